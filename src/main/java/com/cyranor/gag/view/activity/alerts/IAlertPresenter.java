package com.cyranor.gag.view.activity.alerts;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;

/**
 * Presenter contract for the alerts screen, adding access to the app settings and the user
 * profile.
 */
public interface IAlertPresenter extends Presenter<AlertView> {

    AppSetting getAppSetting();

    User getUserProfile();
}
