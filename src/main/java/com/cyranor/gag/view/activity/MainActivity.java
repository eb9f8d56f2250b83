/*
 * Runs the app's main screen: a collapsing profile header, a bottom bar whose tabs swap content
 * fragments, and a toolbar menu whose items change per section. On creation it sends logged-out
 * users to onboarding or login and stops there. Otherwise it wires the views, asks the presenter
 * for the user's profile and fills the header in onMeResponse. Most show methods set header and
 * menu state, then call addOrShowFragment, which marks one fragment through its isShown flag and
 * hides the other added fragments from its list in one transaction. Notification, deep-link,
 * shortcut and verification intents are read after short delays in analiceNotification and
 * parseIntent, from both onCreate and onNewIntent. The menu field is set only in
 * onCreateOptionsMenu, so menu-dependent updates made before that skip the menu items.
 */
package com.cyranor.gag.view.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.adcolony.sdk.AdColony;
import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.MainActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.ShowDiscoverListener;
import com.cyranor.gag.mvp.view.MainActivityView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.ConversationUpdateControler;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.NotificationHelper;
import com.cyranor.gag.util.RateHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.activity.alerts.AlertActivity;
import com.cyranor.gag.view.activity.verified.VerificationVerifiedActivity;
import com.cyranor.gag.view.fragment.AnswersListFragment;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.fragment.LiveFeedFragment;
import com.cyranor.gag.view.fragment.MessagesFragment;
import com.cyranor.gag.view.fragment.MyInterestsFragment;
import com.cyranor.gag.view.fragment.MyNotificationsFragment;
import com.cyranor.gag.view.fragment.MyProfileFragment;
import com.cyranor.gag.view.fragment.NoWifiFragment;
import com.cyranor.gag.view.fragment.SettingsFragment;
import com.cyranor.gag.view.fragment.bibilen.BibilenSpecialFragment;
import com.cyranor.gag.view.fragment.bibilenOpinion.BibilenOpinionListFragment;
import com.cyranor.gag.view.fragment.featuredlist.FeaturedListFragment;
import com.cyranor.gag.view.fragment.more.MoreFragment;
import com.cyranor.gag.view.fragment.myActivity.MyActivityFragment;
import com.cyranor.gag.view.fragment.popular.PopularFragment;
import com.cyranor.gag.view.fragment.questionlist.QuestionListFragment;
import com.cyranor.gag.view.fragment.recommendedForYou.RecommendedForYouListFragment;
import com.cyranor.gag.view.fragment.search.SearchFragment;
import com.cyranor.gag.view.fragment.web.WebViewFragment;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.cyranor.gag.view.interfaces.OnMessageReceived;
import com.cyranor.gag.view.login.LoginActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.IOException;
import java.util.Random;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainActivityView {
    /**
     * Log tag used by onActivityResult and by the polling loop in parseIntent.
     */
    private final String TAG = "MainActivity";
    /**
     * Filled by initializeDependencyInjector; every lifecycle method below dereferences it, so
     * injection has to run before anything else touches the presenter.
     */
    @Inject
    MainActivityPresenterImpl presenter;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    /**
     * Holds a resource id (nav_* or bottab_*) of the section last opened;
     * initializePrincipalFragment reads it, and its initial 0 matches none of those ids, so that
     * method adds nothing until a section sets it.
     */
    int currentItem;
    /**
     * Compared with 4 in refreshActivityIcon to decide whether the messages badge on the bottom
     * bar is updated.
     */
    int selectedPosition = 0;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.coverIV)
    ImageView coverIV;
    @BindView(R.id.civ_my_profile_image)
    ImageView civProfileImage;
    @BindView(R.id.imgUserProfileBadge)
    ImageView imgUserProfileBadge;
    @BindView(R.id.tv_my_profile_name)
    TextView tvUserName;
    @BindView(R.id.tv_my_profile_age)
    TextView tvUserAge;
    @BindView(R.id.tv_my_profile_usertype)
    TextView tvUserType;
    @BindView(R.id.tvInstragramBanner)
    TextView tvInstragramBanner;
    @BindView(R.id.img_my_profile_mho_tt)
    ImageView imgProfileMho;
    @BindView(R.id.tv_my_profile_tagButton)
    Button tvTagButton;
    @BindView(R.id.tv_profile_xper)
    TextView tvUserXper;
    @BindView(R.id.tv_profile_xper_mho)
    TextView tvUserMho;
    @BindView(R.id.txt_bibilen_name)
    TextView txt_bibilen_name;
    @BindView(R.id.tv_my_profile_followers)
    TextView tvUserFollowers;
    @BindView(R.id.tv_my_profile_followings)
    TextView tvUserFollowings;
    @BindView(R.id.ll_toolbar)
    LinearLayout llContent;
    @BindView(R.id.img_brand_name)
    ImageView img_brand_name;
    @BindView(R.id.img_bottom_middle)
    ImageView img_bottom_middle;
    @BindView(R.id.coverRL)
    RelativeLayout coverRL;
    @BindView(R.id.rl_my_profile_content)
    RelativeLayout rlMyProfile;
    @BindView(R.id.fab_main_fab)
    FloatingActionButton fabButton;
    @BindView(R.id.cardviewInstagram)
    CardView cardviewInstagram;
    @BindView(R.id.ivCloseInstagramBanner)
    ImageView ivCloseInstagramBanner;
    @BindView(R.id.followersContainerLL)
    RelativeLayout followersContainerLL;
    @BindView(R.id.followingContainerLL)
    RelativeLayout followingContainerLL;
    @BindView(R.id.mhoContainerLL)
    RelativeLayout mhoContainerLL;
    @BindView(R.id.userInformationContainerLL)
    LinearLayout userInformationContainerLL;
    @BindView(R.id.xperLevelContainerLL)
    LinearLayout xperLevelContainerLL;
    @BindView(R.id.xperAgeContainerLL)
    RelativeLayout xperAgeContainerLL;

    @BindView(R.id.frame_bibilen_avatar)
    FrameLayout frame_bibilen_avatar;
    @BindView(R.id.clickableAskQuestionView)
    View clickableAskQuestionView;

    /**
     * Content fragments are created lazily by the show methods the first time they are needed,
     * then kept and reused, so switching tabs shows and hides the same instances instead of
     * rebuilding them.
     */
    private QuestionListFragment questionListFragment;
    private FeaturedListFragment featuredListFragment;
    private RecommendedForYouListFragment recommendedForYouListFragment;
    private SearchFragment searchFragment;
    private MyNotificationsFragment myNotificationsFragment;
    private MessagesFragment myMessagesFragement;
    private WebViewFragment webViewFragment;
    private MyProfileFragment myProfileFragment;
    /**
     * Unlike the other fragments this one is created at the top of onCreate, before the login
     * check, so showNoWifi never passes null to addOrShowFragment.
     */
    private NoWifiFragment noWifiFragment;
    private SettingsFragment mySettingsFragement;
    private MyInterestsFragment myInterestsFragment;
    private LiveFeedFragment liveFeedFragment;
    private MoreFragment moreFragment;
    private AnswersListFragment bibilenAnswersListFragment;
    private BibilenOpinionListFragment bibilenOpinionListFragment;
    private MyActivityFragment bibilenMyActivityFragment;
    private BibilenSpecialFragment bibilenSpecialFragment;
    private PopularFragment popularFragment;

    /**
     * True between onResume and onPause; it starts as true so isResumedActivity reports true
     * during the first creation as well.
     */
    private boolean mActivityIsResumed = true;

    /**
     * Mirrors the tab layout visibility; written only by hideTabLayout and showTabLayout.
     */
    private boolean isHideTab;

    private GoogleApiClient mClient;
    private String mTitle;
    private String mDescription;
    private Uri mUrl;

    /**
     * Snapshot of the shared refresh marker taken at construction and again in refreshProfile;
     * onResume reloads the profile when another screen has raised
     * RefreshHelper.lastRefreshMeProfile above this value.
     */
    private long currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;
    private Runnable runnable;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreateOptionsMenu; until then it is null and hideOption, showOption, setFilterIcon
     * and refreshActivityIcon leave the menu alone.
     */
    private Menu menu;

    /**
     * Collapse fractions used by the two alpha helpers: the toolbar fades in once the header is at
     * least 90 percent collapsed, and the profile details fade out from 30 percent.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f;
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;
    /**
     * Duration in milliseconds passed to startAlphaAnimation by both alpha helpers.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;


    /**
     * Turns true once the MHO tooltip has been opened; a later initializeTranslate call (from
     * onNewIntent) then hides the tooltip icon instead of wiring it again.
     */
    private boolean showTooltip = false;
    /**
     * Cleared by setChecketNavigation when item 1 (discover) is chosen.
     */
    private boolean bRecommendedTab = true;
    /**
     * Fades the view in when visibility is VISIBLE and out for any other value; fillAfter keeps
     * the final alpha, but the view's visibility property is never changed, so a faded-out view
     * still takes its layout space and still receives touches.
     */
    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: injection and setView come first because every later step asks the
        // presenter for settings or the profile.
        super.onCreate(savedInstanceState);

        // Created before the login check so it exists even on the path that returns early.
        noWifiFragment = new NoWifiFragment();

        // Injection followed by setView binds this activity as the presenter's view; onNewIntent
        // repeats both calls.
        initializeDependencyInjector();
        initializePresenter();
        // Logged-out users never get the main UI; the block ends with a return, so none of the
        // view setup after it runs.
        if(!presenter.isLoggedIn()){
            showForbiddenAlert();
            // Until the onboarding pages have been seen once, they come before the login screen.
            Constants.onboardingItems = presenter.getAppSetting().getOnboardingItems();
            // Onboarding is chosen only when the stored flag is not "yes" and the settings supply
            // a non-null, non-empty list of items; a null or empty list goes straight to login
            // even on first launch.
            boolean showOnboarding = !"yes".equals(ConfigHelper.ReadConfig(this, Constants.ONBOARDING_SHOWED))
                    && Constants.onboardingItems != null && !Constants.onboardingItems.isEmpty();
            Intent i = new Intent().setClass(this, showOnboarding ? OnboardingActivity.class : LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the current task, so this activity is
            // removed and back from the next screen cannot return to it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return;
        }
        // Header, banner, menu and bottom bar wiring; initializeBottomBar reads the stored profile
        // to pick the default tab, so the stored settings must already be readable here.
        initializeTranslate();
        initializeToolbar();
        initInstagramBanner();
        initializeActionBar();
        initializeDrawerContent();
        initializeBottomBar(savedInstanceState);
        // Sending UserProperties
        AnalyticsHelper.sendUserProperty(this, this.getMeProfile());

        //initialize adcolony if enabled
        if (BuildConfig.isGag || BuildConfig.isGagDev) {
            // AdColony is configured only in the Gag flavors and only when the settings carry a
            // zone list; the list is copied into an array of exactly its size because the SDK
            // takes an array.
            if (presenter.getAppSetting().getAdColonyZoneIdsAndroid() != null) {
                String[] zoneIdArray = new String[presenter.getAppSetting().getAdColonyZoneIdsAndroid().size()];
                presenter.getAppSetting().getAdColonyZoneIdsAndroid().toArray(zoneIdArray);
                AdColony.configure(this, AdHelper.ADCOLONY_APPID, zoneIdArray);
            }
        }

        // Requests the profile 50 ms later; the argument is true when a cached profile already
        // exists and false on a cold start with none.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getMeUserProfile(presenter.getUserProfile() != null);
            }
        }, 50);

        // Bibilen accounts get a different icon on the middle bottom button; each step is
        // null-checked because the stored profile may be absent.
        if (presenter != null
                && presenter.getAppSetting() != null
                && presenter.getAppSetting().getMeProfile(this) != null) {
            if (presenter.getAppSetting().getMeProfile(this).isBibilen()) {
                img_bottom_middle.setImageResource(R.drawable.ic_badge_bibilen);
            }
        }

        // With a cached profile the header is filled after 300 ms from that cache, and passing
        // false also lets onMeResponse add the principal fragment.
        if (presenter.getUserProfile() != null) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onMeResponse(false);
                }
            }, 300);
        }

        // List filters are reset on every creation, so filter choices do not survive a restart of
        // this screen.
        presenter.getAppSetting().clearArticleFilters();
        presenter.getAppSetting().clearQuestionFilters();
        presenter.getAppSetting().clearLiveFeedFilters();
        presenter.getAppSetting().clearBibilenOpinionsFilters();

        // Both intent handlers post their work with delays (analiceNotification after 200 and 1000
        // ms, parseIntent after 2000 ms), so views and fragments set up above exist when they run.
        analiceNotification(getIntent());
        RateHelper.checkRateAction(presenter.getAppSetting(), this);

        parseIntent(getIntent());

        // Called last, after the synchronous setup above has finished.
        presenter.downloadTopicIcons();
    }

    /**
     * Handles two intent kinds: VIEW links that carry a verification token, and a social-login
     * flag that opens the verified screen once the featured list is ready.
     */
    private void parseIntent(Intent intent) {

        String action = intent.getAction();
        // A link whose text contains "verification" or "onay" is treated as a token link; its last
        // path segment is the token, so a path ending in "/verification/abc123" sends "abc123".
        if (action != null && Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if(data != null && (data.toString().contains("verification") || data.toString().contains("onay"))) {
                String verificationToken = data.getLastPathSegment();
                presenter.sendVerificationToken(verificationToken);
            }
        }

        // Runs 2000 ms later and only when the social-login extra is true and the featured
        // fragment has been created; a background thread waits for the fragment's center view,
        // then the launch is posted back to the UI thread with request code 692.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (intent.getBooleanExtra("is_social_login_main", false) && featuredListFragment != null) {
            new Thread(() -> {
                    while (featuredListFragment.getCenterView() == null) {
                        Log.d(TAG, "checking for centerview");
                    }
                    runOnUiThread(() -> startActivityForResult(new Intent(MainActivity.this, VerificationVerifiedActivity.class), 692));
                }).start();
            }
        }, 2000);
    }

    @Override
    public String getObjectId() {
        try {
            return Integer.toString(presenter.getAppSetting().getMeProfile(this).getId());
        }catch (Exception e){}
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    /**
     * Shows nothing itself: it only sets a static flag that LoginActivity reads on its next run.
     */
    private void showForbiddenAlert() {
        LoginActivity.showForbiddenAlertOnNextRun = true;
    }

    /**
     * Schedules two posts: a navigation reset after 200 ms, then after 1000 ms the parsing of
     * notification, deep-link or shortcut extras, which ends by routing to the matching screen or
     * tab.
     */
    private void analiceNotification(Intent intent) {
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setChecketNavigation(0);
            }
        }, 200);
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Deep links and system notifications share one path; shortcuts are handled in the
                // else branch further down.
                if(intent.getBooleanExtra("is_deep_link_flag", false) || intent.getBooleanExtra("IS_NOTIFICATION", false)) {
                    Bundle extras = intent.getExtras();
                    String verb = extras.getString("verb");
                    String id = extras.getString("id");
                    String answerId = extras.getString("answerId");
                    String typeId = extras.getString("typeId");
                    String newsUrl = extras.getString("newsUrl");
                    // getInt yields 0 for a missing key, so an absent notifId cancels notification
                    // 0 below and is reported as "0".
                    int notifId = extras.getInt("notifId");
                    int userId = extras.getInt("UserId");

                    // When an id is present, an id carrying a dash may also encode the content
                    // type; with no dash the id is used whole.
                    if(id != null) {
                        try {
                            // Example: id "q123-abc" splits into "q123" and "abc"; the first part
                            // starting with "q" becomes id "123" with verb "question", and "a77-x"
                            // becomes id "77" with verb "article".
                            String[] splitId = id.split("-");
                            if(splitId.length>1) {
                                id = splitId[0];
                                if(id.startsWith("q")) {
                                    id = id.replace("q", "");
                                    verb = "question";
                                    try {
                                        Tracker mTracker = getGATracker();
                                        if (mTracker != null) {
                                            // The campaign parameters are taken from newsUrl; any
                                            // failure while sending the hit is ignored so routing
                                            // still continues.
                                            mTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(newsUrl).build());
                                        }
                                    }catch (Exception ignored) {}
                                }else if(id.startsWith("a")) {
                                    id = id.replace("a", "");
                                    verb = "article";
                                    try {
                                        Tracker mTracker = getGATracker();
                                        if (mTracker != null) {
                                            mTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(newsUrl).build());
                                        }
                                    }catch (Exception ignored) {}
                                }else if(verb!=null && (verb.equalsIgnoreCase("question") || verb.equalsIgnoreCase("article"))) {
                                    // When the first part has no q or a prefix and the verb is
                                    // already question or article, a query suffix is cut off:
                                    // "123?src-x" gives "123?src" after the dash split and then
                                    // "123".
                                    String[] splitIds = id.split("\\?");
                                    if(splitIds.length>0) {
                                        id = splitIds[0];
                                    }
                                }
                            }
                        }catch (Exception ignored){}
                    }else if(verb != null && (verb.contains("question") || verb.contains("article"))) {
                        // verb may come as "type/id"
                        String[] splitVerb = verb.split("/");
                        // With no id, a verb such as "question/456" is split into verb "question"
                        // and id "456"; a verb without a slash is left unchanged.
                        if(splitVerb.length>1) {
                            verb = splitVerb[0];
                            id = splitVerb[1];
                        }
                    }

                    // Deep links report the event as "DeepLink"; system notifications report it as
                    // "SystemNotif" only when a typeId extra is present, and also record it in the
                    // notification tracker.
                    if(intent.getBooleanExtra("is_deep_link_flag", false)) {
                        AnalyticsHelper.sendNotificationEvent(MainActivity.this, "DeepLink", verb, String.valueOf(notifId), id, presenter.getAppSetting());
                    }else if(intent.getBooleanExtra("IS_NOTIFICATION", false) && typeId != null) {
                        AnalyticsHelper.sendNotificationEvent(MainActivity.this, "SystemNotif", verb, String.valueOf(notifId), Integer.parseInt(typeId), id, presenter.getAppSetting());
                        AnalyticsHelper.trackNotification(typeId, id);
                    }

                    ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifId);

                    // Removes the stored notification for this type and id; a missing or
                    // non-numeric typeId or id makes parseInt throw, and that is ignored.
                    try {
                        presenter.deleteNotifications(Integer.parseInt(typeId), Integer.parseInt(id));
                    }catch (Exception ignored) {}

                    // A logged-out user gets only the flag for the login screen; no routing
                    // happens.
                    if(!presenter.isLoggedIn()){
                        showForbiddenAlert();
                    } else if (verb != null) {
                        // The verb is lowercased before matching, so "Question" and "question"
                        // route alike; a verb with no matching case does nothing.
                        switch (verb.toLowerCase()) {
                            // article and view_article open the post as an article; the
                            // question-style verbs below pass POST_QUESTION, and a null or
                            // non-numeric id is swallowed by the catch.
                            case "article":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null, true, Constants.POST_ARTICLE);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "view_article":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null, true, Constants.POST_ARTICLE);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "add_opinion":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null, true,Constants.POST_QUESTION);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "expired":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null,true, Constants.POST_QUESTION);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "view_question":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null, true, Constants.POST_QUESTION);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "question":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null,true, Constants.POST_QUESTION);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            // Opens the unanswered list in the bridge activity instead of a post.
                            case "noopinion":
                                NavigationHelper.gotoBridgeActivity(MainActivity.this, "Unanswered", "", null);
                                break;
                            case "livefeed":
                                showLiveFeed(true);
                                break;
                            // Tab selection and showDiscover are both called, and for recommended
                            // and discover the order is reversed; each tab callback also calls its
                            // own show method.
                            case "questions":
                                mBottomBar.selectTabAtPosition(1);
                                showDiscover(true);
                                break;
                            case "recommended":
                            case "new-recommended":
                                showDiscover(true);
                                mBottomBar.selectTabAtPosition(0);
                                break;
                            case "discover":
                                showDiscover(true);
                                mBottomBar.selectTabAtPosition(0);
                                break;
                            // Shows the messages list, moves the bottom bar to tab 0, then opens
                            // the conversation whose id came in the extras; a bad id skips only
                            // the conversation.
                            case "messages":
                                showMessages(true);
                                mBottomBar.selectTabAtPosition(0);
                                try {
                                    NavigationHelper.gotoConversation(MainActivity.this, Integer.valueOf(id), "");
                                }catch (Exception e) {}
                                break;
                            // Comment notifications pass an extra true flag to
                            // gotoQuestionOpinion, alongside the post type.
                            case "article-comment":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), "", true, true, Constants.POST_ARTICLE);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "question-comment":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), "", true, true, Constants.POST_QUESTION);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            case "news":
                                NavigationHelper.gotoActivityWeb(MainActivity.this, newsUrl);
                                break;
                            // Matches a topic by link, by id or by id compared as trimmed text,
                            // ignoring case; the loop does not stop on a match, so when several
                            // topics match, the last one in the list wins, and with none nothing
                            // opens.
                            case "topic":
                                Topic topicFinded = null;
                                for (Topic topic :
                                        presenter.getAppSetting().getTopics()) {
                                    if (topic.getLink().equals(id) || topic.getId().equals(id) || ((String.valueOf(topic.getId())).equalsIgnoreCase(id.trim()))) {
                                        topicFinded = topic;
                                    }
                                }
                                if (topicFinded != null) {
                                    NavigationHelper.gotoDiscoverTopic(MainActivity.this, topicFinded);
                                }
                                break;
                            case "ask":
                                newAsk();
                                break;
                            case "mho":
                            case "poll":
                                try {
                                    NavigationHelper.gotoQuestionOpinion(MainActivity.this, Integer.valueOf(id), null,true, Constants.POST_QUESTION);
                                }catch (Exception e) {} catch (Error ignored) {}
                                break;
                            // Opens the follower list of the signed-in user; any exception, such
                            // as a missing profile, is ignored and nothing opens.
                            case "followers":
                                try {
                                    Intent intentFollowers = new Intent(MainActivity.this, FollowersActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("user_id", presenter.getUserProfile().getId());
                                    bundle.putInt("followers_girls", presenter.getUserProfile().getFollowersGirls());
                                    bundle.putInt("followers_guys", presenter.getUserProfile().getFollowersGuys());
                                    bundle.putBoolean("is_my_profile", true);
                                    intentFollowers.putExtras(bundle);
                                    startActivity(intentFollowers);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                                } catch (Exception e) {
                                }
                                break;
                            // A token in the id is sent to the presenter for checking; without one
                            // the verified screen opens directly with request code 692.
                            case "verification":
                            case "onay":
                                if(id != null) {
                                    presenter.sendVerificationToken(id);
                                }else {
                                    startActivityForResult(new Intent(MainActivity.this, VerificationVerifiedActivity.class), 692);
                                }
                                break;
                                // An id made of digits such as "123" is looked up by number; other
                                // text such as "someuser" is looked up by name; onProfileResponse
                                // then opens the found profile.
                                case "profile":
                                    try {
                                        if (id.matches("\\d+(?:\\.\\d+)?")) {
                                            presenter.getProfile(Integer.parseInt(id));
                                        }else {
                                            presenter.getProfileByName(id);
                                        }
                                    }catch (Exception ignored){} catch (Error ignored) {}
                                break;
                        }
                    }
                }else if (intent.getBooleanExtra("IS_SHORTCUT", false)){

                    // Shortcut extras use their own verb names; unknown names are ignored.
                    String action = intent.getExtras().getString("verb");
                    if (action != null) {
                        switch (action) {
                            case "ask_question":
                                newAsk();
                                break;
                            case "featured":
                                showFeatured(true);
                                mBottomBar.selectTabAtPosition(0);
                                break;
                            case "questions":
                                showDiscover(true);
                                mBottomBar.selectTabAtPosition(1);
                                break;
                            case "notification":
                                try {
                                    Intent intentAlert = new Intent(MainActivity.this, AlertActivity.class);
                                    startActivity(intentAlert);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                                }catch (Exception ex) {ex.printStackTrace();}
                                break;
                            case "livefeed":
                                showLiveFeed(true);
                                break;
                            case "messages":
                                showMessages(true);
                                // The messages tab sits at index 3 in the Gag flavors and at index
                                // 5 otherwise.
                                mBottomBar.selectTabAtPosition(BuildConfig.isGag || BuildConfig.isGagDev ? 3 : 5);
                                break;
                        }
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onProfileResponse(User profileResponse) {
        NavigationHelper.gotoProfile(this, profileResponse);
    }

    @Override
    public void disableProfileClick() {
        civProfileImage.setClickable(false);
        civProfileImage.setEnabled(false);
    }

    @Override
    public void onVerificationSuccess() {
        startActivityForResult(new Intent(MainActivity.this, VerificationVerifiedActivity.class), 692);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the profile fragment is on screen, the header is made visible and expanded without
        // animation.
        if(myProfileFragment != null && myProfileFragment.isAdded() && myProfileFragment.isVisible()){
            if (rlMyProfile != null && appBarLayout != null) {
                rlMyProfile.setVisibility(View.VISIBLE);
                appBarLayout.setExpanded(true, false);
            }
        }

        // Visible list fragments get onResume called again here so their refresh logic runs when
        // this activity returns; the more fragment gets it whenever it exists, visible or not.
        if (featuredListFragment!= null && featuredListFragment.isVisible()){
            featuredListFragment.onResume();
        }

        if (questionListFragment!= null && questionListFragment.isVisible()){
            questionListFragment.onResume();
        }

        if (moreFragment != null) {
            moreFragment.onResume();
        }

        mActivityIsResumed = true;
        // refresh profile if it was updated since the last load
        if(RefreshHelper.lastRefreshMeProfile > currentRefreshMeProfile){
            refreshProfile();
        }

        // Passing the field lets setToolbarMenuAvatarIcon fall back to the stored menu; before the
        // menu exists it does nothing for it.
        setToolbarMenuAvatarIcon(menu);
        presenter.updateNotificationIcon();
        // Logs the launch extras; a missing extras bundle throws, and that is ignored.
        try {
            Log.v("bundle", getIntent().getExtras().toString());
        }catch (Exception | Error e){
            // Do nothing
        }

        // Clears every notification this app has posted to the system tray, then the helper's own
        // record of them.
        try {
            ((NotificationManager) MainActivity.this.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }catch (Exception e) {
            e.printStackTrace();
        }
        NotificationHelper.removeAllNotifications(getApplicationContext());

        // The message callback is registered here and cleared in onPause, so incoming message
        // updates reach this screen only while it is resumed.
        ConversationUpdateControler.setReference(new OnMessageReceived() {

            @Override
            public boolean updateUI() {

                try {
                    // Index 3 is checked as the messages tab; the fragment is refreshed only then,
                    // while the notification icon is refreshed on every callback.
                    if(mBottomBar.getCurrentTabPosition() == 3)
                        myMessagesFragement.updateMessagesFromOut();
                    presenter.updateNotificationIcon();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Always returns false to the controller.
                return false;
            }
        });
    }

    /**
     * Forces a profile reload: the header is shown and expanded, the snapshot is updated first,
     * and the presenter is asked with true to refresh.
     */
    public void refreshProfile(){
        if (rlMyProfile != null && appBarLayout != null) {
            rlMyProfile.setVisibility(View.VISIBLE);
            appBarLayout.setExpanded(true, false);
        }
        currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;
        presenter.getMeUserProfile(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mActivityIsResumed = false;
        ConversationUpdateControler.setReference(null);
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
        }catch (Exception e) {}
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        initializeDependencyInjector();
        initializePresenter();
        initializeTranslate();
        initializeToolbar();
        initializeActionBar();
        initializeDrawerContent();
        // The new intent's extras are passed in place of a saved state.
        initializeBottomBar(intent.getExtras());


        // The profile is requested with false and the header is filled at once from the current
        // profile.
        presenter.getMeUserProfile(false);
        onMeResponse(false);
        //deeplinking
        analiceNotification(intent);
        // Visible list fragments get onResume called so their content refreshes after the new
        // intent.
        if ( featuredListFragment!= null && featuredListFragment.isVisible()){
            featuredListFragment.onResume();
        }
        if (questionListFragment!= null && questionListFragment.isVisible()){
            questionListFragment.onResume();
        }

        // Runs after analiceNotification, so both delayed handlers see the new intent.
        parseIntent(intent);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    //Show toolbar icon
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideOption(R.id.menu_avatar);
        // Sets the filter icon right away for whichever list may already be marked as shown.
        setFilterIcon();

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        setToolbarMenuAvatarIcon(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Picks the filter icon for the list currently marked as shown, checked in the order live
     * feed, Bibilen opinions, question list; with none shown the plain icon is used.
     */
    public void setFilterIcon(){
        if(menu != null) {
            AppSetting appSetting = presenter.getAppSetting();
            MenuItem filterItem = menu.findItem(R.id.menu_filter);

            if(liveFeedFragment != null && liveFeedFragment.isShown){
                Boolean isFilterActive = appSetting.isLiveFeedFilterDefault();
                if(isFilterActive){
                    // Default filters give the plain icon and changed filters give the active one,
                    // so the icon tells the user a filter is in effect.
                    filterItem.setIcon(R.drawable.ic_filter_top);
                }else {
                    filterItem.setIcon(R.drawable.ic_filter_top_active);
                }
            }else if(bibilenOpinionListFragment != null && bibilenOpinionListFragment.isShown){
                Boolean isFilterBibilenOpinionActive = appSetting.isFilterBibilenOpinionsDefault();
                if(isFilterBibilenOpinionActive){
                    filterItem.setIcon(R.drawable.ic_filter_top);
                }else {
                    filterItem.setIcon(R.drawable.ic_filter_top_active);
                }
            }else if(questionListFragment != null && questionListFragment.isShown) {
                Boolean isFilterActive = appSetting.isFilterDefault();
                if(isFilterActive){
                    filterItem.setIcon(R.drawable.ic_filter_top);
                }else {
                    filterItem.setIcon(R.drawable.ic_filter_top_active);
                }
            }else {
                filterItem.setIcon(R.drawable.ic_filter_top);
            }
        }
    }

    /**
     * Only non-Bibilen users get the toolbar avatar; the passed menu is preferred and the stored
     * one is the fallback. The presenter's profile must be non-null here.
     */
    public void setToolbarMenuAvatarIcon(Menu menu){
        if(! presenter.getUserProfile().isBibilen()){
            if(menu != null) {
                toolbarMenuAvatarIconGlide(menu);
            }else if(this.menu != null) {
                toolbarMenuAvatarIconGlide(this.menu);
            }
        }
    }
    /**
     * Fills the Bibilen header avatar frame with a gender badge and the avatar picture, and makes
     * tapping it open the More screen.
     */
    private void setAvatar() {
        FrameLayout vRoot = frame_bibilen_avatar;
        // The URL is domain plus path joined as text, so it is empty only when both parts are
        // empty strings; a null part still produces non-empty text.
        String avatar = presenter.getAppSetting().getUserAvatarDomain() + presenter.getUserProfile().getAvatar();
        if(vRoot != null) {
            ImageView iv_menu_avatar_badge = (ImageView) vRoot.findViewById(R.id.iv_menu_avatar_badge);
            if(presenter.getUserProfile().getGender() == Constants.GENDER_FEMALE) {
                iv_menu_avatar_badge.setImageResource(R.drawable.ic_girl_profile_badge);
            }else {
                iv_menu_avatar_badge.setImageResource(R.drawable.ic_guy_profile_badge);
            }
            ImageView imageView = (ImageView) vRoot.findViewById(R.id.civ_menu_avatar);
            if(!TextUtils.isEmpty(avatar)) {
                Glide.with(this).load(avatar).asBitmap().into(imageView);
            }else {
                // The placeholder follows the profile gender when there is no avatar text.
                imageView.setImageResource(presenter.getUserProfile().getGender() == Constants.GENDER_FEMALE? R.drawable.anonymousfph : R.drawable.anonymousmph);
            }
            imageView.setOnClickListener(view -> {
                showMoreFragment(true);
            });
        }
    }
    /**
     * Shows the avatar menu item and fills its action view the same way setAvatar fills the header
     * frame.
     */
    private void toolbarMenuAvatarIconGlide(Menu menu) {
        showOption(R.id.menu_avatar);
        String avatar = presenter.getAppSetting().getUserAvatarDomain() + presenter.getUserProfile().getAvatar();
        MenuItem item = menu.findItem(R.id.menu_avatar);
        // setActionView inflates a fresh view on each call, so the badge, image and click listener
        // below are applied to that new view.
        item.setActionView(R.layout.view_menu_avatar);
        FrameLayout vRoot = (FrameLayout) item.getActionView();
        if(vRoot!=null) {
            ImageView iv_menu_avatar_badge = (ImageView) vRoot.findViewById(R.id.iv_menu_avatar_badge);
            if(Integer.valueOf(Constants.GENDER_FEMALE).equals(presenter.getUserProfile().getGender())) {
                iv_menu_avatar_badge.setImageResource(R.drawable.ic_girl_profile_badge);
            }else {
                iv_menu_avatar_badge.setImageResource(R.drawable.ic_guy_profile_badge);
            }
            ImageView imageView = (ImageView) vRoot.findViewById(R.id.civ_menu_avatar);
            if(!TextUtils.isEmpty(avatar)) {
                Glide.with(this).load(avatar).asBitmap().into(imageView);
            }else {
                imageView.setImageResource(presenter.getUserProfile().getGender() == Constants.GENDER_FEMALE? R.drawable.anonymousfph : R.drawable.anonymousmph);
            }
            imageView.setOnClickListener(view -> {
                showMoreFragment(true);
            });
        }
    }

    private void initializeDependencyInjector() {
        // Must run before initializePresenter and any presenter use.
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        // Registers this activity as the presenter's view; callbacks such as onMeResponse arrive
        // through this link.
        this.presenter.setView(this);
    }

    /**
     * Loads translated labels and wires the MHO tooltip; it reads the presenter's settings, so
     * injection must have happened already.
     */
    private void initializeTranslate() {
        //Initialize translates
        AppSetting appSetting = presenter.getAppSetting();
        // These labels are static fields on User, so every User instance reads the values set
        // here.
        User.xper = appSetting.translate("xper-level-profile", this, R.string.xper_level_profile);
        User.mho = appSetting.translate("mho-profile", this, R.string.mho_profile);
        User.tage = appSetting.translate("age-user", this, R.string.age_user);

        // The tooltip icon reacts to taps only until the tooltip has been closed once, when the
        // stored HIDE_TOOLTIP_MHO value becomes non-empty, and it is hidden once showTooltip is
        // true.
        if(!showTooltip){
            if(ConfigHelper.ReadConfig(this, "HIDE_TOOLTIP_MHO").length() == 0){
                imgProfileMho.setOnClickListener(mhoViewOnClickListener);
            }else {
                imgProfileMho.setVisibility(View.GONE);
            }
        }else {
            imgProfileMho.setVisibility(View.GONE);
        }
        // The MHO text and its container always open the tooltip, even after the icon is hidden.
        tvUserMho.setOnClickListener(mhoViewOnClickListener);
        mhoContainerLL.setOnClickListener(mhoViewOnClickListener);
    }

    /**
     * Hides a menu item when the menu exists; for the cover item it also restores the primary
     * toolbar color and hides the cover image, whether or not the menu exists yet.
     */
    private void hideOption(int id) {
        if(menu != null) {
            MenuItem item = menu.findItem(id);
            item.setVisible(false);
        }
        if(id == R.id.menu_cover){
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            coverIV.setVisibility(View.GONE);
        }
    }

    /**
     * Opposite of hideOption: for the cover item the toolbar turns transparent so the cover image
     * shows through it.
     */
    private void showOption(int id) {
        if(menu != null) {
            MenuItem item = menu.findItem(id);
            item.setVisible(true);
        }
        if(id == R.id.menu_cover){
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            coverIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_avatar:
                showMoreFragment(true);
                break;
            case R.id.menu_settings:
                // Resets the app bar's view scroll before opening settings.
                appBarLayout.scrollTo(0,0);
                NavigationHelper.gotoSettings(this);
                break;
            // Passing true opens only the alerts bridge activity; showActivtyNotifications returns
            // before touching the embedded fragment.
            case R.id.menu_alerts:
                showActivtyNotifications(true);
                break;
            case R.id.menu_cover:
                showImageDialog();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            // The filter toggles checks question list, then Bibilen opinions, then live feed,
            // which differs from the order used by setFilterIcon.
            case R.id.menu_filter:
                if(questionListFragment != null && questionListFragment.isShown) {
                    questionListFragment.toggleFilters();
                }else if(bibilenOpinionListFragment != null && bibilenOpinionListFragment.isShown){
                    bibilenOpinionListFragment.toggleFilters();
                }else if(liveFeedFragment != null && liveFeedFragment.isShown){
                    liveFeedFragment.toggleFilters();
                }
                break;
            // Opens the topic list with request code 6; onActivityResult's switch has no case for
            // it, but the result is still forwarded to the DiscoverListFragment instances.
            case R.id.menu_topiclist:
                Intent intent = new Intent(this, DiscoverTopicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", presenter.getUserProfile().getId());
                // set Bundle data to intent
                intent.putExtras(bundle);
                startActivityForResult(intent, 6);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                break;
        }
        return true;
    }

    /**
     * Offers camera or gallery for a new cover image; the choice comes back in onActivityResult as
     * TAKE_IMAGE or PICK_IMAGE and then goes through cropping.
     */
    private void showImageDialog() {
        final CharSequence[] items = new CharSequence[] {presenter.getAppSetting().translate("take-picture-android", this, R.string.take_picture_android),
                presenter.getAppSetting().translate("get-gallery", this, R.string.get_gallery)};
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        // which is the index in items: 0 is the camera entry and 1 the gallery entry.
        alertBuilder.setItems(items, (dialog, which) -> {
            Log.d("UserInfo", "select "+ which);
            switch (which){
                case 0:
                    NavigationHelper.gotoCamera(this, presenter.getAppSetting(), Constants.TAKE_IMAGE);
                    break;
                case 1:
                    Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pictureActionIntent, Constants.PICK_IMAGE);
                    break;
            }
            try {
                dialog.dismiss();
            }catch (Exception ignored){}
        });
        alertBuilder.create();
        alertBuilder.show();
    }

    /**
     * Fades the toolbar in when the collapse fraction reaches 0.9 and out below it; the flag makes
     * each fade start only once per change instead of on every scroll event.
     */
    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if(!mIsTheTitleVisible) {
                startAlphaAnimation(toolbar, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(toolbar, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }
    /**
     * Same pattern for the profile details container, with the opposite direction: it fades out at
     * 0.3 or more and back in below.
     */
    private void handleAlphaOnTitle(float percentage)
    {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if(mIsTheTitleContainerVisible) {
                startAlphaAnimation(userInformationContainerLL, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleContainerVisible = false;
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(userInformationContainerLL, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    /**
     * Sets up the collapsing header and an offset listener that animates the avatar, switches the
     * collapsed title and fades the profile details while scrolling.
     */
    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        rlMyProfile.setVisibility(View.VISIBLE);
        // Expands without animation and then animates a collapse, so the screen opens collapsed.
        appBarLayout.setExpanded(true, false);
        appBarLayout.setExpanded(false, true);
        // The built-in title is disabled; show methods and the offset listener set titles
        // themselves.
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);

        collapsingToolbarLayout.setExpandedTitleColor(ColorHelper.getColor(this, R.color.pink));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.CollapsedAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // maxScroll and maxOffset hold the same value, the bar's total scroll range.
                int maxScroll = appBarLayout.getTotalScrollRange();

                int maxOffset = appBarLayout.getTotalScrollRange();
                // AppBarLayout reports 0 when fully expanded and down to minus the scroll range
                // when fully collapsed, so currentOffset runs from 0 to the range and length is
                // the part still expanded.
                int currentOffset = Math.abs(verticalOffset);

                int length = maxOffset - currentOffset;
                // Example with a range of 400: the threshold is 300, so scrolling 150 leaves 250
                // and collapses the avatar, scrolling back to 50 leaves 350 and expands it;
                // exactly 300 triggers neither, and the two flags stop repeats.
                if (length < (maxOffset * 3 / 4) && isAvatarExpanded){
                    animateCollapse(civProfileImage);
                    isAvatarCollapsed = true;
                    isAvatarExpanded = false;
                }else if (length > (maxOffset * 3 / 4) && isAvatarCollapsed){
                    animateExpand(civProfileImage);
                    isAvatarCollapsed = false;
                    isAvatarExpanded = true;
                }


                //Collapse
                if (length < (maxOffset  / 4) && toolbar.getTag() != null){
                    // With a range of 400 the tag text appears once less than 100 pixels remain
                    // expanded and a toolbar tag exists; otherwise the title is a single space.
                    collapsingToolbarLayout.setTitle(toolbar.getTag().toString());
                }else {
                    collapsingToolbarLayout.setTitle(" ");
                }

                // Example: offset -100 with range 400 gives (300 / 400) = 0.75 alpha, so the
                // details fade as the header collapses.
                float alphaForView = getAlphaForView(verticalOffset, maxScroll);
                userInformationContainerLL.setAlpha(alphaForView);

            }
        });
    }

    /**
     * Shows the Instagram banner until the user closes it, colors two ranges of its text, and
     * wires close and open taps.
     */
    private void initInstagramBanner() {
        // The Hawk flag is written only by the close button, so tapping the card itself hides it
        // for this run but it shows again next launch.
        boolean userSawInstagramBanner = (boolean) Hawk.get("USER_SAW_INSTABANNER", false);
        if(!userSawInstagramBanner) {
            cardviewInstagram.setVisibility(View.VISIBLE);
        }
        String bannerText = presenter.getAppSetting().translate("instagramKS", getApplicationContext(), R.string.instagramKS);
        Spannable spanText = new SpannableString(bannerText);
        if(BuildConfig.isGag || BuildConfig.isGagDev) {
            // Fixed character ranges are colored, 6 to 13 and 13 to 19 in the Gag flavors, 0 to 6
            // and 6 to 14 otherwise; the translated text has to be at least that long, or setSpan
            // throws.
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pink)), 6, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pink)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvInstragramBanner.setText(spanText, TextView.BufferType.SPANNABLE);

        ivCloseInstagramBanner.setOnClickListener(view -> {
            cardviewInstagram.setVisibility(View.GONE);
            Hawk.put("USER_SAW_INSTABANNER", true);
        });

        cardviewInstagram.setOnClickListener(view -> {
            cardviewInstagram.setVisibility(View.GONE);
            NavigationHelper.goToInstragramAccount(this, "");
        });

    }

    /**
     * Kept opposite to each other so the offset listener starts each scale animation once per
     * crossing of the threshold.
     */
    private boolean isAvatarExpanded = true;
    private boolean isAvatarCollapsed = false;

    /**
     * Shrinks the view to zero size around its top-left corner, the default pivot, over 500 ms.
     */
    private void animateCollapse(View view) {

        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f);
        scale.setFillAfter(true);
        scale.setDuration(500);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marking the view GONE at the end removes it from layout once the shrink
                // finishes.
                view.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(scale);
    }
    /**
     * The view is made visible first, since a GONE view is not drawn and the grow animation would
     * not be seen.
     */
    private void animateExpand(final View view) {
        view.setVisibility(View.VISIBLE);
        ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);
        scale.setFillAfter(true);
        scale.setDuration(500);
        view.startAnimation(scale);
    }

    private void initializeActionBar() {
        getSupportActionBar();
    }

    /**
     * The tab layout belongs to the profile section; addOrShowFragment calls this for every other
     * fragment.
     */
    public void hideTabLayout(){
        tabLayout.setVisibility(View.GONE);
        isHideTab = true;
    }

    public void showTabLayout(){
        tabLayout.setVisibility(View.VISIBLE);
        isHideTab = false;
    }

    /**
     * Sets a translated title and the current section for a numeric item: 5 settings, 2
     * notifications, 3 profile title only, 1 discover; other values change neither the title nor
     * currentItem.
     */
    public void setChecketNavigation(int itemId){
        String title = "";
        AppSetting appSetting = presenter.getAppSetting();
        if(itemId == 5){
            // settings
            title = appSetting.translate("settings-menu", getApplicationContext(), R.string.settings_menu);
        }else if(itemId == 2){
            // notifications
            title = appSetting.translate("activity-menu", getApplicationContext(), R.string.activity_menu);
        }else if(itemId == 3){
            // my profile
            title = appSetting.translate("my-profile-menu", getApplicationContext(), R.string.my_profile_menu);
        }
        // The title is applied to both the activity and the collapsing toolbar only when one was
        // chosen above.
        if(!StringHelper.IsNullOrEmpty(title)){
            setTitle(title);
            collapsingToolbarLayout.setTitle(title);
        }

        switch (itemId){
            case 5:
                currentItem = R.id.nav_settings;
                break;
            case 2:
                currentItem = R.id.nav_notifications;
                break;
            case 1:
                bRecommendedTab = false;
                currentItem = R.id.nav_discover;
                break;
        }
    }

    private void initializeDrawerContent() {
    }

    /**
     * Adds the default list for the stored section, live feed for nav_livefeed and the question
     * list for recommended or discover; any other value adds nothing, and exceptions are
     * swallowed.
     */
    private void initializePrincipalFragment() {
        try {
            if (currentItem == R.id.nav_livefeed) {
                if(liveFeedFragment == null){
                    liveFeedFragment = new LiveFeedFragment();
                }
                addOrShowFragment(liveFeedFragment, true);
                return;
            } else if (currentItem == R.id.nav_recommended || currentItem == R.id.nav_discover) {
                if(questionListFragment == null){
                    questionListFragment = new QuestionListFragment();
                }
                addOrShowFragment(questionListFragment, true);
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Chooses the default tab and extra tabs from the stored profile and flavor, then installs the
     * reselect and select listeners that route each tab to a show method.
     */
    private void initializeBottomBar(Bundle savedInstanceState) {


        if (presenter != null
                && presenter.getAppSetting() != null
                && presenter.getAppSetting().getMeProfile(this) != null) {
            if (presenter.getAppSetting().getMeProfile(this).isBibilen()){
               // Bibilen accounts start on the middle tab, which for them opens the Bibilen
               // special list.
               mBottomBar.setDefaultTab(R.id.bottab_ask_question);
            }
        }

        // The popular tab is made visible only in the KS flavors and only for non-Bibilen
        // accounts.
        if (BuildConfig.isKSDev || BuildConfig.isKS) {
            if (presenter != null
                    && presenter.getAppSetting() != null
                    && presenter.getAppSetting().getMeProfile(this) != null
                    && !presenter.getAppSetting().getMeProfile(this).isBibilen()) {
                mBottomBar.getTabWithId(R.id.bottab_popular).setVisibility(View.VISIBLE);
            }
        }



        AppSetting appSetting = presenter.getAppSetting();
        // Reselecting a tab passes true to the show methods so the visible list scrolls back to
        // the top.
        mBottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                refreshActivityIcon();
                if (tabId == R.id.bottab_featured) {
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.featured_bottom), 1);
                    showFeatured(true);

                } else if (tabId == R.id.bottab_questions) {
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.question_notification_section), 2);
                    showDiscover(true);

                } else if (tabId == R.id.bottab_ask_question) {

                    // The middle tab shows the Bibilen special list for Bibilen accounts and
                    // starts a new question for everyone else.
                    if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                        AnalyticsHelper.trackMainMenuMiddleButton("Bi\'Bilen Özel");
                        showBibilenSpecial(true);
                    } else {
                        AnalyticsHelper.trackMainMenuMiddleButton(getResources().getString(R.string.ask_title));
                        newAsk();
                    }

                } else if (tabId == R.id.bottab_shops) {
                    // The same tab id maps to different screens per flavor: messages in Gag, My
                    // Activity for Bibilen accounts elsewhere, the recommended list otherwise.
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.messages_title), 3);
                        showMessages(true);
                    } else {
                        if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.my_activity), 3);
                            showMyActivity(true);
                        } else {
                            showRecommendedForYou(true);
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.recommended_menu), 3);
                        }
                    }
                } else if (tabId == R.id.bottab_popular) {
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.popular_title), 3);
                    showPopular(true);

                } else if (tabId == R.id.bottab_mytakes) {
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.ai_menu_title), 3);
                        showAi(true);
                    } else {
                        if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.my_activity), 3);
                            showBibilenAnswerList(true);
                        } else {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.ai_menu_title), 3);
                            showAi(true);
                        }
                    }
                } else if (tabId == R.id.bottab_messages) {
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.recommended_menu), 4);
                        showRecommendedForYou(true);
                    } else {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.messages_title), 4);
                        showMessages(true);
                    }
                } else if (tabId == R.id.bottab_for_you){
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.ai_menu_title), 4);
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        showAi(true);
                    }
                }
            }
        });

        // A first selection passes false, keeping the list position, except for the branches below
        // that pass true.
        mBottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // Runs before every selection so the alerts icon and messages badge follow the
                // stored counters.
                refreshActivityIcon();
                if (tabId == R.id.bottab_featured) {
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.featured_bottom), 1);
                    showFeatured(false);

                } else if (tabId == R.id.bottab_questions) {
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.question_notification_section), 2);
                    showDiscover(false);

                }
                else if (tabId == R.id.bottab_popular) {
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.popular_title), 3);
                    showPopular(false);

                } else if (tabId == R.id.bottab_ask_question) {

                    if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                        AnalyticsHelper.trackMainMenuMiddleButton("Bi\'Bilen Özel");
                        showBibilenSpecial(false);
                    } else {
                        AnalyticsHelper.trackMainMenuMiddleButton(getResources().getString(R.string.ask_title));
                        newAsk();
                        // For non-Bibilen users the middle tab only starts a new question, so its
                        // selected look is cleared right away.
                        mBottomBar.getCurrentTab().setSelected(false);
                    }

                } else if (tabId == R.id.bottab_shops) {
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.shops_title), 3);
                        // In the Gag flavors this tab shows messages with scroll to top, even on
                        // first selection.
                        showMessages(true);
                    } else {
                        if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.my_activity), 3);
                            showMyActivity(false);
                        } else {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.recommended_menu), 3);
                            showRecommendedForYou(false);
                        }
                    }
                } else if (tabId == R.id.bottab_mytakes) {
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.ai_menu_title), 3);
                        showAi(false);
                    } else {
                        if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.my_activity), 3);
                            showBibilenAnswerList(false);
                        } else {
                            AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.ai_menu_title), 3);
                            showAi(false);
                        }
                    }
                } else if (tabId == R.id.bottab_messages) {
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.recommended_menu), 4);
                        showRecommendedForYou(true);
                    } else {
                        AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.messages_title), 4);
                        showMessages(true);
                    }
                } else if (tabId == R.id.bottab_for_you){
                    AnalyticsHelper.trackMainMenuClick(getResources().getString(R.string.ai_menu_title), 4);
                    if (BuildConfig.isGag || BuildConfig.isGagDev) {
                        showAi(true);
                    }
                }
            }
        });
        // The view is fetched again here even though it is also bound; taps on it start a
        // question, or for Bibilen accounts select position 2, the middle tab, so the listener
        // above handles it.
        clickableAskQuestionView = findViewById(R.id.clickableAskQuestionView);
        clickableAskQuestionView.setOnClickListener(v -> {
            if (presenter.getAppSetting().getMeProfile(MainActivity.this).isBibilen()) {
                AnalyticsHelper.trackMainMenuMiddleButton("Bi\'Bilen Özel");
                mBottomBar.selectTabAtPosition(2);
            } else {
                AnalyticsHelper.trackMainMenuMiddleButton(getResources().getString(R.string.ask_title));
                newAsk();
            }
        });
    }

    /**
     * Shows the popular list with the header sections and the filter, topic, settings and cover
     * items hidden, and the keyboard closed.
     */
    private void showPopular(boolean scrollToTop) {
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);
        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();

        if(popularFragment == null){
            popularFragment = new PopularFragment();
        }
        addOrShowFragment(popularFragment, scrollToTop);
    }

    /**
     * Opens the More screen as a bridge activity instead of a fragment, titled with the expert
     * full name for Bibilen accounts and the user name otherwise.
     */
    private void showMoreFragment(boolean scrollToTop) {
        if (presenter.getUserProfile().isBibilen()) {
           NavigationHelper.gotoBridgeActivityBibilen(this,  "More", presenter.getUserProfile().getExpertFullName(), 0);
        } else {
            NavigationHelper.gotoBridgeActivity(MainActivity.this, "More", presenter.getUserName(), 0);
        }
    }

    /**
     * Shows the featured list under a collapsed header with a translated title and records
     * bottab_featured as the current item.
     */
    private void showFeatured(boolean scrollToTop) {
        AppSetting appSetting = presenter.getAppSetting();
        String title = appSetting.translate("featured-title", getApplicationContext(), R.string.featured_title);
        setTitle(title);
        collapsingToolbarLayout.setTitle(title);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);

        CoordinatorLayout.LayoutParams fabLayout = (CoordinatorLayout.LayoutParams) fabButton.getLayoutParams();
        // The FAB margins are reset to 16 dp on every side.
        fabLayout.setMargins(Utility.convertDpToPixel(16), Utility.convertDpToPixel(16), Utility.convertDpToPixel(16), Utility.convertDpToPixel(16));
        fabButton.setLayoutParams(fabLayout);

        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);

        hideSoftKeyboard();
        if(featuredListFragment == null){
            featuredListFragment = new FeaturedListFragment();
        }
        addOrShowFragment(featuredListFragment, scrollToTop);
        currentItem = R.id.bottab_featured;
    }
    /**
     * Shows the live feed; the filter item is offered only to non-Bibilen accounts.
     */
    public void showLiveFeed(boolean scrollToTop){
        AppSetting appSetting = presenter.getAppSetting();
        String title = appSetting.translate("live-feed-title", getApplicationContext(), R.string.live_feed_title);
        setTitle(title);
        collapsingToolbarLayout.setTitle(title);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        if (!presenter.getUserProfile().isBibilen()) {
            showOption(R.id.menu_filter);

        }
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);

        if(liveFeedFragment == null){
            liveFeedFragment = new LiveFeedFragment();
        }
        addOrShowFragment(liveFeedFragment, scrollToTop);
        currentItem = R.id.nav_livefeed;
        // The icon is updated after addOrShowFragment because that call sets the isShown flag
        // setFilterIcon reads.
        setFilterIcon();
    }

    /**
     * Shows the search screen and hides the ask button; the keyboard opens only when the fragment
     * already existed from an earlier call.
     */
    public void showSearch(boolean scrollToTop) {
        AppSetting appSetting = presenter.getAppSetting();
        String title = appSetting.translate("search_title", getApplicationContext(), R.string.search_title);
        setTitle(title);
        // The collapsing title uses a different translation key from the activity title, with the
        // same fallback string.
        collapsingToolbarLayout.setTitle(appSetting.translate("live-search_title-title", getApplicationContext(), R.string.search_title));
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);


        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);

        setVisibilityAskButton(false);
        if(searchFragment == null) {
            searchFragment = new SearchFragment();
        }else
            showSoftKeyboard(searchFragment.getSearchEditText());
        addOrShowFragment(searchFragment, scrollToTop);
        setFilterIcon();
    }

    /**
     * Shows the Bibilen My Activity list with the header sections and menu extras hidden.
     */
    public void showMyActivity(boolean scrollToTop) {
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);

        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();

        if (bibilenMyActivityFragment == null) {
            bibilenMyActivityFragment = new MyActivityFragment();
        }
        addOrShowFragment(bibilenMyActivityFragment, scrollToTop);
    }

    /**
     * Shows the recommended list with the same header and menu reset as the other simple lists.
     */
    public void showRecommendedForYou(boolean scrollToTop) {
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);

        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();

        if (recommendedForYouListFragment == null) {
            recommendedForYouListFragment = new RecommendedForYouListFragment();
        }
        addOrShowFragment(recommendedForYouListFragment, scrollToTop);
    }

    /**
     * Shows the Bibilen special list with the same reset.
     */
    public void showBibilenSpecial(boolean scrollToTop) {
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);

        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();

        if (bibilenSpecialFragment == null) {
            bibilenSpecialFragment = new BibilenSpecialFragment();
        }
        addOrShowFragment(bibilenSpecialFragment, scrollToTop);
    }
    /**
     * Shows the question list, offers the filter to non-Bibilen accounts and records nav_discover
     * as the current item.
     */
    public void showDiscover(boolean scrollToTop) {
        AppSetting appSetting = presenter.getAppSetting();
        String title =appSetting.translate("question-notification-section", getApplicationContext(), R.string.question_notification_section);
        setTitle(title);
        collapsingToolbarLayout.setTitle(title);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);

        if (!presenter.getUserProfile().isBibilen()) {
            showOption(R.id.menu_filter);
        }
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();

        if(questionListFragment == null){
            questionListFragment = new QuestionListFragment();
        }
        addOrShowFragment(questionListFragment, scrollToTop);
        currentItem = R.id.nav_discover;
        setFilterIcon();
    }
    /**
     * Shows the Bibilen opinion list and hides the FAB; the filter item is offered to non-Bibilen
     * accounts.
     */
    public void showBibilenOpinion(boolean scrollToTop){
        AppSetting appSetting = presenter.getAppSetting();
        String title = appSetting.translate("bibilen_title", getApplicationContext(), R.string.bibilen_title);
        setTitle(title);
        collapsingToolbarLayout.setTitle(title);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);
        if (!presenter.getUserProfile().isBibilen()) {
            showOption(R.id.menu_filter);
        }
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();
        if(bibilenOpinionListFragment == null){
            bibilenOpinionListFragment = new BibilenOpinionListFragment();
        }
        addOrShowFragment(bibilenOpinionListFragment, scrollToTop);
        setFilterIcon();
    }

    /**
     * Opens the AI address taken from the stored profile in the web activity; no fragment is
     * shown.
     */
    public void showAi(boolean scrollToTop) {
        NavigationHelper.gotoActivityWeb(MainActivity.this, presenter.getAppSetting().getMeProfile(this).getAiMenuButtonUrl());
    }

    /**
     * Shows the signed-in user's own answers list, created once from the profile at the time of
     * the first call and reused afterwards.
     */
    public void showBibilenAnswerList(boolean scrollToTop){
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);

        if (!presenter.getUserProfile().isBibilen()) {
            showOption(R.id.menu_filter);
        }
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideSoftKeyboard();

        if(bibilenAnswersListFragment == null){
            bibilenAnswersListFragment = AnswersListFragment.newInstance(presenter.getUserProfile().getId(), true , presenter.getUserProfile());
        }
        addOrShowFragment(bibilenAnswersListFragment, scrollToTop);
        setFilterIcon();

    }

    /**
     * Builds crop options with the ratio locked to width by height and the output sized to the
     * same numbers, with guidelines shown.
     */
    private CropImageContractOptions getCropImageContractOptions(Uri uri, int maxWidth, int maxhight) {
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(uri, new CropImageOptions());
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().aspectRatioX = maxWidth;
        cropImageContractOptions.getCropImageOptions().aspectRatioY = maxhight;
        cropImageContractOptions.getCropImageOptions().fixAspectRatio = true;
        cropImageContractOptions.getCropImageOptions().outputRequestWidth = maxWidth;
        cropImageContractOptions.getCropImageOptions().outputRequestHeight = maxhight;

        return cropImageContractOptions;
    }


    /**
     * Registered as a field initializer, so registration happens during construction as the result
     * API requires; a successful crop is decoded to a bitmap and uploaded as the cover.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(),
            result -> {
                if (result.isSuccessful()) {
                    // use the returned uri
                    Uri uriContent = result.getUriContent();
                    try {
                        // A failure to read the cropped image is only printed; no upload happens.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriContent);
                        presenter.uploadCoverImage(coverIV, bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filePath;
        Log.d(TAG, "onActivityResult");
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.PICK_IMAGE:
                    filePath = ImageHelper.fileToUrl(this, data);
                    if(!StringHelper.IsNullOrEmpty(filePath)) {
                        // A plain file path gets the file scheme added so Uri.parse yields a URI
                        // the cropper can open.
                        if (filePath.startsWith("/"))
                            filePath = "file:///" + filePath;
                        Uri imageToCrop = Uri.parse(filePath);
                        // The crop height is the cover width divided by the cover aspect ratio: a
                        // width of 1200 and a ratio of 3.0 request a 1200 by 400 crop.
                        cropImageLauncher.launch(getCropImageContractOptions(imageToCrop, presenter.getAppSetting().getCoverMaxWidth(), (int) (presenter.getAppSetting().getCoverMaxWidth() / presenter.getAppSetting().getCoverAspectRatio())));
                    }
                    break;
                case Constants.CROP_IMAGE: {
                    // Decodes a cropped image passed as bytes in the "bitmap" extra and uploads it
                    // as the cover.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data.getByteArrayExtra("bitmap"), 0, data.getByteArrayExtra("bitmap").length);
                    presenter.uploadCoverImage(coverIV, bitmap);
                    break;
                }
                case Constants.TAKE_IMAGE: {
                    cropImageLauncher.launch(getCropImageContractOptions(data.getData(), presenter.getAppSetting().getCoverMaxWidth(), (int) (presenter.getAppSetting().getCoverMaxWidth()/ presenter.getAppSetting().getCoverAspectRatio())));
                    break;
                }
                // After filters change, every list that exists reloads and the filter icon is
                // recomputed.
                case Constants.FILTER: {
                    Log.d(TAG, "result ok filter");
                    if(questionListFragment!= null){
                        questionListFragment.updateDiscover();
                    }
                    if (bibilenOpinionListFragment!= null){
                        bibilenOpinionListFragment.updateDiscover();
                    }
                    if (featuredListFragment!= null){
                        featuredListFragment.updateDiscover();
                    }
                    setFilterIcon();
                    break;
                }
                // 692 is the code used by each launch of the verified screen.
                case 692 : {
                    parseTutorialIntent(data);

                    break;
                }
                // Removes the question named in the result from the recommended list; a missing id
                // arrives as -1.
                case Constants.REMOVE_FROM_RECOMENDED: {
                    if (questionListFragment!= null){
                        int questionId = data.getIntExtra("question_id", -1);
                        questionListFragment.removeRecomendedQuestion(questionId);
                    }
                    boolean isEcomClicked = data.getBooleanExtra("isEcomClicked", false);
                    Integer ecomCat_id = data.getIntExtra("ecomcat_id", -1);
                    break;
                }
                case Constants.REMOVE_FROM_PROFILE: {
                    if (myProfileFragment!= null){
                        int questionId = data.getIntExtra("question_id", -1);
                        myProfileFragment.removeQuestion(questionId);
                    }
                    break;
                }
                // Opens the newly created question; the id comes back as text and is parsed here.
                case Constants.CREATE_ASK_OK: {
                    String id = data.getStringExtra("question_id");
                    String title = data.getStringExtra("question_title");
                    NavigationHelper.gotoQuestionOpinion(this, Integer.valueOf(id), title, false, Constants.POST_QUESTION);
                    break;
                }
                // Without extras the id stays -1 when passed to the live feed.
                case Constants.LIVE_FEED_REPLAY:
                    if(liveFeedFragment != null) {
                        int questionId = -1;
                        if(data !=null && data.getExtras() != null) {
                            questionId = data.getIntExtra("question_id", -1);
                        }
                        liveFeedFragment.refreshQuestionIfReplyAddedToOpinion(questionId);
                    }
                    break;
            }
        }
        refreshActivityIcon();
        // Every DiscoverListFragment receives each result, whichever screen sent it, and then
        // rechecks its notification view.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverListFragment){
                fragment.onActivityResult(requestCode, resultCode, data);
                ((DiscoverListFragment)fragment).checkNotificationVisibility();
            }
        }
    }

    /**
     * A tutorial_type of 0 from the verified screen starts the ask flow in tutorial mode; any
     * other value or a null intent does nothing.
     */
    private void parseTutorialIntent(Intent data) {

        if(data != null){
            int tutorialType = data.getIntExtra("tutorial_type", -1);
            if(tutorialType == 0)
                onIfUserVerify(FROM_TUTORIAL, true);
        }

    }

    /**
     * Lets a fragment ask for the filter icon to be recomputed after it clears its filters.
     */
    public void onClickClearFilter(){
        setFilterIcon();
    }

    /**
     * Shows the messages list with the FAB hidden; the user id is given to the fragment once, when
     * it is first created.
     */
    public void showMessages(boolean scrollToTop) {
        AppSetting appSetting = presenter.getAppSetting();
        setTitle(appSetting.translate("messages-title", getApplicationContext(), R.string.messages_title));
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);

        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);

        hideSoftKeyboard();
        if(myMessagesFragement == null) {
            myMessagesFragement = new MessagesFragment();
            myMessagesFragement.userId = presenter.getUserProfile().getId();
        }
        addOrShowFragment(myMessagesFragement, scrollToTop);
    }

    /**
     * Shows the signed-in user's profile with an expanded header, cover image and settings and
     * cover menu items.
     */
    private void showProfile(boolean scrollToTop) {
        setTitle(" ");
        collapsingToolbarLayout.setTitle(" ");
        // The tag carries the user name for the offset listener, which shows it as the collapsed
        // title.
        toolbar.setTag(presenter.getUserName());
        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        showOption(R.id.menu_settings);
        showOption(R.id.menu_cover);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(true, false);
        llContent.setVisibility(View.VISIBLE);
        coverRL.setVisibility(View.VISIBLE);
        collapsingToolbarLayout.setTitleEnabled(true);

        if(myProfileFragment == null) {
            myProfileFragment = new MyProfileFragment();
        }
        addOrShowFragment(myProfileFragment, scrollToTop);
        currentItem = R.id.nav_profile;
    }

    /**
     * Shows settings; setChecketNavigation(5) sets the title and also sets currentItem, which is
     * set again below.
     */
    private void showSettings(boolean scrollToTop){
        setChecketNavigation(5);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);

        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);


        if(mySettingsFragement == null){
            mySettingsFragement = new SettingsFragment();
        }
        addOrShowFragment(mySettingsFragement, scrollToTop);
        currentItem = R.id.nav_settings;
    }

    /**
     * Makes one fragment the visible content: it updates the tab layout and the isShown flags,
     * then adds or shows the fragment and hides the other added ones in one transaction committed
     * at once.
     */
    private void addOrShowFragment(final BaseFragment fragment, boolean scrollToTop) {
        // The tab layout is visible only for the profile fragment.
        if(myProfileFragment != fragment) {
            hideTabLayout();
        }
        else if(myProfileFragment != null) {
            showTabLayout();
        }
        // Each branch sets its fragment's isShown flag and clears the flags of the lists named in
        // that branch; setFilterIcon and the filter menu rely on these flags.
        if(fragment == questionListFragment){
            if(questionListFragment != null) {
                questionListFragment.isShown = true;
                if(liveFeedFragment != null){
                    liveFeedFragment.isShown = false;
                } if(featuredListFragment != null){
                    featuredListFragment.isShown = false;
                }
                if(bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                }
                if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
                if (bibilenMyActivityFragment != null){
                    bibilenMyActivityFragment.isShown = false;
                }
                if (bibilenSpecialFragment != null) {
                    bibilenSpecialFragment.isShown = false;
                }
                if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        }else if(fragment == bibilenOpinionListFragment){
            if(bibilenOpinionListFragment != null) {
                bibilenOpinionListFragment.isShown = true;
                if(questionListFragment != null){
                    questionListFragment.isShown = false;
                } if(liveFeedFragment != null){
                    liveFeedFragment.isShown = false;
                }
                if(featuredListFragment != null){
                    featuredListFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
                if (bibilenMyActivityFragment != null){
                    bibilenMyActivityFragment.isShown = false;
                }
                if (bibilenSpecialFragment != null) {
                    bibilenSpecialFragment.isShown = false;
                }
                if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        }else if(fragment == bibilenAnswersListFragment){
            if(bibilenAnswersListFragment != null) {
                bibilenAnswersListFragment.isShown = true;
                if(questionListFragment != null){
                    questionListFragment.isShown = false;
                } if(liveFeedFragment != null){
                    liveFeedFragment.isShown = false;
                }
                if(featuredListFragment != null){
                    featuredListFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
                if (bibilenMyActivityFragment != null){
                    bibilenMyActivityFragment.isShown = false;
                }
                if (bibilenSpecialFragment != null) {
                    bibilenSpecialFragment.isShown = false;
                }
                if(bibilenOpinionListFragment != null) {
                    bibilenOpinionListFragment.isShown = false;
                }

                if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        }else if(fragment == webViewFragment){
            if(webViewFragment != null) {
                webViewFragment.isShown = true;
                if(questionListFragment != null){
                    questionListFragment.isShown = false;
                } if(liveFeedFragment != null){
                    liveFeedFragment.isShown = false;
                }
                if(featuredListFragment != null){
                    featuredListFragment.isShown = false;
                }
                if(bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                }
                if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
                if (bibilenMyActivityFragment != null){
                    bibilenMyActivityFragment.isShown = false;
                }
                if (bibilenSpecialFragment != null) {
                    bibilenSpecialFragment.isShown = false;
                }
                if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        }else if(fragment == liveFeedFragment){
            if(liveFeedFragment != null){
                liveFeedFragment.isShown = true;
            }
            if(questionListFragment != null){
                questionListFragment.isShown = false;
            }
            if(featuredListFragment != null){
                featuredListFragment.isShown = false;
            }
            if(bibilenOpinionListFragment != null){
                bibilenOpinionListFragment.isShown = false;
            }
            if (bibilenAnswersListFragment!= null){
                bibilenAnswersListFragment.isShown = false;
            }
            if (recommendedForYouListFragment != null){
                recommendedForYouListFragment.isShown = false;
            }
            if (bibilenMyActivityFragment != null){
                bibilenMyActivityFragment.isShown = false;
            }
            if (bibilenSpecialFragment != null){
                bibilenSpecialFragment.isShown = false;
            }
            if (popularFragment != null) {
                popularFragment.isShown = false;
            }
        }else if(fragment == featuredListFragment){
            if(featuredListFragment != null){
                featuredListFragment.isShown = true;
                if(liveFeedFragment != null){
                    liveFeedFragment.isShown = false;
                }
                if(questionListFragment != null){
                    questionListFragment.isShown = false;
                }
                if(bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                }
                if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
                if (bibilenMyActivityFragment != null){
                    bibilenMyActivityFragment.isShown = false;
                }
                if (bibilenSpecialFragment != null) {
                    bibilenSpecialFragment.isShown = false;
                }
                if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        }else if(fragment == recommendedForYouListFragment){
            if(recommendedForYouListFragment!=null){
                recommendedForYouListFragment.isShown = true;
                if(questionListFragment != null){
                    questionListFragment.isShown = false;
                } if(bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                } if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                } if (liveFeedFragment != null) {
                    liveFeedFragment.isShown = false;
                } if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        }else if (fragment == bibilenSpecialFragment){
            if (bibilenSpecialFragment!= null){
                bibilenSpecialFragment.isShown = true;
                if (questionListFragment != null){
                    questionListFragment.isShown = false;
                }
                if (bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                }
                if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                }
                if (liveFeedFragment != null) {
                    liveFeedFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
                if (popularFragment != null) {
                    popularFragment.isShown = false;
                }
            }
        } else if (fragment == bibilenMyActivityFragment) {
            if (bibilenMyActivityFragment!= null){
                bibilenMyActivityFragment.isShown = true;
                if (questionListFragment != null){
                    questionListFragment.isShown = false;
                }
                if (bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                }
                if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                }
                if (liveFeedFragment != null) {
                    liveFeedFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
            }
        } else if (fragment == popularFragment) {
            if (popularFragment!= null){
                popularFragment.isShown = true;
                if (questionListFragment != null){
                    questionListFragment.isShown = false;
                }
                if (bibilenOpinionListFragment != null){
                    bibilenOpinionListFragment.isShown = false;
                }
                if (bibilenAnswersListFragment!= null){
                    bibilenAnswersListFragment.isShown = false;
                }
                if (liveFeedFragment != null) {
                    liveFeedFragment.isShown = false;
                }
                if (recommendedForYouListFragment != null){
                    recommendedForYouListFragment.isShown = false;
                }
            }
        }

        // Pending transactions are run first so isAdded below reflects earlier switches.
        try {
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ignored) {}
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment already added is shown again instead of added twice; if add throws, show is
        // tried instead.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        }else {
            try {
                transaction.add(R.id.contenedor_principal, fragment);
            }catch (Exception e){
                transaction.show(fragment);
            }

        }

        if(featuredListFragment != null && featuredListFragment != fragment && featuredListFragment.isAdded()){
            transaction.hide(featuredListFragment);
        }
        if(liveFeedFragment != null && liveFeedFragment != fragment && liveFeedFragment.isAdded()){
            transaction.hide(liveFeedFragment);
        }
        if(questionListFragment != null && questionListFragment != fragment && questionListFragment.isAdded()){
            transaction.hide(questionListFragment);
        }
        if (recommendedForYouListFragment!= null && recommendedForYouListFragment != fragment && recommendedForYouListFragment.isAdded()){
            transaction.hide(recommendedForYouListFragment);
        }
        if (bibilenMyActivityFragment != null && bibilenMyActivityFragment != fragment && bibilenMyActivityFragment.isAdded()){
            transaction.hide(bibilenMyActivityFragment);
        }

       if (popularFragment != null && popularFragment != fragment && popularFragment.isAdded()){
           transaction.hide(popularFragment);
       }
        if (bibilenSpecialFragment != null && bibilenSpecialFragment != fragment && bibilenSpecialFragment.isAdded()){
            transaction.hide(bibilenSpecialFragment);
        }
        // Hiding messages when another fragment is chosen; when messages itself is chosen and
        // added it is refreshed from outside data.
        if (myMessagesFragement != null) {
            if (myMessagesFragement != fragment) {
                if (myMessagesFragement.isAdded()) {
                    transaction.hide(myMessagesFragement);
                }
            } else {
                try {
                    if (myMessagesFragement.isAdded())
                        myMessagesFragement.updateMessagesFromOut();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(bibilenOpinionListFragment != null && bibilenOpinionListFragment != fragment && bibilenOpinionListFragment.isAdded()){
            transaction.hide(bibilenOpinionListFragment);
        }
        if(bibilenAnswersListFragment != null && bibilenAnswersListFragment != fragment && bibilenAnswersListFragment.isAdded()){
            transaction.hide(bibilenAnswersListFragment);
        }
        if(webViewFragment != null && webViewFragment != fragment && webViewFragment.isAdded()){
            transaction.hide(webViewFragment);
        }
        // Same rule for notifications: hidden when another fragment is chosen, refreshed when it
        // is re-shown.
        if (myNotificationsFragment != null) {
            if (myNotificationsFragment != fragment) {
                if (myNotificationsFragment.isAdded()) {
                    transaction.hide(myNotificationsFragment);
                }
            } else {
                try {
                    if (myNotificationsFragment.isAdded())
                        myNotificationsFragment.updateNotificationsFromOut();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(mySettingsFragement != null && mySettingsFragement != fragment && mySettingsFragement.isAdded()){
            transaction.hide(mySettingsFragement);
        }
        if(myInterestsFragment!= null && myInterestsFragment != fragment && myInterestsFragment.isAdded()){
            transaction.hide(myInterestsFragment);
        }
        if(moreFragment!= null && moreFragment != fragment && moreFragment.isAdded()){
            transaction.hide(moreFragment);
        }
        if(myProfileFragment != null && myProfileFragment != fragment && myProfileFragment.isAdded()){
            transaction.hide(myProfileFragment);
        }
        if(noWifiFragment != null && noWifiFragment != fragment && noWifiFragment.isAdded()){
            transaction.hide(noWifiFragment);
        }
        // commitAllowingStateLoss lets this run after the state has been saved, as the delayed
        // posts may do, at the cost of possibly losing this change; executing at once makes
        // isAdded accurate for the next call.
        try {
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Only fragments implementing NavigationListener can scroll to the top; other
            // fragments ignore the flag.
            if ((scrollToTop && fragment instanceof NavigationListener)) {
                ((NavigationListener) fragment).gotoScrollTop();
            }
        }catch (Exception ignored) {}
        // Every switch ends with a single-space activity title, replacing the title set by the
        // show method before it.
        setTitle(" ");
    }

    /**
     * Always opens the alerts bridge activity; when scrollToTop is false it also prepares and
     * shows the embedded notifications fragment, and any exception there is ignored.
     */
    private void showActivtyNotifications(boolean scrollToTop) {
        NavigationHelper.gotoBridgeActivity(MainActivity.this, "Alerts", presenter.getAppSetting().translate("alerts-title", MainActivity.this, R.string.alerts_title), presenter.getUserProfile().getId());

        if(scrollToTop)
            return;

        try {
        setChecketNavigation(2);
        rlMyProfile.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false, false);
        collapsingToolbarLayout.setTitleEnabled(false);
        llContent.setVisibility(View.GONE);
        coverRL.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);
        hideOption(R.id.menu_filter);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);

        // The notification fragment gets the user id and follower counts once, at creation.
        if(myNotificationsFragment == null){
            myNotificationsFragment = new MyNotificationsFragment();
            myNotificationsFragment.userId = presenter.getUserProfile().getId();
            myNotificationsFragment.followersGirls = presenter.getUserProfile().getFollowersGirls();
            myNotificationsFragment.followersGuys = presenter.getUserProfile().getFollowersGuys();
            // Lets the notifications fragment open the question list and select bottom tab 1.
            myNotificationsFragment.showDiscover = new ShowDiscoverListener() {
                @Override
                public void showDiscover(boolean scrollToTop) {
                    MainActivity.this.showDiscover(scrollToTop);
                    mBottomBar.selectTabAtPosition(1);
                }
            };
        }
        currentItem = R.id.nav_notifications;
        addOrShowFragment(myNotificationsFragment, scrollToTop);
        } catch (Exception ignored) {}

    }

    /**
     * verticalOffset is 0 or negative, so the condition holds and alpha goes from 1 when expanded
     * to 0 when collapsed: -100 over 400 gives 0.75.
     */
    private float getAlphaForView(int verticalOffset, int maxScroll) {
        return verticalOffset  <= maxScroll? (0.0f + (verticalOffset + maxScroll) * 1.0f / maxScroll  * 1.0f ): 0.0f;
    }
    @Override
    public void onMeResponse(boolean refreshProfile) {

        if(!refreshProfile) {
            initializePrincipalFragment();
        }
        if(presenter.getUserProfile() == null)
            return;

        tvTagButton.setTransformationMethod(null);
        // The tag button is shown only for experts and opens their topic list; for others its
        // listener is removed.
        if(presenter.getUserProfile().getIsExpert()) {
            tvTagButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent().setClass(MainActivity.this, ProfileTopicActivity.class);
                    Bundle bunParams = new Bundle();
                    bunParams.putSerializable("TOPIC_LIST", presenter.getUserProfile().getExpertTopics());
                    bunParams.putString("user_name", presenter.getUserProfile().getUserName());
                    myIntent.putExtras(bunParams);
                    startActivity(myIntent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                }
            });
            tvTagButton.setVisibility(View.VISIBLE);
        }else {
            tvTagButton.setOnClickListener(null);
            tvTagButton.setVisibility(View.GONE);
        }

        // The badge shows the girl image only when the gender equals GENDER_FEMALE and the guy
        // image otherwise.
        if(Integer.valueOf(Constants.GENDER_FEMALE).equals(presenter.getUserProfile().getGender())) {
            imgUserProfileBadge.setImageResource(R.drawable.ic_girl_profile_badge);
        }else {
            imgUserProfileBadge.setImageResource(R.drawable.ic_guy_profile_badge);
        }

        presenter.setImageProfile(civProfileImage);
        presenter.setCoverImage(coverIV);

        tvUserName.setText(presenter.getUserName());
        tvUserAge.setText(presenter.getUserAge());
        // A user type image of 0 means none: the view is hidden and its width set to 0 so it takes
        // no space.
        int userTypeImage = presenter.getUserProfile().getUserTypeImage();
        if(userTypeImage != 0){
            tvUserType.setBackgroundResource(userTypeImage);
            tvUserType.setVisibility(View.VISIBLE);
            tvUserType.setText("");
            float sizeDP = 20; // Size of your background bitmap in dp
            int scaleValue = TypedValue.COMPLEX_UNIT_DIP;
            // The 20 dp width is converted with the display density, so it becomes 40 px at
            // density 2 and 60 px at density 3.
            float sizePixels = TypedValue.applyDimension(
                    scaleValue, sizeDP, getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = tvUserType.getLayoutParams();
            params.width = (int) sizePixels;
            tvUserType.setLayoutParams(params);
        }else {
            tvUserType.setBackgroundResource(0);
            tvUserType.setVisibility(View.GONE);
            tvUserType.setText("");
            ViewGroup.LayoutParams params = tvUserType.getLayoutParams();
            params.width = 0;
            tvUserType.setLayoutParams(params);
        }
        try {
            tvUserXper.setText(presenter.getUserProfile().getUserXperLevel());
            // Level names containing these words use 16 sp text; a null level is caught below with
            // the other missing fields.
            if (presenter.getUserProfile().getUserXperLevel().contains("Guru") ||
                    presenter.getUserProfile().getUserXperLevel().contains("Master") ||
                    presenter.getUserProfile().getUserXperLevel().contains("bilge") ||
                    presenter.getUserProfile().getUserXperLevel().contains("yoda") ||
                    presenter.getUserProfile().getUserXperLevel().contains("explorer"))
                tvUserXper.setTextSize(16);

            tvUserAge.setText(presenter.getUserProfile().getUserAge());
            tvUserMho.setText(presenter.getUserProfile().getMhoPercentage());
        }catch (NullPointerException exception){
            exception.printStackTrace();
        }

        tvUserFollowers.setText(presenter.getFollowers());
        tvUserFollowings.setText(presenter.getFollows());
        // Opens the follower list with the counts by gender; any failure is ignored.
        followersContainerLL.setOnClickListener(v -> {
            try {
                Intent myIntent = new Intent(this, FollowersActivity.class);
                Bundle bunParams = new Bundle();
                bunParams.putInt("user_id", presenter.getUserProfile().getId());
                bunParams.putInt("followers_girls", presenter.getUserProfile().getFollowersGirls());
                bunParams.putInt("followers_guys", presenter.getUserProfile().getFollowersGuys());
                bunParams.putBoolean("is_my_profile", true);
                myIntent.putExtras(bunParams);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            } catch (Exception e) {}
        });
        followingContainerLL.setOnClickListener(v -> {
            try {
                Intent myIntent = new Intent(this, FollowingsActivity.class);
                Bundle bunParams = new Bundle();
                bunParams.putInt("user_id", presenter.getUserProfile().getId());
                bunParams.putInt("followings_girls", presenter.getUserProfile().getFollowsGirls());
                bunParams.putInt("followings_guys", presenter.getUserProfile().getFollowsGuys());
                bunParams.putBoolean("is_my_profile", true);
                myIntent.putExtras(bunParams);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            } catch (Exception e) {}
        });
        //Set brand logo
        if(presenter.getAppSetting().getLogoUrl() != null && !"".equals(presenter.getAppSetting().getLogoUrl())) {
            // The brand logo loads only when the settings give a non-empty address.
            Glide.with(this).load(presenter.getAppSetting().getLogoUrl()).asBitmap().into(img_brand_name);
        }

        // Bibilen accounts get their avatar frame and expert name in place of the brand logo;
        // other accounts get the logo.
        if (presenter.getUserProfile().isBibilen()) {
            setAvatar();
            img_brand_name.setVisibility(View.GONE);
            txt_bibilen_name.setVisibility(View.VISIBLE);

            frame_bibilen_avatar.setVisibility(View.VISIBLE);

            txt_bibilen_name.setText(presenter.getUserProfile().getExpertFullName());
        } else {
            frame_bibilen_avatar.setVisibility(View.GONE);

            img_brand_name.setVisibility(View.VISIBLE);
            txt_bibilen_name.setVisibility(View.GONE);
        }

    }

    @Override
    public void goToInterest() {
        try {
            Intent myIntent = new Intent(this, InterestActivity.class);
            Bundle bunParams = new Bundle();
            bunParams.putInt("user_id", presenter.getUserProfile().getId());
            myIntent.putExtras(bunParams);
            startActivity(myIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {}
    }

    @Override
    public void goToNotifications() {
        try {
            Intent myIntent = new Intent(this, NotificationsActivity.class);
            Bundle bunParams = new Bundle();
            bunParams.putInt("user_id", presenter.getAppSetting().getMeProfile(this).getId());
            myIntent.putExtras(bunParams);
            startActivity(myIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goToBlock() {
        try {
            Intent myIntent = new Intent(this, BlockActivity.class);
            Bundle bunParams = new Bundle();
            bunParams.putInt("user_id", presenter.getUserProfile().getId());
            myIntent.putExtras(bunParams);
            startActivity(myIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {}
    }

    @Override
    public void goToEditProfile() {
        try {
            NavigationHelper.gotoEditProfile(this, presenter.getUserProfile().getId());
        } catch (Exception e) {}
    }

    @Override
    public void goToAbout() {
        try {
            NavigationHelper.gotoAbout(this);
        }catch (Exception e) {}
    }

    @Override
    public void showProfilePicture(String url) {
        NavigationHelper.gotoActivityImageView(this, url);
    }

    @Override
    public void refreshActivityIcon() {
        if(menu != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_alerts);

            int count = 0;
            int countMessages = 0;
            try {
                count = Integer.parseInt(ConfigHelper.ReadConfig(this, "notification_count_more"));
                countMessages = Integer.parseInt(ConfigHelper.ReadConfig(this, "MESSAGES_COUNT"));
            }catch (Exception e){}

            // A positive alert count switches to the highlighted alerts icon.
            if(count>0)
                menuItem.setIcon(R.drawable.ic_menu_main_alerts_on);
            else
                menuItem.setIcon(R.drawable.ic_menu_main_alerts);

            // In the Gag flavors the message count is shown as a badge on tab 3 unless
            // selectedPosition is 4.
            if (selectedPosition != 4) {
                if (BuildConfig.isGagDev || BuildConfig.isGag)
                    mBottomBar.getTabAtPosition(3).setBadgeCount(countMessages);
            }
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    public MainActivityPresenterImpl getPresenter() {
        return presenter;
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


    /**
     * Track the fade state used by the two alpha helpers so each fade starts once per threshold
     * crossing.
     */
    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true;
    /**
     * Shared by the MHO icon, text and container: it marks the icon, opens the tooltip, and on
     * close stores HIDE_TOOLTIP_MHO as "yes" and hides the icon so the hint does not return.
     */
    private View.OnClickListener mhoViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppSetting appSetting = presenter.getAppSetting();
            imgProfileMho.setImageResource(R.drawable.tooltip_on_light);
            showTooltip = true;
            TooltipHelper.show(MainActivity.this, tvUserMho, appSetting.translate("mho-tooltip", MainActivity.this, R.string.mho_tooltip), new TooltipListener() {
                @Override
                public void onTooltipClose(View view) {
                    ConfigHelper.WriteConfig(MainActivity.this, "HIDE_TOOLTIP_MHO", "yes");
                    imgProfileMho.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * A which value for onIfUserVerify meaning the ask screen should start in tutorial mode.
     */
    private int FROM_TUTORIAL = 1905;

    @Override
    public String getScreenName() {
        return null;
    }

    @OnClick(R.id.rl_profile_xper)
    public void xperPoints() {
        NavigationHelper.gotoXperPoints(MainActivity.this);
    }

    @OnClick(R.id.fab_main_fab)
    public void newAsk() {
        presenter.checkIfUserVerify(1);
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onIfUserVerify (int which, boolean isVerified) {
        try {
            if(isVerified) {
                // Each verified path hides the Instagram banner and stores "user_verified" as
                // "yes" before navigating.
                if(which == 1) {
                    cardviewInstagram.setVisibility(View.GONE);
                    ConfigHelper.WriteConfig(this, "user_verified", "yes");
                    Intent intent = new Intent(this, AskActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", presenter.getUserProfile().getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, Constants.CREATE_ASK_OK);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_in_null);
                }else if(which == 555) {
                    cardviewInstagram.setVisibility(View.GONE);
                    ConfigHelper.WriteConfig(this, "user_verified", "yes");
                    Random random = new Random();
                    // A new random usage id is made on every call, so the overlay is not matched
                    // to an id shown earlier.
                    String usageId = random.nextInt() + "id";
                    new MaterialIntroView.Builder(this)
                            .enableDotAnimation(false)
                            .enableIcon(true)
                            .setMaskColor(ContextCompat.getColor(this, R.color.mask_color))
                            .setFocusGravity(FocusGravity.CENTER)
                            .setFocusType(Focus.MINIMUM)
                            .setDelayMillis(500)
                            .enableFadeAnimation(false)
                            .performClick(false)
                            .setInfoText(getString(R.string.tutorial_fab_info))
                            .setShape(ShapeType.CIRCLE)
                            .setTarget(clickableAskQuestionView)
                            .setListener(materialIntroView -> {
                                onIfUserVerify(FROM_TUTORIAL, true);
                            })
                            .setUsageId(usageId) //THIS SHOULD BE UNIQUE ID
                            .show();
                }else if(which == FROM_TUTORIAL) {
                    // The tutorial ask screen is started without the user id extra that mode 1
                    // passes.
                    cardviewInstagram.setVisibility(View.GONE);
                    ConfigHelper.WriteConfig(this, "user_verified", "yes");
                    Intent intent = new Intent(this, AskActivity.class);
                    intent.putExtra("is_start_tutorial", true);
                    startActivityForResult(intent, Constants.CREATE_ASK_OK);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                }
            }else {
                // The dialog's resend action goes back to the presenter, which answers through
                // resendVerificationSent.
                DialogHelper.showDialogUnverifiedAccount(this, presenter.getAppSetting(), new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        presenter.resendVerification();
                    }
                });
            }
        }catch (Exception e) {}
    }

    @Override
    public void resendVerificationSent() {
        DialogHelper.showDialogResendVerification(this, presenter.getAppSetting(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
    }
    /**
     * Lets fragments check whether the activity is between onResume and onPause.
     */
    public boolean isResumedActivity(){
        return mActivityIsResumed;
    }

    @Override
    public void onBackPressed() {
        if(mBottomBar.getCurrentTabPosition() ==0) {
            super.onBackPressed();
            finish();
        }else {
            gotoBottomTab(0);
        }
    }

    @Override
    public void showNoWifi(boolean isRefresh) {
        addOrShowFragment(noWifiFragment, isRefresh);
    }

    public void setVisibilityAskButton(boolean isVisible) {
        fabButton.setVisibility(View.GONE);
    }

    /**
     * Selecting a position the bar rejects throws, and that is only printed.
     */
    public void gotoBottomTab(int position){
        try {
            mBottomBar.selectTabAtPosition(position);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears both header images, then refills the header with true so the principal fragment is
     * not added again.
     */
    public void resetProfileImages() {
        coverIV.setImageResource(android.R.color.transparent);
        civProfileImage.setImageResource(android.R.color.transparent);
        onMeResponse(true);
    }
}
