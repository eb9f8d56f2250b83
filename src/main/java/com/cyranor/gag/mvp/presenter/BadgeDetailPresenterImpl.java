/*
 * Presenter for the badge-detail screen. Its only remote action is asking the data source to
 * resend verification. The view, settings and context are held weakly and checked again before
 * each use. The request is sent only when the context is alive, the device is online and a view is
 * attached. Results arrive on the Android main thread: completion hides the loading indicator,
 * errors are shown by the view, and an emitted item opens the resend dialog. Along these paths the
 * context is cast to Activity and BaseActivity, so the injected Context must be an activity.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.mvp.view.BadgeDetailView;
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

public class BadgeDetailPresenterImpl implements BadgeDetailPresenter {

    private final String TAG = "BadgeDetailImpl";
    private Badge badge;
    private WeakReference<BadgeDetailView> view;
    private DataSourceFactory dataSourceFactory;
    private WeakReference<AppSetting> appSetting;
    /**
     * Typed as Context but used as an Activity for getApplication, the offline prompt and the
     * dialog.
     */
    private WeakReference<Context> context;


    @Inject
    public BadgeDetailPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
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
    public void setView(BadgeDetailView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }


    /**
     * Falls back to the application component's settings only when the field is null. The weak
     * reference can still return null, so callers check the result.
     */
    @Override
    public AppSetting getAppSetting() {
        if(appSetting == null){
            if(context.get() == null)
                return null;

            GAGApplication app = (GAGApplication) ((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void resendVerification() {
        if(context.get() == null)
        {
            return;
        }
        // When offline, shows the no-connection prompt and sends nothing.
        if(!Utility.isInternetAvailable(context.get()))
        {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        // Nothing is sent without an attached view, because the loading state and any errors need
        // one.
        if(null != view && null != view.get())
        {
            view.get().showLoadingIndicator();
            // The request runs on a new thread, and callbacks come back on the main thread, so the
            // view and the dialog are touched only there.
            dataSourceFactory.postResendVerification()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted()
                        {
                            if(null != view && null != view.get())
                            {
                                view.get().hideLoadingIndicator();
                            }
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // Catches the view throwing while reporting the error; such failures
                            // go to Crashlytics instead of leaving the subscriber.
                            try
                            {
                                if(null != view && null != view.get())
                                {
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }
                            catch (Throwable exception)
                            {
                                FirebaseCrashlytics.getInstance().recordException(exception);

                            }
                        }

                        // Called once for each emitted item. If the Void stream completes without
                        // emitting, no dialog appears and only the indicator is hidden.
                        @Override
                        public void onNext(Void Void)
                        {

                            if(context.get() == null)
                            {
                                return;
                            }
                            // Building the dialog needs both the context and the settings, so if
                            // either is gone the dialog is skipped.
                            if(getAppSetting() == null)
                            {
                                return;
                            }

                            DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                        }
                    });

        }
    }
}
