/*
 * Adds a close callback and an invalid-email error that carries a string, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface EmailSettingsView extends BaseView {
    void closeMe();

    void showInvalidEmailError(String error);
}
