/*
 * Configures the shared discover list to show Bibilen entries without filters or a featured
 * section. Each page is loaded through the presenter's loadBibilens instead of a filtered discover
 * query.
 */
package com.cyranor.gag.view.fragment.bibilen;

import android.view.View;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.fragment.DiscoverListFragment;

public class BibilenSpecialFragment extends DiscoverListFragment {
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Boolean shouldShowFilters() {
        // With filters off, loadPost reads no filter settings at all.
        return false;
    }

    @Override
    public Boolean shouldLoadFeatured() {
        return false;
    }

    @Override
    public Integer getPostType() {
        // POST_ALL means no single post type is picked for this list.
        return Constants.POST_ALL;
    }

    @Override
    public void loadPost(Integer page) {
        // Loads 20 entries per page and passes page through unchanged.
        presenter.loadBibilens(page, 20);
    }

    @Override
    public Integer fabButtonVisibility() {
        // The floating button is hidden on this list.
        return View.GONE;
    }

    @Override
    public String getPageName() {
        return "NoOpinion";
    }

    @Override
    public String getScreenName() {
        return "BibilenOzel";
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return Constants.BIBILEN_LIST;
    }
}
