/*
 * Callbacks a change-password screen exposes: closing itself and showing mismatch,
 * invalid-password and old-password errors.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.BaseView;

public interface ChangePasswordView extends BaseView {
    void closeMe();

    void showPasswordMishmatchError(String errorString);

    void showInvalidPasswordError(String error);

    void showOldPasswordError(String error);
}
