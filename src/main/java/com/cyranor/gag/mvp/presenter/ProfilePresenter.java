/*
 * Contract for the profile screen's presenter, built on Presenter<ProfileView>. It covers loading
 * and refreshing a user profile, following and unfollowing, reporting, blocking and unblocking,
 * verification resend, and cover image upload. It also has getters that return display strings for
 * the name, follower and following counts, age, and XperMho.
 */
package com.cyranor.gag.mvp.presenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.ProfileView;
import com.cyranor.gag.util.AppSetting;

public interface ProfilePresenter extends Presenter<ProfileView>{
    void getProfile(int id, boolean forceCheckFromServer);
    void setProfile(User profileResponse);
    User getUserProfile();
    void setCoverImage(ImageView cover);
    void setImageProfile(ImageView profileImage);
    void doFollow(int userId);
    void doUnFollow(int userId);
    void reportUser(Integer userId, short reason, boolean block);
    void resendVerification();
    void refreshProfile(boolean askGagUpdate);
    void blockUser(Integer userId);
    AppSetting getAppSetting();
    void uploadCoverImage(ImageView cover, Bitmap bitmap);
    String getUserName();
    String getFollowers();
    String getFollowings();
    String getUserXperMho();
    String getUserAge();
    void unblockUser(Integer userId);
    void cancelRequest(int userId);
}
