/*
 * Adds a close callback and a reason error that carries a string, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface CancelAccountView extends BaseView {
    void closeMe();

    void showReasonMissingError(String error);
}
