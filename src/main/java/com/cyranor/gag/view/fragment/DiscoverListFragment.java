/*
 * Base fragment that shows a paged list of posts, built from a single list owned by
 * DiscoverListPresenter and wrapped directly by a DiscoverAdapter. On view creation it injects the
 * presenters, binds itself as their view and asks the subclass to load page 1. When the presenter
 * reports loaded data, page 1 gets header, filter, banner, topics and footer rows and a new
 * adapter; later pages remove the footer and announce the rows appended to that same list. Tapping
 * the footer triggers later pages, which rely on footerPos and initRange being recorded first.
 * Callbacks for recommended users, stories, follows, verification, moderation and the notification
 * banner add rows to that shared list or patch it in place, then notify the adapter.
 */
package com.cyranor.gag.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.mvp.view.DiscoverListView;
import com.cyranor.gag.mvp.view.ModerateTopicView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.GoToSettingsListener;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.CustomSwipeToRefresh;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.DiscoverActivity;
import com.cyranor.gag.view.activity.FilterActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.adapters.DiscoverAdapter;
import com.cyranor.gag.view.dialog.ChangeTopicDialog;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;
import com.cyranor.gag.view.interfaces.ModerateTopicActionsClickListener;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class DiscoverListFragment extends BaseFragment implements DiscoverListView, DiscoverOnItemClickListener, NavigationListener, ModerateTopicView, ModerateTopicActionsClickListener {

    /**
     * Log tag for the debug messages written by gotoScrollTop and onDataLoaded.
     */
    private final String TAG = "DiscoverListFragment";
    public static final Integer QuestionSet_Popular = 0;
    public static final Integer QuestionSet_Recent = 1;
    public static final Integer QuestionSet_Poll = 2;
    public static final Integer QuestionSet_Unanswered = 3;
    public static final Integer QuestionSet_Trending = 4;
    public static final Integer QuestionSet_Video = 5;
    public static final Integer QuestionSet_Expert = 6;
    public static final Integer QuestionSet_Topic = 7;
    private static final String CAME_FROM_MAIN = "came-from-main";
    private static final String DISCOVER_LIST_FRAGMENT_TYPE = "discover-list-fragment-type";
    /**
     * Banner shown while the presenter reports the account as unverified; tapping it opens
     * VerificationSelectActivity.
     */
    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;
    @BindView(R.id.progressViewDiscover)
    RelativeLayout progressView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    CustomSwipeToRefresh swRecyclerView;
    @BindView(R.id.fab_main_fab)
    FloatingActionButton fabButton;
    @BindView(R.id.ll_discover_empty)
    LinearLayout llEmpty;
    /**
     * Injected in onViewCreated and null before that. It owns the list that the adapter displays,
     * so every row insert or removal goes through it.
     */
    @Inject
    public DiscoverListPresenter presenter;
    /**
     * Handles topic moderation; its answers come back through the ModerateTopicView methods near
     * the end of this class.
     */
    @Inject
    ModerateTopicPresenter moderateTopicPresenter;
    @BindView(R.id.rlContentContainer)
    RelativeLayout rlContentContainer;
    @BindView(R.id.ivTurnAlert)
    ImageView ivTurnAlert;
    @BindView(R.id.rlAlertReminderContent)
    RelativeLayout rlAlertReminderContent;
    public boolean isShown;
    /**
     * Replaced when page 1 is built and in filterQuestions, and null until the first page is
     * rendered; reloadAdapter and getCenterView check for that.
     */
    private DiscoverAdapter adapter;
    /**
     * 1-based page number. It is reset to 1 by initalizeDiscoverList and raised by loadNewPage;
     * onDataLoaded rebuilds the list when it is 1 and appends otherwise.
     */
    private int page = 1;
    /**
     * Adapter position of the load-more footer, stored when it is tapped and used by onDataLoaded
     * to announce the footer's removal.
     */
    private int footerPos;
    /**
     * Adapter item count taken just before a later page is requested, footer included. New rows
     * are announced from the index just before it, where the footer stood.
     */
    private int initRange;
    private Integer gender = 1;
    /**
     * Whether the filter row should be in the list. initializeRecyclerView reads it to put the row
     * back when page 1 is rebuilt.
     */
    private boolean showFilters = false;
    /**
     * Read once in onViewCreated. When non-null (a topic page), the list gets empty space instead
     * of a header, a brand banner and an accent background; recommended users are skipped, and
     * every response is rendered without waiting for the presenter's all-loaded flag.
     */
    private Topic selectedInterest;
    /**
     * Index of the recommended-users row in the shared list for non-featured lists, set when the
     * row is inserted and moved by one when a stories row goes in at index 0.
     */
    private int recommendedListUsersPosition;
    /**
     * Same as the field above, but for the featured list.
     */
    private int recommendedFeaturedUsersPosition;

    /**
     * Swipe handling that allows only left or right swipes, with no dragging. A swipe dismisses
     * the post through dismissPosition.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false means rows are never reordered by dragging.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            // Adapter positions equal indexes in the presenter's list, because the adapter wraps
            // that same list.
            int position = viewHolder.getAdapterPosition();
            Post post = presenter.getDiscoverList().get(position);
            // Clears the presenter's pager id, as the reload paths in this class do.
            presenter.setPagerId(null);
            // getSwipeDirs only ever enables LEFT and RIGHT, so any completed swipe reaches
            // dismissPosition.
            if (swipeDir == ItemTouchHelper.RIGHT || swipeDir == ItemTouchHelper.LEFT){
                DiscoverListFragment.this.dismissPosition(post);
            }
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            try{
                Post post = presenter.getDiscoverList().get(position);
                if (post == null){
                    return 0;
                }
                // sponserd
                if (post.getOwner().getBrandId() != null && post.getOwner().getBrandId() != 0){
                    return super.getSwipeDirs(recyclerView,viewHolder);
                }
                // featured
                if (post.getFeaturedPopular()){
                    return super.getSwipeDirs(recyclerView,viewHolder);
                }// featured Normal
                if (post.getFeatured()){
                    return super.getSwipeDirs(recyclerView,viewHolder);
                }// recommneded
                if (post.isRecommended()){
                    return super.getSwipeDirs(recyclerView,viewHolder);
                }// highlighted
                if (post.getHighlighted()){
                    return super.getSwipeDirs(recyclerView,viewHolder);
                }
            }catch (Exception e){}

            return 0; //else
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 692) {
            if(data!=null) {
                // A missing extra yields -1, so no overlay is shown.
                int startTutorial = data.getIntExtra("tutorial_type", -1);
                // Without a center view there is nothing for the overlay to target, so nothing is
                // scheduled.
                if (adapter.getCenterView() != null) {
                    if (startTutorial == 1) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new MaterialIntroView.Builder(getActivity())
                                        .enableDotAnimation(false)
                                        .enableIcon(true)
                                        .setMaskColor(ContextCompat.getColor(getActivity(), R.color.mask_color))
                                        .setFocusGravity(FocusGravity.CENTER)
                                        .setFocusType(Focus.MINIMUM)
                                        .setDelayMillis(500)
                                        .enableFadeAnimation(false)
                                        .performClick(false)
                                        .setInfoText(getString(R.string.tutorial_tap_question))
                                        .setShape(ShapeType.RECTANGLE)
                                        .setTarget(adapter.getCenterView())
                                        .setListener(view -> {
                                            Intent intent = new Intent(getActivity(), QuestionActivity.class);
                                            Bundle bundle = new Bundle();
                                            // The id comes from getFirstQuestion, which reads
                                            // adapter item 0.
                                            bundle.putInt("post_id", getFirstQuestion());
                                            bundle.putBoolean("is_start_tutorial", true);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                                        })
                                        .setUsageId("add_opinion_start") //THIS SHOULD BE UNIQUE ID
                                        .show();
                            }
                        }, 1000);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeDependencyInjector();
        initializePresenter();
        moderateTopicPresenter.setView(this);

        selectedInterest = getSelectedInterest();
        page = 1;
        presenter.setPagerId(null);
        initalizeDiscoverList();
        checkNotificationIsEnable();
    }

    /**
     * Public entry point that reloads the list from page 1.
     */
    public void updateDiscover() {
        initalizeDiscoverList();
    }

    /**
     * Public entry point that re-evaluates whether the notification banner is shown.
     */
    public void checkNotificationVisibility() {
        checkNotificationIsEnable();
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null) presenter.resume();
        if(adapter != null) adapter.notifyDataSetChanged();
        presenter.isVerified(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Returns whatever adapter.getItem(0) gives; this is used as the post id for the tutorial. The
     * adapter must already exist.
     */
    public int getFirstQuestion() {
        return adapter.getItem(0);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_discover_list;
    }

    @Override
    public void gotoScrollTop(){
        Log.d(TAG, "gotoScrollTop");
        try {
            recyclerView.scrollToPosition(0);
        }catch (Exception e){

        }
    }

    /**
     * Builds page 1 in a fixed order: layout manager, empty state, source-specific header,
     * optional filter row, brand banner, background, topics row, footer, and finally a new adapter
     * over the presenter's list. It is called only from onDataLoaded when page is 1. Any exception
     * ends the setup silently at that point.
     */
    private void initializeRecyclerView() {

        try{

            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            // Checked before any header or extra row is added, so only loaded posts count toward
            // the empty state.
            if(presenter.getDiscoverList().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }

            // Without a selected interest, the header type is chosen by the list source. Topic
            // pages get only an empty spacer row.
            if (selectedInterest == null) {
                if (whereDoesItComeFrom() == Constants.HERO_INFLUENCER_LIST
                        || whereDoesItComeFrom() == Constants.BIBILEN_LIST
                        || whereDoesItComeFrom() == Constants.CONTEST) {
                    presenter.addHeaderToMoreList();
                } else if (whereDoesItComeFrom() == Constants.ARTICLE_LIST) {
                    presenter.addHeaderToArticle();
                } else if (whereDoesItComeFrom() == Constants.FOR_YOU_LIST) {
                    presenter.addEmptySpace();
                } else if (whereDoesItComeFrom() == Constants.BIBILEN_OPINIONS_LIST) {
                    presenter.addHeaderToBibilenOpinions();
                } else {
                    presenter.addHeaderToQuestion();
                }
            }else {
                presenter.addEmptySpace();
            }

            // Restores the filter row on rebuild if it was open and the subclass still allows
            // filters.
            if (showFilters && shouldShowFilters()) {
                if (whereDoesItComeFrom() == Constants.ARTICLE_LIST)
                    presenter.addFilterToArticle();
                else if (whereDoesItComeFrom() == Constants.BIBILEN_OPINIONS_LIST)
                    presenter.addFilterToBibilenOpinions();
                else
                    presenter.addFilterToQuestion();
            }

            if (selectedInterest != null && selectedInterest.getBrand() != null) {
                presenter.addBrandBanner(selectedInterest);
            }

            // Background precedence is background accent, then color accent, then the default
            // white. A color string that Color.parseColor cannot read throws, and the catch below
            // then skips the remaining steps, adapter creation included.
            if (selectedInterest != null) {
                if (selectedInterest.getBackgroundColorAccent() != null) {
                    rlContentContainer.setBackground(new ColorDrawable(Color.parseColor(selectedInterest.getBackgroundColorAccent())));
                } else if (selectedInterest.getColorAccent() != null) {
                    rlContentContainer.setBackground(new ColorDrawable(Color.parseColor(selectedInterest.getColorAccent())));
                } else {
                    rlContentContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_new_background));
                }
            }

            // The topics carousel gets an empty row of its own at the index the settings give, so
            // no post stands in its place.
            Integer topicsPos = whereDoesItComeFrom() == Constants.FEATURED_LIST ? presenter.getAppSetting().getFeaturedListTopicsPos()
                    : whereDoesItComeFrom() == Constants.QUESTION_LIST ? presenter.getAppSetting().getQuestionsListTopicsPos() : null;
            // The index must lie strictly between 0 and the list size. For example, a setting of 5
            // on 12 rows inserts the empty row at 5, while 0, 12 or a null setting adds nothing.
            // Sources other than the featured and question lists never get this row.
            if (topicsPos != null && topicsPos > 0 && topicsPos < presenter.getDiscoverList().size()) {
                Question topicsRow = new Question();
                topicsRow.setIsEmpty(true);
                presenter.getDiscoverList().add(topicsPos, topicsRow);
            }

            // The footer is added last so it is the final row; onDataLoaded depends on that when
            // it removes the footer and re-adds it for later pages.
            if (presenter.isShowMore()) {
                presenter.addFooter();
            }

            // The adapter holds the presenter's list itself, so later presenter changes followed
            // by notify calls show up without building a new adapter.
            adapter = new DiscoverAdapter(getActivity(), presenter.getDiscoverList(), this, presenter.getAppSetting(), selectedInterest, whereDoesItComeFrom(),this);
            recyclerView.setAdapter(adapter);
            presenter.getUserProfile();

            // Stops any refresh spinner once the list is rebuilt.
            swRecyclerView.setRefreshing(false);

            swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        }catch (Exception e){

        }

    }

    /**
     * Restarts loading from page 1: it clears the pager id, asks the subclass to load, sets the
     * FAB visibility, fills the empty-state texts, and registers the refresh and scroll listeners.
     * The rows are only built later, when the presenter reports data through callDiscoverSucces or
     * the recommended callbacks.
     */
    public void initalizeDiscoverList() {

        try
        {
            recyclerView.setNestedScrollingEnabled(false);

            page = 1;

            presenter.setPagerId(null);
            loadPost(page);
            fabButton.setVisibility(fabButtonVisibility());
            try{

                // The subtitle starts from the post type, and each later matching source check
                // overwrites it, so the last match wins. For example, an article fragment on the
                // contest list shows the contest subtitle.
                String description;
                if (getPostType() == Constants.POST_ARTICLE)
                    description = presenter.getAppSetting().translate("filter_article_blank_subtitle", getContext(), R.string.filter_article_blank_subtitle);
                else
                    description = presenter.getAppSetting().translate("filter-blank-subtitle", getContext(), R.string.filter_blank_subtitle);
                if (whereDoesItComeFrom() == Constants.UNANSWERED_LIST)
                    description = presenter.getAppSetting().translate("filter-blank-subtitle", getContext(), R.string.unanswered_blank_subtitle);
                if (whereDoesItComeFrom() == Constants.REPORTED_LIST)
                    description = presenter.getAppSetting().translate("filter-blank-subtitle", getContext(), R.string.reported_blank_subtitle);
                if (whereDoesItComeFrom() == Constants.HERO_INFLUENCER_LIST)
                    description = presenter.getAppSetting().translate("filter-blank-subtitle", getContext(), R.string.hero_influencer_blank_subtitle);
                if (whereDoesItComeFrom() == Constants.CONTEST)
                    description = presenter.getAppSetting().translate("filter-blank-subtitle", getContext(), R.string.contest_blank_subtitle);
                if (whereDoesItComeFrom() == Constants.BIBILEN_LIST)
                    description = presenter.getAppSetting().translate("filter-blank-subtitle", getContext(), R.string.bibilens_blank_subtitle);
                ((TextView) getView().findViewById(R.id.discover_empty_title)).setText(presenter.getAppSetting().translate("filter-blank-title", getContext(), R.string.filter_blank_title));
                ((TextView) getView().findViewById(R.id.discover_empty_subtitle)).setText(description);
            }catch (Exception e){}

            // Pull to refresh hides the spinner at once and reloads from page 1; the loading
            // indicator takes over from there.
            swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swRecyclerView.setRefreshing(false);
                    page = 1;
                    presenter.setPagerId(null);
                    initalizeDiscoverList();
                }
            });

            // This listener adds nothing beyond the default behaviour. Paging is driven by the
            // footer tap in onClick.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

        } catch (Exception e){
        }

    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void callDiscoverSucces(boolean success, boolean hasTopic) {
        if (presenter.isAllDataLoaded() || selectedInterest != null) {
            onDataLoaded();
        }
        if (selectedInterest != null && getActivity() instanceof DiscoverActivity) {
            ((DiscoverActivity) getActivity()).onInterestResponse(success, hasTopic);
        }
    }

    @Override
    public void onRecommendedUserFollowClicked(Integer id, Integer position) {
        presenter.followRecommendedUser(id);
    }

    @Override
    public void onUserFollowSucces(FollowContent followContent) {
        ArrayList<User> recommendedUsers = new ArrayList<>();
        if (whereDoesItComeFrom() == Constants.FEATURED_LIST) {
            if (presenter.getDiscoverList().get(recommendedFeaturedUsersPosition).getRecommendedUsers() != null)
                recommendedUsers.addAll(presenter.getDiscoverList().get(recommendedFeaturedUsersPosition).getRecommendedUsers());
        } else if (presenter.getDiscoverList().get(recommendedListUsersPosition).getRecommendedUsers() != null) {
            recommendedUsers = new ArrayList<>(presenter.getDiscoverList().get(recommendedListUsersPosition).getRecommendedUsers());
        }
        for (int i = 0; i < recommendedUsers.size(); i++) {
            if (recommendedUsers.get(i).getId().equals(followContent.getUserId())) {
                if (followContent.getFollowing()) {
                    recommendedUsers.get(i).setFollowingUser(true);
                } else if (followContent.getFollowRequested()) {
                    recommendedUsers.get(i).setPendingFollowRequest(true);
                }
                // The index passed is the user's index inside the recommended-users list, not an
                // adapter position.
                adapter.updateFollowUserData(i);
                break;
            }
        }
    }

    @Override
    public void callStoryLastContentSuccess(ArrayList<StoryLastContent> storiesLastContent) {
        Question question = new Question();
        question.setStoryItems(true);
        question.setStoryLastContents(storiesLastContent);
        presenter.getDiscoverList().add(0, question);
        if (whereDoesItComeFrom() == Constants.FEATURED_LIST) {
            if (presenter.getDiscoverList().get(recommendedFeaturedUsersPosition).getRecommendedUsers() == null) {
                recommendedFeaturedUsersPosition++;
            }
        } else if (presenter.getDiscoverList().get(recommendedListUsersPosition).getRecommendedUsers() == null) {
            recommendedListUsersPosition++;
        }
        reloadAdapter();
    }

    @Override
    public void callRecommendedUsersSuccess(ArrayList<User> users) {
        // Topic pages never get a recommended-users row.
        if (selectedInterest != null) return;
        recommendedFeaturedUsersPosition = presenter.getAppSetting().getRecommendedUsersFeaturedPosition();
        recommendedListUsersPosition = presenter.getAppSetting().getRecommendedUsersListPosition();
        Question question = new Question();
        question.setRecommendedUserItems(true);
        question.setRecommendedUsers(users);
        int position = whereDoesItComeFrom() == Constants.FEATURED_LIST ? recommendedFeaturedUsersPosition : recommendedListUsersPosition;
        // A configured position of 0 puts the row at index 3. If the list holds fewer items than
        // the chosen index, the row goes at the end, and the position kept is that index.
        position = Math.min(position == 0 ? 3 : position, presenter.getDiscoverList().size());
        // For example, a configured 0 on a list of 2 rows gives min(3, 2) = 2. The row is appended
        // and 2 is stored, which onUserFollowSucces and callStoryLastContentSuccess later read.
        if (whereDoesItComeFrom() == Constants.FEATURED_LIST) recommendedFeaturedUsersPosition = position; else recommendedListUsersPosition = position;
        presenter.getDiscoverList().add(position, question);
        reloadAdapter();
    }

    @Override
    public void AdapterNotifyLastPositionRemove() {
        adapter.notifyItemRemoved(initRange);
    }

    @Override
    public void reloadAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callRecomendedEmpty() {

        if (presenter.isAllDataLoaded())
        {
            onDataLoaded();
        } else {
            initalizeDiscoverList();
        }

    }

    @Override
    public void callRecomendedSucces() {

        if (presenter.isAllDataLoaded()) {
            onDataLoaded();
        } else {
            initalizeDiscoverList();
        }
    }

    @Override
    public void isVerified(boolean verified) {
        try {
            unverifiedLL.setVisibility(verified ? View.GONE : View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onIfUserVerify(int fromType, boolean isVerified){
        if(isVerified) {
            // Only fromType 1, which newAsk sends, opens the ask screen. Verification is recorded
            // in config first.
            if (fromType == Constants.ASK_CREATE_FROM_TYPE) {
                try {
                    ConfigHelper.WriteConfig(getActivity(), "user_verified", "yes");
                    Intent intent = new Intent(getActivity(), AskActivity.class);
                    Bundle bundle = new Bundle();
                    // If no user profile is available, the resulting exception is caught and the
                    // ask screen does not open.
                    bundle.putInt("user_id", presenter.getUserProfile().getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, Constants.CREATE_ASK_OK);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                } catch (Exception e) {

                }
            }
        } else {
            // An unverified user gets a dialog whose action asks the presenter to resend
            // verification.
            try {
                AppSetting setting = presenter.getAppSetting();
                DialogHelper.showDialogUnverifiedAccount(getActivity(), setting, new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        presenter.resendVerification();
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onCloseSucces(Integer questionId, Close closeObj) {
        DialogHelper.showDialogSimpleMessage(getActivity(), presenter.getAppSetting(), presenter.getAppSetting().translate("closed-success-text", getActivity(), R.string.closed_success_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.closeQuestion(questionId, closeObj);
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adapter.closeQuestion(questionId, closeObj);
            }
        });
    }

    @Override
    public void onApprovedReportedPostClicked(int postId, boolean isArticle) {
        presenter.postApprovedItem(postId, isArticle);
    }

    @Override
    public void onLikedSucces(Integer questionId) {

    }

    @Override
    public void onApproveReportedPageSuccess(Integer postId) {
        adapter.setUpdatePostReported(postId);
    }


    /**
     * Page 1 builds the list from scratch. For a later page the old footer is removed first, new
     * rows are announced from initRange - 1, and a single footer is added back at the end only if more
     * pages remain. For example, with 20 rows and the footer at 19, initRange is 20 and footerPos
     * is 19.
     */
    private void onDataLoaded()
    {
        Log.d(TAG, "callDiscoverSucces");
        Log.d(TAG, "page" + page);
        Log.d(TAG, "initRange" + initRange);
        if (1 == page) {
            initializeRecyclerView();
        } else {
            // The footer is taken out of the list before its removal is announced, then the
            // appended rows are announced. For example, with initRange 20, 19 rows remain after
            // the footer goes, and 10 new rows make 29, so 29 - 19 = 10 rows are inserted from
            // index 19. If more pages remain, the footer returns at 29.
            presenter.removeFooter();

            adapter.notifyItemRemoved(footerPos);
            adapter.notifyItemRangeInserted(initRange - 1, presenter.getDiscoverList().size() - (initRange - 1));

            if (presenter.isShowMore()) {
                presenter.addFooter();
                adapter.notifyItemInserted(presenter.getDiscoverList().size() - 1);
            }
        }
    }

    @Override
    public void showLoadingIndicator() {
        try{
            View rootView = getActivity().findViewById(android.R.id.content);
            if (rootView != null) {
                rootView.setEnabled(false);
            }
            progressView.setVisibility(View.VISIBLE);

        } catch(Exception | Error e){

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try{
            progressView.setVisibility(View.GONE);
            View rootView = getActivity().findViewById(android.R.id.content);
            if (rootView != null) {
                rootView.setEnabled(true);
            }

        } catch(Exception | Error e){
        }
    }

    @Override
    public void onClick(int footerPos) {
        this.footerPos = footerPos;
        loadNewPage();
    }

    @Override
    public void onClickFilter(int pos) {
        Intent intent = new Intent(getActivity(),FilterActivity.class);
        getActivity().startActivityForResult(intent,Constants.FILTER);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onClickTopic(int pos, Topic topic) {
        Intent intent = new Intent(getActivity(),DiscoverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TOPIC_LIST", topic);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Works only when the subclass allows filters. It flips the flag, inserts the filter row for
     * the list source (or removes it), and re-attaches the existing adapter so every row rebinds.
     * With filters hidden, the empty view shows only if the saved filter is not the default and
     * just one item remains.
     */
    public void toggleFilters() {
        if (shouldShowFilters()) {
            try {
                showFilters = !showFilters;
                if (showFilters) {
                    if (whereDoesItComeFrom() == Constants.ARTICLE_LIST) {
                        presenter.addFilterToArticle();
                    } else if (whereDoesItComeFrom() == Constants.BIBILEN_OPINIONS_LIST) {
                        presenter.addFilterToBibilenOpinions();
                    } else {
                        presenter.addFilterToQuestion();
                    }
                    gotoScrollTop();
                } else {
                    presenter.removeFilter();
                }
                recyclerView.setAdapter(adapter);
                if (showFilters) {
                    llEmpty.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(!presenter.getAppSetting().isFilterDefault() && adapter.getItemCount() == 1 ? View.VISIBLE : View.GONE);
                }
                swRecyclerView.setRefreshing(false);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void filterQuestions() {
        showFilters = !showFilters;
        if (showFilters) {
            if (whereDoesItComeFrom() == Constants.ARTICLE_LIST) {
                presenter.addFilterToArticle();
            } else if (whereDoesItComeFrom() == Constants.BIBILEN_OPINIONS_LIST) {
                presenter.addFilterToBibilenOpinions();
            } else {
                presenter.addFilterToQuestion();
            }
        }
        else {
            presenter.removeFilter();
        }
        adapter = new DiscoverAdapter(getActivity(),presenter.getDiscoverList(),this,presenter.getAppSetting(),selectedInterest,whereDoesItComeFrom(),this);
        try{
            recyclerView.setAdapter(adapter);
            swRecyclerView.setRefreshing(false);
        } catch (Exception e){

        }
        page = 1;
        presenter.setPagerId(null);
        initalizeDiscoverList();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setFilterIcon();
        } else if (getActivity() instanceof DiscoverActivity){
            ((DiscoverActivity) getActivity()).setFilterIcon();
        } else if (getActivity() instanceof MoreBridgeActivity) {
            ((MoreBridgeActivity) getActivity()).setFilterIcon(false);
        }
    }

    @Override
    public void filterSearch() {
    }

    @Override
    public void onClickClear() {
        if (whereDoesItComeFrom() == Constants.ARTICLE_LIST) {
            presenter.getAppSetting().clearArticleFilters();
        } else if (whereDoesItComeFrom() == Constants.BIBILEN_OPINIONS_LIST) {
            presenter.getAppSetting().clearBibilenOpinionsFilters();
        }else{
            presenter.getAppSetting().clearQuestionFilters();
        }
        presenter.setPagerId(null);
        initalizeDiscoverList();
        if (getActivity() instanceof MainActivity)
        {
            ((MainActivity) getActivity()).onClickClearFilter();
        } else if (getActivity() instanceof DiscoverActivity){
            ((DiscoverActivity) getActivity()).onClickClearFilter();
        } else if (getActivity() instanceof MoreBridgeActivity) {
            ((MoreBridgeActivity) getActivity()).onClickClearFilter();
        }
    }

    /**
     * Once the banner has been closed, the check stops here and leaves the banner as it is.
     * Otherwise the banner is hidden only when system notifications are on and the stored
     * permission flag is set; any exception leaves visibility unchanged.
     */
    private void checkNotificationIsEnable() {
        boolean isNotificationPermissionEnabled = Hawk.get("is_notification_permission_enabled", false);
        boolean isBannerClosed = Hawk.get("is_banner_closed", false);
        if(isBannerClosed) return;
        try{
            boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
            if(areNotificationsEnabled && isNotificationPermissionEnabled) {
                rlAlertReminderContent.setVisibility(View.GONE);
                Log.d("TAG", "Notiff view === GONE");
            } else {
                rlAlertReminderContent.setVisibility(View.VISIBLE);
                Log.d("TAG", "Notiff view === VISIBLE");
            }
        } catch (Exception ignored) {

        }
    }

    @Optional
    @OnClick(R.id.ivTurnAlert)
    public void btTurnAlertsOnClicked() {
        boolean isNotificationPermissionEnabled = Hawk.get("is_notification_permission_enabled", false);
        boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if(!areNotificationsEnabled && !isNotificationPermissionEnabled) {
            Hawk.put("is_notification_permission_enabled", true);
            presenter.putNotification("notificationPushNotifications", true, presenter.getAuthenticationFactory().getRegID());
            askWithDialog();
        } else if(!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            askWithDialog();
        } else if (!isNotificationPermissionEnabled) {
            Hawk.put("is_notification_permission_enabled", true);
            presenter.putNotification("notificationPushNotifications", true, presenter.getAuthenticationFactory().getRegID());
            ivCloseButtonClicked();
        }
        presenter.getUserProfile();
    }

    /**
     * Choosing to go to settings closes the banner first, then opens this app's details page in
     * system settings.
     */
    private void askWithDialog() {
        DialogHelper.showDialogToOpenAlertsSettings(getActivity(), presenter.getAppSetting(), new GoToSettingsListener() {
            @Override
            public void onGoToSettingsClicked() {
                ivCloseButtonClicked();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    @Optional
    @OnClick(R.id.ivCloseButton)
    public void ivCloseButtonClicked() {
       try{
           Hawk.put("is_banner_closed", true);
           rlAlertReminderContent.setVisibility(View.GONE);
       }catch (Exception e){

       }
    }

    @OnClick(R.id.btnAsk)
    @Optional
    public void newAsk(){
        presenter.checkIfUserVerify(Constants.ASK_CREATE_FROM_TYPE);
    }

    @Override
    public void reportPost(Integer postId, short reasonId, final int postType) {
        Log.d(TAG, "questionId " + postId + " reasonId " + reasonId);
        if (getPostType() == Constants.POST_ARTICLE) {
            presenter.reportsArticle(postId, reasonId);
        } else {
            presenter.reportsQuestion(postId, reasonId);
        }
    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity)getActivity()).showNoWifi(show);
    }

    /**
     * Returns null until the first page has created the adapter.
     */
    public View getCenterView() {
        if(adapter!=null) {
            return adapter.getCenterView();
        } else {
            return null;
        }
    }

    @Override
    public void onPostClick(Post post) {
        if (post.getType() == Constants.POST_ARTICLE) {
            //5 is MyTake
            AnalyticsHelper.trackMytakeCardClick(post.getId());
        } else {
            AnalyticsHelper.trackQuestionCardClick(post.getId());
        }
        NavigationHelper.gotoPostDetail(getActivity(),post,false, false, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void onOpinionsClicked(Post post, boolean showOpinion) {
        if (post.getType() == Constants.POST_ARTICLE) {
            //5 is MyTake
            AnalyticsHelper.trackMytakeCardClick(post.getId());
        } else {
            AnalyticsHelper.trackQuestionCardClick(post.getId());
        }
        NavigationHelper.gotoPostDetail(getActivity(),post,false, showOpinion, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void onProfileClick(User user) {
        NavigationHelper.gotoProfile(getActivity(), user);
    }

    @Override
    public void onProfileClickWithLastContent(Integer contentId, Integer contentType) {
        NavigationHelper.gotoQuestionOpinion(getActivity(), contentId, null, true, contentType);
    }

    @Override
    public void onQuestionClick(Question question) {

    }

    @Override
    public void onQuestionOpinionClick(Post post, boolean isUpdate, boolean readButtonClicked) {
        boolean isPoll = post.getIsPoll();
        // With the read button clicked the post detail opens. Otherwise the opinion screen opens,
        // where posting is allowed only if the post permits it and it is not a poll.
        if (readButtonClicked) {
            NavigationHelper.gotoPostDetail(getActivity(), post,false,false, Constants.REMOVE_FROM_RECOMENDED, false);
        } else {
            boolean canPostOpinion = post.getCanPostOpinion() && !isPoll;
            if (post.getType() == Constants.POST_ARTICLE) {
                NavigationHelper.gotoNewOpinion(true, getActivity(), post.getId(), "", null, canPostOpinion, isUpdate, Constants.REMOVE_FROM_RECOMENDED, selectedInterest!=null, false, isUpdate, false);
            } else {
                NavigationHelper.gotoNewOpinion(false, getActivity(), post.getId(), "", null, canPostOpinion, isUpdate, Constants.REMOVE_FROM_RECOMENDED, selectedInterest!=null, false, isUpdate, false);
            }
        }
    }

    @Override
    public void onReadClicked(Post post) {

    }

    @Override
    public void closePost(Integer questionId) {
        presenter.closeQuestion(questionId);
    }

    @Override
    public void deletePost(Integer questionId) {
        presenter.deleteQuestion(questionId);
    }

    @Override
    public void disavowPost(Integer questionId, boolean isArticle) {
        if (isArticle) {
            presenter.disavowArticle(questionId);
        } else {
            presenter.disavowQuestion(questionId);
        }
    }

    @Override
    public void followPost(Integer questionId, boolean isArticle) {
        if (isArticle) {
            presenter.followArticle(questionId);
        } else {
            presenter.followQuestion(questionId);
        }
    }

    @Override
    public void unfollowPost(Integer questionId, boolean isArticle) {
        if (isArticle) {
            presenter.unfollowArticle(questionId);
        } else {
            presenter.unfollowQuestion(questionId);
        }
    }

    @OnClick(R.id.unverifiedLL)
    @Optional
    public void  clickUnverified(){
        Intent intent = new Intent(getActivity(), VerificationSelectActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void dismissPosition(Post post) {
        int position = presenter.removeAtPosition(post);
        adapter.notifyItemRemoved(position);
        presenter.dismissQuestion(post.getId());
    }

    public void removeRecomendedQuestion(Integer questionId) {
        // The sponsored and featured flags are read before removeRecomended, while the item is
        // still in the list. A returned -1 means the id was not found, and nothing is announced.
        boolean isSponsored = presenter.isSponsored(questionId);
        boolean isFeatured = presenter.isFeatured(questionId);
        int position = presenter.removeRecomended(questionId);
        if (position != -1) {
            // a sponsored or featured slot is refreshed in place when another item can take it
            if (isSponsored) {
                if (presenter.getNextSponsored(position) != null) {
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.notifyItemRemoved(position);
                }
            } else if (isFeatured) {
                if (presenter.getNextFeatured(position) != null) {
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.notifyItemRemoved(position);
                }
            } else {
                adapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onPostLikeButtonClicked(Post post, boolean is_liked) {
        if(post.getType() == Constants.POST_ARTICLE) {
            //MyTake
            presenter.postArticleLiked(post.getId(), is_liked);
        } else {
            //Question
            presenter.postLiked(post.getId(), is_liked);
        }
    }

    @Override
    public void getModerateTopicsFromAdapter(int topicId, int postId, int postType, int position) {
        showLoadingIndicator();
        moderateTopicPresenter.getModerateTopics(topicId, postId, postType, position);
    }

    @Override
    public void getModerateTopicSelected(Topic topic, int modoeratedPostId, int currentPostPositionInAdapter) {
        adapter.setUpdateTopic(topic, currentPostPositionInAdapter);
    }

    @Override
    public void getModerateTopicsList(ArrayList<Topic> topicArrayList, int modoeratedPostId, int modoeratedPostType, int currentPostPositionInAdapter) {
        hideLoadingIndicator();
        ChangeTopicDialog changeTopicDialog = ChangeTopicDialog.newInstance(topicArrayList);
        changeTopicDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "ChangeTopicDialog");
        changeTopicDialog.setOnTopicSelectedListener(new ChangeTopicDialog.OnTopicSelectedListener() {
            @Override
            public void onTopicleSelected(Topic topic, int topicSelectedPositionInDialog) {
                changeTopicDialog.dismiss();
                moderateTopicPresenter.postSelectedModerateTopic(topic.getId(), modoeratedPostId, modoeratedPostType, currentPostPositionInAdapter);
            }
        });
    }

    @Override
    public void showInterstitialAd(Ads ads) {
    }

    /**
     * Called with 1 from initalizeDiscoverList and with the next page number from loadNewPage.
     */
    public abstract void loadPost(Integer page);

    /**
     * Compared with Constants.POST_ARTICLE to choose the empty-state subtitle and the report
     * endpoint.
     */
    public abstract Integer getPostType();

    /**
     * Passed directly to the FAB's setVisibility, so it must be a View visibility constant.
     */
    public abstract Integer fabButtonVisibility();

    public abstract Boolean shouldLoadFeatured();

    /**
     * Gates the filter row in initializeRecyclerView and toggleFilters.
     */
    public abstract Boolean shouldShowFilters();

    public abstract String getPageName();

    /**
     * Read once in onViewCreated; null means a normal list rather than a topic page.
     */
    public abstract Topic getSelectedInterest();

    /**
     * Compared with the Constants list ids to choose the header, filter row, empty subtitle,
     * topics row and recommended-users index.
     */
    public abstract int whereDoesItComeFrom();

    /**
     * Scans every topic, and the last topic with a matching brand id wins; returns null if none
     * matches.
     */
    private Brand getBrandByBrandId(Integer id) {
        Brand brand = null;
        for (Topic topic : presenter.getAppSetting().getTopics()) {
            if (topic.getBrandId() != null && topic.getBrandId().equals(id)) {
                brand = topic.getBrand();
            }
        }
        return brand;
    }

    private void loadNewPage(){
        // The page is raised before the load, so onDataLoaded sees a number above 1 and appends
        // instead of rebuilding.
        page++;
        // Taken before loading, footer included, so the new rows are announced starting just
        // before this index.
        initRange = adapter.getItemCount();
        loadPost(page);
    }
}
