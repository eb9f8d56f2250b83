package com.cyranor.gag.view.activity.verified;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BaseView;
import com.cyranor.gag.util.AppSetting;

/**
 * Presenter for the screen shown once the account is verified.
 */
public interface VerifiedPresenter extends Presenter<BaseView> {

    AppSetting getAppSetting();

    User getUserProfile();

    /**
     * Loads the own profile again and stores it, so the stored copy no longer says the account is
     * pending verification.
     */
    void getMeUserProfile();
}
