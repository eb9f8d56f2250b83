/*
 * Handles Facebook login for a LoginAView. As a FacebookCallback it receives the login result,
 * asks the Graph API for the user's gender, email and picture, and passes a picture URL, gender,
 * email and access token to the view. loginWithSocial then saves the token through the view and
 * signs in to the app's backend through AuthenticationFactory, reporting the outcome to the view
 * on the main thread. The view, activity and settings are held only through weak references, so
 * each callback checks that the view still exists and otherwise drops the result. Until setView
 * has been called, none of these results reach anyone.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.mvp.view.LoginAView;
import com.cyranor.gag.util.AppSetting;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginAPresenterImpl implements LoginAPresenter, FacebookCallback {
    /**
     * Weak, so the presenter never keeps a finished screen alive. It is null until setView runs,
     * which is why every check tests both the field and get().
     */
    private WeakReference<LoginAView> view;
    private WeakReference<Activity> activity;
    private final AuthenticationFactory authFactory;
    private WeakReference<AppSetting> appSetting;
    /**
     * Created once per presenter and handed out unchanged by getCallbackManager. Facebook delivers
     * login results only through the manager a callback was registered with.
     */
    private CallbackManager callbackManager;
    private WeakReference<JSONObject> user;

    @Inject
    public LoginAPresenterImpl(Activity activity, AuthenticationFactory factory, AppSetting appSetting) {
        this.callbackManager = CallbackManager.Factory.create();
        this.activity = new WeakReference<>(activity);
        this.authFactory = factory;
        this.appSetting = new WeakReference<>(appSetting);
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
    public void setView(LoginAView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onSuccess(Object o) {
        // Reads the SDK's current token rather than the result object, so the token must already
        // be set when this callback runs.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        Log.d("FacebookCallback", "onSucces Facebook " + accessToken.getToken());

        // The request is answered asynchronously, and the lambda below handles its response.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    user = new WeakReference<>(object);
                    try {
                        // Throws if the response carries no picture data
                        JSONObject picture = (JSONObject) user.get().get("picture");
                        JSONObject pictureData = (JSONObject) picture.get("data");
                        // The user's id goes into a Graph picture path with a fixed width and
                        // height of 600, so the view gets a square picture URL whatever picture
                        // data came back.
                        String url = "https://graph.facebook.com/" + user.get().getString("id") + "/picture?width=" + 600 + "&height=" + 600;

                        if (view == null || view.get() == null)
                            return;

                        view.get().facebookLoginOnSuccess(url, user.get().getString("gender"), user.get().getString("email"), accessToken.getToken());
                    } catch (JSONException e) {
                        if (view != null && view.get() != null)
                            view.get().facebookLoginOnError(e.toString());
                    }
                });
        Bundle parameters = new Bundle();
        // Only these three fields are requested, which are the ones the lambda reads, together
        // with the id.
        parameters.putString("fields", "gender, email, picture");
        request.setParameters(parameters);
        GraphRequest.executeBatchAsync(request);
    }

    @Override
    public void onCancel() {
        Log.d("FacebookCallback", "onCancel Facebook");
    }

    @Override
    public void onError(FacebookException error) {
        // Anything thrown while building the log message, such as by a null error, is recorded to
        // Crashlytics instead of escaping the callback.
        try {
            Log.d("FacebookCallback", "onError Facebook" + error.getMessage());
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void loginWithSocial(String provider, String email, String token) {
        // Without a view the sign-in is skipped entirely, and the token is not saved either.
        if (view == null || view.get() == null)
            return;

        // The token is stored through the view before the backend call starts, so it is kept even
        // if sign-in later fails.
        view.get().saveTokenAccess(token);
        // Work is subscribed on a new thread and observed on the Android main thread, so every
        // view call below runs on the UI thread. Unsubscription happens on the io scheduler.
        authFactory.signinSocial(provider, email, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AuthContent>() {
                    @Override
                    public void onCompleted() {
                        // Success is only reported in onCompleted, after any onNext, so the view
                        // hears about success once the stream has ended.
                        if (view == null || view.get() == null)
                            return;
                        view.get().hideLoadingIndicator();
                        view.get().loginSocialOnSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The catch stops an exception thrown by the view from escaping onError
                        // and records it to Crashlytics.
                        try {
                            if (view == null || view.get() == null)
                                return;
                            view.get().hideLoadingIndicator();
                            view.get().loginSocialOnError(e.getMessage());
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(AuthContent authContent) {
                        // Each emitted AuthContent only hides the indicator. Its contents are not
                        // read here.
                        if (view == null || view.get() == null)
                            return;
                        view.get().hideLoadingIndicator();
                    }
                });
    }

    @Override
    public AppSetting getAppSetting() {
        // The application component is consulted only when the field itself is null. Otherwise the
        // weakly held setting is returned, which is null once it has been collected.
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
        return null;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }
}
