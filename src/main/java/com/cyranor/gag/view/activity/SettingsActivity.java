/*
 * Shows the settings screen: a toolbar with an up arrow, plus a SettingsFragment placed in the
 * settings container the first time the activity is created. It has no presenter and no object id.
 * On each resume it reports the screen name "Settings" to analytics, and when the user leaves with
 * back it plays a slide-out-right animation.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.fragment.SettingsFragment;

public class SettingsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(getScreenName(),null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is set up before the early return, so a recreated activity still gets its
        // action bar.
        initializeToolbar();

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding another one here would stack a second copy.
        if (savedInstanceState != null) return;

        SettingsFragment firstFragment = new SettingsFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        try {

            transaction.add(R.id.settings_container, firstFragment);
            // commitNow runs the add synchronously, so the fragment is attached before onCreate
            // returns.
            transaction.commitNow();
            transaction.show(firstFragment);
            manager.executePendingTransactions();

        } catch (Exception ex) {
            // failures while showing the settings fragment are ignored
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_settings;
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
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    private void initializeToolbar () {

        setSupportActionBar(toolbar);

        // Up navigation is enabled only when setSupportActionBar has produced an action bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Raises the toolbar in its parent's drawing order so that overlapping siblings do not
        // cover it.
        toolbar.bringToFront();
    }

    @Override
    public String getScreenName() {
        return "Settings";
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super, so this exit animation replaces the default one for the finishing
        // transition.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }
}
