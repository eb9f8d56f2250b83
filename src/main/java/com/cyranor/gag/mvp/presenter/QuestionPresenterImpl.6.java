package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a question screen. It sends votes and reports through dataSource and shows the
 * server's message in a dialog. Results arrive on the main thread, so callbacks may touch views
 * directly.
 */
public class QuestionPresenterImpl implements QuestionPresenter {
    /**
     * Context and view are held weakly so a pending request does not keep a finished screen alive.
     * Every callback rechecks get() because the screen may be gone when the reply arrives. The
     * context reference itself must be set before any method runs, since only view is checked for
     * null. It must also hold a BaseActivity, because it is cast to one.
     */
    private WeakReference<Context> context;
    private WeakReference<PostView> view;
    private DataSourceFactory dataSource;

    /**
     * Sends an agree (isLike true) or disagree vote on the reply. On a reply without text it
     * mirrors the vote in the reply's LikeStats and redraws the row at position.
     */
    @Override
    public void likeDislike(QuestionPart questionPart, boolean isLike, int position) {
        // Both ids are read before the context check, so the reply and complete post must be
        // non-null even when the call ends early or the device is offline.
        Integer itemId = questionPart.getReplication().getId();
        Integer postId = questionPart.getCompletePost().getId();
        if (context.get() == null)
            return;

        // When offline, the no-connection notice is shown and nothing is sent or changed locally.
        if (!Utility.isInternetAvailable(context.get())) {

            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // The request runs on a new thread, and callbacks come back on the main thread.
        dataSource.answerLike(itemId, postId, isLike)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d("QuestionPresenterImpl", "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown while passing the error to the view is recorded to
                        // Crashlytics rather than escaping the callback.
                        try{
                            if (view ==null || view.get()==null)
                                return;
                            Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable ex){
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // The dialog needs a live Activity and app settings. Without either, the
                        // reply is dropped, including the local vote update and the row refresh.
                        if (context.get() == null)
                            return;
                        if (getAppSetting()==null)
                            return;
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A failure to dismiss is ignored, since closing the dialog is
                                // best effort.
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {}
                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {}
                        };
                        // Error replies use the error dialog and everything else a plain message.
                        // Both show the server's text.
                        if (message.getError())
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        else
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);

                        // Local vote counts are only updated when the server returned no message text
                        if (message != null && !StringHelper.IsNullOrEmpty(message.getText()))
                            return;
                        LikeStats likeStats = questionPart.getReplication().getLikeStats();
                        // Toggle rules: voting the same side again undoes the vote, and voting the
                        // other side moves it. For example, a gender-0 user who had disagreed and
                        // now agrees goes from girlsAgree 3, girlsDisagree 2 to 4 and 1, with
                        // votedAgree true and votedDisagree false.
                        if (isLike) {
                            if (!likeStats.getVotedAgree()) {
                                // These repeat the checks above because getMeProfile needs both
                                // the context and the app settings.
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                // Gender 0 is counted in the girls' counters, and any other value
                                // in the guys'.
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() + 1);
                                } else {
                                    likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() + 1);
                                }
                                likeStats.setVotedAgree(true);
                                likeStats.setVoted(true);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() + 1);
                                // The disagree flag still holds the state from before this vote,
                                // so a previous disagree is removed only when switching sides.
                                if (likeStats.getVotedDisagree()) {
                                    // Returning here leaves the agree side already counted while
                                    // the old disagree stays in place.
                                    if (context.get() == null)
                                        return;
                                    if (getAppSetting()==null)
                                        return;
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                    }
                                    likeStats.setVotedDisagree(false);
                                    likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                }
                            } else {
                                // Agree was already set, so this vote withdraws it and clears the
                                // voted flag.
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                } else {
                                    likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                }
                                likeStats.setVotedAgree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        } else {
                            // This mirrors the agree branch for disagree votes. It adds a
                            // disagree, or withdraws one that was already set.
                            if (!likeStats.getVotedDisagree()) {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() + 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() + 1);
                                }
                                likeStats.setVotedDisagree(true);
                                likeStats.setVoted(true);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                // The agree flag still holds the state from before this vote, so a
                                // previous agree is removed only when switching sides.
                                if (likeStats.getVotedAgree()) {
                                    if (context.get() == null)
                                        return;
                                    if (getAppSetting()==null)
                                        return;
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                    }
                                    likeStats.setVotedAgree(false);
                                    likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                }
                            } else {
                                // Disagree was already set, so this vote withdraws it and clears
                                // the voted flag.
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                }
                                likeStats.setVotedDisagree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        }

                        // Only the one row is redrawn, so position must still point at this
                        // question part. If the view is gone, the counters stay changed but
                        // nothing is redrawn.
                        if(view == null || view.get() == null)
                            return;
                        view.get().refreshQuestionPosition(position);

                    }
                });
    }

    /**
     * This follows the same flow as likeDislike but sends the vote through answerArticleLike. The
     * preconditions and the local counter rules are identical.
     */
    @Override
    public void likeDislikeArticle(QuestionPart questionPart, boolean isLike, int position) {
        Integer itemId = questionPart.getReplication().getId();
        Integer postId = questionPart.getCompletePost().getId();
        if (context.get() == null)
            return;

        // When offline, the no-connection notice is shown and nothing is sent or changed locally.
        if (!Utility.isInternetAvailable(context.get())) {

            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        dataSource.answerArticleLike(itemId, postId, isLike)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d("QuestionPresenterImpl", "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view ==null || view.get()==null)
                                return;
                            Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable ex){
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {

                        // Without a live Activity and app settings, the reply is dropped along
                        // with the local vote update.
                        if (context.get() == null)
                            return;
                        if (getAppSetting()==null)
                            return;
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {}
                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {}
                        };
                        if (message.getError())
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        else
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);

                        // Local vote counts are only updated when the server returned no message text
                        if (message != null && !StringHelper.IsNullOrEmpty(message.getText()))
                            return;
                        LikeStats likeStats = questionPart.getReplication().getLikeStats();
                        // The toggle rules match likeDislike: the same side again undoes the vote,
                        // and the other side moves it. The gender-0 profile counts as girls.
                        if (isLike) {
                            if (!likeStats.getVotedAgree()) {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() + 1);
                                } else {
                                    likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() + 1);
                                }
                                likeStats.setVotedAgree(true);
                                likeStats.setVoted(true);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() + 1);
                                if (likeStats.getVotedDisagree()) {
                                    if (context.get() == null)
                                        return;
                                    if (getAppSetting()==null)
                                        return;
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                    }
                                    likeStats.setVotedDisagree(false);
                                    likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                }
                            } else {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                } else {
                                    likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                }
                                likeStats.setVotedAgree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        } else {
                            if (!likeStats.getVotedDisagree()) {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() + 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() + 1);
                                }
                                likeStats.setVotedDisagree(true);
                                likeStats.setVoted(true);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                if (likeStats.getVotedAgree()) {
                                    if (context.get() == null)
                                        return;
                                    if (getAppSetting()==null)
                                        return;
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                    }
                                    likeStats.setVotedAgree(false);
                                    likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                }
                            } else {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == 0) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                }
                                likeStats.setVotedDisagree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        }


                        // Only the row at position is redrawn. If the view is gone, the counters
                        // stay changed but nothing is redrawn.
                        if(view == null || view.get() == null)
                            return;
                        view.get().refreshQuestionPosition(position);
                    }
                });
    }

    /**
     * Reports a question with a reason code. A loading indicator is shown until the request ends,
     * then the server message is shown and the question is reloaded.
     */
    @Override
    public void reportQuestion(Integer itemId, short reason) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // If the view is gone, nothing is sent, so the indicator is never shown for a request no
        // screen is waiting on.
        if (view == null || view.get() == null)
            return;
        // The indicator is shown before subscribing, so it is already visible when the request
        // starts.
        view.get().showLoadingIndicator();

        dataSource.reportQuestions(itemId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    // onCompleted follows onNext on success, and onError ends the stream instead.
                    // Exactly one of the two hides the indicator.
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null)
                            return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl", "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is hidden before the error is shown. Any exception from
                        // the view is recorded to Crashlytics instead of escaping.
                        try{
                            if (view ==null || view.get()==null)
                                return;
                            Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable ex){
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {

                        // Without a live Activity and app settings, the message and the reload are
                        // both skipped, while the indicator is still hidden by onCompleted.
                        if (context.get() == null)
                            return;
                        if (getAppSetting()==null)
                            return;
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {}
                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {}
                        };
                        // onNext runs before onCompleted, so the dialog appears while the loading
                        // indicator is still up.
                        if (message.getError())
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        else
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);


                        if(view == null || view.get() == null)
                            return;
                        // The whole question is reloaded here, unlike the vote methods, which edit
                        // counters locally.
                        view.get().refreshQuestion();
                    }
                });
    }

    /**
     * This follows the same flow as reportQuestion but reports an article through reportsArticle.
     */
    @Override
    public void reportsArticle(Integer itemId, short reason) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // If the view is gone, nothing is sent and no indicator is shown.
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();

        dataSource.reportsArticle(itemId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    // Exactly one of onCompleted and onError runs at the end, and each hides the
                    // indicator.
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null)
                            return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl", "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            if (view ==null || view.get()==null)
                                return;
                            Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable ex){
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {

                        if (context.get() == null)
                            return;
                        if (getAppSetting()==null)
                            return;
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {}
                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {}
                        };
                        if (message.getError())
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        else
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);


                        if(view == null || view.get() == null)
                            return;
                        // The whole question is reloaded so the result of the report is picked up
                        // from the server.
                        view.get().refreshQuestion();
                    }
                });
    }

}
