/*
 * Extends BaseViewUserVerification, so implementers also receive verification results and the
 * resend confirmation. On top of that it adds profile, picture, icon refresh and five navigation
 * callbacks with no arguments.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.User;

public interface MainActivityView extends BaseViewUserVerification {

    void showProfilePicture(String imageUrl);

    void onProfileResponse(User user);

    void onMeResponse(boolean refreshProfile);

    void refreshActivityIcon();

    void disableProfileClick();

    void goToInterest();

    void goToAbout();

    void goToNotifications();

    void goToBlock();

    void goToEditProfile();

    void onVerificationSuccess();
}
