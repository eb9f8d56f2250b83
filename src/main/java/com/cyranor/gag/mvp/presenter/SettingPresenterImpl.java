/*
 * Drives the settings screen. Logout and verification-resend requests run against the data source
 * off the main thread, and their results return on the main thread to update the view, show a
 * dialog, or switch to the login screen. The activity, view and app settings are held only through
 * weak references, so every callback checks them again and stops quietly if one is gone. setView
 * must be called before either request, because both do nothing without a live view. The user
 * profile is looked up once and then cached.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.SettingView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.login.LoginActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenterImpl implements SettingPresenter {
    private DataSourceFactory dataSourceFactory;
    private AuthenticationFactory authFactory;
    private WeakReference<AppSetting> appSetting;
    private WeakReference<SettingView> view;
    /**
     * Must be a BaseActivity, because the offline paths cast it to one to show the no-network
     * message.
     */
    private WeakReference<Activity> context;
    private User meProfile;

    @Inject
    public SettingPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting
            , AuthenticationFactory authFactory,
                                Activity activity) {
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.authFactory = authFactory;
        this.context = new WeakReference<>(activity);
    }

    @Override
    public void setView(SettingView view) {
        this.view = new WeakReference<>(view);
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
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    @Override
    public void logout() {
        // Without the activity nothing can be shown or started, so a collected activity ends the
        // call silently.
        if(context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // The request subscribes on a new thread and delivers results on the main thread, so
            // view calls in the callbacks run on the UI thread. Unsubscription happens on the io
            // pool.
            dataSourceFactory.logout()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null){
                                view.get().hideLoadingIndicator();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {

                                if (view == null || view.get() == null)
                                    return;
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            if(context.get() == null) return;
                            // Local sign-out happens only when the request emits. A stream that
                            // completes without emitting just hides the indicator and leaves the
                            // user signed in.
                            authFactory.logOut();
                            Intent loginIntent = new Intent().setClass(context.get(), LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so
                            // Back cannot return to an earlier screen. finish() then closes this
                            // activity as well.
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.get().startActivity(loginIntent);
                            context.get().finish();
                        }
                    });
        }
    }

    @Override
    public void resendVerification() {
        if(context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSourceFactory.postResendVerification()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null){
                                view.get().hideLoadingIndicator();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null)
                                    return;
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }catch (Throwable t2){
                                FirebaseCrashlytics.getInstance().recordException(t2);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            if(context.get() == null) return;
                            if(appSetting.get() == null) return;
                            // The confirmation dialog needs both the activity and the settings to
                            // still be alive. Its dismiss listener does nothing.
                            DialogHelper.showDialogResendVerification(context.get(), appSetting.get(), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });
                        }
                    });
        }
    }

    @Override
    public AppSetting getAppSetting() {

        // The constructor normally sets the holder. If it is missing, the holder is rebuilt from
        // the application component. The returned value can still be null once the weak reference
        // has been cleared.
        if (appSetting == null) {
            if (context.get() == null) return null;
            GAGApplication application = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public User getUserProfile() {
        // The profile is cached after the first lookup made while an activity exists. With no
        // activity, null is returned and nothing is cached, so a later call tries again.
        if(meProfile == null){
            //get the user profile
            if (context.get() == null) return null;

            if(getAppSetting() != null) {
                // The profile comes from AppSetting, given the activity and the data source, with
                // null as the third argument.
                meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);
            }

            if(meProfile == null){
                // A blank User is used when no profile comes back. Because it is cached, later
                // calls return it instead of retrying.
                meProfile = new User();
            }

        }

        return meProfile;
    }
}
