/*
 * Contract for a presenter tied to an InviteFriendsView: paged invite search by name, inviting to
 * a post or article, and verification resend.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.InviteFriendsView;
import com.cyranor.gag.util.AppSetting;

public interface InviteFriendsPresenter extends Presenter<InviteFriendsView> {
    void getInvites(String name, int page, int limit);
    void resendVerification();
    void inviteFriend(int postID, int userId);
    void inviteFriendArticle(int postID, int userId);
    AppSetting getAppSetting();
}
