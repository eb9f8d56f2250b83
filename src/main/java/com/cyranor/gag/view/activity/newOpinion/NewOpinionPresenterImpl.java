/*
 * Runs the screen where a user writes or edits an answer to a question or an article. It also
 * loads the post, suggests users to mention, hands media to upload helpers, checks e-mail
 * verification and shows newly earned badges. Most action methods first check that the activity is
 * still alive, that the network is up and that a view was attached through setView, then turn on
 * the view's loading indicator and subscribe to an Observable from DataSourceFactory. Requests run
 * on a new thread and their callbacks return on the main thread. There they hide the indicator,
 * update the shared TempTexts and QuestionCounters singletons after a successful post, and open
 * dialogs on the activity. The view, activity and AppSetting are held weakly, so most callbacks
 * re-check them before use.
 */
package com.cyranor.gag.view.activity.newOpinion;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UploadVideoHelper;
import com.cyranor.gag.util.UploadVoiceHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements NewOpinionPresenter. setView must be called before the action methods, since most of
 * them return early while no view is attached.
 */
public class NewOpinionPresenterImpl implements NewOpinionPresenter {

    private final String TAG = "NAPresenterImpl";

    /**
     * Source of every Observable used here; getDataSource returns it unchanged to the upload and
     * verification helpers as well.
     */
    private DataSourceFactory dataSource;
    private AuthenticationFactory authFactory;
    /**
     * Weak so the presenter does not keep a finished view alive. It is null until setView runs,
     * which is why the checks test both the reference and its target.
     */
    private WeakReference<NewOpinionView> view;
    /**
     * Held weakly; getAppSetting rebuilds it from the application only when this field itself is
     * null.
     */
    private WeakReference<AppSetting> appSetting;
    /**
     * Activity hosting the screen, held weakly. Several methods cast it to BaseActivity for the
     * no-network notice, dialogs and the fragment manager, so it must be a BaseActivity.
     */
    private WeakReference<Activity> context;
    /**
     * Profile read once at construction; getUserProfile fills it lazily if that first read gave
     * null.
     */
    private User meProfile;

    public NewOpinionPresenterImpl(DataSourceFactory dataSource,
                                   AuthenticationFactory authenticationFactory,
                                   Activity context,
                                   AppSetting appSetting) {

        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
        this.authFactory = authenticationFactory;

        // Reads through the constructor arguments rather than the weak fields, so neither can have
        // been collected at this point.
        meProfile = appSetting.getMeProfile(context);

    }

    @Override
    public void setView(NewOpinionView view) {
        // Replaces any earlier view. Requests still pending report to the new view, because their
        // callbacks read this field only when they fire.
        this.view = new WeakReference<>(view);
    }

    /**
     * No subscriptions are stored, so pause, resume and destroy cancel nothing; callbacks that
     * arrive later rely on their own null checks.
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

    @Override
    public AppSetting getAppSetting() {
        // Only a null field triggers the lookup from the application's component. The constructor
        // always sets the field, so normally this returns whatever the weak reference still holds,
        // possibly null, and callers check for that.
        if (appSetting == null) {
            if (context.get() == null) return null;
            // Casts the application to GAGApplication, whose app component supplies the
            // AppSetting.
            GAGApplication application = ((GAGApplication) context.get().getApplication());

            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }

        return appSetting.get();
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    /**
     * Posts a new answer to an article, or edits an existing answer when id holds that answer's
     * id. The tags list is always sent empty.
     */
    @Override
    public void addOpinionToArticle(String content, Boolean privateTxt, Boolean anonymous, Post post, List<String> photos, @Nullable Integer id) {
        ArrayList<String> tags = new ArrayList<>();
        if (context.get() == null ) return;
        // With no network the BaseActivity shows its offline notice and nothing is sent. This
        // check comes before the view check, so the notice appears even when no view is attached.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        // Shown before the request. onCompleted or onError hides it, and RxJava ends a
        // subscription with at most one of the two.
        view.get().showLoadingIndicator();
        // A non-null id means the answer already exists, so the edit endpoint is used and the
        // answer counts stay as loaded.
        if (id != null) {
            // Subscribes on a new thread and observes on the Android main thread, where the view
            // and dialogs must be touched; unsubscription runs on the io scheduler.
            getDataSource().postEditArticleAnswer(content, post.getId(), id, tags).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<BaseResponse<Answer>>() {
                        @Override
                        public void onCompleted() {
                            if ((view == null) || (view.get() == null))
                                return;

                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The outer try sends any failure raised while reporting the error to
                            // Crashlytics instead of letting it escape from onError.
                            try {
                                if ((view == null) || (view.get() == null))
                                    return;

                                view.get().hideLoadingIndicator();
                                int code;
                                // Chooses the message from the server code. 186 and 590 show the
                                // server error, other codes from 500 to 599 show the generic
                                // error, and any other code falls through to the lines below. For
                                // example, 503 calls showError, 590 calls showGAGError, and 404
                                // reaches the logging and then showGAGError.
                                try {
                                    code = ((CloudException) e).getFullMessage().getCode();
                                    if (code == 186) {
                                        view.get().showGAGError(e);
                                        return;
                                    } else if (code >= 500 && code < 600) {
                                        if (code == 590) {
                                            view.get().showGAGError(e);
                                            return;
                                        } else {

                                            view.get().showError();
                                            return;

                                        }
                                    }

                                } catch (Throwable throwable) {
                                    // Reached when e is not a CloudException or carries no full
                                    // message: the cast or null access throws, and the code is
                                    // taken from ErrorHelper instead. A 5xx code again gives the
                                    // generic error.
                                    code = ErrorHelper.getErrorCode(e);
                                    if (code >= 500 && code < 600) {

                                        view.get().showError();
                                        return;

                                    }
                                }

                                // Every case not handled above is logged and shown as the server
                                // error.
                                Log.d(TAG, "onError->");
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                view.get().showGAGError(e);
                            }catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<Answer> response) {
                            // Read first; its error flag and text decide below whether the plain
                            // message dialog opens.
                            Message messageResponse = response.getMessage();

                            // Drops the draft text kept for this post now that the server has
                            // accepted the answer.
                            TempTexts.getInstance().removeTempText(0, post.getId());
                            QuestionCounters questionCounters = QuestionCounters.getInstance();
                            // The counter stores the counts the post was loaded with. An edit adds
                            // no new answer, so nothing is added for the current user's gender.
                            QuestionCounter qc = new QuestionCounter();
                            qc.setId(post.getId());
                            qc.setGuysAnswers(post.getGuyAnswerCount());
                            qc.setGirlsAnswers(post.getGirlAnswerCount());
                            // The counter is published only while the activity and setting still
                            // exist; otherwise the method stops here, before any dialog.
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;
                            // Publishes the counter through the shared QuestionCounters singleton,
                            // keyed by the post id.
                            questionCounters.addQuestionCounter(qc);

                            if ((view == null) || (view.get() == null))
                                return;
                            // A satisfied-answer message from the server takes precedence: its
                            // dialog opens and the plain message dialog is skipped.
                            if (response.get().getUserSatisfiedAnswerMessage() != null) {
                                DialogHelper.showBibilenSatisfiedAnswerDialog(((BaseActivity) context.get()), getAppSetting(), response.get().getUserSatisfiedAnswerMessage(), new DialogHelper.OnDialogBibilenSatisfiedClickListener() {
                                    @Override
                                    public void onClick() {
                                        // The view decides what the click and close actions of
                                        // this dialog do.
                                        view.get().onClickedBibilenSatisfied();
                                    }

                                    @Override
                                    public void onClose() {
                                        view.get().onClosedBibilenSatisfied();
                                    }
                                });
                                return;
                            }

                            // Opens only for a non-error response that has text. Dismissing it
                            // closes the screen, so an error response or one without text leaves
                            // the screen open.
                            if (!messageResponse.getError() && messageResponse.getText() != null)
                                DialogHelper.showDialogSimpleMessage(((BaseActivity) context.get()), getAppSetting(), messageResponse.getText(), new DialogInterface.OnClickListener() {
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
                    });
        } else {
            // New article answers go to postArticleAnswer, which emits a bare Message rather than
            // a BaseResponse, so this branch has no satisfied-answer dialog.
            getDataSource().postArticleAnswer(content, privateTxt, anonymous, post.getId(), tags).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if ((view == null) || (view.get() == null))
                                return;
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike the edit branch, every failure here goes straight to
                            // showGAGError with no code check.
                            try {

                                if ((view == null) || (view.get() == null))
                                    return;
                                view.get().hideLoadingIndicator();
                                Log.d(TAG, "onError->");
                                view.get().showGAGError(e);
                            }catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }

                        }

                        @Override
                        public void onNext(Message messageResponse) {
                            TempTexts.getInstance().removeTempText(0, post.getId());
                            QuestionCounters questionCounters = QuestionCounters.getInstance();
                            // Starts from the counts the post was loaded with, then adds the new
                            // answer to the current user's gender. For example, guys 3 and girls 5
                            // become girls 6 for a female user and guys 4 for anyone else.
                            QuestionCounter qc = new QuestionCounter();
                            qc.setId(post.getId());
                            qc.setGuysAnswers(post.getGuyAnswerCount());
                            qc.setGirlsAnswers(post.getGirlAnswerCount());
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;

                            // The gender comes from the profile AppSetting holds at this moment,
                            // not from the meProfile field. Any value other than GENDER_FEMALE is
                            // counted as a guy.
                            if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                qc.setGirlsAnswers(qc.getGirlsAnswers() + 1);
                            } else {
                                qc.setGuysAnswers(qc.getGuysAnswers() + 1);
                            }

                            questionCounters.addQuestionCounter(qc);

                            if ((view == null) || (view.get() == null))
                                return;

                            // As with edits, only a non-error message with text opens the dialog
                            // whose dismissal closes the screen.
                            if (!messageResponse.getError() && messageResponse.getText() != null)
                                DialogHelper.showDialogSimpleMessage(((BaseActivity) context.get()), getAppSetting(), messageResponse.getText(), new DialogInterface.OnClickListener() {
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
                    });
        }
    }

    /**
     * Fetches users that can be mentioned for a post and keyword. fromPopUp picks which view
     * callback receives the list, so one request can feed either of two suggestion lists.
     */
    @Override
    public void getSuggestions(int postId, int postType, String keyword, boolean fromPopUp) {
        List<User> mentionedUser = new ArrayList<>();
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        view.get().showLoadingIndicator();
        getDataSource().getSmartMentions(postId, postType, keyword).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Subscriber<ArrayList<User>>() {
                    @Override
                    public void onCompleted() {
                        if ((view == null) || (view.get() == null))
                            return;

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if ((view == null) || (view.get() == null))
                                return;
                            view.get().hideLoadingIndicator();

                            view.get().showGAGError(e);
                        }catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<User> suggestedUser) {

                        // Each suggested user name is logged before the list is handed over; an
                        // empty list is still delivered to the view.
                        if (fromPopUp) {
                            for (User suggested : suggestedUser) {
                                Log.i("SUGGESTED FROM SERVICE", "onNext: " + suggested.getUserName() );
                            }
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;

                            // Popup requests report through onPopUpSuggestionsChange, inline ones
                            // through onSuggestionsChanged; both stop if the activity or setting
                            // is gone.
                            view.get().onPopUpSuggestionsChange(suggestedUser);
                        } else {
                            for (User suggested : suggestedUser) {
                                Log.i("SUGGESTED FROM SERVICE", "onNext: " + suggested.getUserName() );
                            }
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;

                            view.get().onSuggestionsChanged(suggestedUser);
                        }

                    }
                });
    }

    /**
     * Follows the same flow as addOpinionToArticle, but for a question. id is the question id sent
     * to the server, opinionId selects editing an existing answer, and post supplies the counts
     * kept in QuestionCounters.
     */
    @Override
    public void addOpinion(int id, String content, Boolean privateTxt, Boolean anonymous, Post post, List<String> photos, @Nullable Integer opinionId) {
        ArrayList<String> tags = new ArrayList<>();
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        view.get().showLoadingIndicator();
        if (opinionId != null) {
            // Edits keep the loaded counts unchanged, as in the article edit branch.
            getDataSource().postEditOpinion(content, id, opinionId, tags).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<BaseResponse<Answer>>() {
                        @Override
                        public void onCompleted() {
                            if ((view == null) || (view.get() == null))
                                return;

                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {

                                if ((view == null) || (view.get() == null))
                                    return;

                                view.get().hideLoadingIndicator();

                                int code;

                                try {
                                    // Same code mapping as the article edit: 186 and 590 give the
                                    // server error, other 5xx codes the generic one, and anything
                                    // else falls through to showGAGError.
                                    code = ((CloudException) e).getFullMessage().getCode();
                                    if (code == 186) {
                                        view.get().showGAGError(e);
                                        return;
                                    } else if (code >= 500 && code < 600) {
                                        if (code == 590) {
                                            view.get().showGAGError(e);
                                            return;
                                        } else {

                                            view.get().showError();
                                            return;

                                        }
                                    }

                                } catch (Throwable throwable) {
                                    code = ErrorHelper.getErrorCode(e);
                                    if (code >= 500 && code < 600) {

                                        view.get().showError();
                                        return;

                                    }
                                }

                                Log.d(TAG, "onError->");
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                view.get().showGAGError(e);

                            }catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }


                        }

                        @Override
                        public void onNext(BaseResponse<Answer> response) {

                            Message messageResponse = response.getMessage();

                            // The draft is cleared by the question id passed to the method, while
                            // the counter below is keyed by post.getId().
                            TempTexts.getInstance().removeTempText(0, id);
                            QuestionCounters questionCounters = QuestionCounters.getInstance();
                            QuestionCounter qc = new QuestionCounter();
                            qc.setId(post.getId());
                            qc.setGuysAnswers(post.getGuyAnswerCount());
                            qc.setGirlsAnswers(post.getGirlAnswerCount());
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;
                            questionCounters.addQuestionCounter(qc);

                            if ((view == null) || (view.get() == null))
                                return;
                            if (response.get().getUserSatisfiedAnswerMessage() != null) {
                                DialogHelper.showBibilenSatisfiedAnswerDialog(((BaseActivity) context.get()), getAppSetting(), response.get().getUserSatisfiedAnswerMessage(), new DialogHelper.OnDialogBibilenSatisfiedClickListener() {
                                    @Override
                                    public void onClick() {
                                        view.get().onClickedBibilenSatisfied();
                                    }

                                    @Override
                                    public void onClose() {
                                        view.get().onClosedBibilenSatisfied();
                                    }
                                });
                                return;
                            }

                            if (!messageResponse.getError() && messageResponse.getText() != null)
                                DialogHelper.showDialogSimpleMessage(((BaseActivity) context.get()), getAppSetting(), messageResponse.getText(), new DialogInterface.OnClickListener() {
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
                    });
        } else {
            // New question answers use postAnswer, which returns a BaseResponse. Unlike new
            // article answers, this branch can therefore show the satisfied-answer dialog.
            getDataSource().postAnswer(content, privateTxt, anonymous, id, tags).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<BaseResponse<Answer>>() {
                        @Override
                        public void onCompleted() {
                            if ((view == null) || (view.get() == null))
                                return;
                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {

                                if ((view == null) || (view.get() == null))
                                    return;
                                view.get().hideLoadingIndicator();

                                int code;

                                try {
                                    // The same code mapping as the edit branch applies to new
                                    // answers.
                                    code = ((CloudException) e).getFullMessage().getCode();
                                    if (code == 186) {
                                        view.get().showGAGError(e);
                                        return;
                                    } else if (code >= 500 && code < 600) {
                                        if (code == 590) {
                                            view.get().showGAGError(e);
                                            return;
                                        } else {

                                            view.get().showError();
                                            return;

                                        }
                                    }

                                } catch (Throwable throwable) {
                                    code = ErrorHelper.getErrorCode(e);
                                    if (code >= 500 && code < 600) {

                                        view.get().showError();
                                        return;

                                    }
                                }

                                Log.d(TAG, "onError->");
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                view.get().showGAGError(e);

                            }catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<Answer> response) {
                            Message messageResponse = response.getMessage();

                            TempTexts.getInstance().removeTempText(0, id);
                            QuestionCounters questionCounters = QuestionCounters.getInstance();
                            QuestionCounter qc = new QuestionCounter();
                            qc.setId(post.getId());
                            qc.setGuysAnswers(post.getGuyAnswerCount());
                            qc.setGirlsAnswers(post.getGirlAnswerCount());
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;

                            // Adds one answer to the current user's gender, as in the article
                            // branch; for example, girls 5 becomes 6 for a female user.
                            if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                qc.setGirlsAnswers(qc.getGirlsAnswers() + 1);
                            } else {
                                qc.setGuysAnswers(qc.getGuysAnswers() + 1);
                            }

                            questionCounters.addQuestionCounter(qc);

                            if ((view == null) || (view.get() == null))
                                return;

                            // Counters are already stored when this dialog takes over, so they do
                            // not depend on which dialog is shown.
                            if (response.get().getUserSatisfiedAnswerMessage() != null) {
                                DialogHelper.showBibilenSatisfiedAnswerDialog(((BaseActivity) context.get()), getAppSetting(), response.get().getUserSatisfiedAnswerMessage(), new DialogHelper.OnDialogBibilenSatisfiedClickListener() {
                                    @Override
                                    public void onClick() {
                                        view.get().onClickedBibilenSatisfied();
                                    }

                                    @Override
                                    public void onClose() {
                                        view.get().onClosedBibilenSatisfied();
                                    }
                                });
                                return;
                            }

                            if (!messageResponse.getError() && messageResponse.getText() != null)
                                DialogHelper.showDialogSimpleMessage(((BaseActivity) context.get()), getAppSetting(), messageResponse.getText(), new DialogInterface.OnClickListener() {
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
                    });
        }
    }

    /**
     * Checks the activity, network, view and setting, in that order, then delegates to
     * UploadVideoHelper with the uri, setting, data source, file and activity. No loading
     * indicator or subscription is handled here.
     */
    @Override
    public void uploadVideo(Uri videoUri, UploadVideoHelper uploadVideoHelper, File file) {
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        if (getAppSetting() == null) return;
        uploadVideoHelper.uploadVideo(videoUri, getAppSetting(), getDataSource(), file, context.get());
    }

    /**
     * Same gating as uploadVideo, then delegates to UploadVoiceHelper with the setting and data
     * source.
     */
    @Override
    public void uploadAudio (UploadVoiceHelper helper) {
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;
        if (getAppSetting() == null) return;
        helper.uploadAudio(getAppSetting(), getDataSource());
    }

    /**
     * Unlike the other uploads, this checks neither the activity, the network nor the view; it
     * needs only a non-null AppSetting before delegating to UploadAskImageHelper.
     */
    @Override
    public void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper uploadHelper, UploadAskImageHelper.Type type) {
        if (getAppSetting() == null) return;
        uploadHelper.uploadImage(bitmap, requestCode, getAppSetting(), getDataSource(), type, false);
    }

    /**
     * Loads the post being answered. isArticle picks getArticle, otherwise getQuestion is used,
     * and either result goes to the same onPostResponse view method.
     */
    @Override
    public void getPost(boolean isArticle, Integer postId) {
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        // Hidden again by onCompleted or onError of whichever branch runs.
        view.get().showLoadingIndicator();
        if (!isArticle) {
            getDataSource().getQuestion(postId).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<Question>() {
                        @Override
                        public void onCompleted() {
                            if ((view == null) || (view.get() == null))
                                return;

                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {

                                if ((view == null) || (view.get() == null))
                                    return;

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Question question) {
                            view.get().onPostResponse(question);

                        }
                    });
        } else {
            getDataSource().getArticle(postId).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<Article>() {
                        @Override
                        public void onCompleted() {
                            if ((view == null) || (view.get() == null))
                                return;

                            view.get().hideLoadingIndicator();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {

                                if ((view == null) || (view.get() == null))
                                    return;

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }catch (Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Article article) {
                            view.get().onPostResponse(article);

                        }
                    });
        }
    }

    /**
     * Asks UserVerifiedHelper whether the user is verified, with no network check here. type is
     * passed unchanged to onIfUserVerify, so the view can tell which action asked.
     */
    @Override
    public void checkIfUserVerify(int type) {
        if (context.get() == null ) return;
        if ((view == null) || (view.get() == null))
            return;

        UserVerifiedListener listener = new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isVerified) {
                // A returned user replaces the stored profile in AppSetting before the view is
                // told; a null user leaves the stored profile as it was.
                if (user != null) {
                    getAppSetting().setMeProfile(context.get(), user);
                }
                if ((view == null) || (view.get() == null))
                    return;
                view.get().onIfUserVerify(type, isVerified);
            }
        };
        // The helper receives the activity, the view and the data source; its answer comes back
        // only through the listener above.
        UserVerifiedHelper.isVerified(context.get(), view.get(), getDataSource(), listener);
    }

    /**
     * Requests a new verification message. On success the resend-verification dialog opens, and
     * its dismissal does nothing further.
     */
    @Override
    public void resendVerification() {
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        view.get().showLoadingIndicator();
        getDataSource().postResendVerification().
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if ((view == null) || (view.get() == null))
                            return;

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if ((view == null) || (view.get() == null))
                                return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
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
     * Asks the server for badges and shows one BadgeDialog per badge; a null or empty list shows
     * nothing.
     */
    @Override
    public void checkBadges() {
        if (context.get() == null ) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if ((view == null) || (view.get() == null))
            return;

        view.get().showLoadingIndicator();

        getDataSource().checkBadges().
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Subscriber<ArrayList<Badge>>() {
                    @Override
                    public void onCompleted() {
                        if ((view == null) || (view.get() == null))
                            return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "checkBadges completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {


                            if ((view == null) || (view.get() == null))
                                return;
                            Log.d(TAG, "checkBadges error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<Badge> badges) {
                        // Badges are shown only while the activity and setting still exist. The
                        // cast to BaseActivity supplies the support fragment manager that hosts
                        // the dialogs.
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        if (badges!= null) {
                            for (Badge badge: badges) {
                                BadgeDialog dialog = BadgeDialog.newInstance(badge);
                                // Each badge gets its own fragment transaction under the tag
                                // BadgeDialog, so three badges open three dialogs sharing that
                                // tag.
                                dialog.show(((BaseActivity)context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                            }
                        }
                    }
                });
    }

    /**
     * Returns the cached profile and loads it on first need. The stored profile is read through
     * the three-argument getMeProfile, and if that still gives null an empty User is cached
     * instead. The method returns null only while the cache is empty and the activity has been
     * collected.
     */
    public User getUserProfile() {
        if (meProfile == null) {
            if (context.get() == null) {
                return null;
            }
            if (getAppSetting() != null)
                meProfile = getAppSetting().getMeProfile(context.get(), getDataSource(), null);
            if (meProfile == null)
                meProfile = new User();
        }

        return meProfile;
    }
}
