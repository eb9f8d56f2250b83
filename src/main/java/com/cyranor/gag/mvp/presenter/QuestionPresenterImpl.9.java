package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.ReplyCounters;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a question or article screen. It sends answers, comments, follows, question edits
 * and verification resends, and feeds the results back to a PostView. Network calls run off the
 * main thread and their results are delivered on the main thread, so every view call in the
 * callbacks happens on the UI thread.
 */
public class QuestionPresenterImpl implements QuestionPresenter {
    /**
     * The post that answers are added to. Its id keys the request, the cached draft text and the
     * answer counter, so it must be set before addOpinion or addOpinionToArticle is called.
     */
    private Post completePost;

    /**
     * Held weakly so a pending request does not keep the activity alive. get() may return null in
     * any callback, hence the repeated checks. The referent is cast to BaseActivity or Activity,
     * so it must be one.
     */
    private WeakReference<Context> context;

    /**
     * The view is held weakly in the same way. Callbacks that find it gone drop their result.
     */
    private WeakReference<PostView> view;

    private DataSourceFactory dataSource;

    /**
     * Sends nothing when the context is gone, when there is no connection (the no-wifi notice is
     * shown instead) or when the view is gone.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // Subscribes on a fresh thread, delivers on the main thread and unsubscribes on the io
            // scheduler.
            dataSource.postResendVerification()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any exception thrown while reporting the error is sent to
                            // Crashlytics rather than propagated out of onError.
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(Void voidTaken) {
                            if (context.get() == null)
                                return;

                            // Without app settings no dialog is shown. Dismissing the dialog
                            // triggers nothing.
                            if (getAppSetting() == null)
                                return;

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
     * Posts an answer to completePost, with the same preconditions as resendVerification. The
     * loading indicator is hidden from onCompleted or onError.
     */
    @Override
    public void addOpinion(String opinionText, Boolean isOpinion, Boolean isFunny,List<String> story) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.postAnswer(opinionText, isOpinion,isFunny,completePost.getId(),story)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseResponse<Answer>>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                // The cast requires e to be a CloudException; any other Throwable
                                // lands in the catch below and is only recorded. For every code
                                // except 13 the typed text is cleared. With 13 it stays in the
                                // field.
                                if (((CloudException) e).getFullMessage().getCode() != 13) {
                                    view.get().clearEdittextAndCloseKeyboard();
                                }
                                view.get().showGAGError(e);
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<Answer> answerBaseResponse) {
                            Message message = answerBaseResponse.getMessage();

                            // The draft for a top-level answer is keyed with 0 in the answer slot,
                            // where postComment passes a real answer id. It is removed before the
                            // context checks, so it goes even when the counter update below is
                            // skipped.
                            TempTexts.getInstance().removeTempText(0, completePost.getId());

                            // The counter starts from the counts loaded with completePost, not
                            // from an earlier stored counter, so it reflects exactly one added
                            // answer on top of the post.
                            QuestionCounters questionCounterInstance = QuestionCounters.getInstance();
                            QuestionCounter questionCounter = new QuestionCounter();
                            questionCounter.setId(completePost.getId());
                            questionCounter.setGuysAnswers(completePost.getGuyAnswerCount());
                            questionCounter.setGirlsAnswers(completePost.getGirlAnswerCount());

                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            // Gender 0 counts toward girls' answers, and any other value counts
                            // toward guys'. With guyAnswerCount 3, girlAnswerCount 5 and gender 0,
                            // the stored counter holds guys 3 and girls 6.
                            if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                questionCounter.setGirlsAnswers(questionCounter.getGirlsAnswers() + 1);
                            } else {
                                questionCounter.setGuysAnswers(questionCounter.getGuysAnswers() + 1);
                            }

                            questionCounterInstance.addQuestionCounter(questionCounter);

                            if (view != null && view.get() != null) {
                                // addedOpinion and the field clearing run only from this dialog's
                                // dismiss listener. The view hears of the new answer only when the
                                // response carries a non-error message with text.
                                if (!message.getError() && message.getText() != null) {
                                    DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            view.get().addedOpinion(completePost);
                                            if(!message.getError()) {
                                                view.get().clearEdittextAndCloseKeyboard();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as addOpinion, but for an article. On error the typed text is always cleared.
     */
    @Override
    public void addOpinionToArticle(String opinionText, Boolean isOpinion, Boolean isFunny, List<String> story) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.postArticleAnswer(opinionText, isOpinion,isFunny,completePost.getId(),story)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                // Unlike addOpinion, no error code is read here, so no cast to
                                // CloudException happens.
                                view.get().clearEdittextAndCloseKeyboard();
                                view.get().showGAGError(e);
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(final Message message) {
                            TempTexts.getInstance().removeTempText(0, completePost.getId());

                            QuestionCounters questionCounterInstance = QuestionCounters.getInstance();
                            QuestionCounter questionCounter = new QuestionCounter();
                            questionCounter.setId(completePost.getId());
                            questionCounter.setGuysAnswers(completePost.getGuyAnswerCount());
                            questionCounter.setGirlsAnswers(completePost.getGirlAnswerCount());

                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                questionCounter.setGirlsAnswers(questionCounter.getGirlsAnswers() + 1);
                            } else {
                                questionCounter.setGuysAnswers(questionCounter.getGuysAnswers() + 1);
                            }

                            questionCounterInstance.addQuestionCounter(questionCounter);

                            if (view != null && view.get() != null) {
                                if (!message.getError() && message.getText() != null) {
                                    DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            view.get().addedOpinion(completePost);
                                            view.get().clearEdittextAndCloseKeyboard();
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Follows the user without checking the view first. The result is dropped in onNext if the
     * view is gone by then.
     */
    @Override
    public void onFollowUser(String screenName) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // screenName must hold a decimal integer. Otherwise Integer.parseInt throws
        // NumberFormatException here, before any request is made. No loading indicator is shown
        // for following, which is why onCompleted has nothing to hide.
        dataSource.follow(Integer.parseInt(screenName))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable ex){
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (view == null || view.get() == null) {
                            return;
                        }

                        if (!followContent.getMessage().getError() && followContent.getMessage().getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), followContent.getMessage().getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });
                        }

                        // Runs whether or not a message dialog is shown. The liked-users list is
                        // updated and the own profile is marked for refresh.
                        view.get().setLikedUsersAfterFollowSuccess(followContent);
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    /**
     * Sends an edited question text. On success the view reloads the question, and the field is
     * cleared when the success dialog is dismissed. On error the field is cleared right away.
     */
    @Override
    public void updateQuestion(Integer questionId, String question) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // The data source takes the text first and the id second, the reverse of this method's
            // parameters.
            dataSource.updateQuestion(question, questionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                view.get().showGAGError(e);
                                view.get().clearEdittextAndCloseKeyboard();
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(final Message message) {
                            view.get().refreshQuestion();

                            if (view != null && view.get() != null) {
                                if (!message.getError() && message.getText() != null) {
                                    DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), (dialogInterface, i) -> {

                                    }, dialogInterface -> view.get().clearEdittextAndCloseKeyboard());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Posts a reply to answerId under questionId. counters is passed through unchanged to
     * ReplyCounters once the server accepts the reply.
     */
    @Override
    public void postComment(Integer questionId, final Integer answerId, final int counters, String message) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.postQuestionsComment(questionId, answerId, message)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }

                                int code = ErrorHelper.getErrorCode(e);

                                // Server errors from 500 to 599 go to showAPIError and skip the
                                // GAG error dialog. For example, 503 calls showAPIError, while 404
                                // hides the indicator and shows the GAG error.
                                if(code >= 500 && code < 600) {
                                    view.get().showAPIError();
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                Log.e("QuestionPresenterImpl", e.getMessage());
                                view.get().showGAGError(e);
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view == null || view.get() == null) {
                                return;
                            }

                            // The view reloads the question before the local caches below are
                            // updated.
                            view.get().refreshQuestion();
                            view.get().onCommentAdded();

                            // Drops the saved draft for this answer's reply box, keyed by answer
                            // id and question id.
                            TempTexts.getInstance().removeTempText(answerId, questionId);

                            ReplyCounters.getInstance().addReplyCounter(answerId, counters);

                            QuestionCounters questionCounterInstance = QuestionCounters.getInstance();
                            QuestionCounter questionCounter = questionCounterInstance.getAlwaysQuestionCounterForId(questionId);

                            // A reply does not add to the answer counts the way an added answer
                            // does. For this question both counts are overwritten with -1 and the
                            // counter is stored again.
                            questionCounter.setGuysAnswers(-1);
                            questionCounter.setGirlsAnswers(-1);

                            questionCounterInstance.addQuestionCounter(questionCounter);

                            if (!message.getError() && message.getText() != null) {
                                DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {

                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Same as postComment, but posts to an article through postArticlesComment.
     */
    @Override
    public void postCommentToArticle(Integer questionId, final Integer answerId, final int counters, String message) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.postArticlesComment(questionId, answerId, message)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }

                                int code = ErrorHelper.getErrorCode(e);

                                // Same 500 to 599 split as in postComment.
                                if(code >= 500 && code < 600) {
                                    view.get().showAPIError();
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                Log.e("QuestionPresenterImpl", e.getMessage());
                                view.get().showGAGError(e);
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view == null || view.get() == null) {
                                return;
                            }

                            view.get().refreshQuestion();
                            view.get().onCommentAdded();

                            TempTexts.getInstance().removeTempText(answerId, questionId);

                            ReplyCounters.getInstance().addReplyCounter(answerId, counters);

                            QuestionCounters questionCounterInstance = QuestionCounters.getInstance();
                            QuestionCounter questionCounter = questionCounterInstance.getAlwaysQuestionCounterForId(questionId);

                            questionCounter.setGuysAnswers(-1);
                            questionCounter.setGirlsAnswers(-1);

                            questionCounterInstance.addQuestionCounter(questionCounter);

                            if (!message.getError() && message.getText() != null) {
                                DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {

                                    }
                                });
                            }
                        }
                    });
        }
    }
}
