/*
 * Sets up the shared discover list as the question feed, with filters shown. Each page request
 * reads the current filter settings and passes them to the discover loader.
 */
package com.cyranor.gag.view.fragment.questionlist;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class QuestionListFragment extends DiscoverListFragment {
    public QuestionListFragment() {
    }

    @Override
    public Boolean shouldShowFilters() {
        return true;
    }

    @Override
    public Boolean shouldLoadFeatured() {
        return false;
    }

    @Override
    public Integer getPostType() {
        return Constants.POST_QUESTION;
    }

    @Override
    public void loadPost(Integer page) {
        // Recent is the default. Popular is checked first, so if both the popular and question
        // flags are set, popular wins and the unanswered set is never chosen.
        Integer filter = QuestionSet_Recent;
        if (presenter.getAppSetting().isFilterPopular())
            filter = QuestionSet_Popular;
        else if (presenter.getAppSetting().isFilterQuestion())
            filter = QuestionSet_Unanswered;

        // The gender setting uses -1 to mean no gender.
        Integer gender = presenter.getAppSetting().getFilterGender();
        // fix gender value that came as -1
        if ((-1) == gender) gender = null;

        // The settings are read again on every call, so a filter change applies from the next page
        // loaded.
        presenter.loadDiscover(filter, presenter.getPagerId(),
                gender,  // get gender from settings
                false,
                presenter.getAppSetting().isFilterPoll(),
                presenter.getAppSetting().isFilterPrivate(),
                presenter.getAppSetting().getFilterTopics(), // get topics from settings
                page,
                true,
                Constants.POST_QUESTION
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

    @Override
    public String getPageName() {
        return "Question";
    }

    @Override
    public String getScreenName() {
        return "Questions";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.QUESTION_LIST;
    }
}
