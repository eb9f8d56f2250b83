/*
 * Fills the xper screen from the profile that the presenter's app settings return. It shows the
 * level text, the current points against the next-level points in a progress bar, and one bar per
 * daily entry scaled to the best day. Nothing is filled when getMeProfile returns null. Injection
 * and setView run before initializePage, which reads through the presenter, and each resume sends
 * a screen view to analytics.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.XperPointsDaily;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.XperPointsPresenterImpl;
import com.cyranor.gag.mvp.view.XperPointsView;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.progressbar.RoundCornerProgressBar;

import javax.inject.Inject;

public class XperPointsActivity extends BaseActivity implements XperPointsView {

    @Inject
    XperPointsPresenterImpl presenter;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @BindView(R.id.t_xper_toolbar)
    Toolbar toolbar;

    @BindView(R.id.xperLevelTV)
    TextView xperLevelTV;

    @BindView(R.id.xperPointTV)
    TextView xperPointTV;

    @BindView(R.id.xperDailyMaxTV)
    TextView xperDailyMaxTV;

    @BindView(R.id.xperPointMaxTV)
    TextView xperPointMaxTV;

    @BindView(R.id.xperLevelProgress)
    RoundCornerProgressBar xperLevelProgress;

    @BindView(R.id.graphLL)
    LinearLayout graphLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initializeDependencyInjector();

        initializePresenter();

        initializeToolbar();

        initializePage();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    private void initializePage() {
        User me = presenter.getAppSetting().getMeProfile(this);
        // Full bar height of 100 dp in pixels. 10 dp of it is left out when the bars are scaled
        // below.
        int barHeight = Utility.convertDpToPixel(100);
        if(me == null){
            return;
        }

        xperLevelTV.setText(me.getXperLevel());
        xperPointTV.setText(String.valueOf(me.getXperPoints()));
        xperPointMaxTV.setText(String.valueOf(me.getXperLevelNextPoints()));
        xperLevelProgress.setProgressColor(ContextCompat.getColor(this, R.color.orange));
        xperLevelProgress.setProgressBackgroundColor(ContextCompat.getColor(this, R.color.bg_xper));
        // Max is the next-level points and progress is the current points, both cut to int.
        xperLevelProgress.setMax(me.getXperLevelNextPoints().intValue());
        xperLevelProgress.setProgress(me.getXperPoints().intValue());
        xperLevelProgress.setPadding(Utility.convertDpToPixel(6));
        if (me.getXperPointsDaily() != null) {

            // Highest daily points. It starts at 0, so if no day is above 0 it stays 0 and every
            // bar gets height 0.
            int cls = 0;
            for (XperPointsDaily xperPointsDaily : me.getXperPointsDaily()) {
                if (cls < xperPointsDaily.getXperPoints()) {
                    cls = xperPointsDaily.getXperPoints();
                }
            }

            for (XperPointsDaily xperPointsDaily : me.getXperPointsDaily()) {
                View vb = LayoutInflater.from(this).inflate(R.layout.view_horizontal_progress, null);
                View progressView = vb.findViewById(R.id.progressView);
                TextView xperValueTV = vb.findViewById(R.id.xperValueTV);
                xperValueTV.setText(String.valueOf(xperPointsDaily.getXperPoints()));
                ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
                if (cls != 0) {
                    // Scales a day against the best day. With 100 dp at 1 px per dp the usable
                    // height is 90 px. With cls 20, a 20-point day gets 20 * 90 / 25 = 72 px and a
                    // 10-point day gets 36 px. Integer division drops the remainder.
                    layoutParams.height = (xperPointsDaily.getXperPoints() * (barHeight - Utility.convertDpToPixel(10)) / (cls + 5)); // the +5 keeps the highest day's bar below the full height
                } else {
                    layoutParams.height = 0;
                }
                progressView.setLayoutParams(layoutParams);
                // Bars are appended in the order that getXperPointsDaily returns them.
                graphLL.addView(vb);
            }

            String text = "20+";
            // Once the best day reaches 15, the axis label is the next multiple of ten above it:
            // cls 15 gives 20, 37 gives 40 and 40 gives 50. Below 15 the label stays "20+".
            if (cls < 15) {
                text = "20+";
            } else {
                int mod = (cls / 10) + 1;
                text = String.valueOf(mod * 10);
            }

            xperDailyMaxTV.setText(text);
        }
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }
    private void initializePresenter() {
        this.presenter.setView(this);
    }

    private void initializeToolbar() {
        // setSupportActionBar must run before getSupportActionBar, which is null until then. The
        // back icon is set on the toolbar and again through the action bar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_light);


        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_light);
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_xper_points;
    }

    @Override
    public String getObjectId() {
        // Returns an empty string when the intent has no extras. With extras but no "question_id",
        // getInt gives 0 and the result is "0".
        String slug = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            slug = Integer.toString(bundle.getInt("question_id"));
        }
        return slug;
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
    public void showLoadingIndicator() {
        try {
            // Disables the content root before showing the progress view, and hideLoadingIndicator
            // reverses both steps. Any Exception or Error in either method is caught and dropped.
            View v = findViewById(android.R.id.content);
            if(v!=null) {
                v.setEnabled(false);
            }
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception e){}
        catch (Error e){}
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            View v = findViewById(android.R.id.content);
            if(v!=null) {
                v.setEnabled(true);
            }
        }catch (Exception e){}
        catch (Error e){}
    }

    @Override
    public String getScreenName() {
        return "Settings_Xper";
    }
}
