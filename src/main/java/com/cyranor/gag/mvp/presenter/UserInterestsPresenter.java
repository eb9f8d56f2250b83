/*
 * Declares what a presenter bound to a UserInterestsView offers beyond Presenter, including an
 * id-list call with a skip flag.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.UserInterestsView;
import com.cyranor.gag.util.AppSetting;

import java.util.List;

public interface UserInterestsPresenter extends Presenter<UserInterestsView> {

    void getInterest();
    void puInteret(List<Integer> ids, boolean skip);
    AppSetting getAppSetting();
    void resendVerification();

}
