package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Topic;

import java.util.ArrayList;

public interface ModerateTopicView extends BaseView {
    /**
     * Four int parameters in a row, so the compiler cannot catch a swapped id, type or position value.
     */
    void getModerateTopicsList(ArrayList<Topic> topicArrayList, int modoeratedPostId, int modoeratedPostType, int currentPostPositionInAdapter);
    void getModerateTopicSelected(Topic topic, int modoeratedPostId, int currentPostPositionInAdapter);

}
