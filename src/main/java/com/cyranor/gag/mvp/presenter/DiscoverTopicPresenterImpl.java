/*
 * Keeps the list of pinned topics on the topic discovery screen in step with the server. getTopics
 * rebuilds the list from the stored app settings, sorted by pin value and then by name, then
 * fetches the user's interests and copies each matching topic's following and blocked flags onto
 * it. refreshTopics first reloads the settings, then calls getTopics again for the last user. The
 * four follow and block actions each send one request, show the server's message in a dialog and,
 * on completion, set the topic's flags and pass its index to the view. The view, context and
 * settings are held weakly, the callbacks run on the main thread and re-check them, and wherever
 * the context is cast it must be a BaseActivity.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.BaseInterest;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.data.wrappers.Setting;
import com.cyranor.gag.mvp.view.DiscoverTopicView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverTopicPresenterImpl implements DiscoverTopicPresenter {
    /**
     * Log tag used by the follow and block callbacks.
     */
    private final String TAG = "DiscTopicPresenterImpl";

    private DataSourceFactory dataSource;
    /**
     * Null until setView runs and possibly cleared afterwards, which is why callers check both the
     * field and view.get().
     */
    private WeakReference<DiscoverTopicView> view;
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    /**
     * Null until getTopics or getTopicItems runs; getTopics replaces it with a new list each time,
     * so a list fetched earlier through getTopicItems stops being updated.
     */
    private ArrayList<Topic> items;
    private BaseInterest baseInterest;
    /**
     * Remembered by getTopics so that refreshTopics can reload for the same user; it is 0 if
     * getTopics has never run.
     */
    private int userId;


    /**
     * The context is held weakly, so each method returns early once it has been collected.
     */
    @Inject
    public DiscoverTopicPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }


    @Override
    public void setView(DiscoverTopicView discoverTopicView) {
        this.view = new WeakReference<>(discoverTopicView);
    }

    /**
     * Reloads the app settings, stores them, shows the loading indicator, and then calls getTopics
     * with the remembered userId and an offset of 1, so the topic list is rebuilt from the fresh
     * settings.
     */
    @Override
    public void refreshTopics() {
        if (context.get() == null)
            return;

        // With no connection the activity shows its no-network message and no request is sent.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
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
                        // Any exception thrown while reporting the error to the view is sent to
                        // Crashlytics instead of escaping the callback.
                        try{
                            if (view == null || view.get() == null)
                                return;

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable exception){
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }

                    @Override
                    public void onNext(Setting setting) {
                        if (context.get() == null)
                            return;

                        System.out.println("completed call");
                        // The settings must be stored before getTopics runs, because sortTopics
                        // reads its topics from them.
                        getAppSetting().setSetting(context.get(),setting);
                        if (view != null && view.get() != null)
                            view.get().showLoadingIndicator();
                        getTopics(userId,1);
                    }
                });
    }

    /**
     * Rebuilds the local list first and then fetches up to 100 interests, merging their flags into
     * that list.
     */
    @Override
    public void getTopics(Integer userId, Integer offSet) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        // The assignment unboxes userId, so a null userId throws here.
        this.userId =userId;
        // The list is rebuilt even when no view is attached; only the network request is skipped
        // in that case.
        items =sortTopics();

        if (view == null || view.get() == null)
            return;


        // Subscribes on a new thread and delivers the results on the main thread, so the callbacks
        // can update the view directly.
        dataSource.getInterest(userId, offSet, 100)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseInterest>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view == null || view.get() == null)
                                return;

                            System.out.println("call on error " + e.getMessage());

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable exception){
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }

                    @Override
                    public void onNext(BaseInterest baseInterest) {
                            // Keeps the most recent interest response.
                            DiscoverTopicPresenterImpl.this.baseInterest = baseInterest;
                        // For each local topic, scans the whole response and copies the flags from
                        // the entry with the same id. Local topics missing from the response keep
                        // their previous flags, and response entries with no local topic are
                        // ignored.
                        for(Topic topicItem: items){
                            for (Topic item: baseInterest.getInterest()){
                                if(topicItem.getId().equals(item.getId())){
                                    topicItem.setFollowing(item.getFollowing());
                                    topicItem.setBlocked(item.getBlocked());
                                }
                            }
                        }

                        // The flags are merged even when the view is gone; only the view
                        // notification depends on it.
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            view.get().onInterestResponse();
                        }
                    }
                });
    }

    /**
     * Returns the topics from the settings whose pin value is not 0, ordered by pin value
     * descending and then by name ascending.
     */
    private ArrayList<Topic> sortTopics() {
        ArrayList<Topic> topics = getAppSetting().getTopics();
        ArrayList<Topic> selectedTopics = new ArrayList<>();
        for (Topic topic : topics){
            // getPinned returns a boxed number, so a topic with a null pin value throws here when
            // unboxed.
            if (topic.getPinned()!=0){
                selectedTopics.add(topic);
            }
        }
        Collections.sort(selectedTopics, new Comparator<Topic>() {
            @Override
            public int compare(Topic o1, Topic o2) {
                // Operands are swapped for a descending order. Example: pins 2 "b", 0 "x", 1 "c",
                // 1 "a" give the order 2 "b", 1 "a", 1 "c", because "x" is dropped at pin 0.
                int compare = o2.getPinned().compareTo(o1.getPinned());
                if (compare==0)
                    return o1.getName().compareTo(o2.getName());
                return compare;
            }
        });
        return selectedTopics;
    }

    @Override
    public AppSetting getAppSetting() {
        // The constructor sets this field, so the fallback lookup through the application
        // component runs only when the field is null, and it needs a live context that is an
        // Activity.
        if (appSetting == null) {
            if (context.get() == null)
                return null;

            appSetting = new WeakReference<>(((GAGApplication)((Activity)context.get()).getApplication()).getAppComponent().appsetting());
        }

        // Returns null once the weakly held settings object has been collected, which is why the
        // dialog callbacks check for null first.
        return appSetting.get();
    }

    @Override
    public ArrayList<Topic> getTopicItems() {
        // Created lazily, so callers get an empty list instead of null before the first load.
        if(items ==null)
            items =new ArrayList<>();
        return items;
    }

    /**
     * Fast path: if the entry at position still has the id, that index is returned. Otherwise a
     * linear scan finds the first entry with that id, or returns -1. Example: position 3 with id 7
     * now stored at index 1 returns 1. The caller must ensure items is not null.
     */
    private int findTopicIndex(Integer topicId, int position) {
        if (position >= 0 && position < items.size() && items.get(position).getId().equals(topicId))
            return position;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(topicId))
                return i;
        }
        return -1;
    }

    /**
     * Sets the flags of topic topicId, looked up by id as the list may have been rebuilt since
     * position was taken. Returns its index, or -1 when it is gone.
     */
    private int markTopic(Integer topicId, int position, boolean following, boolean blocked) {
        int index = findTopicIndex(topicId, position);
        // When the topic is gone, nothing is changed and the -1 lets the caller skip notifying the
        // view.
        if (index >= 0) {
            items.get(index).setFollowing(following);
            items.get(index).setBlocked(blocked);
        }
        return index;
    }

    /**
     * Sends a follow request. In RxJava, onNext shows the server's message before onCompleted
     * marks the topic as following and not blocked and passes its index to the view. After an
     * error, onCompleted does not run, so the local flags stay unchanged.
     */
    @Override
    public void putInterest(final Integer mTopicId, final int position) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.putInterest(mTopicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        // Guard needed because markTopic reads items through findTopicIndex.
                        if(items ==null)
                            return;

                        // The topic's flags are changed only while a view is attached.
                        if(view != null && view.get() != null) {
                            Log.d(TAG, "call on Completed ");
                            int index = markTopic(mTopicId, position, true, false);
                            if (index >= 0)
                                view.get().onSuccessPutInterest(index);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());

                            view.get().showGAGError(e);
                        }catch (Throwable exception){
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }

                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if(getAppSetting() == null)
                            return;

                        // Both listeners are empty, so the dialog only shows message.getText() and
                        // closes without any further action.
                        DialogHelper.showDialogSimpleMessage(((BaseActivity)context.get()), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });

                    }
                });
    }

    @Override
    public boolean isShowMore() {
        // Always returns false; topics are fetched in one batch of up to 100 with no paging.
        return false;
    }

    /**
     * Same flow as putInterest, but on completion the topic is marked as neither following nor
     * blocked.
     */
    @Override
    public void deleteInterest(final Integer mTopicId, final int position) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.deleteInterest(mTopicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if(items ==null)
                            return;

                        if(view != null && view.get() != null) {
                            Log.d(TAG, "call on Completed ");
                            int index = markTopic(mTopicId, position, false, false);
                            if (index >= 0)
                                view.get().onSuccessDeleteInterest(index);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable exception){
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if(getAppSetting() == null)
                            return;

                        DialogHelper.showDialogSimpleMessage(((BaseActivity)context.get()), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                });
    }

    /**
     * Same flow as putInterest; on completion the topic becomes blocked, and its following flag is
     * cleared as well.
     */
    @Override
    public void postBlocked(final Integer topicId, final int position) {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.blockTopic(topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if(items ==null)
                            return;

                        if(view != null && view.get() != null) {
                            Log.d(TAG, "call on Completed ");
                            int index = markTopic(topicId, position, false, true);
                            if (index >= 0)
                                view.get().onSuccessBlocked(index);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable exception){
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if(getAppSetting() == null)
                            return;

                        DialogHelper.showDialogSimpleMessage(((BaseActivity)context.get()), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                });
    }

    /**
     * Same flow as putInterest; on completion both flags are cleared, so unblocking does not
     * restore a previous follow.
     */
    @Override
    public void postUnblocked(final Integer topicId, final int position) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.unBlockTopic(topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if(items ==null)
                            return;

                        if(view != null && view.get() != null) {
                            Log.d(TAG, "call on Completed ");
                            int index = markTopic(topicId, position, false, false);
                            if (index >= 0)
                                view.get().onSuccessUnBlocked(index);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable exception){
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if(getAppSetting() == null)
                            return;

                        DialogHelper.showDialogSimpleMessage(((BaseActivity)context.get()), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                });
    }

    /**
     * The lifecycle hooks do nothing, and the request subscriptions are not stored by this class.
     */
    @Override
    public void pause() {
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }
}
