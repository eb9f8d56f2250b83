/*
 * Presenter for a followers list screen that loads pages of followers from the data source and
 * turns the user's row actions (follow, unfollow, block, unblock, report, accepting or rejecting a
 * follow request) into requests. Each request first checks the context and the connection. It then
 * runs on a new thread and delivers its result on the Android main thread, where the shared
 * `items` list is changed before the view is told which position changed. Page 1 replaces `items`
 * and later pages append to it. On the user's own profile, flags carried across pages mark where
 * pending requests start and where regular followers start. The view, context and AppSetting are
 * held weakly, so callbacks quietly stop once they are collected. `setView` must come before the
 * page 1 request, or that request is dropped.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Follow;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.FollowersActivityView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Response callbacks all observe on AndroidSchedulers.mainThread, so the list and flag fields are
 * changed from the main thread when responses arrive.
 */
public class FollowersActivityPresenterImpl implements FollowersActivityPresenter {
    private final String TAG = "FAPresenterImpl";

    /**
     * Null until setView is called, so every callback checks both the reference and its referent
     * before touching the view.
     */
    private WeakReference<FollowersActivityView> view;
    /**
     * Cast to BaseActivity or Activity for the no-connection notice and dialogs, so those paths
     * need an activity context.
     */
    private WeakReference<Context> context;

    /**
     * Holds the most recent page response and is overwritten by every page; isShowMore reads its
     * show-more flag.
     */
    private Follow follow;
    private DataSourceFactory dataSource;
    /**
     * Sentinel row created by addFooter; removeFooter removes this same object from the list.
     */
    private User footer;
    /**
     * Rows shown by the view: page 1 replaces this with the response's own list, and later pages
     * append to that list.
     */
    private ArrayList<User> items;
    /**
     * Set when the first row of page 1 is a follow request; reset on each page 1 request and kept
     * across later pages.
     */
    private boolean havePending = false;
    /**
     * Ensures at most one row gets the start-of-followers marker across all loaded pages; reset
     * with havePending.
     */
    private boolean starFollowersFound = false;
    private boolean isMyProfile = false;

    /**
     * Weak, so getAppSetting can return null once the setting object is collected.
     */
    private WeakReference<AppSetting> appSetting;

    @Inject
    public FollowersActivityPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(FollowersActivityView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getFollowers(Integer userId, Integer page) {
        if (context.get() == null) {
            return;
        }

        // With no connection, the no-connection notice is shown through a BaseActivity cast and
        // nothing is requested.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // `page` is an Integer, but comparing it with the int literal unboxes it, so this is a
        // numeric test. A null page would throw here.
        if (page == 1) {
            if (view != null && view.get() != null) {
                view.get().showLoadingIndicator();
                havePending = false;
                starFollowersFound = false;
            } else {
                return;
            }
        }

        // Work is subscribed on a fresh thread and observed on the main thread so the view calls
        // below run on the UI thread. Unsubscription happens on the io scheduler.
        dataSource.getFollowers(userId, page).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Follow>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown by the view while reporting the error is sent to
                        // Crashlytics instead of escaping the subscriber.
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Follow followers) {
                        if (view == null || view.get() == null) {
                            return;
                        }

                        // The indicator is hidden for every page, including later pages where it
                        // was never shown.
                        view.get().hideLoadingIndicator();

                        if (page == 1) {
                            // Page 1 discards earlier rows: both the response and its item list
                            // replace the stored ones.
                            follow = followers;
                            items = follow.getItems().getItem();
                            // Worked example with rows [request, request, user, user]: row 0 gets
                            // isStartPending and sets havePending; row 1 gets isPending; row 2
                            // gets isStartFollowers and sets starFollowersFound; row 3 gets
                            // nothing. If row 0 is not a request, havePending stays false and no
                            // start-of-followers marker is ever set.
                            if (isMyProfile) {
                                // With no item list, the view is not notified, so it keeps
                                // whatever it showed before.
                                if (items == null){
                                    return;
                                }
                                // Mark where the pending requests and the regular followers sections start
                                for (int i = 0; i < items.size(); i++) {
                                    if (i == 0 && items.get(i).getIsFollowRequest()) {
                                        items.get(i).setIsStartPending(true);
                                        havePending = true;
                                    } else if (items.get(i).getIsFollowRequest()) {
                                        items.get(i).setIsPending(true);
                                    } else if (havePending && !items.get(i).getIsFollowRequest() && !starFollowersFound) {

                                        items.get(i).setIsStartFollowers(true);
                                        starFollowersFound = true;
                                    }
                                }
                            }
                            if (follow == null){
                                return;
                            }
                            Log.d(TAG, "" + follow.getTotalCount());
                        } else {
                            Log.d(TAG, "next page " + String.valueOf(page));
                            // The footer is taken off before new rows are appended, so it does not
                            // end up between the old and new rows.
                            removeFooter();
                            follow = followers;
                            // A later page that arrives before any page 1 list exists is dropped
                            // and the view is not notified.
                            if (items == null){
                                return;
                            }
                            Log.d(TAG, "befor item.size " + items.size());
                            for (User user : followers.getItems().getItem()) {
	                            // Carries the section marking across pages. If page 1 held only
	                            // follow requests, the first non-request row of a later page gets
	                            // isStartFollowers, and only once.
	                            if (isMyProfile && havePending && !user.getIsFollowRequest() && !starFollowersFound) {
                                    user.setIsStartFollowers(true);
		                            starFollowersFound = true;
                                }
                                items.add(user);
                            }
                            Log.d(TAG, "after item.size " + items.size());
                        }
                        // The view is told after the list is updated, so it reads the new rows
                        // through getFollowersItems.
                        if (view != null && view.get() != null) {
                            view.get().onFollowersResponse();
                        }
                    }
                });
    }

    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null){
                return null;
            }
            GAGApplication application = ((GAGApplication) ((Activity) context.get()).getApplication());
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public ArrayList<User> getFollowersItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public boolean isShowMore() {
        // False until a first page has been stored; after that, the server's show-more flag for
        // the latest page.
        if (follow == null)
            return false;

        return follow.getItems().getShowMore();
    }

    @Override
    public void addFooter() {
        if (!hasFooter()) {
            if (items == null) {
                return;
            }
            footer = new User();
            footer.setIsFooter(true);
            items.add(footer);
        }
    }

    /**
     * A null list, or an empty one (index -1), throws, and the catch turns that into false.
     */
    private boolean hasFooter() {
        try {
            return items.get(items.size() - 1).isFooter();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void removeFooter() {
        if (view != null && view.get() != null) {
            if (items == null){
                return;
            }
            items.remove(footer);
            view.get().AdapterNotifyLastPositionRemove();
        }
    }

    @Override
    public void onFollow(int position, int userId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.follow(userId).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(FollowContent follow) {
                        if (items == null){
                            return;
                        }
                        if (view != null && view.get() != null) {
                            // A page 1 reload between request and response can shift rows, so this
                            // may mark a different user or go out of range.
                            items.get(position).setFollowing(true);
                            view.get().onFollowSuccess(position);
                            if (follow.getMessage() != null) {
                                view.get().showSuccessDialog(follow.getMessage().getText());
                            }
                            RefreshHelper.updateRefreshMeProfile();
                        }
                    }
                });
    }

    @Override
    public void onUnFollow(int position, int userId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.unFollow(userId).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(FollowContent follow) {
                        if (items == null){
                            return;
                        }
                        if (view != null && view.get() != null) {
                            items.get(position).setFollowing(false);
                            view.get().onUnFollowSuccess(position);
                            if (follow.getMessage() != null) {
                                view.get().showSuccessDialog(follow.getMessage().getText());
                            }
                            RefreshHelper.updateRefreshMeProfile();
                        }
                    }
                });
    }

    @Override
    public void onBlock(int position, int userId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.blockUser(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (items == null){
                            return;
                        }
                        if (view != null && view.get() != null) {
                            // A message flagged as an error is shown as an error and leaves the row.
                            if (message.getError()) {
                                // The dismiss listener is empty; the dialog only reports the
                                // server's text.
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", (d) -> {
                                });
                                return;
                            }
                            // The row leaves the list before the view is told about the same
                            // index, so the adapter's removal lines up with the data.
                            items.remove(position);
                            view.get().onBlockSuccess(position);
                            RefreshHelper.updateRefreshMeProfile();
                            if (!message.getError()) {
                                // Both listeners are empty; the dialog only shows the server's
                                // confirmation text.
                                DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, (d) -> {

                                });
                            }
                        }
                    }
                });
    }

    /**
     * A successful unblock keeps the row at position and redraws it, so its menu offers block
     * again.
     */
    @Override
    public void onUnBlock(int position, int userId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.unBlockUser(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (items == null){
                            return;
                        }
                        if (view != null && view.get() != null) {
                            // A message flagged as an error is shown as an error and leaves the row.
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", (d) -> {
                                });
                                return;
                            }
                            // Only the blocked flag changes; the row keeps its index and the view
                            // gets the same position callback that block uses.
                            items.get(position).setBlockedUser(false);
                            view.get().onBlockSuccess(position);
                            RefreshHelper.updateRefreshMeProfile();
                        }
                    }
                });
    }

    @Override
    public void followRequestId(Integer id, boolean accept, int position) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.followRequest(id, accept).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aResponse) {
                        if (view != null && view.get() != null) {
                            view.get().refreshFollowers();
                            RefreshHelper.updateRefreshMeProfile();
                        }

                    }
                });
    }

    @Override
    public void resendVerification() {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.postResendVerification().subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable e1) {
                                FirebaseCrashlytics.getInstance().recordException(e1);
                            }
                        }

                        @Override
                        public void onNext(Void avoid) {
                            // The confirmation dialog needs both an Activity context and
                            // AppSetting, so a missing one skips it silently.
                            if (context.get() == null) {
                                return;
                            }
                            if (getAppSetting() == null){
                                return;
                            }
                            DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), (d) -> {

                            });
                        }
                    });
        }
    }

    @Override
    public Follow getFollow() {
        if (follow == null) {
            follow = new Follow();
        }
        return follow;
    }

    @Override
    public void reportUser(int position, Integer userId, short reason, boolean block) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.reportUser(userId, block, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber <Message>() {
                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            } catch (Throwable e1) {
                                FirebaseCrashlytics.getInstance().recordException(e1);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(Message message) {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                if (block) {
                                    if (items == null){
                                        return;
                                    }
                                    // The row is removed before the context and AppSetting checks,
                                    // so if either is missing the data has lost the row but the
                                    // view is never told.
                                    items.remove(position);

                                    if (context.get() == null){
                                        return;
                                    }
                                    if (getAppSetting() == null){
                                        return;
                                    }

                                    // The view is told of the removal only when the user taps the
                                    // dialog; exceptions from dismissing the dialog are ignored.
                                    DialogInterface.OnClickListener    clickListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (view != null && view.get() != null) {
                                                view.get().onBlockSuccess(position);
                                                try {
                                                    dialog.dismiss();
                                                } catch (Exception e) {

                                                }
                                            }
                                        }
                                    };

                                    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    };

                                    // An error message gets an error dialog with no click
                                    // listener, so the view is told right away instead of on tap.
                                    if (message.getError()) {
                                        view.get().onBlockSuccess(position);
                                        DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                                    }else {
                                        DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);
                                    }
                                }
                                // Runs for reports with and without blocking, unless an earlier
                                // check in the blocking branch returned.
                                RefreshHelper.updateRefreshMeProfile();
                            }
                        }
                    });
        }
    }

    /**
     * Lifecycle hooks are empty; view, context and AppSetting are weak references, so nothing is
     * released here.
     */
    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setIsMyProfile(boolean myProfile) {
        isMyProfile = myProfile;
    }
}
