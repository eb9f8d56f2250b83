/*
 * Presenter for a paged list of interest topics: it loads pages from the data source, keeps the
 * merged list and the paging flag, and lets the user follow, unfollow, block or unblock a topic at
 * a list position. Each request checks connectivity first, runs on a new thread, and delivers its
 * callbacks on the main thread, so the shared items list is only changed there. Results go to an
 * InterestView held weakly, so setView must be called before any request whose outcome should
 * reach the screen. Server messages are shown in dialogs through DialogHelper, and errors go to
 * the view or, if that throws, to Crashlytics.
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
import com.cyranor.gag.mvp.view.InterestView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterestPresenterImpl implements InterestPresenter {

    private final String TAG = "FAPresenterImpl";

    private DataSourceFactory dataSource;
    /**
     * Weak so the presenter never keeps the activity alive; every use calls get() again because
     * the referent can vanish between calls.
     */
    private WeakReference<Context> context;
    /**
     * Stays null until setView is called, and callbacks check both the reference and its referent,
     * silently dropping results when either is missing.
     */
    private WeakReference<InterestView> view;
    private WeakReference<AppSetting> appSetting;
    /**
     * Latest page response; isShowMore reads it, so after any page load it reflects only the most
     * recent page.
     */
    private BaseInterest baseInterest;
    /**
     * Single list that the view reads through getInterestItems; page 1 replaces it, later pages
     * and the footer are added to it in place.
     */
    private ArrayList<Topic> items;
    /**
     * Placeholder row marking "loading more"; kept so removeFooter can find the same object again.
     */
    private Topic footer;


    /**
     * Context must be a BaseActivity for the offline path, and an Activity for the dialog and
     * getAppSetting fallback, because those paths cast it.
     */
    @Inject
    public InterestPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    /**
     * Replaces any earlier view; callers must hold a strong reference to the view elsewhere or it
     * can be collected.
     */
    public void setView(InterestView view) {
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



    /**
     * Page 1 starts a fresh list and later pages append to it, so callers should load page 1
     * before any higher page; for example page 2 with no list yet is dropped at the items null
     * check.
     */
    public void getInterest(final Integer userId, final Integer page) {
        // No context means nothing can be shown, so the request is not made at all.
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        final Observable<BaseInterest> observable = dataSource.getInterest(userId, page, Constants.DEFAULT_PAGE_SIZE);
        // Network work runs on a new thread; observeOn moves every callback to the main thread,
        // where the list and view are touched.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseInterest>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            // Goes to standard output rather than the Android log used elsewhere
                            // in this class.
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable tr){
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(BaseInterest baseInterest) {
                        // Page 1 adopts the response's own list as items, dropping the previous
                        // list and any footer in it.
                        if (page.intValue() == 1) {
                            InterestPresenterImpl.this.baseInterest = baseInterest;
                            items = baseInterest.getInterest();
                            if (InterestPresenterImpl.this.baseInterest == null)
                                return;
                            Log.d(TAG, "" + InterestPresenterImpl.this.baseInterest.getShowMore());
                        } else {
                            Log.d(TAG, "next page " + String.valueOf(page));
                            // The footer is taken out before new topics are appended so it never
                            // ends up in the middle; for example 10 topics plus footer becomes 10
                            // topics, then 20 after a 10-topic page.
                            removeFooter();
                            InterestPresenterImpl.this.baseInterest = baseInterest;
                            if (items == null) return;
                            Log.d(TAG, "befor item.size " + items.size());
                            for (Topic topic : baseInterest.getInterest()) {
                                items.add(topic);
                            }
                            Log.d(TAG, "after item.size " + items.size());

                        }
                        // The view is told even when the page added nothing, so it can refresh and
                        // re-read isShowMore.
                        if (view != null && view.get() != null) {
                            view.get().onInterestResponse();
                        }

                    }
                });

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    /**
     * The fallback branch asks the application's component for AppSetting when the field is null;
     * otherwise the weakly held value is returned, which may be null once collected.
     */
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null)
                return null;
            GAGApplication app = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<AppSetting>(app.getAppComponent().appsetting());
        }

        return appSetting.get();
    }

    /**
     * Creates an empty list on first access so the view can bind to a non-null list before page 1
     * arrives; page 1 later replaces this object.
     */
    public ArrayList<Topic> getInterestItems() {
        if (items == null)
            items = new ArrayList<>();
        return items;
    }

    /**
     * False until a response has been received.
     */
    public boolean isShowMore() {
        if (baseInterest == null)
            return false;
        return baseInterest.getShowMore();
    }

    /**
     * Only one footer is kept at the end: if the last row already is a footer nothing is added; a
     * new footer object is created even when there is no list to add it to.
     */
    public void addFooter() {
        if (!hasFooter()) {
            footer = new Topic();
            footer.setIsFooter(true);
            if(items == null) return;
            items.add(footer);
        }
    }

    /**
     * Any exception, such as no list or an empty list where index -1 fails, counts as no footer.
     */
    private boolean hasFooter() {
        try {
            return items.get(items.size() - 1).isFooter();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Needs both a list and a view; without a view the footer stays in the list.
     */
    public void removeFooter() {
        if (items == null)
            return;
        if (view == null || view.get() == null)
            return;
        // Removes the first element equal to the saved footer, and the view is notified of a
        // last-row removal whether or not one was found.
        items.remove(footer);
        view.get().AdapterNotifyLastPositionRemove();
    }

    /**
     * On success the topic at position becomes followed and not blocked; the position must still
     * index the same topic in items when the call completes.
     */
    @Override
    public void putInterest(Integer id, final int position) {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        final Observable<Message> observable = dataSource.putInterest(id);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        // State is changed only in onCompleted, after any server message was shown
                        // in onNext; with no view the list is left as it was.
                        if (items == null) return;
                        if (view == null || view.get() == null)
                            return;
                        Log.d(TAG, "call on Completed ");
                        items.get(position).setFollowing(true);
                        items.get(position).setBlocked(false);
                        view.get().onSuccessPutInterest(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable tr){
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // Both the context and AppSetting are needed to build the dialog, so the
                        // message is skipped if either is gone.
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        // Both listeners are empty, so closing the dialog triggers nothing
                        // further.
                        DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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
     * On success the topic at position becomes neither followed nor blocked, then the view is told
     * which row changed.
     */
    @Override
    public void deleteInterest(Integer id, final int position) {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        final Observable<Message> observable = dataSource.deleteInterest(id);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (items == null) return;
                        if (view == null || view.get() == null)
                            return;
                        Log.d(TAG, "call on Completed ");
                        items.get(position).setFollowing(false);
                        items.get(position).setBlocked(false);
                        view.get().onSuccessDeleteInterest(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable tr){
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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
     * Blocking also clears following, so the two flags are never both true after this call; for
     * example position 4 ends with blocked true and following false.
     */
    @Override
    public void postBlocked(Integer id, final int position) {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        final Observable<Message> observable = dataSource.blockTopic(id);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (items == null) return;
                        if (view == null || view.get() == null)
                            return;
                        Log.d(TAG, "call on Completed ");
                        items.get(position).setBlocked(true);
                        items.get(position).setFollowing(false);
                        view.get().onSuccessBlocked(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable tr){
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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
     * Unblocking clears both flags, leaving the topic unfollowed rather than restoring any earlier
     * follow state.
     */
    @Override
    public void postUnblocked(Integer id, final int position) {

        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        final Observable<Message> observable = dataSource.unBlockTopic(id);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (items == null) return;
                        if (view == null || view.get() == null)
                            return;
                        Log.d(TAG, "call on Completed ");
                        items.get(position).setBlocked(false);
                        items.get(position).setFollowing(false);
                        view.get().onSuccessUnBlocked(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable tr){
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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
     * Unlike the other requests, this returns before sending anything when no view is set, because
     * it must show and hide the loading indicator.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null)
            return;

        // Shown before subscribing; onCompleted and onError both hide it, so every finished
        // request ends the indicator.
        view.get().showLoadingIndicator();
        final Observable<Void> observable = dataSource.postResendVerification();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null)
                            return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable tr){
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(Void message) {

                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        // Casts to Activity here rather than BaseActivity, unlike the message
                        // dialogs above.
                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });

                    }
                });
    }

}
