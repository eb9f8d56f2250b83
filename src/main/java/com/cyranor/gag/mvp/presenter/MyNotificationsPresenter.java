/*
 * Presenter contract for the notifications screen. It covers loading notifications page by page
 * with a show-more flag and an unread count, deleting them and marking all as read, and setting
 * notification preferences with a push token. It also handles the user profile, email verification
 * and the list header and footer.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.model.Notification;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.MyNotificationsView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface MyNotificationsPresenter extends Presenter<MyNotificationsView> {


    User getUserProfile();

    void getMeUserProfile();

    AuthenticationFactory getAuthenticationFactory();

    void addFooter();

    void removeFooter();

    void removeHeader();

    void isVerified(MyNotificationsView view);

    void resendVerification();

    ArrayList<Notification> getNotificationItems();

    void putNotification(String key, boolean value, String notificationToken);

    void getNotifications(Integer userId, Integer page, boolean showProgress);

    void deleteNotifications(Integer typeId, Integer objectId);

    void getProfile(int userId);

    void markAllAsRead();

    int getUnreadNotifications();

    boolean isShowMore();

    AppSetting getAppSetting();
}
