/*
 * Adds a single callback that receives a Users value, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Users;

public interface AskSettingView extends BaseView {
    void onInviteesCallback(Users invitees);
}
