package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Topic;

import java.util.ArrayList;

public interface ModerateTopicView extends BaseView {
    /**
     * Four int parameters in a row, so the compiler cannot catch a swapped index or page value.
     */
    void getModerateTopicsList(ArrayList<Topic> listTopic, int positionIndex, int page, int previousTopicPage);
    void getModerateTopicSelected(Topic mTopic, int positionIndex, int page);

}
