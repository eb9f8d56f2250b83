/*
 * Runs the verification screen's two requests. resendVerification checks the activity, the
 * connection and the view, shows the loading indicator and runs the resend request off the main
 * thread; it answers through resendVerificationSent or showGAGError. checkIfUserVerify asks
 * UserVerifiedHelper, stores any fresh profile in the settings and passes the answer on to
 * onIfUserVerify. The cached profile in meProfile is shared by getUserProfile and the verification
 * check. setView must come before either request, since both stop silently while no view is set.
 */
package com.cyranor.gag.view.activity.verificationSelect;

import android.app.Activity;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BaseViewUserVerification;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View, activity and settings are held weakly, so a request still running does not keep the
 * screen alive; every callback checks them again.
 */
public class VerificationSelectPresenterImpl implements VerificationSelectPresenter {

    private final DataSourceFactory dataSource;
    private final AuthenticationFactory authFactory;
    private WeakReference<Activity> context;
    private WeakReference<AppSetting> appSetting;
    private WeakReference<BaseViewUserVerification> view;
    /**
     * Filled lazily by getUserProfile and replaced by checkIfUserVerify; this class never sets it
     * back to null.
     */
    private User meProfile;

    public VerificationSelectPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.authFactory = authFactory;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(BaseViewUserVerification view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public AppSetting getAppSetting() {
        // With no reference, the application's component supplies the settings, which needs the
        // activity still alive. get() returns null once the settings object has been collected, so
        // callers must allow for null.
        if (appSetting == null) {
            if (context.get() == null)
                return null;

            GAGApplication application = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * The stored profile, or the one the network brings when none is stored (then null at first).
     */
    @Override
    public User getUserProfile() {
        // Once loaded, the profile is reused as it is; a later change reaches this field only
        // through checkIfUserVerify.
        if (meProfile == null) {
            if (context.get() == null)
                return null;

            if (getAppSetting() != null)
                meProfile = getAppSetting().getMeProfile(context.get(), dataSource, null);
        }
        return meProfile;
    }

    /**
     * Sends the verification e-mail again. Without a connection only the no-network prompt shows.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null)
            return;

        // Offline, the activity's own no-connection prompt is shown and no loading indicator
        // appears.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The view check comes after the connection check, so with no view the offline prompt
        // still shows but nothing is sent.
        if (view == null || view.get() == null)
            return;

        view.get().showLoadingIndicator();
        // The request runs on a new thread and its callbacks on the main thread, where the view
        // may be touched. Each callback reads the weak view again, because the screen may be gone
        // by then.
        dataSource.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while the error is being shown is recorded to Crashlytics
                        // instead of being thrown out of the Rx callback.
                        try {
                            if (view == null || view.get() == null)
                                return;

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Under the Rx contract, onNext arrives before onCompleted, so the view
                        // learns the mail went out before its loading indicator hides.
                        if (view != null && view.get() != null)
                            view.get().resendVerificationSent();
                    }
                });
    }

    /**
     * Asks whether the account is verified by now; a fresh profile replaces the stored one before
     * the view hears the answer, with which passed back unchanged.
     */
    @Override
    public void checkIfUserVerify(final int which) {
        // Both guards return silently, so the view gets no onIfUserVerify call while the activity
        // or the view is gone.
        if (context.get() == null)
            return;

        if (view == null || view.get() == null)
            return;

        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSource, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isUserVerified) {
                // A null user still reaches the view with the helper's answer. A non-null user is
                // stored only while the activity and the settings exist; if either is gone, the
                // view is not told at all.
                if (user != null) {
                    if (context.get() == null || getAppSetting() == null)
                        return;

                    // Stored in this field and in the settings, so getUserProfile and any reader
                    // of the settings' profile see the new state.
                    meProfile = user;
                    getAppSetting().setMeProfile(context.get(), user);
                }

                if (view != null && view.get() != null)
                    view.get().onIfUserVerify(which, isUserVerified);
            }
        });
    }

    /**
     * The lifecycle hooks do nothing; a running request is not cancelled, and its callbacks depend
     * on the weak-reference checks.
     */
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
    public DataSourceFactory getDataSource() {
        return dataSource;
    }
}
