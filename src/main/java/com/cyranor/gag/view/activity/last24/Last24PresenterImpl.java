/*
 * Fetches the last-content details when the presenter is built and hands the single result, or the
 * error, to a Last24View on the main thread. The constructor reads the profile from AppSetting and
 * starts the load at once. A result that arrives before setView is called is dropped by the view
 * checks in the subscriber. View, context and app setting are held through weak references, and
 * every callback tests the view before it touches it. pause, resume and destroy contain no logic.
 */
package com.cyranor.gag.view.activity.last24;

import android.app.Activity;
import android.content.Context;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.LastContentDetail;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Last24PresenterImpl implements Last24Presenter {
    private final String TAG = "NAPresenterImpl";

    /**
     * Read once in the constructor from AppSetting and not refreshed afterwards.
     */
    private User meProfile;
    private DataSourceFactory dataSource;
    /**
     * Weak, so the presenter does not keep the screen alive; it stays null until setView is
     * called.
     */
    private WeakReference<Last24View> view;
    /**
     * Expected to be an Activity, and a BaseActivity on the offline path, because getAppSetting
     * and loadLastContentDetails cast it.
     */
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    private AuthenticationFactory authFactory;

    public Last24PresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Context context,
                               AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
        this.authFactory = authFactory;
        // Uses the appSetting parameter rather than the new weak field, so the profile read cannot
        // see a cleared reference.
        this.meProfile = appSetting.getMeProfile(context);

        // Runs before any setView call, so the request starts with no view attached.
        loadLastContentDetails();
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(Last24View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public AppSetting getAppSetting() {
        // When this branch is taken, the setting is rebuilt from the application component, which
        // requires the context to be an Activity belonging to a GAGApplication.
        if (this.appSetting == null) {
            if (context.get() == null) return null;
            GAGApplication app = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    @Override
    public void loadLastContentDetails() {
        // Does nothing once the context has been collected.
        if (context.get() == null) return;
        // With no connection the activity shows its no-wifi state and no request is sent; the
        // false flag is passed through unchanged.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        Observable<LastContentDetail> observable = dataSource.getLastContentDetails();
        // The fetch runs on a new thread, and the callbacks are delivered on the main thread so
        // the view methods run on the UI thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LastContentDetail>() {
                    @Override
                    public void onCompleted() {
                        // Completion only hides the indicator; the data itself arrives through
                        // onNext.
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable from the view calls is recorded with Crashlytics and is
                        // not rethrown to the subscriber.
                        try {
                            if (view != null && view.get() != null) {
                                e.printStackTrace();
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable error) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                    }

                    @Override
                    public void onNext(LastContentDetail lastContentDetail) {
                        // If the view is detached or collected, the result is dropped and nothing
                        // keeps it for a later setView.
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            view.get().onGetLastContentDetails(lastContentDetail);
                        }
                    }
                });
    }
}
