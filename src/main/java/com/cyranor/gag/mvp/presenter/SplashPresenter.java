/*
 * Splash screen contract binding a SplashView, with user-profile fetch and load start.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.SplashView;

public interface SplashPresenter extends Presenter<SplashView> {

    void getMeUserProfile();

    void startLoad();
}
