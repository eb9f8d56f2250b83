/*
 * Adds two verification callbacks to BaseView, and MainActivityView builds on this contract.
 */
package com.cyranor.gag.mvp.view;

public interface BaseViewUserVerification extends BaseView {
    void onIfUserVerify(int which, boolean isVerified);
    void resendVerificationSent();

}
