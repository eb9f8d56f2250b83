package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.OnboardingItem;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Setting;
import com.cyranor.gag.mvp.view.SplashView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the splash screen. startLoad fetches the app settings, then the onboarding pages,
 * and only then lets the view open the main screen. A failure reaches the view as showError: null
 * when the server answers that the service is out, a message when the start could not reach it.
 */
public class SplashPresenterImpl implements SplashPresenter {

    private final String TAG = "SplashPresenterImpl";

    private WeakReference<SplashView> view;
    private DataSourceFactory dataSource;
    private AuthenticationFactory authFactory;
    private WeakReference<Activity> activity;
    private WeakReference<AppSetting> appSetting;

    public SplashPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Activity activity, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.authFactory = authFactory;
        this.activity = new WeakReference<>(activity);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(SplashView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Without a connection no request is sent; the view gets the offline message at once.
     */
    @Override
    public void startLoad() {
        if (activity.get() == null)
            return;

        if (!Utility.isInternetAvailable(activity.get())) {
            if (view != null && view.get() != null && getAppSetting() != null)
                view.get().showError(getAppSetting().translate("offline-toast", activity.get(), R.string.offline_toast));
            return;
        }

        dataSource.getAppSettings()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Setting>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "call on error " + e.getMessage());
                        showStartError(e);
                    }

                    @Override
                    public void onNext(Setting setting) {
                        if (activity.get() == null || getAppSetting() == null)
                            return;

                        // Stored before anything else runs, so every screen after the splash
                        // reads the server's settings and texts.
                        getAppSetting().setSetting(activity.get(), setting);
                        // The app version the site names as current; BaseActivity compares it with
                        // this build's version once per start and offers the update.
                        ConfigHelper.WriteConfig(activity.get(), Constants.AUTH_VERSION,
                                getAppSetting().translate("android-version", ""));
                        ConfigHelper.WriteConfigBoolean(activity.get(), Constants.AUTH_VERSION_CHECKED, false);
                        loadOnBoarding();
                    }
                });
    }

    /**
     * The second half of startLoad. The main screen opens only once the pages are stored.
     */
    private void loadOnBoarding() {
        dataSource.getOnBoarding()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ArrayList<OnboardingItem>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "call on error " + e.getMessage());
                        showStartError(e);
                    }

                    @Override
                    public void onNext(ArrayList<OnboardingItem> onboardingItems) {
                        if (getAppSetting() == null)
                            return;

                        getAppSetting().setOnboardingItems(onboardingItems);
                        if (view != null && view.get() != null)
                            view.get().gotoMainActivity();
                    }
                });
    }

    /**
     * HTTP 503 is the service being out: the view shows its out-of-service panel (null message).
     * Any other failure gets a message, so the view offers a retry.
     */
    private void showStartError(Throwable e) {
        try {
            if (view == null || view.get() == null)
                return;

            if (e instanceof HttpException && ((HttpException) e).code() == 503) {
                view.get().showError(null);
                return;
            }

            String message = e.getMessage();
            if (message == null) {
                if (activity.get() == null || getAppSetting() == null)
                    return;
                message = getAppSetting().translate("offline-toast", activity.get(), R.string.offline_toast);
            }
            view.get().showError(message);
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Asks for the link from an e-mail and hands the target of its redirect to the view. A link
     * that does not redirect, or cannot be reached, hands on an empty string, so the view keeps
     * the link it was opened with.
     */
    public void getLink(final String link) {
        Observable.fromCallable(() -> resolveRedirect(link))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "call on error " + e.getMessage());
                        if (view != null && view.get() != null)
                            view.get().getRedirectDeepLink("");
                    }

                    @Override
                    public void onNext(String deepLink) {
                        if (view != null && view.get() != null)
                            view.get().getRedirectDeepLink(deepLink);
                    }
                });
    }

    /**
     * One hop: the redirect is not followed, its Location names the target (made absolute against
     * the link), so the target itself is never fetched.
     */
    private String resolveRedirect(String link) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        Request request = new Request.Builder().url(link).build();
        try (Response response = client.newCall(request).execute()) {
            String location = response.header("Location");
            if (!response.isRedirect() || location == null)
                return "";
            HttpUrl target = request.url().resolve(location);
            return target != null ? target.toString() : location;
        }
    }

    /**
     * Refreshes the stored profile of the logged-in user. Nothing is sent when nobody is logged in.
     */
    @Override
    public void getMeUserProfile() {
        if (activity.get() == null)
            return;

        if (!authFactory.isLoggedIn())
            return;

        if (!Utility.isInternetAvailable(activity.get()))
            return;

        dataSource.getMeUserProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "call on error " + e.getMessage());
                    }

                    @Override
                    public void onNext(User user) {
                        if (activity.get() == null || getAppSetting() == null)
                            return;

                        getAppSetting().setMeProfile(activity.get(), user);
                    }
                });
    }

    public AppSetting getAppSetting() {
        // A null field is filled again from the application component.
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
        return dataSource;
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
}
