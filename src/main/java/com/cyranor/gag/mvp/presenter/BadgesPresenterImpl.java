/*
 * Presenter for the badges screen that loads a user's profile and handles verification. It holds
 * the view, context and settings weakly. It keeps the latest profile and user id as plain fields,
 * which both setProfile and getProfile overwrite. setProfile pushes a user the caller already has
 * straight to the view. getProfile fetches a user by id on a new thread and delivers it on the
 * Android main thread. resendVerification follows the same guarded pattern and ends in a dialog.
 * isVerified hands off to UserVerifiedHelper and reports the flag to the view it is given.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BadgesView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BadgesPresenterImpl implements BadgesPresenter
{
    private final String TAG = "BadgesPresenterImpl";
    private WeakReference<BadgesView> view;
    private DataSourceFactory dataSourceFactory;
    private WeakReference<AppSetting> appSetting;
    /**
     * Injected as an Activity; the casts to Activity and BaseActivity below depend on that.
     */
    private WeakReference<Context> context;
    /**
     * The latest profile received, from setProfile or from a successful getProfile.
     */
    private User meProfile;
    /**
     * Holds the id from whichever profile call ran last; getProfile sets it before its request
     * returns.
     */
    private Integer userId;


    @Inject
    public BadgesPresenterImpl(DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(activity);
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
    public void setView(BadgesView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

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

    /**
     * Needs a live context, a connection and an attached view, checked in that order. The first
     * one missing ends the call, and only the offline case tells the user.
     */
    @Override
    public void resendVerification() {
        if(context.get() == null)
        {
            return;
        }
        if(!Utility.isInternetAvailable(context.get()))
        {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if(null != view && null != view.get())
        {
            view.get().showLoadingIndicator();
            // Runs the request on a new thread and delivers callbacks on the main thread, where
            // the view and the dialog are updated.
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
                            // If the view throws here, the exception is caught and reported to
                            // Crashlytics so it does not leave the subscriber.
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

                        // Opens the resend dialog once per emitted item; an empty completion only
                        // hides the indicator.
                        @Override
                        public void onNext(Void Void)
                        {

                            if(context.get() == null)
                            {
                                return;
                            }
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

    /**
     * Accepts a profile the caller already has. The user must be non-null, because its id is read
     * first. The loading indicator is hidden here too, since no request follows.
     */
    @Override
    public void setProfile(User user) {
        userId = user.getId();
        this.meProfile = user ;

        if(null != view && null != view.get() ){
            view.get().onProfileResponse(meProfile);
            view.get().hideLoadingIndicator();

        }
    }

    @Override
    public void getProfile(int id,boolean openChat) {
        if(context.get() == null)
        {
            return;
        }
        if(!Utility.isInternetAvailable(context.get()))
        {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        // An absent view ends the call before userId is updated, so a skipped call leaves the
        // previous id in place.
        if(null != view && null != view.get())
        {
            view.get().showLoadingIndicator();
        }
        else
            return;
        // Set before the request, so userId holds the requested id even if the fetch fails.
        userId = id;
        Log.d(TAG, "id: "+id);
        dataSourceFactory.getProfile(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                        if(null != view && null != view.get())
                        {
                            view.get().hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the indicator and go to the view; anything the view throws
                        // while doing so is recorded with Crashlytics.
                        try
                        {
                            if(null != view && null != view.get())
                            {
                                view.get().hideLoadingIndicator();
                                System.out.println("call on error "+e.getMessage());
                                view.get().showGAGError(e);
                            }
                        }
                        catch (Throwable ex)
                        {
                            FirebaseCrashlytics.getInstance().recordException(ex);

                        }
                    }

                    // Stores the fetched user as the current profile before handing it to the
                    // view; hiding the indicator waits for onCompleted.
                    @Override
                    public void onNext(User me) {
                        Log.d(TAG, ""+me.getId());
                        meProfile = me;
                        if(null != view && null != view.get())
                        {
                            view.get().onProfileResponse(meProfile);
                        }
                    }
                });
    }

    /**
     * The listener reports to the view argument, which shadows the field. The result therefore
     * goes to the view the caller passed, even if a different view is attached.
     */
    @Override
    public void isVerified(BadgesView view) {
        UserVerifiedHelper.isVerified(context.get(), view, dataSourceFactory,new UserVerifiedListener(){
            @Override
            public void onUserVerified(User user, boolean isVerified) {
                view.isVerified(isVerified);
            }
        });



    }


}
