/*
 * Presenter for the opinion screen. It loads a question and turns it into a list of display parts,
 * and it sends answers, question text updates, poll votes, badge checks and verification resends
 * to the data source. Every network call follows the same path: check the activity, connectivity
 * and view, show the loading indicator, run the RxJava observable on a new thread, then handle the
 * results on the Android main thread. The view, activity and settings are held through weak
 * references, so each callback checks them again before using them. getQuestion stores the loaded
 * question and its parts, and pollVote relies on that state.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.data.model.Update;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.OpinionView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the state for one screen. Create it through injection and call setView before any request,
 * because each request returns early when there is no view.
 */
public class OpinionPresenterImpl implements OpinionPresenter {
    private final String TAG = "OpinionPresenterImpl";

    private DataSourceFactory dataSource;
    /**
     * Held weakly so a finished view or activity can be collected while a request is running.
     * Every reader must handle get() returning null.
     */
    private WeakReference<OpinionView> view;
    private WeakReference<AppSetting> appSetting;
    private WeakReference<Activity> context;
    /**
     * The last question delivered by getQuestion. It stays null until then, and pollVote sends no
     * vote while it is null.
     */
    private Question completeQuestion = null;
    /**
     * Display parts, rebuilt from scratch on every successful getQuestion.
     */
    private ArrayList<QuestionPart> questionArray;

    /**
     * Settings and activity are wrapped weakly, while the data source is kept strongly for the
     * presenter's lifetime.
     */
    @Inject
    public OpinionPresenterImpl(DataSourceFactory dataSource, AppSetting appSetting, Activity context) {
        this.dataSource = dataSource;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<Activity>(context);
    }

    /**
     * Replaces any earlier view. It must be set before requests can reach the network.
     */
    @Override
    public void setView(OpinionView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    /**
     * Rebuilds the reference from the application's injection component when the field is null,
     * which needs a live activity. Even when the field is set, get() returns null once the
     * settings object has been collected, so callers test the result.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null) {
                return null;
            }
            GAGApplication gagApplication = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }

        return appSetting.get();
    }

    /**
     * The three lifecycle hooks have empty bodies.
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
     * Asks UserVerifiedHelper whether the current user is verified. A returned user is saved first
     * as the local profile, then fromType goes back to the view unchanged so it can tell which
     * action asked.
     */
    @Override
    public void checkIfUserVerify(int fromType) {
        if (context.get() == null) return;
        if (view == null || view.get() == null) return;
        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSource, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean verified) {
                if (user != null) {
                    getAppSetting().setMeProfile(context.get(), user);
                }
                if (view != null && view.get() != null) {
                    view.get().onIfUserVerify(fromType, verified);
                }
            }
        });
    }

    /**
     * Posts an answer with its media paths, and a null media list is sent as an empty one. In
     * onNext, the name completeQuestion refers to this parameter, not to the field, and it
     * supplies the starting answer counts.
     */
    @Override
    public void addOpinion(Integer questionId, String text, Boolean isPrivate, Boolean isAnonymous, Question completeQuestion, List<String> media) {
        if (media == null) {
            media = new ArrayList<String>();
        }
        if (context.get() == null) return;

        // Without a connection, the activity's no-network notice is shown and nothing is sent. The
        // cast assumes the activity is a BaseActivity.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        // subscribeOn a new thread keeps the request off the UI thread, and observeOn the main
        // thread lets the callbacks touch the view.
        dataSource.postAnswer(text, isPrivate, isAnonymous, questionId, media).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseResponse<Answer>>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava, onCompleted follows onNext, so any dialog from onNext is
                        // already showing when the indicator is hidden here.
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The outer try sends any failure raised during error handling to
                        // Crashlytics instead of letting it escape the callback.
                        try {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            try {
                                // A throwable that is not a CloudException fails the cast and
                                // drops to the catch below. Code 186 goes straight to
                                // showGAGError. Any code from 500 to 599, such as 503, shows the
                                // generic error. Other codes fall through to logging and
                                // showGAGError.
                                int ErrorCode = ((CloudException) e).getFullMessage().getCode();
                                if (ErrorCode == 186) {
                                    view.get().showGAGError(e);
                                    return;
                                }
                                if (ErrorCode >= 500 && ErrorCode < 600) {
                                    view.get().showError();
                                    return;
                                }
                            } catch (Throwable ex1) {
                                // This path checks only the 500–599 range, and code 186 gets no
                                // special handling here.
                                int ErrorCode = ErrorHelper.getErrorCode(e);
                                if (ErrorCode >= 500 && ErrorCode < 600) {
                                    view.get().showError();
                                    return;
                                }
                            }
                            Log.d(TAG, "onError->");
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            view.get().showGAGError(e);
                        } catch (Throwable ignored) {
                            FirebaseCrashlytics.getInstance().recordException(ignored);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Answer> answerBaseResponse) {
                        Message message = answerBaseResponse.getMessage();

                        // Removes the temporary text kept for this question once the server
                        // accepts the answer.
                        TempTexts.getInstance().removeTempText(0, questionId);
                        QuestionCounters counterCache = QuestionCounters.getInstance();

                        // save question counter for female and male
                        QuestionCounter questionCounter = new QuestionCounter();
                        // Seeds the counter with the counts the question had when it was passed
                        // in, before this answer is added.
                        questionCounter.setId(completeQuestion.getId());
                        questionCounter.setGuysAnswers(completeQuestion.getGuyAnswerCount());
                        questionCounter.setGirlsAnswers(completeQuestion.getGirlAnswerCount());


                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        // Adds this answer to the poster's side. A female profile raises the girls
                        // count and any other gender raises the guys count, so with 4 guys and 7
                        // girls a female poster stores 4 and 8. The activity and settings checks
                        // above sit before the cache write, so if either is missing nothing is
                        // stored.
                        if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                            questionCounter.setGirlsAnswers(questionCounter.getGirlsAnswers() + 1);
                        } else {
                            questionCounter.setGuysAnswers(questionCounter.getGuysAnswers() + 1);
                        }


                        // Stores the adjusted counter in the instance returned by
                        // QuestionCounters.getInstance().
                        counterCache.addQuestionCounter(questionCounter);


                        if (view == null || view.get() == null) return;
                        // A dialog appears only for a successful message with text, and dismissing
                        // it closes the screen. An error message or null text leaves the screen
                        // open.
                        if (!message.getError()) {
                            if (message.getText() != null) {
                                DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        view.get().closeMe();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Sends new text for the question. On success the question is reloaded, so completeQuestion
     * and the parts reflect the server copy.
     */
    @Override
    public void updateQuestion(Integer questionId, String text) {
        if (context.get() == null) return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSource.updateQuestion(text, questionId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            // Whatever its code, every error is shown through showGAGError, and
                            // then the edit field is cleared and the keyboard closed.
                            ErrorHelper.getErrorCode(e);
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "onError->");
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            view.get().showGAGError(e);
                            view.get().cleanEdittextAndCloseKeyboard();
                        } catch (Throwable ignored) {
                            FirebaseCrashlytics.getInstance().recordException(ignored);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // The reload starts before the error flag is read, so it runs even for a
                        // message marked as an error.
                        getQuestion(questionId);
                        if (view == null || view.get() == null) return;
                        if (!message.getError()) {
                            if (message.getText() != null) {
                                // Only the dismiss listener acts: it clears the edit field and
                                // closes the keyboard.
                                DialogHelper.showDialogSimpleMessage(((BaseActivity) context.get()), getAppSetting(), message.getText(), (dialog, which) -> {

                                }, dialog -> {

                                    view.get().cleanEdittextAndCloseKeyboard();
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Fetches badges from the data source and opens one BadgeDialog for each.
     */
    @Override
    public void checkBadges() {
        if (context.get() == null) return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSource.checkBadges().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<ArrayList<Badge>>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "checkBadges completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            Log.d(TAG, "checkBadges error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable ignored) {
                            FirebaseCrashlytics.getInstance().recordException(ignored);
                        }
                    }

                    @Override
                    public void onNext(final ArrayList<Badge> badges) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        // A null list shows nothing. Each badge gets its own fragment transaction,
                        // all under the tag "BadgeDialog", so several badges give several dialogs.
                        if (badges != null) {
                            for (Badge badge : badges) {
                                BadgeDialog.newInstance(badge).show(((BaseActivity) context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                            }
                        }

                    }
                });
    }

    /**
     * Asks the server to resend verification. The observable carries Void, so onNext only signals
     * success and shows the resend confirmation dialog.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null) return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSource.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Void>() {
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
                        } catch (Throwable ignored) {
                            FirebaseCrashlytics.getInstance().recordException(ignored);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;
                        DialogHelper.showDialogResendVerification(context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                });
    }

    /**
     * Loads the question by id and passes it to generateQuestion, which updates the shared state
     * before it notifies the view.
     */
    @Override
    public void getQuestion(Integer questionId) {
        if (context.get() == null) return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSource.getQuestion(questionId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Question>() {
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
                        } catch (Throwable ignored) {
                            FirebaseCrashlytics.getInstance().recordException(ignored);
                        }
                    }

                    @Override
                    public void onNext(Question question) {

                        generateQuestion(question);
                    }
                });
    }

    /**
     * Converts a question into display parts in a fixed order: type 0 for the header, then type 2
     * for each update, then type 3 for each poll option. With 2 updates and 3 poll options the
     * list has 6 parts, and index 5 is the last poll. Both fields are assigned before the view
     * check, so the state changes even when no view remains.
     */
    private void generateQuestion(Question question) {
        completeQuestion = question;
        // Requires question.getOwner() to be non-null. Header fields other than the asker flag,
        // title, influencer flag and owner persona data are blanks or false.
        QuestionHeader questionHeader = new QuestionHeader(0, "", "", question.getIsUserAsker(), "", "", "", "", question.getTitle(), "", "", false,
                false, question.getIsOwnerInfluencer(), question.getOwner().isAIPersona(), question.getOwner().getAiPersonaChatUrl());

        QuestionPart mainQuestion = new QuestionPart(0, question, questionHeader, null, null, "", null, null, null, null, null, null);
        questionArray = new ArrayList<>();
        questionArray.add(mainQuestion);

        // A null or empty update list adds nothing.
        if (question.getUpdates() != null && question.getUpdates().size() > 0) {
            QuestionPart part = null;
            for (Update u : question.getUpdates()) {
                part = new QuestionPart(2, question, null, null, null, "", u, null, null, null, null, null);
                questionArray.add(part);
            }
        }
        if (question.getPoll() != null) {
            QuestionPart part = null;
            for (Poll poll : question.getPoll()) {
                part = new QuestionPart(3, question, null, poll, null, "", null, null, null, null, null, null);
                questionArray.add(part);
            }
            // Marks the final part's poll as the last option, and any exception here is ignored.
            // With an empty poll list, the final part is the header or an update rather than a
            // poll.
            try {
                (questionArray.get(questionArray.size() - 1)).getPoll().setLastOption(true);
            } catch (Exception e) {
            }
        }
        if (view == null || view.get() == null) return;
        view.get().onQuestionResponse(question);
    }

    /**
     * Passes the bitmap, settings and data source to the helper. Nothing is uploaded when settings
     * are unavailable.
     */
    @Override
    public void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper uploadAskImageHelper, UploadAskImageHelper.Type askAnswer) {
        if (getAppSetting() == null) return;
        uploadAskImageHelper.uploadImage(bitmap, requestCode, getAppSetting(), dataSource, askAnswer, false);
    }

    /**
     * Votes for poll option pollId on the question last loaded by getQuestion.
     */
    @Override
    public void pollVote(Integer pollId) {
        if (context.get() == null) return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;

        view.get().showLoadingIndicator();
        if (completeQuestion == null) return;
        // The vote goes to completeQuestion's id, which is the question last loaded, together with
        // the chosen option id.
        dataSource.postQuestionsVotepoll(completeQuestion.getId(), pollId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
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
                        } catch (Throwable ignored) {
                            FirebaseCrashlytics.getInstance().recordException(ignored);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;
                        // Asks the view to refresh before the counter cache is touched.
                        view.get().refreshQuestion();
                        if (completeQuestion == null) return;
                        // save question counter for female and male
                        QuestionCounters counterCache = QuestionCounters.getInstance();
                        // Overwrites the cached counts for this question with those on
                        // completeQuestion as loaded, without adding the vote, then stores the
                        // counter back.
                        QuestionCounter questionCounter = counterCache.getAlwaysQuestionCounterForId(completeQuestion.getId());
                        questionCounter.setGuysAnswers(completeQuestion.getGuyAnswerCount());
                        questionCounter.setGirlsAnswers(completeQuestion.getGirlAnswerCount());
                        counterCache.addQuestionCounter(questionCounter);

                        // A successful message with text shows a dialog whose button and dismissal
                        // trigger nothing further.
                        if (!message.getError()) {
                            if (message.getText() != null) {
                                DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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
                    }
                });
    }

    /**
     * Returns the list built by the last generateQuestion, or null before any question has loaded.
     * Callers get the live list, not a copy.
     */
    @Override
    public ArrayList<QuestionPart> getQuestionArray() {
        return questionArray;
    }
}
