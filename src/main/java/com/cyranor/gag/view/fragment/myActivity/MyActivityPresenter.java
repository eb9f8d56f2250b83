/*
 * Presenter contract for loading activity stats over a date range and exposing app settings.
 */
package com.cyranor.gag.view.fragment.myActivity;

import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;

public interface MyActivityPresenter extends Presenter<MyActivityView> {

    void bibilenstats( String startDate , String endDate);

    AppSetting getAppSetting();
}
