/*
 * Lists unanswered posts, with filters, featured items and the floating button turned off.
 * loadPost ignores most stored filters. It passes gender 0, false for following and poll, no topic
 * list, and false for the flag after page. Only the private filter is taken from the app settings.
 */
package com.cyranor.gag.view.fragment.unanswered;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class UnansweredListFragment extends DiscoverListFragment {
    @Override
    public Boolean shouldShowFilters() {
        return false;
    }

    @Override
    public Boolean shouldLoadFeatured() {
        return false;
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.UNANSWERED_LIST;
    }

    @Override
    public Integer getPostType() {
        return Constants.POST_ALL;
    }

    @Override
    public void loadPost(Integer page) {

        presenter.loadDiscover(QuestionSet_Unanswered, presenter.getPagerId(), 0, false, false, presenter.getAppSetting().isFilterPrivate(), null, page, false, Constants.POST_ALL);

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
        return "WithoutOpinions";
    }

}
