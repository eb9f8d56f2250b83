/*
 * Declares what a presenter for the topic discovery screen offers its DiscoverTopicView: fetching
 * a user's interests from an offset, refreshing, following, unfollowing, blocking and unblocking a
 * topic at a list position, and reading the topic list and settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.view.DiscoverTopicView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface DiscoverTopicPresenter extends Presenter<DiscoverTopicView> {
    void getTopics(Integer userId, Integer offSet);

    boolean isShowMore();

    AppSetting getAppSetting();

    void putInterest(Integer mTopicId, int position);

    void deleteInterest(Integer mTopicId, int position);

    void postBlocked(Integer mTopicId, int position);

    void postUnblocked(Integer mTopicId, int position);

    void refreshTopics();

    ArrayList<Topic> getTopicItems();
}
