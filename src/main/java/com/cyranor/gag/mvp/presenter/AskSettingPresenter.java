/*
 * Contract for the ask-settings presenter: load one page of invitees matching a query, expose app
 * settings, and resend verification.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.AskSettingView;
import com.cyranor.gag.util.AppSetting;

public interface AskSettingPresenter extends Presenter<AskSettingView>
{
    void getInvitees(String query, int page, int size);

    AppSetting getAppSetting();

    void resendVerification();
}
