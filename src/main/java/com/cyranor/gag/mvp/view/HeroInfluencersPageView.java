package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Post;

import java.util.ArrayList;

public interface HeroInfluencersPageView extends BaseView {
    /**
     * pageNumber is a primitive int; showMore, topicId and
     * carrouselIndex are boxed and may be null.
     */
    void onHeroInfluencerPageRespose(ArrayList<BibilenAnswerCarrouselItem> carrouselItems, ArrayList<Post> posts, int pageNumber, Boolean showMore, Integer topicId, Integer carrouselIndex);


}
