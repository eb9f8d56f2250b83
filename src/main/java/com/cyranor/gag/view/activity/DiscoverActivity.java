/*
 * Shows a topic list screen in one of two modes, chosen from the launching intent. One is a topic
 * view, titled and coloured from a Topic extra; the other is a questions section reached with the
 * cameFromMore flag. onCreate reads the extras, injects the presenter and wires it to this view,
 * sets up the toolbar and titles, then places the topic list fragment in the main container.
 * Follow, unfollow, block and unblock menu items are toggled by the view callbacks, and clicks on
 * them go through the presenter with the topic id. Every fragment change passes through
 * addOrShowFragment, which substitutes the no-connection fragment when offline.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.presenter.DiscoverActivityPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.DiscoverView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConversationUpdateControler;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.fragment.NoWifiFragment;
import com.cyranor.gag.view.fragment.topicListFragment.TopicListFragment;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

public class DiscoverActivity extends BaseActivity implements DiscoverView {

    private final String TAG = DiscoverActivity.class.getSimpleName();

    /**
     * Starts true in the constructor and then follows onResume and onPause. It is read through
     * isResumedActivity.
     */
    private boolean mActivityIsResumed;
    private boolean isHideTab;
    private boolean cameFromMore;
    private long currentRefreshMeProfile;
    private boolean showTooltip;
    /**
     * Id of the navigation entry last shown. showDiscover sets it to nav_discover, and
     * initializePrincipalFragment switches on it.
     */
    int currentItem;
    int selectedPosition=0;

    @Inject
    DiscoverActivityPresenter presenter;

    @BindView(R.id.t_discover_toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_toolbar)
    LinearLayout llContent;
    @BindView(R.id.fab_main_fab)
    FloatingActionButton fabButton;

    private boolean bRecommendedTab=true;
    /**
     * Set in onCreateOptionsMenu. While it is null, hideOption, showOption and setFilterIcon do
     * nothing.
     */
    private Menu menu;

    private DiscoverListFragment discoverListFragment;
    private TopicListFragment topicListFragment;
    private NoWifiFragment noWifiFragment;
    /**
     * Topic read from the intent extra. It stays null when cameFromMore is true or no extras are
     * given; that selects the plain title and the QuestionsList screen name.
     */
    private Topic selectedInterest;

    public DiscoverActivity() {
        mActivityIsResumed = true;
        isHideTab = false;
        cameFromMore = false;
        // Snapshot of the shared last-refresh value, taken when the activity is constructed.
        currentRefreshMeProfile = RefreshHelper.lastRefreshMeProfile;
        showTooltip = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noWifiFragment = new NoWifiFragment();

        Bundle bundle = getIntent().getExtras();
        // With no extras, cameFromMore stays false and there is no topic. The topic branch of
        // initializeTranslate then only sets the title colour and sets no title.
        if (bundle != null) {
            cameFromMore = bundle.getBoolean("cameFromMore", false);
            if (!cameFromMore){
                selectedInterest = (Topic) bundle.getSerializable("TOPIC_LIST");
            }
        }
        // Injection must come before initializePresenter and initializeTranslate, which read the
        // injected presenter. initializeToolbar must come before initializeActionBar, so that
        // getSupportActionBar returns this toolbar.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeTranslate();
        collapsingToolbarLayout.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);
        // These only act if menu is already set. The same items are toggled again by
        // onInterestResponse and the follow and block callbacks.
        hideOption(R.id.menu_follow_brand);
        hideOption(R.id.menu_unfollow_brand);
        hideOption(R.id.menu_topic_block);
        hideOption(R.id.menu_topic_unblock);
        // Adds the topic list fragment without scrolling it to the top.
        showDiscover(false);
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_discover;
    }

    public boolean isResumedActivity() {
        return mActivityIsResumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityIsResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mActivityIsResumed = false;
        // Drops the reference held by ConversationUpdateControler whenever this screen leaves the
        // foreground.
        ConversationUpdateControler.setReference(null);
    }

    @Override
    public void onStart() {
        // Any exception thrown by the base class start is caught and discarded.
        try {
            super.onStart();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs injection and setup but does not read the new intent's extras. cameFromMore and
        // selectedInterest therefore keep their values from onCreate, and the titles are
        // recomputed from those values.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeTranslate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Questions mode inflates the main menu with the filter action shown. Topic mode inflates
        // the topic menu with the discover entry hidden until onInterestResponse shows it.
        if (cameFromMore){
            getMenuInflater().inflate(R.menu.menu_main, menu);
            showOption(R.id.menu_filter);
            hideOption(R.id.menu_settings);
            hideOption(R.id.menu_topiclist);
            hideOption(R.id.menu_settings);
            hideOption(R.id.menu_cover);

        } else {
            getMenuInflater().inflate(R.menu.menu_discover_topic, menu);
            hideOption(R.id.menu_discover_brand);
        }
        return true;
    }

    /**
     * Inject dependencies
     */
    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    /**
     * Initialize presenter
     */
    private void initializePresenter() {
        presenter.setView(this);
    }
    /**
     * Initialize app translations
     */
    private void initializeTranslate() {
        // appSetting is used only in the questions branch, to translate the section title by key
        // with the string resource passed along.
        AppSetting appSetting = presenter.getAppSetting();
        if (!cameFromMore) {
            toolbar.setTitleTextColor(Color.WHITE);
            if (selectedInterest != null) {
                // Colours are applied only for a topic that has both a brand and a colour accent.
                // The title is set for any topic.
                if (selectedInterest.getBrand() != null) {
                    if (selectedInterest.getColorAccent() != null) {
                        try {
                            // Color.parseColor throws on a malformed accent; the catch then leaves
                            // the default colours. An accent such as #FF0000 turns both the action
                            // bar and the status bar red.
                            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(selectedInterest.getColorAccent())));
                            // finally change the color
                            Window window = getWindow();
                            // Drawing system bar backgrounds and clearing the translucent flag are
                            // both needed for setStatusBarColor to take effect.
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.setStatusBarColor(Color.parseColor(selectedInterest.getColorAccent()));
                        } catch (Exception ignored) {
                        }
                    }
                }
                setTitle(selectedInterest.getName());
                toolbar.setTitle(selectedInterest.getName());
            }
        } else {
            toolbar.setTitleTextColor(Color.WHITE);
            setTitle(appSetting.translate("question_notification_section", this, R.string.question_notification_section));
            toolbar.setTitle(appSetting.translate("question_notification_section", this, R.string.question_notification_section));
        }
    }

    /**
     * Initialize toolbar properties
     */
    private void initializeToolbar() {
        // setFilterIcon changes nothing until the menu has been created.
        setSupportActionBar(toolbar);
        setFilterIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes with the same slide-out animation that onBackPressed uses.
            case android.R.id.home:
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                finish();
                return true;
            // Filter breaks instead of returning, so the click also reaches the superclass
            // handler, whose result is returned.
            case R.id.menu_filter:
                if (discoverListFragment != null) {
                    discoverListFragment.toggleFilters();
                }
                break;
            // These four actions read selectedInterest's id. onInterestResponse makes their items
            // visible only when selectedInterest is set.
            case R.id.menu_follow_brand:
                presenter.followBrand(selectedInterest.getId());
                return true;
            case R.id.menu_topic_block:
                presenter.blockTopic(selectedInterest.getId());
                return true;
            case R.id.menu_topic_unblock:
                presenter.unblockTopic(selectedInterest.getId());
                return true;
            case R.id.menu_unfollow_brand:
                presenter.unfollowBrand(selectedInterest.getId());
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClickClearFilter() {
        setFilterIcon();
    }

    public void setFilterIcon() {
        if (menu != null) {
            AppSetting appSetting = presenter.getAppSetting();
            MenuItem filterItem = menu.findItem(R.id.menu_filter);

            if (discoverListFragment != null) {
                // With a list fragment present, the active icon marks filters that differ from the
                // defaults. Without one, the plain icon is always used.
                filterItem.setIcon(appSetting.isFilterDefault() ? R.drawable.ic_filter_top : R.drawable.ic_filter_top_active);
            } else {
                filterItem.setIcon(R.drawable.ic_filter_top);
            }
        }
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void initializePrincipalFragment() {
        try {
            // Only the discover and recommended ids lead to a fragment change. Any other value of
            // currentItem does nothing.
            switch (currentItem) {
                case R.id.nav_discover:
                case R.id.nav_recommended:
                    addOrShowFragment(discoverListFragment, true);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    public void showDiscover(boolean gotoTop) {
        // Built once and reused, so the topic handed to it is the one known at the first call.
        if (null == topicListFragment) {
            topicListFragment = TopicListFragment.newInstance();
            topicListFragment.setSelectedInterest(selectedInterest);
        }

        addOrShowFragment(topicListFragment, gotoTop);
        currentItem = R.id.nav_discover;
    }

    /**
     * Makes one fragment visible in the main container and hides the other known ones, all in a
     * single transaction. Example: offline with the topic list requested, noWifiFragment is added
     * or shown and the added topic list is hidden. Back online, a later call shows the topic list
     * and hides noWifiFragment.
     */
    private void addOrShowFragment(BaseFragment fragmentToChange, boolean gotoTop) {
        try {
            // Flushes earlier queued transactions, so that isAdded below reflects their result.
            this.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ignored) {
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // show the no-connection screen while offline
        if (!Utility.isInternetAvailable(this)) {
            // The swap happens before the add-or-show choice, so the no-connection fragment takes
            // the requested one's place throughout.
            fragmentToChange = noWifiFragment;
        }

        if (fragmentToChange.isAdded()) {
            transaction.show(fragmentToChange);
        } else {
            try {
                // If adding throws, the fragment is shown instead and the transaction goes on.
                transaction.add(R.id.contenedor_principal, fragmentToChange);
            } catch (Exception e) {
                transaction.show(fragmentToChange);
            }
        }

        // Only fragments already added can be hidden. The fragment being shown is skipped.
        if (topicListFragment != null && topicListFragment != fragmentToChange) {
            if (topicListFragment.isAdded()) {
                transaction.hide(topicListFragment);
            }
        }

        if (noWifiFragment != null && noWifiFragment != fragmentToChange) {
            if (noWifiFragment.isAdded()) {
                transaction.hide(noWifiFragment);
            }
        }

        try {
            // commitNow applies the change at once. An IllegalStateException, such as one raised
            // after state has been saved, is printed and the change is dropped.
            transaction.commitNow();
            this.getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        //scrolling to top of the list
        try {
            // Scrolling is asked only of fragments implementing NavigationListener, and only after
            // the commit has made the fragment visible.
            if (gotoTop) {
                if (fragmentToChange instanceof NavigationListener) {
                    ((NavigationListener) fragmentToChange).gotoScrollTop();
                }
            }
        } catch ( Exception ignored ) {
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public void hideLoadingIndicator() {
    }

    @Override
    public void showNoWifi(boolean gotoScrollTop) {
        // Shows the no-connection fragment and hides the topic list if it is added.
        addOrShowFragment(noWifiFragment, gotoScrollTop);
    }

    @Override
    public void resendVerification() {
    }

    @Override
    public void showLoadingIndicator() {
    }

    private void hideOption(int id) {
        if (menu != null) {
            // findItem returns null for an id not in the inflated menu, so callers must pass ids
            // from the current menu resource.
            MenuItem item = menu.findItem(id);
            item.setVisible(false);
        }
    }

    private void showOption(int id) {
        if (menu != null) {
            MenuItem item = menu.findItem(id);
            item.setVisible(true);
        }
    }

    @Override
    public void onInterestResponse(boolean favorite, boolean blocked) {

        if (selectedInterest != null) {
            showOption(R.id.menu_discover_brand);
            // favorite chooses between follow and unfollow, and blocked chooses between block and
            // unblock, so one item of each pair ends up visible. For example, favorite true and
            // blocked false shows unfollow and block.
            if (favorite) {
                hideOption(R.id.menu_follow_brand);
                showOption(R.id.menu_unfollow_brand);
            } else {
                hideOption(R.id.menu_unfollow_brand);
                showOption(R.id.menu_follow_brand);
            }


            showOption(R.id.menu_topic_block);

            if (blocked) {
                hideOption(R.id.menu_topic_block);
                showOption(R.id.menu_topic_unblock);
            } else {
                hideOption(R.id.menu_topic_unblock);
                showOption(R.id.menu_topic_block);
            }

        }

    }

    @Override
    public void onFollowBrand() {
        // Each of the four callbacks below swaps one pair, keeping one of follow and unfollow and
        // one of block and unblock visible.
        hideOption(R.id.menu_follow_brand);
        showOption(R.id.menu_unfollow_brand);
    }

    @Override
    public void onUnfollowBrand() {
        hideOption(R.id.menu_unfollow_brand);
        showOption(R.id.menu_follow_brand);
    }

    @Override
    public void onBlockTopic() {
        hideOption(R.id.menu_topic_block);
        showOption(R.id.menu_topic_unblock);
    }

    @Override
    public void onUnBlockTopic() {
        hideOption(R.id.menu_topic_unblock);
        showOption(R.id.menu_topic_block);
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getScreenName() {
        // A topic from the intent reports TopicPostList. Questions mode, or a missing topic,
        // reports QuestionsList.
        if (selectedInterest != null) {
            return "TopicPostList";
        }
        return "QuestionsList";
    }
}
