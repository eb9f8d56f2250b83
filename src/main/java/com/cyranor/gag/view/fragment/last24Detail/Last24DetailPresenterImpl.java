/*
 * Presenter for a detail screen that keeps a data source and an authentication factory directly,
 * and holds the view, context and settings only through weak references. The signed-in user's
 * profile is read once, when the presenter is built. The two view-recording methods send a
 * question or article id through the data source on an IO thread, and their subscriber ignores
 * every result and error. The pause, resume and destroy hooks do nothing.
 */
package com.cyranor.gag.view.fragment.last24Detail;

import android.app.Activity;
import android.content.Context;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Last24DetailPresenterImpl implements Last24DetailPresenter {
    private final String TAG = "NAPresenterImpl";
    private DataSourceFactory dataSource;
    /**
     * Held weakly so the presenter does not keep the screen alive after it is gone; get() returns
     * null once the view is collected.
     */
    private WeakReference<Last24DetailView> view;
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    private User meProfile;

    private AuthenticationFactory authFactory;

    public Last24DetailPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
        this.authFactory = authFactory;
        // Reads the profile from the settings argument directly, not through the weak reference,
        // so it works even if that reference is cleared later.
        meProfile = appSetting.getMeProfile(context);

    }

    @Override
    public void setView(Last24DetailView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public AppSetting getAppSetting() {
        // If no settings reference is held, one is rebuilt from the application's component; a
        // collected context yields null instead.
        if (appSetting == null) {
            if (context.get() == null)
                return null;
            // The cast means this fallback only works when the stored context is an Activity; any
            // other Context throws ClassCastException.
            GAGApplication application = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        // Can still be null if the settings object has been collected since construction.
        return appSetting.get();
    }

    @Override
    public void postQuestionsView(int postId) {
        // Fire-and-forget: the request is subscribed on the IO scheduler, and failures reach an
        // empty onError, so the caller never learns the outcome.
        getDataSource().postQuestionsView(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    @Override
    public void postArticlesView(int articleId) {
        getDataSource().postArticlesView(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }


}
