/*
 * Presenter that invites a user to the question described by an InviteToPost, and that can request
 * a new verification message. Both actions check the weakly held activity and connectivity first,
 * run the request on a new thread, and handle results on the main thread. A successful invite adds
 * the user to the invite's own invitee list and asks the view to refresh. The view therefore
 * redraws from the changed object without reloading.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.InviteQuestionView;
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
 * The view, activity and setting are weak references, so a late reply may find any of them
 * collected; each callback checks before use.
 */
public class InviteQuestionPresenterImpl implements InviteQuestionPresenter {
    private WeakReference<InviteQuestionView> view;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory datasource;
    /**
     * Cast to BaseActivity in the offline branches, so it must be one.
     */
    private WeakReference<Activity> activity;

    @Inject
    public InviteQuestionPresenterImpl(DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = dataSourceFactory;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void setView(InviteQuestionView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Empty lifecycle hooks: requests are not tracked, so they run to completion whatever the
     * screen's state.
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

    @Override
    public DataSourceFactory getDataSource() {
        return datasource;
    }


    @Override
    public AppSetting getAppSetting() {
        // Falls back to the application component only when the reference field is null and the
        // activity is alive. Otherwise it returns the weak referent, which may be null.
        if (this.appSetting == null) {

            if (this.activity == null || this.activity.get() == null) {
                return null;
            }

            GAGApplication app = (GAGApplication) activity.get().getApplication();
            this.appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * invite must not be null, because its post id is read before the request is sent. The request
     * goes out even with no view attached, and this method never shows the loading indicator
     * itself.
     */
    @Override
    public void inviteQuestion(InviteToPost invite, int userId) {
        if (activity == null || activity.get() == null)
            return;

        Context context = activity.get();
        if (!Utility.isInternetAvailable(context)) {
            ((BaseActivity) activity.get()).showNoWifi(false);
        } else {
            // Only a weak reference to the invite is captured, so the pending request does not
            // keep the invite alive. If the invite is collected before the reply, the success step
            // is skipped.
            WeakReference<InviteToPost> wrInviteToPost = new WeakReference<>(invite);
            datasource.postQuestionsInvite(invite.getPostId(), userId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            // Hides any indicator the view is showing; after a failure only
                            // onError runs, so it hides the indicator there as well.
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

                        @Override
                        public void onNext(Message message) {
                            if (view != null && view.get() != null) {
                                if (wrInviteToPost.get() == null)
                                    return;

                                // Changes the caller's invite in place on the main thread;
                                // refreshList then lets the view redraw from that same object.
                                wrInviteToPost.get().getInvitees().add(userId);
                                view.get().refreshList();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as resendVerification in the friends presenter: a view is required, the indicator
     * is shown first, and the dialog appears only if the source emits an item.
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

                            @Override
                            public void onNext(Void aVoid) {
                                // Rechecks the activity because the reply may arrive after it is
                                // gone; a missing setting also skips the dialog.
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
