/*
 * Hosts a live-feed fragment in a container under a toolbar and connects the toolbar menu to it.
 * onCreate sets up the action bar with an up arrow and reads an optional user id from the
 * launching intent. It then calls showLiveFeed, which adds the fragment once and, if the menu
 * exists, turns the alerts icon on when a stored count is above zero. onCreateOptionsMenu keeps
 * the menu in a field. showLiveFeed, the show/hide helpers and setFilterIcon all check that field
 * for null, so calls made before the menu exists leave the icons alone.
 */
package com.cyranor.gag.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.LiveFeedPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.fragment.LiveFeedFragment;

public class LiveFeedActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;

    private LiveFeedFragment liveFeedFragment;
    private Menu menu;
    /**
     * Stays -1 when the intent has no extras; if extras exist but lack "user_id", Bundle.getInt
     * gives 0 instead.
     */
    int userId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            userId = extras.getInt("user_id");
        }
        showLiveFeed();
    }

    public void showLiveFeed() {
        // The null check means the fragment is added only once per activity instance; later calls
        // only refresh the alerts icon.
        if (liveFeedFragment == null) {
            liveFeedFragment = new LiveFeedFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, liveFeedFragment)
                    .commit();
        }


        // Runs only after onCreateOptionsMenu has stored the menu.
        if (menu != null) {
            int alertCount;
            // A missing or non-numeric config value makes parseInt throw, and the method returns
            // with the icon unchanged; "3" switches the icon on, "0" leaves it as it is.
            try {
                alertCount = Integer.parseInt(ConfigHelper.ReadConfig(this, "notification_count_more"));
            } catch (Exception e) {
                return;
            }
            if ( alertCount > 0) {
                menu.findItem(R.id.menu_alerts).setIcon(R.drawable.ic_menu_main_alerts_on);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Stored before inflating so the show/hide helpers below can reach the items through the
        // field.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        showOption(R.id.menu_filter);
        showOption(R.id.menu_alerts);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_topiclist);
        hideOption(R.id.menu_settings);
        hideOption(R.id.menu_cover);
        hideOption(R.id.menu_avatar);
        return true;
    }

    /**
     * Expects the id to exist in the inflated menu; does nothing while no menu is stored.
     */
    private void hideOption(int id) {
        if (this.menu != null) {
            MenuItem item = this.menu.findItem(id);
            item.setVisible(false);
        }
    }

    private void showOption(int id) {
        if (this.menu != null) {
            MenuItem item = this.menu.findItem(id);
            item.setVisible(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_filter:
                // Uses the fragment that showLiveFeed created during onCreate.
                liveFeedFragment.toggleFilters();

                return true;

            case R.id.menu_alerts:
                // Resets the icon to the plain one before leaving, undoing the "on" state that
                // showLiveFeed may have set.
                item.setIcon(R.drawable.ic_menu_main_alerts);
                // Passes userId, which is still -1 when the screen was opened without extras.
                NavigationHelper.gotoBridgeActivity(this, "Alerts", "", userId);
                return true;

            case android.R.id.home:
                // Sets the slide-out-right exit animation, then closes the screen, the same as the
                // back handler below.
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getClassNameSimple() {
        return "LiveFeedActivity";
    }

    /**
     * Clearing filters only resets the toolbar filter icon to its inactive form.
     */
    public void onClickClearFilter(LiveFeedPresenter presenter) {
        setFilterIcon(false);
    }

    /**
     * Shows the active icon only when the menu exists, the fragment exists and the flag is true;
     * without a fragment it always shows the plain icon.
     */
    public void setFilterIcon(boolean isFilterActive) {
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.menu_filter);
            if (liveFeedFragment != null) {
                if (isFilterActive) {
                    item.setIcon(R.drawable.ic_filter_top_active);
                } else {
                    item.setIcon(R.drawable.ic_filter_top);
                }
            } else {
                item.setIcon(R.drawable.ic_filter_top);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_feed;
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
        return "LiveFeed";
    }

    @Override
    public void resendVerification() {

    }
}
