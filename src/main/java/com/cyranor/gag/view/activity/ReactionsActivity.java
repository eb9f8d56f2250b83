/*
 * Lists the users who liked an answer, either of a question or of an article, and lets the viewer
 * follow, unfollow or open their profiles. onCreate injects the presenter, attaches this view,
 * reads the answer id, topic id and article flag from the extras, and asks the presenter for the
 * like owners. The presenter answers through onLikedUsersResponse, which rebuilds the list. Row
 * follow and unfollow clicks go to the presenter, and onFollowChanged refetches the whole list so
 * that every row shows its new follow state.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.LikeOwner;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.ReactionsPresenter;
import com.cyranor.gag.mvp.view.ReactionsView;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.view.adapters.ReactionsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReactionsActivity extends BaseActivity implements ReactionsView, ReactionsAdapter.OnFollowUserClickListener {
    private final String TAG = "ReactionsActivity";

    @BindView(R.id.rv_reaction_owner_list)
    RecyclerView rvList;

    @Inject
    ReactionsPresenter presenter;
    private ReactionsAdapter adapter;
    /**
     * Both ids stay null when the intent carries no extras.
     */
    private Integer answerId;
    private Integer topicId;
    private boolean isArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeDependencyInjector();
        // The presenter is given this view before any request is made, so the response to the
        // request below has a view to report to.
        initializePresenter();
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            isArticle = extras.getBoolean("isArticle");
            // getInt returns 0 for a missing key, so extras without "answerId" or "topicId" lead
            // to a request with id 0.
            answerId = extras.getInt("answerId");
            topicId = extras.getInt("topicId");
        }
        // isArticle defaults to false, so an intent without the flag uses the question request.
        if(!isArticle){
            presenter.getQuestionAnswerLikeOwners(answerId , topicId);
        }
        else{
            presenter.getArticleAnswerLikeOwners(answerId, topicId);
        }


    }

    /**
     * Refresh path after a follow change: turns off nested scrolling on the list, then refetches
     * like owners for the same answer, choosing the article or question request by isArticle just
     * as onCreate does.
     */
    private void initializeReactions() {
        rvList.setNestedScrollingEnabled(false);
        if(isArticle){
            presenter.getArticleAnswerLikeOwners(answerId, topicId);
        } else{
            presenter.getQuestionAnswerLikeOwners(answerId,topicId);
        }
    }

    private void initializeRecyclerView(List<LikeOwner> likeOwnerList) {

        //Make Sure adapter is empty
        adapter = null;
        // Each response builds a fresh adapter and layout manager, so rows from an earlier fetch
        // never remain once setAdapter replaces the old adapter.
        adapter = new ReactionsAdapter(this, this);
        // Vertical and not reversed, so like owners appear top to bottom in the order the
        // presenter delivered them.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(rvList.getContext(), LinearLayoutManager.VERTICAL, false);
        adapter.addItems(likeOwnerList);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_reactions;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return TAG;
    }

    @Override
    public String getScreenName() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        // super is not called; the method sets the exit animation and RESULT_CANCELED and finishes
        // itself, so back always closes the screen with a cancelled result.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
        setResult(RESULT_CANCELED);
        finish();
    }


    @Override
    public void resendVerification() {

    }

    private void initializePresenter() {
        presenter.setView(this);
    }


    @Override
    public void onFollowChanged(FollowContent followContent) {
        // Any follow change reloads the full list rather than updating the single row that
        // changed.
        initializeReactions();
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    @Override
    public void onLikedUsersResponse(ArrayList<LikeOwner> data) {
       initializeRecyclerView(data);
    }


    @Override
    public void onFollowClicked(String followToId) {
        presenter.onFollowUser(followToId);
    }

    @Override
    public void onUnFollowClicked(String followToId) {
        presenter.onUnFollowUser(followToId);
    }

    @Override
    public void onProfileClicked(int id, int gender) {
        // Opens the tapped user's profile, passing the id and gender to NavigationHelper as boxed
        // Integers.
        NavigationHelper.gotoProfile(this, Integer.valueOf(id), Integer.valueOf(gender));
    }
}
