/*
 * Shows the discover list for one topic, with filters, featured items and the floating button
 * turned off. The host creates it with newInstance and must call setSelectedInterest before the
 * list loads. loadPost then asks the presenter for the topic set, passing that topic's id as a
 * one-element list. Across recreation only the id survives: onSaveInstanceState writes it, and
 * onCreate reads it back into selectedInterestId, which loadPost falls back to when the Topic
 * itself is gone.
 */
package com.cyranor.gag.view.fragment.topicListFragment;

import android.os.Bundle;
import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

import java.util.ArrayList;

public class TopicListFragment extends DiscoverListFragment {
    private static final String KEY_SELECTED_INTEREST_ID = "selected_interest_id";
    /**
     * Set by the host and lost on recreation. It takes precedence over selectedInterestId in both
     * loadPost and onSaveInstanceState.
     */
    private Topic selectedInterest;
    private Integer selectedInterestId;

    /**
     * The arguments bundle is empty. The selected topic is held in a field and only its id is
     * kept when the fragment is recreated, so each new instance must be given it again.
     */
    public static TopicListFragment newInstance() {
        TopicListFragment fragment = new TopicListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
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
    public Topic getSelectedInterest() {
        return selectedInterest;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.TOPICS_LIST;
    }

    @Override
    public Integer getPostType() {
        return Constants.POST_ALL;
    }

    @Override
    public void loadPost(Integer page) {
        // For example, a topic with id 12 saved before recreation is sent as [12] afterwards,
        // because selectedInterest is then null and the restored id is used.
        ArrayList<Integer> topicIds = new ArrayList<>();
        if (selectedInterest != null) {
            topicIds.add(selectedInterest.getId());
        } else {
            topicIds.add(selectedInterestId);
        }
        // Uses the general gender filter, not the article one, and sends -1 as null. The following
        // flag is fixed to false.
        Integer filterGender = presenter.getAppSetting().getFilterGender();
        if (filterGender == -1) {
            filterGender = null;
        }
        presenter.loadDiscover(QuestionSet_Topic, presenter.getPagerId(), filterGender,
                false, presenter.getAppSetting().isFilterPoll(),
                presenter.getAppSetting().isFilterPrivate(),
                topicIds, page, true, Constants.POST_ALL);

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt is only called when the key exists, so a missing id leaves the field null rather
        // than 0.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SELECTED_INTEREST_ID)) {
            selectedInterestId = savedInstanceState.getInt(KEY_SELECTED_INTEREST_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedInterest != null) {
            outState.putInt(KEY_SELECTED_INTEREST_ID, selectedInterest.getId());
        } else if (selectedInterestId != null) {
            outState.putInt(KEY_SELECTED_INTEREST_ID, selectedInterestId);
        }
    }

    @Override
    public String getPageName() {
        return "Topic";
    }

    @Override
    public String getScreenName() {
        return "Topics";
    }

    public void setSelectedInterest(Topic selectedInterest) {
        this.selectedInterest = selectedInterest;
    }
}
