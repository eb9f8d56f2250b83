/*
 * Declares a shop screen as a DiscoverListFragment that also satisfies ShoppageView, but every
 * ShoppageView callback here has an empty body, so highlights, categories and list updates from a
 * presenter change nothing in this class. The DiscoverListFragment hooks return null or 0 or do
 * nothing, leaving the screen name "Shops" as the only real setting.
 */
package com.cyranor.gag.view.fragment.shoppage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.EcomCategory;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.view.adapters.DiscoverAdapter;
import com.cyranor.gag.view.adapters.ShoppageCategoryAdapter;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;

import java.util.ArrayList;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ShoppageFragment2 extends DiscoverListFragment implements ShoppageView, DiscoverOnItemClickListener {


    @Inject
    public ShoppagePresenter presenter;
    @BindView(R.id.vpHighlightImages)
    ViewPager vpHighlightImages;
    @BindView(R.id.photoIndicator)
    CircleIndicator photoIndicator;
    @BindView(R.id.ivGoLeft)
    ImageView ivGoLeft;
    @BindView(R.id.ivGoRight)
    ImageView ivGoRight;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressViewShoppage)
    RelativeLayout progressView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_shoppage_empty)
    LinearLayout llShoppageEmpty;
    public boolean isShown;
    DiscoverAdapter discoverAdapter;
    ShoppageCategoryAdapter shoppageCategoryAdapter;


    @Override
    public String getScreenName() {
        return "Shops";
    }

    /**
     * This and the other nullable hooks below return null instead of a value, so callers must
     * check for null before unboxing.
     */
    @Override
    public Integer getPostType() {
        return null;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Nullable
    @Override
    public Boolean shouldShowFilters() {
        return null;
    }

    @Nullable
    @Override
    public Integer fabButtonVisibility() {
        return null;
    }

    @Nullable
    @Override
    public Boolean shouldLoadFeatured() {
        return null;
    }

    @Override
    public int whereDoesItComeFrom() {
        return 0;
    }

    @Override
    public Topic getSelectedInterest() {
        return null;
    }

    /**
     * The body is empty, so a page request from the base class loads nothing here.
     */
    @Override
    public void loadPost(Integer page) {

    }

    @Override
    public void setShoppageListItems(boolean following, boolean blocking) {

    }

    @Override
    public void setShoppageHighlights(ArrayList<Post> shoppageHighlights) {

    }

    @Override
    public void setShoppageCategories(ArrayList<EcomCategory> shoppageCategories) {

    }


    @Override
    public void onResume() {
        // Only the base class's resume runs; this class resumes no presenter and redraws no
        // adapter.
        super.onResume();


    }


    @Override
    public void adapterNotifyLastPositionRemove() {

    }


    @Override
    public void onCloseSuccess(Integer postId, Close close) {
    }


}
