/*
 * Sets up the shared discover list for articles the user follows. It shows no filters, loads no
 * featured items, hides the floating action button and has no selected topic. It fetches every
 * post type through the presenter.
 */
package com.cyranor.gag.view.fragment.followed.articles;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class FollowedArticlesFragment extends DiscoverListFragment {
    @Override
    public Boolean shouldShowFilters() {
        return false;
    }

    @Override
    public Boolean shouldLoadFeatured() {
        return false;
    }

    @Override
    public Integer getPostType() {
        return Constants.POST_ALL;
    }

    @Override
    public void loadPost(Integer page) {
        // Requests ten articles per page and passes the page number through unchanged.
        presenter.loadFollowedArticles(page,10);
    }

    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

    @Override
    public String getPageName() {
        return "followedArticles";
    }

    @Override
    public String getScreenName() {
        return "FollowedArticles";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.FOLLOWED_ARTICLES;
    }
}
