/*
 * Presenter that can ask the data layer to resend the verification message and, on success, shows
 * a dialog built from the current AppSetting. The Context, the AppSetting and the view are held by
 * weak reference and re-read on every use. The Context is cast to Activity or BaseActivity where
 * the dialog, the no-network notice and the application lookup need it. resendVerification issues
 * its request only while the view field holds a reference.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.XperPointsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XperPointsPresenterImpl implements XperPointsPresenter {
    private AuthenticationFactory authFactory;
    private WeakReference<XperPointsView> view;
    private DataSourceFactory dataSourceFactory;
    private WeakReference<AppSetting> appSetting;
    /**
     * The injected Context must be a BaseActivity for the no-network path and an Activity for
     * getAppSetting and the dialog, or those casts throw ClassCastException.
     */
    private WeakReference<Context> context;
    @Inject
    public XperPointsPresenterImpl(AuthenticationFactory authFactory,
                                   DataSourceFactory dataSource,AppSetting setting, Context context) {
        this.authFactory = authFactory;
        this.dataSourceFactory = dataSource;
        this.appSetting = new WeakReference<>(setting);
        this.context = new WeakReference<>(context);
    }

    @Override
    public void setView(XperPointsView view) {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    public AppSetting getAppSetting() {
        // The fallback runs only when the field is null; if the reference exists but its setting
        // was cleared, null is returned without rebuilding.
        if(appSetting == null){
            if (context.get() == null) return null;
            // Requires both that the Context is an Activity and that its Application is a
            // GAGApplication.
            GAGApplication application = (GAGApplication) ((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void resendVerification() {
        // The guards run in order: a cleared context ends the call, then a missing connection
        // shows the no-network notice and returns, then a missing or cleared view ends it before
        // any request is sent.
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if (view != null) {
            if (view.get() == null) return;
            view.get().showLoadingIndicator();
            // The request runs on a new thread, callbacks are moved to the main thread because
            // they touch the view, and unsubscription happens on the io scheduler.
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
                            // Anything the view throws while showing the error is recorded to
                            // Crashlytics instead of escaping the subscriber.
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
                            // The dialog is shown only while both the context and the settings are
                            // still reachable; the dismiss listener does nothing.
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
}
