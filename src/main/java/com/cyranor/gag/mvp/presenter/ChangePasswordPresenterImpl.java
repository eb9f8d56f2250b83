/*
 * Presents the change-password screen. changePassword validates in order: the current password
 * only when the profile has a local account, then equality of the new and confirmation passwords.
 * Only after both checks pass does it send the current and new passwords to the data source in the
 * background, closing the view on success or passing the error to the view on failure.
 * resendVerification asks the data source to resend a verification and shows a dialog on success.
 * Activity, view and settings are weakly held and re-checked before each use, and setView must be
 * called first or requests return without showing anything.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {


    private WeakReference<Activity> activity;
    private WeakReference<com.cyranor.gag.mvp.view.ChangePasswordView> view;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory datasource;

    @Inject
    public ChangePasswordPresenterImpl(DataSourceFactory datasource, Activity activity, AppSetting setting) {
        this.appSetting = new WeakReference<>(setting);
        this.datasource = datasource;
        this.activity = new WeakReference<>(activity);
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
    public void changePassword(String curPass, String newPass, String confPass) {
        if (activity.get() == null)
            return;
        // The current password is checked only when the profile reports a local account; otherwise
        // any value, including an empty one, goes on to the next step.
        if(getAppSetting().getMeProfile(activity.get()).getHasLocalAccount()) {
            if (!getAppSetting().isValidPassword(curPass)) {
                handleInvalidPassword(curPass);
                return;
            }
        }
        // newPass must not be null, since equals is called on it; the confirmation is used only
        // for this comparison and is never sent.
        if (!arePasswordEqual(newPass, confPass)) {
            handleMishmatchPassword();
            return;
        }
        handleChangePasswordRequest(curPass, newPass);
    }

    @Override
    public void setView(com.cyranor.gag.mvp.view.ChangePasswordView view) {
        this.view = new WeakReference<>(view);
    }

    private boolean arePasswordEqual(String oldPass, String newPass) {
        return oldPass.equals(newPass);
    }

    /**
     * Exits without showing the loading indicator when the activity is gone, the network is down
     * (the activity must then be a BaseActivity for the cast) or no view is set.
     */
    private void handleChangePasswordRequest(String oldPass, String newPass) {
        if (activity.get() == null)
            return;
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        // The request runs on a new thread, and results arrive on the main thread, where the view
        // is updated.
        datasource
                .changePassword(oldPass, newPass)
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
                        // Errors thrown while updating the view are recorded to Crashlytics
                        // instead of escaping the subscriber.
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void value) {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().closeMe();
                    }
                });
    }


    private void handleMishmatchPassword() {
        if (activity.get() == null)
            return;
        // Both the activity and the settings are needed to translate the mismatch message; the
        // view is checked only afterwards.
        if (getAppSetting() == null)
            return;
        String message = getAppSetting().translate("password-mismatch", activity.get(), R.string.password_mismatch);
        if (view == null || view.get() == null) {
            return;
        }
        view.get().showPasswordMishmatchError(message);

    }

    /**
     * Only the length rules produce a message: a password that fails isValidPassword while its
     * length is within range shows nothing here, though changePassword still stops.
     */
    private void handleInvalidPassword(String password) {
        if (getAppSetting() == null)
            return;
        if (password.length() < getAppSetting().getUserPasswordMinLength()) {
            if (activity.get() == null)
                return;
            if (view == null || view.get() == null) {
                return;
            }
            String message = getAppSetting().translate("password-short", activity.get(), R.string.password_short);
            // Example: with a minimum of 6, every literal [min] in the translated text becomes 6.
            // Pattern.quote is required because unquoted brackets form a regex character class,
            // which would replace each single m, i or n instead.
            message = message.replaceAll(Pattern.quote("[min]"), Integer.toString(getAppSetting().getUserPasswordMinLength()));
            view.get().showInvalidPasswordError(message);

        } else if (password.length() > getAppSetting().getUserPasswordMaxLength()) {
            if (activity.get() == null)
                return;
            if (view == null || view.get() == null) {
                return;
            }
            String message = getAppSetting().translate("password-long", activity.get(), R.string.password_long);
            // Same substitution, putting the maximum length in place of [max].
            message = message.replaceAll(Pattern.quote("[max]"), Integer.toString(getAppSetting().getUserPasswordMaxLength()));
            view.get().showInvalidPasswordError(message);

        }

    }


    @Override
    public AppSetting getAppSetting() {
        // Falls back to the application's component when no reference is held; the result can
        // still be null if the weak reference has been cleared.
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
    public void resendVerification() {
        if (activity.get() == null)
            return;
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        // The view must be set before a resend; without it the method returns before starting the
        // request.
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
        }else
            return;

        datasource
                .postResendVerification()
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
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void value) {
                        // Success shows the resend-verification dialog on the activity; unlike the
                        // other callbacks, this one needs the activity and settings rather than
                        // the view.
                        if (activity.get() == null)
                            return;
                        if(getAppSetting() == null)
                            return;

                        DialogHelper.showDialogResendVerification(activity.get(),getAppSetting(),new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                });
    }
}
