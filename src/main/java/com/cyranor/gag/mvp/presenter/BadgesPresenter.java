/*
 * Contract for the badges presenter: settings access, verification resend, a verified-status check
 * reported to a given view, and loading or directly supplying the profile to display.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BadgesView;
import com.cyranor.gag.util.AppSetting;

public interface BadgesPresenter extends Presenter<BadgesView> {
    AppSetting getAppSetting();
    void resendVerification();

    void isVerified(BadgesView view);

    void setProfile(User user);

    void getProfile(int userId, boolean first);
}
