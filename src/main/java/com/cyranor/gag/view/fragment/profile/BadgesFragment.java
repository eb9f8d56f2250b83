/*
 * Shows a user's badges in a two-column grid, with an empty-state panel and a banner for
 * unverified accounts. The user id and an optional profile arrive as arguments. When no profile is
 * given, or it is partial, the presenter is asked for the profile. The grid is built only when the
 * presenter calls onProfileResponse. Resume and pause are forwarded to the presenter, and resume
 * also refreshes the adapter and checks verification once the grid exists.
 */
package com.cyranor.gag.view.fragment.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.BadgesPresenterImpl;
import com.cyranor.gag.mvp.view.BadgesView;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.adapters.BadgesAdapter;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.interfaces.BadgeClickListener;
import com.cyranor.gag.view.interfaces.FragmentScrollUpInterface;

import javax.inject.Inject;

public class BadgesFragment extends BaseFragment implements BadgesView,
        BadgeClickListener, FragmentScrollUpInterface {
    private final String TAG = "BadgesFragment";

    @Inject
    BadgesPresenterImpl presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;

    BadgesAdapter adapter;

    private int page = 1;
    private int footerPos;
    private int initRange;
    /**
     * Stays -1 when no arguments were supplied, and that -1 is then sent to getProfile and
     * compared in getScreenName.
     */
    private int userId = -1;

    @BindView(R.id.ll_answers_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tv_answers_empty_title)
    TextView tvEmptyTitle;

    @BindView(R.id.tv_answers_empty_description)
    TextView tvEmptyDescription;

    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;

    /**
     * Comes from the arguments and is replaced on each onProfileResponse; initializeRecyclerView
     * reads it, so it must be set before that runs.
     */
    private User profile;

    public BadgesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id");
            profile = (User) getArguments().getSerializable("profile");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because presenter is null until the component fills it and
        // setView would otherwise fail.
        initializeDependencyInjector();
        initializePresenter();

        // A complete profile passed in is handed to the presenter without a fetch, so in that case
        // the grid is not built here.
        if (profile != null) {
            presenter.setProfile(profile);
            if (profile.isPartial()) {
                presenter.getProfile(userId, true);
            }
        } else {
            presenter.getProfile(userId, true);
        }
    }

    @Override
    public String getScreenName() {
        // Compares the signed-in user's id with userId to pick the analytics name for your own or
        // another user's badges.
        if (presenter.getAppSetting().getMeProfile(getActivity()).getId().equals(userId))
            return "YourProfile_Badges";
        else
            return "OtherProfile_Badges";
    }

    public static BadgesFragment newInstance(int userId, User profile) {
        BadgesFragment fragment = new BadgesFragment();

        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putInt("user_id", userId);
        args.putSerializable("profile", profile);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // The adapter is null until the first profile response, so on an early resume only the
        // presenter is resumed.
        if (adapter == null)
            return;
        adapter.notifyDataSetChanged();
        presenter.isVerified(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_answers_list;
    }

    /**
     * Initializes the dependency injector
     */
    private void initializeDependencyInjector() {
        this.getFragmentPresenterComponent().inject(this);
    }


    /**
     * Initializes the presenter
     */
    private void initializePresenter() {
        this.presenter.setView(this);
    }


    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {
    }

    public void gotoScrollTop() {
        Log.d(TAG, "gotoScrollTop");
        // Exceptions are swallowed, so a scroll request while the view is unavailable does
        // nothing.
        try {
            recyclerView.scrollToPosition(0);
        } catch (Exception e) {
        }
    }

    private void initializeRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        swRecyclerView.setRefreshing(false);
        // Pull-to-refresh only clears the spinner and does not reload the badges.
        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swRecyclerView.setRefreshing(false);
            }
        });
        // When the badge list is null, no adapter is attached and the empty panel keeps its
        // current visibility.
        if (profile.getBadges() != null) {
            // An empty list shows the empty panel, but the adapter is still attached.
            if (profile.getBadges().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }

            adapter = new BadgesAdapter(getActivity(), this, presenter.getAppSetting(), profile);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void badgeClick(Badge badge) {
        NavigationHelper.gotoBadgeDetail(getActivity(), badge);
    }

    @Override
    public void onProfileResponse(User user) {
        // Each response replaces the stored profile and builds a new adapter from it.
        profile = user;
        initializeRecyclerView();
    }


    @Override
    public void isVerified(boolean isVerified) {
        // The banner is shown only when the account is not verified.
        if (isVerified) {
            unverifiedLL.setVisibility(View.GONE);
        } else {
            unverifiedLL.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void scrollUp() {
        Log.d(TAG, "gotoScrollTop");
        try {
            recyclerView.scrollToPosition(0);
        } catch (Exception e) {
        }

    }
}
