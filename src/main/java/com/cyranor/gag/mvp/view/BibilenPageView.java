package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;

import java.util.ArrayList;

public interface BibilenPageView extends BaseView {
    /**
     * lastTopicPos and isUserPage are boxed and may arrive null; unboxing them without a check
     * throws NullPointerException.
     */
    void onBibilenPageResponse(ArrayList<BibilenAnswerCarrouselItem> bibilenList, ArrayList<User> heroInfluencerUsersList, ArrayList<Topic> Topics, ArrayList<Topic> recommendedTopicsList, Integer lastTopicPos, int position, Boolean isUserPage);

}
