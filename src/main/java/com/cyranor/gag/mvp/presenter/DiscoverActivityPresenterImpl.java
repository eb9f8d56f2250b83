/*
 * Handles the discover screen's four server actions: following and unfollowing brands, and
 * blocking and unblocking topics, each through one data-source call whose result is shown in a
 * dialog. Every action runs the same sequence: bail out if the context is gone, show the
 * no-connection screen if offline, then subscribe only if a view is attached, showing the loading
 * indicator first. The server Message decides between an error dialog and a plain message dialog.
 * The view's matching callback is wired to that dialog's dismissal, not to the end of the request.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.DiscoverView;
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

public class DiscoverActivityPresenterImpl implements DiscoverActivityPresenter {

    /**
     * Source of the four Observables; also returned by getDataSource.
     */
    private DataSourceFactory dataSource;
    private final String TAG = "DiscoverActivityPresenterImpl";
    /**
     * Null until setView. Each callback rechecks it because the screen may be gone by the time a
     * response arrives.
     */
    private WeakReference<DiscoverView> view;
    /**
     * Must refer to a BaseActivity: the offline path casts it to BaseActivity and the dialogs cast
     * it to Activity.
     */
    private WeakReference<Context> context;
    /**
     * Set from the constructor argument; read only through getAppSetting, which may return null
     * after collection.
     */
    private WeakReference<AppSetting> appSetting;

    @Inject
    public DiscoverActivityPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(DiscoverView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Sends a follow request for brandId. With no view attached nothing is sent and no indicator
     * is shown, so setView must come first.
     */
    @Override
    public void followBrand(Integer brandId) {
        if (context.get() == null)
            return;

        // Being offline short-circuits before any request: showNoWifi(false) is called on the
        // activity and the view gets no callback.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            // The call runs on a new thread and its callbacks are delivered on the main thread.
            // This lets them touch the view and show dialogs directly.
            dataSource
                    .putInterest(brandId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        // The indicator is hidden here rather than in onNext, so it goes away even
                        // when onNext returned early for a missing context or app setting.
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("TAG", "follow completed");

                            }
                        }

                        // A failed request hides the indicator and hands the Throwable to the
                        // view. Anything the view throws in turn is sent to Crashlytics, so the
                        // subscriber does not rethrow it.
                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("TAG", "follow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        // Builds both listeners and picks the dialog from message.getError(): true
                        // shows an error dialog with the message text, false shows a simple
                        // message with an OK button. Both dialogs receive the same
                        // dismissListener, the only place onFollowBrand is called.
                        @Override
                        public void onNext(Message message) {
                            // Without a live context or app setting no dialog can be built, so the
                            // result is dropped and onFollowBrand is not called.
                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            // OK only dismisses the dialog; an exception from dismiss is ignored.
                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int itemPosition) {
                                    try {
                                        di.dismiss();
                                    } catch (Exception e) {}
                                }
                            };

                            // Runs whenever the dialog closes, by OK or otherwise, and only then
                            // tells the view the follow finished.
                            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (view != null && view.get() != null)
                                        view.get().onFollowBrand();
                                }
                            };

                            // Example: a Message with getError() true and text T shows T as an
                            // error with an empty second string. The same text with false shows T
                            // as a simple message with the OK listener attached.
                            if (message.getError())
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                            else
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okListener, dismissListener);
                        }

                    });
        }
    }

    /**
     * Same flow as followBrand but calls deleteInterest, and the dismiss listener calls
     * onUnfollowBrand. The offline, no-view and missing-context rules are identical.
     */
    @Override
    public void unfollowBrand(Integer brandId) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The request is made only while a view is attached; otherwise the call returns silently
        // after the connectivity check.
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource.deleteInterest(brandId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("TAG", "unfollow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("TAG", "unfollow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        // Result handling mirrors followBrand: the error flag chooses the dialog,
                        // and the view is told only through the dialog's dismiss listener.
                        @Override
                        public void onNext(Message message) {
                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int itemPosition) {
                                    try {
                                        di.dismiss();
                                    } catch (Exception e) {}
                                }
                            };

                            // Unfollow completion reaches the view only here, after the dialog
                            // closes.
                            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (view != null && view.get() != null)
                                        view.get().onUnfollowBrand();
                                }
                            };

                            if (message.getError())
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                            else
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okListener, dismissListener);
                        }
                    });
        }
    }

    /**
     * Blocks topicId through dataSource.blockTopic, using the same gating and dialog flow as the
     * brand actions. The view hears onBlockTopic after the result dialog is dismissed.
     */
    @Override
    public void blockTopic(Integer topicId) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        // The indicator is shown only with a view attached. It is hidden by onCompleted or
        // onError, whichever ends the stream.
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource
                    .blockTopic(topicId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("TAG", "follow completed");

                            }
                        }

                        // Errors are shown through the view's showGAGError, not a dialog built
                        // here, so no onBlockTopic call follows a failed request.
                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("TAG", "follow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        // If the context or app setting has been collected, the result is dropped
                        // silently; onCompleted still hides the indicator.
                        @Override
                        public void onNext(Message message) {
                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int itemPosition) {
                                    try {
                                        di.dismiss();
                                    } catch (Exception e) {}
                                }
                            };

                            // The topic block is reported to the view after the dialog closes,
                            // whichever dialog type was shown.
                            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (view != null && view.get() != null)
                                        view.get().onBlockTopic();
                                }
                            };

                            if (message.getError())
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                            else
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okListener, dismissListener);
                        }
                    });
        }
    }

    /**
     * Reverses blockTopic via dataSource.unBlockTopic. It needs the same preconditions: a live
     * context that is a BaseActivity and an attached view. The view gets onUnBlockTopic on dialog
     * dismissal.
     */
    @Override
    public void unblockTopic(Integer topicId) {
        if (context.get() == null)
            return;

        // Offline: the activity shows its no-connection state, and no request or indicator
        // follows.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource.unBlockTopic(topicId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("TAG", "unfollow completed");
                            }
                        }

                        // Throwables from the view's error handling are recorded rather than
                        // propagated.
                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("TAG", "unfollow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        // Message text goes to an error dialog when getError() is true and to a
                        // simple message dialog otherwise.
                        @Override
                        public void onNext(Message message) {
                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int itemPosition) {
                                    try {
                                        di.dismiss();
                                    } catch (Exception e) {}
                                }
                            };

                            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (view != null && view.get() != null)
                                        view.get().onUnBlockTopic();
                                }
                            };

                            if (message.getError())
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                            else
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okListener, dismissListener);
                        }
                    });
        }
    }

    /**
     * Returns whatever the weak reference still holds, so callers must handle null. Only a null
     * field triggers a lookup through the application component, which requires the context to be
     * an Activity whose application is a GAGApplication.
     */
    @Override
    public AppSetting getAppSetting() {

        if (appSetting == null) {
            if (context.get() == null)
                return null;

            GAGApplication application = (GAGApplication) ((Activity)context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Lifecycle hooks do nothing; callbacks of requests still in flight rely on the weak-reference
     * checks.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }
}
