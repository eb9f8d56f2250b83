/*
 * Adds block, unblock, follow and unfollow callbacks, plus an interest result carrying favorite
 * and blocked flags, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface DiscoverView extends BaseView {
    void onBlockTopic();

    void onUnBlockTopic();

    void onFollowBrand();

    void onUnfollowBrand();

    void onInterestResponse(boolean favorite, boolean blocked);
}
