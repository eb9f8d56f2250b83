/*
 * Runs the email settings screen. It checks a new address with AppSetting and then either sends it
 * through the data source or shows a length error, and it can also ask for the verification email
 * to be sent again. The view, activity and AppSetting are held only as weak references, so every
 * step and callback checks them again and stops quietly once they are gone. Both network calls
 * check connectivity first and show the loading indicator. They then run the request on a new
 * thread and deliver the results on the main thread. setView must be called first; without a view,
 * both requests stop after the connectivity check.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.EmailSettingsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailSettingsPresenterImpl implements EmailSettingsPresenter {

    private WeakReference<EmailSettingsView> view;

    private DataSourceFactory datasource;

    private WeakReference<Activity> activity;

    /**
     * getAppSetting rebuilds this from the application component only when the field itself is
     * null; a reference whose target has been collected returns null, which the callers treat as a
     * reason to do nothing.
     */
    private WeakReference<AppSetting> appSetting;

    @Inject
    public EmailSettingsPresenterImpl(DataSourceFactory datasource, Activity context, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = datasource;
        this.activity = new WeakReference<>(context);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return datasource;
    }

    @Override
    public void changeEmail(String email) {
        // With no settings available, the request is dropped without any feedback to the view.
        if (getAppSetting() == null) return;
        if (getAppSetting().isValidEmail(email)) {
            handleChangeEmail(email);
        } else {
            // Addresses that fail validation go here only to report a length problem; other
            // failures get no message from this path.
            handleInvalidEmail(email);
        }
    }

    @Override
    public void setView(EmailSettingsView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void destroy() {

    }

    private void handleChangeEmail(String email) {
        if (activity.get() == null) return;
        // The cast below assumes the injected activity is a BaseActivity; any other activity type
        // would throw ClassCastException here.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null) return;
        if (view.get() == null) return;
        view.get().showLoadingIndicator();


        Observable<Void> observable = datasource.changeEmail(email);
        // Subscribing on a new thread keeps the request off the UI thread, and observing on the
        // main thread lets the callbacks touch the view directly.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown while updating the view are recorded to Crashlytics
                        // instead of escaping the subscriber.
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (view == null) return;
                        if (view.get() == null) return;
                        // The screen closes only if the source emits an item; a source that just
                        // completes hides the indicator and leaves the screen open.
                        view.get().closeMe();

                    }
                });

    }

    private void handleInvalidEmail(String email) {
        if (getAppSetting() == null) return;
        int minLength = getAppSetting().getUserEmailMinLength();
        int maxLength = getAppSetting().getUserEmailMaxLength();

        if (view == null) return;
        if (view.get() == null) return;
        if (activity.get() == null) return;
        if (email.length() < minLength) {
            view.get().showInvalidEmailError(getAppSetting()
                    .translate("email-short", activity.get(), R.string.email_short));
        } else if (email.length() > maxLength) {
            view.get().showInvalidEmailError(getAppSetting()
                    .translate("email-long", activity.get(), R.string.email_long));
        }
    }
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (activity.get() == null) return null;
            // Assumes the application object is a GAGApplication, whose component supplies the
            // settings instance.
            GAGApplication application = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void resendVerification() {
        if (activity.get() == null) return;
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null) return;
        if (view.get() == null) return;
        view.get().showLoadingIndicator();

        Observable<Void> observable = datasource.postResendVerification();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // A successful resend shows a confirmation dialog; nothing happens when
                        // that dialog is dismissed.
                        if (activity.get() == null) return;
                        if (getAppSetting() == null)return;
                        DialogHelper.showDialogResendVerification(
                                activity.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });


                    }
                });

    }

}
