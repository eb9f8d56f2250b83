/*
 * Fetches activity stats for a date range and passes the result to the view. The view, context and
 * settings are held through weak references, so each use checks them again and skips the work once
 * they are gone. setView must be called before bibilenstats, or the request is never made. The
 * request runs on the IO scheduler and its callbacks run on the main thread, where they hide the
 * loading indicator and pass on either the response or the error.
 */
package com.cyranor.gag.view.fragment.myActivity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.BibilenStatsResponse;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyActivityPresenterImpl implements MyActivityPresenter {
    private final String TAG = "NAPresenterImpl";
    private WeakReference<MyActivityView> view;
    private DataSourceFactory dataSource;
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    private AuthenticationFactory authFactory;
    private User meProfile;


    public MyActivityPresenterImpl(DataSourceFactory dataSource , AuthenticationFactory factory , Context context , AppSetting appSetting) {
        this.dataSource = dataSource;
        // Weak references stop the presenter from keeping the context or settings alive after they
        // are released.
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
        this.authFactory = factory;
        // The profile is read only once, here, from the settings object passed in.
        this.meProfile = appSetting.getMeProfile(context);
    }

    @Override
    public void setView(MyActivityView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public AppSetting getAppSetting() {
        // Rebuilding from the application component requires the held context to be an Activity;
        // if the context has been collected, this returns null.
        if (appSetting == null) {

            if (context.get() == null)
                return null;

            GAGApplication gagApplication = (GAGApplication) ((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }


        // Can still return null if the settings object has been garbage-collected.
        return appSetting.get();
    }


    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void bibilenstats(String start , String end) {

        if (context.get() == null)
            return;

        // Without connectivity, the no-network prompt is raised on the context, which must be a
        // BaseActivity, and no request is made.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;

        view.get().showLoadingIndicator();
        // The request runs on the IO scheduler and its results arrive on the main thread, so the
        // callbacks below may touch views directly.
        getDataSource().bibilenstats(start,end).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<BibilenStatsResponse>() {
            @Override
            public void onCompleted() {
                if (view != null && view.get()!= null)
                    view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "bibilenstats request failed", e);
                if (view != null && view.get()!= null) {
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                }
            }

            @Override
            public void onNext(BibilenStatsResponse response) {
                // Both onNext and onCompleted hide the indicator, and each does nothing if the
                // view has been collected in the meantime.
                if (view != null && view.get()!= null) {
                    view.get().hideLoadingIndicator();
                    view.get().getBibilenstats(response);
                }
            }
        });

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

}
