/*
 * Adds a User profile callback and a boolean verification flag, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.User;

public interface BadgesView extends BaseView {
    void onProfileResponse(User user);
    void isVerified(boolean verified);
}
