/*
 * Signs the user in with a social access token and then loads the user's own profile before the
 * main screen opens. loginWithSocial saves the token on the view, sends the grant type, email and
 * token to the authentication factory, records an analytics login event for each result, and
 * reports success to the view. getMeUserProfile checks connectivity, fetches the profile, stores
 * it in AppSetting and tells the view to go to the main activity, and it does this even when the
 * fetch fails. Network work runs on a new thread and its results are handled on the main thread.
 * The view and activity are held weakly and checked before each use.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.mvp.view.LoginSNView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginSNPresenterImpl implements LoginSNPresenter {


    /**
     * The referents can be collected at any time, so they are read through get() and checked for
     * null.
     */
    private WeakReference<Activity> activity;
    private final AuthenticationFactory authFactory;
    private WeakReference<LoginSNView> view;
    private WeakReference<AppSetting> appSetting;
    /**
     * The source for the profile request in getMeUserProfile, also returned by getDataSource.
     */
    private DataSourceFactory dataSource;


    @Inject
    public LoginSNPresenterImpl(Activity activity, DataSourceFactory dataSource, AuthenticationFactory authFactory, AppSetting appSetting) {

        this.activity = new WeakReference<>(activity);
        this.authFactory = authFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.dataSource = dataSource;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setView(LoginSNView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * If setView was never called or the view is gone, no token is saved and no request is made.
     */
    @Override
    public void loginWithSocial(final String grantType, String email, String gender, String birthdate, String avatar, String accessToken) {


        if (view != null) {

        if (view.get() != null) {
            view.get().showLoadingIndicator();
            // The token is saved on the view before the request, so it is kept even if the sign-in
            // then fails.
            view.get().saveTokenAccess(accessToken);
            // Only grantType, email and accessToken reach the authentication call.
            authFactory.signinSocial(grantType, email, accessToken)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AuthContent>() {
                        @Override
                        public void onCompleted() {
                            if (view != null) {
                                if (view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                    // Case-insensitive mapping: "Facebook" gives FACEBOOK,
                                    // "GOOGLE" gives GOOGLE, and any other grant type counts as
                                    // EMAIL.
                                    LoginType type = LoginType.EMAIL;
                                    if (grantType.equalsIgnoreCase("facebook"))
                                        type = LoginType.FACEBOOK;
                                    else if (grantType.equalsIgnoreCase("google"))
                                        type = LoginType.GOOGLE;
                                    // Success is reported on completion; the analytics event is
                                    // sent earlier in onNext.
                                    view.get().loginSocialOnSuccess(type);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null)
                                    return;
                                if (view.get() == null)
                                    return;
                                view.get().hideLoadingIndicator();
                                // Only the exception's message is passed on, which may be null.
                                view.get().loginSocialOnError(e.getMessage());
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(AuthContent authContent) {
                            if (view == null)
                                return;
                            if (view.get() == null)
                                return;

                            // Same mapping as in onCompleted; change both together if a new grant
                            // type is added.
                            LoginType type = LoginType.EMAIL;
                            if (grantType.equalsIgnoreCase("facebook"))
                                type = LoginType.FACEBOOK;
                            else if (grantType.equalsIgnoreCase("google"))
                                type = LoginType.GOOGLE;

                            // Receives the activity as read now, which may be null once the
                            // activity has been collected.
                            AnalyticsHelper.trackLogin(activity.get(), getAppSetting(), type);
                            view.get().hideLoadingIndicator();
                        }
                    });
            }

    }
    }


    @Override
    public AppSetting getAppSetting() {
        if ( appSetting == null) {
            if ( activity.get() == null)
             return null;
            GAGApplication app = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>( app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }




    /**
     * Continues to the main activity whether or not the profile loads, so a failed fetch does not
     * block login.
     */
    @Override
    public void getMeUserProfile() {

        if (activity.get() == null)
            return;

        // Casts the activity to BaseActivity, so this method requires a BaseActivity and otherwise
        // throws ClassCastException when offline.
        if (!Utility.isInternetAvailable( activity.get() )) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }

        if (view != null) {
            if (view.get() != null) {
                view.get().showLoadingIndicator();
                dataSource.getMeUserProfile()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<User>() {
                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    if (view.get() != null)
                                        view.get().hideLoadingIndicator();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    if (view == null)
                                        return;
                                    if (view.get() == null)
                                        return;

                                    view.get().hideLoadingIndicator();
                                    System.out.println("call on error " + e.getMessage());

                                } catch (Throwable t) {
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }

                                // Read again outside the try, so the screen still moves on even if
                                // the code above threw.
                                if (view == null)
                                    return;
                                if (view.get() == null)
                                    return;
                                view.get().loginSocialOnSuccessProcessToMainActivity();
                            }

                            @Override
                            public void onNext(User user) {
                                if (view == null)
                                    return;
                                if (view.get() == null)
                                    return;
                                // Without settings the profile cannot be stored, so the view is
                                // not moved on from this callback.
                                if (getAppSetting() == null)
                                    return;

                                // The profile is stored before navigation, so the main screen can
                                // read it from AppSetting.
                                getAppSetting().setMeProfile(activity.get(), user);
                                view.get().loginSocialOnSuccessProcessToMainActivity();

                            }
                        });
            }
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }
}
