/*
 * Shows one badge's image, title and description, read from the Serializable "BADGE" extra of the
 * launching intent. onCreate reads the badge first because both the toolbar title and the page
 * contents use it. It then injects the presenter and attaches this view to it; the presenter is
 * used here for resending verification. Glide loads the image as a bitmap into a square target
 * half the screen width on each side.
 */
package com.cyranor.gag.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.mvp.presenter.BadgeDetailPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BadgeDetailView;
import com.cyranor.gag.util.Utility;

import javax.inject.Inject;

public class BadgeDetailActivity extends BaseActivity implements BadgeDetailView {

    @Inject
    BadgeDetailPresenter presenter;


    @BindView(R.id.t_badge_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.badgeIV)
    ImageView badgeIV;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.detailTV)
    TextView detailTV;


    private Badge badge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The intent must carry extras with a Badge under "BADGE". If there are no extras or the
        // type is wrong, this throws. A missing key yields null, which fails in initializeToolbar.
        badge = (Badge) getIntent().getExtras().getSerializable("BADGE");

        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializePage();
    }

    private void initializePage() {
        // Example: a 1080 px wide screen gives a 540 by 540 px target; integer division rounds odd
        // widths down.
        int size = Utility.getScreenWidthInPx(this) / 2;
        Glide.with(this)
                .load(badge.getImage())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(size, size) {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        badgeIV.setImageBitmap(resource);
                    }
                });
        titleTV.setText(badge.getTitle());
        detailTV.setText(badge.getDescription());
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(badge.getTitle());
    }

    @Override
    public String getObjectId() {
        // Reports the int extra "question_id" as text. If that key is absent, getInt returns 0, so
        // the id is "0".
        return Integer.toString(getIntent().getExtras().getInt("question_id"));
    }

    @Override
    public String getClassNameSimple(){
        return getClass().getSimpleName();
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void onBackPressed() {
        // The slide-out animation is applied after super finishes the activity, so it replaces the
        // default exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_badge_detail;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "BadgeDetail";
    }
}
