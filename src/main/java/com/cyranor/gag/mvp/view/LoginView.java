/*
 * Adds two field error callbacks, and both LoginEmailView and RegisterView extend this contract.
 */
package com.cyranor.gag.mvp.view;

public interface LoginView extends BaseView {
    void showUsernameError(String error);

    void showPasswordError(String error);

}
