package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.GAnswers;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.QuestionShowMore;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.StoryLastContentModel;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.PostActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the question or article screen. It loads the post, flattens it into the
 * QuestionPart rows the view renders, and inserts further answer pages into those rows. View,
 * context and settings are held weakly, so every callback checks them again before use.
 */
public class QuestionPresenterImpl implements QuestionPresenter {

    private final String TAG = "QuestionPresenterImpl";
    private DataSourceFactory dataSource;
    private WeakReference<PostView> view;
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;


    private Post completePost;
    private String pageIdGirl;
    private String pageIdGuy;
    private boolean haveGirlMho = false;
    private boolean haveGuyMho = false;
    private int addPosition;
    private ArrayList<QuestionPart> questionArray;
    private ArrayList<Ads> ads;
    private AdsTarget adsTargetting;
    private boolean isCommentWithUserAsker = false;
    ArrayList<Replication> newActivitySaved;
    private String opinion = null;

    /**
     * Page counters per gender. Only showMoreQuestion moves them forward.
     */
    private int pageGirl = 1;
    private int pageGuy = 1;
    private int sortTypeGirls = 1;
    private int sortTypeGuys = 1;

    @Inject
    public QuestionPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
    }

    @Override
    public void setView(PostView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * call this method to get appsetting manager.
     *
     * @return AppSetting.
     */
    @Override
    public AppSetting getAppSetting() {
        // A null field is filled again from the application component. The context must then be an
        // Activity for the cast to hold.
        if (appSetting == null) {
            if (context.get() == null)
                return null;

            GAGApplication application = (GAGApplication) (((Activity) context.get())).getApplication();

            // Take the appSetting instance from the application's component
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void setPost(Post completePost) {
        // A post passed in directly is flattened with false. Posts fetched by getPost use true.
        this.completePost = completePost;
        generateQuestion(false);
    }

    @Override
    public void getPost(final String type, Integer id, boolean isLoading) {
        // Without a live context there is nothing to report a missing connection to, so the call
        // does nothing.
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // When isLoading is false, no indicator is shown. onCompleted still calls hide, which must
        // tolerate that.
        if (isLoading) {
            if (view == null || view.get() == null) {
                return;
            }
            view.get().showLoadingIndicator();
        }
        if (type.equalsIgnoreCase("questions")) {

            // The request runs on a new thread. All callbacks arrive on the main thread, so they
            // may touch the view and the row list.
            dataSource.getQuestion(id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Question>() {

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

                                // Only an error whose message contains "404" shows the dialog.
                                // Dismissing it leaves the screen, so the context must be a
                                // PostActivity here.
                                if (e.getMessage().contains("404")) {
                                    String retryBTN = getAppSetting().translate("no_post_content_error", QuestionPresenterImpl.this.context.get(), R.string.no_post_content_error);
                                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), "Hata", retryBTN, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            dialog.dismiss();
                                            ((PostActivity) QuestionPresenterImpl.this.context.get()).onBackPressed();
                                        }
                                    });
                                }
                            } catch (Throwable throwable) {
                                // Anything thrown while reporting the error is only recorded. It
                                // does not reach Rx as a second error.
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                         }

                        @Override
                        public void onNext(Question completePost) {
                            // The topic is swapped for the matching instance from AppSetting
                            // before the post is stored. Rows built afterwards then see that
                            // instance.
                            postUpdateTopic(completePost);
                            QuestionPresenterImpl.this.completePost = completePost;
                            ads = completePost.getAds();
                            adsTargetting = completePost.getAdsTarget();
                            // A page id is kept only when that gender has at least one answer and
                            // the server sent an id. Otherwise the previous value stays, and
                            // showMoreQuestion reads it as a number.
                            if (QuestionPresenterImpl.this.completePost.getGirlsAnswers() != null
                                    && QuestionPresenterImpl.this.completePost.getGirlsAnswers().getItems().size() > 0
                                    && QuestionPresenterImpl.this.completePost.getGirlsAnswers().getPageId() != null) {
                                pageIdGirl = QuestionPresenterImpl.this.completePost.getGirlsAnswers().getPageId();
                            }

                            if (QuestionPresenterImpl.this.completePost.getGuysAnswers() != null
                                    && QuestionPresenterImpl.this.completePost.getGuysAnswers().getItems().size() > 0
                                    && QuestionPresenterImpl.this.completePost.getGuysAnswers().getPageId() != null) {
                                pageIdGuy = QuestionPresenterImpl.this.completePost.getGuysAnswers().getPageId();
                            }

                            // The rows are rebuilt only after ads, targeting and page ids are set,
                            // because building them may read those fields.
                            generateQuestion(true);
                        }
                    });
        } else {

            dataSource.getArticle(id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Article>() {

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

                                if (e.getMessage().contains("404")) {
                                    String retryBTN = getAppSetting().translate("no_post_content_error", QuestionPresenterImpl.this.context.get(), R.string.no_post_content_error);
                                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), "Hata", retryBTN, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            dialog.dismiss();
                                            ((PostActivity) QuestionPresenterImpl.this.context.get()).onBackPressed();
                                        }
                                    });
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                         }

                        @Override
                        public void onNext(Article completePost) {
                            postUpdateTopic(completePost);
                            QuestionPresenterImpl.this.completePost = completePost;
                            ads = completePost.getAds();
                            adsTargetting = completePost.getAdsTarget();
                            if (QuestionPresenterImpl.this.completePost.getGirlsAnswers() != null
                                    && QuestionPresenterImpl.this.completePost.getGirlsAnswers().getItems().size() > 0
                                    && QuestionPresenterImpl.this.completePost.getGirlsAnswers().getPageId() != null) {
                                pageIdGirl = QuestionPresenterImpl.this.completePost.getGirlsAnswers().getPageId();
                            }

                            if (QuestionPresenterImpl.this.completePost.getGuysAnswers() != null
                                    && QuestionPresenterImpl.this.completePost.getGuysAnswers().getItems().size() > 0
                                    && QuestionPresenterImpl.this.completePost.getGuysAnswers().getPageId() != null) {
                                pageIdGuy = QuestionPresenterImpl.this.completePost.getGuysAnswers().getPageId();
                            }
                            generateQuestion(true);
                        }
                    });

        }

    }


    @Override
    public void getPostWithUserAsker(String type, Integer id, boolean isLoading) {
        // The flag is set before the fetch starts. Nothing in this class clears it, so it also
        // applies to later fetches by this presenter.
        isCommentWithUserAsker = true;
        getPost(type, id, isLoading);
    }

    @Override
    public void getStoryLastContent() {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSource.getStoryLastContent().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ArrayList<StoryLastContent>>() {

                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }


                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            e.printStackTrace();
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<StoryLastContent> storyLastContent) {
                        if (view == null || view.get() == null) return;

                        // An empty or null list adds no row, but the view is still told the
                        // response arrived.
                        if (storyLastContent != null && storyLastContent.size() > 0) {
                            StoryLastContentModel storyLastContentModel = StoryLastContentManager.getInstance();
                            storyLastContentModel.setStories(storyLastContent);

                            // The story row goes at index 1 when the displayed topic has a brand,
                            // which keeps row 0 in front of it. Otherwise it goes at the top.
                            // completePost must already be loaded.
                            int pos = (completePost.getDisplayedTopic(getAppSetting()) != null && completePost.getDisplayedTopic(getAppSetting()).getBrand() != null) ? 1 : 0;
                            Question question = new Question();
                            question.setStoryItems(true);
                            question.setStoryLastContents(storyLastContentModel.getStories());
                            // Row type 22 carries a placeholder Question whose only content is the
                            // stories.
                            QuestionPart questionPart = new QuestionPart(22, question, null, null, null, "", null, null, null, null, null, null);
                            questionArray.add(pos, questionPart);
                        }
                        view.get().onLastContentAndQuestionResponse();
                    }

                });
    }

    @Override
    public void postUpdateTopic(Post completePost) {
        // Topics are matched by id. The last match in the settings list wins. If the list is
        // missing, the post keeps its own topic.
        if (getAppSetting() == null) return;
        ArrayList<Topic> topics = getAppSetting().getTopics();
        if (topics == null) return;

        for (Topic t : topics) {
            if (t.getId().equals(completePost.getTopic().getId())) {
                completePost.setTopic(t);
            }
        }
    }

    @Override
    public Post getCompletePost() {

        // Callers never get null. The empty Question is stored, so later calls return the same
        // instance until a real post replaces it.
        if (completePost == null) {
            completePost = new Question();
        }

        return completePost;
    }

    @Override
    public ArrayList<QuestionPart> getQuestionArray() {
        // The list is created lazily. A caller that adds rows before generateQuestion runs is
        // writing into this same list.
        if (questionArray == null) {
            questionArray = new ArrayList<>();
        }
        return questionArray;
    }

    @Override
    public void showMoreQuestion(final int position, int id, final int gender, final boolean isGenderHeaderClicked) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // addPosition is the insertion cursor for the reply. It advances after each inserted
        // answer so the answers keep server order.
        addPosition = position;

        int sortType = gender == 0 ? sortTypeGirls : sortTypeGuys;
        // Both counters start at 1 because the first page of answers arrives with the post itself.
        // They are incremented before the request, so the first "show more" asks for page 2, and
        // each gender pages on its own.
        int page = gender == 0 ? ++pageGirl : ++pageGuy;

        // The page id comes from getPost and is set only under the conditions stated there.
        String pageId = gender == 0 ? pageIdGirl : pageIdGuy;

        dataSource.getQuestionAnswers(id, gender, sortType, page, Integer.valueOf(pageId)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<GAnswers>() {

                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(GAnswers answers) {
                        // pos is the row reported to the view as the start of the change. When the
                        // gender header was clicked, it becomes the index returned by cleanList.
                        int pos = position;

                        Log.d(TAG, "PageSize: " + answers.getPageSize() + "PageNumber: " + answers.getPageNumber() + "ShowMore: " + answers.getShowMore());
                        // girl
                        switch (gender) {
                            case 0:
                                if (isGenderHeaderClicked) {
                                    pos = cleanList(gender);
                                    addPosition = pos;
                                }
                                if (completePost == null) return;
                                completePost.getGirlsAnswers().setShowMore(answers.getShowMore());
                                completePost.getGirlsAnswers().setPageNumber(answers.getPageNumber());
                                // Each answer is added both to the post's list and as a type 6
                                // row, so the model and the rows stay in step.
                                for (Replication replication : answers.getItems()) {
                                    completePost.getGirlsAnswers().getItems().add(replication);

                                    QuestionPart questionPart = new QuestionPart(6, completePost, null, null, null, "", null, null, replication, null, null, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart);
                                    addPosition++;
                                }


                                // On the last page, the first private-answer row of this gender is
                                // made visible. The break stops after one row.
                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null && questionPart.getQuestionPrivate().getPrivateGender() == 0) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }
                                break;

                            // guy
                            case 1:
                                if (isGenderHeaderClicked) {
                                    pos = cleanList(gender);
                                    addPosition = pos;
                                }
                                if (completePost == null) return;
                                completePost.getGuysAnswers().setShowMore(answers.getShowMore());
                                completePost.getGuysAnswers().setPageNumber(answers.getPageNumber());
                                for (Replication replication : answers.getItems()) {
                                    completePost.getGuysAnswers().getItems().add(replication);

                                    QuestionPart questionPart = new QuestionPart(6, completePost, null, null, null, "", null, null, replication, null, null, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart);
                                    addPosition++;
                                }

                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null && questionPart.getQuestionPrivate().getPrivateGender() == 1) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }


                                break;
                        }


                        // When more pages remain, a type 7 "show more" row is inserted after the
                        // new answers, at the final cursor position.
                        if (answers.getShowMore()) {

                            switch (gender) {
                                case 0: // girl
                                    if (completePost == null) return;
                                    // Remaining answers = total girl answers − 1 if a MHO answer
                                    // is counted separately − pages loaded × page size. For
                                    // example, 25 − 1 − 2×10 = 4.
                                    int remainingReplication = completePost.getGirlAnswerCount() - (haveGirlMho ? 1 : 0) - (completePost.getGirlsAnswers().getPageNumber() * completePost.getGirlsAnswers().getPageSize());
                                    QuestionShowMore questionShowMore = new QuestionShowMore(remainingReplication, gender);
                                    QuestionPart questionPart = new QuestionPart(7, completePost, null, null, null, "", null, null, null, null, questionShowMore, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart);

                                    break;
                                case 1: // guy
                                    if (completePost == null) return;
                                    int remainingReplication2 = completePost.getGuyAnswerCount() - (haveGuyMho ? 1 : 0) - (completePost.getGuysAnswers().getPageNumber() * completePost.getGuysAnswers().getPageSize());
                                    QuestionShowMore questionShowMore2 = new QuestionShowMore(remainingReplication2, gender);
                                    QuestionPart questionPart2 = new QuestionPart(7, completePost, null, null, null, "", null, null, null, null, questionShowMore2, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart2);
                                    break;
                            }

                        }

                        if (questionArray == null) return;
                        if (view == null || view.get() == null) return;
                        // The view is told about everything from pos to the last row. Rows shifted
                        // down by the insert are included.
                        view.get().notifyAnswersInserter(pos, (questionArray.size() - 1));
                    }

                });
    }


}
