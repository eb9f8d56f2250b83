/*
 * Sets up the shared discover list as the popular feed: no filters, no featured block, all post
 * types, and no floating button.
 */
package com.cyranor.gag.view.fragment.popular;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class PopularFragment extends DiscoverListFragment {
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
        // Each page request goes to the popular loader with the presenter's current pager id.
        presenter.loadPopular(page, presenter.getPagerId());
    }

    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and passes the current app settings to the survey call.
        AnalyticsHelper.showGarralinSurvey(presenter.getAppSetting());
    }

    @Override
    public String getPageName() {
        return "Popular";
    }

    @Override
    public String getScreenName() {
        return "Popular";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.POPULAR_LIST;
    }
}
