package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;

import java.util.ArrayList;

public interface BibilenPageView extends BaseView {
    /**
     * mainTopicId and showMore are boxed and may arrive null; unboxing them without a check
     * throws NullPointerException.
     */
    void onBibilenPageResponse(ArrayList<BibilenAnswerCarrouselItem> bibilenAnswers, ArrayList<User> users, ArrayList<Topic> interests, ArrayList<Topic> topics, Integer mainTopicId, int pageNumber, Boolean showMore);

}
