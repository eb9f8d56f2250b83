/*
 * Supplies the lifecycle plumbing that the app's fragments share. A subclass names its layout and
 * screen; this class inflates the layout, builds a presenter component from the hosting
 * BaseActivity's application component and activity module, binds views with ButterKnife once the
 * view exists, and reports a screen view on every resume. showGAGError sorts a throwable into
 * ignored, crash-reported or user-facing cases. For CloudException it shows dialogs, and for the
 * unverified-account case it calls back into the subclass's resendVerification. The keyboard
 * helpers act on the host activity's window and focus.
 */
package com.cyranor.gag.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.di.component.DaggerPresenterComponent;
import com.cyranor.gag.di.component.PresenterComponent;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;

import javax.net.ssl.SSLException;

import retrofit2.adapter.rxjava.HttpException;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreate to the moment the fragment was created, so subclasses can measure elapsed
     * time from it.
     */
    protected Calendar startTime;
    /**
     * Null until onCreateView has run, and rebuilt on every view creation, so a fragment whose
     * view is recreated gets a new component.
     */
    private PresenterComponent presenterComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = Calendar.getInstance();
    }

    /**
     * The cast in myActivity means the host must be a BaseActivity, or a ClassCastException is
     * thrown here. attachToRoot is false because the fragment manager adds the returned view to
     * the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenterComponent = DaggerPresenterComponent
                .builder()
                .appComponent(myActivity().getApplicationComponent())
                .activityModule(myActivity().getActivityModule())
                .build();

        return inflater.inflate(getFragmentLayout(), container, false);
    }

    /**
     * Name sent to analytics each time the fragment resumes.
     */
    public abstract String getScreenName();

    /**
     * Layout resource id that onCreateView inflates.
     */
    protected abstract int getFragmentLayout();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to follow inflation, because ButterKnife looks the annotated views up inside
        // the inflated hierarchy passed here.
        injectViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this fragment counts as
        // another screen view. The second argument is always null.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected BaseActivity myActivity() {
        // Returns null while the fragment is not attached, and throws ClassCastException if the
        // host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    private void injectViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Called from the unverified-account dialog that showGAGError shows for a CloudException with
     * code 76.
     */
    public abstract void resendVerification();

    /**
     * Works as an ordered filter in which each early return drops the throwable silently. Only
     * what survives all checks is recorded to Crashlytics or, for a CloudException, shown in a
     * dialog. For example, an HttpException with code 500 passes every check and is not a
     * CloudException, so it is recorded with no dialog. One with code 404 returns at the first
     * check.
     */
    public void showGAGError(Throwable throwable) {


        // Everything runs inside a catch of Exception, so a failure during classification or while
        // building a dialog ends the call without reaching the caller.
        try {

            // Only the status codes 400, 401, 403, 404 and 503 are dropped; any other HTTP code
            // goes on to the Crashlytics step.
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).code() == 403 || ((HttpException) throwable).code() == 404) {
                    return;
                }
                if (((HttpException) throwable).code() == 400) {
                    return;
                }
                if (((HttpException) throwable).code() == 401) {
                    return;
                }
                if (((HttpException) throwable).code() == 503) {
                    return;
                }
            }

            if (throwable instanceof RuntimeException) {
                // Exact string match on the message, so a RuntimeException with any other message,
                // or with none, carries on to the later checks.
                if (throwable.getMessage() != null && throwable.getMessage().equals("com.commonsware.cwac.cam2.CameraActivity")) {
                    return;
                }
            }

            if (throwable instanceof ProtocolException) {
                return;
            }

            if (throwable instanceof ConnectException) {
                return;
            }

            if (throwable instanceof WindowManager.BadTokenException) {
                return;
            }

            if (throwable instanceof IndexOutOfBoundsException) {
                return;
            }

            if (throwable instanceof SSLException) {
                return;
            }

            if (throwable instanceof UnknownHostException) {
                return;
            }

            if (throwable instanceof SocketTimeoutException) {
                return;
            }

            if (throwable instanceof JsonSyntaxException) {
                return;
            }

            // Matched by a substring of the message, unlike the exact match used for
            // RuntimeException above.
            if (throwable instanceof IllegalArgumentException && throwable.getMessage() != null && throwable.getMessage().contains("You cannot start a load")) {
                return;
            }

            // A CloudException is kept out of crash reporting and handled as a user-facing error
            // below.
            if (!(throwable instanceof CloudException)) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }

            if (throwable instanceof CloudException) {
                final CloudException exception = (CloudException) throwable;
                AppSetting appSetting = ((GAGApplication) getActivity().getApplication()).getAppComponent().appsetting();
                // The code from getFullMessage picks the dialog. 186 or 253 shows the server text
                // under a translated blocked title, 76 shows the unverified-account dialog, and
                // any other code shows a generic error.
                if (exception.getFullMessage().getCode() == 186 || exception.getFullMessage().getCode() == 253) {
                    DialogHelper.showDialogError(getActivity(),
                            appSetting,
                            appSetting.translate("blocked_dialog_title", getActivity(), R.string.blocked_dialog_title),
                            exception.getFullMessage().getText(),
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                } else if (exception.getFullMessage().getCode() == 76) {
                    DialogHelper.showDialogUnverifiedAccount(getActivity(), appSetting, new ResendVerificationListener() {
                        @Override
                        public void onClickResendVerification() {
                            BaseFragment.this.resendVerification();
                        }
                    });
                } else {
                    // When the server sent no text, the translated default message becomes the
                    // title with an empty body. Otherwise the server's text itself is the title.
                    if (StringHelper.IsNullOrEmpty(exception.getFullMessage().getText())) {
                        DialogHelper.showDialogError(getActivity(),
                                appSetting,
                                appSetting.translate("default-web-service-error-text", getActivity(), R.string.default_web_service_error_text),
                                "",
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                    } else {
                        DialogHelper.showDialogError(getActivity(),
                                appSetting,
                                exception.getFullMessage().getText(),
                                "",
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                    }
                }
            }

            if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                showNoWifi(true);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Shows a short offline Toast when show is true; passing false does nothing.
     */
    public void showNoWifi(boolean show) {
        if (show) {
            Toast.makeText(getActivity(), R.string.offline_toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null before onCreateView. Presenters built from it use the host activity's module.
     */
    public PresenterComponent getFragmentPresenterComponent() {
        return presenterComponent;
    }

    public void hideSoftKeyboard() {
        // Does nothing when no view in the activity has focus, since there is then no window token
        // to pass to hideSoftInputFromWindow.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput targets the view that is to receive
        // input.
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }
}
