/*
 * Shows the hero influencer page by asking the presenter for pages of ten posts and rendering them
 * through HeroInfluencerPageAdapter. A page-1 response builds a fresh item list of header, posts,
 * carousel row and a trailing null loading row, together with a new adapter and scroll listener;
 * later pages replace the loading row with more posts. When the loading row comes fully into view,
 * the scroll listener requests pageNo, and topic or filter callbacks from the adapter set the
 * query fields and request page 1 again. requestedPageNo records the last request, so responses
 * for any other page are dropped.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.presenter.HeroInfluencersPagePresenter;
import com.cyranor.gag.mvp.view.HeroInfluencersPageView;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.fragment.bibilenpage.OnAnswerCarouselClickedListener;
import com.cyranor.gag.view.fragment.bibilenpage.PageAdapterTopicCallback;
import com.cyranor.gag.view.fragment.bibilenpage.RecyclerItem;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class HeroInfluencerPageFragment extends DiscoverListFragment implements HeroInfluencersPageView, OnAnswerCarouselClickedListener, PageAdapterTopicCallback, FilterClickListener, DiscoverOnItemClickListener {
    @Inject
    HeroInfluencersPagePresenter presenter;
    @BindView(R.id.rvContainer)
    RecyclerView rvContainer;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    private HeroInfluencerPageAdapter heroInfluencerPageAdapter;
    private ArrayList<RecyclerItem> recyclerItems;

    /**
     * Set when the scroll listener asks for a page and cleared by each accepted response, so
     * scrolling does not start a second request while one is pending.
     */
    boolean isLoading = false;
    /**
     * Next page for the scroll listener to request, one past the last accepted page.
     */
    private int pageNo = 1;
    private int requestedPageNo = 1;
    private Boolean hasMore;
    /**
     * Kept so the listener from an earlier page-1 build can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener scrollListener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Also passed into the adapter and on to its DiscoverAdapter.
     */
    @Override
    public int whereDoesItComeFrom() {
        return Constants.HERO_INFLUENCER_LIST;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_hero_influencer_page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is injected first, then given this view, and only then is the first page
        // requested, so that its response reaches this fragment.
        initializeDependencyInjector();
        initializePresenter();
        initializeHeroInfluencerPage();
    }

    private void initializeHeroInfluencerPage() {
        try {
            // Page 1 of ten, with no topic and no gender; requestedPageNo starts at 1, so this
            // response is accepted.
            presenter.getHeroInfluencersPage(false, null, true, false, null, 1, 10);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDependencyInjector() {
        this.getFragmentPresenterComponent().inject(this);
    }

    @Override
    public void showLoadingIndicator() {
        rlProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingIndicator() {
        rlProgress.setVisibility(View.GONE);
    }


    @Override
    public String getScreenName() {
        return "WaitingHelp";
    }

    @Override
    public String getPageName() {
        return "WaitingHelp";
    }

    @Override
    public Boolean shouldShowFilters() {
        return false;
    }

    @Override
    public void loadPost(Integer page) {

    }

    @Override
    public Boolean shouldLoadFeatured() {
        return false;
    }

    @Nullable
    @Override
    public Topic getSelectedInterest() {

        return null;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public Integer getPostType() {
        return Constants.POST_ALL;
    }

    @Override
    public Integer fabButtonVisibility() {
        return View.GONE;
    }

    @Override
    public void onHeroInfluencerPageRespose(ArrayList<BibilenAnswerCarrouselItem> carrouselItems, ArrayList<Post> posts, int pageNumber, Boolean showMore, Integer topicId, Integer carrouselIndex) {
        // Ignores a late response for a page other than the one last requested.
        if (pageNumber != requestedPageNo) return;
        // Holds the number of the next page and whether it exists for the scroll listener.
        pageNo = pageNumber + 1;
        hasMore = showMore;

        // If the page number is 1, initialize the list and set the adapter
        if (pageNumber == 1) {
            rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerItems = new ArrayList<>();
            recyclerItems.add(new HeroInfluencerHeaderData());
            recyclerItems.addAll(posts);
            // The carousel goes right after post number carrouselIndex: with carrouselIndex 3 and
            // ten posts, the list is header, posts 0 to 2, carousel, posts 3 to 9. carrouselIndex
            // must not be null and must not exceed the post count, or this add throws.
            recyclerItems.add(carrouselIndex + 1, new HeroInfluencersCarouselData());
            // Passing the stored filterItemModel lets the new header keep the last chosen filter
            // selected.
            heroInfluencerPageAdapter = new HeroInfluencerPageAdapter(getContext(),
                    presenter.getAppSetting(), recyclerItems, posts, carrouselItems,
                    this, topicId, this, this, this,
                    whereDoesItComeFrom(),
                    this, carrouselIndex, filterItemModel);
            rvContainer.setAdapter(heroInfluencerPageAdapter);
            heroInfluencerPageAdapter.notifyDataSetChanged();

            // Set up scroll listener for pagination
            if (scrollListener != null) rvContainer.removeOnScrollListener(scrollListener);
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Check if we are at the end of the list
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Fires when the trailing null loading row is fully visible, for example
                    // position 12 in a 13-entry list.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == recyclerItems.size() - 1) {
                        // If the user has reached the end of the list and we are not loading, load the next page
                        if (!isLoading && hasMore) {
                            isLoading = true;
                            requestPage(pageNo);
                        }
                    }
                }
            };
            rvContainer.addOnScrollListener(scrollListener);
        } else {
            // If the page number is greater than 1, append new data to the existing list
            if (heroInfluencerPageAdapter != null) {
                recyclerItems.remove(recyclerItems.size() - 1); // Remove loading indicator
                // After the removal, size() equals the removed row's old position.
                heroInfluencerPageAdapter.notifyItemRemoved(recyclerItems.size());
                recyclerItems.addAll(posts); // Add new posts
                heroInfluencerPageAdapter.notifyDataSetChanged();
            }
        }
        // Cleared only here, so after a stale response isLoading stays set until the response for
        // the current page arrives.
        isLoading = false;
        recyclerItems.add(null); // Add a loading indicator at the end of the list
        heroInfluencerPageAdapter.notifyItemInserted(recyclerItems.size() - 1);
    }

    private void requestPage(int pageNo) {
        Integer gender = null;
        if (this.isGirl)
            gender = Constants.GENDER_GIRLS;
        else if (this.isGuy)
            gender = Constants.GENDER_GUYS;
        // Recorded before the call so the matching response passes the check in
        // onHeroInfluencerPageRespose.
        requestedPageNo = pageNo;
        presenter.getHeroInfluencersPage(isMyTopics, selectedTopicId, true, isUsersFollowing, gender, pageNo, 10);
    }

    @Override
    public void onPostClicked(Integer postId, Integer postType) {
        NavigationHelper.gotoPostDetailWithId(getActivity(), postType, postId, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    /**
     * Query state read by requestPage; onFilterClicked sets the gender and following flags, and
     * onTopicClicked sets isMyTopics and selectedTopicId.
     */
    boolean isGirl = false;
    boolean isGuy = false;
    boolean isUsersFollowing = false;
    boolean isMyTopics = false;
    /**
     * Separate from the adapter's selectedTopicId: the special ids -1 and -2 are stored here as
     * null.
     */
    Integer selectedTopicId = null;

    @Override
    public void onTopicClicked(Integer topicId) {
        // -2 selects the user's own topics, -1 means no topic filter
        isMyTopics = topicId.equals(-2);
        // For example, -2 gives isMyTopics true with a null topic, while 7 gives topic 7 with
        // isMyTopics false; topicId must not be null.
        selectedTopicId = topicId.equals(-1) || isMyTopics ? null : topicId;
        requestPage(1);
    }

    @Override
    public void onFilterClicked(FilterItemModel filterItemModel) {
        // Each known id sets at most one of the three flags and all clears them; a null id throws
        // NullPointerException in the switch, and an unknown id keeps the previous flags.
        switch (filterItemModel.id) {
            case "girl":
                isGirl = true;
                isGuy = false;
                isUsersFollowing = false;
                break;
            case "guy":
                isGirl = false;
                isGuy = true;
                isUsersFollowing = false;
                break;
            case "usersFollowing":
                isGirl = false;
                isGuy = false;
                isUsersFollowing = true;
                break;
            case "all":
                isGirl = false;
                isGuy = false;
                isUsersFollowing = false;
                break;
        }
        // Kept so the next page-1 response builds its header with this filter selected.
        this.filterItemModel = filterItemModel;
        requestPage(1);
    }

    FilterItemModel filterItemModel;
}
