/*
 * Loads one user's followings page by page and runs follow, unfollow, block, unblock, report and
 * verification-resend requests for its rows. Each action first checks that the context is alive
 * and the network is up. It then runs its data-source request on a new thread and gets its
 * callbacks on the Android main thread. Results update the shared follow and items state, which
 * the view reads through getFollowingsItems and isShowMore, and are then reported to the weakly
 * held view by row position. A footer row is appended and removed around later pages, and setView
 * must be called before any result can reach the view.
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
import com.cyranor.gag.mvp.view.FollowingsView;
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

public class FollowingsPresenterImpl implements FollowingsPresenter{
    private final String TAG = "FAPresenterImpl";
    /**
     * Null until setView runs; callbacks that touch the view check both the reference and its
     * referent, so results arriving after the view is gone are dropped.
     */
    private WeakReference<FollowingsView> view;

    /**
     * Cast to BaseActivity when the network is down and to Activity for dialogs, so the injected
     * context has to be an activity of that kind.
     */
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory dataSource;
    /**
     * The most recent page response, replaced on every page, so isShowMore reflects the last page
     * loaded rather than the first.
     */
    private Follow follow;
    /**
     * The rows the view shows: page 1 replaces it with the response's list and later pages append
     * to that same list, so every position passed to the action methods indexes into it.
     */
    private ArrayList<User> items;
    /**
     * The row appended by addFooter and found again by removeFooter through List.remove, which
     * matches by equals.
     */
    private User footer;
    private boolean isMyProfile = false;

    @Inject
    public FollowingsPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(FollowingsView view) {
        this.view = new WeakReference<>(view);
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
    public DataSourceFactory getDataSource() {
        return this.dataSource;
    }

    @Override
    public void getFollowings(final Integer userId, final Integer page) {
        if (context.get()==null) return;
        // A cleared context ends the call silently; without a network the activity's no-network
        // notice is shown and no request is made.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (page == 1) {
            if (view == null || view.get() == null) return;
            view.get().showLoadingIndicator();
        }
        // The request runs on a new thread, but every Subscriber callback is observed on the main
        // thread, so follow and items are only changed on the main thread from these callbacks.
        dataSource.getFollowings(userId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Follow>() {
                    @Override
                    public void onCompleted() {
                        // Completion and error are the only places the indicator is hidden, and
                        // both run for every page, including pages other than 1 where it was not
                        // shown.
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown and the indicator hidden; anything thrown while doing
                        // so is recorded to Crashlytics instead of propagating.
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                            view.get().hideLoadingIndicator();
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Follow follow) {
                        if (page == 1) {
                            FollowingsPresenterImpl.this.follow = follow;
                            // The response's own list becomes items, replacing anything gathered
                            // before, including an empty list made earlier by getFollowingsItems.
                            FollowingsPresenterImpl.this.items = follow.getItems().getItem();

                            if (FollowingsPresenterImpl.this.follow == null) return;
                            Log.d(TAG, follow.getTotalCount()+"");
                        } else {
                            Log.d(TAG, "next page " + String.valueOf(page));
                            // The footer is removed before new rows are appended so it does not
                            // end up mid-list: [A, B, footer] plus a page of [C, D] gives [A, B,
                            // C, D].
                            removeFooter();

                            FollowingsPresenterImpl.this.follow = follow;
                            // If items is still null (no first page and no getFollowingsItems
                            // call), this page's rows are dropped and the view is not told.
                            if (FollowingsPresenterImpl.this.items == null) return;
                            Log.d(TAG, "befor item.size " + items.size());
                            for (User best : follow.getItems().getItem()) {
                                FollowingsPresenterImpl.this.items.add(best);
                            }
                            Log.d(TAG, "after item.size " + items.size());
                        }
                        if (view == null || view.get() == null) return;
                        // Both branches end here, so the view reloads its list after every page
                        // that was merged.
                        view.get().onFollowersResponse();
                    }
                });
    }

    @Override
    public void setIsMyProfile(boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
    }

    @Override
    public AppSetting getAppSetting() {
        // The lookup through the application component runs only when the field itself is null; a
        // cleared weak reference is returned as it is, giving null.
        if (appSetting == null){
            if (context.get() == null) return null;
            GAGApplication application = (GAGApplication)((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public ArrayList<User> getFollowingsItems() {
        // Creates and keeps an empty list on first access, so the adapter can bind before any page
        // has loaded; a first-page response later replaces it.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public boolean isShowMore() {
        // False until a page response has arrived.
        if (follow == null) return false;
        return follow.getItems().getShowMore();
    }

    @Override
    public Follow getFollow() {
        // An empty Follow is created and kept when none has loaded, so callers get an object
        // instead of null.
        if (follow == null) {
            follow = new Follow();
        }
        return follow;
    }

    @Override
    public void addFooter() {
        // A footer is added only when the last row is not already one, and only once a page has
        // set both follow and items; it always goes at the end of items.
        if (!hasFooter()) {
            footer = new User();

            if (follow == null) return;
            if (items == null) return;
            footer.setIsFooter(true);
            items.add(footer);
        }
    }

    private boolean hasFooter() {
        try {
            // Any failure counts as no footer: with an empty list size() - 1 is -1 and get throws,
            // and a null items throws too, both giving false.
            return items.get(items.size() - 1).isFooter();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void removeFooter() {
        if (items == null) return;
        // Nothing is removed while the view is gone.
        if (view==null || view.get()==null) return;

        // The view hears of a removal at the last position only when the stored footer was
        // actually found and removed.
        if (items.remove(footer)) {
            view.get().AdapterNotifyLastPositionRemove();
        }
    }

    @Override
    public void onFollow(final int position, int userId) {
        if (context.get()==null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.follow(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (items == null) return;
                        if (view == null || view.get() == null) return;
                        // The row is flagged in place and only its position is reported, so the
                        // view can redraw that single row.
                        items.get(position).setFollowing(true);
                        view.get().onFollowSuccess(position);
                        // Marks the user's own profile for refresh after the change.
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    @Override
    public void onUnFollow(final int position, int userId) {
        if (context.get()==null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        dataSource.unFollow(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (items == null) return;
                        if (view == null || view.get() == null) return;
                        items.get(position).setFollowing(false);
                        view.get().onUnFollowSuccess(position);
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    @Override
    public void onBlock(final int position, int userId) {
        if (context.get()==null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        dataSource.blockUser(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(final Message message) {
                        if (items == null) return;
                        if (view == null || view.get() == null) return;

                        // A message flagged as an error is shown as an error and leaves the row.
                        if (message.getError()) {
                            DialogHelper.showDialogError(((Activity) context.get()), getAppSetting(), message.getText(), "", new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            return;
                        }

                        // The success dialog is shown only when the message is not flagged as an error.
                        if (!message.getError()) {
                            DialogHelper.showDialogSimpleMessage(((BaseActivity) context.get()), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                        }

                        // Only a message not flagged as an error reaches here, so the row is removed.
                        items.remove(position);
                        // The removal above has already shifted later rows down by one when the
                        // view is told of position.
                        view.get().onBlockSuccess(position);
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    /**
     * A successful unblock keeps the row at position and redraws it, so its menu offers block
     * again.
     */
    @Override
    public void onUnBlock(final int position, int userId) {
        if (context.get()==null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        dataSource.unBlockUser(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(final Message message) {
                        if (items == null) return;
                        if (view == null || view.get() == null) return;

                        // A message flagged as an error is shown as an error and leaves the row.
                        if (message.getError()) {
                            DialogHelper.showDialogError(((Activity) context.get()), getAppSetting(), message.getText(), "", new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            return;
                        }

                        // The row stays in items with its blocked flag cleared, and the view is
                        // notified through the same onBlockSuccess callback that block uses.
                        items.get(position).setBlockedUser(false);
                        view.get().onBlockSuccess(position);
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    @Override
    public void resendVerification() {
        if (context.get()==null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSource.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // This path needs the activity and the settings rather than the view,
                        // since it only shows a dialog.
                        if (context == null || context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogHelper.showDialogResendVerification(((Activity) context.get()), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                });
    }

    /**
     * userId is passed to the server along with block and reportType. The row is removed only
     * when block is true.
     */
    @Override
    public void reportUser(final int position, Integer userId, short reportType, final boolean block) {
        if (context.get()==null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) return;
        // Unlike the other actions, the indicator shown here is hidden in onNext or onError, not
        // on completion.
        view.get().showLoadingIndicator();
        dataSource.reportUser(userId, block, reportType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(final Message message) {
                        if (context == null || context.get() == null) return;
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();

                        // Without block only the own-profile refresh runs: no row changes and no
                        // dialog is shown.
                        if (block) {
                            if (items == null) return;
                            // Unless the server flags an error, the row leaves the list before the
                            // dialog shows. The adapter hears of it only when the dialog button
                            // calls onBlockSuccess.
                            if (!message.getError()) items.remove(position);

                            // Missing settings end the call before any dialog and before the
                            // own-profile refresh, leaving the row removed but the view not told.
                            if (getAppSetting()==null) return;

                            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The button reports the removed position to the view and then
                                    // dismisses; a failed dismiss is ignored.
                                    if (view != null && view.get() != null) {
                                        view.get().onBlockSuccess(position);
                                        try {
                                            dialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            };

                            DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            };

                            // The error dialog gets no click handler, so onBlockSuccess runs only
                            // after a successful block, when a row was removed.
                            if (message.getError()) {
                                DialogHelper.showDialogError(((Activity) context.get()), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage(((Activity) context.get()), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                        // Reached only when block is false or a dialog was shown, since the
                        // earlier returns skip it.
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }
}
