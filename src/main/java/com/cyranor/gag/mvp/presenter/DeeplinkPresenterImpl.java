/*
 * Drives the deep-link screen by fetching a user profile and running a verification check through
 * the shared data source, then reporting results to a view attached with setView. The view,
 * context and app setting are held only through weak references. Every callback therefore first
 * checks that the view or context still exists, and silently does nothing if it has been
 * collected. Network work runs on a new thread, and results come back on the Android main thread,
 * where the view methods are called.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.DeeplinkView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeeplinkPresenterImpl implements DeeplinkPresenter {
    private DataSourceFactory dataSource;
    /**
     * Null until setView is called, so every view call checks both the reference and its target.
     */
    private WeakReference<DeeplinkView> view;
    private final String TAG = "DeeplinkPresenterImpl";
    private AuthenticationFactory authFactory;
    /**
     * Weakly held so the presenter does not keep the screen alive; getAppSetting casts it to
     * Activity.
     */
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;

    @Inject
    public DeeplinkPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting =new WeakReference<>(appSetting);
        this.authFactory = authFactory;
    }

    /**
     * Requests the profile and passes the single User to onProfileResponse. The loading indicator
     * is hidden on completion or on error. Any exception thrown while showing the error is
     * recorded to Crashlytics instead of propagating.
     */
    @Override
    public void getProfile(int profileId) {
        dataSource.getProfile(profileId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        if (view != null && view.get() != null) {
                            Log.d(TAG, user.getId() + "");
                            view.get().onProfileResponse(user);
                        }
                    }
                });
    }

    /**
     * Returns the weakly held app setting, which may be null once collected. Only when the field
     * itself is null does it rebuild the reference from the application component, which needs the
     * context to be an Activity whose application is a GAGApplication.
     */
    @Override
    public AppSetting getAppSetting() {

        if (appSetting == null) {
            if (context.get() == null)
                return null;

            GAGApplication application = (GAGApplication) ((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Does nothing unless both context and view are still alive. When the helper reports back, a
     * non-null user is saved as the own profile in app setting. The view then gets fromType
     * unchanged, together with the verified flag.
     */
    @Override
    public void checkIfUserVerify(final int fromType){

        if (context.get() == null)
            return;

        if (view == null || view.get() == null)
            return;

        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSource, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user , boolean isVerified) {

                if (user != null) {
                    if (context.get() == null)
                        return;

                    if (getAppSetting() == null)
                        return;

                    getAppSetting().setMeProfile(context.get(), user);
                }

                if (view != null && view.get() != null)
                    view.get().onIfUserVerify(fromType,isVerified);
            }
        });
    }

    @Override
    public void setView(DeeplinkView view) {
        this.view = new WeakReference<>(view);
    }


    /**
     * Lifecycle hooks do nothing; in-flight callbacks rely on the weak-reference checks.
     */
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
        return dataSource;
    }


}
