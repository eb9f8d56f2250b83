package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.RegisterView;
import com.cyranor.gag.util.AppSetting;

public interface RegisterPresenter extends Presenter<RegisterView> {
    /**
     * Registration needs only the entered email and password text.
     */
    void registerWithEmail(String email, String password);

    AppSetting getAppSetting();
}
