/*
 * Adds one callback that receives a Users value, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Users;

public interface InviteFriendsView extends BaseView {
    void onInvitesCallback(Users invitees);
}
