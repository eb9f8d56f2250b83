/*
 * Adds a User profile callback and declares its own onIfUserVerify, without extending
 * BaseViewUserVerification.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.User;

public interface DeeplinkView extends BaseView {
    void onProfileResponse(User user);

    void onIfUserVerify(int which, boolean isVerified);
}
