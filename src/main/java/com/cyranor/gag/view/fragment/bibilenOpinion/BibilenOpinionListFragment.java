/*
 * Configures the shared discover list for expert opinions, with filters shown and no featured
 * section. loadPost reads the Bibilen opinion filter settings, which are kept apart from the
 * article filters. It then requests the page through loadExpertOpinion with the expert question
 * set.
 */
package com.cyranor.gag.view.fragment.bibilenOpinion;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

import java.util.List;

public class BibilenOpinionListFragment extends DiscoverListFragment {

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
        return Constants.POST_ALL;
    }


    @Override
    public void loadPost(Integer page) {
        Integer filterGender = presenter.getAppSetting().getBibilenOpinionsFilterGender();
        // -1 stands for any gender and becomes null, so the request carries no gender filter.
        Integer gender = (-1 == filterGender) ? null : filterGender;
        boolean userFollowing = presenter.getAppSetting().getBibilenOpinionsFilterUserFollowing();
        // These topic ids come from the opinion-specific setting, not the article one.
        List<Integer> topics = presenter.getAppSetting().getBibilenOpinionsFilterTopics();
        boolean isPoll = presenter.getAppSetting().isFilterPoll();

        // The private filter is read from the same general setting the article list uses, unlike
        // the gender, following and topic filters, which are opinion-specific.
        presenter.loadExpertOpinion(QuestionSet_Expert, presenter.getPagerId(), gender, userFollowing,
                false, presenter.getAppSetting().isFilterPrivate(), topics, page, true, Constants.POST_ALL);

    }

    @Override
    public Integer fabButtonVisibility() {
        // The floating button is hidden here as well.
        return View.GONE;
    }

    @Override
    public String getPageName() {
        return "bibilenOpinions";
    }

    @Override
    public String getScreenName() {
        return "Bibilen";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.BIBILEN_OPINIONS_LIST;
    }
}
