/*
 * Presenter contract for the deep-link screen: load a profile by id, expose app settings, check
 * verification.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.DeeplinkView;
import com.cyranor.gag.util.AppSetting;

public interface DeeplinkPresenter extends Presenter<DeeplinkView> {

    void getProfile(int profileId);
    AppSetting getAppSetting();
    void checkIfUserVerify(int fromType);
}
