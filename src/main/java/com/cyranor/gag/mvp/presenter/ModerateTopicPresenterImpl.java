/*
 * Loads the moderation topics available for a post and submits the one a user picks, reporting
 * results to a view held by weak reference. Both request methods return early if the activity is
 * gone, and show the no-connection notice when offline. Otherwise they subscribe to a data-source
 * observable on a new thread and receive callbacks on the main thread. setView must be called
 * before any result can reach the view. currentPostId and clickedItemPosition go back to the view
 * unchanged, so it can match each reply to the row that started it.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.util.Log;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.view.ModerateTopicView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModerateTopicPresenterImpl implements ModerateTopicPresenter {

    /**
     * Weak so the presenter does not keep a closed screen alive. It stays null until setView runs,
     * which is why every callback checks both the reference and its referent.
     */
    private WeakReference<ModerateTopicView> view;

    private DataSourceFactory datasource;
    private final String TAG = "MessagesPres";
    /**
     * Weak reference to the hosting activity. If it has been cleared, both request methods return
     * without sending anything.
     */
    private WeakReference<Activity> activity;
    private WeakReference<AppSetting> appSetting;

    @Inject
    public ModerateTopicPresenterImpl(DataSourceFactory datasource, Activity ctx, AppSetting appSetting) {
        this.datasource = datasource;
        this.activity = new WeakReference<>(ctx);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void getModerateTopics(int topicId, final int currentPostId, final int postType, final int clickedItemPosition) {

        if (activity.get() == null)
            return;

        // When offline, the activity is cast to BaseActivity to show its no-connection notice, and
        // the request is skipped.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }

        // The request runs on a new thread and callbacks are observed on the main thread so they
        // can touch views. This method shows no loading indicator itself, yet completion and error
        // both hide one.
        datasource.getModerateTopics(topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ArrayList<Topic>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("moderation", "onCompleted");
                        if (view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("moderation", "onError");
                        // An exception thrown while the view handles the error is recorded to
                        // Crashlytics instead of escaping the subscriber.
                        try {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<Topic> topics) {
                        Log.i("moderation", "onNext");
                        // Passes the topics back with the unchanged post id, post type and clicked
                        // position. With no view attached, the result is dropped.
                        if (view != null && view.get() != null)
                            view.get().getModerateTopicsList(topics, currentPostId, postType, clickedItemPosition);

                    }
                });
    }

    @Override
    public void postSelectedModerateTopic(int topicId, final int currentPostId, int postType, final int clickedItemPosition) {

        if (activity.get() == null)
            return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }

        // Only these post types post a moderation topic
        if (postType == Constants.POST_ARTICLE || postType == Constants.POST_QUESTION) {
            // The indicator shown here is hidden again by onCompleted or onError below.
            view.get().showLoadingIndicator();
            // For any other post type, no request is sent, no loading indicator is shown and the
            // view gets no callback.
            datasource.postSelectedModerateTopic(topicId, currentPostId, postType)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Topic>() {
                        @Override
                        public void onCompleted() {
                            Log.i("moderation", "onCompleted");
                            if (view != null && view.get() != null)
                                view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("moderation", "onError" + e.getMessage());

                            try {
                                if (view != null && view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Topic topic) {
                            Log.i("moderation", "onNext");
                            if (view != null && view.get() != null)
                                view.get().getModerateTopicSelected(topic, currentPostId, clickedItemPosition);
                        }
                    });
        }
    }

    @Override
    public DataSourceFactory getDataSource() {
        return null;
    }

    @Override
    public void setView(ModerateTopicView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * resume, pause and destroy have no effect, so late callbacks are guarded only by the
     * weak-reference checks on view.
     */
    @Override
    public void resume() {
        return;
    }

    @Override
    public void pause() {
        return;
    }

    @Override
    public void destroy() {
        return;
    }
}
