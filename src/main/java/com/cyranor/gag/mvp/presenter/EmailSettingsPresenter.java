/*
 * Contract for the email-settings presenter: resend verification, read AppSetting, change email
 * address.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.EmailSettingsView;
import com.cyranor.gag.util.AppSetting;

public interface EmailSettingsPresenter extends Presenter<EmailSettingsView> {
    void resendVerification();

    AppSetting getAppSetting();

    void changeEmail(String email);
}
