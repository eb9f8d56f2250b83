/*
 * Drives the notifications screen. It loads the signed-in user's profile, saves notification
 * switch changes to the server and asks for a new verification message. Each network method first
 * needs the weakly held context and a connection; otherwise it shows the no-connection prompt on
 * the BaseActivity and stops. Requests run on a new thread and report back on the main thread to
 * the view given to setView. A fetched profile is kept in meProfile and written to AppSetting, and
 * getUserProfile falls back to AppSetting or an empty User when nothing has been fetched.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.NotificationsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationsPresenterImpl implements NotificationsPresenter {

    private final String TAG = "NAPresenterImpl";
    private DataSourceFactory dataSource;
    private AuthenticationFactory authFactory;
    /**
     * These are held weakly so the presenter does not keep the screen, activity or settings alive;
     * a reference can turn null once its object is collected, which is why methods check get()
     * before use.
     */
    private WeakReference<NotificationsView> view;
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    /**
     * Cached profile: seeded from AppSetting in the constructor, replaced by each fetched user,
     * and filled lazily by getUserProfile.
     */
    private User meProfile;

    /**
     * Later methods cast context to BaseActivity and Activity, so the injected context is expected
     * to be an activity of that kind, or those casts throw ClassCastException.
     */
    @Inject
    public NotificationsPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory,
                                      Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
        this.authFactory = authFactory;
        // Reads the stored profile at once so getUserProfile can answer before any fetch
        // completes.
        this.meProfile = appSetting.getMeProfile(context);
    }

    @Override
    public void setView(NotificationsView view) {
        // Until this is called, view is null and getMeUserProfile and resendVerification return
        // before sending anything.
        this.view = new WeakReference<>(view);
    }

    /**
     * No lifecycle work: the subscriptions made below are not kept, so nothing is cancelled on
     * pause or destroy.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getMeUserProfile() {
        if (context.get() == null)
            return;
        // When offline, shows the prompt with false and skips both the token request and the
        // profile call.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        // Without a live view the loader cannot be shown, so nothing is requested.
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();

            // The token request runs alongside the profile call, not before it; binding the
            // listener to the activity lets Play Services drop it when that activity stops, and
            // only success forwards the token to authFactory.
            FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener((Activity) context.get(), new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        authFactory.obtainGCMRegID(newToken);
                        Log.e("Firebase newToken", "token received");
                    }
                });
        // Network work runs on a fresh thread and callbacks arrive on the main thread, so the view
        // and dialogs can be touched directly.
        dataSource.getMeUserProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null ) return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown while reporting the error is recorded to Crashlytics
                // instead of escaping the subscriber.
                try {
                    if (view == null || view.get() == null) return;
                    System.out.println("call on error "+e.getMessage());
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(User user) {
                Log.d(TAG, user.getId() + "");
                // The cache is updated before the context check, so getUserProfile returns the new
                // user even if the activity is already gone.
                meProfile = user;
                if (context.get() == null) return;
                // getUserProfile returns meProfile here, which was just set to user, so the
                // fetched profile is what gets persisted.
                getAppSetting().setMeProfile(context.get(), getUserProfile());
                if (view == null || view.get() == null )return;
                view.get().onMeResponse();
                // One BadgeDialog is shown per newly earned badge, all under the same tag, after
                // the view has been told about the new profile.
                if (user.getNewEarnedBadges() != null){
                    for (Badge b : user.getNewEarnedBadges()){
                        BadgeDialog dialog = BadgeDialog.newInstance(b);
                        dialog.show(((BaseActivity)context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                    }
                }
            }
        });
    }

    @Override
    public User getUserProfile(){
        // The lookup order is the cached meProfile, then AppSetting's profile (given dataSource
        // and null), then a new empty User, so the result is non-null unless the context is gone.
        if (meProfile == null){
            if (context.get() == null) return null;
            meProfile = getAppSetting() != null ? getAppSetting().getMeProfile(context.get(), dataSource, null) : null;
            if (meProfile == null)
                meProfile = new User();
        }
        return meProfile;
    }

    @Override
    public AuthenticationFactory getAuthenticationFactory() {
        return authFactory;
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    /**
     * Sends one switch change; success is only logged, while failures go to the view's error
     * display if a view is still attached.
     */
    @Override
    public void putNotification(String key, boolean value) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.putNotification(key,value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "call on Completed ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    /**
     * Works like the two-argument form but also sends the token and receives a Message.
     */
    @Override
    public void putNotification(String key, boolean value, String notificationToken) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.putNotification(key, value, notificationToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "call on Completed ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null )return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null )return;
                        // Only a Message that is not an error and has text is shown, in a simple
                        // dialog whose click and cancel handlers do nothing.
                        if (!message.getError()) {
                            if (message.getText() != null)
                                DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), (dialog, which) -> {
                                }, dialog -> {

                                });
                        }
                    }
                });
    }

    /**
     * Rebuilds from the GAGApplication component only when the field itself is null; a cleared
     * reference yields null, which resendVerification checks.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null){
            if (context.get() == null) return null;
            GAGApplication app = (GAGApplication) ((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Shows the loader, hides it when the call completes or fails, and on success shows the resend
     * dialog with a dismiss listener that does nothing.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null )return;
        view.get().showLoadingIndicator();
        dataSource.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null ) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null )return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The dialog needs both the activity and the settings; if either is gone,
                        // the success is ignored.
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });
                    }
                });
    }
}
