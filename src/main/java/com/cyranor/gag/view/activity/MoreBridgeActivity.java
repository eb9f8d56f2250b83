/*
 * Opens one of many list and settings screens inside a shared toolbar activity. onCreate reads the
 * extras, sets up the toolbar, turns the screen name into a fragment through createFragment and
 * places it in the container, or a no-connection screen when offline. The options menu reuses the
 * main menu but shows only the filter item. Its visibility comes from showFilterOption, and its
 * icon from setFilterIcon, which compares the saved filter settings with their defaults. Hosted
 * fragments call back in through showFilterMenuOption, setFilterIcon and onClickClearFilter, and
 * results from the filter screen refresh the discover list.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.fragment.MessagesFragment;
import com.cyranor.gag.view.fragment.MyNotificationsFragment;
import com.cyranor.gag.view.fragment.NoWifiFragment;
import com.cyranor.gag.view.fragment.SettingsFragment;
import com.cyranor.gag.view.fragment.articlelist.ArticleListFragment;
import com.cyranor.gag.view.fragment.bibilen.BibilenSpecialFragment;
import com.cyranor.gag.view.fragment.bibilenOpinion.BibilenOpinionListFragment;
import com.cyranor.gag.view.fragment.bibilenpage.BibilenFragment;
import com.cyranor.gag.view.fragment.contest.ContestFragment;
import com.cyranor.gag.view.fragment.heroinfluencerpage.HeroInfluencerPageFragment;
import com.cyranor.gag.view.fragment.more.MoreFragment;
import com.cyranor.gag.view.fragment.questionlist.QuestionListFragment;
import com.cyranor.gag.view.fragment.recommendedForYou.RecommendedForYouListFragment;
import com.cyranor.gag.view.fragment.reported.ReportedListFragment;
import com.cyranor.gag.view.fragment.search.SearchFragment;
import com.cyranor.gag.view.fragment.shoppage.ShoppageFragment;
import com.cyranor.gag.view.fragment.shoppagecatlist.ShoppageCategoryListFragment;
import com.cyranor.gag.view.fragment.unanswered.UnansweredListFragment;

/**
 * Hosts one screen of the "more" section below a toolbar. The screen is chosen by the
 * "shouldCallwhichScreen" extra, the toolbar title comes from "screenTitle" and "userID" is the
 * user the screen is about. The filter item is shown only for screens that can be filtered.
 */
public class MoreBridgeActivity extends BaseActivity {

    private final String TAG = MoreBridgeActivity.class.getSimpleName();

    private Toolbar toolbar;
    private Menu menu;
    /**
     * The fragment for the requested screen; it stays here even when the no-connection screen is
     * shown instead, and the menu, the filter icon and the results all check it.
     */
    private Fragment fragment;
    private String shouldCallwhichScreen;
    private String screenTitle;
    /**
     * Null when the extra is missing or is not an Integer.
     */
    private Integer userId;
    /**
     * Decides the filter item's visibility when the menu is created.
     */
    private boolean showFilterOption;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_alert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shouldCallwhichScreen = bundle.getString("shouldCallwhichScreen");
            screenTitle = bundle.getString("screenTitle");
            // The extra is put as an Integer that may be null, so it is read without a default.
            Object id = bundle.get("userID");
            // The instanceof check turns a missing extra, or one of another type, into null rather
            // than a ClassCastException.
            userId = id instanceof Integer ? (Integer) id : null;
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing title gives an empty toolbar title.
        setTitle(screenTitle != null ? screenTitle : "");

        fragment = createFragment(shouldCallwhichScreen);
        if (fragment instanceof DiscoverListFragment) {
            // Only the discover lists set the starting visibility; Boolean.TRUE.equals treats a
            // null answer as false.
            showFilterOption = Boolean.TRUE.equals(((DiscoverListFragment) fragment).shouldShowFilters());
        }

        // Offline, the no-connection screen takes the place of the requested one.
        Fragment shown = Utility.isInternetAvailable(this) || fragment == null ? fragment : new NoWifiFragment();
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, shown).commit();
        }
    }

    /**
     * Maps the screen name the callers pass to the fragment that shows it. An unknown name gives
     * null and the screen stays empty.
     */
    private Fragment createFragment(String screen) {
        if (screen == null) {
            return null;
        }
        switch (screen) {
            case "More":
                return new MoreFragment();
            case "Unanswered":
                return new UnansweredListFragment();
            case "Search":
                return new SearchFragment();
            case "Messages": {
                MessagesFragment messagesFragment = new MessagesFragment();
                // Without a userID the user's own id is used, and 0 when no profile is loaded.
                messagesFragment.userId = userId != null ? userId : meId();
                return messagesFragment;
            }
            case "Settings":
                return new SettingsFragment();
            case "Alerts": {
                MyNotificationsFragment notificationsFragment = new MyNotificationsFragment();
                User me = getMeProfile();
                notificationsFragment.userId = userId != null ? userId : meId();
                if (me != null) {
                    notificationsFragment.followersGirls = me.getFollowersGirls();
                    notificationsFragment.followersGuys = me.getFollowersGuys();
                }
                // The questions feed is opened on its own bridge screen from here.
                notificationsFragment.showDiscover = scrollToTop -> {
                    Intent intent = new Intent(this, MoreBridgeActivity.class);
                    intent.putExtra("shouldCallwhichScreen", "questions");
                    intent.putExtra("screenTitle", getAppSetting().translate("question-notification-section", this, R.string.question_notification_section));
                    startActivity(intent);
                };
                return notificationsFragment;
            }
            case "shops":
                return new ShoppageFragment();
            case "myTakes":
                return new ArticleListFragment();
            case "heroInfluencer":
                return new HeroInfluencerPageFragment();
            case "bibilen":
                return new BibilenSpecialFragment();
            case "BibilenPage":
                return new BibilenFragment();
            case "BibilenOpinionList":
                return new BibilenOpinionListFragment();
            case "Contest":
                return new ContestFragment();
            case "Reported":
                return new ReportedListFragment();
            case "recommendedForYou":
                return new RecommendedForYouListFragment();
            case "questions":
                return new QuestionListFragment();
            case "ECom":
                return new ShoppageCategoryListFragment();
            default:
                return null;
        }
    }

    /**
     * Returns 0 when there is no profile or the profile has no id.
     */
    private int meId() {
        User me = getMeProfile();
        return me != null && me.getId() != null ? me.getId() : 0;
    }

    private AppSetting getAppSetting() {
        return getApplicationComponent().appsetting();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that later calls from fragments can reach the filter item; null until the first
        // onCreateOptionsMenu.
        this.menu = menu;
        // Of the main menu only the filter item is used here.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Every item is hidden first, and only the filter item is shown again, according to the
        // flag.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        showFilterMenuOption(showFilterOption);
        // The icon is worked out now that the menu exists; false makes the search screen start
        // with the inactive icon.
        setFilterIcon(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_filter:
                // Only these two fragment types toggle filters; on any other screen the click is
                // consumed and nothing happens.
                if (fragment instanceof DiscoverListFragment) {
                    ((DiscoverListFragment) fragment).toggleFilters();
                } else if (fragment instanceof SearchFragment) {
                    ((SearchFragment) fragment).toggleFilters();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows or hides the filter item. Before the menu exists the wish is kept and applied when it
     * is created.
     */
    public void showFilterMenuOption(boolean show) {
        // Stored first so that onCreateOptionsMenu applies it if the menu does not exist yet.
        showFilterOption = show;
        if (menu != null) {
            MenuItem filterItem = menu.findItem(R.id.menu_filter);
            if (filterItem != null) {
                filterItem.setVisible(show);
            }
        }
    }

    /**
     * Shows the active filter icon when the hosted list is filtered. The search screen says so
     * itself; the lists are compared with their default filters.
     */
    public void setFilterIcon(boolean isSearchFilterActive) {
        // Before the menu exists this does nothing; onCreateOptionsMenu works the icon out later.
        if (menu == null) {
            return;
        }
        MenuItem filterItem = menu.findItem(R.id.menu_filter);
        if (filterItem == null) {
            return;
        }
        boolean active = false;
        AppSetting appSetting = getAppSetting();
        if (fragment instanceof SearchFragment) {
            // Only the search screen's own flag counts; for example, a discover list whose
            // isFilterDefault is null or false gets the active icon whatever is passed.
            active = isSearchFilterActive;
        } else if (fragment instanceof BibilenOpinionListFragment) {
            // The bibilen opinion list has its own default flag and is checked before the general
            // discover case.
            active = !Boolean.TRUE.equals(appSetting.isFilterBibilenOpinionsDefault());
        } else if (fragment instanceof DiscoverListFragment) {
            active = !Boolean.TRUE.equals(appSetting.isFilterDefault());
        }
        filterItem.setIcon(active ? R.drawable.ic_filter_top_active : R.drawable.ic_filter_top);
    }

    public void onClickClearFilter() {
        // false affects only the search screen; the list screens still take the icon from their
        // saved filter settings.
        setFilterIcon(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen is started from the hosted list with this activity as the caller, so
        // its saved filters are applied here.
        if (resultCode == RESULT_OK && requestCode == 6 && fragment instanceof DiscoverListFragment) {
            ((DiscoverListFragment) fragment).updateDiscover();
            // Works the icon out again from the filter settings that were just saved.
            setFilterIcon(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public String getScreenName() {
        // The screen name extra as given, which may be null.
        return shouldCallwhichScreen;
    }

    @Override
    public String getObjectId() {
        // Null when no userID was passed.
        return userId != null ? Integer.toString(userId) : null;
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
        // This activity has no presenter of its own.
        return null;
    }
}
