/*
 * Declares what a forgot-password presenter offers: a reset request by email and access to app
 * settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.ForgotPasswordView;
import com.cyranor.gag.util.AppSetting;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {

    public void resetPasswordWithEmail(String email);

    public AppSetting getAppSetting();
}
