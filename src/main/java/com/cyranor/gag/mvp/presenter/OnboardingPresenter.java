/*
 * Onboarding presenter contract: a view plus access to app settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.OnboardView;
import com.cyranor.gag.util.AppSetting;

public interface OnboardingPresenter extends Presenter<OnboardView> {
    AppSetting getAppSetting();
}
