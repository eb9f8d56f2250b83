/*
 * Presenter contract for the last-24 screen: it supplies app settings and starts loading the
 * content details.
 */
package com.cyranor.gag.view.activity.last24;

import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;

public interface Last24Presenter extends Presenter<Last24View> {
    AppSetting getAppSetting();
    void loadLastContentDetails();

}
