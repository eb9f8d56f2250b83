/*
 * Loads a discover list of articles. loadPost reads the article gender and following filters from
 * the app settings, along with the shared poll, private and topic filters. It then asks the
 * presenter for the recent set with the article post type. The page number passes straight through
 * to the presenter, and the pager id comes from the presenter itself.
 */
package com.cyranor.gag.view.fragment.shoppagecatlist;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class ShoppageCategoryListFragment extends DiscoverListFragment {
    @Override
    public Boolean shouldShowFilters() {
        return null;
    }

    @Override
    public Boolean shouldLoadFeatured() {
        return null;
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return 0;
    }

    @Override
    public Integer getPostType() {
        return null;
    }

    @Override
    public void loadPost(Integer page) {
        Integer filterGender = presenter.getAppSetting().getArticleFilterGender();
        // A stored -1 is sent as null rather than as a number, so the request carries no gender
        // value. Any other value, say 1, goes through unchanged.
        if (filterGender == -1) {
            filterGender = null;
        }
        boolean isFollowedSelected = presenter.getAppSetting().getArticleFilterUserFollowing();
        presenter.loadDiscover(QuestionSet_Recent, presenter.getPagerId(), filterGender, isFollowedSelected,
                presenter.getAppSetting().isFilterPoll(),
                presenter.getAppSetting().isFilterPrivate(),
                presenter.getAppSetting().getFilterTopics(), page, true, Constants.POST_ARTICLE);
    }

    @Override
    public Integer fabButtonVisibility() {
        return null;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
