/*
 * Reuses the discover list screen for reported posts. Filters, the featured load and the floating
 * button are all off. The post type is the all-posts constant and no topic is selected. Each page
 * request goes to the presenter's reported load, under the reported-list source tag.
 */
package com.cyranor.gag.view.fragment.reported;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class ReportedListFragment extends DiscoverListFragment {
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
        // The page is passed through unchanged.
        presenter.loadReported(page);
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.REPORTED_LIST;
    }

    /**
     * Null here means the list has no selected topic.
     */
    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "Reported";
    }

    @Override
    public String getPageName() {
        return "Reported";
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

}
