/*
 * Contract for a followings list presenter bound to a FollowingsView, with the same paging,
 * footer, row action and report operations as the followers presenter.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Follow;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.FollowingsView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface FollowingsPresenter extends Presenter<FollowingsView> {
    /**
     * `page` is the list page to load; the position arguments below index the list returned by
     * getFollowingsItems.
     */
    void getFollowings(Integer id,Integer page);

    ArrayList<User> getFollowingsItems();

    AppSetting getAppSetting();

    boolean isShowMore();
    void addFooter();
    void removeFooter();
    void onFollow(int position,int userId);
    void onUnFollow(int position,int userId);
    void onBlock(int position,int userId);
    void onUnBlock(int position,int userId);
    void resendVerification();
    Follow getFollow();
    /**
     * `block` selects whether the report also blocks the user at `position`.
     */
    void reportUser(int position, Integer userId, short reason, boolean block);
    void setIsMyProfile(boolean myProfile);
}
