/*
 * Sets up the shared discover list as a featured showcase. It shows no filters, hides the floating
 * action button, has no selected topic and turns featured loading on. Paging goes through the
 * presenter's featured call.
 */
package com.cyranor.gag.view.fragment.featuredlist;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class FeaturedListFragment extends DiscoverListFragment {

    @Override
    public Boolean shouldShowFilters() {
        return false;
    }

    @Override
    public Boolean shouldLoadFeatured() {
        return true;
    }

    @Override
    public Integer getPostType() {
        return Constants.POST_ALL;
    }

    @Override
    public void loadPost(Integer page) {
        // Passes the presenter's own pager id with the page instead of a fixed page size, unlike
        // the sibling lists.
        presenter.loadFeatured(page,presenter.getPagerId());
    }

    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first. It hands the presenter's app setting to the
        // analytics helper's survey call.
        AnalyticsHelper.showGarralinSurvey(presenter.getAppSetting());
    }


    @Override
    public String getPageName() {
        return "Featured";
    }

    @Override
    public String getScreenName() {
        return "ShowCase";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.FEATURED_LIST;
    }
}
