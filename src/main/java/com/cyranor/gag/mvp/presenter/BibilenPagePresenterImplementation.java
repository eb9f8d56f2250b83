/*
 * Loads one page of Bibilen users for a topic and hands the response parts to a weakly held view.
 * getBibilenPage checks the context and connectivity, then fetches on a new thread and delivers
 * callbacks on the Android main thread. The view must be attached through setView before a
 * request, or the call returns without fetching. The context, view and settings are all held
 * weakly, so any of them can become null while a request is in flight. Each callback re-checks the
 * view before touching it.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.PageOfBibilenUsersResponse;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BibilenPageView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BibilenPagePresenterImplementation implements BibilenPagePresenter {
    /**
     * Log tag for the debug messages in the subscriber callbacks.
     */
    private final String TAG = "BibilenPagePresenter";
    private ArrayList<User> bibilenProfiles;
    private ArrayList<BibilenAnswerCarrouselItem> carouselItems;
    private DataSourceFactory dataSourceFactory;
    /**
     * Stays null until setView runs, and getBibilenPage does nothing while it is null or cleared.
     */
    private WeakReference<BibilenPageView> view = null;
    /**
     * The no-connection path casts this to BaseActivity, so the injected context must be one.
     */
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;

    @Inject
    public BibilenPagePresenterImplementation(DataSourceFactory dataSourceFactory,
                                              Context context,
                                              AppSetting appSetting) {
        this.dataSourceFactory = dataSourceFactory;
        // Held weakly, so getAppSetting can return null once the settings object is collected.
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    /**
     * The connectivity check runs before the view check, so the no-wifi notice appears even when
     * no view is attached.
     */
    @Override
    public void getBibilenPage(Integer topicId, Boolean opinionsSection, Integer gender, Integer page, Integer pageSize) {
        if (context.get() == null)
            return;

        // The context is cast to BaseActivity here, so a non-activity context would throw a
        // ClassCastException on this path.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if(view==null || view.get() ==null)
            return;

        // The spinner is shown only for page 1. A null page is requested as page 1 below but
        // shows no spinner.
        if(page !=null && page==1){
            view.get().showLoadingIndicator();
        }
        // Null arguments fall back to defaults: getBibilenPage(topicId, null, null, null, null) asks
        // for the opinions section, gender 0, page 1, 10 items.
        getDataSource().getBibilenPage(topicId,
                opinionsSection==null?true:opinionsSection,
                gender==null?0:gender,
                page==null?1:page,
                pageSize==null?10:pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PageOfBibilenUsersResponse>() {
                    // Hides the spinner on completion, including for pages after the first that
                    // never showed one.
                    @Override
                    public void onCompleted() {
                        if(view==null || view.get() ==null)
                            return;

                        view.get().hideLoadingIndicator();
                    }

                    // Any exception thrown while reporting the error is sent to Crashlytics
                    // instead of escaping the subscriber.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get() ==null)
                                return;

                            e.printStackTrace();
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    // The page variable captured here is the raw argument, so a null page logs as
                    // "null" even though page 1 was requested.
                    @Override
                    public void onNext(PageOfBibilenUsersResponse pageOfBibilenUsersResponse) {
                        if(view==null || view.get() ==null)
                            return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "complete call page" + String.valueOf(page));
                        // A response without a page object reaches the view only as a hidden
                        // spinner, with no data forwarded.
                        if (pageOfBibilenUsersResponse.getPage() != null) {
                            // The topic id passed on comes from the response, not from the topicId
                            // argument.
                            view.get().onBibilenPageResponse(pageOfBibilenUsersResponse.getAnswers(),
                                    pageOfBibilenUsersResponse.getPage().getBibilens(),
                                    pageOfBibilenUsersResponse.getTopicList(),
                                    pageOfBibilenUsersResponse.getTopicTagList(),
                                    pageOfBibilenUsersResponse.getTopicId(),
                                    pageOfBibilenUsersResponse.getPage().getPageNumber(),
                                    pageOfBibilenUsersResponse.getPage().getShowMore());
                        }
                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(BibilenPageView view) {
        // Each call replaces the weak reference, so only the latest view receives callbacks.
        this.view = new WeakReference<>(view);
    }

    @Override
    public void pause() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    @Override
    public void resume() {

    }

    /**
     * Returns the injected settings while the weak reference still holds them. The rebuild from
     * the application component runs only when the field itself is null, and it needs the context
     * to be an Activity.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {

            if (context.get() == null)
                return null;

            GAGApplication gagApplication = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }
        return appSetting.get();
    }
}
