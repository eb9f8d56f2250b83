/*
 * Presenter that sends a user's chosen interest ids to the data layer and can ask for the
 * verification message to be resent, reporting progress and results to a UserInterestsView. The
 * activity, the view and the AppSetting are held by weak reference, so every entry point and
 * callback re-reads them and stops quietly once one has been cleared. setView must be called
 * first, because puInteret and resendVerification skip their request while no view reference is
 * held. Both requests run off the main thread and deliver their callbacks on it.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.UserInterestsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.facebook.CallbackManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInterestsPresenterImpl implements UserInterestsPresenter {

    /**
     * Assigned only by setView and null until then, which makes both request methods return
     * without calling the data layer.
     */
    private WeakReference<UserInterestsView> view;
    /**
     * Built from the injected setting; getAppSetting rebuilds it from the application component
     * only when this field itself is null.
     */
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory dataSourceFactory;
    private WeakReference<Activity> activity;
    /**
     * Created once per presenter, and getCallbackManager hands out this same instance to callers.
     */
    private CallbackManager callbackManager;

    @Inject
    public UserInterestsPresenterImpl(Activity activity, DataSourceFactory dataSource,
                                      AppSetting setting) {
        this.activity = new WeakReference<>(activity);
        this.dataSourceFactory = dataSource;
        callbackManager = CallbackManager.Factory.create();
        appSetting = new WeakReference<>(setting);
    }

    @Override
    public void setView(UserInterestsView view) {
        // Replaces any earlier view and keeps only a weak reference, so the presenter does not
        // keep the view alive.
        this.view = new WeakReference<UserInterestsView>(view);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    public void resume() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    @Override
    public void getInterest() {

    }

    @Override
    public void puInteret(List<Integer> ids, boolean skip) {
        if (activity.get() == null) return;
        // The guards run in order: a cleared activity ends the call, then a missing connection
        // shows the no-network notice and returns, then a missing or cleared view ends it before
        // any request is sent. The cast assumes the activity is a BaseActivity; any other Activity
        // throws ClassCastException here.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view != null) {
            if (view.get() == null) return;
            view.get().showLoadingIndicator();
            // The request runs on a new thread and callbacks are moved to the main thread because
            // they touch the view; unsubscription happens on the io scheduler.
            dataSourceFactory.putInterests(ids, skip).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        // Hides the indicator again even if onNext already did, then reports
                        // success; if the view was cleared meanwhile, nothing is reported.
                        @Override
                        public void onCompleted() {
                            if (view != null) {
                                if (view.get() == null) return;
                                Log.d("InterestsPresenterImpl", "putInterests:onCompleted");
                                view.get().hideLoadingIndicator();
                                view.get().putInterestOnSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The try block catches anything the view throws while showing the
                            // error and records it to Crashlytics instead of letting it escape the
                            // subscriber; e.getMessage() can be null and is passed on unchanged.
                            try {
                                if (view != null) {
                                    if (view.get() == null) return;
                                    view.get().hideLoadingIndicator();
                                    Log.e("InterestsPresenterImpl", "putInterests:onError: " + e.getMessage());
                                    view.get().putInterestOnError(e.getMessage());
                                }
                            }
                            catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        // Only hides the indicator; success is signalled in onCompleted, not here.
                        @Override
                        public void onNext(Void article) {
                            if (view != null) {
                                if (view.get() == null) return;
                                Log.d("InterestsPresenterImpl", "putInterests:onNext");
                                view.get().hideLoadingIndicator();
                            }
                        }
                    });
        }
    }

    @Override
    public AppSetting getAppSetting() {
        // The fallback runs only when the field is null; a non-null reference whose setting has
        // been cleared makes this return null without rebuilding.
        if(appSetting == null){
            if (activity.get() == null) return null;
            // Requires the activity's Application to be a GAGApplication, or the cast throws.
            GAGApplication application = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void resendVerification() {
        // Same guard order as puInteret: cleared activity, then connectivity, then view.
        if (activity.get() == null) return;
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view != null) {
            if (view.get() == null) return;
            view.get().showLoadingIndicator();
            dataSourceFactory.postResendVerification()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null) {
                                if (view.get() == null) return;
                                view.get().hideLoadingIndicator();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null) {
                                    if (view.get() == null) return;
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }
                            catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            // On a successful emission the resend dialog is shown with the current
                            // settings; getAppSetting is checked for null first because its weak
                            // reference may have been cleared. The dismiss listener does nothing.
                            if (activity.get() == null) return;
                            if (getAppSetting() == null) return;
                            DialogHelper.showDialogResendVerification(activity.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });
                        }
                    });
        }
    }
}
