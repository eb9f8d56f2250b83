/*
 * Adds a load callback and a vote callback carrying a Post, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Post;

public interface RecommendedView extends BaseView {
    void onRecommendedResponse();

    void onVoted(Post feed);
}
