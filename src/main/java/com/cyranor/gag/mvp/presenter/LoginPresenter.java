/*
 * Contract for the login screen presenter: Google sign-in, email sign-in with username and
 * password, and access to app settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.LoginView;
import com.cyranor.gag.util.AppSetting;

public interface LoginPresenter extends Presenter<LoginView> {
    void signinGoogle();
    AppSetting getAppSetting();
    void signinEmail(String username, String password);
}
