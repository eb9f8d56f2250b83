package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.RegisterView;
import com.cyranor.gag.util.AppSetting;

public interface RegisterPresenter extends Presenter<RegisterView> {
    /**
     * Registration needs only the entered user name and email text.
     */
    void registerWithEmail(String userNameTxt, String emailTxt);

    AppSetting getAppSetting();
}
