/*
 * Lists a user's topics page by page and lets the user select, unselect, block or unblock each
 * one. Every row action goes to InterestPresenter with the interest id and row position, and the
 * matching success callback refreshes just that row. The first response builds the list. Later
 * pages are requested from the scroll listener, which adds a footer row and uses page, initRange
 * and isLoadMore to track the request in flight. Leaving with the up button needs at least 3
 * selected topics, while the back key leaves without that check.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.InterestPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.InterestView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.view.adapters.InterestAdapter;
import com.cyranor.gag.view.interfaces.InterestClickListener;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class InterestActivity extends BaseActivity implements  InterestView,InterestClickListener {

    @BindView(R.id.t_interest_toolbar) Toolbar toolbar;
    @BindView(R.id.rv_interest_list) RecyclerView rvList;

    @Inject
    InterestPresenter presenter;
    private final String TAG = InterestActivity.class.getSimpleName();
    private InterestAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page number sent to the presenter. While it is 1, onInterestResponse treats the response as
     * the first one and builds the list.
     */
    private  int page=1;
    /**
     * Item count at the moment the footer was added, which is also the footer's position. It stays
     * 0 until the first scroll-triggered load.
     */
    private  int initRange;
    /**
     * True while a page request is in flight, so the scroll listener sends at most one at a time.
     * It starts true and is cleared by onInterestResponse.
     */
    private boolean isLoadMore=true;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is injection, then setView, then the title, because initializeTranslate
        // already reads the app settings through the presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeTranslate();

        userId = getIntent().getExtras().getInt("user_id");

        initializeToolbar();
        // Requests page 1. The list view is only built when that response reaches
        // onInterestResponse.
        presenter.getInterest(userId,page);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_interest;
    }

    @Override
    public String getClassNameSimple() {
        return InterestActivity.this.getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "SettingsTopics";
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public Presenter getCurrent(){return presenter;}

    @Override
    public String getObjectId() {
        // Reads the same user_id extra as onCreate rather than the stored userId.
        return Integer.toString(getIntent().getExtras().getInt("user_id"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_interest, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            try {
                // Until the first page arrives, adapter is null. The catch then returns true, so
                // the up press counts as handled and the screen stays open.
                Log.d(TAG,adapter.getInterestSelect().toString());
                if (adapter.getInterestSelect().size() < 3) {

                    Snackbar snackbar = Snackbar
                            .make(findViewById(R.id.ll_interest_maincontent), "Select at least 3 topics you " +
                                    "are interested in", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ColorHelper.getColor(this,R.color.purple));
                    snackbar.show();

                    // Handled: false would let the default up navigation close the screen.
                    return true;
                }
                // Leaves without setResult, so the caller receives the default RESULT_CANCELED.
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
            }catch (Exception e){
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key closes the screen without the 3-topic check that the up button applies.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(InterestActivity.this);
    }
    private void initializePresenter() {
        presenter.setView(InterestActivity.this);
    }

    private void initializeTranslate() {
        setTitle(presenter.getAppSetting().translate("topics-title",this,R.string.topics_title));
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    private void initializeRecyclerView() {

        linearLayoutManager = new LinearLayoutManager(rvList.getContext());
        rvList.setLayoutManager(linearLayoutManager);

        // The adapter is built over presenter.getInterestItems() and gets this activity as its
        // click listener, so row actions come back through onSelectInterest and the other interest
        // callbacks.
        adapter = new InterestAdapter(this,presenter.getInterestItems(),this,presenter.getAppSetting());

        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy <= 0) //check for scroll down
                    return;

                // With 20 items, this holds once the last visible position is 18 or more.
                if (linearLayoutManager.findLastVisibleItemPosition()
                        >= adapter.getItemCount()-2) {

                    // Loads only while the presenter reports more pages and no request is already
                    // in flight.
                    if (presenter.isShowMore() ) {
                        if (!isLoadMore) {
                            Log.d(TAG, "last visible -2");
                            isLoadMore = true;
                            page++;
                            // Taken before addFooter, so it is the position the footer is inserted
                            // at. With 20 items, the footer goes to position 20.
                            initRange = adapter.getItemCount();
                            presenter.addFooter();
                            Log.d(TAG, "initRange" + initRange);
                            adapter.notifyItemInserted(initRange);
                            // page was incremented above, so this asks for the next page.
                            // isLoadMore stays true until the response arrives.
                            presenter.getInterest(userId, page);
                        }
                    }

                }
            }
        });

    }

    @Override
    public void onInterestResponse() {

        // The first page has no adapter yet, so it builds the RecyclerView and attaches the scroll
        // listener instead of notifying inserts.
        if(page==1) {
            initializeRecyclerView();
            isLoadMore = false;
        }else{
            // For example, with initRange 20 and 35 items now, 15 rows are announced starting at
            // position 20.
            Log.d(TAG, "initRange" + initRange +" items.size" + presenter.getInterestItems().size());

            // Rows are announced from initRange, the old footer position. The count given is the
            // number of rows past initRange.
            adapter.notifyItemRangeInserted(initRange, presenter.getInterestItems().size() - initRange);
            isLoadMore = false;
        }

    }

    @Override
    public void AdapterNotifyLastPositionRemove() {
        // Announces removal of the footer at initRange, the position recorded when the load began.
        adapter.notifyItemRemoved(initRange);
    }

    @Override
    public void onSelectInterest(int position, int interestId) {
        // The listener gives (position, interestId) but the presenter takes (interestId, position). Keep this order.
        presenter.putInterest(interestId,position);
    }

    /**
     * The same order change as in onSelectInterest applies: the presenter receives the interest id
     * first.
     */
    @Override
    public void onUnSelectInterest(int position, int interestId) {
        presenter.deleteInterest(interestId,position);
    }

    /**
     * Rebinds only the row at the given position, so it shows the new selection state.
     */
    @Override
    public void onSuccessPutInterest(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessDeleteInterest(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBlockInterest(int position, int interestId) {
        // Arguments are swapped here too: the presenter takes (interestId, position).
        presenter.postBlocked(interestId,position);
    }

    /**
     * The interest id goes first here, as with postBlocked.
     */
    @Override
    public void onUnBlockInterest(int position, int interestId) {
        presenter.postUnblocked(interestId,position);
    }

    @Override
    public void onSuccessBlocked(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessUnBlocked(int position) {
        adapter.notifyItemChanged(position);
    }
}
