/*
 * Extends LoginView, so implementers must also handle the username and password field errors.
 */
package com.cyranor.gag.mvp.view;

public interface LoginEmailView extends LoginView {
    void loginOnNext();

    void loginOnSuccess();

    void loginOnSuccessProcessToMainActivity();

    void loginOnError(String error);
}
