/*
 * Drives a reactions screen: it follows or unfollows users and loads paged lists of users who
 * liked a question or article answer. Each request method first checks that the Activity is still
 * reachable and that the device is online. It then runs a DataSourceFactory call on a new thread
 * and delivers the result on the main thread to the ReactionsView given to setView. The view,
 * Activity and AppSetting are held only through weak references, so every callback looks them up
 * again and drops the result when the view is gone. A result reaches a view only if setView has
 * been called before it arrives.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.LikeOwnerListResponse;
import com.cyranor.gag.mvp.view.ReactionsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReactionsPresenterImpl implements ReactionsPresenter {

    private final String TAG = ReactionsPresenter.class.getSimpleName();
    /**
     * This stays null until setView is called, so callbacks test both the reference and its target
     * before using it.
     */
    private WeakReference<ReactionsView> view;
    private DataSourceFactory dataSource;
    /**
     * The Activity and AppSetting are held weakly so this presenter does not keep them from being
     * garbage collected. Each use calls get() and may see null.
     */
    private WeakReference<Activity> context;
    private WeakReference<AppSetting> appSetting;

    @Inject
    public ReactionsPresenterImpl(DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(ReactionsView presenterView) {
        this.view = new WeakReference<>(presenterView);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public AppSetting getAppSetting() {
        // The constructor always sets this field, so this branch runs only if the field has been
        // set to null. It then reads the AppSetting from the application component, which requires
        // the Application to be a GAGApplication. It returns null when the Activity is gone, and
        // the final get() can also return null if the weakly held AppSetting was collected.
        if (appSetting == null) {
            if (context.get() == null) {
                return null;
            }
            GAGApplication application = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void onFollowUser(String id) {
        // With no reachable Activity there is nowhere to show results, so the request is skipped
        // silently. The same guard opens every request method.
        if (context.get() == null) {
            return;
        }

        // When offline, the Activity is cast to BaseActivity to show the no-connection notice; any
        // other Activity type would throw ClassCastException here.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Integer.parseInt turns "42" into 42 but throws NumberFormatException to the caller for
        // an empty or non-numeric id, before any request starts. The work subscribes on a new
        // thread, delivers on the main thread and unsubscribes on the io scheduler.
        dataSource.follow(Integer.parseInt(id)).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Anything thrown while reporting the error, including by the view, is
                        // recorded in Crashlytics instead of propagating out of the callback.
                        try {
                            if (view == null || view.get() == null)
                                return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {


                        if (view == null || view.get() == null)
                            return;
                        // The server message appears in a simple dialog only when it is not
                        // flagged as an error and has text. Both dialog listeners do nothing, and
                        // the view is notified whether or not a dialog appears.
                        if (!followContent.getMessage().getError() && followContent.getMessage().getText() != null) {
                            DialogHelper.showDialogSimpleMessage(context.get(), getAppSetting(), followContent.getMessage().getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            },new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });
                        }
                        view.get().onFollowChanged(followContent);
                        // Ask RefreshHelper to refresh the own profile. Unfollow below does too.
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    @Override
    public void onUnFollowUser(String id) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // This follows the same flow as onFollowUser, but the result never shows a dialog. The
        // view is told of the change and the own profile is flagged for refresh.
        dataSource.unFollow(Integer.parseInt(id)).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {

                        if (view == null || view.get() == null)
                            return;
                        view.get().onFollowChanged(followContent);
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    @Override
    public void getQuestionAnswerLikeOwners(Integer id, Integer page) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The page number is passed through unchanged, and only getLikeOwners() from the response
        // is handed to the view.
        dataSource.getQuestionLikedUsers(id, page).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LikeOwnerListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(LikeOwnerListResponse followContent) {
                        if (view == null || view.get() == null)
                            return;
                        view.get().onLikedUsersResponse(followContent.getLikeOwners());
                    }
                });
    }

    @Override
    public void getArticleAnswerLikeOwners(Integer id, Integer page) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // This differs from getQuestionAnswerLikeOwners only in the data source call. Both feed
        // onLikedUsersResponse, so the view receives no marker of which post kind the list came
        // from.
        dataSource.getArticleLikedUsers(id, page).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LikeOwnerListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(LikeOwnerListResponse followContent) {
                        if (view == null || view.get() == null)
                            return;
                        view.get().onLikedUsersResponse(followContent.getLikeOwners());
                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return this.dataSource;
    }
}
