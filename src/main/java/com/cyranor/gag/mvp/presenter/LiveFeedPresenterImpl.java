/*
 * Drives a live feed screen: it fetches feed pages, single questions and story previews from
 * dataSourceFactory, keeps two lists of feed items, and sends moderation, follow and vote requests
 * whose results go to a LiveFeedView. Each network call is subscribed on a new thread and observed
 * on the Android main thread, so the view is only touched there. originalList holds the server's
 * items in arrival order, and liveFeedList holds those same objects plus ad, header, filter,
 * spacer and footer rows for display. A page-1 load resets both lists and the ad set, and later
 * pages append to them. Context, view and AppSetting are held weakly and checked before each use.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.LiveFeed;
import com.cyranor.gag.data.model.LiveFeedItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.StoryLastContentModel;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.LiveFeedView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most request methods need a view attached through setView first. Those that show a loading
 * indicator send nothing while the view is missing, and the rest drop their results.
 */
public class LiveFeedPresenterImpl implements LiveFeedPresenter {

    private final String TAG = LiveFeedPresenterImpl.class.getSimpleName();

    private AuthenticationFactory authFactory;
    private DataSourceFactory dataSourceFactory;
    /**
     * Display list: feed items from every loaded page plus inserted ad rows and optional header,
     * filter, spacer and footer rows. It stays null until getLiveFeedList, getOriginalList or the
     * first page-1 response creates it. Every mutator checks for null and returns early while it
     * is null.
     */
    private ArrayList<LiveFeedItem> liveFeedList;

    /**
     * filter and footer keep the exact instances that addFilter and addFooter inserted, so
     * removeFilter and removeFooter can pass the same object back to ArrayList.remove. Each
     * addFilter call overwrites filter, so only the most recently inserted filter row can be
     * removed through it.
     */
    private LiveFeedItem filter;
    private LiveFeedItem footer;
    /**
     * Held weakly so the presenter does not keep the settings object or the Activity alive. Each
     * use calls get() and treats null as a reason to stop. Several methods cast the context to
     * Activity or BaseActivity, so the injected Context has to be one of those.
     */
    private WeakReference<AppSetting> appSetting;
    private WeakReference<Context> context;
    /**
     * Signed-in user profile. It is read from AppSetting in the constructor, replaced by
     * checkIfUserVerify when the helper returns a user, and rebuilt by getUserProfile whenever it
     * is null.
     */
    private User meProfile;

    /**
     * Read by isShowMore. lastLivefeed keeps the last response reachable.
     */
    private WeakReference<LiveFeed> livefeed;
    private LiveFeed lastLivefeed;
    /**
     * Ad descriptors from the latest page-1 response. Later pages reuse this list rather than
     * replacing it. Each Ads object's added flag stops it from being inserted or shown a second
     * time.
     */
    private ArrayList<Ads> ads = new ArrayList<>();

    /**
     * Server items only, in the order they arrived across pages. It shares its item objects with
     * liveFeedList. addToDiscoveryList resolves each ad's positionInPage against this list, and
     * both removeAtPosition overloads take the matching item out of it as well.
     */
    private ArrayList<LiveFeedItem> originalList = new ArrayList<>();

    /**
     * Null until setView runs. Because the view is held weakly, the caller has to keep its own
     * strong reference for callbacks to reach it.
     */
    private WeakReference<LiveFeedView> view;
    /**
     * Set to true when a loadLiveFeed response has been fully processed. No method shown here
     * resets it, and isAllDataLoaded returns it.
     */
    private boolean isLiveFeedOk = false;
    /**
     * Page id from the most recent page-1 response, exposed through getPagerId. It stays null
     * until that response arrives, and responses for later pages never overwrite it.
     */
    private String pagerId = null;

    /**
     * Injected constructor. The constructor reads meProfile through the AppSetting argument right
     * away, so that argument must be non-null even though the object is afterwards kept only
     * weakly.
     */
    @Inject
    public LiveFeedPresenterImpl(AuthenticationFactory authFactory,
                                 DataSourceFactory dataSourceFactory,
                                 AppSetting appSetting,
                                 Context context) {
        this.authFactory = authFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
        this.meProfile = appSetting.getMeProfile(context);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Reloads the adapter only when the QuestionCounters singleton reports a count above zero.
     * With a zero count, or with no view attached, resuming changes nothing.
     */
    @Override
    public void resume() {
        Log.v(TAG, "resume livefeed");
        if (QuestionCounters.getInstance().getCount() > 0) {
            if (view != null && view.get() != null) {
                view.get().reloadAdapter();
            }
        }
    }

    @Override
    public DataSourceFactory getDataSource() {
        return null;
    }

    @Override
    public void setView(LiveFeedView view) {
        // Replaces any earlier view. Callbacks from requests already in flight read this field
        // when they fire, so they report to whichever view is attached at that moment.
        this.view = new WeakReference<>(view);
    }

    /**
     * Checks run in order: context alive, network up, view attached. With no network it asks the
     * BaseActivity to show its no-connection state and sends nothing. With no view attached it
     * neither shows an indicator nor sends the request.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null) {
            return;
        }
        // The cast assumes the context is a BaseActivity; any other Context type makes it throw
        // ClassCastException before showNoWifi runs.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            // The request runs on a fresh thread and its callbacks arrive on the main thread, so
            // the Subscriber may touch the view directly. Under the RxJava 1 contract a stream
            // ends with either onCompleted or onError, so exactly one of them hides the indicator
            // shown above.
            dataSourceFactory.postResendVerification()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Any exception thrown while updating the view is recorded to
                            // Crashlytics instead of propagating out of the Rx error callback.
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void v) {
                            // The dialog needs both the Activity and AppSetting. If either has
                            // been released by the time the reply arrives, the success is dropped
                            // without any feedback.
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
    }

    /**
     * Returns the weakly held settings. The application component is asked for an instance only
     * when the reference field itself is null. If the field exists but its target has been
     * collected, get() returns null and callers stop at their null checks.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null) {
                return null;
            }
            // Reaching the application component requires the context to be an Activity whose
            // Application is a GAGApplication.
            GAGApplication application = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Creates both lists together the first time either getter is used, so they start out paired.
     * The check looks only at liveFeedList, so once that list exists originalList is never
     * recreated here.
     */
    @Override
    public ArrayList<LiveFeedItem> getLiveFeedList() {
        if (liveFeedList == null) {
            liveFeedList = new ArrayList<>();
            originalList = new ArrayList<>();
        }
        return liveFeedList;
    }

    /**
     * Same lazy creation as getLiveFeedList. If neither getter has run, calling this one replaces
     * the field-initialized empty originalList with a new one before returning it.
     */
    @Override
    public ArrayList<LiveFeedItem> getOriginalList() {
        if (liveFeedList == null) {
            liveFeedList = new ArrayList<>();
            originalList = new ArrayList<>();
        }
        return originalList;
    }

    /**
     * Appends one footer row when the last row is not already a footer. footer is assigned before
     * the null-list check, so on that early return the field holds a row that is in no list.
     */
    @Override
    public void addFooter() {
        if (!hasFooter()) {
            footer = new LiveFeedItem();
            footer.setIsFooter(true);
            if (liveFeedList == null) {
                return;
            }
            liveFeedList.add(footer);
        }
    }

    /**
     * Looks only at the last row. On an empty list get(-1) throws IndexOutOfBoundsException, and
     * the catch turns that into false, so an empty list counts as having no footer.
     */
    private boolean hasFooter() {
        try {
            if (liveFeedList == null) {
                return false;
            }
            return liveFeedList.get(liveFeedList.size() - 1).isFooter();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Looks only at index 0, so a header counts as present only while nothing has been inserted
     * above it. An empty list throws inside the try and yields false.
     */
    private boolean hasHeader() {
        try {
            if (liveFeedList == null) {
                return false;
            }
            return liveFeedList.get(0).isHeader();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Inserts a header at the top at most once while it stays at index 0, carrying whether the
     * AppSetting live feed filter is the default. Both the list and AppSetting must be available,
     * otherwise nothing is added.
     */
    @Override
    public void addHeader() {
        if (!hasHeader()) {
            if (liveFeedList == null) {
                return;
            }
            if (getAppSetting() == null) {
                return;
            }
            LiveFeedItem header = new LiveFeedItem();
            header.setIsHeader(true);
            header.setIsFilterDefault(getAppSetting().isLiveFeedFilterDefault());
            liveFeedList.add(0, header);
        }
    }

    /**
     * Inserts a spacer at index 0 on every call, with no duplicate check. addEmptySpace, addFilter
     * and addHeader all insert at 0, so the last one called ends up on top. For example, addFilter
     * followed by addEmptySpace gives [spacer, filter, ...]. The AppSetting lookup only gates the
     * call; its value is not read.
     */
    @Override
    public void addEmptySpace() {
        if (liveFeedList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
        LiveFeedItem emptySpace = new LiveFeedItem();
        emptySpace.setIsEmptySpace(true);
        liveFeedList.add(0, emptySpace);
    }

    /**
     * Also inserts at index 0 with no duplicate check. Each call overwrites the filter field, so
     * an earlier filter row left in the list can no longer be removed through removeFilter.
     */
    @Override
    public void addFilter() {
        if (liveFeedList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
        filter = new LiveFeedItem();
        filter.setIsFilter(true);
        liveFeedList.add(0, filter);
    }

    /**
     * ArrayList.remove(Object) matches with equals and removes the first match. If the row is
     * absent the list is unchanged. When AppSetting is gone the method returns first and the
     * filter row stays.
     */
    @Override
    public void removeFilter() {
        if (liveFeedList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
        liveFeedList.remove(filter);
    }

    /**
     * Removes the stored footer row if it is present. If addFooter never ran, footer is null and
     * remove finds nothing unless the list holds a null entry.
     */
    @Override
    public void removeFooter() {
        if (liveFeedList == null) {
            return;
        }
        liveFeedList.remove(footer);
    }

    /**
     * Removes the question item whose id equals the post's id from both lists. It returns that
     * item's index in liveFeedList before removal, or -1 when no row matches or any exception
     * occurs. The index counts every row, including header, ads and footer. Example: for [header,
     * ad, Q7, Q9] and post id 9 it returns 3.
     */
    @Override
    public int removeAtPosition(Post post) {
        int position = -1;
        boolean isHit = false;
        try {
            if (liveFeedList == null) {
                return -1;
            }
            if (originalList == null) {
                return -1;
            }
            // position is incremented before the null-question check so it tracks the index of
            // every row, not just question rows. Removing by index and breaking at once means the
            // for-each never advances after the list has changed, which would otherwise throw
            // ConcurrentModificationException.
            for (LiveFeedItem liveFeedItem : liveFeedList) {
                position++;
                if (liveFeedItem.getQuestion() == null) {
                    continue;
                }
                // longValue compares the numeric ids rather than the boxed objects, where == would
                // compare references and could fail for equal numbers.
                if (liveFeedItem.getQuestion().getId().longValue() == post.getId().longValue()) {
                    liveFeedList.remove(position);
                    isHit = true;
                    break;
                }
            }
            if (!isHit) {
                return -1;
            }
            // originalList is searched by id in a second pass because its indexes differ from
            // liveFeedList once ads or header rows are present. A miss in this pass still returns
            // the liveFeedList position found above.
            int index = -1;
            for (LiveFeedItem liveFeedItem : originalList) {
                index++;
                if (liveFeedItem.getQuestion() == null) {
                    continue;
                }
                if (liveFeedItem.getQuestion().getId().longValue() == post.getId().longValue()) {
                    originalList.remove(index);
                    isHit = true;
                    break;
                }
            }
            return position;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Same contract as the Post overload, keyed by a question id. The matched object is removed
     * from originalList with remove(Object). That finds it because addToDiscoveryList puts each
     * server item into both lists as the same object.
     */
    @Override
    public int removeAtPosition(Integer questionId) {
        int position = -1;
        boolean isHit = false;
        try {
            if (liveFeedList == null) {
                return -1;
            }
            if (originalList == null) {
                return -1;
            }
            for (LiveFeedItem liveFeedItem : liveFeedList) {
                position++;
                if (liveFeedItem.getQuestion() == null) {
                    continue;
                }
                if (liveFeedItem.getQuestion().getId().longValue() == questionId.longValue()) {
                    liveFeedList.remove(position);
                    originalList.remove(liveFeedItem);
                    isHit = true;
                    break;
                }
            }
            if (!isHit) {
                return -1;
            }
            return position;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Sends the dismiss request with no loading indicator and changes neither list. Success only
     * logs, and errors reach the view when one is attached. Unlike the view-gated calls, the
     * request goes out even when no view is set.
     */
    @Override
    public void dismissQuestion(Integer questionId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.postQuestionsDismiss(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "dismiss completed");
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "report error" + e.getMessage());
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
    public void getQuestion(Integer questionId, boolean showLoadingIndicator) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // With showLoadingIndicator true and no view, the method returns before any request is
        // sent. The indicator is shown here, and onCompleted or onError hides it.
        if (showLoadingIndicator) {
            if (view == null || view.get() == null) {
                return;
            }
            view.get().showLoadingIndicator();
        }
        // With showLoadingIndicator false the request is sent whether or not a view is attached. A
        // result that arrives with no view is dropped, and the fetched question only reaches the
        // view through updateQuestion, leaving the lists untouched.
        dataSourceFactory.getQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Question>() {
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
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Question question) {
                        if (view != null && view.get() != null) {
                            view.get().updateQuestion(question);
                        }
                    }
                });

    }

    /**
     * Swaps the question's topic, in place, for the AppSetting Topic with the same id. The loop
     * has no break, so if several topics share that id the last one wins, and with no match the
     * topic is left as it was. The question must already carry a topic, since its id is read on
     * every pass.
     */
    @Override
    public void questionUpdateTopic(Question question) {

        if (getAppSetting() != null) {
            ArrayList<Topic> topics = getAppSetting().getTopics();
            if (topics != null) {
                for (Topic topic : topics) {
                    if (topic.getId().equals(question.getTopic().getId())) {
                        question.setTopic(topic);
                    }
                }
            }
        }
    }

    /**
     * Reports a question with a reason code and then shows the server's Message text. No loading
     * indicator is used, and the request is sent even when no view is attached.
     */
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
                            if (view == null || view.get() == null) {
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
                        DialogInterface.OnClickListener onClickListener;
                        // The button handler dismisses the dialog and ignores any exception from
                        // that call, such as one raised when the window is already gone.
                        onClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }

                        };

                        DialogInterface.OnDismissListener onDismissListener;
                        onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        // The reply's error flag picks the dialog: an error dialog with an empty
                        // second text, or a simple message whose button only dismisses. Both
                        // dialogs get a dismiss listener that does nothing.
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                        }
                    }
                });
    }

    /**
     * Same flow as reportsQuestion, applied to an article id: no indicator, the request is sent
     * without a view, and the reply's error flag picks the dialog.
     */
    @Override
    public void reportsArticle(Integer articleId, short reason) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.reportsArticle(articleId, reason)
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
                            if (view == null || view.get() == null) {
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
                        DialogInterface.OnClickListener onClickListener;
                        onClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }

                        };

                        DialogInterface.OnDismissListener onDismissListener;
                        onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                        }
                    }
                });
    }

    /**
     * Unlike the question and article reports, this request is sent only when a view is attached,
     * because the loading indicator is shown first. With no view the method returns without
     * sending anything.
     */
    @Override
    public void reportsOpinion(Integer questionId, Integer opinionId, short reason) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.reportOpinion(questionId, opinionId, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                Log.d(TAG, "report error" + e.getMessage());
                                // The indicator is hidden before the error is shown, so the view
                                // never shows both at once.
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            // The error flag selects between the error dialog and the simple
                            // message, using the same pattern as the other report methods.
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                    });
        }
    }

    /**
     * Article counterpart of reportsOpinion. The request is gated on the view and the indicator is
     * handled the same way; the reply's Message drives the dialog choice.
     */
    @Override
    public void reportsArticleOpinion(Integer articleId, Integer opinionId, short reason) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.reportArticleOpinion(articleId, opinionId, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                Log.d(TAG, "report error" + e.getMessage());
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                    });
        }
    }

    /**
     * Sends the question id, comment id and reason, with the view-gated indicator handling used by
     * the opinion reports.
     */
    @Override
    public void reportComment(Integer questionId, Integer answerId, Integer commentId, short reason) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.reportComment(questionId, commentId, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                Log.d(TAG, "report error" + e.getMessage());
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            // Here the reply text is always shown as a simple message, whatever
                            // the error flag says.
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                        }
                    });
        }
    }

    /**
     * Article counterpart of reportComment: it sends the article id, comment id and reason, and
     * shows the reply text as a simple message.
     */
    @Override
    public void reportArticleComment(Integer articleId, Integer answerId, Integer commentId, short reason) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.reportArticleComment(articleId, commentId, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                Log.d(TAG, "report error" + e.getMessage());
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                        }
                    });
        }
    }

    /**
     * Closes a question on the server. The Close object it receives is not read, and neither local
     * list changes, so the row stays in the feed until something else removes it.
     */
    @Override
    public void closeQuestion(Integer questionId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.putQuestionsClose(questionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Close>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                Log.d(TAG, "report error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Close close) {
                        }
                    });
        }
    }

    /**
     * Deletes a question on the server behind the loading indicator. The local lists are left as
     * they are; removeAtPosition is the method that drops a row locally.
     */
    @Override
    public void deleteQuestion(Integer questionId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.deleteQuestion(questionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
    }

    /**
     * Disavows a question. onNext receives nothing to act on, so feedback comes only from the
     * indicator being hidden or from the error shown on failure.
     */
    @Override
    public void disavowQuestion(Integer questionId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.disavowQuestion(questionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
    }

    /**
     * Disavows an article with the same view-gated flow as disavowQuestion. There is no success
     * dialog, only the indicator going away.
     */
    @Override
    public void disavowArticle(Integer articleId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.disavowArticle(articleId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
    }

    /**
     * Follows a question. The indicator is shown first, so the request goes out only with a view
     * attached. The server's Message is then shown as an error dialog or a simple message,
     * depending on its error flag.
     */
    @Override
    public void followQuestion(Integer questionId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.followQuestion(questionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "follow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            // Both dialogs need the Activity, so a reply that arrives after the
                            // context or AppSetting has been released is dropped by the checks
                            // above.
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                    });
        }
    }

    /**
     * Unfollows a question. It mirrors followQuestion in its checks, indicator handling and dialog
     * choice; only the data source call differs.
     */
    @Override
    public void unfollowQuestion(Integer questionId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.unfollowQuestion(questionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "unfollow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                    });
        }
    }

    /**
     * Follows an article, using the same view-gated flow and error-flag dialog choice as
     * followQuestion.
     */
    @Override
    public void followArticle(Integer articleId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.followArticle(articleId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "follow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                    });
        }
    }

    /**
     * Unfollows an article, with the same steps as unfollowQuestion applied to an article id.
     */
    @Override
    public void unfollowArticle(Integer articleId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSourceFactory.unfollowArticle(articleId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "unfollow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                if (view == null || view.get() == null) {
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
                            DialogInterface.OnClickListener onClickListener;
                            onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                }

                            };

                            DialogInterface.OnDismissListener onDismissListener;
                            onDismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                            }
                        }
                    });
        }
    }

    /**
     * Sends an agree vote (like true) or a disagree vote for an answer. When the reply carries no
     * text, it then updates the answer's LikeStats in place and asks the view to redraw the row at
     * position. No loading indicator is used, and the request is sent even with no view.
     */
    @Override
    public void likeDislike(Answer answer, boolean like, int position) {
        // The ids are read before any check, so answer must be non-null even when the method then
        // returns early for a missing context or network.
        Integer answerId = answer.getId();
        Integer postId = answer.getPostId();
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.answerLike(answerId, postId, like)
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
                            if (view == null || view.get() == null) {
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
                        DialogInterface.OnClickListener onClickListener;
                        onClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }

                        };

                        DialogInterface.OnDismissListener onDismissListener;
                        onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };

                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                        }

                        // Local counts change only for a reply whose text is null or empty. A
                        // non-empty text has already been shown in a dialog above, and in that
                        // case the counts are left as they were.
                        if (message == null || StringHelper.IsNullOrEmpty(message.getText())) {
                            LikeStats likeStats = answer.getLikeStats();

                            // Each vote change moves one counter, chosen by the current user's
                            // gender: GENDER_FEMALE updates the girls counters and any other value
                            // updates the guys counters. Example for a female user with
                            // votedDisagree true and votedAgree false who likes: girlsAgreeVotes
                            // goes from 4 to 5, girlsDisagreeVotes from 2 to 1, votedAgree becomes
                            // true, votedDisagree false and voted true.
                            if (like) {
                                if (!likeStats.getVotedAgree()) {
                                    if (context.get() == null) {
                                        return;
                                    }
                                    if (getAppSetting() == null) {
                                        return;
                                    }
                                    // The gender comes from AppSetting's stored profile on each
                                    // branch, not from the meProfile field.
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE)
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() + 1);
                                    else
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() + 1);
                                    likeStats.setVotedAgree(true);
                                    likeStats.setVoted(true);
                                    // Moving from disagree to agree also withdraws the earlier
                                    // disagree vote, so the local stats never count this user on
                                    // both sides.
                                    if (likeStats.getVotedDisagree()) {
                                        if (context.get() == null) {
                                            return;
                                        }
                                        if (getAppSetting() == null) {
                                            return;
                                        }
                                        if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE)
                                            likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                        else
                                            likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                        likeStats.setVotedDisagree(false);
                                    }
                                } else {
                                    if (context.get() == null) {
                                        return;
                                    }
                                    if (getAppSetting() == null) {
                                        return;
                                    }
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE)
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                    else
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                    likeStats.setVotedAgree(false);
                                    likeStats.setVoted(false);
                                }
                            } else {
                                // Mirror of the like branch. A new disagree adds to the disagree
                                // counter and withdraws any earlier agree vote, while a repeated
                                // disagree takes the vote back.
                                if (!likeStats.getVotedDisagree()) {
                                    if (context.get() == null) {
                                        return;
                                    }
                                    if (getAppSetting() == null) {
                                        return;
                                    }
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE)
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() + 1);
                                    else
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() + 1);
                                    likeStats.setVotedDisagree(true);
                                    likeStats.setVoted(true);
                                    // An existing agree vote is withdrawn in the same step,
                                    // keeping at most one side marked.
                                    if (likeStats.getVotedAgree()) {
                                        if (context.get() == null) {
                                            return;
                                        }
                                        if (getAppSetting() == null) {
                                            return;
                                        }
                                        if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE)
                                            likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                        else
                                            likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                        likeStats.setVotedAgree(false);
                                    }
                                } else {
                                    if (context.get() == null) {
                                        return;
                                    }
                                    if (getAppSetting() == null) {
                                        return;
                                    }
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE)
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                    else
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                    likeStats.setVotedDisagree(false);
                                    likeStats.setVoted(false);
                                }
                            }
                            // Only the single row is refreshed, using the adapter position the
                            // caller passed in. The LikeStats object was changed in place, so the
                            // row reads the new counts.
                            if (view != null && view.get() != null) {
                                view.get().refreshOpinionPosition(position);
                            }
                        }
                    }
                });


    }

    /**
     * Uses the view passed in, not the stored one, and forwards only the verified flag to it. The
     * anonymous listener captures that view strongly until the helper calls back.
     */
    @Override
    public void isVerified(LiveFeedView view) {
        UserVerifiedHelper.isVerified(context.get(), view, dataSourceFactory, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isVerify) {
                view.isVerified(isVerify);
            }
        });
    }

    /**
     * Requires a live context and an attached view. When the helper returns a user, that user
     * becomes meProfile and is saved to AppSetting; getUserProfile returns it because the field is
     * now non-null. The view then receives the caller's type code together with the verified flag.
     */
    @Override
    public void checkIfUserVerify(int type) {
        if (context.get() == null) {
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }

        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSourceFactory, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isVerify) {

                if (user != null) {
                    meProfile = user;
                    getAppSetting().setMeProfile(context.get(), getUserProfile());
                }

                // The view is checked again because the helper answers later, by which time the
                // weak reference may have been cleared.
                if (view != null && view.get() != null) {
                    view.get().onIfUserVerify(type, isVerify);
                }
            }
        });
    }

    /**
     * Resolves the profile in three steps: the cached field, then AppSetting's getMeProfile with
     * the data source, then an empty User. It returns null only when the field is unset and the
     * context is gone; in every other case the result is non-null and cached.
     */
    @Override
    public User getUserProfile() {
        if (meProfile == null) {
            if (context.get() == null) {
                return null;
            }
            if (getAppSetting() != null) {
                meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);
            }
            if (meProfile == null) {
                meProfile = new User();
            }
        }
        return meProfile;
    }

    /**
     * livefeed is first set by a successful loadLiveFeed response. lastLivefeed keeps that
     * response reachable.
     */
    @Override
    public boolean isShowMore() {
        // Both branches of onNext in loadLiveFeed replace this reference, so showMore comes from
        // the newest response processed, whatever page it was.
        if (livefeed.get() == null) {
            return false;
        }
        return livefeed.get().getShowMore();
    }

    /**
     * Page 1 is a full reload: it shows the indicator, replaces ads, clears both lists and stores
     * the response's page id. Any other page appends its items and places any ads from the page-1
     * set that are still unplaced. The pagerId argument is sent as given; getPagerId returns the
     * value saved from the last page-1 load.
     */
    @Override
    public void loadLiveFeed(Integer page, Integer take, Integer gender, boolean isFollowing, String pagerId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            // The indicator is shown only for page 1, so appending later pages runs without it.
            // Hiding still runs for every page in onNext, onCompleted or onError.
            if (page == 1) {
                view.get().showLoadingIndicator();
            }

            // a gender of -1 means no gender filter
            dataSourceFactory.getLiveFeed(page, take, gender == -1 ? null : gender, isFollowing, pagerId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<LiveFeed>() {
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
                                e.printStackTrace();
                                Log.d(TAG, "call on error " + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(LiveFeed livefeed) {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "complete call " + livefeed.getItems().size());
                            Log.d(TAG, "complete call page : " + String.valueOf(page));
                            Log.d(TAG, "complete call pageId : " + pagerId);
                            // Clearing rather than replacing keeps the same list objects that
                            // getLiveFeedList and getOriginalList already handed out, so anyone
                            // holding those references sees the new contents.
                            if (page == 1) {
                                // ads is replaced only on page 1. Later pages keep using this
                                // list, so an ad whose positionInPage exceeded the first page's
                                // item count can still be placed once enough items have arrived.
                                ads = livefeed.getAds();
                                LiveFeedPresenterImpl.this.livefeed = new WeakReference<>(livefeed);
                                lastLivefeed = livefeed;
                                if (liveFeedList != null) {
                                    liveFeedList.clear();
                                    originalList.clear();
                                } else {
                                    liveFeedList = new ArrayList<>(0);
                                    originalList = new ArrayList<>(0);
                                }
                                addToDiscoveryList(livefeed);
                                // Read through the weak reference assigned a few lines above.
                                // lastLivefeed holds the same response strongly, so get() is
                                // non-null here.
                                LiveFeedPresenterImpl.this.pagerId = LiveFeedPresenterImpl.this.livefeed.get().getPageId();
                            } else {
                                // lastLivefeed keeps the response reachable for isShowMore.
                                LiveFeedPresenterImpl.this.livefeed = new WeakReference<>(livefeed);
                                lastLivefeed = livefeed;
                                addToDiscoveryList(livefeed);
                            }

                            if (view == null || view.get() == null) {
                                return;
                            }


                            // A header is added when a gender filter or following mode is active.
                            // hasHeader keeps later pages from adding a second one as long as the
                            // header stays at index 0.
                            if (gender != -1 || isFollowing) {
                                addHeader();
                            }

                            // Debug logging runs on every successful page, after the lists have
                            // been rebuilt or extended.
                            logQuestionOrder(livefeed);
                            isLiveFeedOk = true;
                            // Stories are refreshed only on page 1, so appending later pages does
                            // not repeat that request.
                            if (page == 1) {

                                loadStoryLastContent();

                            }

                            // The view is notified last, once the lists, ads and header are final,
                            // and receives the response's following value.
                            view.get().callLiveFeedSuccess(livefeed.getFollowing());
                        }
                    });

        }
    }

    /**
     * Fetches the latest story previews, stores them in the StoryLastContentManager singleton and
     * passes the stored list to the view. It shows its own loading indicator, and nothing is sent
     * without a view attached.
     */
    @Override
    public void loadStoryLastContent() {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSourceFactory.getStoryLastContent()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ArrayList<StoryLastContent>>() {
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
                                e.printStackTrace();
                                Log.d(TAG, "call on error " + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(ArrayList<StoryLastContent> lastContentArrayList) {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            // A null or empty result returns without touching the singleton, so
                            // any previously stored stories remain and the view is not called.
                            if (lastContentArrayList == null || lastContentArrayList.size() <= 0) {
                                return;
                            }

                            StoryLastContentModel storyLastContentModel = StoryLastContentManager.getInstance();
                            storyLastContentModel.setStories(lastContentArrayList);
                            view.get().callStoryLastContentSuccess(storyLastContentModel.getStories());
                        }
                    });
        }
    }

    /**
     * Debug logging of three lists in order: the response items, then liveFeedList, then
     * originalList, separated by blank gap lines. Question rows print owner name, type and title,
     * so they need a non-null owner and type. Ad rows print AD, and any other row, such as a
     * header or footer, prints NULL.
     */
    private void logQuestionOrder(LiveFeed livefeed) {
        for (LiveFeedItem item : livefeed.getItems()) {
            if (item.getQuestion() != null) {
                Log.d("response", ">>>>> " + "UserName: " + item.getOwner().getFullUserName() + "   " + "Type: " + item.getType().toString() + "   " + "QuestionTitle: " + item.getQuestion().getTitle());
            } else {
                if (item.getAd() != null) {
                    Log.d("response", ">>>>>" + "AD");
                } else {
                    Log.d("response", ">>>>>" + "NULL");
                }
            }
        }

        Log.d("gap", " ");
        Log.d("gap", " ");
        Log.d("gap", " ");


        for (LiveFeedItem item : liveFeedList) {
            if (item.getQuestion() != null) {
                Log.d("liveFeedList", ">>>>> " + "UserName: " + item.getOwner().getFullUserName() + "   " + "Type: " + item.getType().toString() + "   " + "QuestionTitle: " + item.getQuestion().getTitle());
            } else {
                if (item.getAd() != null) {
                    Log.d("liveFeedList", ">>>>>" + "AD");
                } else {
                    Log.d("liveFeedList", ">>>>>" + "NULL");
                }
            }
        }

        Log.d("gap", " ");
        Log.d("gap", " ");
        Log.d("gap", " ");

        for (LiveFeedItem item : originalList) {
            if (item.getQuestion() != null) {
                Log.d("originalList", ">>>>> " + "UserName: " + item.getOwner().getFullUserName() + "   " + "Type: " + item.getType().toString() + "   " + "QuestionTitle: " + item.getQuestion().getTitle());
            } else {
                if (item.getAd() != null) {
                    Log.d("originalList", ">>>>>" + "AD");
                } else {
                    Log.d("originalList", ">>>>>" + "NULL");
                }
            }
        }

    }

    /**
     * Appends a response's items to both lists, then walks every ad in the page-1 set that is not
     * yet marked added. Banner ads from DFP and AdMob, and custom ads, become new rows in
     * liveFeedList only. Interstitial DFP and AdMob ads, and all AdColony ads, are handed to
     * AdHelper to show instead. originalList never receives ad rows, which keeps positionInPage
     * counting only server items.
     */
    private void addToDiscoveryList(LiveFeed livefeed) {
        if (liveFeedList == null) {
            return;
        }

        // These flags are reset on every call, so each counter below rises at most once per call
        // even when several ads of one provider are shown.
        int admob_shown = 0;
        int dfp_shown = 0;
        int adcolony_shown = 0;
        for (LiveFeedItem item : livefeed.getItems()) {
            liveFeedList.add(item);
            originalList.add(item);
        }

        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {
                Ads ad = ads.get(i);
                // Ads already placed or shown are skipped, so across pages each Ads object is used
                // only once.
                if (ad.getAdded()) {
                    continue;
                }

                switch (ad.getAdProviderName()) {
                    case DFP:
                        // Interstitials are shown at once and marked added even though no row is
                        // inserted for them.
                        if (ad.isInterstitial()) {
                            AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                            ad.setAdded(true);
                            if (dfp_shown == 0) {
                                AdHelper.getAdHelper().increaseCounterDFP();
                                dfp_shown = 1;
                            }
                        } else {
                            LiveFeedItem item = new LiveFeedItem();
                            item.setAd(ad);

                            // getPositionInPage is 1-based and counts over all of originalList,
                            // not just this page. For example, with positionInPage 3 and
                            // originalList [A, B, C, D], targetItem is C. The ad is inserted at C's
                            // current index in liveFeedList, so it appears just before C even if a
                            // header or earlier ads shifted that index.
                            if (ad.getPositionInPage() <= originalList.size()) {
                                LiveFeedItem targetItem = originalList.get(ad.getPositionInPage() - 1);
                                if (targetItem != null) {
                                    int targetIndex = liveFeedList.indexOf(targetItem);
                                    // Inserting at targetIndex pushes targetItem down one slot. The ad
                                    // therefore takes the place just above the targeted feed item.
                                    liveFeedList.add(targetIndex, item);
                                    // The ad is marked added only after insertion. When
                                    // positionInPage is beyond originalList.size() it stays
                                    // unmarked and is retried on the next page. Example: position
                                    // 25 with 20 items on page 1 is skipped, then placed above the
                                    // 25th item once page 2 brings the count to 40.
                                    ad.setAdded(true);
                                }
                            }
                        }

                        break;
                    // Custom ads always become rows and are never shown as interstitials. They are
                    // placed by the same positionInPage rule as DFP banners.
                    case CUSTOM:
                        LiveFeedItem item = new LiveFeedItem();
                        item.setAd(ad);

                        if (ad.getPositionInPage() <= originalList.size()) {
                            LiveFeedItem targetItem = originalList.get(ad.getPositionInPage() - 1);
                            if (targetItem != null) {
                                int targetIndex = liveFeedList.indexOf(targetItem);
                                liveFeedList.add(targetIndex, item);
                                ad.setAdded(true);
                            }
                        }
                        break;
                    case ADMOB:
                        // MobileAds.initialize runs for every AdMob ad processed, banner or
                        // interstitial, before the ad is shown or placed.
                        MobileAds.initialize(context.get());
                        if (ad.isInterstitial()) {
                            AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                            ad.setAdded(true);
                            // AdMob interstitials also raise the counter through
                            // increaseCounterDFP, guarded by admob_shown, so that happens at most
                            // once per call.
                            if (admob_shown == 0) {
                                AdHelper.getAdHelper().increaseCounterDFP();
                                admob_shown = 1;
                            }
                        } else {
                            LiveFeedItem adItem = new LiveFeedItem();
                            adItem.setAd(ad);

                            if (ad.getPositionInPage() <= originalList.size()) {
                                LiveFeedItem targetItem = originalList.get(ad.getPositionInPage() - 1);
                                if (targetItem != null) {
                                    int targetIndex = liveFeedList.indexOf(targetItem);
                                    liveFeedList.add(targetIndex, adItem);
                                    ad.setAdded(true);
                                }

                            }
                        }
                        break;
                    // AdColony ads are always passed to AdHelper to show and never become rows;
                    // the AdColony counter rises at most once per call.
                    case ADCOLONY:
                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                        ad.setAdded(true);
                        if (adcolony_shown == 0) {
                            AdHelper.getAdHelper().increaseCounterAdcolony();
                            adcolony_shown = 1;
                        }
                        break;
                    // Any other provider is left unmarked, so the ad is looked at again on every
                    // later call.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public String getPagerId() {
        return pagerId;
    }

    /**
     * Returns true once any loadLiveFeed response has been processed. It does not read showMore,
     * so it says nothing about whether more pages exist.
     */
    @Override
    public boolean isAllDataLoaded() {
        return isLiveFeedOk;
    }
}
