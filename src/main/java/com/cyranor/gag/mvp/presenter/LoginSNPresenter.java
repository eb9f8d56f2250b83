package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.LoginSNView;
import com.cyranor.gag.util.AppSetting;

public interface LoginSNPresenter extends Presenter<LoginSNView> {
    /**
     * LoginSNPresenterImpl sends only grantType, email and accessToken; gender, birthdate and avatar are not
     * used.
     */
    void loginWithSocial(String grantType, String email, String gender, String birthdate, String avatar, String accessToken);
    AppSetting getAppSetting();
    void getMeUserProfile();
}
