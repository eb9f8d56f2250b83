/*
 * Presenter contract for the discover screen: follow or unfollow a brand, block or unblock a
 * topic, and expose app settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.DiscoverView;
import com.cyranor.gag.util.AppSetting;

public interface DiscoverActivityPresenter extends Presenter<DiscoverView> {
    void followBrand(Integer brandId);
    void unfollowBrand(Integer brandId);
    void blockTopic(Integer topicId);
    void unblockTopic(Integer topicId);
    AppSetting getAppSetting();
}
