/*
 * Drives a notifications screen: it fetches the user's notifications page by page into one shared
 * list, keeps a header row and a footer row in that list, and runs one-off requests for profiles,
 * notification settings, deleting or marking read, and verification mail. Most requests first
 * check the weakly held context and the network, subscribe on a new thread and handle results on
 * the main thread, where view callbacks and list edits happen. The view is also held weakly and
 * must be set with setView; results that arrive while it is unset or cleared are dropped, new
 * notification pages included. Header and footer rows are plain Notification objects marked
 * viewed, so unread checks and counts skip them.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.BaseNotification;
import com.cyranor.gag.data.model.Notification;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.MyNotificationsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNotificationsPresenterImpl implements MyNotificationsPresenter {
    private final String TAG = "MyNotificationsPres";
    private DataSourceFactory dataSource;
    /**
     * Expected to be an activity, since several methods cast it to BaseActivity or Activity; each
     * entry point returns early once the reference has been cleared.
     */
    private WeakReference<Context> context;
    private AuthenticationFactory authenticationFactory;

    private WeakReference<MyNotificationsView> view;
    /**
     * Response of the most recent page only, so isShowMore reflects whatever the last fetched page
     * said.
     */
    private BaseNotification baseNotification;

    /**
     * Returned by reference from getNotificationItems, so in-place edits here are what the caller
     * sees; a first-page load replaces it with a new list.
     */
    private ArrayList<Notification> items;
    private WeakReference<AppSetting> appSetting;
    /**
     * Kept so removeFooter can take this same row out with List.remove(Object) wherever it sits.
     */
    private Notification footer;
    /**
     * Cached own profile, filled by getMeUserProfile or lazily by getUserProfile.
     */
    private User meProfile;

    @Inject
    public MyNotificationsPresenterImpl(DataSourceFactory dataSourceGag
            , AuthenticationFactory authenticationFactory, Context context
            , AppSetting appSetting) {
        this.dataSource = dataSourceGag;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
        this.authenticationFactory = authenticationFactory;
        // obtainGCMRegID is called again with the Firebase instance token once getMeUserProfile
        // receives it.
        getAuthenticationFactory().obtainGCMRegID("");
    }

    @Override
    public void getNotifications(Integer userId, Integer page, boolean showProgress) {

        // Guards run in this order: a cleared context stops silently, no network shows the
        // activity's no-wifi screen and stops, and only then is the view consulted.
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        // Only a first-page load with showProgress needs the view up front, and the request is
        // skipped if it is gone; later pages are still requested and then dropped in onNext when
        // no view is attached.
        if (page == 1 && showProgress) {
            if (this.view == null || this.view.get() == null)
                return;
            this.view.get().showLoadingIndicator();
        }

        // Pages hold ten items. Observing on the main thread keeps list edits and view calls on
        // the UI thread.
        dataSource.getMyNotifications(userId, page, 10)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseNotification>() {
                    // Runs for every page, so the indicator is hidden even for pages that never
                    // showed it.
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("", "getMyNotifications-> onCompleted");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // View calls are wrapped so a failure while showing the error is recorded
                        // in Crashlytics rather than thrown from the callback.
                        try {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "getMyNotifications-> onError: " + e.getMessage());
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(BaseNotification response) {
                        // Storing the page happens only while a view is attached, so a response
                        // that arrives after the view is gone leaves items and baseNotification
                        // unchanged.
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "getMyNotifications-> onNext");

                            if (page == 1) {
                                // A first page starts a fresh list, which also discards any old
                                // header and footer rows.
                                baseNotification = response;

                                items = new ArrayList<>(0);

                                Notification aa;
                                for (Notification a : baseNotification.getNotification()) {
                                    // Each row passes through changeNewsNotification before it is
                                    // stored, so in-app news links appear as their linked type.
                                    aa = changeNewsNotification(a);
                                    if (items != null) {
                                        items.add(aa);
                                    }
                                }

                                if (baseNotification == null)
                                    return;
                                Log.d(TAG, baseNotification.getShowMore() + "");
                            } else {
                                Log.d(TAG, "next page " + page);

                                // The footer comes off before appending so new rows don't land
                                // after it. Example: [header, n1..n10, footer] becomes [header,
                                // n1..n20], and the caller can add a footer again.
                                removeFooter();
                                baseNotification = response;
                                if (items == null)
                                    return;

                                Log.d(TAG, "befor item.size " + items.size());
                                Notification aa;
                                for (Notification a : baseNotification.getNotification()) {
                                    aa = changeNewsNotification(a);
                                    items.add(aa);
                                }
                                Log.d(TAG, "after item.size " + items.size());
                            }

                            // Rechecked after every page: a header appears once any unread row is
                            // present and is removed when none is.
                            if (hasNotRead()) {
                                addHeader();
                            } else {
                                removeHeader();
                            }

                            if (view != null && view.get() != null) {
                                view.get().onMyNotificationsResponse();
                            }
                        }
                    }
                });
    }

    // Turns a "news" notification pointing at an in-app deep link into a notification of the linked type
    private Notification changeNewsNotification(Notification notification) {
        // Mutates the passed object in place and returns it; a null type or url, a type other than
        // "news", or a url with neither scheme leaves it unchanged.
        if (notification.getType() != null) {
            if (notification.getNewsUrl() != null) {
                if (notification.getType().equals("news")) {
                    // Both app schemes are matched by prefix only, and only their "://" form is
                    // stripped. Example: "<scheme>://question/123" gives linkPath "question/123" and segments
                    // ["question", "123"], so type becomes "question", objectId 123, and the old
                    // objectId moves to systemObjectId.
                    if (notification.getNewsUrl().startsWith("girlsaskguys") || notification.getNewsUrl().startsWith("kizlarsoruyor")) {
                        String linkPath = notification.getNewsUrl().replace("girlsaskguys://", "").replace("kizlarsoruyor://", "");
                        notification.setWasNews(true);
                        String[] segments = linkPath.split("/");
                        try {
                            if (segments.length > 1) {
                                notification.setSystemObjectId(notification.getObjectId());
                            }
                            // With a single segment segments[1] throws, and with a non-numeric id
                            // parseInt throws. Both are swallowed, so objectId keeps its old value
                            // while type is still rewritten below.
                            notification.setObjectId(Integer.parseInt(segments[1]));

                        } catch (Exception e) {
                        }

                        if (segments.length > 0) {
                            notification.setType(segments[0]);
                        }
                    }
                }
            }
        }

        return notification;
    }

    @Override
    public ArrayList<Notification> getNotificationItems() {
        // Created on demand so callers never get null; the same list then receives later in-place
        // edits until a first page replaces it.
        if (items == null)
            items = new ArrayList<>();

        return items;
    }

    @Override
    public void setView(MyNotificationsView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Returns the referent of the weak reference, which can be null once cleared; the application
     * component lookup runs only when the field itself is null.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null)
                return null;

            GAGApplication application = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * False until a page has been loaded.
     */
    @Override
    public boolean isShowMore() {
        if (baseNotification == null)
            return false;

        return baseNotification.getShowMore();
    }

    /**
     * True if any row has viewed false; header and footer are created with viewed true, so they
     * never count.
     */
    private boolean hasNotRead() {
        if (items == null)
            return false;

        for (Notification n : items) {
            if (!n.getViewed())
                return true;
        }

        return false;
    }

    /**
     * A header already at index 0 is left alone, so loading more pages never stacks headers.
     */
    private void addHeader() {
        if (items == null)
            return;

        if (items.get(0).isHeader()) {
            return;
        }

        Notification notification = new Notification();
        notification.setViewed(true);
        notification.setHeader(true);

        items.add(0, notification);

    }

    /**
     * Safe on a null or empty list; only a header at index 0 is removed, and any exception is
     * swallowed.
     */
    @Override
    public void removeHeader() {
        try {
            if (items == null)
                return;
            if (items.size() == 0)
                return;
            if (items.get(0).isHeader()) {
                items.remove(0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Skipped when the last row is already a footer, so repeated calls add at most one.
     */
    @Override
    public void addFooter() {

        if (hasFooter())
            return;

        if (items == null) return;

        // Marked viewed so the footer never counts as unread.
        footer = new Notification();
        footer.setViewed(true);
        footer.setIsFooter(true);
        items.add(footer);
    }

    private boolean hasFooter() {
        try {
            if (items == null) return false;
            // On an empty list get(-1) throws, and the catch turns that into false.
            return items.get(items.size() - 1).isFooter();
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Needs an attached view because it also tells the adapter the last position was removed; with
     * no view the footer stays in the list.
     */
    @Override
    public void removeFooter() {
        try {
            if (items == null) return;
            if (view == null || view.get() == null) return;

            // remove(Object) does nothing when the footer is not in the list.
            items.remove(footer);
            view.get().AdapterNotifyLastPositionRemove();
        } catch (Exception e) {

        }

    }

    /**
     * Same test as hasNotRead but counted. Example: [header, a unread, b read, c unread] gives 2,
     * since the header is marked viewed.
     */
    @Override
    public int getUnreadNotifications() {
        if (items == null)
            return 0;

        int count = 0;

        for (Notification n : items) {
            if (!n.getViewed())
                count++;
        }

        return count;
    }

    /**
     * Fetches the user's own profile and, separately, the Firebase instance token; the two run
     * independently and neither waits for the other.
     */
    @Override
    public void getMeUserProfile() {

        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();

        // Binding the listener to the activity means Firebase drops it when that activity stops,
        // so a token that arrives later is not registered.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener((Activity) context.get(), new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                getAuthenticationFactory().obtainGCMRegID(newToken);
                Log.e("Firebase newToken", "token received");
            }
        });

        // unsubscribeOn moves unsubscribe work to the io scheduler instead of the main thread.
        dataSource.getMeUserProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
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
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(final User user) {
                        Log.d(TAG, String.valueOf(user.getId()));
                        // Cached before the context check, so getUserProfile can return it even if
                        // the activity is gone.
                        meProfile = user;
                        if (context.get() == null)
                            return;
                        // getUserProfile returns the profile just cached, which is then persisted
                        // through AppSetting.
                        getAppSetting().setMeProfile(context.get(), getUserProfile());

                        if (view == null || view.get() == null)
                            return;
                        view.get().onMeResponse();

                        // Each newly earned badge gets its own dialog and its own transaction, all
                        // shown under the same tag.
                        if (user.getNewEarnedBadges() != null) {
                            for (Badge badge : user.getNewEarnedBadges()) {
                                BadgeDialog newFragment = BadgeDialog.newInstance(badge);

                                newFragment.show(((BaseActivity) context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                            }
                        }
                    }
                });
    }

    /**
     * Lookup order is the cached field, then the profile stored in AppSetting, then an empty User;
     * it returns null only when the context was cleared before anything was cached.
     */
    @Override
    public User getUserProfile() {
        if (meProfile == null) {
            if (context.get() == null)
                return null;
            // A stored profile is read only while AppSetting is reachable; otherwise the empty
            // User below is cached, and later calls return it without reading storage again.
            if (getAppSetting() != null)
                meProfile = getAppSetting().getMeProfile(context.get(), dataSource, null);
            if (meProfile == null) {
                meProfile = new User();
            }
        }

        return meProfile;
    }

    /**
     * Sends one notification setting with no loading indicator; success shows up only as a dialog.
     */
    @Override
    public void putNotification(String key, boolean value, String notificationToken) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        dataSource.putNotification(key, value, notificationToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "call on Completed ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message Message) {
                        if (view == null || view.get() == null)
                            return;

                        // A dialog appears only when the server reports no error and supplies
                        // text; both dialog listeners do nothing.
                        if (!Message.getError() && Message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(),
                                    Message.getText(), (dialog, which) -> {

                                    }, dialog -> {

                                    });
                        }

                    }
                });
    }

    @Override
    public void markAllAsRead() {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        // The flag passed is true here and false in deleteNotifications(). The result is observed
        // on the main thread because onError reports to the view; onNext only writes stored
        // config and does not touch the view.
        dataSource.deleteNotifications(0, 0, true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void result) {
                        Log.d(TAG, "onNext");
                        // On success the NOTIFICATION_LAST value is copied to NOTIFICATION_OLD and
                        // both stored counters are reset to "0"; the in-memory items and their
                        // viewed flags stay as they were.
                        ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_OLD", ConfigHelper.ReadConfig(context.get(), "NOTIFICATION_LAST"));
                        ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_COUNT", "0");
                        ConfigHelper.WriteConfig(context.get(), "notification_count_more", "0");
                    }
                });
    }

    /**
     * Deletes by type and object id; nothing is removed from items locally, and the view hears
     * only about errors.
     */
    @Override
    public void deleteNotifications(Integer typeId, Integer objectId) {

        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        dataSource.deleteNotifications(typeId, objectId, false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;

                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void result) {
                        Log.d(TAG, "onNext");
                    }
                });
    }

    /**
     * Shows the loading indicator, which onCompleted or onError hides, and on success shows the
     * resend dialog.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();

        dataSource.postResendVerification()
                .subscribeOn(Schedulers.newThread())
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
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void result) {
                        if (context.get() == null)
                            return;
                        // Both checks are needed because the dialog takes the activity and the app
                        // settings.
                        if (getAppSetting() == null)
                            return;

                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                });
    }

    /**
     * Loads another user's profile and passes it straight to the view; unlike getMeUserProfile,
     * the result is not cached.
     */
    @Override
    public void getProfile(int userId) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            BaseActivity baseActivity = (BaseActivity) context.get();
            baseActivity.showNoWifi(false);
            return;
        }

        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();
        Log.d(TAG, "id: " + userId);
        dataSource.getProfile(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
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
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(final User user) {
                        Log.d(TAG, String.valueOf(user.getId()));

                        if (view == null || view.get() == null)
                            return;

                        view.get().onProfileResponse(user);
                    }
                });
    }

    /**
     * Uses the view passed in, not the weakly held field, and calls it back directly when the
     * helper answers; the network is not checked here.
     */
    @Override
    public void isVerified(MyNotificationsView view) {
        UserVerifiedHelper.isVerified(context.get(), view, dataSource, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isVerified) {
                view.isVerified(isVerified);
            }
        });
    }

    @Override
    public void pause() {

    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public AuthenticationFactory getAuthenticationFactory() {
        return authenticationFactory;
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }
}
