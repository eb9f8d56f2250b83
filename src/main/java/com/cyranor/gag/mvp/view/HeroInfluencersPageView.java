package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Post;

import java.util.ArrayList;

public interface HeroInfluencersPageView extends BaseView {
    /**
     * lastTopicPos is a primitive int here but Integer in BibilenPageView; isCurrentBibilen and
     * both page numbers are boxed and may be null.
     */
    void onHeroInfluencerPageRespose(ArrayList<BibilenAnswerCarrouselItem> heroInfluencerList, ArrayList<Post> posts, int lastTopicPos, Boolean isCurrentBibilen, Integer nextTopicPage, Integer previousTopicPage);


}
