/*
 * Adds a navigation callback, an error carrying a string and a deep-link string callback, on top
 * of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface SplashView extends BaseView {
    void gotoMainActivity();

    void showError(String message);

    void getRedirectDeepLink(String deepLink);
}
