/*
 * Settings screen contract: binds a SettingView and exposes logout, verification resend, app
 * settings and the user profile.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.SettingView;
import com.cyranor.gag.util.AppSetting;

public interface SettingPresenter extends Presenter<SettingView> {

    void logout();

    void resendVerification();

    AppSetting getAppSetting();

    User getUserProfile();

}
