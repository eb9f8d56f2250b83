/*
 * Shows a paged list of users fetched by the injected presenter for the user id passed in the
 * launching intent. onCreate reads the extras, sets the toolbar subtitle from two counts and asks
 * the presenter for page 1. The presenter answers through onFollowersResponse: the first page
 * builds the RecyclerView and later pages only notify the inserted rows. Scrolling to the last row
 * adds a footer and requests the next page. The fields page, isLoadMore and initRange carry the
 * paging state between these calls, and row actions are forwarded to the presenter, whose success
 * callbacks refresh rows.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.FollowingsPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.FollowingsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.view.adapters.FollowersAdapter;
import com.cyranor.gag.view.interfaces.FollowClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the row click listener handed to the adapter, so
 * every row action goes through this class to the presenter.
 */
public class FollowingsActivity extends BaseActivity implements FollowingsView, FollowClickListener {
    @BindView(R.id.rv_followings_list)
    RecyclerView rvList;
    @BindView(R.id.t_followings_toolbar)
    Toolbar toolbar;
    @Inject
    FollowingsPresenter presenter;
    @BindView(R.id.tv_followings_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_followings_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.progressView)
    RelativeLayout progressView;

    private FollowersAdapter adapter;
    private final String TAG =  FollowingsActivity.class.getSimpleName();
    private int userId;
    private boolean isMyProfile;
    private String userName;
    /**
     * One-based index of the last page requested; it goes up by one for each scroll load and is
     * reset to 1 on a refresh.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a request is in flight, which blocks scroll-triggered loads; it starts true so
     * scrolling cannot request page 2 before page 1 arrives.
     */
    private boolean isLoadMore = true;
    /**
     * Adapter item count at the moment the next page was requested, which is also the footer's
     * position and the start of the range inserted by the response.
     */
    private int initRange;
    /**
     * Snapshot of the shared refresh timestamp, taken when the activity is created; onResume
     * compares it against the current value to detect a newer profile change.
     */
    private long currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter field is null until injection runs, so injection must come before setView
        // and before any other presenter call.
        initializeDependencyInjector();
        initializePresenter();

        Bundle bundle = getIntent().getExtras();

        // getExtras() must not be null here; a missing int key reads as 0.
        userId = bundle.getInt("user_id");
        int followingsGirls = bundle.getInt("followings_girls");
        int followingsGuys = bundle.getInt("followings_guys");
        isMyProfile = bundle.getBoolean("is_my_profile");
        presenter.setIsMyProfile(isMyProfile);
        if (!isMyProfile) {
            userName = bundle.getString("user_name");
        }
        initializeToolbar(followingsGirls,followingsGuys);

        presenter.getFollowings(userId,page);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A page-1 request is made only for one's own profile, and only when the shared timestamp
        // has moved past the snapshot; the first resume after onCreate sees equal values and does
        // not request twice.
        if (isMyProfile && RefreshHelper.lastRefreshMeProfile > currentRefreshMeProfile) {
            currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;
            page = 1;
            isLoadMore = true;
            // A page-1 response goes through initializeRecyclerView again, which builds a new
            // adapter over the current items.
            presenter.getFollowings(userId, page);
        }
    }

    @Override
    public String getObjectId() {
        // Reads the id from the intent again rather than from the userId field; both hold the same
        // extra.
        return Integer.toString(getIntent().getExtras().getInt("user_id"));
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_followers,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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

    private void initializeToolbar(int girlCount, int guyCount) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setSubtitleTextColor(Color.WHITE);
        // When both counts are zero, "(0)" is shown instead of the translated count text.
        if (guyCount == 0  && girlCount == 0) {
            toolbar.setSubtitle("(0)");
        } else {
            setSubtitle(guyCount,girlCount);
        }
    }

    private void setSubtitle(Integer guys, Integer girls) {
        AppSetting appSetting = presenter.getAppSetting();
        String subtitle = "";
        // A count of exactly 1 uses the singular text as is; any other count uses the plural text
        // with every "[Number]" replaced, which is quoted because brackets are regex
        // metacharacters. With guys = 3 and a plural text "[Number] x", the result is "3 x".
        subtitle = (guys == 1) ? appSetting.translate("guy-count", this, R.string.guy_count) :
                appSetting.translate("guys-count", this, R.string.guys_count)
                .replaceAll(Pattern.quote("[Number]"), Integer.toString(guys));
        subtitle += getString(R.string.xper_mho_sep);

        // In the plural branch the replacement runs over the whole accumulated subtitle, not only
        // the appended girl text. With girls = 2 the girl part gets "2".
        subtitle = (girls == 1) ? subtitle + appSetting.translate("girl-count", this, R.string.girl_count) :
                (subtitle + appSetting.translate("girls-count", this, R.string.girls_count))
                        .replaceAll(Pattern.quote("[Number]"), Integer.toString(girls));
        toolbar.setSubtitle(subtitle);

    }

    private void initializeRecyclerView() {
        // With no items the empty layout is shown; for another user's profile it is shown with
        // blank text.
        if (presenter.getFollowingsItems().size() == 0) {
            if (isMyProfile) {
                tvEmpty.setText(getString(R.string.no_user_following_title));
            } else {
                tvEmpty.setText("");
            }
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }

        // Counts from the presenter's response replace those taken from the intent extras.
        if (presenter.getFollow() != null) {
            setSubtitle(presenter.getFollow().getGuyCount(),presenter.getFollow().getGirlCount());
        }

        linearLayoutManager = new LinearLayoutManager(rvList.getContext());

        rvList.setLayoutManager(linearLayoutManager);
        adapter = new FollowersAdapter(this,presenter.getFollowingsItems(),presenter.getAppSetting(), this);
        if (presenter.getFollow() != null) {
            adapter.setInviteToPosts(presenter.getFollow().getInviteToPosts());
        }
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger a page load.
                if (dy <= 0) {
                    //Recycle view scrolling up...
                    return;
                }
                controlToNewPage();
            }
        });
    }

    private void controlToNewPage() {
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        Log.d(TAG, "last visible" + lastVisible);
        Log.d(TAG, "askPollAdapter item count" + adapter.getItemCount());
        // The test count - lastVisible + 1 <= 2 holds only when the last row is visible. With 20
        // items, lastVisible 19 gives 2 and loads; lastVisible 18 gives 3 and does not.
        if (adapter.getItemCount() - lastVisible + 1 <= 2) {
            // The presenter must report more pages, and no request may be pending.
            if (presenter.isShowMore() && !isLoadMore) {
                Log.d(TAG, "last visible -2");
                isLoadMore = true;
                page++;
                // The count is recorded before the footer is added, so the footer sits at
                // initRange.
                initRange = adapter.getItemCount();
                presenter.addFooter();
                Log.d(TAG, "initRange" + initRange);
                adapter.notifyItemInserted(initRange);
                presenter.getFollowings(userId, page);
            }
        }
    }

    @Override
    public void onFollowersResponse() {
        // Page 1 builds the list. Later pages notify only the new rows: with initRange 20 and 40
        // items after the response, rows 20 to 39 are inserted.
        if (page == 1) {
            initializeRecyclerView();
            // Clearing the flag re-enables scroll paging once the response has been applied.
            isLoadMore = false;
        } else {
            Log.d(TAG, "initRange" + initRange + " items.size" + presenter.getFollowingsItems().size());
            adapter.notifyItemRangeInserted(initRange, presenter.getFollowingsItems().size() - initRange);
            isLoadMore = false;
        }
    }

    @Override
    public void AdapterNotifyLastPositionRemove() {
        // Removes the row at initRange, the slot where controlToNewPage inserted the footer.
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
        // Rebinds every row, then rechecks the position. If the list has shrunk so that its last
        // row is visible, the next page is requested without waiting for a scroll.
        adapter.notifyDataSetChanged();
        controlToNewPage();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_followings;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    /**
     * Shows loading progress indicator.
     */
    @Override
    public void showLoadingIndicator() {
        // The content root is disabled while the overlay shows; any Exception or Error thrown here
        // is caught and ignored.
        try {
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    /**
     * Hides loading progress indicator.
     */
    @Override
    public void hideLoadingIndicator() {
        // Reverses showLoadingIndicator in the opposite order, with the same catch-all.
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error e) {
        }

    }
//-----------------------------------------------Adapter-------------------------------------------------
    @Override
    public void onFollow(int position, int userId) {
        presenter.onFollow(position,userId);

    }

    @Override
    public void onUnFollow(int position, int userId) {
        presenter.onUnFollow(position,userId);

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
    public void onPendingOk(int position, int requestId) {

    }

    @Override
    public void onPendingCancel(int position, int requestId) {

    }

    @Override
    public void onProfileClick(User user) {
        // The user is marked partial before being handed to the profile navigation.
        user.setPartial(true);
        NavigationHelper.gotoProfile(this, user);
    }

    @Override
    public void onInviteQuestion(int userId) {
        // This requires presenter.getFollow() to be non-null, which initializeRecyclerView also
        // checks before using it.
        NavigationHelper.gotoInviteQuestion(this,userId,
                presenter.getFollow().getInviteToPosts(),Constants.INVITE_QUESTION_OK);
    }

    @Override
    public void onReport(int position, User partialUser) {
        DialogHelper.showReportUserProfile(this, presenter.getAppSetting(), new OnReportReasonListener() {
            @Override
            public void onClick(short reasonCode, boolean blocked) {
                 // The position and user id are those of the row that opened the dialog; the
                 // reason code and the blocked flag come from the dialog.
                 presenter.reportUser(position,partialUser.getId(),reasonCode,blocked);
            }
        },partialUser);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and data must then carry extras.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case Constants.INVITE_QUESTION_OK:
                    Bundle bundle = data.getExtras();
                    try {
                        // The anonymous TypeToken subclass keeps the generic list type, so Gson
                        // can build InviteToPost elements.
                        Type collectionType = new TypeToken<ArrayList<InviteToPost>>(){}.getType();
                        ArrayList<InviteToPost> inviteToPosts = new Gson().fromJson(bundle.getString("invite_question"),collectionType);
                        // The list is stored on both the presenter's data and the adapter, so a
                        // later adapter rebuild in initializeRecyclerView sees the same invites.
                        presenter.getFollow().setInviteToPosts(inviteToPosts);
                        adapter.setInviteToPosts(inviteToPosts);
                    } catch (Exception | Error e) {
                    }
                    // The rows are rebound even when parsing failed and was swallowed above.
                    refreshList();
                    break;
            }
        }
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }
    @Override
    public String getScreenName() {
        return  "SettingsFollowing";
    }
}
