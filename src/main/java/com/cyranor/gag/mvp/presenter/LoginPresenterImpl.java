/*
 * Runs the email/password and Google sign-in screen and moves the user to the profile-details
 * screen once email sign-in succeeds. The screen calls setView, then resume and pause in pairs:
 * resume builds a connection-failure listener and connects the Google client, and pause
 * unregisters that same listener and disconnects. signinEmail checks the lengths against the
 * limits in AppSetting, writing field errors to the view, then runs the sign-in off the main
 * thread and handles the outcome on it. The activity, view, Google client and settings are held
 * through weak references, so each is read through get() and checked for null.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.mvp.view.LoginView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.login.SignUpUserInfoActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements FacebookCallback as a raw type, so onSuccess receives a plain Object rather than a
 * typed login result.
 */
public class LoginPresenterImpl implements LoginPresenter, FacebookCallback {
    /**
     * Created once per presenter; the Facebook SDK reports login results only to a manager that
     * the activity's onActivityResult is forwarded to.
     */
    private CallbackManager callbackManager;

    /**
     * The referents can be collected at any time, so code reads them through get() and returns
     * early on null.
     */
    private WeakReference<GoogleApiClient> mGoogleApiClient;
    private WeakReference<Activity> activity;
    private WeakReference<LoginView> view;
    private WeakReference<AppSetting> appSetting;
    private final AuthenticationFactory authFactory;


    /**
     * Holds the listener registered by the latest resume so that pause can unregister that exact
     * instance; null between pause and the next resume.
     */
    private GoogleApiClient.OnConnectionFailedListener failListener;

    /**
     * Stores the collaborators without connecting anything; the Google connection starts only in
     * resume.
     */
    @Inject
    public LoginPresenterImpl(GoogleApiClient mGoogleApiClient, AuthenticationFactory authFactory, Activity activity, AppSetting appSetting) {

        this.activity = new WeakReference<>(activity);
        this.mGoogleApiClient = new WeakReference<>(mGoogleApiClient);
        callbackManager = CallbackManager.Factory.create();
        this.authFactory = authFactory;
        this.appSetting = new WeakReference<>(appSetting);
    }

    /**
     * Must pair with pause, because each call replaces failListener and only the stored instance
     * is unregistered later.
     */
    @Override
    public void resume() {

        initializeGoogle();
    }

    @Override
    public void pause() {


        deinitGoogle();
    }

    @Override
    public void setView(LoginView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Always returns null, so callers must not dereference the result.
     */
    @Override
    public DataSourceFactory getDataSource() {
        return null;
    }

    @Override
    public void signinEmail(String email, String password) {
        // Failing lengths produce field errors inside validateFields, so nothing else happens
        // here.
        if (!validateFields(email, password))
            return;

        // If setView was never called or the view is gone, no request is made and no loading
        // indicator is shown.
        if (view != null && view.get() != null) {
                view.get().showLoadingIndicator();
                // The request runs on a new thread and every callback below runs on the Android
                // main thread, so touching the view there is allowed.
                authFactory.signinWithPassword(email, password)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<AuthContent>() {
                            @Override
                            public void onCompleted() {
                                // Navigation happens on completion rather than in onNext, which
                                // ignores the emitted AuthContent.
                                goToUserInfo();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure while reporting the error is sent to Crashlytics
                                // instead of being rethrown.
                                try {
                                    if (view == null)
                                        return;
                                    if (view.get() == null)
                                        return;

                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                } catch (Throwable t) {
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            @Override
                            public void onNext(AuthContent authContent) {
                            }
                        });
            }
    }

    /**
     * Does nothing if either the Google client or the activity has been collected.
     */
    @Override
    public void signinGoogle() {
        if (mGoogleApiClient.get() == null)
            return;

        if (activity.get() == null)
            return;

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient.get());
        // The result comes back to the activity's onActivityResult with request code 1.
        activity.get().startActivityForResult(signInIntent, 1);
    }

    /**
     * Only logs; a Facebook success leads to no navigation from this presenter.
     */
    @Override
    public void onSuccess(Object o) {
        Log.d("Login", "Facebook ok");
    }

    @Override
    public void onCancel() {
        Log.d("Login", "Facebook cancel");
    }

    @Override
    public void onError(FacebookException e) {
        try {
            Log.d("Login", "Facebook error " + e.getMessage());
        } catch (Throwable t) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * Exposes the manager so the activity can forward activity results to it.
     */
    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    private void initializeGoogle() {
        // The listener only hides the loading indicator; it shows no error to the user.
        failListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                if (view != null) {
                    if (view != null && view.get() != null) {
                        view.get().hideLoadingIndicator();
                    }
                }
            }
        };

        if (mGoogleApiClient.get() == null)
            return;

        mGoogleApiClient.get().registerConnectionFailedListener(failListener);
        // SIGN_IN_MODE_OPTIONAL lets the client connect even when no Google account is signed in
        // yet.
        mGoogleApiClient.get().connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
    }

    private void deinitGoogle() {

        if (mGoogleApiClient.get() == null)
            return;

        mGoogleApiClient.get().unregisterConnectionFailedListener(failListener);
        mGoogleApiClient.get().disconnect();
        // Cleared after unregistering so a stale listener is not kept until the next resume.
        failListener = null;
    }

    /**
     * If the view reference holds nothing the method returns without navigating, but if setView
     * was never called it skips hiding the indicator and still navigates.
     */
    private void goToUserInfo() {
        if (view != null) {
            if (view.get() == null)
                return;
            view.get().hideLoadingIndicator();
        }

        if (activity.get() == null)
            return;

        Intent intent = new Intent(activity.get(), SignUpUserInfoActivity.class);
        activity.get().startActivity(intent);
        // Finishing the login activity removes it from the back stack, so Back does not return to
        // the login form.
        activity.get().finish();
    }


    /**
     * Rebuilds the weak reference from the application's component only when the field is null;
     * otherwise returns whatever the reference still holds, which can be null after collection.
     */
    @Override
    public AppSetting getAppSetting() {
        if ( appSetting == null) {
            if ( activity.get() == null)
                return null;
            GAGApplication app = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>( app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Checks both lengths against inclusive bounds from AppSetting and shows an error for each
     * field that fails, so one call can flag both fields. With limits of 5 to 50, the email "a@b"
     * has length 3, gets the email-short message, and the call returns false.
     */
    private boolean validateFields(String email,String password) {
                // Without settings no limits exist, so the input is rejected without showing any
                // error.
                if (getAppSetting() == null)
                return false;
        int mailMaxLength = getAppSetting().getUserEmailMaxLength();
        int mailMinLength = getAppSetting().getUserEmailMinLength();
        int passwordMaxLength = getAppSetting().getUserPasswordMaxLength();
        int passwordMinLength = getAppSetting().getUserPasswordMinLength();

        // emailValid is the email check and passwordValid is the password check.
        boolean emailValid = false;
        boolean passwordValid = false;

        if ( email.length() >= mailMinLength  && email.length() <= mailMaxLength) {
            emailValid = true;

        }
        else{
            int emailMinLength = getAppSetting().getUserEmailMinLength();
            int emailMaxLength = getAppSetting().getUserEmailMaxLength();

            // passwordValid is still false here, so a missing view ends validation with false
            // before the password is checked.
            if (view == null)
                return passwordValid;
            if (view.get() == null)
                return passwordValid;

            if (activity.get() == null)
                return false;

            if ( email.length() < emailMinLength) {
                String errorText = getAppSetting().translate("email-short", activity.get(), R.string.email_short);
                view.get().showUsernameError( errorText );
            } else if ( email.length() > emailMaxLength) {
                String errorText = getAppSetting().translate("email-long", activity.get(), R.string.email_long);
                view.get().showUsernameError( errorText );
            }

        }

        // Runs even when the email failed, so the password error is shown together with the email
        // error.
        if ( password.length() >= passwordMinLength  && password.length() <= passwordMaxLength) {
            passwordValid = true;
        }
        else{

            if (getAppSetting() == null)
                return false;

            if (activity.get() == null)
                return false;

            if ( password.length() < getAppSetting().getUserPasswordMinLength()) {
                String errorText = getAppSetting().translate("password-short", activity.get(), R.string.password_short);
                // Replaces the literal "[min]" in the translated text with the limit; with a
                // minimum of 6, "at least [min]" becomes "at least 6".
                errorText = errorText.replaceAll( Pattern.quote("[min]"), Integer.toString(getAppSetting().getUserPasswordMinLength()));
                view.get().showPasswordError( errorText );
            } else if ( password.length() > getAppSetting().getUserPasswordMaxLength()) {
                String errorText = getAppSetting().translate("password-long", activity.get(), R.string.password_long);
                errorText = errorText.replaceAll( Pattern.quote("[max]"), Integer.toString(getAppSetting().getUserPasswordMaxLength()));
                view.get().showPasswordError( errorText );
            }

        }
        // True only when both fields fall inside their bounds.
        return emailValid && passwordValid;
    }
}
