/*
 * Presents the recommended-content screen. It sends question and article actions (votes, likes,
 * follows, reports, closes, deletes, disavowals, dismissals, badge checks and verification
 * resends) to DataSourceFactory, then turns the results into loading-indicator changes, error
 * displays and dialogs on the attached RecommendedView. Except for the three load methods, each
 * action first returns when the context is gone and shows the no-connection screen when offline,
 * before any request is made. Every request runs through subscribeOn on a new thread and is
 * observed on the Android main thread, so all view and dialog calls in the subscribers happen on
 * the UI thread. Context, view and AppSetting are held through weak references and checked before
 * most uses. The load methods append the server's related posts to the shared relatedAll list and
 * then tell the view to read it, so setView must be called before them.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostedRelatedContentArticle;
import com.cyranor.gag.data.model.PostedRelatedContentQuestion;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.RecommendedView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendedPresenterImpl implements RecommendedPresenter {
    /**
     * Tag used by the Log.d calls in the subscribers below.
     */
    private final String TAG = "RecommendedImpl";
    private AuthenticationFactory authFactory;
    private DataSourceFactory dataSourceFactory;
    /**
     * Held weakly so the presenter does not keep the settings alive; getAppSetting rebuilds it
     * from the application component only when this field itself is null.
     */
    private WeakReference<AppSetting> appSetting;
    /**
     * In this class only removeQuestion changes this list; the load methods fill relatedAll
     * instead.
     */
    private ArrayList<Question> relatedQuestions = new ArrayList<>();
    /**
     * Not modified anywhere in this class; getRelatedArticles returns it as is.
     */
    private ArrayList<Article> relatedArticles = new ArrayList<>();
    /**
     * Filled by the three load methods in server order: featured poll, then take of the day, then
     * related posts. It is never cleared here, so a second load appends after the first, and
     * callers get the same instance.
     */
    private ArrayList<Post> relatedAll = new ArrayList<>();
    /**
     * Held weakly so the presenter does not hold the screen after it is gone; the casts to
     * Activity and BaseActivity below require that the injected Context be a BaseActivity.
     */
    private WeakReference<Context> context;
    /**
     * Null until setView is called; guarded methods return early while it is null or its referent
     * has been collected.
     */
    private WeakReference<RecommendedView> view;

    /**
     * Built by the dependency injector; settings and context are wrapped weakly, while both
     * factories are held strongly for the presenter's lifetime.
     */
    @Inject
    public RecommendedPresenterImpl(AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
        this.authFactory = authenticationFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    /**
     * Returns the injected settings, or resolves them from the application's component when the
     * field is null. It returns null if the context is gone in that case, or if the weak reference
     * has been cleared; callers below treat null as a reason to skip their dialog.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null) return null;
            // The context is cast to Activity only to reach its Application, which must be a
            // GAGApplication to expose the app component.
            GAGApplication gag = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(gag.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * No lifecycle work is done; requests already subscribed keep running, and their callbacks
     * rely on the weak-reference checks instead.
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
     * Wrapping the view weakly lets it be collected after the screen goes away; subscribers then
     * see a null get() and skip their UI updates.
     */
    @Override
    public void setView(RecommendedView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    /**
     * Returns the live list, so entries appended by later loads are visible to whoever holds it.
     */
    @Override
    public ArrayList<Post> getRelatedAll() {
        return relatedAll;
    }

    @Override
    public ArrayList<Article> getRelatedArticles() {
        return relatedArticles;
    }

    @Override
    public ArrayList<Question> getRelatedQuestions() {
        return relatedQuestions;
    }

    /**
     * Asks the server for newly earned badges and opens one BadgeDialog per returned badge; an
     * empty or null list opens none. The loading indicator is shown before the request and hidden
     * on completion or error.
     */
    @Override
    public void checkBadges() {
        if (context.get() == null) return;
        // When offline, the activity's no-connection screen is shown and no request is made; the
        // view check comes after this, so that screen appears even without an attached view.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Without an attached view neither the indicator nor the request happens.
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        // newThread starts a fresh thread for the request, observing on the main thread lets the
        // callbacks touch views, and unsubscription is moved to the io scheduler; every request in
        // this class uses the same chain.
        dataSourceFactory.checkBadges()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ArrayList<Badge>>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "report completed");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The try block keeps a failure while showing the error from escaping the
                        // subscriber; such a failure is recorded to Crashlytics instead.
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    // Runs on the main thread with the whole badge list; it does not touch the
                    // loading indicator, which onCompleted hides.
                    @Override
                    public void onNext(ArrayList<Badge> response) {
                        if (context.get() == null) return;
                        // Skips the dialogs if settings cannot be resolved, although BadgeDialog
                        // itself is not given them.
                        if (getAppSetting() == null) return;

                        if (response != null) {
                            // Each badge gets its own dialog committed through a new fragment
                            // transaction, so three badges open three dialogs in response order.
                            for (Badge responseThen : response) {
                                BadgeDialog.newInstance(responseThen).show(((BaseActivity) context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                            }
                        }

                    }
                });
    }

    /**
     * Asks the server to send the verification again and, on success, shows the confirmation
     * dialog built from the current settings; its dismiss listener does nothing.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSourceFactory.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {
                        // Both the activity and the settings must still be available, because the
                        // dialog helper takes both.
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                });
    }


    /**
     * Fetches posts related to the question with this id, appends them to relatedAll and then
     * calls onRecommendedResponse. Unlike the other actions, it neither checks connectivity nor
     * shows the loading indicator itself, but it hides the indicator on completion and on error.
     */
    @Override
    public void loadRecommendedAfterQuestion(Integer id) {
        dataSourceFactory.getPostedQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostedRelatedContentQuestion>() {
                    @Override
                    public void onCompleted() {
                        if(view == null)  return;
                        if(view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view == null)  return;
                            if(view.get() == null)  return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(PostedRelatedContentQuestion response) {
                        // For a null response nothing is appended, but the view is still told that
                        // a response arrived.
                        if (response != null) {
                            ArrayList<Question> questions = response.getRelatedPosts();

                            Question featuredPoll = response.getFeaturedPoll();
                            Article articleTakeOfTheDay = response.getMyTakeOfTheDay();

                            // The flag marks this item as the featured poll. For a response with a
                            // poll, no take of the day and three related questions, relatedAll
                            // grows by four, with the poll first.
                            if (featuredPoll != null) {
                                featuredPoll.setFeaturedPoll(true);
                                relatedAll.add(featuredPoll);
                            }

                            if (articleTakeOfTheDay != null) {
                                articleTakeOfTheDay.setMyTakesOfTheDay(true);
                                relatedAll.add(articleTakeOfTheDay);
                            }

                            // The related questions from getRelatedPosts are appended after the
                            // flagged items, keeping whatever earlier loads added.
                            if (relatedAll != null) {
                                relatedAll.addAll(questions);
                            }
                        }
                        // The view reads the updated list through getRelatedAll.
                        view.get().onRecommendedResponse();
                    }
                });
    }

    /**
     * Same load as loadRecommendedAfterQuestion, but for the related content returned after an
     * opinion is posted on the question with this id; here the indicator is hidden in onNext
     * rather than in onCompleted.
     */
    @Override
    public void loadRecommendedAfterOpinonAdded(Integer id) {
        dataSourceFactory.getPostedQuestionAnswer(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostedRelatedContentQuestion>() {
                    // Completion does no UI work for this request; onNext has already hidden the
                    // indicator.
                    @Override
                    public void onCompleted() {
                        if(view == null)  return;
                        if(view.get() == null) return;
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view == null)  return;
                            if(view.get() == null)  return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(PostedRelatedContentQuestion response) {
                        if (response != null) {
                            ArrayList<Question> questions = response.getRelatedPosts();

                            Question featuredPoll = response.getFeaturedPoll();
                            Article articleTakeOfTheDay = response.getMyTakeOfTheDay();

                            if (featuredPoll != null) {
                                featuredPoll.setFeaturedPoll(true);
                                relatedAll.add(featuredPoll);
                            }

                            if (articleTakeOfTheDay != null) {
                                articleTakeOfTheDay.setMyTakesOfTheDay(true);
                                relatedAll.add(articleTakeOfTheDay);
                            }

                            if (relatedAll != null) {
                                relatedAll.addAll(questions);
                            }
                        }
                        // The indicator is hidden here because onCompleted does not hide it for
                        // this request.
                        view.get().hideLoadingIndicator();
                        view.get().onRecommendedResponse();
                    }
                });
    }
    /**
     * Shows the indicator itself, then loads content related to the article with this id. The
     * related posts are articles, appended after the featured poll and take of the day just as in
     * the question loads.
     */
    @Override
    public void loadRecommendedAfterArticleOpinonAdded(Integer id) {
        view.get().showLoadingIndicator();
        dataSourceFactory.getPostedArticleAnswer(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostedRelatedContentArticle>() {
                    @Override
                    public void onCompleted() {
                        if(view == null)  return;
                        if(view.get() == null) return;
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view == null)  return;
                            if(view.get() == null)  return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(PostedRelatedContentArticle response) {
                        // Hidden first, so the indicator goes away even for a null response.
                        view.get().hideLoadingIndicator();
                        if (response != null) {
                            ArrayList<Article> articles = response.getRelatedPosts();

                            Question featuredPoll = response.getFeaturedPoll();
                            Article articleTakeOfTheDay = response.getMyTakeOfTheDay();

                            if (featuredPoll != null) {
                                featuredPoll.setFeaturedPoll(true);
                                relatedAll.add(featuredPoll);
                            }

                            if (articleTakeOfTheDay != null) {
                                articleTakeOfTheDay.setMyTakesOfTheDay(true);
                                relatedAll.add(articleTakeOfTheDay);
                            }

                            if (relatedAll != null) {
                                relatedAll.addAll(articles);
                            }
                        }
                        view.get().onRecommendedResponse();
                    }
                });
    }


    /**
     * Removes the post from relatedQuestions before any check, so the local list drops it even
     * when offline or when the context is gone, and then tells the server to dismiss it by id. No
     * indicator is shown, and a successful response is ignored.
     */
    @Override
    public void removeQuestion(Post post) {
        if(relatedQuestions != null) {
            // ArrayList.remove(Object) matches with equals and removes only the first match; a
            // post not in the list leaves it unchanged.
            relatedQuestions.remove(post);
        }
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.postQuestionsDismiss(post.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "dismiss completed");
                    }

                    // Errors are shown only when a view is attached; the post has already left
                    // relatedQuestions and is not put back.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {

                    }
                });
    }

    /**
     * Reports the question with the given reason code and shows the server's message, as an error
     * dialog when the message is flagged as an error and otherwise as a simple message dialog. No
     * loading indicator is used.
     */
    @Override
    public void reportsQuestion(Integer questionId, short reason) {
        if (context.get() == null) return;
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
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message response) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        // Closes the dialog from its button; an exception while dismissing is
                        // swallowed.
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        // For example, a Message with getError() true shows its text in the error
                        // dialog with an empty second text; false shows the same text in the
                        // simple message dialog with the click listener above.
                        if (response.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), response.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), response.getText(), clickListener, dismissListener);
                        }
                    }
                });
    }

    /**
     * Closes the question with this id on the server; the returned Close is ignored, and the
     * indicator shown here is hidden on completion or error.
     */
    @Override
    public void closeQuestion(Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSourceFactory.putQuestionsClose(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Close>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    // The Close body is not used; success shows only as the indicator going away
                    // in onCompleted.
                    @Override
                    public void onNext(Close close) {
                    }
                });
    }

    /**
     * Deletes the question with this id; only the indicator and any error are shown, and nothing
     * is removed from the local lists.
     */
    @Override
    public void deleteQuestion(Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();

        dataSourceFactory.deleteQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "disavow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "disavow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {
                    }
                });
    }

    /**
     * Disavows the question with this id, with the same indicator and error handling as
     * deleteQuestion.
     */
    @Override
    public void disavowQuestion(Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();

        dataSourceFactory.disavowQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "disavow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "disavow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {
                    }
                });
    }

    /**
     * Article counterpart of disavowQuestion, calling the article endpoint with the same checks
     * and indicator handling.
     */
    @Override
    public void disavowArticle(Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSourceFactory.disavowArticle(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "disavow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "disavow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {
                    }
                });

    }

    /**
     * Follows the question with this id and shows the returned message as an error dialog or a
     * simple dialog, chosen by getError the same way as in reportsQuestion.
     */
    @Override
    public void followQuestion(Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();

        dataSourceFactory.followQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "follow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            Log.d(TAG, "follow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message response) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        if (response.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), response.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), response.getText(), clickListener, dismissListener);
                        }
                    }
                });
    }

    /**
     * Mirror of followQuestion that calls the unfollow endpoint, with the same dialog choice.
     */
    @Override
    public void unfollowQuestion(Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSourceFactory.unfollowQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "unfollow completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;

                            Log.d(TAG, "unfollow error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message response) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };
                        if (response.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), response.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), response.getText(), clickListener, dismissListener);
                        }
                    }
                });
    }

    /**
     * Sends a vote for the given option on completePost. On success it tells the view the post was
     * voted, refreshes the shared answer counters for that post and shows the server's message.
     */
    @Override
    public void pollVote(final Post completePost, Integer optionId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        // The post is checked after the indicator is shown; a null post ends the call here, before
        // any request.
        if (completePost == null) return;
        dataSourceFactory.postQuestionsVotepoll(completePost.getId(), optionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null) return;
                        if (view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    // Requires an attached view; without one the view and the counters are not
                    // updated and no dialog appears.
                    @Override
                    public void onNext(Message response) {
                        if (view == null) return;
                        if (view.get() == null) return;

                        // The view is notified before the counters are written, using the post as
                        // it was passed in.
                        view.get().onVoted(completePost);
                        if (completePost == null) return;

                        // The counter for this post id is read from the shared instance returned
                        // by getInstance, given the guy and girl answer counts from completePost,
                        // and stored back into the same instance.
                        QuestionCounters questionCounters = QuestionCounters.getInstance();
                        QuestionCounter myPostQuestionCounter = questionCounters.getAlwaysQuestionCounterForId(completePost.getId());
                        myPostQuestionCounter.setGuysAnswers(completePost.getGuyAnswerCount());
                        myPostQuestionCounter.setGirlsAnswers(completePost.getGirlAnswerCount());

                        questionCounters.addQuestionCounter(myPostQuestionCounter);

                        // Both listeners do nothing; the dialog only shows the server's text.
                        DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), response.getText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                });
    }

    /**
     * Sends a like for the article with this id; isLiked is not sent and is only written to the
     * local like record after success. No indicator is shown, and errors go to showGAGError.
     */
    @Override
    public void postArticleLiked(final Integer id, final boolean isLiked) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.articleLike(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    // Nothing to do on completion, since no indicator was shown for likes.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;

                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {
                        if (view == null) return;
                        if (view.get() == null) return;
                        //update the shared like state so other lists showing the same post stay in sync
                        QuestionLikeCounters QuestionLikeCounters = com.cyranor.gag.data.model.QuestionLikeCounters.getInstance();
                        // Articles and questions write to this one like store, keyed only by the
                        // id passed in.
                        QuestionLikeCounter postQuestionCounter = QuestionLikeCounters.getAlwaysQuestionCounterForId(id);
                        postQuestionCounter.setLiked(isLiked);
                        QuestionLikeCounters.addQuestionLikeCounter(postQuestionCounter);
                    }
                });
    }

    /**
     * Question counterpart of postArticleLiked: it calls questionLike and makes the same local
     * like update on success.
     */
    @Override
    public void postLiked(final Integer id, final boolean isLiked) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.questionLike(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) return;
                            if (view.get() == null) return;
                            view.get().showGAGError(e);

                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void response) {
                        if (view == null) return;
                        if (view.get() == null) return;
                        //update the shared like state so other lists showing the same post stay in sync
                        QuestionLikeCounters QuestionLikeCounters = com.cyranor.gag.data.model.QuestionLikeCounters.getInstance();
                        QuestionLikeCounter postQuestionCounter = QuestionLikeCounters.getAlwaysQuestionCounterForId(id);
                        postQuestionCounter.setLiked(isLiked);
                        QuestionLikeCounters.addQuestionLikeCounter(postQuestionCounter);

                    }
                });
    }

}
