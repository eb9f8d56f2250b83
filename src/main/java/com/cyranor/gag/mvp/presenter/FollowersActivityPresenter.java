/*
 * Contract for a followers list presenter: paged loading of a user's followers, footer state for
 * loading more, resending verification, and reporting, blocking, following and accepting or
 * rejecting follow requests. Per-row actions take the list position together with the user id or
 * request id.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Follow;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.FollowersActivityView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface FollowersActivityPresenter extends Presenter<FollowersActivityView> {
    void setIsMyProfile(boolean myProfile);

    void getFollowers(Integer userId, Integer page);

    ArrayList<User> getFollowersItems();

    Follow getFollow();

    void addFooter();

    void removeFooter();

    boolean isShowMore();

    void resendVerification();



    /**
     * The reason is passed as a short code, and block chooses whether the report also blocks the
     * user.
     */
    void reportUser(int position, Integer userId, short reason, boolean block);

    AppSetting getAppSetting();

    void onBlock(int position, int userId);

    void onUnBlock(int position, int userId);

    void onFollow(int position, int userId);

    void onUnFollow(int position, int userId);


    void followRequestId(Integer requestId, boolean accept,int position);



}
