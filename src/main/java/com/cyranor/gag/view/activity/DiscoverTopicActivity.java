/*
 * Loads the topic list through an injected presenter and shows it. onCreate has to inject, bind
 * the view and set up the toolbar before it requests page 1 for the user. The presenter then calls
 * onInterestResponse, which builds the adapter over the presenter's list. Follow and block taps
 * pass the topic id and the row position to the presenter. Its success callbacks get the same
 * position back, refresh only that row and record that something changed.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.presenter.DiscoverTopicPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.DiscoverTopicView;
import com.cyranor.gag.view.adapters.DiscoverTopicAdapter;
import com.cyranor.gag.view.interfaces.DiscoverTopicClickListener;

import javax.inject.Inject;

/**
 * Lists the pinned topics with the user's follow and block state. A tap on a row opens the topic's
 * feed; follow and block are toggled in place. Leaving after any change returns RESULT_OK so the
 * caller reloads its feeds.
 */
public class DiscoverTopicActivity extends BaseActivity implements DiscoverTopicView, DiscoverTopicClickListener {

    private final String TAG = DiscoverTopicActivity.class.getSimpleName();

    /**
     * Filled by the members injector in initializeDependencyInjector; it is null before that call.
     */
    @Inject
    DiscoverTopicPresenter presenter;

    private Toolbar toolbar;
    private RecyclerView rvList;
    private DiscoverTopicAdapter adapter;
    /**
     * Taken from the "user_id" extra and 0 when there are no extras; it is also reported as the
     * object id.
     */
    private int userId;
    /**
     * Set by any successful follow or block change and never cleared, so undoing a change still
     * counts as a change.
     */
    private boolean topicsChanged = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_interest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.t_interest_toolbar);
        rvList = findViewById(R.id.rv_interest_list);

        // Injection must come first, because everything below uses the presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();

        Bundle bundle = getIntent().getExtras();
        userId = bundle != null ? bundle.getInt("user_id") : 0;

        // The first load asks for page 1.
        showLoadingIndicator();
        presenter.getTopics(userId, 1);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title is looked up by the key "topics-title", with R.string.topics_title passed
        // along.
        setTitle(presenter.getAppSetting().translate("topics-title", this, R.string.topics_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, and the caller gets the default RESULT_CANCELED.
        if (topicsChanged) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, so the exit slides out to the
        // right.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public void onInterestResponse() {
        // The presenter replaces its list on every load, so the adapter is rebuilt over the new one.
        rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
        adapter = new DiscoverTopicAdapter(this, presenter.getAppSetting(), presenter.getTopicItems(), this);
        rvList.setAdapter(adapter);
    }

    // The adapter passes the row position first and the topic id second.
    @Override
    public void onTopicClicked(int position, int topicId) {
        // Ignores stale or invalid positions, such as RecyclerView's NO_POSITION of -1, instead of
        // letting get throw.
        if (position < 0 || position >= presenter.getTopicItems().size()) {
            return;
        }
        Topic topic = presenter.getTopicItems().get(position);
        Intent intent = new Intent(this, DiscoverActivity.class);
        Bundle bundle = new Bundle();
        // The whole Topic object is passed in serialized form under "TOPIC_LIST".
        bundle.putSerializable("TOPIC_LIST", topic);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onSelectInterest(int position, int topicId) {
        // The position goes through the presenter so that onSuccessPutInterest can refresh the
        // same row.
        presenter.putInterest(topicId, position);
    }

    @Override
    public void onUnSelectInterest(int position, int topicId) {
        presenter.deleteInterest(topicId, position);
    }

    @Override
    public void onBlockInterest(int position, int topicId) {
        presenter.postBlocked(topicId, position);
    }

    @Override
    public void onUnBlockInterest(int position, int topicId) {
        presenter.postUnblocked(topicId, position);
    }

    @Override
    public void onSuccessPutInterest(int position) {
        topicChanged(position);
    }

    @Override
    public void onSuccessDeleteInterest(int position) {
        topicChanged(position);
    }

    @Override
    public void onSuccessBlocked(int position) {
        topicChanged(position);
    }

    @Override
    public void onSuccessUnBlocked(int position) {
        topicChanged(position);
    }

    /**
     * Before the first response the adapter is null; then only the flag is set.
     */
    private void topicChanged(int position) {
        topicsChanged = true;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showLoadingIndicator() {
        // The progress view is looked up on each call and may be missing from the layout, hence
        // the null check.
        View progress = findViewById(R.id.progressView);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingIndicator() {
        View progress = findViewById(R.id.progressView);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return "DiscoverTopics";
    }

    @Override
    public String getObjectId() {
        return Integer.toString(userId);
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public void resendVerification() {
    }

    @Override
    public Presenter getCurrent() {
        // Hands the injected presenter to the base activity.
        return presenter;
    }
}
