/*
 * Screen listing the users a given user has blocked, with paging and a block or unblock action on
 * each row. onCreate injects and attaches the presenter, reads user_id from the intent and
 * requests page 1. The presenter answers through onFollowersResponse, which builds the list on the
 * first page and extends it on later ones. Scrolling down to the end requests the next page and
 * adds a footer row, while isLoadMore blocks repeat requests. Row actions go to the presenter, and
 * its success callbacks refresh that row.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.BlockPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BlockView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.adapters.BlockAdapter;
import com.cyranor.gag.view.interfaces.BlockClickListener;

import javax.inject.Inject;

public class BlockActivity extends BaseActivity implements BlockView, BlockClickListener {
    @Inject
    BlockPresenter presenter;
    @BindView(R.id.rv_block_list)
    RecyclerView rvList;
    @BindView(R.id.t_block_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_blocked_empty)
    RelativeLayout rlBlockedEmpty;

    private final String TAG = BlockActivity.class.getSimpleName();
    private int page = 1;
    private int userId;
    private int initRange;
    private BlockAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Starts true so scrolling cannot request a page before the first response arrives. It is set
     * true for each request and false after each response.
     */
    private boolean isLoadMore = true;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_block_users, menu);
        return true;
    }

    /**
     * The up arrow finishes with the same slide-out animation that back uses.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    public void hideLoadingIndicator() {

    }

    public void showLoadingIndicator() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_block;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "Settings_BlockedUsers";
    }

    @Override
    public String getObjectId() {
        // Bundle.getInt yields 0 when user_id is absent.
        return Integer.toString(getIntent().getExtras().getInt("user_id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate binds views and builds the presenter component that the next step
        // injects from. The presenter must be attached before the title is translated through it
        // and before page 1 is requested.
        super.onCreate(savedInstanceState);

        initializeDependencyInjector();
        initializePresenter();
        initializeTranslate();
        userId = getIntent().getExtras().getInt("user_id");

        initializeToolbar();

        presenter.getBlockUsers(userId,page);
        rlBlockedEmpty.setVisibility(View.GONE);
    }

    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    public void resendVerification() {
        presenter.resendVerification();
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();

        setTitle(appSetting.translate("blocked-users-title", this, R.string.blocked_users_title));
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Called only from the first-page response, so the adapter and layout manager are null until
     * then.
     */
    private void initializeRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(rvList.getContext());
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new BlockAdapter(this, presenter.getBlockItems(), presenter.getAppSetting(), this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Upward or zero scrolls never trigger paging.
                if (dy <= 0)
                    return;

                controlToNewPage();

            }
        });
    }

    private void controlToNewPage() {
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        Log.d(TAG, "last visible" + lastVisible);
        Log.d(TAG, "askPollAdapter item count" + adapter.getItemCount());
        // Loads when the last item is visible. With 20 items and last visible position 19, 20 - 19
        // + 1 = 2 passes, while position 18 gives 3 and waits. It also needs the presenter to
        // report more pages and no request in flight.
        if (adapter.getItemCount() - lastVisible + 1 <= 2 && presenter.isShowMore() && !isLoadMore) {
            Log.d(TAG, "last visible -2");
            isLoadMore = true;
            page++;
            // initRange records the item count before the footer is added, so the footer sits at
            // position initRange and the next page's items are announced from there.
            initRange = adapter.getItemCount();
            presenter.addFooter();
            Log.d(TAG, "initRange" + initRange);
            adapter.notifyItemInserted(initRange);
            presenter.getBlockUsers(userId,page);

        }
    }

    @Override
    public void onFollowersResponse() {
        if (presenter.getBlockItems().size() == 0) {
            rlBlockedEmpty.setVisibility(View.VISIBLE);
        } else {
            rlBlockedEmpty.setVisibility(View.GONE);
        }

        // The first response creates the adapter; later ones announce only the items from
        // initRange to the end.
        if (page == 1) {
            initializeRecyclerView();
            isLoadMore = false;

        } else {
            Log.d(TAG, "initRange" + initRange + " items.size" + presenter.getBlockItems().size());
            adapter.notifyItemRangeInserted(initRange, presenter.getBlockItems().size() - initRange);
            isLoadMore = false;
        }
    }

    /**
     * Announces removal of the footer row at initRange.
     */
    public void AdapterNotifyLastPositionRemove() {
        adapter.notifyItemRemoved(initRange);
    }

    /**
     * Both success callbacks refresh only the affected row.
     */
    @Override
    public void onUnBlockSuccess(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBlockSuccess(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onUnBlock(int position,int userId) {
        presenter.onUnBlock(position, userId);
    }

    @Override
    public void onBlock(int position,int userId) {
        presenter.onBlock(position,userId);
    }

    @Override
    public void onProfileClick(User user) {
        NavigationHelper.gotoProfile(this,user);
    }
}
