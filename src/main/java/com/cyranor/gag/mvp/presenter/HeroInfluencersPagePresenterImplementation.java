/*
 * Loads one page of the hero influencers feed and hands its carousel items, posts and paging data
 * to the attached view. The request runs only when the context is still reachable, the device has
 * internet and a view has been set through setView. Otherwise it shows the no-connection screen or
 * does nothing. The view, context and settings are held weakly, so every callback checks the view
 * again before touching it.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.HeroInfluencersPageResponse;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.mvp.view.HeroInfluencersPageView;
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

public class HeroInfluencersPagePresenterImplementation implements HeroInfluencersPagePresenter {
    private final String TAG = "HeroInfluencerPage";
    // access point for gag data
    private DataSourceFactory dataSourceFactory;
    // View Object to interact with ui
    private WeakReference<HeroInfluencersPageView> view = null;

    private ArrayList<BibilenAnswerCarrouselItem> carouselItems;

    private ArrayList<Post> items;

    /**
     * Held weakly, so getAppSetting can return null once the settings object has been collected.
     */
    private WeakReference<AppSetting> appSetting;

    private WeakReference<Context> context;

    /**
     * Stores only the data source and weak references to the context and settings. The view must
     * be attached separately through setView.
     */
    @Inject
    public HeroInfluencersPagePresenterImplementation(DataSourceFactory dataSourceFactory, Context context, AppSetting appSetting) {
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    @Override
    public void getHeroInfluencersPage(Boolean Refresh,Integer topicId, Boolean featured, Boolean trending,Integer sortType, final Integer page, Integer pageSize) {
        // A collected context means the host is gone, so the request is dropped silently.
        if(context.get()==null)
            return;

        // Without internet, the context is cast to BaseActivity to show the no-connection screen,
        // so the injected context must be a BaseActivity on this path. No request is made.
        if(!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
        }else {
            // With no attached view the whole request is skipped, because there would be nowhere
            // to deliver the page.
            if (view != null && view.get() != null) {

                // Only the first page shows the loading indicator. For example, page 2 loads with
                // no spinner, and a null page shows none either.
                if (page != null && page == 1) {
                    view.get().showLoadingIndicator();
                }


                // Subscribes on a new thread and delivers results on the main thread, so every
                // view call in the callbacks below runs on the UI thread.
                getDataSource().getHeroInfluencersPage(Refresh, topicId, featured, trending, sortType, page, pageSize)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<HeroInfluencersPageResponse>() {
                            @Override
                            public void onCompleted() {
                                if (view != null && view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure while reporting the error to the view is recorded in
                                // Crashlytics instead of escaping the subscriber.
                                try {
                                    if (view != null && view.get() != null) {
                                        e.printStackTrace();
                                        Log.d(TAG, "call on error " + e.getMessage());
                                        view.get().hideLoadingIndicator();
                                        view.get().showGAGError(e);
                                    }
                                }catch (Throwable t){
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            @Override
                            public void onNext(HeroInfluencersPageResponse response) {
                                // The view may have been released while the request was in flight,
                                // so it is checked again before use.
                                if (view != null && view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                    Log.d(TAG, "complete call page" + String.valueOf(page));

                                    // A missing carousel position is passed as 0. The topicId
                                    // comes from the request, while the page number and show-more
                                    // flag come from the response.
                                    view.get().onHeroInfluencerPageRespose(response.getCarouselItems(), response.getItems()
                                            , response.getPageNumber(), response.isShowMore(), topicId,response.getCarrouselPosition()!=null?response.getCarrouselPosition():0);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public AppSetting getAppSetting() {

        if(appSetting==null){
            if(context.get()==null)
                return null;
            GAGApplication mainApplication = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(mainApplication.getAppComponent().appsetting());
        }


        // May return null once the weakly held settings object has been collected.
        return appSetting.get();
    }

    @Override
    public void setView(HeroInfluencersPageView view) {
        // Stored weakly so the presenter does not keep the view alive. Callers must set it before
        // requesting pages, or the request is skipped.
        this.view = new WeakReference<>(view);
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
    public DataSourceFactory getDataSource() {
        // This is the data source that getHeroInfluencersPage queries for each page.
        return dataSourceFactory;
    }


}
