/*
 * Contract for the email login presenter: credential sign-in, loading the signed-in user's
 * profile, and access to app settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.LoginEmailView;
import com.cyranor.gag.util.AppSetting;

public interface LoginEmailPresenter extends Presenter<LoginEmailView> {
    void loginWithEmail(String username, String password);
    void getMeUserProfile();
    AppSetting getAppSetting();
}
