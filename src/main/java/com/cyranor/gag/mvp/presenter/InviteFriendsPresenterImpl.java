/*
 * Presenter for an invite-friends screen: it looks up invitees by name page by page, sends
 * question or article invites for a user, and asks the server to resend a verification message.
 * Every public action first checks that the weakly held activity is still alive and that the
 * device is online; when offline it shows the activity's no-WiFi notice instead. Requests run on a
 * new background thread and their results come back on the Android main thread. Each callback
 * there re-reads the weak view reference before touching the UI. A view must be attached with
 * setView before any result can reach it.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.InviteFriendsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the view, activity and setting only through weak references, so a pending request never
 * keeps the screen alive. Only the data source is held strongly.
 */
public class InviteFriendsPresenterImpl implements InviteFriendsPresenter {
    /**
     * Null until setView runs; every callback treats a null field the same as a collected view.
     */
    private WeakReference<InviteFriendsView> view;
    /**
     * Filled by the constructor and read through getAppSetting, which yields null once the
     * referent is collected.
     */
    private WeakReference<AppSetting> appSetting;
    /**
     * The only collaborator kept strongly, and the source of every request observable below.
     */
    private DataSourceFactory datasource;
    /**
     * Must refer to a BaseActivity, because the offline branches and the success dialogs cast it
     * to one.
     */
    private WeakReference<Activity> activity;

    /**
     * Injection constructor called by the factory; it wraps the activity and the setting weakly
     * straight away.
     */
    @Inject
    public InviteFriendsPresenterImpl(DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = dataSourceFactory;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void setView(InviteFriendsView view) {
        // A later call replaces the earlier view. Callbacks read the field only when they fire, so
        // a reply goes to whichever view is attached at that moment.
        this.view = new WeakReference<>(view);
    }

    /**
     * Empty: no subscription is stored, so a request started before pause, resume or destroy still
     * delivers its result, and only the weak-reference checks decide whether the UI is touched.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Loads the given page of invitees matching name, returning at most limit
     * entries. Does nothing without a live activity, and sends no request at all when no view is
     * attached.
     */
    @Override
    public void getInvites(String name, int page, int limit) {
        if (activity == null || activity.get() == null)
            return;

        Context context = activity.get();
        // When offline, the activity is cast to BaseActivity to show the notice and no request is
        // made; an activity of another type throws ClassCastException here.
        if (!Utility.isInternetAvailable(context)) {
            ((BaseActivity) activity.get()).showNoWifi(false);
        } else {
            if (view != null && view.get() != null) {
                // The indicator is shown before subscribing so the callbacks can hide it. On
                // success onNext and then onCompleted run; on failure only onError runs, which is
                // why the error path hides it too.
                view.get().showLoadingIndicator();
                // subscribeOn starts the request on a fresh thread, observeOn moves every callback
                // to the main thread so the view may be touched, and unsubscribeOn runs teardown
                // on the io scheduler.
                datasource.getInvitees(name, page, limit).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Users>() {
                            @Override
                            public void onCompleted() {
                                if (view != null && view.get() != null)
                                    view.get().hideLoadingIndicator();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Anything the view throws while reporting the error is caught
                                // here and recorded with Crashlytics, rather than escaping the
                                // subscriber.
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
                            public void onNext(Users users) {
                                if (view != null && view.get() != null) {
                                    Log.d("InviteFriendsPresenter", users.toString());
                                    // The whole Users result goes to the view unchanged; the line
                                    // before logs its toString under the tag
                                    // InviteFriendsPresenter.
                                    view.get().onInvitesCallback(users);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Sends a question invite for postID and userId. Unlike getInvites, the request goes out even
     * with no view attached and no loading indicator is shown, so the reply dialog appears only if
     * a view is present when the reply arrives.
     */
    @Override
    public void inviteFriend(int postID, int userId) {
        if (activity == null || activity.get() == null)
            return;

        Context context = activity.get();
        if (!Utility.isInternetAvailable(context)) {
            ((BaseActivity) activity.get()).showNoWifi(false);
        } else {
            datasource.postQuestionsInvite(postID, userId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        // Nothing to hide here, because this method never shows the loading
                        // indicator.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    // The error message is also printed to standard output before
                                    // the view reports the error.
                                    System.out.println("call on error " + e.getMessage());
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view != null && view.get() != null) {
                                // Shows the server's message text in a simple dialog. Both
                                // listeners are empty, so closing the dialog has no further
                                // effect. getAppSetting() may return null here and is passed on as
                                // is.
                                DialogHelper.showDialogSimpleMessage(
                                        (BaseActivity) activity.get(),
                                        getAppSetting(),
                                        message.getText(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        },
                                        new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        }
                                );
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as inviteFriend, but it sends the article invite for postID and userId; the reply
     * is handled the same way, including sending without a view.
     */
    @Override
    public void inviteFriendArticle(int postID, int userId) {
        if (activity == null || activity.get() == null)
            return;

        Context context = activity.get();
        if (!Utility.isInternetAvailable(context)) {
            ((BaseActivity) activity.get()).showNoWifi(false);
        } else {
            datasource.postArticlesInvite(postID, userId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    System.out.println("call on error " + e.getMessage());
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view != null && view.get() != null) {
                                DialogHelper.showDialogSimpleMessage(
                                        (BaseActivity) activity.get(),
                                        getAppSetting(),
                                        message.getText(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        },
                                        new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        }
                                );
                            }
                        }
                    });
        }
    }

    @Override
    public DataSourceFactory getDataSource() {
        // Returns the same instance that was given at construction.
        return datasource;
    }

    @Override
    public AppSetting getAppSetting() {
        // The rebuild branch runs only when the reference field itself is null. It then needs a
        // live activity whose application is a GAGApplication, and it takes the setting from that
        // application's component.
        if (this.appSetting == null) {

            if (this.activity == null || this.activity.get() == null) {
                return null;
            }

            GAGApplication app = (GAGApplication) activity.get().getApplication();
            this.appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        // Returns the weak referent, so callers must allow for null once the setting has been
        // collected.
        return appSetting.get();
    }

    /**
     * Asks the server to resend verification. Like getInvites, it starts the request only when a
     * view is attached and shows the loading indicator first.
     */
    @Override
    public void resendVerification() {
        if (activity == null || activity.get() == null)
            return;
        Context context = activity.get();
        if (!Utility.isInternetAvailable(context)) {
            ((BaseActivity) activity.get()).showNoWifi(false);
        } else {
            if (view != null && view.get() != null) {
                view.get().showLoadingIndicator();
                datasource.postResendVerification().subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Void>() {
                            @Override
                            public void onCompleted() {
                                if (view != null && view.get() != null)
                                    view.get().hideLoadingIndicator();
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    if (view != null && view.get() != null) {
                                        view.get().hideLoadingIndicator();
                                        view.get().showGAGError(e);
                                    }
                                } catch (Throwable t) {
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            // The stream carries Void, so the dialog appears only if the source
                            // emits an item. A source that just completes hides the indicator and
                            // shows no dialog.
                            @Override
                            public void onNext(Void aVoid) {
                                // Rechecks the activity because the reply can arrive after the
                                // activity is gone. A missing app setting also skips the dialog.
                                if (activity == null || activity.get() == null)
                                    return;

                                if (getAppSetting() == null)
                                    return;

                                DialogHelper.showDialogResendVerification(
                                        activity.get(),
                                        getAppSetting(),
                                        new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                            }
                                        }
                                );
                            }
                        });
            }
        }
    }
}
