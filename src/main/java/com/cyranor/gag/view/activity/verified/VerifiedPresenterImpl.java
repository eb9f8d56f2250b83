/*
 * Backs the verified screen. getMeUserProfile fetches the own profile off the main thread and,
 * back on the main thread, stores it both in meProfile and in the settings, so the stored copy
 * shows the account as verified. getUserProfile returns that field, loading it from the settings
 * on first use, and getAppSetting falls back to the application's component. The view is used only
 * to show an error, so setView must come before a failure can be shown.
 */
package com.cyranor.gag.view.activity.verified;

import android.app.Activity;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BaseView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View, activity and settings are held weakly, so a request still running does not keep the
 * screen alive; every callback checks them again.
 */
public class VerifiedPresenterImpl implements VerifiedPresenter {

    private final DataSourceFactory dataSource;
    private final AuthenticationFactory authFactory;
    private WeakReference<Activity> context;
    private WeakReference<AppSetting> appSetting;
    private WeakReference<BaseView> view;
    /**
     * Filled by getUserProfile on first use or by a successful getMeUserProfile; this class never
     * clears it.
     */
    private User meProfile;

    public VerifiedPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.authFactory = authFactory;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(BaseView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public AppSetting getAppSetting() {
        // With no reference, the application's component supplies the settings, which needs the
        // activity alive; a collected settings object gives null.
        if (appSetting == null) {
            if (context.get() == null)
                return null;

            GAGApplication application = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public User getUserProfile() {
        // After the first load, the field is returned as it is until getMeUserProfile replaces it.
        if (meProfile == null) {
            if (context.get() == null)
                return null;

            if (getAppSetting() != null)
                meProfile = getAppSetting().getMeProfile(context.get(), dataSource, null);
        }
        return meProfile;
    }

    /**
     * Without a connection nothing is sent and the stored profile stays as it is.
     */
    @Override
    public void getMeUserProfile() {
        if (context.get() == null)
            return;

        // No retry follows; a screen opened offline keeps the stored profile.
        if (!Utility.isInternetAvailable(context.get()))
            return;

        // Subscribed on a new thread and observed on the main thread, so onNext may write the
        // settings and the view safely touch widgets.
        dataSource.getMeUserProfile().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    // Nothing to finish: success is handled entirely in onNext and no indicator
                    // was shown.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error is shown, since no loading indicator was started. A
                        // failure while it is shown goes to Crashlytics instead of escaping the
                        // callback.
                        try {
                            if (view == null || view.get() == null)
                                return;

                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        // The fetched profile is dropped if the activity or the settings are gone
                        // by the time it arrives.
                        if (context.get() == null || getAppSetting() == null)
                            return;

                        meProfile = user;
                        getAppSetting().setMeProfile(context.get(), user);
                    }
                });
    }

    /**
     * The lifecycle hooks do nothing; a running request keeps going and relies on the
     * weak-reference checks.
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
