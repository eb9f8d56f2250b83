/*
 * Declares the main screen's presenter contract on top of Presenter<MainActivityView>.
 */
package com.cyranor.gag.mvp.presenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.MainActivityView;
import com.cyranor.gag.util.AppSetting;

/**
 * The String getters return text for display; the ImageView methods receive the target view to
 * fill; and the profile loaders take a user id, a username, or a flag for the current user.
 */
public interface MainActivityPresenter extends Presenter<MainActivityView> {
    void uploadCoverImage(ImageView bg, Bitmap image);
    String getUserName();
    String getUserAge();
    String getUserXperMho();
    String getFollowers();
    String getFollows();
    void setImageProfile(ImageView imageProfile);
    void setCoverImage(ImageView cover);
    void deleteNotifications(Integer typeId, Integer objectId);
    void getProfileByName(String username);
    void resendVerification();
    void sendVerificationToken(String token);
    void updateNotificationIcon();
    User getUserProfile();
    AppSetting getAppSetting();
    void getProfile( int userId);

    void getMeUserProfile(boolean updateScreen);
}
