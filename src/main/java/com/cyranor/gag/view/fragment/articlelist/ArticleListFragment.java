/*
 * Configures the shared discover list for article posts: filters are shown, there is no featured
 * section and the floating button is hidden. loadPost reads the article filter settings from the
 * presenter's app settings and requests the given page through loadDiscover with the recent
 * question set.
 */
package com.cyranor.gag.view.fragment.articlelist;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

import java.util.List;

public class ArticleListFragment extends DiscoverListFragment {

    @Override
    public void onResume() {
        super.onResume();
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
        return Constants.POST_ARTICLE;
    }

    @Override
    public void loadPost(Integer page) {
        Integer filterGender = presenter.getAppSetting().getArticleFilterGender();
        // A stored gender of -1 means no gender filter and is sent as null. Any other value, for
        // example 1, is passed unchanged.
        Integer gender = (-1 == filterGender) ? null : filterGender;
        boolean userFollowing = presenter.getAppSetting().getArticleFilterUserFollowing();
        // These topic ids come from the article-specific setting, separate from the opinion list's
        // topics.
        List<Integer> topics = presenter.getAppSetting().getArticleFilterTopics();
        boolean isPoll = presenter.getAppSetting().isFilterPoll();

        // The trailing 5 matches getPostType(), so change both together. The presenter's pager id
        // and the page argument are both passed.
        presenter.loadDiscover(QuestionSet_Recent, presenter.getPagerId(), gender, userFollowing,
                false, presenter.getAppSetting().isFilterPrivate(), topics, page, true, Constants.POST_ARTICLE);

    }

    @Override
    public Integer fabButtonVisibility() {
        // GONE hides the floating button and removes it from the layout.
        return View.GONE;
    }

    @Override
    public String getPageName() {
        // This page name and the screen name below differ in case and wording, so each is returned
        // separately.
        return "myTakes";
    }

    @Override
    public String getScreenName() {
        return "MyTakes";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.ARTICLE_LIST;
    }
}
