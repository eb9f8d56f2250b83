/*
 * Shows the list of users who follow one profile and loads further pages as the user scrolls down.
 * onCreate reads the profile id and follower counts from the intent extras, connects the injected
 * presenter to this view and requests page 1. The presenter answers through onFollowersResponse,
 * which builds the list for page 1 and otherwise announces the rows just appended. The fields
 * page, isLoadMore and initRange hold the paging state shared by the scroll listener, the response
 * callbacks, onResume and refreshFollowers. Row actions from the adapter, such as follow, block,
 * report and pending requests, go to the presenter, which reports back through the on...Success
 * callbacks.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.FollowersActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.FollowersActivityView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.adapters.FollowersAdapter;
import com.cyranor.gag.view.interfaces.FollowClickListener;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class FollowersActivity extends BaseActivity implements FollowersActivityView, FollowClickListener {

    private final String TAG = FollowersActivity.class.getSimpleName();
    /**
     * Next page to request; it starts at 1 and goes back to 1 on every full reload.
     */
    private int page = 1;
    private int userId;
    /**
     * Adapter item count taken just before the loading footer is inserted, so it is both the
     * footer's position and the start of the rows the next page adds.
     */
    private int initRange;
    /**
     * True while a request is in flight, which blocks paging. It starts true so that scrolling
     * can't page before the first response, and onFollowersResponse clears it.
     */
    private boolean isLoadMore = true;
    private FollowersAdapter adapter;
    private String userName;
    private int userGender;
    private boolean isMyProfile;
    /**
     * Snapshot of the global own-profile refresh stamp, taken when the activity is constructed;
     * onResume reloads once the global stamp moves past it.
     */
    private long currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;
    private LinearLayoutManager linearLayoutManager;

    @Inject
    FollowersActivityPresenterImpl presenter;

    @BindView(R.id.rv_followers_list)
    RecyclerView rvList;

    @BindView(R.id.tv_followers_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_question_empty_description)
    TextView tvEmptyDescription;

    @BindView(R.id.rl_followers_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.t_followers_toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializePresenter, because presenter stays null until then.
        initializeDependencyInjector();

        initializePresenter();

        // The launching intent must carry extras, since getExtras() returns null otherwise and the
        // reads below would throw; an int key that is missing reads as 0.
        Bundle extras = getIntent().getExtras();
        userId = extras.getInt("user_id");
        int followersGirls = extras.getInt("followers_girls");
        int followersGuys = extras.getInt("followers_guys");
        isMyProfile = extras.getBoolean("is_my_profile");
        presenter.setIsMyProfile(isMyProfile);
        // Name and gender only feed the empty-state text about another member, so they stay unset
        // for one's own profile.
        if (!isMyProfile){
            userName = extras.getString("user_name");
            userGender = extras.getInt("gender");
        }

        initializeToolbar(followersGirls, followersGuys);

        // The answer arrives in onFollowersResponse while page is still 1, and that is what builds
        // the list.
        presenter.getFollowers(userId, page);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_followers;
    }

    @Override
    public String getObjectId() {
        return Integer.toString(getIntent().getExtras().getInt("user_id"));
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }


    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public String getScreenName() {
        return "Settings_FollowerUsers";
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(this.getScreenName(), null);
        // Only one's own list reloads. When another screen has moved
        // RefreshHelper.lastRefreshMeProfile past the stamp seen here, paging restarts at page 1,
        // and isLoadMore is set so scrolling waits for the new first page.
        if (isMyProfile){
            if (RefreshHelper.lastRefreshMeProfile > currentRefreshMeProfile){
                currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;
                page = 1;
                isLoadMore = true;
                presenter.getFollowers(userId, page);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_followers, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            // Same slide-right exit as onBackPressed, so both ways out look alike.
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeToolbar(int girlCount, int GuyCount) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setSubtitleTextColor(Color.WHITE);

        // When both counts are zero the subtitle is just "(0)"; any nonzero count builds the full
        // gendered text.
        if (GuyCount == 0 && girlCount == 0) {
            toolbar.setSubtitle("(0)");
        } else {
            setSubtitle(GuyCount, girlCount);
        }
    }

    /**
     * Builds the subtitle from translated singular or plural strings, with the separator string
     * between the guy part and the girl part. For 3 guys and 1 girl, the plural guy text has
     * "[Number]" replaced by "3", and then the separator and the singular girl text are appended.
     * Pattern.quote is needed because replaceAll takes a regex, in which "[Number]" would be a
     * character class.
     */
    private void setSubtitle(Integer GuyCount, Integer girlCount) {
        AppSetting appSetting = presenter.getAppSetting();
        String subtitle;
        if (GuyCount == 1) {
            subtitle = appSetting.translate("guy-count", this, R.string.guy_count);
        } else {
            subtitle = appSetting.translate("guys-count", this, R.string.guys_count).replaceAll(Pattern.quote("[Number]"), Integer.toString(GuyCount));
        }

        subtitle += getString(R.string.xper_mho_sep);

        if (girlCount == 1) {
            subtitle += appSetting.translate("girl-count", this, R.string.girl_count);
        } else {
            subtitle = (subtitle + appSetting.translate("girls-count", this, R.string.girls_count)).replaceAll(Pattern.quote("[Number]"), Integer.toString(girlCount));
        }
        toolbar.setSubtitle(subtitle);
    }

    /**
     * Runs on each page-1 response. It switches between the empty-state panel and the list,
     * refreshes the subtitle from the presenter's counts, and installs a new layout manager and
     * adapter.
     */
    private void initializeRecyclerView() {
        if (presenter.getFollowersItems().size() == 0) {
            if (isMyProfile){
                tvEmpty.setText(getString(R.string.no_user_followers_title));
            }else {
                // For another member the empty text is gendered by default and neutral in isKS or
                // isKSDev builds. Its "[username]" is replaced by the name, or removed when the
                // name is null.
                int replaceKey = R.string.no_member_followers_guy;
                if (userGender == Constants.GENDER_FEMALE)
                    replaceKey = R.string.no_member_followers_girl;

                if (BuildConfig.isKS || BuildConfig.isKSDev){
                    replaceKey = R.string.no_member_followers;
                }

                tvEmptyDescription.setText(getString(replaceKey).replace("[username]", userName != null ? userName : ""));
                tvEmpty.setText("");
            }
            rlEmpty.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }

        // Counts from the presenter overwrite the subtitle built from the intent's counts in
        // onCreate.
        if (presenter.getFollow() != null){
            setSubtitle(presenter.getFollow().getGuyCount(), presenter.getFollow().getGirlCount());
        }

        linearLayoutManager = new LinearLayoutManager(rvList.getContext());
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter is given presenter.getFollowersItems(), whose size onFollowersResponse later
        // uses to work out how many rows a page appended.
        adapter = new FollowersAdapter(this, presenter.getFollowersItems(), presenter.getAppSetting(), this);
        if (presenter.getFollow() != null) {
            adapter.setInviteToPosts(presenter.getFollow().getInviteToPosts());
        }
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can reach the end of the list, so upward scrolls and
                // horizontal-only moves are ignored.
                if (dy <= 0) {
                    return;
                }
                controlToNewPage();
            }
        });
    }

    /**
     * Loads the next page when the last row is on screen, more pages exist and no request is in
     * flight. The test itemCount - lastVisible + 1 <= 2 holds only when lastVisible is the final
     * position: with 20 items, lastVisible 19 gives 2 and triggers, while 18 gives 3 and does not.
     */
    private void controlToNewPage(){
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        Log.d(TAG, "last visible" + lastVisible);
        Log.d(TAG, "askPollAdapter item count" + adapter.getItemCount());
        if (adapter.getItemCount() - lastVisible + 1 <= 2 && presenter.isShowMore() && !isLoadMore) {
            Log.d(TAG, "last visible -2");
            // Set first so that further scroll events cannot start a second request. Then the
            // footer is added at the old end, initRange, and announced before the request for the
            // incremented page goes out.
            isLoadMore = true;
            page++;
            initRange = adapter.getItemCount();
            presenter.addFooter();
            Log.d(TAG, "initRange" + initRange);
            adapter.notifyItemInserted(initRange);
            presenter.getFollowers(userId, page);
        }
    }


    @Override
    public void onFollowersResponse() {
        // Page 1 (the first load, a reload in onResume or refreshFollowers) rebuilds the list,
        // while a later page only announces new rows. For example, with initRange 20 and 35 items
        // now, rows 20 to 34 are announced as inserted.
        if (page == 1) {
            initializeRecyclerView();
            isLoadMore = false;
        } else {
            Log.d(TAG, "initRange" + initRange + " items.size" + presenter.getFollowersItems().size());
            adapter.notifyItemRangeInserted(initRange, presenter.getFollowersItems().size() - initRange);
            isLoadMore = false;
        }
    }

    @Override
    public void AdapterNotifyLastPositionRemove() {
        // initRange is where controlToNewPage inserted the loading footer, so this announces that
        // row's removal.
        adapter.notifyItemRemoved(initRange);
    }

    @Override
    public void onFollowSuccess(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onUnFollowSuccess(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBlockSuccess(int position) {
        // Announces a full change rather than a single row, then runs the paging check again
        // because the list length may have changed.
        adapter.notifyDataSetChanged();
        controlToNewPage();
    }

    @Override
    public void refreshFollowers() {
        // Same reset as the reload in onResume, with initRange also cleared; the page-1 response
        // then rebuilds the adapter.
        page = 1;
        isLoadMore = true;
        initRange = 0;
        presenter.getFollowers(userId, page);
    }

    @Override
    public void showSuccessDialog(String message) {
        DialogHelper.showDialogSimpleMessage(this, presenter.getAppSetting(), message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A failure while dismissing is swallowed, and the dismiss listener does nothing.
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the content root and shows the progress overlay. Any Exception or Error is
            // swallowed here, as in hideLoadingIndicator, which undoes both steps in reverse
            // order.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void onFollow(int position, int userId) {
        presenter.onFollow(position, userId);
    }

    @Override
    public void onUnFollow(int position, int userId) {
        presenter.onUnFollow(position, userId);
    }

    @Override
    public void onBlock(int position, int userId) {
        presenter.onBlock(position, userId);
    }

    @Override
    public void onUnBlock(int position, int userId) {
        presenter.onUnBlock(position, userId);
    }

    @Override
    public void onProfileClick(User user) {
        // The user is flagged partial before the profile screen receives it.
        user.setPartial(true);
        NavigationHelper.gotoProfile(this, user);
    }

    @Override
    public void onPendingCancel(int position, int requestId) {
        Log.d(TAG, "pendingCancel");
        // Declining and accepting a pending follow request share one presenter call, told apart by
        // the boolean.
        presenter.followRequestId(requestId, false, position);
    }

    @Override
    public void onPendingOk(int position, int requestId) {
        Log.d(TAG, "pendingOk");
        presenter.followRequestId(requestId, true, position);
    }

    @Override
    public void onInviteQuestion(int userId) {
        NavigationHelper.gotoInviteQuestion(this, userId, presenter.getFollow().getInviteToPosts(), Constants.INVITE_QUESTION_OK);
    }

    @Override
    public void onReport(final int position, final User user) {
        // The listener captures position and user, and passes the chosen reason and block flag to
        // the presenter only once the dialog reports a choice.
        DialogHelper.showReportUserProfile(this, presenter.getAppSetting(), new OnReportReasonListener() {
            @Override
            public void onClick(short reason, boolean block) {
                presenter.reportUser(position, user.getId(), reason, block);
            }
        }, user);
    }
}
