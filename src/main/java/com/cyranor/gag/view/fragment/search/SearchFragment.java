/*
 * Search screen. The keyboard's search key, the search icon and pull-to-refresh each clear the
 * presenter's results and search from page 1, but only for queries of three or more characters.
 * Results come back through callDiscoverSucces. Once the presenter reports all data loaded,
 * onDataLoaded builds the list for page 1 or swaps the footer for later pages. Scrolling to the
 * exact bottom of the nested scroll view asks for the next page, guarded by loadingPage and
 * morePages. The hosting activity is cast to MoreBridgeActivity to drive the filter menu and icon.
 */
package com.cyranor.gag.view.fragment.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.SearchFilterParams;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.CustomNestedScrollView2;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.adapters.DiscoverAdapter;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;
import com.cyranor.gag.view.interfaces.NavigationListener;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, the adapter's click listener and a navigation target; the
 * presenter field is filled by injection in onViewCreated.
 */
public class SearchFragment extends BaseFragment implements SearchView, NavigationListener, DiscoverOnItemClickListener {

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tvSearchResult)
    TextView tvSearchResult;

    @BindView(R.id.btAskQuestion)
    Button btAskQuestion;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.llNoResults)
    LinearLayout llNoResults;

    @BindView(R.id.progressViewDiscover)
    RelativeLayout progressViewDiscover;

    @BindView(R.id.nestedScrollView)
    CustomNestedScrollView2 nestedScrollView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;

    /**
     * One-based page index. It is reset to 1 for each new search and raised only in loadNewPage,
     * so onDataLoaded can tell a first page from a later one.
     */
    private int page = 1;

    /**
     * The last text searched. loadNewPage reuses it, so later pages keep the original query even
     * if the box text has since changed.
     */
    private String query;

    @Inject
    SearchPresenter presenter;

    private DiscoverAdapter adapter;

    /**
     * Tracks which icon ivSearch shows. The search icon means a tap searches; the close icon, set
     * by callDiscoverSucces, means a tap clears.
     */
    private int drawableId = R.drawable.search_dark;

    /**
     * Passed to DiscoverAdapter as the list's source when the results adapter is built.
     */
    public static final int SEARCH = 464;

    /**
     * Whether the filter row is in the list. toggleFilters flips it, and initRecylerView adds the
     * row again when page 1 is rebuilt.
     */
    private boolean showFilters = false;

    /**
     * Set by loadNewPage and cleared by hideLoadingIndicator or onDataLoaded, so loadNewPage sends
     * no second request while one is pending.
     */
    private boolean loadingPage = false;

    /**
     * Whether the last page loaded said more results remain. Kept here, as the presenter holds the
     * page response only weakly.
     */
    private boolean morePages = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_search;
    }

    @Override
    public String getScreenName() {
        return "Search";
    }

    /**
     * Focus moves to the list and the keyboard hides before scrolling to the top. Exceptions are
     * swallowed, so a call made while views are unbound does nothing.
     */
    @Override
    public void gotoScrollTop() {
        try {
            recyclerview.requestFocus();
            hideSoftKeyboard();
            nestedScrollView.scrollTo(0, 0);
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Injection must come first, then initializePresenter registers this view. Both must run
     * before initViews, whose listeners call the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeDependencyInjector();
        initializePresenter();
        initViews();
        initSearchList();
    }

    private void initSearchList() {
    }

    private void initViews() {
        // Removes the text box's background underline, then focuses the box and opens the
        // keyboard.
        this.deleteBottomLine();
        etSearch.requestFocus();

        showSoftKeyboard(etSearch);
        // Filter choices live in a shared singleton, so they are cleared whenever this view is
        // created.
        SearchFilterParams.getInstance().clearFilterData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = v.getText().toString();
                    // Short queries are dropped with no message. For example, "ab" sends nothing,
                    // while "abc" clears results and asks for page 1 with a null pager id.
                    if (query.length() >= 3) {
                        page = 1;
                        presenter.clearSearch();
                        // With the list's nested scrolling off, the enclosing nested scroll view
                        // scrolls, and its position drives paging below.
                        recyclerview.setNestedScrollingEnabled(false);
                        presenter.search(query, page, null);
                    }
                }
                return false;
            }
        });

        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stops at once and the search's own progress view shows
                // instead. Refresh rereads the box rather than the stored query.
                swRecyclerView.setRefreshing(false);
                query = etSearch.getText().toString();
                if (query.length() >= 3) {
                    page = 1;
                    presenter.clearSearch();
                    recyclerview.setNestedScrollingEnabled(false);
                    presenter.search(query, page, null);
                }
            }
        });

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // load the next page once the scroll view reaches its bottom
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                // Example: last child bottom 2400, view height 1800, scrollY 600 gives 0, so the
                // next page loads. Only an exact 0 triggers; loadNewPage ignores the events that
                // land there while a page loads or when no more results remain.
                int bottomDetector = view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
                if (bottomDetector == 0) {
                    loadNewPage();
                }
            }

        });


        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }

        });

    }

    /**
     * One icon has two roles. With the close icon showing, a tap clears the text, the result
     * views, the presenter's list and the filters, and hides the activity's filter menu. With the
     * search icon showing, a tap runs the same three-character search as the keyboard.
     */
    @OnClick(R.id.iv_search)
    public void clickCancel() {
        if (drawableId != R.drawable.search_dark) {
            etSearch.getText().clear();
            llNoResults.setVisibility(View.GONE);
            tvSearchResult.setVisibility(View.GONE);
            ivSearch.setImageResource(R.drawable.search_dark);
            drawableId = R.drawable.search_dark;
            showSoftKeyboard(etSearch);
            presenter.clearSearch();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            SearchFilterParams.getInstance().clearFilterData();
            ((MoreBridgeActivity) getActivity()).setFilterIcon(false);
            ((MoreBridgeActivity) getActivity()).showFilterMenuOption(false);
        } else {
            query = etSearch.getText().toString();
            if (query.length() >= 3) {
                // The close icon appears before results arrive; drawableId itself changes only in
                // callDiscoverSucces.
                ivSearch.setImageResource(R.drawable.ic_close_circle);
                page = 1;
                presenter.clearSearch();
                recyclerview.setNestedScrollingEnabled(false);
                presenter.search(query, page, null);
            }
        }
    }

    /**
     * Builds page 1: an empty-space item, a footer when more pages exist, and the filter row when
     * shown are added to the presenter's list, then a new adapter is built over that list.
     */
    private void initRecylerView() {

        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(recyclerview.getContext(), WrapContentLinearLayoutManager.VERTICAL, false));

        presenter.addEmptySpace();

        if (presenter.isShowMore()) {
            presenter.addFooter();
        }

        if (showFilters)
            presenter.addFilterToSearch();
        // adapter is assigned only here, so toggleFilters and later pages need a first page to have
        // loaded.
        adapter = new DiscoverAdapter(getActivity(), presenter.getSearchList(), this, presenter.getAppSetting(), null, SEARCH, null);
        recyclerview.setAdapter(adapter);
        // A list that is empty, or holds only the empty-space item, counts as no results. For
        // example, [empty space] has size 1 and shows the no-results view with its ask button,
        // while [empty space, post] shows results.
        if (presenter.getSearchList().isEmpty() ||
                (presenter.getSearchList().size() == 1 && presenter.getSearchList().get(0).isEmptySpace())) {
            ((MoreBridgeActivity) getActivity()).showFilterMenuOption(false);
            llNoResults.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            tvSearchResult.setVisibility(View.GONE);
            btAskQuestion.setOnClickListener(view -> {
                presenter.checkIfUserVerify();
            });
        } else {
            ((MoreBridgeActivity) getActivity()).showFilterMenuOption(true);
            llNoResults.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            tvSearchResult.setVisibility(View.VISIBLE);

            // The subtitle uses the box's current text, not the stored query.
            tvSearchResult.setText(getActivity().getString(R.string.search_results_subtitle) + " " + etSearch.getText().toString());
        }

        swRecyclerView.setRefreshing(false);
        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));


    }

    /**
     * Padding is read before the background is cleared and written back after, so the field keeps
     * its spacing without its background underline.
     */
    private void deleteBottomLine() {
        int bottom = etSearch.getPaddingBottom();
        int start, end;
        start = ViewCompat.getPaddingStart(etSearch);
        end = ViewCompat.getPaddingEnd(etSearch);
        int top = etSearch.getPaddingTop();

        ViewCompat.setBackground(etSearch, null);
        ViewCompat.setPaddingRelative(etSearch, start, top, end, bottom);
    }


    public View getSearchEditText() {
        return etSearch;
    }

    /**
     * Allows left and right swipes but no drag; a swiped card's post is passed to dismissPosition.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            Post post = presenter.getSearchList().get(position);

            if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT) {
                dismissPosition(post);
            }
        }

        // Only posts that are brand-owned, featured-popular, featured, recommended or highlighted
        // keep the default swipe directions. Any other post gives 0, meaning no swipe, as does a
        // null entry or any exception, such as a null owner or a bad position.
        @Override
        public int getSwipeDirs(androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            try {
                Post post = presenter.getSearchList().get(position);


                if (post == null) return 0;

                //check if it is brand
                if (post.getOwner().getBrandId() != null && post.getOwner().getBrandId() != 0) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                } else if (post.getFeaturedPopular()) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                } else if (post.getFeatured()) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                } else if (post.isRecommended()) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                } else if (post.getHighlighted()) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            } catch (Exception ignored) {

            }

            return 0;
        }
    };

    @Override
    public void dismissPosition(Post post) {
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    /**
     * Example: after page 1 with more results, the first bottom event sets loadingPage and asks
     * for page 2 with the presenter's pager id. Later bottom events return early until
     * hideLoadingIndicator or onDataLoaded clears the flag.
     */
    private void loadNewPage() {
        if (loadingPage || !morePages) {
            return;
        }
        loadingPage = true;
        page = page + 1;
        presenter.search(query, page, presenter.getPagerId());
    }


    @Override
    public void reportPost(Integer id, short reason, int postType) {
        presenter.reportsQuestion(id, reason);
    }

    @Override
    public void onProfileClick(User owner) {
        NavigationHelper.gotoProfile(getActivity(), owner);
    }

    @Override
    public void onProfileClickWithLastContent(Integer contentId, Integer contentType) {

        NavigationHelper.gotoQuestionOpinion(getActivity(), contentId, null, true, contentType);
    }

    /**
     * Articles and questions are logged under separate analytics events before the detail screen
     * opens.
     */
    @Override
    public void onPostClick(Post post) {


        if (post.getType() == Constants.POST_ARTICLE) AnalyticsHelper.trackMytakeCardClick(post.getId());
        else AnalyticsHelper.trackQuestionCardClick(post.getId());

        NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void onPostLikeButtonClicked(Post post, boolean isLiked) {

    }

    @Override
    public void onOpinionsClicked(Post post, boolean showOpinion) {

        if (post.getType() == Constants.POST_ARTICLE)
            AnalyticsHelper.trackMytakeCardClick(post.getId());
        else
            AnalyticsHelper.trackQuestionCardClick(post.getId());

        NavigationHelper.gotoPostDetail(getActivity(), post, false, showOpinion, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    /**
     * The read button opens the post. Otherwise the new-opinion screen opens, with its opinion
     * flag true only when the post allows opinions and is not a poll.
     */
    @Override
    public void onQuestionOpinionClick(Post post, boolean isUpdate, boolean readButtonClicked) {
        if (readButtonClicked) {
            NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
        } else {
            NavigationHelper.gotoNewOpinion(post.getType() == Constants.POST_ARTICLE, getActivity(), post.getId(), "", null, (post.getCanPostOpinion() && !post.getIsPoll()), true, Constants.REMOVE_FROM_RECOMENDED, false, false, isUpdate, false);
        }
    }

    @Override
    public void onQuestionClick(Question question) {

    }

    @Override
    public void onClickFilter(int filterId) {

    }

    @Override
    public void onClick(int filterId) {

    }

    @Override
    public void onClickTopic(int position, Topic topic) {

    }

    @Override
    public void closePost(Integer id) {
        presenter.closeQuestion(id);
    }

    @Override
    public void deletePost(Integer id) {
        presenter.deleteQuestion(id);
    }

    /**
     * isArticle chooses the article or question form of the presenter call; followPost and
     * unfollowPost split the same way.
     */
    @Override
    public void disavowPost(Integer id, boolean isArticle) {
        if (isArticle) {
            presenter.disavowArticle(id);
        } else {
            presenter.disavowQuestion(id);
        }
    }

    @Override
    public void followPost(Integer id, boolean isArticle) {
        if (isArticle) {
            presenter.followArticle(id);
        } else {
            presenter.followQuestion(id);
        }
    }

    @Override
    public void onReadClicked(Post post) {
        NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void unfollowPost(Integer id, boolean isArticle) {
        if (isArticle) {
            presenter.unfollowArticle(id);
        } else {
            presenter.unfollowQuestion(id);
        }
    }

    @Override
    public void filterSearch() {
        // The filter row is toggled, then the search reruns from page 1 without a pager id.
        toggleFilters();

        ((MoreBridgeActivity)getActivity()).setFilterIcon(true);

        page = 1;
        presenter.clearSearch();
        presenter.search(query, page, null);
    }

    @Override
    public void onRecommendedUserFollowClicked(Integer userId, Integer userPosition) {

    }

    @Override
    public void onApprovedReportedPostClicked(int postId, boolean isArticle) {

    }

    /**
     * Adding the filter row also scrolls to the top; removing it does not.
     */
    public void toggleFilters() {
        showFilters = !showFilters;
        if (showFilters) {
            presenter.addFilterToSearch();
            gotoScrollTop();
        } else
            presenter.removeFilter();
        adapter.notifyDataSetChanged();
    }

    /**
     * The activity's content view is disabled while the progress view shows, and
     * hideLoadingIndicator undoes both. Exceptions and Errors are swallowed, for example when the
     * fragment has no activity.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            View content = getActivity().findViewById(android.R.id.content);
            if (content != null) {
                content.setEnabled(false);
            }
            progressViewDiscover.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        // Clearing the flag here lets the next bottom scroll ask for a page once loading ends,
        // even when onDataLoaded is not reached.
        loadingPage = false;
        try {
            progressViewDiscover.setVisibility(View.GONE);
            View content = getActivity().findViewById(android.R.id.content);
            if (content != null) {
                content.setEnabled(true);
            }
        } catch (Exception | Error e) {
        }
    }

    /**
     * The close icon and the hidden keyboard apply on every call, but the list is built or
     * extended only once presenter.isAllDataLoaded() is true; until then the method returns early.
     */
    @Override
    public void callDiscoverSucces(boolean following) {
        drawableId = R.drawable.ic_close_circle;
        ivSearch.setImageResource(R.drawable.ic_close_circle);
        etSearch.clearFocus();
        hideSoftKeyboard();
        if (!presenter.isAllDataLoaded()) {
            return;
        }

        onDataLoaded();
    }

    /**
     * morePages is copied from the presenter before any list work. Page 1 rebuilds the adapter.
     * Page 2 and later remove the footer, refresh the whole list, and add a footer at the last
     * index only when more pages remain.
     */
    private void onDataLoaded() {
        loadingPage = false;
        morePages = presenter.isShowMore();
        if (1 == page) {
            initRecylerView();
        } else {
            presenter.removeFooter();
            adapter.notifyItemRemoved(adapter.getFooterPosition());
            adapter.notifyDataSetChanged();
            if (presenter.isShowMore()) {
                presenter.addFooter();
                adapter.notifyItemInserted(presenter.getSearchList().size() - 1);
            }
        }

    }

    /**
     * The card is marked closed both when the dialog button is pressed and when the dialog is
     * dismissed, so either path updates the list.
     */
    @Override
    public void onCloseSucces(Integer postId, Close close) {
        DialogHelper.showDialogSimpleMessage(getActivity(), presenter.getAppSetting(), presenter.getAppSetting().translate("closed-success-text", getActivity(), R.string.closed_success_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.closeQuestion(postId, close);
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adapter.closeQuestion(postId, close);
            }
        });
    }


    @Override
    public void resendVerification() {

    }

    /**
     * A verified user is stored in config as "user_verified" = "yes", and the ask screen opens for
     * a result with an empty extras bundle. An unverified user gets a dialog whose button asks the
     * presenter to resend verification. Exceptions are printed and dropped.
     */
    @Override
    public void isVerified(boolean verified) {

        try {
            if (verified) {
                ConfigHelper.WriteConfig(getActivity(), "user_verified", "yes");
                Intent intent = new Intent(getActivity(), AskActivity.class);

                intent.putExtras(new Bundle());


                startActivityForResult(intent, Constants.CREATE_ASK_OK);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            } else {
                final AppSetting appSetting = presenter.getAppSetting();
                DialogHelper.showDialogUnverifiedAccount(getActivity(), appSetting, new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        presenter.resendVerification();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void filterQuestions() {

    }

    @Override
    public void onClickClear() {

    }
}
