/*
 * Sets up the shared discover list as the personalised feed: no filters, no featured block, all
 * post types, no floating button, and its own origin constant. Loading calls the presenter's
 * recommended loader with no arguments.
 */
package com.cyranor.gag.view.fragment.recommendedForYou;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class RecommendedForYouListFragment extends DiscoverListFragment {
    public RecommendedForYouListFragment() {
    }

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
        // The page argument is ignored, and no pager id is passed to this feed.
        presenter.loadRecommendedForYou();
    }

    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getPageName() {
        // The page name and screen name differ here, while the popular list uses the same string
        // for both.
        return "recommendedForYou";
    }

    @Override
    public String getScreenName() {
        return "ForYou";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.FOR_YOU_LIST;
    }
}
