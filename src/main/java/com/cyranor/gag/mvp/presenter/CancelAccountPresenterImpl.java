/*
 * Presents the account-cancellation screen: cancelAccount sends the chosen reason id and free-text
 * reason to the data source on a background thread and shows a loading indicator while it runs. On
 * the main thread it then either closes the view on success or shows a translated missing-reason
 * message on failure. The activity, view and settings are weakly held, so each step re-checks them
 * and stops quietly once they are gone. setView must be called before cancelAccount, or the
 * request returns before doing anything.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.CancelAccountView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.login.LoginActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelAccountPresenterImpl implements CancelAccountPresenter {

    /**
     * Weak references let the activity, view and settings be collected while a request is in
     * flight, so every use checks get() for null.
     */
    private WeakReference<Activity> activity;
    private WeakReference<CancelAccountView> view;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory datasource;
    private AuthenticationFactory authFactory;

    /**
     * The settings passed in are only weakly held, so getAppSetting can later return null once
     * they are collected.
     */
    @Inject
    public CancelAccountPresenterImpl(DataSourceFactory datasource, AuthenticationFactory authFactory, Activity activity, AppSetting setting) {
        this.appSetting = new WeakReference<>(setting);
        this.datasource = datasource;
        this.activity = new WeakReference<>(activity);
        this.authFactory = authFactory;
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
    public void cancelAccount(Integer reasonId, String customReason) {
        handleCancelAccountRequest(reasonId,customReason);
    }

    @Override
    public void setView(CancelAccountView view) {
        this.view = new WeakReference<>(view);
    }

    private void handleCancelAccountRequest(Integer reasonId, String customReason) {
        // Checks run in order (activity gone, no network, no view), and each exits before the
        // loading indicator is shown.
        if (activity.get() == null)
            return;
        // The activity must be a BaseActivity here, or the cast on the next line throws
        // ClassCastException.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        // The request runs on a fresh thread and its callbacks are delivered on the main thread,
        // where the view may be touched; unsubscription happens on the io scheduler.
        datasource
                .cancelAccount(reasonId,customReason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If appSetting.get() returns null, the translate call throws a
                        // NullPointerException; the catch records that, or any other throwable
                        // raised while updating the view, to Crashlytics instead of letting it
                        // escape the subscriber.
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            // Whatever the failure, the user sees the translated missing-reason
                            // message, with the bundled string resource also passed to translate.
                            String message = appSetting.get().translate("please_fill_cancel_reason", activity.get(), com.cyranor.gag.R.string.please_fill_cancel_reason);
                            view.get().showReasonMissingError(message);

                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void value) {
                        // Success closes the view, and onCompleted, which follows onNext, then
                        // hides the indicator if the view still exists.
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().closeMe();
                    }
                });
    }


    @Override
    public AppSetting getAppSetting() {
        // With no reference held, this fetches the settings from the application's component and
        // caches them weakly; the result can still be null if that weak reference is cleared.
        if (appSetting == null) {
            if (activity.get() == null)
                return null;
            GAGApplication application = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public DataSourceFactory getDataSource() {
        return datasource;
    }

    @Override
    public void logout() {
        if (activity.get() == null)
            return;

        authFactory.logOut();
        Intent intent = new Intent().setClass(activity.get(), LoginActivity.class);
        // CLEAR_TASK, which takes effect only together with NEW_TASK, empties the existing task
        // before LoginActivity starts, so back navigation cannot reach earlier screens; finish()
        // then ends this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.get().startActivity(intent);
        activity.get().finish();

    }
}
