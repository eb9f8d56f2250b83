/*
 * Contract for a change-password presenter: submit current, new and confirmation passwords, expose
 * settings, resend verification.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.util.AppSetting;

public interface ChangePasswordPresenter extends Presenter<com.cyranor.gag.mvp.view.ChangePasswordView> {
    void changePassword(String curPass, String newPass, String confPass);
    AppSetting getAppSetting();
    void resendVerification();
}
