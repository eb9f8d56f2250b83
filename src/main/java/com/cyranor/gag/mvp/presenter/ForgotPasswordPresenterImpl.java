/*
 * Validates an email address and sends a password-reset request for it. The outcome goes to a
 * weakly held forgot-password view and to dialogs on a weakly held activity.
 * resetPasswordWithEmail runs validateFields first, which shows at most one error and stops the
 * request. Only then is the loading indicator shown and the request made on a new thread, with
 * callbacks on the main thread. The server message picks an error dialog or a simple message
 * dialog, and only the latter's button leads to forgotPasswordOnSuccess.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.ForgotPasswordView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.facebook.CallbackManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

    private WeakReference<ForgotPasswordView> view;
    private DataSourceFactory datasource;
    private AuthenticationFactory authFactory;
    private CallbackManager callbackManager;
    private WeakReference<Activity> activity;
    private WeakReference<AppSetting> appSetting;

    @Inject
    public ForgotPasswordPresenterImpl(DataSourceFactory datasource, AuthenticationFactory authFactory, Activity activity, AppSetting appSetting) {
        this.datasource = datasource;
        this.authFactory = authFactory;
        this.activity = new WeakReference<>(activity);
        this.callbackManager = CallbackManager.Factory.create();
        this.appSetting = new WeakReference<>(appSetting);
    }

    /**
     * Returns false without any message when settings, view or activity are gone. Otherwise it
     * checks the email format, then emptiness, then the configured length bounds, and shows the
     * translated text of the first check that fails.
     */
    private boolean validateFields(String email) {
        if (getAppSetting() == null) return false;
        if (view == null || view.get() == null) return false;
        if (activity.get() == null) return false;
        if (!Utility.isEmailValid(email)) {
            view.get().showUsernameError(getAppSetting().translate("email-required", activity.get(), R.string.email_required));
            return false;
        }
        int minLengthEmail = getAppSetting().getUserEmailMinLength();
        int maxLengthEmail = getAppSetting().getUserEmailMaxLength();
        // Bounds are inclusive: with a minimum of 6 and a maximum of 50, a length of 5 is too
        // short, while 6 and 50 both pass.
        if (email.length() == 0) {
            view.get().showUsernameError(getAppSetting().translate("email-required", activity.get(), R.string.email_required));
            return false;
        } else if (email.length() < minLengthEmail) {
            view.get().showUsernameError(getAppSetting().translate("email-short", activity.get(), R.string.email_short));
            return false;
        } else if (email.length() > maxLengthEmail) {
            view.get().showUsernameError(getAppSetting().translate("email-long", activity.get(), R.string.email_long));
            return false;
        }
        return true;
    }

    @Override
    public void setView(ForgotPasswordView view) {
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
    public void resetPasswordWithEmail(String email) {
        // Nothing is sent when validation fails, and the loading indicator is not shown.
        if (!validateFields(email))
            return;
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        authFactory.forgotPassword(email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        // Completion hides the indicator even when onNext returned early without a
                        // dialog.
                        if (view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            // Only the exception's message text is passed on, and
                            // Throwable.getMessage may return null.
                            view.get().forgotPasswordOnError(e.getMessage());
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // Without the activity or the settings no dialog is shown, and hiding the
                        // indicator is left to onCompleted.
                        if (activity.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the view is told of success, and
                                // a failed dismiss does not stop that call.
                                try {
                                    dialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                if (view != null && view.get() != null)
                                    view.get().forgotPasswordOnSuccess();
                            }
                        };

                        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };


                        // The error dialog gets only a dismiss listener that does nothing, so
                        // forgotPasswordOnSuccess runs only from the simple message dialog's
                        // button.
                        if (message.getError())
                            DialogHelper.showDialogError(activity.get(), getAppSetting(), message.getText(), "", onDismissListener);
                        else
                            DialogHelper.showDialogSimpleMessage(activity.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);


                        if (view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                    }
                });
    }

    @Override
    public AppSetting getAppSetting() {
        // A cleared referent also triggers the refetch from the application component, not only a
        // null field; the method returns null when the activity is gone.
        if (appSetting == null || appSetting.get() == null){
            if (activity.get() == null) return null;
            GAGApplication application = (GAGApplication)activity.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    public DataSourceFactory getDataSource() {
        return this.datasource;
    }
}
