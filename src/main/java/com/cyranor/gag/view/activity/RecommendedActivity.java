/*
 * Shows recommended posts after the user acts on a question or article, driven by an injected
 * RecommendedPresenter. onCreate injects the presenter, registers this activity as its view, sets
 * up the toolbar and asks the presenter to load recommendations chosen by the intent's
 * action_type. The presenter later calls onRecommendedResponse, which builds a RecommendedAdapter
 * over presenter.getRelatedAll(). Row actions arrive through RecommendedClickListener and go on to
 * the presenter or to NavigationHelper. The adapter's WebViews are paused, resumed and torn down
 * with the activity lifecycle, and the custom tabs helper is bound between onStart and onStop.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.RecommendedPresenter;
import com.cyranor.gag.mvp.view.RecommendedView;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.WebViewDataSourceReflect;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.adapters.RecommendedAdapter;
import com.cyranor.gag.view.interfaces.RecommendedClickListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecommendedActivity extends BaseActivity implements RecommendedView, RecommendedClickListener {
    @BindView(R.id.t_recommended_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_question_list)
    RecyclerView recyclerView;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Holds the action_type extra; initializeList sets it and disavowQuestion reads it to choose
     * between article and question disavowal.
     */
    Integer screenType;
    /**
     * Set per screen type in initializeList; the default case leaves it unset.
     */
    String analyticsName;
    @Inject
    RecommendedPresenter presenter;
    /**
     * Stays null until the presenter's first response builds it, which is why the WebView helpers
     * check it before use.
     */
    private RecommendedAdapter adapter;
    private CustomTabActivityHelper mCustomTabActivityHelper;

    /**
     * The 0 drag flags turn off dragging, and onMove returns false in any case; only left and
     * right are named as swipe directions.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The adapter position indexes presenter.getRelatedQuestions(), so the rows must keep
            // the same order as that list.
            int position = viewHolder.getAdapterPosition();
            Post post = (Post) presenter.getRelatedQuestions().get(position);
            if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT) {
                dismissPosition(post);
            }
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            Post post = (Post) presenter.getRelatedQuestions().get(position);
            return 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: injection must run before initializePresenter touches presenter, the
        // custom tab helper must exist before an adapter is built with it, and the presenter must
        // have its view before initializeList starts loading.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeList();
        presenter.checkBadges();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Bound here and unbound in onStop, so the custom tabs service connection lasts only while
        // the activity is visible.
        mCustomTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the WebViews in recommended posts while the screen is not in front.
        pauseAllWebViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        resumeAllWebViews();
    }

    /**
     * Each WebView gets its own try block, so a failure on one view does not stop the others from
     * resuming; the outer block covers errors raised by the adapter itself.
     */
    private void resumeAllWebViews() {
        try {
            if (adapter != null && adapter.getWebs() != null) {
                for (WebView view : adapter.getWebs()) {
                    try {
                        view.onResume();
                    } catch (Exception | Error e) {
                    }
                }
            }
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }

    @Override
    public void onBackPressed() {
        // Closes with RESULT_CANCELED, tears down the WebViews and slides the screen out toward
        // the bottom.
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        destroyAllWebViews();
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_bottom);
    }

    private void initializeList() {
        // action_type defaults to 1 when absent, and question_id is read in every case. Only case
        // 2 shows the loading indicator before it loads. The article case uses the
        // article-specific call, and a value that matches no case loads as if an opinion had been
        // added to a question.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            screenType = bundle.getInt("action_type", 1);
        }

        switch (screenType) {
            case 2:
                analyticsName = "Question";
                showLoadingIndicator();
                presenter.loadRecommendedAfterQuestion(bundle.getInt("question_id"));
                break;
            case Constants.OPINION_ADDED_TO_QUESTION:
                analyticsName = "Question";
                presenter.loadRecommendedAfterOpinonAdded(bundle.getInt("question_id"));
                break;
            case Constants.OPINION_ADDED_TO_ARTICLE:
                analyticsName = "myTakes";
                presenter.loadRecommendedAfterArticleOpinonAdded(bundle.getInt("question_id"));
                break;
            default:
                presenter.loadRecommendedAfterOpinonAdded(bundle.getInt("question_id"));
        }
    }

    @Override
    public String getObjectId() {
        // getInt returns 0 when question_id is missing, which makes the id string "0".
        return Integer.toString(this.getIntent().getExtras().getInt("question_id"));
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_recommended;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "RecommendedForYou";
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the root content view while the progress overlay shows; any exception here
            // is swallowed.
            View v = findViewById(android.R.id.content);
            if (v != null) {
                v.setEnabled(false);
            }
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Reverses showLoadingIndicator: the overlay is hidden first, then the content is
            // enabled again.
            progressView.setVisibility(View.GONE);
            View v = findViewById(android.R.id.content);
            if (v != null) {
                v.setEnabled(true);
            }
        } catch (Exception | Error e) {
        }
    }

    private void initializeDependencyInjector() {
        // Fills presenter; the field is null until this runs.
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        // The close icon is set on the toolbar and again as the home-as-up indicator.
        toolbar.setNavigationIcon(R.drawable.close_light);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    @Override
    public void onRecommendedResponse() {
        // The list is built only once the presenter has data, so it stays empty before the first
        // response.
        initializeRecyclerView();
    }

    @Override
    public void onVoted(Post post) {
        // Opens the voted post with its id, an empty string, true and its type as an int, then
        // finishes so that back does not return here.
        NavigationHelper.gotoQuestionOpinion(this,
                post.getId(),
                "",
                true,
                post.getType().intValue());

        finish();
    }

    private void initializeRecyclerView() {
        try {
            // Uses a vertical layout that is not reversed; any exception while building the list
            // is swallowed and leaves it without an adapter.
            RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter is built from presenter.getRelatedAll(), the same list that
            // dismissPosition searches, so row positions follow that list's order.
            adapter = new RecommendedAdapter(this, presenter.getRelatedAll(), this, presenter.getAppSetting());
            adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    private void pauseAllWebViews() {
        try {
            if (adapter != null && adapter.getWebs() != null) {
                for (WebView view : adapter.getWebs()) {
                    try {
                        // For each view the reflection helper runs before the framework's onPause,
                        // and a failure on one view is ignored so the rest still pause.
                        WebViewDataSourceReflect.pauseWebView(view);
                        view.onPause();
                    } catch (Exception | Error e) {
                    }
                }
            }
        } catch (Exception | Error e) {
        }
    }

    private void destroyAllWebViews() {
        try {
            if (adapter != null && adapter.getWebs() != null) {
                for (WebView view : adapter.getWebs()) {
                    try {
                        // Load a placeholder page before releasing the web view
                        view.loadData("<video width=\"320\" height=\"240\" controls><source src=\"http://www.w3schools.com/html/NOT_A_MOVIE.mp4\" type=\"video/mp4\"></video>", "text/html", null);
                        // Each view is resumed before WebViewDataSourceReflect releases it; errors
                        // are swallowed per view, so every view in getWebs() is visited.
                        view.onResume();
                        WebViewDataSourceReflect.releaseWebView(view);
                        view.getSettings().setAllowFileAccess(true);
                        view.getSettings().setJavaScriptEnabled(true);
                        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        view.getSettings().setPluginState(WebSettings.PluginState.ON);
                    } catch (Exception | Error e) {
                    }
                }
            }
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void onPostClick(Post post) {
        // Opens the clicked post with an empty string and true, then finishes this screen.
        NavigationHelper.gotoQuestionOpinionFromRecommended(this, post, "", true);
        post.isFeaturedPoll();
        finish();
    }


    @Override
    public void onProfileClick(User user) {
        NavigationHelper.gotoProfile(this, user);
    }

    @Override
    public void onProfileClickWithLastContent(Integer contentId, Integer contentType) {
        // Opens the content id and type given by the adapter, passing null where onVoted passes an
        // empty string.
        NavigationHelper.gotoQuestionOpinion(this, contentId, null, true, contentType.intValue());
    }

    @Override
    public void onVotePoll(Integer voteId, Post post) {
        presenter.pollVote(post, voteId);
    }

    @Override
    public void reportQuestion(Integer questionId, short reportType) {
        Log.d("RecommendedActivity", "questionId " + questionId + " reasonId " + reportType);
        presenter.reportsQuestion(questionId, reportType);
    }

    @Override
    public void dismissPosition(Post post) {
        // The list is null before any response arrives, and then nothing happens.
        ArrayList<Post> list = presenter.getRelatedAll();
        if (list != null) {

            // The index is taken before removal because the post can no longer be found once the
            // presenter drops it; a post at index 2 notifies row 2.
            int position = list.indexOf(post);

            presenter.removeQuestion(post);

            adapter.notifyItemRemoved(position);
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
    public void disavowQuestion(Integer questionId) {
        // Posts shown after an article opinion are disavowed as articles; every other screen type
        // uses the question call.
        if (screenType == Constants.OPINION_ADDED_TO_ARTICLE) {
            presenter.disavowArticle(questionId);
        } else {
            presenter.disavowQuestion(questionId);
        }
    }

    @Override
    public void followQuestion(Integer questionId) {
        presenter.followQuestion(questionId);
    }

    @Override
    public void unfollowQuestion(Integer questionId) {
        presenter.unfollowQuestion(questionId);
    }

    @Override
    public void onPostLikeButtonClicked(Post question, boolean isLiked) {
        // Articles go to the article like call and all other post types to postLiked, each with
        // the post id and the new liked state.
        if (question.getType() == Constants.POST_ARTICLE) {
            presenter.postArticleLiked(question.getId(), isLiked);
        } else {
            presenter.postLiked(question.getId(), isLiked);
        }
    }
}
