/*
 * Manages a paged list of blocked users and the block and unblock actions on it, reporting results
 * to a weakly held view. getBlockUsers fills the shared items list: page 1 replaces it with the
 * response list, and later pages remove the footer placeholder and then append. The view reads the
 * same list object through getBlockItems and is told to refresh through onFollowersResponse.
 * addFooter appends a placeholder User flagged as footer, and removeFooter takes it out and
 * notifies the view. onBlock and onUnBlock flip the flag on the item at the given position once
 * the server replies. Every network call checks the context and connectivity first and delivers
 * its results on the Android main thread.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Block;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.BlockView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BlockPresenterImpl implements BlockPresenter {

    private final String TAG = "BlockPresenterImpl";
    private DataSourceFactory dataSource;
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;

    /**
     * Latest page response, overwritten on every page, and read by isShowMore.
     */
    private Block block;
    /**
     * Most recent placeholder added by addFooter. removeFooter removes by this reference, so it
     * must be the object that is actually in items.
     */
    private User footer;
    private WeakReference<BlockView> view;
    /**
     * After page 1 this is the response's own list object, and later pages append into it.
     */
    private ArrayList<User> items;

    @Inject
    public BlockPresenterImpl(DataSourceFactory dataSource,
                              Context context,
                              AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(BlockView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Unlike the other requests, this one shows no loading indicator and does not require a view
     * before fetching.
     */
    @Override
    public void getBlockUsers(Integer userId, Integer page) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The context is cast to BaseActivity on the no-connection path just above, so it must be
        // an activity.
        dataSource.getBlockUsers(userId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Block>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null)
                                return;
                            // Errors are printed to standard output, not logged.
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    // page must not be null, because comparing it with 1 unboxes it.
                    @Override
                    public void onNext(Block block) {

                        // page must not be null, because comparing it with 1 unboxes it.
                        if (page == 1) {
                            // Page 1 replaces both the stored response and the list, dropping any
                            // earlier items and footer.
                            BlockPresenterImpl.this.block = block;
                            items = block.getItems();
                            Log.d(TAG, BlockPresenterImpl.this.block.getTotal() + "");
                        } else {
                            Log.d(TAG, "next page " + String.valueOf(page));
                            // The footer is removed before appending, so it does not end up
                            // between pages. If no view is attached, removeFooter returns early
                            // and the footer stays.
                            removeFooter();
                            BlockPresenterImpl.this.block = block;
                            // When items is null on a later page, the response is stored but
                            // nothing is appended and the view is not notified.
                            if (items == null)
                                return;

                            Log.d(TAG, "befor item.size " + items.size());
                            // Example: page 1 returns 10 users, so items holds 10; addFooter makes
                            // 11; page 2 returns 5, removeFooter leaves 10, and the appends bring
                            // it to 15.
                            for (User u : block.getItems())
                                items.add(u);
                            Log.d(TAG, "after item.size " + items.size());
                        }
                        if (view != null && view.get() != null)
                            view.get().onFollowersResponse();
                    }
                });
    }

    /**
     * Returns the injected settings while the weak reference still holds them. The rebuild branch
     * runs only when the field is null, and it casts the context to Activity.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {

            if (context.get() == null)
                return null;

            GAGApplication gagApplication = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }
        return appSetting.get();
    }


    /**
     * Creates an empty list on first call, so the view always gets a non-null list. This is the
     * same object the presenter later appends to.
     */
    @Override
    public ArrayList<User> getBlockItems() {
        if (items == null)
            items = new ArrayList<>();
        return items;
    }

    /**
     * Returns false until a page has loaded.
     */
    @Override
    public boolean isShowMore() {
        if (block == null)
            return false;

        return block.getShowMore();
    }

    /**
     * Precondition: items must exist, for example after getBlockItems or a loaded page, because
     * add is called on it directly. The hasFooter check stops a second footer from being added.
     */
    @Override
    public void addFooter() {
        if (!hasFooter()) {
            footer = new User();
            footer.setIsFooter(true);
            items.add(footer);
        }
    }

    /**
     * The catch turns an empty or null list into false. Example: an empty list makes get(-1)
     * throw, so the result is false and addFooter adds a footer.
     */
    private boolean hasFooter() {
        try {
            return items.get(items.size() - 1).isFooter();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Notifies the view of a last-position removal after every remove call, whether or not the
     * footer was present.
     */
    @Override
    public void removeFooter() {
        if (view == null || view.get() == null)
            return;

        if (items == null)
            return;
        items.remove(footer);

        view.get().AdapterNotifyLastPositionRemove();
    }

    /**
     * position indexes into items, so it must match the list the view shows. The flag is set to
     * false whenever the server replies, and the dialog shows only when the reply is not marked as
     * an error.
     */
    @Override
    public void onUnBlock(int position, int userId) {
        if (context.get() == null)
            return;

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
                            if (view == null || view.get() == null)
                                return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null)
                            return;

                        if (items == null)
                            return;

                        // The item is updated before the view is notified, so the view sees the
                        // new state when it rebinds that position.
                        items.get(position).setIsBlock(false);

                        view.get().onUnBlockSuccess(position);

                        if (!message.getError()) {
                            // Requires the context to be a BaseActivity. Both listeners do
                            // nothing, so dismissing the dialog has no further effect.
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(),
                                    getAppSetting(),
                                    message.getText(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });


                        }

                    }
                });
    }

    /**
     * Mirrors onUnBlock, but sets the block flag to true and calls onBlockSuccess instead.
     */
    @Override
    public void onBlock(final int position, int userId) {
        if (context.get() == null)
            return;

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
                            if (view == null || view.get() == null)
                                return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null)
                            return;

                        if (items == null)
                            return;

                        items.get(position).setIsBlock(true);

                        view.get().onBlockSuccess(position);

                        // The message text is shown only when getError is false, so an error reply
                        // still flips the flag but shows no dialog.
                        if(!message.getError()){
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(),
                                    getAppSetting(),
                                    message.getText(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });


                        }
                    }
                });

    }

    /**
     * Unlike the other requests here, this one needs an attached view before it starts, because it
     * shows a loading indicator.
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

        view.get().showLoadingIndicator();

        dataSource.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null)
                            return;

                        // The spinner is hidden on completion or on error.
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

                    // Shows the resend-verification dialog only while both the context and the
                    // settings are still available.
                    @Override
                    public void onNext(Void aVoid) {
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        DialogHelper.showDialogResendVerification((Activity) context.get(),
                                getAppSetting(),
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                    }
                });
    }

    /**
     * Lifecycle hooks hold no work, and pending subscriptions are not cancelled here.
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
}
