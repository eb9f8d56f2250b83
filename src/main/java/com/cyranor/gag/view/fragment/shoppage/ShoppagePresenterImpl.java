/*
 * Presents a paged shopping feed and handles per-post actions (reporting, following, liking,
 * disavowing) for a view it holds only weakly. Each network action follows the same pattern:
 * return early if the context is gone, show the no-connection notice when offline, then subscribe
 * to an RxJava Observable from the data source factory on a new thread and handle the result on
 * the Android main thread. The feed is kept in one list that loadShoppingPost refills on page 1
 * and extends on later pages, and the view reads that same list through getShoppageList. The user
 * profile and app settings are fetched on demand and cached.
 */
package com.cyranor.gag.view.fragment.shoppage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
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

public class ShoppagePresenterImpl implements ShoppagePresenter {
    private final String TAG = "ShoppagePresenterImpl";
    /**
     * Held weakly so the presenter does not keep a destroyed screen alive. Every callback checks
     * both the reference and its referent before use, because a response can arrive after the view
     * is gone.
     */
    private WeakReference<ShoppageView> view;
    private DataSourceFactory dataSourceFactory;
    private AuthenticationFactory authFactory;
    /**
     * The most recent page response, held weakly. It is replaced on every successful load and read
     * only by isShowMore.
     */
    private WeakReference<PostListResponse> shoppage;
    private ArrayList<Ads> ads = new ArrayList<>();
    private ArrayList<Post> recomendedsList;
    private ArrayList<Post> featuredList;
    private int recomendedsListIdx = 0;
    /**
     * The live list handed to the view. It is created on first use, cleared and refilled by a
     * page-1 load, and extended by later pages. It may end with the footer entry that addFooter
     * appends.
     */
    private ArrayList<Post> shoppageListItems;
    private ArrayList<Post> originalList = new ArrayList<>();
    /**
     * The footer entry created by addFooter. removeFooter passes this object to List.remove, so it
     * has to be the same entry that was appended to the list.
     */
    private Question footer;
    private Post filter;
    private String pagerId;
    /**
     * Settings held weakly. getAppSetting returns the referent, which can be null, so callers
     * check it before showing dialogs.
     */
    private WeakReference<AppSetting> appSetting;
    private User meProfile;
    /**
     * Expected to be the hosting Activity. Several methods cast it to BaseActivity to show the
     * no-connection notice, or to Activity to show dialogs and to bind the Firebase listener.
     */
    private WeakReference<Context> context;
    private boolean isFollowing;
    /**
     * Set once the first page-1 highlights have been passed to the view, so later page-1 reloads
     * do not send them again. isCategoriesOk does the same for categories.
     */
    private boolean isHighlightOk = false;
    /**
     * Set after any successful delivery of items and never reset here, so isAllDataLoaded stays
     * true after the first page arrives.
     */
    private boolean isItemsOk = false;
    private boolean isCategoriesOk = false;

    /**
     * All four dependencies come from the injector. Settings and context are wrapped in weak
     * references, so the presenter does not hold them alive.
     */
    @Inject
    public ShoppagePresenterImpl(AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
        authFactory = authenticationFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    @Override
    public boolean isAllDataLoaded() {
        // Returns true once any page of items has reached the view. Highlights and categories are
        // not part of this check.
        return isItemsOk;
    }

    @Override
    public void setPagerId(String pagerId) {
        this.pagerId = pagerId;
    }

    @Override
    public String getPagerId() {
        return this.pagerId;
    }

    @Override
    public void resume() {
        Log.v(TAG,"resume discover");
        // A non-zero count in the shared QuestionCounters singleton means counters changed while
        // the screen was away, so the view rebinds its adapter to show them. With a count of zero,
        // nothing is reloaded.
        if (QuestionCounters.getInstance().getCount() > 0){
            if (view != null && view.get() != null) {
                view.get().reloadAdapter();
            }
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(ShoppageView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public AuthenticationFactory getAuthenticationFactory() {
        return authFactory;
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    @Override
    public boolean isShowMore() {
        // Returns false when the last response has been cleared from its weak reference, and
        // otherwise the response's show-more flag. The field is first assigned in
        // loadShoppingPost, so this expects at least one successful load.
        if (shoppage.get() == null) {
            return false;
        } else {
            return shoppage.get().getShowMore();
        }
    }

    @Override
    public void putNotification(String key, boolean value, String notificationToken) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The request runs on a new thread and the callbacks run on the main thread, so the view
        // and dialogs can be touched there. Unsubscription happens on the IO scheduler.
        dataSourceFactory.putNotification( key, value, notificationToken)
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
                        // Any exception thrown while reporting the failure to the view is recorded
                        // to Crashlytics, so it does not escape the Rx error callback.
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null) {
                            return;
                        }
                        if (view.get() == null) {
                            return;
                        }
                        // A dialog appears only for a successful message that carries text. Server
                        // errors and empty replies are dropped without any feedback.
                        if (message.getError()) {
                            return;
                        }

                        if (message.getText() == null) {
                            return;
                        }

                        // Both listeners do nothing, so the dialog only closes and triggers no
                        // further action.
                        DialogInterface.OnClickListener okButton = (dialog, id) -> {

                        };

                        DialogInterface.OnDismissListener cancel = dialog -> {
                        };
                        DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), okButton, cancel);
                    }
                });
    }

    @Override
    public AppSetting getAppSetting() {

        // The reference object is rebuilt only when it is itself null. The rebuild casts the
        // context to Activity and its application to GAGApplication, then asks the app component
        // for settings. A cleared referent in an existing reference still yields null below.
        if (appSetting == null) {
            if (context.get() == null) {
                return null;
            }


            GAGApplication app = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }

        return appSetting.get();
    }

    @Override
    public void addFooter() {
        // Does nothing if the list already ends with a footer. This avoids stacking footers when
        // more pages are requested repeatedly.
        if (hasFooter()) {
            return;
        }
        // A new footer is created and stored before the null-list check. The stored footer
        // therefore changes even when there is no list to append it to.
        footer = new Question();
        footer.setIsFooter(true);
        if (shoppageListItems == null) {
            return;
        }
        shoppageListItems.add(footer);
    }

    /**
     * Returns true only when the last element reports itself as a footer. On an empty list,
     * get(-1) throws, and the catch turns that, like any other exception, into false.
     */
    private boolean hasFooter() {
        try {
            if (shoppageListItems == null) {
                return false;
            }

            return (shoppageListItems.get(shoppageListItems.size() - 1).isFooter());

        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void removeFooter() {
        // Removes the first element equal to the stored footer. Nothing happens when the list does
        // not exist or no such element is present.
        if (shoppageListItems == null) {
            return;
        }
        shoppageListItems.remove(footer);
    }

    @Override
    public void loadShoppingPost(int page, int perPageCount, String pageId, String query, ArrayList<Integer> filterIDs) {
        if (context.get() == null) {
            return;
        }


        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null) {
            return;
        }
        if (view.get() == null) {
            return;
        }

        // Only the first page shows the loading indicator. Later pages are fetched without it, but
        // every callback still hides it.
        if (page == 1) {
            view.get().showLoadingIndicator();
        }

        // The argument order differs from this method's signature: pageId is passed last to the
        // data source.
        dataSourceFactory.getShopping( page, perPageCount, query, filterIDs, pageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }
                        if (view.get() == null) {
                            return;
                        }
                        // The indicator is hidden again here even though onNext already hid it, so
                        // a stream that completes without emitting also clears it.
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            // The stack trace goes to the log, then the view hides the indicator
                            // and shows the error. The existing list is left untouched.
                            e.printStackTrace();
                            Log.d(TAG, "call on error " + e.getMessage());

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(PostListResponse response) {
                        if (view == null) {
                            return;
                        }
                        if (view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        // A null response still tells the view to refresh, with following and
                        // blocking both false. The list itself stays as it was.
                        if (response == null) {
                            view.get().setShoppageListItems(false,false);
                            return;
                        }
                        // Example: with 20 items shown, a page-1 reply of 10 posts leaves exactly
                        // those 10 and resets recomendedsListIdx to 0. A following page-2 reply of
                        // 10 makes 20 again in the same list. The append branch expects the list
                        // to exist already, which a page-1 load guarantees.
                        if (page == 1) {
                            recomendedsListIdx = 0;

                            shoppage = new WeakReference<>(response);

                            // clear() is used instead of a new list, so the instance the view
                            // obtained from getShoppageList keeps reflecting the data.
                            if (shoppageListItems != null) {
                                shoppageListItems.clear();
                                originalList.clear();
                            } else {
                                shoppageListItems = new ArrayList<>(0);
                                originalList = new ArrayList<>();
                            }
                            shoppageListItems.addAll(response.postItems);
                            // The server's page id is adopted here, so callers can read it back
                            // through getPagerId for the next request.
                            pagerId = shoppage.get().getPageId();

                        } else {
                            shoppage = new WeakReference<>(response);
                            shoppageListItems.addAll(response.postItems);
                        }
                        // The view is checked again before it is notified.
                        if (view == null) {
                            return;
                        }
                        if (view.get() == null) {
                            return;
                        }
                        // The items are marked as loaded before the view refreshes. The response's
                        // following and blocking flags go to the view along with the refresh.
                        isItemsOk = true;
                        view.get().setShoppageListItems(response.getFollowing(), response.getBlocking());

                        // Highlights and categories are sent only with the first page-1 response
                        // in the presenter's lifetime. After that, their flags stay true and later
                        // reloads skip them.
                        if (page == 1 && !isHighlightOk) {
                            isHighlightOk = true;
                            view.get().setShoppageHighlights(response.getHighlights());
                        }
                        if (page == 1 && !isCategoriesOk) {
                            isCategoriesOk = true;
                            view.get().setShoppageCategories(response.getCategories());
                        }
                    }
                });
    }

    @Override
    public ArrayList<Post> getShoppageList() {
        // Creates an empty list on first access. The view and later loads then share this single
        // instance, so changes made by loads show without handing over a new list.
        if (shoppageListItems == null) {
            shoppageListItems = new ArrayList<>();
        }
        return shoppageListItems;
    }

    @Override
    public void reportsQuestion(Integer questionId, short reason) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.reportQuestions(questionId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // A dialog needs both the activity and the settings. If either is missing,
                        // the reply is dropped.
                        if (context.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }

                        // The OK button only dismisses the dialog. An exception from dismiss, for
                        // example once the window is gone, is ignored.
                        DialogInterface.OnClickListener okButton = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                        DialogInterface.OnDismissListener cancel = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        // An error reply opens an error dialog with an empty second text and no OK
                        // handler. A normal reply opens a simple message with the dismissing OK
                        // button.
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", cancel);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okButton, cancel);
                        }
                    }
                });
    }

    @Override
    public void reportsArticle(Integer postId, short reason) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.reportsArticle(postId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }

                        DialogInterface.OnClickListener okButton = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                        DialogInterface.OnDismissListener cancel = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", cancel);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okButton, cancel);
                        }
                    }
                });
    }

    @Override
    public void dismissQuestion(Integer id) {

    }

    @Override
    public void disavowQuestion(Integer id) {

    }

    @Override
    public void disavowArticle(Integer postId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        // The indicator is shown before subscribing and hidden in both onCompleted and onError, so
        // it does not stay visible after a failure.
        dataSourceFactory.disavowArticle( postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "disavow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "disavow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void v) {

                    }
                });

    }

    @Override
    public void followQuestion(Integer id) {

    }

    @Override
    public void followArticle(Integer postId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }


        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        // The reply dialog is shown from onNext, while the indicator is hidden only in onCompleted
        // or onError.
        dataSourceFactory.followArticle( postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "follow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "follow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }

                        DialogInterface.OnClickListener okButton = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                        DialogInterface.OnDismissListener cancel = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        // The error and success branches follow the same dialog choice as the
                        // report methods.
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", cancel);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okButton, cancel);
                        }

                    }
                });
    }

    @Override
    public void unfollowQuestion(Integer id) {

    }

    @Override
    public void unfollowArticle(Integer postId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSourceFactory.unfollowArticle( postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "unfollow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "unfollow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }

                        DialogInterface.OnClickListener okButton = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                        DialogInterface.OnDismissListener cancel = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", cancel);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), okButton, cancel);
                        }

                    }
                });
    }

    @Override
    public void postLiked(Integer postId, boolean liked) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.questionLike( postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (view == null) {
                            return;
                        }
                        if (view.get() == null) {
                            return;
                        }
                        // The counter comes from the shared QuestionLikeCounters singleton via
                        // getAlwaysQuestionCounterForId, gets the liked state written, and is
                        // stored back with addQuestionLikeCounter before the view is told which id
                        // succeeded.
                        QuestionLikeCounters instance = QuestionLikeCounters.getInstance();
                        QuestionLikeCounter questionCounter = instance.getAlwaysQuestionCounterForId(postId);
                        if (liked) {
                            questionCounter.setLiked(true);
                        } else {
                            questionCounter.setLiked(false);
                        }
                        instance.addQuestionLikeCounter(questionCounter);
                        view.get().onLikedSucces(postId);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void postArticleLiked(Integer postId, boolean liked) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.articleLike( postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (view == null) {
                            return;
                        }
                        if (view.get() == null) {
                            return;
                        }
                        QuestionLikeCounters instance = QuestionLikeCounters.getInstance();
                        QuestionLikeCounter questionCounter = instance.getAlwaysQuestionCounterForId(postId);
                        if (liked) {
                            questionCounter.setLiked(true);
                        } else {
                            questionCounter.setLiked(false);
                        }
                        instance.addQuestionLikeCounter(questionCounter);
                        view.get().onLikedSucces(postId);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void isVerified(ShoppageView view) {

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

        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSourceFactory.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }
                            if (view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {

                        // The dialog is skipped if the activity or the settings are gone, but the
                        // indicator is still hidden by onCompleted.
                        if (context.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }

                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });

                    }
                });
    }


    @Override
    public void checkIfUserVerify(int actionType) {
        if (context.get() == null) {
            return;
        }
        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }

        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSourceFactory, (meProfile, isVerified) -> {
            // A returned profile is cached first and then written into settings through
            // getUserProfile, which now returns that same cached object.
            if (meProfile != null) {
                this.meProfile = meProfile;
                getAppSetting().setMeProfile(context.get(), getUserProfile());
            }
            // The view may have gone while the check ran, so it is checked again before the result
            // is delivered.
            if (view == null) {
                return;
            }

            if (view.get() == null) {
                return;
            }

            view.get().onIfUserVerify(actionType, isVerified);
        });

        // This runs on every call, whatever the verification outcome. Passing the activity to
        // addOnSuccessListener ties the listener to that activity's lifecycle, so it is dropped
        // once the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener((Activity) context.get(), new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        authFactory.obtainGCMRegID(newToken);
                        Log.e("Firebase newToken", "token received");

                    }
                });
    }

    @Override
    public User getUserProfile() {
        if (meProfile == null) {
            if (context.get() == null) {
                return null;
            }

            if (getAppSetting() != null) {
                meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);
            }
            // The empty fallback is cached too, so later calls return it without asking settings
            // again.
            if (meProfile == null) {
                meProfile = new User();
            }
        }
        return meProfile;
    }
}
