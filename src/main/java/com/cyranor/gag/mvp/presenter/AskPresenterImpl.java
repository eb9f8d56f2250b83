/*
 * Presenter for the ask-a-question screen. It sits between an AskView, the hosting Activity and
 * DataSourceFactory requests: it previews a draft question, submits it, lists people to invite,
 * resends verification, uploads images and clears uploaded images. Every request first checks the
 * activity, then connectivity, then the view. It then runs off the main thread and reports back on
 * the main thread to the view. createAskPreview stores the preview question id and the detected
 * topic on the Ask and sets initialTopicId; setSelectedTopicId may then change the choice. newAsk
 * sends the preview id and sends a topic only when that choice differs from the detected one.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ask;
import com.cyranor.gag.data.model.AskPreviewResponse;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.DetectTopicPreview;
import com.cyranor.gag.data.model.ImageContent;
import com.cyranor.gag.data.model.ImageData;
import com.cyranor.gag.data.model.Interest;
import com.cyranor.gag.data.model.NewAskRequestModel;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionFooter;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.mvp.view.AskView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the view and activity only through weak references, so a pending request doesn't keep them
 * alive. For the same reason each callback re-reads the reference and returns quietly once it has
 * been cleared.
 */
public class AskPresenterImpl implements AskPresenter {

    /**
     * Source of every observable request made here; it is also handed to UploadAskImageHelper for
     * image uploads.
     */
    private DataSourceFactory datasource;


    /**
     * Stays null until setView is called; until then every request method returns after its
     * connectivity check without doing anything.
     */
    private WeakReference<AskView> view;

    /**
     * Settings used for translations, the avatar domain and dialogs; read through getAppSetting,
     * which can rebuild it from the application component.
     */
    private WeakReference<AppSetting> appSetting;
    private WeakReference<Activity> activity;
    /**
     * Topic chosen for the latest preview: the server's default topic if it is in the returned
     * list, otherwise the first topic after sorting.
     */
    private Topic previewSelectedTopic;
    /**
     * Sent as the AI-title flag in every preview request; it starts as true until
     * setAiTitleChecked changes it.
     */
    private Boolean isAiTitleChecked = true;

    /**
     * Id of the topic the latest preview picked. newAsk and createAskPreview compare it with
     * selectedTopicId to tell whether the user changed the topic.
     */
    public Integer initialTopicId;
    /**
     * Topic the user picked, set through setSelectedTopicId; null means no choice has been made.
     */
    public Integer selectedTopicId;

    /**
     * Dependency-injected; the activity and settings are wrapped in weak references right away,
     * while the data source is held strongly.
     */
    @Inject
    public AskPresenterImpl(DataSourceFactory datasource, Activity activity, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = datasource;
        this.activity = new WeakReference<>(activity);

    }

    /**
     * The lifecycle hooks hold no state to release; in-flight callbacks depend on the weak
     * references and null checks instead.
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
     * Must be called before any request method, since they all return early without a view.
     */
    @Override
    public void setView(AskView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public DataSourceFactory getDataSource() {
        return this.datasource;
    }

    @Override
    public void setAiTitleChecked(boolean isAiTitle) {
        this.isAiTitleChecked = isAiTitle;
    }

    /**
     * Submits the question that was built by the last createAskPreview. The request carries the
     * preview question id and invitees, and the topic only when the user changed it, so
     * createAskPreview must have run first.
     */
    @Override
    public void newAsk(final Ask ask) {
        // Checks run in a fixed order: a missing activity stops silently, no connection shows the
        // no-wifi screen (with true here, unlike the other requests), and a missing view stops
        // silently.
        if (this.activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.activity.get())) {
            ((BaseActivity) this.activity.get()).showNoWifi(true);
            return;
        }
        if (this.view == null || this.view.get() == null)
            return;

        NewAskRequestModel newAskRequestModel = new NewAskRequestModel();
        // Example: the preview detected topic 12, so initialTopicId is 12. After
        // setSelectedTopicId(15) the topic from the Ask is sent. After setSelectedTopicId(12), or
        // with no call at all, no topic is set and the server default is kept.
        if (selectedTopicId != null && !selectedTopicId.equals(initialTopicId))
            newAskRequestModel.setTopic(ask.getTopic());
        newAskRequestModel.setInviteUsers(ask.getInviteUsers());
        newAskRequestModel.setPreviewQuestionId(ask.getPreviewQuestionId());

        // The indicator is hidden again in onCompleted or onError.
        this.view.get().showLoadingIndicator();
        // The request runs on a new thread and its results come back on the Android main thread,
        // so the view and dialog calls below are made on the UI thread.
        this.datasource.newAsk(newAskRequestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ImageContent>() {
                    @Override
                    public void onCompleted() {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                                return;
                            // Example: a 422 with a server message shows that message. A 422
                            // without one falls back to the exception's localized message, or
                            // shows nothing if that is null too. A 503 takes the branch below.
                            int code = ErrorHelper.getErrorCode(e);
                            // Server errors (5xx) are reported without a message
                            if (code < 500 || code >= 600) {
                                String message = ErrorHelper.getErrorMessage(e);
                                if (message != null) {
                                    AskPresenterImpl.this.view.get().showAskError(message);
                                } else if (e != null && e.getLocalizedMessage() != null) {
                                    AskPresenterImpl.this.view.get().showAskError(e.getLocalizedMessage());
                                }
                                AskPresenterImpl.this.view.get().hideLoadingIndicator();
                            } else {
                                AskPresenterImpl.this.view.get().showAskError("");
                                AskPresenterImpl.this.view.get().hideLoadingIndicator();
                            }


                        } catch (Throwable exception) {
                            // Any failure while reporting the error is recorded instead of thrown,
                            // so the error path can't crash the screen.
                            FirebaseCrashlytics.getInstance().recordException(exception);

                        }

                    }

                    @Override
                    public void onNext(final ImageContent content) {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        // A reply whose message is not marked as an error counts as success; a
                        // reply with the error flag shows its text inline and leaves the screen
                        // open.
                        if (!content.getMessage().getError()) {
                            // The dialog's click handler does nothing; the screen is closed in the
                            // dismiss listener, so the user must dismiss the dialog before
                            // leaving.
                            DialogHelper.showDialogSimpleMessage((BaseActivity) AskPresenterImpl.this.activity.get(), AskPresenterImpl.this.getAppSetting(), content.getMessage().getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                                        return;
                                    // Passes the returned content and the question title, read
                                    // when the dialog is dismissed, back to the view so it can
                                    // close.
                                    AskPresenterImpl.this.view.get().closeMe(content.getContent(), ask.getTitle());
                                }
                            });
                        } else {
                            if (content != null && content.getMessage() != null && content.getMessage().getText() != null) {
                                AskPresenterImpl.this.view.get().showAskError(content.getMessage().getText());
                            }
                        }
                    }
                });

    }

    /**
     * Asks the server to delete the images uploaded for this question. The emitted item is
     * ignored, and only completion or failure changes the view.
     */
    @Override
    public void deleteAllUploadImages() {
        if (this.activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.activity.get())) {
            ((BaseActivity) this.activity.get()).showNoWifi(false);
            return;
        }
        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();
        this.datasource.deleteAllUploadImage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                                return;
                            AskPresenterImpl.this.view.get().hideLoadingIndicator();
                            AskPresenterImpl.this.view.get().showGAGError(e);
                        } catch (Throwable exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }

                    @Override
                    public void onNext(Void content) {

                    }
                });
    }

    /**
     * Calls the question preview endpoint and only toggles the loading indicator; no result is
     * passed to the view.
     */
    @Override
    public void questionPreview() {
        if (this.activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.activity.get())) {
            ((BaseActivity) this.activity.get()).showNoWifi(false);
            return;
        }
        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();
        this.datasource.questionPreview()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    // Unlike the other requests, a failure here only hides the indicator and shows
                    // no error.
                    @Override
                    public void onError(Throwable e) {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onNext(Void content) {

                    }
                });

    }

    /**
     * Hands the upload to the helper as a question-type image. If no settings can be found,
     * nothing is uploaded.
     */
    @Override
    public void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper uploadAskImageHelper) {
        if (this.getAppSetting() == null)
            return;
        uploadAskImageHelper.uploadImage(bitmap, requestCode, getAppSetting(), datasource, UploadAskImageHelper.Type.QUESTION, false);
    }

    /**
     * Rebuilds the settings from the GAGApplication component only when the reference field itself
     * is null; a weak reference whose object was collected still returns null here, so callers
     * check the result.
     */
    @Override
    public AppSetting getAppSetting() {
        if (this.appSetting == null) {
            if (this.activity.get() == null) {
                return null;
            }
            GAGApplication app = (GAGApplication) this.activity.get().getApplication();
            this.appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return this.appSetting.get();

    }

    /**
     * Asks the server to resend the account verification message and confirms with a dialog when
     * the request emits an item.
     */
    @Override
    public void resendVerification() {
        if (this.activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.activity.get())) {
            ((BaseActivity) this.activity.get()).showNoWifi(false);
            return;
        }
        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();
        this.datasource.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                                return;
                            AskPresenterImpl.this.view.get().hideLoadingIndicator();
                            AskPresenterImpl.this.view.get().showGAGError(e);
                        } catch (Throwable exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);

                        }

                    }

                    @Override
                    public void onNext(Void content) {

                        // The dialog needs both the activity and settings; if either is gone, the
                        // confirmation is skipped even though the request succeeded.
                        if (AskPresenterImpl.this.activity.get() == null) {
                            return;
                        }
                        if (AskPresenterImpl.this.getAppSetting() == null) {
                            return;
                        }
                        DialogHelper.showDialogResendVerification(AskPresenterImpl.this.activity.get(), AskPresenterImpl.this.getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });

                    }
                });
    }


    /**
     * Looks up users whose name matches, one page at a time; name, page and pageSize go to the
     * data source unchanged.
     */
    @Override
    public void getInvitees(String name, int page, int pageSize) {
        if (this.activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.activity.get())) {
            ((BaseActivity) this.activity.get()).showNoWifi(false);
            return;
        }
        if (this.view == null || this.view.get() == null)
            return;

        this.view.get().showLoadingIndicator();
        this.datasource.getInvitees(name, page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Users>() {
                    @Override
                    public void onCompleted() {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                                return;
                            AskPresenterImpl.this.view.get().hideLoadingIndicator();
                            AskPresenterImpl.this.view.get().showGAGError(e);
                        } catch (Throwable exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);

                        }

                    }

                    @Override
                    public void onNext(Users content) {
                        // Logged before the view check, so the result is logged even when the
                        // screen is already gone.
                        Log.d("AskSettingPresenterImpl", content.toString());
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().onInviteesCallback(content);
                    }
                });
    }

    /**
     * Sends the draft to topic detection and turns the reply into the ordered list of
     * QuestionParts the view renders as a preview. It also writes the preview id, and possibly the
     * topic, back into the Ask for newAsk to use.
     */
    @Override
    public void createAskPreview(User currentUser, Ask ask, ArrayList<ImageData > mediaList) {

        // Read before the guards so that onNext can fall back to the user's own title when no AI
        // title is returned.
        String questionTitle = ask.getTitle();
        String questionDescription = ask.getDetail();

        if (this.activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.activity.get())) {
            ((BaseActivity) this.activity.get()).showNoWifi(false);
            return;
        }
        if (this.view == null || this.view.get() == null)
            return;
        ArrayList<ImageData> postData = new ArrayList<>();
        if (mediaList != null && !mediaList.isEmpty()) {
            for (ImageData media : mediaList) {
                ImageData imageData = new ImageData();
                imageData.setPath(media.getPath() != null ? media.getPath() : "");
                imageData.setWidth(media.getWidth());
                imageData.setHeight(media.getHeight());
                postData.add(imageData);
            }
        }
        // Carries the whole draft (text, privacy and anonymity flags, poll, gender target, images)
        // plus the current AI-title flag, so the server can detect topics and suggest a title.
        DetectTopicPreview detectTopicPreview = new DetectTopicPreview().setTitle(questionTitle).setDetail(questionDescription).setAnonymous(ask.getAnonymous())
                .setPrivate(ask.getPrivate()).setNoAnonymous(ask.getNoAnonymous()).setNoPrivate(ask.getNoPrivate())
                .setPollQuestion(ask.getPollQuestion()).setGenderTarget(ask.getGenderTarget())
                .setPollOptions(ask.getPollOptions()).setAttachedImages(ask.getAttachedImages())
                .setPollOptionsImage(ask.getPollOptionsImage()).setAiTitle(isAiTitleChecked);

        this.datasource.detectTopicPreview(detectTopicPreview)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse<AskPreviewResponse>>() {
                    @Override
                    public void onCompleted() {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;
                        AskPresenterImpl.this.view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                                return;
                            AskPresenterImpl.this.view.get().hideLoadingIndicator();
                            AskPresenterImpl.this.view.get().showGAGError(e);
                        } catch (Throwable exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);

                        }
                    }

                    @Override
                    public void onNext(BaseResponse<AskPreviewResponse> askPreviewResponseBaseResponse) {
                        if (AskPresenterImpl.this.view == null || AskPresenterImpl.this.view.get() == null)
                            return;

                        if (askPreviewResponseBaseResponse == null) {
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(new Throwable("Preview response is null"));
                            return;
                        }

                        AskPreviewResponse askPreviewResponse = askPreviewResponseBaseResponse.get();
                        if (askPreviewResponse == null) {
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(new Throwable("Preview response content is null"));
                            return;
                        }

                        // Stored on the Ask so that newAsk can refer to this preview as
                        // previewQuestionId.
                        ask.setPreviewQuestionId(askPreviewResponse.getId());

                        // Use the AI-generated title when one is provided
                        String title = questionTitle;

                        if (askPreviewResponse.getAskTopics() != null && !askPreviewResponse.getAskTopics().isEmpty()) {

                            // The server's title replaces the user's only when the reply marks it
                            // as an AI title and it is non-empty; otherwise the user's title is
                            // kept.
                            if (askPreviewResponse.isAiTitle() && askPreviewResponse.getTitle() != null && !askPreviewResponse.getTitle().isEmpty()) {
                                title = askPreviewResponse.getTitle();
                            }
                        } else {
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(new Throwable("No topics found in preview response"));
                            return;
                        }
                        ArrayList<QuestionPart> previewObject = new ArrayList<>();
                        // AI-suggested topics come first
                        Collections.sort(askPreviewResponse.getAskTopics(), new Comparator<Topic>() {

                            // Puts AI-suggested topics first. Collections.sort is stable, so
                            // topics within each group keep the server's order. The sort changes
                            // the response's own list, which is later copied for the topic part.
                            @Override
                            public int compare(Topic o1, Topic o2) {
                                if (o1.isAISuggested()) {
                                    if (o2.isAISuggested())
                                        return 0;
                                    return -1;
                                }
                                return o2.isAISuggested() ? 1 : 0;
                            }
                        });

                        if (askPreviewResponse.getAskTopics() != null && !askPreviewResponse.getAskTopics().isEmpty()) {


                            // Find default selected topic
                            previewSelectedTopic=null;
                            // Marks each topic whose id equals the reply's topicId as selected and
                            // clears the flag on the rest. If several ids match, all are marked
                            // and the last one becomes previewSelectedTopic.
                            for (Topic topic : askPreviewResponse.getAskTopics()) {
                                if (topic.getId().equals(askPreviewResponse.getTopicId())) {
                                    previewSelectedTopic = topic;
                                    topic.setSelectedForPreview(true);
                                } else {
                                    topic.setSelectedForPreview(false);
                                }
                            }
                            // When the reply's topicId is not in the list, the first topic after
                            // sorting is used, which is an AI-suggested one if any exist.
                            if(previewSelectedTopic == null) {
                                previewSelectedTopic = askPreviewResponse.getAskTopics().get(0);
                                previewSelectedTopic.setSelectedForPreview(true);
                            }


                            // This compares against the initialTopicId of the previous preview,
                            // before it is overwritten below. So once the user has picked a
                            // different topic, each new preview writes its detected topic back
                            // into the Ask.
                            if (selectedTopicId != null && !selectedTopicId.equals(initialTopicId)) {
                                ask.setTopic(previewSelectedTopic.getId());
                                ask.setTopicName(previewSelectedTopic.getName());
                            }


                            // Builds the avatar URL from the settings' avatar domain plus the
                            // user's avatar path.
                            String userAvatar = AskPresenterImpl.this.getAppSetting().getUserAvatarDomain() + currentUser.getAvatar();
                            String topicName = previewSelectedTopic.getName();
                            // Sets the baseline that later setSelectedTopicId choices are compared
                            // against in newAsk.
                            initialTopicId = previewSelectedTopic.getId();
                            boolean isAnonymous = ask.getAnonymous();
                            // Uses the exact age when there is one, otherwise the age range. Both
                            // are turned into text for the header.
                            String age = currentUser.getAge() != null
                                    ? String.valueOf(currentUser.getAge())
                                    : String.valueOf(currentUser.getAgeRange());
                            String textUserName = currentUser.getUserName();
                            boolean isExpertOnSubject = false;

                            if (currentUser.getExpertTopics() != null && !currentUser.getExpertTopics().isEmpty()) {
                                for (Interest interest : currentUser.getExpertTopics()) {
                                    // The user counts as an expert when any of their expert topics
                                    // has the same id as the previewed topic.
                                    if (interest.getId().equals(previewSelectedTopic.getId())) {
                                        isExpertOnSubject = true;
                                        break; // Found a match, no need to continue
                                    }
                                }
                            }

                            // Experts get " / " followed by the translated age label and the age,
                            // for example " / Age 25" in an English locale. Other users get their
                            // xper text.
                            String xPerText = isExpertOnSubject
                                    ? " / " +
                                    AskPresenterImpl.this.getAppSetting()
                                            .translate("age_user", AskPresenterImpl.this.activity.get(), R.string.age_user) +
                                    " " + age
                                    : currentUser.getUserXper();

                            Question question = new Question();

                            question.setOwner(currentUser);
                            question.setTopic(previewSelectedTopic);
                            question.setClosed(false);
                            question.setCanPostOpinion(true);
                            question.setPrivate(ask.getPrivate());
                            question.setIsUserAsker(false);
                            question.setGuyAnswerCount(0);
                            question.setGirlAnswerCount(0);
                            question.setAnswered(false);
                            question.setContent(ask.getDetail());
                            question.setShowEmptyOpinionsMessage(true);

                            // The body is one paragraph element followed by one image element per
                            // attached media item, in the order the items were given.
                            ArrayList<ContentElement> mediaItems = new ArrayList<>();
                            ContentElement detailItem = new ContentElement();
                            detailItem.setType(Constants.ContentElements.PARAGRAPH);
                            detailItem.setContent(ask.getDetail());
                            mediaItems.add(detailItem);

                            if (mediaList != null && !mediaList.isEmpty()) {

                                for (ImageData media : mediaList) {

                                    ContentElement imageItem = new ContentElement();
                                    imageItem.setType(Constants.ContentElements.IMAGE);
                                    imageItem.setContent(media.getPath());
                                    imageItem.setHeight(media.getHeight());
                                    imageItem.setWidth(media.getWidth());
                                    mediaItems.add(imageItem);

                                }

                            }

                            question.setContentElements(mediaItems);

                            // The header shows the AI or user title chosen above and the previewed
                            // topic name, plus the expert and AI-persona flags that change how the
                            // author is shown.
                            QuestionHeader questionHeader1 = new QuestionHeader(
                                    currentUser.getGender(),
                                    userAvatar,
                                    textUserName,
                                    true,
                                    textUserName,
                                    age,
                                    xPerText,
                                    "",
                                    title,
                                    questionDescription,
                                    topicName,
                                    isAnonymous,
                                    false,
                                    isExpertOnSubject,
                                    currentUser.isAIPersona(),
                                    currentUser.getAiPersonaChatUrl()
                            );

                            QuestionPart part = new QuestionPart(Constants.QUESTION_TYPE_HEADER, question, questionHeader1,
                                    null, null, "", null, null, null, null, null, null);

                            // The server decides whether the header shows the topic preview.
                            part.setShowTopicPreview(askPreviewResponse.isShowTopicPreview());
                            previewObject.add(part);


                            //============================================= poll Object =========================================================

                            if (ask.getPollOptions() != null && !ask.getPollOptions().isEmpty()) {

                                // Adds one poll part per option. Example: with 3 options, indexes
                                // 0, 1 and 2 become parts, and only index 2 gets
                                // setLastOption(true). Each option needs a matching non-null entry
                                // in getPollOptionsImage at the same index.
                                for (int option = 0; option < ask.getPollOptions().size(); option++) {

                                    Poll poll = new Poll();
                                    // An empty image string means a text-only option; otherwise
                                    // the image is shown at a fixed 29x30 size.
                                    if (!ask.getPollOptionsImage().get(option).isEmpty()) {
                                        ArrayList<ContentElement> contentImages = new ArrayList<>();
                                        ContentElement contentElement = new ContentElement();
                                        contentElement.setContent(ask.getPollOptionsImage().get(option));
                                        contentElement.setHeight(30);
                                        contentElement.setWidth(29);
                                        contentImages.add(contentElement);
                                        poll.setContentImages(contentImages);
                                    } else {
                                        poll.setContentImages(null);
                                    }
                                    // The preview has no votes, so every count and percentage
                                    // starts at zero and results stay hidden.
                                    int zero = 0;

                                    poll.setGirlPercentage(zero);
                                    poll.setGirlVotes(zero);
                                    poll.setContent(ask.getPollOptions().get(option));
                                    poll.setGuyPercentage(zero);
                                    poll.setGuyVotes(zero);
                                    poll.setLastOption(option == ask.getPollOptions().size() - 1);
                                    poll.setOptionGirlPercentage(zero);
                                    poll.setOptionGuyPercentage(zero);
                                    poll.setOptionPercentage(zero);
                                    poll.setTotalVotes(zero);
                                    poll.setShowAfterVoteContent(false);
                                    poll.setUserVoted(false);
                                    previewObject.add(new QuestionPart(Constants.QUESTION_TYPE_POLL, question, null, poll, null, "", null, null, null, null, null, null));

                                }
                            }
                            question.setShowPollResults(false);

                            // Parts are added in a fixed order: header, poll options, footer,
                            // topic selection, be-the-first, then an optional brand banner.
                            // Example: with 2 poll options and a branded topic the list has 7
                            // parts.
                            QuestionFooter questionFooter = new QuestionFooter(question);
                            previewObject.add(new QuestionPart(Constants.QUESTION_TYPE_FOOTER, question, null, null, null, "", null, questionFooter, null, null, null, null));

                            // The topic part gets its own copy of the sorted topics.
                            ArrayList<Topic> allTopics = askPreviewResponse.getAskTopics() == null ? new ArrayList<>() : new ArrayList<>(askPreviewResponse.getAskTopics());
                            // The server decides whether manual topic selection is offered on this
                            // part.
                            QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_ASK_TOPICS, question, null, null, null, null, null, null, null, null, null, allTopics);
                            questionPart.setShowTopicManualSelection(askPreviewResponse.isShowTopicManualSelection());
                            previewObject.add(questionPart);


                            QuestionFooter topicFooter = new QuestionFooter(question);
                            previewObject.add(new QuestionPart(Constants.QUESTION_TYPE_BE_THE_FIRST, question, null, null, null, "", null, topicFooter, null, null, null, null));

                            // The banner part is added only when the topic that the question
                            // displays under the current settings has a brand.
                            if (question.getDisplayedTopic(AskPresenterImpl.this.getAppSetting()) != null
                                    && question.getDisplayedTopic(AskPresenterImpl.this.getAppSetting()).getBrand() != null) {
                                previewObject.add(new QuestionPart(Constants.QUESTION_BRAND_BANNER, question, null, null, null, "", null, null, null, null, null, null));
                            }


                            // The list is shown first, then onPreviewReady tells the view the
                            // preview is complete.
                            view.get().hideLoadingIndicator();
                            view.get().showPreview(previewObject);
                            view.get().onPreviewReady();
                        } else {
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(new Throwable("Selected topic is null"));
                            return;
                        }
                    }


                });


    }


    /**
     * Records the user's topic choice; newAsk sends a topic only if this differs from
     * initialTopicId.
     */
    @Override
    public void setSelectedTopicId(Integer topicId) {
        this.selectedTopicId = topicId;
    }
}
