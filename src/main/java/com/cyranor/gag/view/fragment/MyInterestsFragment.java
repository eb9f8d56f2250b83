/*
 * Shows a user's interests in a RecyclerView and pages through them. The first request is sent
 * once the view is created, the list and adapter are built when page 1 arrives, and a scroll
 * listener asks for the next page as the user nears the end. The presenter owns the item list that
 * the adapter reads, so each response only tells the adapter which positions changed. The page,
 * isLoadMore and initRange fields are shared between the scroll listener and the response
 * callbacks: they track the current page, block overlapping loads and mark where new items begin.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.InterestPresenter;
import com.cyranor.gag.mvp.view.InterestView;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.adapters.InterestAdapter;
import com.cyranor.gag.view.interfaces.InterestClickListener;

import javax.inject.Inject;

public class MyInterestsFragment extends BaseFragment implements InterestView, InterestClickListener {

    @Inject
    InterestPresenter presenter;

    private final String TAG = "MyInterestsFragment";

    @BindView(R.id.rv_interest_list)
    RecyclerView rvList;
    public int userId;
    public int page = 1;
    /**
     * Starts true, so scrolling cannot trigger a load before the first response arrives; each
     * response clears it, and it is set again when a next-page request is sent.
     */
    public boolean isLoadMore = true;
    /**
     * Holds the item count at the moment a next-page load began, which is also the index where the
     * one inserted item was placed.
     */
    public int  initRange;
    public InterestAdapter adapter;
    public LinearLayoutManager linearLayoutManager;

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_interests;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Injection must run first, because the presenter used by the next two calls is only set
        // by it.
        initializeDependencyInjector();
        initializePresenter();
        initializeMyInterest();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeMyInterest() {
        presenter.getInterest(userId, page);

        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onInterestResponse() {
        if (page == 1) {
            initializeRecyclerView();
            isLoadMore = false;
        } else {
            Log.d(TAG, "initRange" + initRange + " items.size" + presenter.getInterestItems().size());
            // Items appended by the presenter start at initRange; for example, 20 items before the
            // load and 40 after reports 20 insertions starting at index 20.
            adapter.notifyItemRangeInserted(initRange, presenter.getInterestItems().size() - initRange);
            isLoadMore = false;
        }
    }
    @Override
    public void AdapterNotifyLastPositionRemove() {
            // Reports removal of the single position at initRange, the item that the scroll
            // listener announced when the load began.
            adapter.notifyItemRemoved(initRange);
    }

    @Override
    public void onSuccessPutInterest(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessDeleteInterest(int position) {
        adapter.notifyItemChanged(position);

    }

    @Override
    public void onSuccessBlocked(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessUnBlocked(int position) {
        adapter.notifyItemChanged(position);
    }

    private void initializeRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(rvList.getContext());
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new InterestAdapter(getActivity(), presenter.getInterestItems(), this,presenter.getAppSetting());
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can start a load.
                if (dy <= 0)
                    return;
                // Goes on only when the last visible row is within two of the end: with 20 items,
                // row 17 returns and row 18 goes on.
                if (linearLayoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 2)
                    return;

                if (presenter.isShowMore()) {
                    if (!isLoadMore) {
                        Log.d(TAG, "last visible -2");
                        isLoadMore = true;
                        page++;
                        // Recorded before the new item is announced, so it marks the first
                        // position after the existing items.
                        initRange = adapter.getItemCount();
                        presenter.addFooter();
                        Log.d(TAG, "initRange" + initRange);
                        adapter.notifyItemInserted(initRange);
                        // Call API to load more data
                        presenter.getInterest(userId, page);

                    }
                }
            }
        });
    }

    @Override
    public void onSelectInterest(int position, int interestId) {
        presenter.putInterest(interestId, position);
    }

    @Override
    public void onUnSelectInterest(int position, int interestId) {
        presenter.deleteInterest(interestId, position);
    }

    @Override
    public void onBlockInterest(int position, int interestId) {
        presenter.postBlocked(interestId, position);
    }

    @Override
    public void onUnBlockInterest(int position, int interestId) {
        presenter.postUnblocked(interestId, position);
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity) getActivity()).showNoWifi(show);
    }
}
