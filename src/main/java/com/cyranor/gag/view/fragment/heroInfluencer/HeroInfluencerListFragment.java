/*
 * Sets up the shared discover list for hero influencer posts. It shows no filters, loads no
 * featured items, hides the floating action button and has no selected topic. It fetches every
 * post type through the presenter.
 */
package com.cyranor.gag.view.fragment.heroInfluencer;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class HeroInfluencerListFragment extends DiscoverListFragment{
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
        // Requests twenty posts per page, twice the contest and followed lists' size.
        presenter.loadHeroInfluencer(page,20);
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
        return "NoOpinion";
    }

    @Override
    public String getScreenName() {
        return "HeroInfluencer";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.HERO_INFLUENCER_LIST;
    }
}
