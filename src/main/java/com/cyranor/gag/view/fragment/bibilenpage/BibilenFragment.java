/*
 * Shows a paged Bibilen list in a RecyclerView, fed by BibilenPagePresenter. When the view is
 * created it injects the presenter, registers itself as the presenter's view and asks for page 1
 * with the user's gender. Each response arrives in onBibilenPageResponse: page 1 rebuilds the item
 * list and the adapter, later pages append users, and the list always ends with a null loading
 * row. Scrolling that row fully into view requests the next page, guarded by isLoading and
 * hasMore. requestedPageNo lets stale responses be dropped, and tapping a topic restarts from page
 * 1 for that topic.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import android.content.Intent;
import android.net.Uri;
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
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.BibilenPagePresenter;
import com.cyranor.gag.mvp.view.BibilenPageView;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class BibilenFragment extends BaseFragment implements BibilenPageView, OnBibilenProfileButtonsClickedListener, OnAnswerCarouselClickedListener, PageAdapterTopicCallback {
    /**
     * Filled by initializeDependencyInjector in onViewCreated, and null before that.
     */
    @Inject
    BibilenPagePresenter presenter;

    @BindView(R.id.rvContainer)
    RecyclerView rvContainer;

    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;

    private BibilenPageAdapter bibilenPageAdapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bibilen;
    }

    /**
     * Set when a next-page request is sent and cleared by the next accepted response, so further
     * scroll events do not send duplicate requests.
     */
    boolean isLoading = false;
    /**
     * Rows for the adapter: a header, then users, then a trailing null loading row.
     */
    private ArrayList<RecyclerItem> recyclerItems;

    /**
     * The next page to request, set to the accepted page number plus one.
     */
    private int pageNo = 1;
    /**
     * The page of the latest request. Responses for any other page are ignored.
     */
    private int requestedPageNo = 1;

    /**
     * Topic of the current list, set by each page-1 response.
     */
    private Integer currentTopicId;

    /**
     * Whether more pages exist, as reported by the latest response.
     */
    private Boolean hasMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before initializePresenter, which dereferences presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeBibilenPage();
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void showLoadingIndicator() {
        rlProgress.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoadingIndicator() {
        rlProgress.setVisibility(View.GONE);

    }

    public void initializeBibilenPage() {

        try {
            // Requests page 1 with no topic and 10 items per page. The true flag is passed only on
            // page-1 and topic requests.
            presenter.getBibilenPage(null, true,
                    presenter.getAppSetting().getMeProfile(getContext()).getGender(), 1, 10);
        } catch (Exception e) {
            // A failure here, for example from getMeProfile, is printed and recorded in
            // Crashlytics, and the page then stays empty with no retry.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    @Override
    public void onBibilenPageResponse(ArrayList<BibilenAnswerCarrouselItem> bibilenAnswers, ArrayList<User> users, ArrayList<Topic> interests, ArrayList<Topic> topics, Integer mainTopicId, int pageNumber, Boolean showMore) {
        // Ignores a late response for a page other than the one last requested.
        if (pageNumber != requestedPageNo) return;
        // For example, an accepted page 2 sets pageNo to 3 for the next scroll request.
        pageNo = pageNumber + 1;
        hasMore = showMore;

        if (pageNumber == 1) {
            currentTopicId = mainTopicId;
            // A new layout manager and adapter are made for each page-1 response, so a topic
            // change replaces the list rather than appending to it.
            rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerItems = new ArrayList<>();
            // The header row sits at position 0, before the users.
            recyclerItems.add(new BibilenHeaderData());
            recyclerItems.addAll(users);
            bibilenPageAdapter = new BibilenPageAdapter(getContext(),
                    presenter.getAppSetting(),
                    recyclerItems,
                    users,
                    bibilenAnswers,
                    interests,
                    topics,
                    mainTopicId,
                    this,
                    this, this);
            rvContainer.setAdapter(bibilenPageAdapter);
            bibilenPageAdapter.notifyDataSetChanged();

            rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        // size() - 1 is the null row added by the last response, so this fires
                        // when that row is fully on screen. hasMore and currentTopicId hold the
                        // values from the latest responses.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == recyclerItems.size() - 1) {
                            if (!isLoading) {
                                if (hasMore) {
                                    isLoading = true;
                                    requestedPageNo = pageNo;
                                    presenter.getBibilenPage(currentTopicId, false,
                                            presenter.getAppSetting().getMeProfile(getContext()).getGender(), pageNo, 10);
                                }
                            }
                        }
                    }
                }
            });

        } else {
            if (bibilenPageAdapter != null) {
                // Removes the trailing null loading row before appending the new users. With the
                // header, 10 users and the null row, size is 12, so position 11 is removed.
                int position = recyclerItems.size() - 1;
                recyclerItems.remove(position);
                bibilenPageAdapter.notifyItemRemoved(position);

                recyclerItems.addAll(users);
                // notifyDataSetChanged redraws every row after the users are appended.
                bibilenPageAdapter.notifyDataSetChanged();
            }
        }
        // Cleared here so that the next scroll to the bottom can request again.
        isLoading = false;
        // The null row is appended again on both branches, so it stays the last position that the
        // scroll check compares against.
        recyclerItems.add(null);
        bibilenPageAdapter.notifyItemInserted(recyclerItems.size() - 1);


    }

    @Override
    public void onMakeAppointmentClicked(User user) {
        // Only users with a consultation URL open it in a browser. Otherwise the click does
        // nothing.
        if (user.getConsultationUrl() != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getConsultationUrl()));
            startActivity(browserIntent);

        }
    }

    @Override
    public void onAskToBibilenClicked() {
        // Opens AskActivity with the current user's id and waits for a result under CREATE_ASK_OK.
        // The slide transition is set right after the start call.
        Intent intent = new Intent(getActivity(), AskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", presenter.getAppSetting().getMeProfile(getContext()).getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.CREATE_ASK_OK);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onBibilenProfileClicked(User user) {
        // Navigation is handed to NavigationHelper, and the list is left as it is.
        NavigationHelper.gotoProfile(getActivity(), user);

    }

    @Override
    public void onPostClicked(Integer postId, Integer postType) {
        NavigationHelper.gotoPostDetailWithId(getActivity(), postType, postId, false, false, Constants.REMOVE_FROM_RECOMENDED, false);

    }

    @Override
    public void onTopicClicked(Integer topicId) {
        // Resetting requestedPageNo first makes the page-1 response for the new topic accepted and
        // any later-page response still in flight ignored.
        requestedPageNo = 1;
        presenter.getBibilenPage(topicId, true, presenter.getAppSetting().getMeProfile(getContext()).getGender(), 1, 10);
    }
}
