/*
 * Adds a close callback and three error callbacks, each carrying a string, for the old password, a
 * mismatch and an invalid password, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface ChangePasswordView extends BaseView {
    void closeMe();

    void showOldPasswordError(String error);

    void showPasswordMishmatchError(String error);

    void showInvalidPasswordError(String error);

}
