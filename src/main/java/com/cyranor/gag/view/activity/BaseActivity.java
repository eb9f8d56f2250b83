/*
 * Shared base for the app's screens. onCreate inflates the subclass layout, binds views, injects
 * app-level dependencies and builds a presenter component that subclasses use to inject their own
 * presenters. On resume it logs the visible activity and fragments. Until a stored flag is set, it
 * also compares the running version with a version kept in config and offers a required or an
 * optional store update. showGAGError is the common error sink: it silently drops a set of HTTP,
 * network and known noise errors, reports other non-cloud errors to Crashlytics and turns cloud
 * errors into dialogs.
 */
package com.cyranor.gag.view.activity;

import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.di.component.AppComponent;
import com.cyranor.gag.di.component.DaggerPresenterComponent;
import com.cyranor.gag.di.component.PresenterComponent;
import com.cyranor.gag.di.module.ActivityModule;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Foreground;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.PresenterListener;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;

import javax.net.ssl.SSLException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Subclasses supply the layout, screen name, object id and simple class name, plus
 * resendVerification, which the unverified-account dialog calls.
 */
public abstract class BaseActivity extends AppCompatActivity implements PresenterListener {

    private final String TAG = BaseActivity.class.getSimpleName();

    private PresenterComponent presenterComponent;
    protected Calendar startTime;
    /**
     * Cache for getMeProfile; it stays null until a stored profile is found.
     */
    private User meProfile;
    protected String screenName;

    /**
     * Sends the toolbar up arrow through onBackPressed, so any subclass override of back also runs
     * for up.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected abstract int getContentLayout();

    public abstract String getScreenName();

    public abstract String getObjectId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind in the try block, because binding
        // searches the inflated views.
        setContentView(getContentLayout());
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        startTime = Calendar.getInstance();
        AdHelper.getAdHelper().clearTimers();
        // Failures in binding, injection or component building are reported to Crashlytics instead
        // of crashing; presenterComponent then stays null and getPresenterComponent builds it on
        // demand.
        try {
            initButterKnife();
            getApplicationComponent().inject(this);
            presenterComponent = DaggerPresenterComponent.builder()
                    .appComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void initButterKnife() {
        ButterKnife.bind(this);
    }

    public Tracker getGATracker() {
        return ((GAGApplication) getApplication()).getDefaultTracker();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getClassNameSimple().equals("SplashActivity")) {
            return;

        }
    }

    @Override
    public void onResume() {
        // The whole resume path, including the version check, sits in this try, so any exception,
        // such as a non-numeric version part, is swallowed.
        try {
            super.onResume();
            Log.d("EKRAN", "Activity: " + this.getClass().getSimpleName());
            // Debug trace only: names the activity and each currently visible support fragment
            // under the same log tag.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        Log.d("EKRAN", "  Fragment: " + fragment.getClass().getSimpleName());
                    }
                }
            }
            // The version check runs only while the app is in the foreground, never on the splash
            // screen, and only until VERSION_CHECKED is set.
            if (!Foreground.get().isForeground()) {
                return;
            }

            if (getClassNameSimple().equals("SplashActivity")) {
                return;

            }

            if (ConfigHelper.ReadConfigBoolean(this, "VERSION_CHECKED", false)) {
                return;
            }
            final String myVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName; // X.Y.Z
            final String lastVersionName = ConfigHelper.ReadConfig(BaseActivity.this, "VERSION"); // A.B.C
            final String[] myVersionArray = myVersionName.split("\\.");
            final String[] lastVersionArray = lastVersionName.split("\\.");

            AppSetting appSetting = ((GAGApplication) getApplication()).getAppComponent().appsetting();
            // OK, now we have the different levels: major versions, minor versions and patch versions
            if ((myVersionArray.length == 3) && (lastVersionArray.length == 3)) {
                // The flag is written before any parsing, so the check is treated as done even if
                // a later parse throws or no dialog is shown. Versions without exactly three
                // dot-separated parts leave the flag unset and are checked again on the next
                // resume.
                ConfigHelper.WriteConfigBoolean(BaseActivity.this, "VERSION_CHECKED", true);
                // Example: running 2.3.1 against stored 3.0.0 takes this branch, a required update
                // with no second button text passed. Stored 2.5.0 takes the next branch. Stored
                // 2.3.9 or 1.9.0 shows nothing, because patch numbers and older stored versions
                // are not compared.
                if (Integer.parseInt(lastVersionArray[0]) > Integer.parseInt(myVersionArray[0])) { // major version update
                    DialogHelper.showDialogListener(this,
                            appSetting.translate("update-required-title", this, R.string.update_required_title),
                            appSetting.translate("updated-required-body", this, R.string.updated_required_body),
                            appSetting.translate("update-button-android", this, R.string.update_button_android),
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    gotoUpdate();
                                }
                            },
                            null,
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            },
                            false
                    );
                } else if ((Integer.parseInt(lastVersionArray[0]) == Integer.parseInt(myVersionArray[0])
                        && (Integer.parseInt(lastVersionArray[1]) > Integer.parseInt(myVersionArray[1])))) {

                    // Same major version and a higher stored minor version give the optional
                    // dialog with update and later buttons; later does nothing.
                    DialogHelper.showDialogListener(this,
                            appSetting.translate("update-available-title", this, R.string.update_available_title),
                            appSetting.translate("updated-available-body", this, R.string.update_available_body),
                            appSetting.translate("update-button-android", this, R.string.update_button_android),
                            appSetting.translate("later-button-android", this, R.string.later_button_android),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    gotoUpdate();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            },
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });

                }

            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Opens the store listing through the market scheme and falls back to the web listing when no
     * app handles that scheme. It then finishes this screen and ends the whole process with
     * System.exit.
     */
    private void gotoUpdate() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        finish();
        System.exit(0);
    }

    public abstract String getClassNameSimple();

    /**
     * Reads the stored "me" profile once and caches it. While nothing is stored it returns null
     * and reads config again on the next call.
     */
    public User getMeProfile() {
        if (meProfile == null) {
            Object me;
            me = ConfigHelper.ReadObjectConfig(this, "me", User.class);
            if (me != null) {
                this.meProfile = (User) me;
            }
        }
        return meProfile;
    }

    public abstract void resendVerification();

    /**
     * Uses the framework fragment manager, not the support one read in onResume; the commit is
     * asynchronous, so the fragment is not yet attached when this returns.
     */
    protected void addFragment(int containerViewId, android.app.Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        transaction.commit();
    }

    public AppComponent getApplicationComponent() {
        return ((GAGApplication) getApplication()).getAppComponent();
    }

    /**
     * Builds a new module wrapping this activity on each call.
     */
    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Lazily builds the component when onCreate's attempt failed or has not run, so subclass
     * injection still gets a component.
     */
    public PresenterComponent getPresenterComponent() {
        if (presenterComponent == null) {
            presenterComponent = DaggerPresenterComponent.builder()
                    .appComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return presenterComponent;
    }

    /**
     * The early returns drop the listed HTTP status codes and error types with no logging and no
     * message. Of what remains, non-cloud errors go to Crashlytics and cloud errors become a
     * dialog chosen by the server's code.
     */
    public void showGAGError(Throwable error) {
        if (error instanceof HttpException) {
            if (((HttpException) error).code() == 403) {
                return;
            } else if (((HttpException) error).code() == 404) {
                return;
            } else if (((HttpException) error).code() == 400) {
                return;
            } else if (((HttpException) error).code() == 401) {
                return;
            } else if (((HttpException) error).code() == 503) {
                return;
            }

        }
        // Matches the exact message text, so any change in that text lets the error through to
        // Crashlytics.
        if (error instanceof RuntimeException && error.getMessage() != null && error.getMessage().equals("com.commonsware.cwac.cam2.CameraActivity")) {
            return;
        }
        if (error instanceof ProtocolException) {
            return;
        }
        if (error instanceof ConnectException) {
            return;
        }
        if (error instanceof WindowManager.BadTokenException) {
            return;
        }
        if (error instanceof IndexOutOfBoundsException) {
            return;
        }
        if (error instanceof SSLException) {
            return;
        }
        if (error instanceof UnknownHostException) {
            return;
        }
        if (error instanceof SocketTimeoutException) {
            return;
        }
        if (error instanceof JsonSyntaxException) {
            return;
        }
        // Matches a message fragment rather than the type alone, so other
        // IllegalArgumentExceptions are still reported.
        if (error instanceof IllegalArgumentException && error.getMessage() != null && error.getMessage().contains("You cannot start a load")) {
            return;
        }
        if (!(error instanceof CloudException)) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        if (error instanceof CloudException) {

            AppSetting appSetting = ((GAGApplication) getApplication()).getAppComponent().appsetting();
            // 186 and 253 are shown as a blocked-account dialog, 76 as an unverified account
            if (((CloudException) error).getFullMessage().getCode() == 186 || ((CloudException) error).getFullMessage().getCode() == 253) {

                // Blocked-account dialog with a translated title and the server's own text as the
                // body.
                DialogHelper.showDialogError(this, appSetting, appSetting.translate("blocked_dialog_title", this, R.string.blocked_dialog_title), ((CloudException) error).getFullMessage().getText(), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
            } else if (((CloudException) error).getFullMessage().getCode() == 76) {
                // The dialog's resend action calls the subclass's resendVerification; returning
                // here skips the showNoWifi call below.
                DialogHelper.showDialogUnverifiedAccount(this, appSetting, new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        resendVerification();
                    }
                });
                return;

            } else if (StringHelper.IsNullOrEmpty(((CloudException) error).getFullMessage().getText())) {
                // An empty server text falls back to the translated default error text, shown with
                // an empty title.
                DialogHelper.showDialogError(this, appSetting, "", appSetting.translate("default-web-service-error-text", this, R.string.default_web_service_error_text), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
            } else {
                DialogHelper.showDialogError(this, appSetting, "", ((CloudException) error).getFullMessage().getText(), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
            }
        }

        // no internet alert
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            showNoWifi(true);
        } else {
            showNoWifi(false);
        }


    }

    /**
     * Only true shows the offline toast, and false does nothing. Toast errors are swallowed so
     * this never throws back into showGAGError.
     */
    public void showNoWifi(boolean show) {
        if (show) {
            try {
                Toast.makeText(this, R.string.offline_toast, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {

            }
        }
    }

    public void hideSoftKeyboard() {
        // The focused view supplies the window token; with no focus there is nothing to hide.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Focus is requested first so the input method is attached to this view before it is asked
        // to show.
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }


}
