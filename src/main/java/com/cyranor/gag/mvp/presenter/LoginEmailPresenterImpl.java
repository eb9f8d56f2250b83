/*
 * Runs email-and-password login for a LoginEmailView. loginWithEmail first checks the address
 * format and the email and password lengths against limits read from AppSetting, showing
 * translated field errors. Only if these pass does it sign in through AuthenticationFactory on a
 * new thread, with callbacks delivered on the main thread. getMeUserProfile separately loads the
 * user's profile from DataSourceFactory, stores it in AppSetting, records an email login event and
 * moves the view on to the main activity. The view, activity and settings are held through weak
 * references, so each step rechecks them and stops silently when one is gone.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.mvp.view.LoginEmailView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.view.activity.BaseActivity;
import com.facebook.CallbackManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginEmailPresenterImpl implements LoginEmailPresenter {
    private WeakReference<LoginEmailView> view;
    private CallbackManager callbackManager;
    private final AuthenticationFactory authFactory;
    private WeakReference<Activity> activity;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory dataSource;

    @Inject
    public LoginEmailPresenterImpl(AuthenticationFactory factory, DataSourceFactory dataSource, Activity activity, AppSetting appSetting) {
        this.authFactory = factory;
        this.activity = new WeakReference<>(activity);
        this.callbackManager = CallbackManager.Factory.create();
        this.appSetting = new WeakReference<>(appSetting);
        this.dataSource = dataSource;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(LoginEmailView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Returns true only when the email is well formed and both lengths fall inside the configured
     * inclusive ranges. It also returns false, showing nothing, when the activity, settings or
     * view are gone.
     */
    private boolean validateFields(String username, String password) {
        if (activity.get() == null)
            return false;

        if (getAppSetting() == null)
            return false;

        if (view == null ||view.get() == null)
            return false;

        // The format check comes first and ends validation at once, so length messages only appear
        // for well-formed addresses.
        if (!Utility.isEmailValid(username)) {
            view.get().showUsernameError(getAppSetting().translate("email-required", activity.get(), R.string.email_required));
            return false;
        }

        Integer userEmailMax = getAppSetting().getUserEmailMaxLength();
        Integer userEmailMin = getAppSetting().getUserEmailMinLength();
        Integer userPasswordMax = getAppSetting().getUserPasswordMaxLength();
        Integer userPasswordMin = getAppSetting().getUserPasswordMinLength();
        // Starts false and becomes true only when the email length is in range. The password check
        // below can still reset it.
        boolean result = false;

        // An out-of-range email leaves result false but still falls through to the password check,
        // so both fields can show an error. For example, with a maximum of 50, a 60-character
        // address shows email-long, and a too-short password is also reported.
        if (username.length() < userEmailMin || username.length() > userEmailMax) {
            userEmailMin = getAppSetting().getUserEmailMinLength();
            userEmailMax = getAppSetting().getUserEmailMaxLength();
            if (username.length() < userEmailMin) {
                view.get().showUsernameError(getAppSetting().translate("email-short", activity.get(), R.string.email_short));
                result = false;
            }
            else if (username.length() > userEmailMax) {
                view.get().showUsernameError(getAppSetting().translate("email-long", activity.get(), R.string.email_long));
                result = false;
            }
            else
                result = false;
        }
        else
            result = true;

        // Any password length problem forces false, even when the email passed.
        if (password.length() < userPasswordMin || password.length() > userPasswordMax) {
            result = false;
            if (password.length() < getAppSetting().getUserPasswordMinLength()) {
                if (activity.get() == null)
                    return false;

                String error = getAppSetting().translate("password-short", activity.get(), R.string.password_short);
                // The quote is needed because brackets are regex syntax, and unquoted "[min]"
                // would replace each single m, i or n. With a minimum of 8, the message's [min]
                // token becomes 8.
                error = error.replaceAll(Pattern.quote("[min]"), Integer.toString(getAppSetting().getUserPasswordMinLength()));
                if (view != null && view.get() != null) {
                    view.get().showPasswordError(error);
                    // A too-short password returns at once. A too-long one falls through to the
                    // final return with result already false.
                    return false;
                } else {
                    return false;
                }
            } else if (password.length() > getAppSetting().getUserPasswordMaxLength()) {
                if (activity.get() == null)
                    return false;
                String error = getAppSetting().translate("password-long", activity.get(), R.string.password_long);
                error = error.replaceAll(Pattern.quote("[max]"), Integer.toString(getAppSetting().getUserPasswordMaxLength()));
                if (view != null && view.get() != null) {
                    view.get().showPasswordError(error);
                    result = false;
                } else {
                    result = false;
                }
            }
        }
        return  result;
    }

    @Override
    public void loginWithEmail(String username, String password) {
        // Invalid input never reaches the network, and the view has already been shown the field
        // error.
        if (!validateFields(username, password))
            return;

        if (view == null || view.get() == null)
            return;

        // The indicator is shown before subscribing and is hidden again in each of the three
        // callbacks.
        view.get().showLoadingIndicator();
        // Sign-in runs on a new thread and is observed on the Android main thread, so every view
        // call below happens on the UI thread.
        authFactory.signinWithPassword(username, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AuthContent>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null)
                            return;

                        if (view == null)
                            return;

                        view.get().hideLoadingIndicator();
                        view.get().loginOnSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The catch stops an exception thrown by the view from escaping onError.
                        // The sign-in error itself is sent to Crashlytics only while a view is
                        // attached.
                        try {
                            if (view == null || view.get() == null)
                                return;
                            view.get().hideLoadingIndicator();
                            view.get().loginOnError(e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(AuthContent authContent) {
                        if (view == null)
                            return;

                        if (view == null || view.get() == null)
                            return;

                        // loginOnNext fires for each emitted AuthContent, ahead of loginOnSuccess
                        // in onCompleted.
                        view.get().hideLoadingIndicator();
                        view.get().loginOnNext();
                    }
                });
    }

    @Override
    public AppSetting getAppSetting() {
        // The application component is consulted only when the field itself is null. Otherwise the
        // weakly held setting is returned, which is null once it has been collected.
        if (appSetting == null) {
            if (activity.get() == null)
                return null;
            GAGApplication application = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void getMeUserProfile() {
        // A live activity is needed both for the connectivity check and for storing the profile
        // later.
        if (activity.get() == null)
            return;

        // With no connection, the activity is cast to BaseActivity to show its no-network screen
        // and no request is made, so the host activity must be a BaseActivity.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;

        view.get().showLoadingIndicator();

        dataSource.getMeUserProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    // Only the indicator is handled here. Navigation happens in onNext or onError.
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null)
                            return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            view.get().hideLoadingIndicator();
                            System.out.println("call on error " + e.getMessage());
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                        // A failed load still moves the view on to the main activity, so
                        // navigation happens whether or not the profile arrived. The error is only
                        // printed.
                        if (view == null || view.get() == null)
                            return;
                        view.get().loginOnSuccessProcessToMainActivity();
                    }

                    @Override
                    public void onNext(User user) {
                        if (activity.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        // The profile is saved to settings before the view check, so it is stored
                        // even after the view has gone away.
                        getAppSetting().setMeProfile(activity.get(), user);

                        if (view == null || view.get() == null)
                            return;
                        // The EMAIL login event is tracked only on a successful profile load, and
                        // only while the view still exists.
                        AnalyticsHelper.trackLogin(activity.get(), getAppSetting(), LoginType.EMAIL);
                        view.get().loginOnSuccessProcessToMainActivity();
                    }
                });
    }

    @Override
    public DataSourceFactory getDataSource() {
        // Returns the injected source.
        return dataSource;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }
}
