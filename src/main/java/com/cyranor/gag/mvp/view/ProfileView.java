/*
 * Adds callbacks for closing, a profile result, the picture, follow-state changes and a success
 * message, on top of BaseView. The follow, unfollow and cancel results each carry a FollowContent.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.FollowContent;

public interface ProfileView extends BaseView {
    void closeMe();

    void onProfileResponse(boolean isSynced);

    void disableProfileClick();

    void showProfilePicture(String imageUrl);

    void onFollowSuccess(FollowContent model);


    void onUnFollowSuccess(FollowContent model);

    void onCancelSuccess(FollowContent model);


    void showSuccessDialog(String message);

    void refreshProfile(boolean isLogin);

}
