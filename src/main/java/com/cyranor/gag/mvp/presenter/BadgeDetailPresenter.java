/*
 * Contract for the badge-detail presenter: attach a view, read app settings, and request a
 * verification resend.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.BadgeDetailView;
import com.cyranor.gag.util.AppSetting;

public interface BadgeDetailPresenter extends Presenter<BadgeDetailView>
{
    void setView(BadgeDetailView view);

    AppSetting getAppSetting();

    void resendVerification();


}
