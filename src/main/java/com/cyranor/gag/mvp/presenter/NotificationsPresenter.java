package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.NotificationsView;
import com.cyranor.gag.util.AppSetting;

/**
 * Presenter for the notification settings screen, bound to a NotificationsView.
 */
public interface NotificationsPresenter extends Presenter<NotificationsView> {
    void getMeUserProfile();
    User getUserProfile();
    AuthenticationFactory getAuthenticationFactory();
    void putNotification(String key ,boolean value);
    /**
     * Variant that also sends the notification token; a text reply may show a dialog.
     */
    void putNotification(String key, boolean value, String notificationToken);
    void resendVerification();
    AppSetting getAppSetting();
}
