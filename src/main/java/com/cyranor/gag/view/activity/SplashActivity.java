/*
 * Runs the launch screen. On creation it injects and attaches its presenter, resets badge counters
 * and counts launches. It then fetches Firebase Remote Config to get the API key for the build
 * variant. Once a non-empty key is stored in RemoteConfigHelper, it checks the launch intent for a
 * redirect link, parses the intent's path or shortcut action into verb and oid, and asks the
 * presenter to start loading. showError and gotoMainActivity are the SplashView callbacks: the
 * first shows an out-of-service panel or an offline dialog with a retry button, and the second
 * forwards verb, oid and the launch extras to MainActivity.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.SplashPresenterImpl;
import com.cyranor.gag.mvp.view.SplashView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.RemoteConfigHelper;
import com.cyranor.gag.util.StringHelper;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.b_retry)
    Button bRetry;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.rl_updating_service)
    RelativeLayout rlOutService;

    @BindView(R.id.tv_out_service)
    TextView tvOutService;

    @BindView(R.id.tv_out_service_help)
    TextView tvOutServiceHelp;

    @Inject
    SplashPresenterImpl presenter;

    private final String TAG = "SplashActivity";

    /**
     * Set by handleShortCut for a recognised shortcut action; it makes gotoMainActivity mark the
     * verb as a shortcut rather than a notification.
     */
    boolean openFromShortCut;

    /**
     * verb and oid come from the first two path segments of a VIEW intent, or verb comes from a
     * shortcut action; both are forwarded to MainActivity.
     */
    String verb;
    String oid;
    String typeId;

    /**
     * Counts fetch attempts over the whole activity lifetime and is never reset, so after the
     * third failure each retry click makes exactly one attempt before the button shows again.
     */
    private int countToRetryFirebase = 0;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    String mObjectId;

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getScreenName() {
        return "Splash";
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because initializePresenter and initializeTranslate both use
        // the injected presenter.
        initializeDependencyInjector();

        initializePresenter();

        initializeTranslate();

        setFirstOpen();


        // The notification and message counters are reset to "0" on every splash launch.
        ConfigHelper.WriteConfig(this, "NOTIFICATION_COUNT", "0");
        ConfigHelper.WriteConfig(this, "MESSAGES_COUNT", "0");

        Log.v(TAG, "Density : " + this.getResources().getDisplayMetrics().density);


        // Puts false under the banner-closed key on each launch.
        Hawk.put("is_banner_closed", false);

        // Log Facebook App Launch Event
        AppEventsLogger.newLogger(this).logEvent("App Launch", null);

        // The retry path hides the button and fetches again with clickedButton true, which skips
        // the 1500 ms wait once a key arrives.
        bRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bRetry.setVisibility(View.GONE);
                getFirebaseConfig(true);
            }
        });

        // The logo is made visible 10 ms later, posted through a Handler on the current thread's
        // looper.
        new Handler().postDelayed(
                () -> {
                    ivLogo.setVisibility(View.VISIBLE);
                }, 10);
        initFirebaseConfig();
        // First automatic attempt; the counter becomes 1.
        getFirebaseConfig(false);
        hideSoftKeyboard();
    }

    private void initFirebaseConfig(){
        // Initialize Firebase Remote Config.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Define Firebase Remote Config Settings.
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();

        // Apply config settings.
        mFirebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
    }

    /**
     * After fetchAndActivate completes, picks the key for whichever BuildConfig flag is set,
     * checking isKS, isKSDev, isGag and isGagDev in that order; if none is set, the key stays
     * empty. Fetch success only affects the log line, so a non-empty key from values that are
     * already active is enough to continue. An empty key triggers another attempt while the
     * counter is below 3, so attempts 1, 2 and 3 run before the retry button appears.
     */
    private void getFirebaseConfig(boolean clickedButton) {

        countToRetryFirebase++;
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {

                        String apiKey = "";

                        if (BuildConfig.isKS) {
                            apiKey = mFirebaseRemoteConfig.getString("key_ks");
                        } else if (BuildConfig.isKSDev) {
                            apiKey = mFirebaseRemoteConfig.getString("key_ks_dev");
                        } else if (BuildConfig.isGag) {
                            apiKey = mFirebaseRemoteConfig.getString("key_gag");
                        } else if (BuildConfig.isGagDev) {
                            apiKey = mFirebaseRemoteConfig.getString("key_gag_dev");
                        }


                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);
                        }

                        if (apiKey.length() > 0) {
                            RemoteConfigHelper.getInstance().setApiKey(apiKey);
                            // Once the key has been copied into RemoteConfigHelper, reset clears
                            // the fetched, activated and default values held by the Firebase
                            // instance.
                            mFirebaseRemoteConfig.reset();

                            // A button click continues at once; the automatic path waits 1500 ms
                            // first.
                            if (clickedButton)
                                checkRedirectSeGMail();
                            else
                                new Handler().postDelayed(
                                        () -> {
                                            //This method will be executed once the timer is over
                                            checkRedirectSeGMail();
                                        }, 1500);
                        } else {

                            if (countToRetryFirebase < 3) {
                                getFirebaseConfig(clickedButton);
                            } else {
                                bRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Keeps a launch counter in default shared preferences: a missing key starts at 1, and
     * otherwise the stored value grows by one (for example, 4 becomes 5). apply writes
     * asynchronously.
     */
    private void setFirstOpen() {

        //First Open
        SharedPreferences sps = PreferenceManager.getDefaultSharedPreferences(this);

        if (sps.contains("first_open_key")) {
            int count = sps.getInt("first_open_key", 0);
            sps.edit().putInt("first_open_key", count + 1).apply();
        } else {
            sps.edit().putInt("first_open_key", 1).apply();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // This class also calls onNewIntent directly with getIntent(), so it parses the launch
        // intent as well as later ones.
        String action = intent.getAction();
        Uri data = intent.getData();
        // For a VIEW intent with a path such as /questions/42, verb becomes "questions" and oid
        // becomes "42"; a missing segment leaves that field unchanged.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            data.getLastPathSegment();
            if (data.getPathSegments().size() > 0)
                verb = data.getPathSegments().get(0);
            if( data.getPathSegments().size() > 1)
                oid = data.getPathSegments().get(1);
        }

        // Any non-null action goes to handleShortCut, which ignores actions it does not list,
        // including ACTION_VIEW.
        if (action != null) {
            handleShortCut(action);
        }
    }

    /**
     * Only the four listed actions set verb and openFromShortCut; every other action changes
     * nothing.
     */
    private void handleShortCut(String action) {
        switch (action) {
            case "questions":
            case "ask_question":
            case "messages":
            case "notification":
                verb = action;
                openFromShortCut = true;
                break;
        }
    }

    private void initializeDependencyInjector() {

        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeTranslate() {

        AppSetting appSetting = presenter.getAppSetting();
        // The out-of-service texts are filled in here, before showError can reveal their panel.
        tvOutService.setText(appSetting.translate("out-service-title", this, R.string.out_service_title));
        tvOutServiceHelp.setText(appSetting.translate("out-service-text", this, R.string.out_service_text));
    }

    @Override
    public void showError(String message) {

        // View changes are wrapped in runOnUiThread so showError can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null message means the service is out: the logo is swapped and the panel
                // shown, with no retry button. A non-null message is not itself displayed; instead
                // the translated offline text appears in a dialog and the retry button is shown.
                if (message == null) {
                    //update UI
                    ivLogo.setImageResource(R.drawable.gag_icon_new);

                    rlOutService.setVisibility(View.VISIBLE);
                } else {
                    String title = presenter.getAppSetting().translate("offline-toast", SplashActivity.this, R.string.offline_toast);
                    DialogHelper.showDialogMessageListener(SplashActivity.this, title, null,
                            null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });

                    bRetry.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void gotoMainActivity() {
        // The launch extras are carried over to MainActivity, or a new empty Bundle is used when
        // there are none.
        Bundle parms = getIntent().getExtras();
        Intent intent = new Intent().setClass(this, MainActivity.class);

        if (parms == null) parms = new Bundle();

        // A shortcut takes priority: IS_SHORTCUT is set when verb came with openFromShortCut, and
        // otherwise any non-empty verb is flagged IS_NOTIFICATION.
        if (openFromShortCut && !StringHelper.IsNullOrEmpty(verb)) {
            parms.putBoolean("IS_SHORTCUT", true);
            parms.putString("verb", verb);

        } else if (!StringHelper.IsNullOrEmpty(verb)) {
            parms.putBoolean("IS_NOTIFICATION", true);
            parms.putString("verb", verb);
        }

        if(!StringHelper.IsNullOrEmpty(oid))
            parms.putString("id", oid);

        intent.putExtras(parms);
        // Clearing the task and then finishing leaves MainActivity as the only screen, so back
        // does not return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        finish();
    }

    @Override
    public void getRedirectDeepLink(String link) {
        // link must not be null; an empty link leaves the intent data unchanged and parses the
        // original intent.
        if (link.length() > 0) {
            Uri redirectedLink = Uri.parse(link);
            getIntent().setData(redirectedLink);
            // Replacing the data before onNewIntent makes verb and oid come from the redirected
            // URI's path.
            Intent intent = getIntent().setData(redirectedLink);
            onNewIntent(intent);
        } else {
            Intent intent = getIntent();
            onNewIntent(intent);
        }
        // Loading starts only after the intent has been parsed, so verb and oid are already set
        // when it begins.
        presenter.startLoad();
    }

    /**
     * Checks if there is a link to be redirected
     */
    void checkRedirectSeGMail() {
        // Runs only after the API key is stored. A URI whose host equals the redirect host is
        // passed whole to presenter.getLink, and loading is not started here; any other launch is
        // parsed and loading starts directly.
        Uri uri = getIntent().getData();
        if (
                uri != null
                        && uri.getHost() != null
                        && uri.getHost().equals("sgemail.example"))
            presenter.getLink(uri.toString());
        else {
            Intent intent = getIntent();
            onNewIntent(intent);
            presenter.startLoad();
        }
    }

    @Override
    public void resendVerification() {

    }
}
