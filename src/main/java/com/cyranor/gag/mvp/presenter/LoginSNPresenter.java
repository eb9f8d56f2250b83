package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.LoginSNView;
import com.cyranor.gag.util.AppSetting;

public interface LoginSNPresenter extends Presenter<LoginSNView> {
    /**
     * LoginSNPresenterImpl sends only grantType, socialId and accessToken; the extras are not
     * used.
     */
    void loginWithSocial(String grantType, String socialId, String extra1, String extra2, String extra3, String accessToken);
    AppSetting getAppSetting();
    void getMeUserProfile();
}
