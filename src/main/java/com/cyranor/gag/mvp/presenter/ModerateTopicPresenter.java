/*
 * Presenter contract for moderation topics: fetch the topics offered for a post, then submit the
 * chosen one, carrying post and row position through.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.ModerateTopicView;

public interface ModerateTopicPresenter extends Presenter<ModerateTopicView> {
    void getModerateTopics(int topicId, int currentPostId, int postType, int clickedItemPosition);

    void postSelectedModerateTopic(int topicId, int currentPostId, int postType, int clickedItemPosition);
}
