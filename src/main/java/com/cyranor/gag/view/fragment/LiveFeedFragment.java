/*
 * Shows a paged live feed in a RecyclerView and hands each user action on a row to the injected
 * presenter, which holds the rows. After the view is created, the presenter is injected and given
 * this view, then page 1 is requested with filters read from app settings; answers arrive through
 * callLiveFeedSuccess. Page 1 builds a new adapter over the presenter's list, and later pages are
 * spliced in with range notifications around a footer row whose click requests the next page. The
 * fields page, initRange, footerPos and showFilters carry paging and filter state between these
 * calls.
 */
package com.cyranor.gag.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.LiveFeedItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.LiveFeedPresenter;
import com.cyranor.gag.mvp.view.LiveFeedView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.LiveFeedActivity;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.FilterActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.adapters.LiveFeedAdapter;
import com.cyranor.gag.view.interfaces.LiveFeedOnItemClickListener;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import javax.inject.Inject;

public class LiveFeedFragment extends BaseFragment implements LiveFeedView, LiveFeedOnItemClickListener, NavigationListener {
    private final String TAG = "LiveFeedFragment";
    /**
     * Adapter item count taken just before a next-page request, footer included; one less is where
     * inserted rows start, since the footer is removed first.
     */
    private int initRange;
    /**
     * Adapter position of the footer row at the moment it was clicked; onClick sets it before
     * loadNewPage, so onDataLoaded can report that row's removal.
     */
    private int footerPos;
    public boolean isShown;

    @Inject
    LiveFeedPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_livefeed_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;
    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;
    @BindView(R.id.progressViewLiveFeed)
    RelativeLayout progressView;
    @BindView(R.id.fab_main_fab)
    FloatingActionButton fabButton;
    private LiveFeedAdapter adapter;
    private CustomTabActivityHelper mCustomTabActivityHelper;

    /**
     * Swipe-to-dismiss callback with no drag directions and left or right swipes. A swipe is
     * allowed only on rows holding a recommended or featured question, and a finished swipe
     * dismisses that question through dismissPosition.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The holder's adapter position is used as an index straight into the presenter's
            // list, so the adapter and the list must stay in step.
            int position = viewHolder.getAdapterPosition();
            Question question = presenter.getLiveFeedList().get(position).getQuestion();
            if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT){
                dismissPosition(question);
            }

        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int position = viewHolder.getAdapterPosition();
            // Any failure disables swiping for that row instead of crashing, for example a holder
            // not bound to a position, whose getAdapterPosition is -1.
            try {
                Question question = presenter.getLiveFeedList().get(position).getQuestion();
                if(question != null) {
                    if (question.isRecommended() || question.getFeatured()){
                        // The base class returns the swipe directions given to the constructor,
                        // left and right.
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    }
                }
            }catch (Exception e){
                return 0;
            }

            return 0;
        }
    };


    /**
     * One-based page number of the last request. Every full reload resets it to 1 and loadNewPage
     * raises it; onDataLoaded rebuilds on page 1 and splices on any later page.
     */
    private int page = 1;
    /**
     * Rows requested per page.
     */
    private Integer pageSize = 10;

    /**
     * Filter values sent with every request. They start as -1 and false and are read again from
     * app settings whenever page 1 is requested.
     */
    private int gender = -1;
    private boolean usersFollowing = false;
    /**
     * Whether the filter row is currently in the list. toggleFilters and filterQuestions flip it,
     * and it is applied again when page 1 rebuilds the adapter.
     */
    private boolean showFilters = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_live_feed;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeDependencyInjector();
        initializePresenter();
        initalizeLiveFeedList();
    }

    @OnClick(R.id.unverifiedLL)
    public void clickUnverified(){
        Intent intent = new Intent(getActivity(), VerificationSelectActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Starts a full reload. It resets to page 1, reads the stored filters again, requests the
     * first page, sets the empty-state texts and installs the pull-to-refresh listener. Any
     * exception, such as a call made without a view, is swallowed and silently stops the rest of
     * the setup.
     */
    private void initalizeLiveFeedList() {
        try {
            Log.d(TAG, "initalizeLivefeedList");
            recyclerView.setNestedScrollingEnabled(false);

            page = 1;

            gender = presenter.getAppSetting().getLiveFeedFilterGender();
            usersFollowing = presenter.getAppSetting().getLiveFeedFilterUserFollowing();

            // A null pager id marks a fresh first page; loadNewPage passes presenter.getPagerId()
            // instead.
            presenter.loadLiveFeed(page, pageSize, gender, usersFollowing, null);
            try {
                ((TextView)getView().findViewById(R.id.livefeed_empty_title)).setText(presenter.getAppSetting().translate("filter-blank-title", getContext(),R.string.filter_blank_title));
                ((TextView)getView().findViewById(R.id.livefeed_empty_subtitle)).setText(presenter.getAppSetting().translate("filter-blank-subtitle", getContext(),R.string.filter_blank_subtitle));
            }catch (Exception ignore){}

            //Refresh list when user swipe down
            swRecyclerView.setOnRefreshListener(() -> {
                // The pull spinner is cleared at once. The reload then runs as a first load, and
                // the host's profile is refreshed as well.
                swRecyclerView.setRefreshing(false);
                // Calling the method again registers this listener again, which replaces the
                // previous one.
                initalizeLiveFeedList();
                if (getActivity() instanceof ProfileActivity)
                    ((ProfileActivity)getActivity()).refreshProfile(false);

                if ( getActivity() instanceof MainActivity)
                    ((MainActivity)getActivity()).refreshProfile();
            });
        }catch (Exception ignored){
        }
    }

    /**
     * Builds the list for page 1. The empty view follows the presenter's original list, which is
     * checked before the filter and footer rows are added. A fresh adapter and custom-tab helper
     * are then created over the presenter's list. Failures are swallowed.
     */
    private void initializeRecyclerView() {
        try {
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            // Shows the empty view when there is nothing to list

            if (presenter.getOriginalList().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }

            // A rebuilt first page gets the filter row back if the filter panel was open.
            if (showFilters)
                presenter.addFilter();

            // The footer row is added only while the presenter reports more pages; a click on it
            // comes back through onClick.
            if (presenter.isShowMore())
                presenter.addFooter();

            mCustomTabActivityHelper = new CustomTabActivityHelper();
            adapter = new LiveFeedAdapter(getActivity(), presenter.getLiveFeedList(), this, presenter.getAppSetting());
            adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
            recyclerView.setAdapter(adapter);


            swRecyclerView.setRefreshing(false);
            swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        }catch (Exception ignored){}
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    //region Base View Methods

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the activity's content root before showing the overlay. Error is caught as
            // well as Exception, so a failed lookup never breaks the load.
            View rootView = getActivity().findViewById(android.R.id.content);
            //Disable view first so user can't touch any thing during loading
            if (rootView != null) rootView.setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception | Error ignored){}

    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Mirror of showLoadingIndicator: hides the overlay, then enables the content root
            // again.
            progressView.setVisibility(View.GONE);
            View rootView = getActivity().findViewById(android.R.id.content);
            //Enable view again once loading is done
            if (rootView != null) rootView.setEnabled(true);
        }catch (Exception | Error ignored){}
    }

    @Override
    public void onResume() {
        // Resumes the presenter and redraws every row from the current list. It then asks for the
        // verification state, which comes back through isVerified to show or hide the banner.
        super.onResume();
        if (presenter!=null)
            presenter.resume();

        if ( adapter != null) {
            adapter.notifyDataSetChanged();
        }

        presenter.isVerified(this);
    }

    @Override
    public void isVerified(boolean isVerified) {
        // The unverified banner is visible only while the user is not verified; tapping it runs
        // clickUnverified.
        unverifiedLL.setVisibility( isVerified ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onIfUserVerify(int flag, boolean isVerify) {
        // Answer to checkIfUserVerify from newAsk. A verified user with flag ASK_CREATE_FROM_TYPE
        // gets the verified flag written to config and AskActivity opened for a result with the
        // user id; any other flag does nothing. An unverified user gets a dialog whose resend
        // button asks the presenter to resend verification.
        if(isVerify){
            try {
                if (flag == Constants.ASK_CREATE_FROM_TYPE) {
                    ConfigHelper.WriteConfig(getActivity(), "user_verified", "yes");
                    Intent intent = new Intent(getActivity(), AskActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", presenter.getUserProfile().getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, Constants.CREATE_ASK_OK);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                }
            } catch (Exception e) {   }
        }else {
            try {
                AppSetting appSetting = presenter.getAppSetting();
                DialogHelper.showDialogUnverifiedAccount(getActivity(), appSetting, new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        presenter.resendVerification();
                    }
                });
            } catch (Exception e) { }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    //endregion

    //region Private Methods

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    public void toggleFilters() {
        // Opens or closes the filter row without reloading data. Setting the same adapter again
        // makes the RecyclerView drop its views and bind every row again.
        try {
            showFilters = !showFilters;
            if (showFilters) {
                presenter.addFilter();
                gotoScrollTop();
            } else{
                presenter.removeFilter();
            }
            recyclerView.setAdapter(adapter);
            if (showFilters)
                llEmpty.setVisibility(View.GONE);
            else
                llEmpty.setVisibility(!presenter.getAppSetting().isLiveFeedFilterDefault() && adapter.getItemCount() == 1 ? View.VISIBLE : View.GONE);
            swRecyclerView.setRefreshing(false);
        }catch (Exception ignored){}
    }

    // endregion

    @OnClick(R.id.fab_main_fab)
    public void newAsk() {
        // The result arrives through onIfUserVerify with the same flag.
        presenter.checkIfUserVerify(Constants.ASK_CREATE_FROM_TYPE);
    }

    //region Loading

    private void onDataLoaded() {
        // Draws a finished load. Page 1 rebuilds the adapter. Later pages remove the old footer,
        // report the new rows as one inserted range, and append a new footer while more pages
        // remain.
        Log.d(TAG, "callDiscoverSucces");
        Log.d(TAG, "page" + page);
        Log.d(TAG, "initRange" + initRange);
        if (1 == page) {
            initializeRecyclerView();
        } else {
            presenter.removeFooter();
            adapter.notifyItemRemoved(footerPos);
            // Example: 10 rows plus the footer give initRange 11. After the footer goes and 10
            // rows arrive, the list holds 20, so the range starts at 10 with count 20 - 10 = 10.
            adapter.notifyItemRangeInserted(initRange - 1, presenter.getLiveFeedList().size() - (initRange - 1));
            if (presenter.isShowMore()) {
                presenter.addFooter();
                // The new footer is the last row, at the list size minus one.
                adapter.notifyItemInserted(presenter.getLiveFeedList().size() - 1);
            }

        }
    }

    private void loadNewPage() {
        // The page number is raised first, so onDataLoaded takes the splice path. The request
        // continues from the presenter's pager id.
        page++;
        initRange = adapter.getItemCount();

        presenter.loadLiveFeed(page, pageSize, gender, usersFollowing , presenter.getPagerId());
    }

    public void changeReplay(int replayFlag) {
        Toast.makeText(getContext(), "change replay --> " + replayFlag, Toast.LENGTH_SHORT).show();
    }

    //endregion

    //region Presenter callbacks

    @Override
    public void callLiveFeedSuccess(boolean isEmpty) {
        // When the presenter reports everything loaded, the rows are drawn; otherwise the whole
        // feed is requested again from page 1.
        if (presenter.isAllDataLoaded()) {
            onDataLoaded();
        } else {
            initalizeLiveFeedList();
        }
    }


    @Override
    public void callStoryLastContentSuccess(ArrayList<StoryLastContent> storyLastContents) {
        // Puts a story row at index 0. Every existing position shifts by one, so the whole list is
        // redrawn rather than a single insertion.
        LiveFeedItem storyItem = new LiveFeedItem();
        storyItem.setStoryItems(true);
        storyItem.setStoryLastContents(storyLastContents);
        presenter.getLiveFeedList().add(0, storyItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshOpinionPosition(int opinionPos) {
        adapter.notifyItemChanged(opinionPos);
    }

    @Override
    public void refreshQuestionIfReplyAddedToOpinion(int questionId) {
        // A questionId of -1 is ignored; any other id makes the presenter fetch that question
        // again.
        if(questionId != -1)
            presenter.getQuestion(questionId, true);
    }

    @Override
    public void updateQuestion(Question question) {

        // Finds the first row whose question id equals the given one, skipping rows without a
        // question. It adds one to that row's answer reply count: the girl count if it is set,
        // else the guy count if it is set, else the guy count starts at 1. Example: a girl count
        // of 3 becomes 4. Only that row is redrawn, and no match changes nothing.
        int pos = -1;
        int index = 0;

        for(LiveFeedItem item:presenter.getLiveFeedList()){
            if(item.getQuestion() != null) {
                if (item.getQuestion().getId().equals(question.getId())) {
                    pos = index;
                    break;
                }
            }
            index++;
        }

        if(pos != -1){
            if(presenter.getLiveFeedList().get(pos).getAnswer().getGirlCommentCount() != null) {
                Integer girlReplyCount = presenter.getLiveFeedList().get(pos).getAnswer().getGirlCommentCount();
                // The compound assignment raises the local copy and yields the new value; the row
                // keeps the old count until the setter runs.
                Integer myGirlAnswerCount = girlReplyCount += 1;
                presenter.getLiveFeedList().get(pos).getAnswer().setGirlCommentCount(myGirlAnswerCount);
            }else if(presenter.getLiveFeedList().get(pos).getAnswer().getGuyCommentCount() != null) {
                Integer guyReplyCount = presenter.getLiveFeedList().get(pos).getAnswer().getGuyCommentCount();
                Integer myGuyAnswerCount = guyReplyCount += 1;
                presenter.getLiveFeedList().get(pos).getAnswer().setGuyCommentCount(myGuyAnswerCount);
            }else {
                Integer guyReplyCount = null;
                Integer myGuyAnswerCount;
                Integer guyCommentCount = guyReplyCount == null ? 0 : guyReplyCount;
                myGuyAnswerCount = guyCommentCount + 1;
                presenter.getLiveFeedList().get(pos).getAnswer().setGuyCommentCount(myGuyAnswerCount);
            }
            adapter.notifyItemChanged(pos);
        }
    }


    //end region

    //region Adapter callbacks

    @Override
    public void onClick(int position) {
        // Footer click: the clicked position is kept for onDataLoaded before the next page is
        // requested.
        footerPos = position;
        loadNewPage();
    }

    @Override
    public void onClickFilter(final int pos) {
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        // The activity starts FilterActivity, so the filter result goes to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, Constants.FILTER);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onClickClear() {
        // Stored filters are cleared before the reload, so the reload reads the defaults. The host
        // activity, MainActivity or LiveFeedActivity, is then told of the clear.
        presenter.getAppSetting().clearLiveFeedFilters();
        initalizeLiveFeedList();

        if (getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).onClickClearFilter();
        else if (getActivity() instanceof LiveFeedActivity)
            ((LiveFeedActivity)getActivity()).onClickClearFilter(presenter);
    }

    @Override
    public void reportPost(Integer postId, short reason, boolean isArticle) {

        // This report callback and the disavow, follow and unfollow callbacks below each use the
        // isArticle flag to pick the article or the question version of the presenter call.
        Log.d(TAG, "questionId " + postId + " reasonId " + reason);

        if(isArticle)
            presenter.reportsArticle(postId, reason);
        else
            presenter.reportsQuestion(postId, reason);
    }

    @Override
    public void reportOpinion(Integer questionId, Integer opinionId, short reason, boolean isArticle) {
        Log.d(TAG, "questionId " + questionId +  "opinionId "+ opinionId +" reasonId " + reason);

        if(isArticle)
        presenter.reportsArticleOpinion(questionId, opinionId, reason);
        else
            presenter.reportsOpinion(questionId, opinionId, reason);

    }

    @Override
    public void reportReply(Integer questionId, Integer opinionId, Integer opinionReplyId, short reason, boolean isArticle) {
        Log.d(TAG, "questionId " + questionId + "opinionId " + opinionId + "replyId " + opinionReplyId + " reasonId " + reason);

        if( isArticle)

            presenter.reportArticleComment(questionId,opinionId,opinionReplyId,reason);
        else

            presenter.reportComment(questionId,opinionId,opinionReplyId,reason);
    }

    @Override
    public void onProfileClick(User user) {
        NavigationHelper.gotoProfile(getActivity(), user);
    }

    @Override
    public void onProfileClickWithLastContent(Integer contentId, Integer contentType) {
        NavigationHelper.gotoQuestionOpinion(getActivity(), contentId, null , true, contentType);
    }

    @Override
    public void onPostClick(Post post) {
        NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void onPostOpinionClick(Post post, boolean isUpdate) {
        // Once the read button was clicked, the post detail opens. Otherwise the opinion composer
        // opens, with type 5 setting the article flag. Polls get no opinion filters and no posting.
        if(post.IsReadButtonClicked())
            NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED,false);
        else{
            boolean isArticle = (post.getType() == Constants.POST_ARTICLE);
            boolean showOpinionFilters = !post.getIsPoll();

            NavigationHelper.gotoNewOpinion(isArticle, getActivity(), post.getId(), "", null,post.getCanPostOpinion() && !post.getIsPoll(), showOpinionFilters, Constants.REMOVE_FROM_RECOMENDED, false, true, isUpdate, false);
        }
    }

    @Override
    public void closeQuestion(Integer questionId) {
        presenter.closeQuestion(questionId);
    }

    @Override
    public void deleteQuestion(Integer questionId) {
        presenter.deleteQuestion(questionId);
    }

    @Override
    public void disavowPost(Integer questionId, boolean isArticle) {
        if(isArticle)
            presenter.disavowArticle(questionId);
        else
            presenter.disavowQuestion(questionId);

    }

    @Override
    public void followPost(Integer questionId, boolean isArticle) {
        if(isArticle)
            presenter.followArticle(questionId);
        else
            presenter.followQuestion(questionId);
    }

    @Override
    public void unfollowPost(Integer questionId, boolean isArticle) {
        if(isArticle)
            presenter.unfollowArticle(questionId);
        else
            presenter.unfollowQuestion(questionId);
    }

    @Override
    public void dismissPosition(Post post) {
        // The presenter removes the row and returns its former index, which the adapter needs to
        // animate the removal; the dismissal is then sent for the post id.
        int position = presenter.removeAtPosition(post);
        adapter.notifyItemRemoved(position);
        presenter.dismissQuestion(post.getId());
    }

    @Override
    public void reloadAdapter() {

    }

    @Override
    public void showInterstitialAd(Ads ads) {

    }

    @Override
    public void AdapterNotifyLastPositionRemove() {

    }

    @Override
    public void filterQuestions() {
        // Like toggleFilters, but it also builds a new adapter, reloads page 1 with the stored
        // filters and updates the host's filter icon. It reuses the custom-tab helper made by
        // initializeRecyclerView.
        showFilters = !showFilters;
        if (showFilters) {
            presenter.addFilter();
        } else {
            presenter.removeFilter();
        }


        adapter = new LiveFeedAdapter(getActivity(), presenter.getLiveFeedList(), this, presenter.getAppSetting());
        adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
        recyclerView.setAdapter(adapter);


        swRecyclerView.setRefreshing(false);

        page = 1;

        gender = presenter.getAppSetting().getLiveFeedFilterGender();
        usersFollowing = presenter.getAppSetting().getLiveFeedFilterUserFollowing();

        presenter.loadLiveFeed(page, pageSize, gender, usersFollowing, null);
        if (getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).setFilterIcon();
        else if (getActivity() instanceof LiveFeedActivity)
            ((LiveFeedActivity)getActivity()).setFilterIcon(true);
    }



    @Override
    public void likeDislikeClick(Answer answer, Boolean isLike, int position) {
        presenter.likeDislike(answer, isLike, position);
    }

    @Override
    public void commentClick(LiveFeedItem liveFeedItem, int position) {

        // Rows without a question are treated as articles: the article id and POST_ARTICLE go to
        // the answer screen, otherwise the question id and POST_QUESTION. The live feed replay
        // source is passed in both cases.
        Question question = liveFeedItem.getQuestion();
        Integer source_live_feed = Constants.LIVE_FEED_REPLAY;
        if(question == null)
        NavigationHelper.gotoAnswer(getActivity(), liveFeedItem.getArticle().getId(), liveFeedItem.getAnswer().getId(), true, source_live_feed, Constants.POST_ARTICLE);
        else
        NavigationHelper.gotoAnswer(getActivity(), liveFeedItem.getQuestion().getId(), liveFeedItem.getAnswer().getId(), true, source_live_feed, Constants.POST_QUESTION);
    }


    @Override
    public void gotoScrollTop() {
        Log.d(TAG, "gotoScrollTop");
        try {
            recyclerView.scrollToPosition(0);
        }catch (Exception ignored){}
    }

    private Brand getBrandByBrandId (Integer brandId){
        // Scans every topic and keeps the brand of the last one whose brand id equals the
        // argument. It returns null when none match, including when brandId is null.
        Brand brand = null;
        for (Topic topic :presenter.getAppSetting().getTopics()) {
            if(topic.getBrandId() != null && topic.getBrandId().equals(brandId))
                brand = topic.getBrand();
        }
        return brand;
    }

    //endregion


}
