/*
 * Declares a presenter for LoginAView that signs in through a social provider and exposes the app
 * setting.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.LoginAView;
import com.cyranor.gag.util.AppSetting;

public interface LoginAPresenter extends Presenter<LoginAView> {
    void loginWithSocial(String provider, String email,String token);

    AppSetting getAppSetting();
}
