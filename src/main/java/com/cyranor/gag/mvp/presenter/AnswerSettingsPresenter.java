/*
 * Presenter contract for a BaseView that only adds reading settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.BaseView;
import com.cyranor.gag.util.AppSetting;

public interface AnswerSettingsPresenter extends Presenter<BaseView> {

    AppSetting getAppSetting();
}
