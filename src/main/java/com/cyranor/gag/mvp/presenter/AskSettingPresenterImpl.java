/*
 * Presenter for the ask-settings screen that drives two remote requests through the data source.
 * It holds the view, the activity and the app settings through weak references, so it does not
 * keep them alive. getInvitees and resendVerification follow one pattern. They stop if the
 * activity is gone, show the no-connection prompt when offline, and otherwise proceed only if a
 * view is attached. They then show a loading indicator, subscribe on a new thread and receive
 * results on the Android main thread. setView must be called before either request, or nothing is
 * sent. Errors hide the indicator and go to the view, and failures while reporting them are sent
 * to Crashlytics.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.mvp.view.AskSettingView;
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

public class AskSettingPresenterImpl implements AskSettingPresenter
{
    /**
     * Checked again in every callback, because the view can be collected while a request is still
     * running.
     */
    private WeakReference<AskSettingView> view;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory datasource;
    /**
     * Used for the connectivity check, the no-connection prompt and the verification dialog; it is
     * cast to BaseActivity on the offline path.
     */
    private WeakReference<Activity> activity;


    /**
     * The injected activity must be a BaseActivity for the offline path to work, since both
     * requests cast it to that type.
     */
    @Inject
    public AskSettingPresenterImpl(DataSourceFactory datasource, Activity context, AppSetting appSetting)
    {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = datasource;
        this.activity = new WeakReference<>(context);
    }

    @Override
    public void setView(AskSettingView view)
    {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void destroy()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public DataSourceFactory getDataSource()
    {
        return datasource;
    }

    @Override
    public void getInvitees(String query, int page, int size)
    {
        // Without a live activity there is nothing to check connectivity against, so the request
        // is dropped.
        if(activity.get() == null)
        {
            return;
        }

        // When offline, shows the no-connection prompt instead of sending the request.
        if(!Utility.isInternetAvailable(activity.get()))
        {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        // No request is made without an attached view, since there would be nowhere to show the
        // loading state or the results.
        if(null != view && null != view.get())
        {
            view.get().showLoadingIndicator();
            // The request runs on a new thread for each call. observeOn moves every callback to
            // the main thread, so view methods run only on the UI thread, and unsubscribing
            // happens on the io scheduler.
            datasource.getInvitees(query, page, size)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Users>() {
                        // Runs after all items have been delivered and hides the indicator shown
                        // before subscribing; on failure onError hides it instead.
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
                            // The view may throw while presenting the error. Catching here stops
                            // that failure from leaving the subscriber and records it with
                            // Crashlytics instead.
                            try
                            {
                                if(null != view && null != view.get())
                                {
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }
                            catch (Throwable ex)
                            {
                                FirebaseCrashlytics.getInstance().recordException(ex);

                            }
                        }

                        // Hands each page of invitees to the view and leaves hiding the indicator
                        // to onCompleted.
                        @Override
                        public void onNext(Users response)
                        {
                            Log.d("AskSettingPresenterImpl", response.toString());
                            if(null != view && null != view.get())
                            {
                                view.get().onInviteesCallback(response);
                            }
                        }
                    });
        }
    }

    /**
     * Returns the injected settings. Only when the field is null does it fetch them from the
     * application's component and cache them weakly. Because the reference is weak, the result can
     * still be null, and callers check for that.
     */
    @Override
    public AppSetting getAppSetting() {
        if(appSetting == null){
            if(activity.get() == null)
                return null;

            GAGApplication app = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Uses the same guards as getInvitees: it needs a live activity, a connection and an attached
     * view before it sends the request.
     */
    @Override
    public void resendVerification() {
        if(activity.get() == null)
        {
            return;
        }
        if(!Utility.isInternetAvailable(activity.get()))
        {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }
        if(null != view && null != view.get())
        {
            view.get().showLoadingIndicator();
            datasource.postResendVerification()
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

                        // Runs once for each emitted item. A stream that completes without
                        // emitting only hides the indicator and shows no dialog.
                        @Override
                        public void onNext(Void Void)
                        {

                            if(activity.get() == null)
                            {
                                return;
                            }
                            // The dialog needs both a live activity and settings; if either is
                            // missing, the confirmation is skipped.
                            if(getAppSetting() == null)
                            {
                                return;
                            }

                            // Dismissing the dialog triggers no further action here.
                            DialogHelper.showDialogResendVerification(activity.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                        }
                    });

        }
    }
}
