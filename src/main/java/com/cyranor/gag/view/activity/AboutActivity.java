/*
 * Shows an about screen with a toolbar that has up navigation, a version line, a translated title
 * and a button that opens the app's store listing. onCreate sets up the toolbar and then fills the
 * texts from translations held by the application's AppSetting. onResume reports a screen view
 * under the getScreenName value each time the screen comes to the front. Back and up both close
 * the screen with a slide-out-right animation.
 */
package com.cyranor.gag.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.AboutView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.analytics.AnalyticsHelper;

import java.lang.ref.WeakReference;

public class AboutActivity extends BaseActivity implements AboutView {


    private final String TAG = "SplashActivity";

    @BindView(R.id.t_about_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_about_help)
    TextView tvAboutHelp;

    String oid;
    String verb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeToolbar();
        initializeTranslate();
    }


    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends on every resume, so coming back from another screen counts as a new view.
        AnalyticsHelper.sendScreenView(getScreenName(), null);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                try {
                    // Closes first, then sets the exit animation; any exception here reports the
                    // item as not handled.
                    finish();
                    overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                    return true;
                }catch (Exception e){
                    return false;
                }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initializeTranslate() {
        GAGApplication app = (GAGApplication) getApplication();
        WeakReference<AppSetting> appSettingWeakReference = new WeakReference<>(app.getAppComponent().appsetting());
        // The translated template holds the placeholders "[Version Number]" and "[Build Number]",
        // which are replaced below; for example, versionName "2.1" and versionCode 45 turn them
        // into "2.1" and "45".
        String appversioninfo = appSettingWeakReference.get().translate("app-version-info", this, R.string.app_version_info );

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            appversioninfo = appversioninfo.replace("[Version Number]", pInfo.versionName);
            // Appending "" turns the int versionCode into text for the replacement.
            appversioninfo = appversioninfo.replace("[Build Number]", pInfo.versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvAboutHelp.setText(appversioninfo);
        setTitle(appSettingWeakReference.get().translate("about-app", this, R.string.about_app));
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "Settings_About";
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_about;
    }

    /**
     * Tries the market: URI first, which a store app handles; if no app can take it,
     * ActivityNotFoundException falls back to the web store page for the same package id, opened
     * by whatever handles https links.
     */
    @OnClick (R.id.bt_goto_playstore)
    public void goPlayStore(){
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch(ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                    + getPackageName())));
        }

    }
}
