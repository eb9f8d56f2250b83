/*
 * Adds callbacks for a notification load, removing the last item, a me-response, a verification
 * flag and a User profile, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.User;

public interface MyNotificationsView extends BaseView {
    void onMyNotificationsResponse();
    void AdapterNotifyLastPositionRemove();
    void onMeResponse();

    void isVerified(boolean verified);

    void onProfileResponse(User user);
}
