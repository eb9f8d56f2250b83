/*
 * Screen that shows the notifications list. On creation it gets its presenter injected and hands
 * the presenter this view. It then builds a MyNotificationsFragment seeded with the current user's
 * id and follower counts, and places it in the container. The presenter also supplies the profile
 * id reported by getObjectId and is what getCurrent returns. Up navigation and back both exit with
 * a slide-out-right transition, and each resume reports a screen view named Notifications.
 */
package com.cyranor.gag.view.activity.alerts;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.fragment.MyNotificationsFragment;

import javax.inject.Inject;

public class AlertActivity extends BaseActivity implements AlertView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    IAlertPresenter presenter;
    private MyNotificationsFragment myNotificationsFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_alert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before initializePresenter and the profile reads below, since
        // presenter stays null until then.
        initializeDependencyInjector();
        initializePresenter();
        myNotificationsFragment = new MyNotificationsFragment();
        // getUserProfile caches its User, so these three reads hit one object; it returns null
        // only when the presenter's activity reference has been cleared.
        myNotificationsFragment.userId = presenter.getUserProfile().getId();
        myNotificationsFragment.followersGirls = presenter.getUserProfile().getFollowersGirls();
        myNotificationsFragment.followersGuys = presenter.getUserProfile().getFollowersGuys();

        // The fragment gets a callback that does nothing, so a showDiscover request from it has no
        // effect on this screen.
        myNotificationsFragment.showDiscover = show -> {
        };
        getSupportFragmentManager().beginTransaction().replace(R.id.container, myNotificationsFragment).commit();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar's up arrow; sending it through onBackPressed gives it the same exit
        // animation as back.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public String getObjectId() {
        // Any exception while reading the profile id, for example from a null setting or profile,
        // yields null instead of propagating.
        try {
            return Integer.toString(presenter.getAppSetting().getMeProfile(this).getId());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void resendVerificationSent() {

    }

    @Override
    public void onIfUserVerify(int which, boolean isVerified) {

    }

    @Override
    public String getScreenName() {
        return "Notifications";
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = null;

        AnalyticsHelper.sendScreenView(getScreenName(), bundle);
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }
}
