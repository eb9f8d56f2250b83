/*
 * Extends the base presenter for XperPointsView with a settings lookup and a verification resend.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.XperPointsView;
import com.cyranor.gag.util.AppSetting;

public interface XperPointsPresenter extends Presenter<XperPointsView> {
    AppSetting getAppSetting();
    void resendVerification();
}
