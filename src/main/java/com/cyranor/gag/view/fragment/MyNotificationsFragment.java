/*
 * Shows the user's notifications in a paged list whose items the presenter owns, and sends a tap
 * on an item to the screen that matches its type. onViewCreated injects the presenter, attaches
 * this view and asks for page 1. The presenter answers through onMyNotificationsResponse, which
 * builds the adapter for page 1 and otherwise reports the inserted range. Scrolling near the end
 * adds a footer, increments page and requests the next page; isLoadMore blocks overlapping
 * requests until the response arrives. The nroNotif count drives the activity title, and onResume
 * refreshes the verification banner and, at most once per seven days, the profile that decides
 * whether the alerts reminder shows.
 */
package com.cyranor.gag.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Notification;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.MyNotificationsPresenter;
import com.cyranor.gag.mvp.presenter.ShowDiscoverListener;
import com.cyranor.gag.mvp.view.MyNotificationsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.GoToSettingsListener;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.FollowersActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.adapters.MyNotificationsAdapter;
import com.cyranor.gag.view.interfaces.MyNotificationsItemClickListener;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MyNotificationsFragment extends BaseFragment implements MyNotificationsView, MyNotificationsItemClickListener,NavigationListener {

    /**
     * Log tag used by the scroll and paging debug messages.
     */
    private final String TAG = "MyNotificationsFragment";

    @Inject
    MyNotificationsPresenter presenter;

    @BindView(R.id.rv_notifications_list)
    RecyclerView rvList;
    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;

    @BindView(R.id.progressViewActivity)
    RelativeLayout progressView;

    @BindView(R.id.ll_notifications_empty)
    LinearLayout llNotificationsEmpty;

    /**
     * Public so the host can set it; it is passed to every getNotifications call and to the
     * followers screen's bundle.
     */
    public int userId;
    /**
     * Only forwarded into the FollowersActivity bundle when a "followers" notification is opened.
     */
    public int followersGirls, followersGuys;
    /**
     * Called with true when a "recommended" or "new-recommended" notification is tapped; a null
     * listener throws, and that branch catches and prints the exception.
     */
    public ShowDiscoverListener showDiscover;
    public WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * True while a page request is in flight, so the scroll listener cannot fire a second request;
     * onMyNotificationsResponse sets it back to false.
     */
    public boolean isLoadMore;
    /**
     * Unread count kept as a string; the title shows it only when it parses to a number above 0,
     * and it is set to "" once the user opens most item types or refreshes.
     */
    private String nroNotif;
    public MyNotificationsAdapter adapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;
    /**
     * 1-based page index; a response while it is 1 rebuilds the adapter, any higher value appends
     * to the existing one.
     */
    public int page = 1;
    /**
     * Adapter size before the footer is added, so it is both the footer's position and the start
     * of the next inserted range. Example: 20 items, the footer goes to 20; if the footer is
     * removed and 20 items are appended, size 40 gives notifyItemRangeInserted(20, 20).
     */
    public int initRange;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rlAlertReminderContent)
    RelativeLayout rlAlertReminderContent;
    @BindView(R.id.btTurnAlertsOn)
    Button btTurnAlertsOn;
    @BindView(R.id.ivCloseButton)
    ImageView ivCloseButton;


    public MyNotificationsFragment() {
        // Starts true so scrolling cannot request page 2 before the first response has built the
        // adapter.
        isLoadMore = true;
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initializeMyNotifications because that method calls updateTitle, which needs
        // the count.
        nroNotif =  ConfigHelper.ReadConfig(getContext(), "NOTIFICATION_COUNT");

        // Order matters: presenter is null until injection, and it must have this view before
        // getNotifications can call back.
        initializeDependencyInjector();
        initializePresenter();
        initializeMyNotifications(true);
    }


    /**
     * Opens the verification flow from the unverified banner.
     */
    @OnClick(R.id.unverifiedLL)
    public void clickUnverified() {
        Intent intent = new Intent(getActivity(), VerificationSelectActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.ivCloseButton)
    public void ivCloseButtonClicked() {
        rlAlertReminderContent.setVisibility(View.GONE);
    }

    @OnClick(R.id.btTurnAlertsOn)
    public void btTurnAlertsOnClicked() {

        // Two switches are involved: the system permission for this app's notifications and the
        // account's push setting. If both are off, the account setting is turned on and the
        // settings dialog opens. If only the system one is off, only the dialog opens. If only the
        // account one is off, it is turned on and the banner is hidden. If both are on, nothing
        // happens.
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() && !presenter.getUserProfile().getSettings().getNotificationPushNotifications()){
            presenter.putNotification("notificationPushNotifications", true, presenter.getAuthenticationFactory().getRegID());
            askWithDialog();
        } else if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()){
            askWithDialog();
        }else if ((!presenter.getUserProfile().getSettings().getNotificationPushNotifications())){
            presenter.putNotification("notificationPushNotifications", true, presenter.getAuthenticationFactory().getRegID());
            ivCloseButtonClicked();
        }
    }


    private void askWithDialog(){
        // Choosing "go to settings" hides the banner first, then opens the system app-details page
        // for this package, where notifications can be enabled.
        DialogHelper.showDialogToOpenAlertsSettings(getActivity(),presenter.getAppSetting(), new GoToSettingsListener() {
            @Override
            public void onGoToSettingsClicked() {
                ivCloseButtonClicked();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // Copies NOTIFICATION_LAST into NOTIFICATION_OLD on every resume.
        ConfigHelper.WriteConfig(getContext(), "NOTIFICATION_OLD",  ConfigHelper.ReadConfig(getContext(), "NOTIFICATION_LAST"));
        presenter.isVerified(this);

        // The tab strip in this layout is always hidden on this screen.
        tabLayout.setVisibility(View.GONE);
        Date currentTime = Calendar.getInstance().getTime();
        // The stored time defaults to now, so on first run the equality branch passes. After a
        // fetch the stored time moves seven days ahead, and resumes before then skip the profile
        // request. The response reaches onMeResponse, which updates the alerts banner.
        Date refreshTime = Hawk.get("lastCheckTime",currentTime);

        if(currentTime.after(refreshTime) || currentTime.equals(refreshTime)){
            presenter.getMeUserProfile();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 7);
            Hawk.put("lastCheckTime",calendar.getTime());
        }

    }


    /**
     * Index of the first fully visible row, for saving scroll state. Any exception, such as no
     * layout manager yet, yields 0.
     */
    public int getYScroll() {
        try{
            return  ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }catch (Exception ex)
        {
            return 0;
        }

    }

    /**
     * Scrolls only once the presenter has a list to show; exceptions, such as a view that is not
     * yet bound, are swallowed.
     */
    public void setYScroll(int yPos) {
        try{
            if(presenter==null||presenter.getNotificationItems()==null){

            }else{
                rvList.getLayoutManager().scrollToPosition(yPos);
            }
        }catch (Exception ex)
        {

        }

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
        this.presenter.setView(this);
    }

    /**
     * getNewData is true on first load and false on pull-to-refresh, and the presenter decides
     * what it means. Each call replaces the refresh listener rather than adding one.
     */
    private void initializeMyNotifications(boolean getNewData) {
        updateTitle();
        this.presenter.getNotifications(userId,page,getNewData);

        rvList.setNestedScrollingEnabled(false);
        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the count so the title loses its suffix, stops the spinner at once, and
                // resets paging so the response rebuilds the adapter from page 1.
                nroNotif="";
                updateTitle();
                swRecyclerView.setRefreshing(false);
                page=1;
                isLoadMore=true;
                initializeMyNotifications(false);
            }
        });

        // Spinner colours come from the swipeRefreshColors array resource.
        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));

    }

    /**
     * Re-requests the current page with getNewData true; if page is above 1, the response is
     * handled as an appended range.
     */
    public void updateNotificationsFromOut() {
        try {
            presenter.getNotifications(userId,page,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped while the fragment is not visible. With nroNotif "3" the title becomes the
     * translated base plus " (3)"; an empty, zero or negative count gives the base alone. A
     * non-numeric count throws in parseInt, the exception is swallowed, and the title is left
     * unchanged.
     */
    private void updateTitle(){
        try {
            if (!isVisible()) {
                return;
            }
            if(getActivity()!=null) {
                String titleBase = getTranslater().translate("alerts-title", getContext(), R.string.alerts_title);
                String title = "";
                if (!StringHelper.IsNullOrEmpty(nroNotif) && Integer.parseInt(nroNotif) > 0) {
                    title = titleBase + " (" + nroNotif + ")";
                } else {
                    title = titleBase;
                }
                getActivity().setTitle(title);
            }
        }catch (Exception ex) {
        }

    }

    /**
     * The adapter wraps the presenter's own list, so later appends only need notify calls.
     * Clearing scroll listeners first keeps page-1 rebuilds from stacking duplicate listeners.
     */
    private void initializeRecyclerView() {
        linearLayoutManager = new WrapContentLinearLayoutManager(rvList.getContext(), RecyclerView.VERTICAL, false);

        rvList.setLayoutManager(linearLayoutManager);
        adapter = new MyNotificationsAdapter(getActivity(), presenter.getNotificationItems(),this);
        rvList.setAdapter(adapter);
        swRecyclerView.setRefreshing(false);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Upward or zero scrolls never trigger loading.
                if (dy <= 0) {
                } else {
                    // Fires when the last visible row is within two of the end. Example: 20 items
                    // with row 18 visible gives 18 >= 18, so the next page is requested.
                    if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                        if (presenter.isShowMore() && !isLoadMore) {
                            // Near the end of the list: load the next page
                            Log.d(TAG,"last visible -2");
                            isLoadMore = true;
                            page++;

                            // Captured before addFooter so that the footer lands at this index and
                            // the next response's range starts here.
                            initRange = adapter.getItemCount();

                            presenter.addFooter();

                            Log.d(TAG,"initRange" + initRange);
                            adapter.notifyItemInserted(initRange);

                            presenter.getNotifications(userId,page,true);

                        }
                    }
                }
            }
        });
    }

    /**
     * The banner is hidden only when both the system permission and the account's push setting are
     * on; either one off shows it.
     */
    private void checkNotificationIsEnable(){

        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() && presenter.getUserProfile().getSettings().getNotificationPushNotifications()){
            rlAlertReminderContent.setVisibility(View.GONE);
        } else {
            rlAlertReminderContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onMyNotificationsResponse() {
        // The empty placeholder shows only when the presenter's list has no items.
        llNotificationsEmpty.setVisibility(presenter.getNotificationItems().size()==0?View.VISIBLE:View.GONE);

        if (this.page == 1) {
            initializeRecyclerView();
            isLoadMore = false;
        } else {
            Log.d(TAG,"initRange" + initRange + " items.size" +  presenter.getNotificationItems().size());
            // Reports only the newly appended rows, from initRange to the current end.
            this.adapter.notifyItemRangeInserted(initRange, presenter.getNotificationItems().size() - initRange);
            isLoadMore = false;
        }
        updateTitle();
    }

    @Override
    public void AdapterNotifyLastPositionRemove() {
        // Removes the loading footer, which was inserted at initRange.
        adapter.notifyItemRemoved(initRange);
    }

    @Override
    public void showLoadingIndicator() {
        // Shown after 100 ms; the content root is disabled to block taps. Once the fragment is
        // detached, getActivity returns null and the try swallows the failure. Hiding uses the
        // same delay, so a show followed by a hide on the same thread runs in that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    // Make it non clickable
                    getActivity().findViewById(android.R.id.content).setEnabled(false);
                    progressView.setVisibility(View.VISIBLE);
                }catch (Exception ex){}
            }
        }, 100);

    }

    @Override
    public void hideLoadingIndicator() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    progressView.setVisibility(View.GONE);
                    // Make it clickable
                    getActivity().findViewById(android.R.id.content).setEnabled(true);
                }catch (Exception ex){}
            }
        }, 100);

    }

    @Override
    public AppSetting getTranslater() {
        return presenter.getAppSetting();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_notifications;
    }

    @Override
    public String getScreenName() {
        return "Notifications";
    }

    @Override
    public void onHeaderClick() {
        nroNotif = "";
        updateTitle();
        presenter.markAllAsRead();
        presenter.removeHeader();

        for (Notification item: presenter.getNotificationItems()) {
            item.setViewed(true);
        }


        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBodyClick(Notification item) {
        try {
            if (item != null) {
                Integer id = item.getObjectId();
                if (item.getSystemObjectId() == -1) {

                } else {
                    id = item.getSystemObjectId();
                }

                this.presenter.deleteNotifications(item.getTypeId(), id);
                item.setViewed(true);

                String objectId = item.getObjectId() != null ? item.getObjectId().toString() : "";
                AnalyticsHelper.sendNotificationEvent(getActivity(),"AppNotif", item.getType(), objectId, item.getTypeId(),"",presenter.getAppSetting());
            }

            // Null entries, such as a footer, are skipped while looking for any unviewed item.
            boolean hasUnviewed = false;
            for (Notification notification : adapter.getAdapterItems()) {
                if (notification != null && !notification.getViewed()) {
                    hasUnviewed = true;
                    break;
                }
            }

            // Everything is read: drop the "mark all as read" header
            if (!hasUnviewed) {
                try {
                    // An empty adapter returns early, which also skips the redraw and the
                    // navigation below.
                    if (adapter.getItemCount() == 0) {
                        return;
                    }
                    if (adapter.getAdapterItems().get(0).isHeader()) {
                        adapter.getAdapterItems().remove(0);
                    }
                } catch (Exception ex) {

                }
            }

            adapter.notifyDataSetChanged();

            if (item != null) {

                // Post-like types open the post screen. The type string picks the post type, so
                // "question" maps to POST_QUESTION, "article" and "mho-article" map to
                // POST_ARTICLE, and the rest pass -1.
                if (item.getType().equals("mho") || item.getType().equals("expired") || item.getType().equals("poll") || item.getType().equals("question") || item.getType().equals("article") || item.getType().equals("mho-article")) {
                    nroNotif = "";
                    updateTitle();
                    int postType =-1;
                    if(item.getType().contains("question")){
                        postType = Constants.POST_QUESTION;
                    }else if (item.getType().contains("article")){
                        postType = Constants.POST_ARTICLE;
                    }
                    NavigationHelper.gotoQuestionOpinion(getActivity(), item.getObjectId(), item.getContent(), true, postType);
                } else {
                    // Comment types open the same screen with the extra true flag, using a fixed
                    // post type.
                    if (item.getType().equals("question-comment")) {
                        try {
                            NavigationHelper.gotoQuestionOpinion(getActivity(), item.getObjectId(), item.getContent(), true, true,Constants.POST_QUESTION);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (item.getType().equals("article-comment")) {
                        try {
                            NavigationHelper.gotoQuestionOpinion(getActivity(), item.getObjectId(), item.getContent(), true, true,Constants.POST_ARTICLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (item.getType().equals("followers")) {
                        nroNotif = "";
                        updateTitle();
                        Intent intent = new Intent(getActivity(), FollowersActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putInt("user_id", userId);
                        bundle.putInt("followers_girls", followersGirls);
                        bundle.putInt("followers_guys", followersGuys);
                        bundle.putBoolean("is_my_profile", true);
                        intent.putExtras(bundle);

                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);


                    } else if (item.getType().equals("profile")) {
                        try {
                            // Only requests the profile; navigation happens in onProfileResponse.
                            this.presenter.getProfile(item.getObjectId());
                        } catch (Exception | Error ex) {
                        }
                    } else if (item.getType().equals("news")) {
                        try {
                            nroNotif = "";
                            updateTitle();
                            NavigationHelper.gotoActivityWeb(getActivity(), item.getNewsUrl());

                        } catch (Exception | Error ex) {
                        }
                    } else if (item.getType().equals("messages")) {
                        try {
                            NavigationHelper.gotoConversation(getActivity(), item.getObjectId(), item.getSender().getUserName());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (item.getType().equals("recommended") || item.getType().equals("new-recommended")) {
                        try {
                            showDiscover.showDiscover(true);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (item.getType().equals("expert-lounge")) {
                        try {
                            // Translates the title that the bridge screen receives.
                            AppSetting appSetting = presenter.getAppSetting();
                            String bibilen = appSetting.translate("bibilen-title", getActivity(), R.string.bibilen_title);
                            NavigationHelper.gotoBridgeActivity(getActivity(), "bibilen", bibilen, 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Runs after every type branch, so the title reflects any count that was cleared
                // above.
                updateTitle();
            }

        } catch (Exception e){
            // Any other exception in this handler is recorded to Crashlytics instead of crashing
            // the screen.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onProfileResponse(User user) {
        // Clears the count before leaving for the profile that getProfile fetched.
        nroNotif = "";
        updateTitle();
        NavigationHelper.gotoProfile(getActivity(), user);
    }

    @Override
    public void onMeResponse() {
        // The profile from getMeUserProfile is now available, so the alerts banner can be decided.
        checkNotificationIsEnable();
    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity) getActivity()).showNoWifi(show);
    }

    @Override
    public void gotoScrollTop() {
        Log.d(TAG,"gotoScrollTop");

        try {
            rvList.scrollToPosition(0);
        } catch (Exception ex) {
        }
    }

    @Override
    public void isVerified(boolean verified) {
        // Shows the verification banner only for unverified users.
        unverifiedLL.setVisibility(verified?View.GONE:View.VISIBLE);
    }
}
