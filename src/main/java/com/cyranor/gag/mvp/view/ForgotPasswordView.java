/*
 * Adds a success callback and two error callbacks that each carry a string, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface ForgotPasswordView extends BaseView {
    void forgotPasswordOnSuccess();

    void forgotPasswordOnError(String error);

    void showUsernameError(String error);
}
