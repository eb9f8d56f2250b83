/*
 * Drives an answer screen: each action checks that the activity is still alive and the network is
 * reachable, shows the view's loading indicator, and subscribes to a DataSourceFactory observable
 * that runs on a new thread and reports back on the Android main thread. Results go either to the
 * AnswerView, which is told to refresh or to show an error, or to DialogHelper dialogs built from
 * the server Message. Activity, view, fetched answer and app setting are held through weak
 * references that every callback rechecks. A successful comment post also updates the shared
 * TempTexts, ReplyCounters and QuestionCounters singletons. setView has to be called before any
 * request that needs the view, because without it those methods return early after the network
 * check.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.Comment;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.ReplyCounters;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.AnswerView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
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

public class AnswerPresenterImpl implements AnswerPresenter {

    /**
     * Log tag used by most Log calls here; checkBadges logs under its own literal tag instead.
     */
    private final String TAG = AnswerPresenterImpl.class.getSimpleName();
    /**
     * Held strongly, unlike the other collaborators, and handed out unchanged by getDataSource.
     */
    private DataSourceFactory datasource;

    /**
     * Written by getArticleAnswer and getAnswer before their request starts; nothing in this class
     * reads it, so it only carries the caller's flag for code that holds the presenter.
     */
    public boolean isPostComment = false;

    /**
     * Every public request method returns at once when this reference has been cleared, and the
     * success callbacks check it again before opening dialogs.
     */
    private WeakReference<Activity> activity;

    /**
     * Holds the last Answer delivered by getArticleAnswer or getAnswer; getAnswer() and
     * getCommentArray() read from it.
     */
    private WeakReference<Answer> answer;

    /**
     * Stays null until setView; every callback tests both the reference and its target before
     * touching the view.
     */
    private WeakReference<AnswerView> view;

    /**
     * Set by the constructor; getAppSetting falls back to the application component only when this
     * field itself is null.
     */
    private WeakReference<AppSetting> appSetting ;


    /**
     * Injected constructor; the activity and app setting are wrapped in weak references so the
     * presenter does not keep them reachable on its own.
     */
    @Inject
    public AnswerPresenterImpl(DataSourceFactory datasource , Activity activity , AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = datasource;
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Replaces any earlier view reference; requests that need a view return early until this has
     * been called.
     */
    @Override
    public void setView(AnswerView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * resume, pause and destroy do nothing; lifecycle safety relies only on the weak references
     * being rechecked in each callback.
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

    /**
     * Loads an article answer into the answer field. The view is required only when firstCall is
     * true: with firstCall false the request runs even with no view, and the result is still
     * stored.
     */
    @Override
    public void getArticleAnswer(Integer answerId, boolean firstCall, boolean isPostComment) {

        // Checked first because both the connectivity test and the no-Wi-Fi screen need a live
        // activity.
        if(activity.get() == null) return;

        // The activity is cast to BaseActivity to show the offline screen, so it has to be a
        // BaseActivity. When offline, the method returns before isPostComment is updated.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        // Stored before the firstCall check, so the flag changes even when the method then returns
        // for lack of a view.
        this.isPostComment = isPostComment;
        // For example, firstCall false skips the indicator, so a later reload runs without showing
        // the spinner again.
        if (firstCall) {
            if (view == null || view.get() == null)
                return;
            view.get().showLoadingIndicator();
        }
        // subscribeOn moves the fetch off the main thread; observeOn brings every callback back to
        // the main thread so it can touch views; unsubscription runs on the io scheduler.
        datasource.getArticleAnswer(answerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Answer>() {
            @Override
            public void onCompleted() {
                // In RxJava 1, onCompleted follows onNext on success and onError replaces it on
                // failure, so both paths hide the spinner.
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable throwable) {

                // Any exception thrown while the view reports the error is sent to Crashlytics
                // instead of escaping the subscriber.
                try {
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    Log.d(TAG, "onError->");
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    Log.e(TAG, String.valueOf(throwable.getMessage()));

                    if (view != null)
                        view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            @Override
            public void onNext(Answer answer) {
                try {
                    // The answer is stored before the view check, so getAnswer() returns it even
                    // if the view has gone.
                    AnswerPresenterImpl.this.answer = new WeakReference<>(answer);
                    if (view == null || view.get() == null)
                        return;
                    // The call passes no data, so the view has to read the result back through
                    // getAnswer() or getCommentArray().
                    view.get().onAnswerResponse();
                }catch (Exception e) {
                }
            }
        });
    }
    /**
     * Same flow as getArticleAnswer but fetched through getQuestionAnswer. Both write the same
     * answer field, so whichever response arrives last is the one kept.
     */
    @Override
    public void getAnswer(Integer answerId, boolean firstCall, boolean isPostComment) {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        this.isPostComment = isPostComment;
        if (firstCall) {
            if (view == null || view.get() == null)
                return;
            view.get().showLoadingIndicator();
        }
        datasource.getQuestionAnswer(answerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Answer>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable throwable) {

                try {
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    Log.d(TAG, "onError->");
                    Log.e(TAG, String.valueOf(throwable.getMessage()));

                    if (view != null)
                        view.get().showGAGError(throwable);
                } catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);

                }
            }

            @Override
            public void onNext(Answer answer) {
                try {
                    AnswerPresenterImpl.this.answer = new WeakReference<>(answer);
                    if (view == null || view.get() == null)
                        return;
                    view.get().onAnswerResponse();
                }catch (Exception e) {
                }
            }
        });
    }
    /**
     * Posts a comment on a question answer. Unlike the fetches, it always needs the view and
     * always shows the loading indicator.
     */
    @Override
    public void postComment(Integer questionId, Integer answerId, int replyCount, String text) {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        // Runs on the same thread setup as the fetches; the Message it returns decides whether
        // counters are updated and a dialog is shown.
        datasource.postQuestionsComment(questionId, answerId, text).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable throwable) {

                try {
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    // -1 stays in place only if reading the code throws before the assignment,
                    // which sends control to the inner catch.
                    int errorCode = -1;
                    try {
                        // A throwable that is not a CloudException makes this cast throw, and
                        // control moves to the inner catch, which uses ErrorHelper instead.
                        errorCode = ((CloudException) throwable).getFullMessage().getCode();
                        // Code 186 shows the error text through the view, and any 5xx code shows
                        // the API error. For example, 503 leads to showAPIError, while 404 matches
                        // neither branch and drops to the generic path below.
                        if (errorCode == 186) {
                            view.get().showGAGError(throwable);
                            return;
                        } else if (errorCode >= 500 && errorCode < 600) {
                            view.get().showAPIError();
                            return;
                        }
                    } catch (Throwable throwable1) {
                        // Not a CloudException: fall back to the generic error helpers
                        errorCode = ErrorHelper.getErrorCode(throwable);
                        // In the fallback path, a message that contains "verified" shows the error
                        // through the view, and a 5xx code from ErrorHelper shows the API error.
                        if (ErrorHelper.getErrorMessage(throwable).contains("verified")) {
                            view.get().showGAGError(throwable);
                            return;
                        }else if (errorCode >= 500 && errorCode < 600) {
                            view.get().showAPIError();
                            return;
                        }
                    }
                    // Reached when no branch returned, for example a CloudException with code 400;
                    // the error is logged and shown through the view.
                    Log.d(TAG, "onError->");
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    if (view != null)
                        view.get().showGAGError(throwable);
                } catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            @Override
            public void onNext(final Message message) {
                if (view == null || view.get() == null)
                    return;
                // When the response has the error flag set, nothing is shown and the draft and
                // counters stay as they were; the loading indicator is still hidden by
                // onCompleted.
                if (message.getError()) {
                   return;
                }
                // These counter updates run only for a response without the error flag: they
                // clear the draft, add a reply and store the question counter.
                TempTexts.getInstance().removeTempText(answerId, questionId);
                // The caller's replyCount is stored as given for this answer; the presenter does
                // not add to it itself.
                ReplyCounters.getInstance().addReplyCounter(answerId, replyCount);
                QuestionCounters questionCounters = QuestionCounters.getInstance();
                QuestionCounter questionCounter = questionCounters.getAlwaysQuestionCounterForId(questionId);
                questionCounter.setGuysAnswers(-1);
                questionCounter.setGirlsAnswers(-1);
                questionCounters.addQuestionCounter(questionCounter);

                // A dialog appears only when the response has text; without text no refresh starts
                // from here.
                if(message.getText() != null) {
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    };
                    // The view refreshes only after the user closes the dialog, not when the
                    // response arrives.
                    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            view.get().refreshView();
                        }
                    };
                    // Cast to BaseActivity here, while the report methods below pass the plain
                    // activity.
                    DialogHelper.showDialogSimpleMessage((BaseActivity) activity.get(), getAppSetting(), message.getText(), onClickListener, dismissListener);
                }
            }
        });
    }
    /**
     * Same as postComment but for an article, and the article id is used where postComment uses
     * the question id. Error handling differs: ErrorHelper runs first, and code 186 is checked
     * only inside the 5xx branch.
     */
    @Override
    public void postArticleComment(final Integer articleId, final Integer answerId, int replyCount, String text) {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.postArticlesComment(articleId, answerId, text).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable throwable) {

                try {
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    // Example: a 502 error whose message does not contain "verified" goes to the
                    // 5xx branch; a 400 error goes to the generic path below.
                    int errorCode = ErrorHelper.getErrorCode(throwable);
                    if (ErrorHelper.getErrorMessage(throwable).contains("verified")) {
                        view.get().showGAGError(throwable);
                        return;
                    } else if (errorCode >= 500 && errorCode < 600) {
                        // Dialog title looked up by the key "blocked-dialog-title", with the
                        // string resource as a fallback.
                        String method = getAppSetting().translate("blocked-dialog-title", activity.get(), R.string.blocked_dialog_title);

                        // This 186 check only runs inside the 5xx branch. Any type other than
                        // CloudException shows the API error.
                        if (throwable instanceof CloudException && ((CloudException)throwable).getFullMessage().getCode() == 186) {
                            // Shows the server's full message text under the translated title; the
                            // button only closes the dialog.
                            DialogHelper.showDialogError(activity.get(), getAppSetting(), method, ((CloudException)throwable).getFullMessage().getText(), (DialogInterface dialog) -> {
                                dialog.dismiss();
                            });
                        } else {
                            view.get().showAPIError();
                            return;
                        }
                        // Returns after the dialog so the generic error is not shown as well.
                        return;
                    }
                    // Reached for non-5xx errors without "verified", for example a 400 error.
                    Log.d(TAG, "onError->");
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    if (view != null)
                        view.get().showGAGError(throwable);
                } catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            @Override
            public void onNext(final Message message) {
                if (view == null || view.get() == null)
                    return;
                if (message.getError()) {
                    return;
                }
                // The draft is removed by answer and article id, and the article id is also the
                // key for the counter in QuestionCounters.
                TempTexts.getInstance().removeTempText(answerId, articleId);
                ReplyCounters.getInstance().addReplyCounter(answerId, replyCount);
                QuestionCounters questionCounters = QuestionCounters.getInstance();
                QuestionCounter questionCounter = questionCounters.getAlwaysQuestionCounterForId(articleId);
                questionCounter.setGuysAnswers(-1);
                questionCounter.setGirlsAnswers(-1);
                questionCounters.addQuestionCounter(questionCounter);

                if(message.getText() != null) {
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    };
                    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            view.get().refreshView();
                        }
                    };
                    DialogHelper.showDialogSimpleMessage((BaseActivity) activity.get(), getAppSetting(), message.getText(), onClickListener, dismissListener);
                }
            }
        });
    }
    /**
     * Fetches badges and opens one BadgeDialog per badge returned; loading and error handling
     * match the other requests.
     */
    @Override
    public void checkBadges() {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.checkBadges().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<ArrayList<Badge>>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable throwable) {

                try {
                    if (view == null || view.get() == null)
                        return;

                    Log.d("CheckBadges", "report error" + throwable.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                } catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            @Override
            public void onNext(ArrayList<Badge> badges) {
                // If the activity, the app setting or the list is null, no badges are shown at
                // all.
                if(activity.get() == null) return;

                if(getAppSetting() == null) return;

                if (badges == null) return;

                // Each badge gets its own dialog, all with the same "BadgeDialog" tag; an empty
                // list opens none.
                for (Badge badge : badges) {
                    BadgeDialog badgeDialog = BadgeDialog.newInstance(badge);
                    // DialogFragment.show with a FragmentTransaction adds the dialog and commits
                    // that transaction.
                    badgeDialog.show(((BaseActivity) activity.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                }

            }
        });
    }

    /**
     * Never returns null: when no answer is stored or the reference has been cleared, it stores
     * and returns a new empty Answer.
     */
    @Override
    public Answer getAnswer() {
        if(answer == null || answer.get() == null) answer = new WeakReference<>(new Answer());
        return answer.get();
    }
    /**
     * Returns the stored answer's comments; any exception, such as no answer being stored yet,
     * yields a new empty list instead.
     */
    @Override
    public ArrayList<Comment> getCommentArray() {

        try{
            return answer.get().getComments();
        }catch (Exception e) {
            return new ArrayList<Comment>();
        }
    }

    /**
     * Returns the injected setting; the result can be null once the weak reference is cleared,
     * which is why the success callbacks test it before building dialogs.
     */
    @Override
    public AppSetting getAppSetting() {
        if(appSetting == null) {
            if(activity.get() == null) return null;
            GAGApplication gagApplication = (GAGApplication)activity.get().getApplication();
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Asks the server to make a comment private. Unlike removePrivateAnswer, success always shows
     * a plain message dialog and does not look at the Message error flag.
     */
    @Override
    public void removePrivateComment(Integer commentId) {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.postReportsQuestionCommentPrivate(commentId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
                // This log runs only when the view is present, because the checks above return
                // first.
                Log.d(TAG, "report completed");
            }

            @Override
            public void onError(Throwable throwable) {
                try{
                    if (view == null || view.get() == null)
                        return;
                    // Logged only after the view check, so with no view the error is neither
                    // logged nor shown.
                    Log.d(TAG, "report error"+throwable.getMessage());
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }

            }

            @Override
            public void onNext(final Message message) {

                // The activity and app setting are checked again because the response can arrive
                // after either has gone.
                if(activity.get() == null) return;

                if(getAppSetting() == null) return;

                // The button only closes the dialog, and any exception while closing it is
                // ignored.
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            dialog.dismiss();
                        }catch (Exception e){

                        }
                    }
                };
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };
                // Passes the activity uncast, so this path does not depend on BaseActivity.
                DialogHelper.showDialogSimpleMessage(activity.get(), getAppSetting(), message.getText(), onClickListener, dismissListener);
            }
        });
    }
    /**
     * Asks the server to make an answer private; the Message error flag chooses between an error
     * dialog and a plain message.
     */
    @Override
    public void removePrivateAnswer(Integer answerId) {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.postReportsQuestionAnswerPrivate(answerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
                Log.d(TAG, "report completed");
            }

            @Override
            public void onError(Throwable throwable) {
                try{
                    // Logged before the view check, so the failure is logged even when no view is
                    // left.
                    Log.d(TAG, "report error"+throwable.getMessage());
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }

            }

            @Override
            public void onNext(final Message message) {

                if(activity.get() == null) return;

                if(getAppSetting() == null) return;


                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            dialog.dismiss();
                        }catch (Exception e){

                        }
                    }
                };
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };


                // With the error flag set, the message text goes in the slot the blocked-dialog
                // call above uses for its title, with an empty string as the body.
                if (message.getError()) {
                    DialogHelper.showDialogError(activity.get(), getAppSetting(), message.getText(), "", dismissListener);

                } else {
                    // Without the error flag, the server text is shown in a plain message dialog
                    // whose button closes it.
                    DialogHelper.showDialogSimpleMessage(activity.get(), getAppSetting(), message.getText(), onClickListener, dismissListener);
                }
            }
        });
    }
    /**
     * Sends the opinion-hiding request for a question and answer; the response is shown with the
     * same error-or-message choice as removePrivateAnswer.
     */
    @Override
    public void dontWannaSeeThis(Integer questionId, Integer answerId) {
        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.dontwannaSeeOpinion(questionId, answerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
                Log.d(TAG, "report completed");
            }

            @Override
            public void onError(Throwable throwable) {
                try{
                    // Logged before the view check, as in removePrivateAnswer.
                    Log.d(TAG, "report error"+throwable.getMessage());
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            @Override
            public void onNext(Message message) {

                if(activity.get() == null) return;

                if(getAppSetting() == null) return;


                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            dialog.dismiss();
                        }catch (Exception e){

                        }
                    }
                };
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };

                // Error flag set gives the error dialog with the text in the title slot; otherwise
                // a plain message dialog.
                if (message.getError()) {
                    DialogHelper.showDialogError(activity.get(), getAppSetting(), message.getText(), "", dismissListener);

                } else {
                    DialogHelper.showDialogSimpleMessage(activity.get(), getAppSetting(), message.getText(), onClickListener, dismissListener);
                }

            }
        });
    }
    /**
     * Reports an answer with the caller's reason code passed unchanged; success always shows a
     * plain message without looking at the error flag.
     */
    @Override
    public void reportAnswer(Integer questionId, Integer answerId, short reason) {

        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.reportOpinion(questionId, answerId, (reason)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
                Log.d(TAG, "report completed");
            }

            @Override
            public void onError(Throwable throwable) {
                try{
                    // Without a view the error is not logged, since the return comes first.
                    if (view == null || view.get() == null)
                        return;
                    Log.d(TAG, "report error"+throwable.getMessage());
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            @Override
            public void onNext(final Message message) {

                if(activity.get() == null) return;

                if(getAppSetting() == null) return;

                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            dialog.dismiss();
                        }catch (Exception e){

                        }
                    }
                };
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };
                // Shows whatever text the server sent as the report result.
                DialogHelper.showDialogSimpleMessage(activity.get(),getAppSetting(), message.getText(), onClickListener, dismissListener);
            }
        });
    }
    /**
     * Reports a comment with the given reason; loading, error and success handling match
     * reportAnswer.
     */
    @Override
    public void reportComment(Integer questionId, Integer commentId, short reason) {
        if(activity.get() == null) return;
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        // The reason is passed straight through; no range check happens here.
        datasource.reportComment(questionId, commentId, (reason)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
                Log.d(TAG, "report completed");
            }

            @Override
            public void onError(Throwable throwable) {

                try{
                    if (view == null || view.get() == null)
                        return;
                    Log.d(TAG, "report error"+throwable.getMessage());
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }

            }

            @Override
            public void onNext(final Message message) {

                if(activity.get() == null) return;

                if(getAppSetting() == null) return;

                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            dialog.dismiss();
                        }catch (Exception e){

                        }
                    }
                };
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };

                // The success dialog is shown whatever the Message error flag says.
                DialogHelper.showDialogSimpleMessage(activity.get(),getAppSetting(), message.getText(), onClickListener, dismissListener);

            }
        });
    }

    /**
     * Asks the server to send the verification again; the stream carries no data, only a signal.
     */
    @Override
    public void resendVerification() {
        if(activity.get() == null) return;

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity)activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        datasource.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
                if (view == null || view.get() == null)
                    return;
                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    if (view == null || view.get() == null)
                        return;
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(throwable);
                }catch (Throwable throwable1) {
                    FirebaseCrashlytics.getInstance().recordException(throwable1);
                }
            }

            // The dialog opens only if the stream emits an item; a stream that only completes
            // hides the spinner and shows nothing.
            @Override
            public void onNext(Void response) {
                if(activity.get() == null) return;

                if(getAppSetting() == null) return;

                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };

                // The dialog takes no server text; its content comes from DialogHelper and the app
                // setting.
                DialogHelper.showDialogResendVerification(activity.get(), getAppSetting(), dismissListener);

            }
        });
    }
    /**
     * Hands out the same factory this presenter uses, so other code can start its own requests
     * with it.
     */
    @Override
    public DataSourceFactory getDataSource() {
        return datasource;
    }


}
