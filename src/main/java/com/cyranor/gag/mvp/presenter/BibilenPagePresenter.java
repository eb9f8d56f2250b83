/*
 * Contract for a presenter that requests one page of Bibilen users for a topic and exposes app
 * settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.BibilenPageView;
import com.cyranor.gag.util.AppSetting;

public interface BibilenPagePresenter extends Presenter<BibilenPageView> {
    void getBibilenPage(Integer topicId, Boolean opinionsSection, Integer gender, Integer page, Integer pageSize);
    AppSetting getAppSetting();
}
