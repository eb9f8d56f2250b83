/*
 * Actions on a user list row: profile, follow, block, report, question invite and replies to
 * pending requests.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.User;

public interface FollowClickListener {

    void onProfileClick(User user);
    void onUnFollow(int position,  int userId);
    void onFollow(int position, int userId);
    void onBlock(int position, int userId);
    void onUnBlock(int position, int userId);
    void onReport(int position, User user);
    void onInviteQuestion(int userId);
    /**
     * Pending request replies pass a request id, not a user id.
     */
    void onPendingOk(int position, int requestId);
    void onPendingCancel(int position, int requestId);
}
