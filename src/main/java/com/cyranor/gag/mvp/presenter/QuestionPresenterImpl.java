/*
 * Backs the post screen for a question or an article: it fetches the post through
 * DataSourceFactory, turns it into an ordered list of QuestionPart rows for PostView, and sends
 * the user's actions on the post, its answers and its replies to the same data source. The main
 * path is getPost or setPost, then generateQuestion, which rebuilds questionArray and calls
 * onQuestionResponse; showMoreQuestion and showMoreArticle later splice further answer pages into
 * that same list and report the inserted range. These methods share completePost, questionArray,
 * the per-gender page, page id and sort fields, the ad list and the addPosition cursor. Each Rx
 * request made here subscribes on a new thread and delivers on the Android main thread, so list
 * edits happen on that thread, and each callback re-checks the weakly held view and context before
 * using them. setView must run before any call whose result should reach the screen, and a post
 * must be loaded before paging, liking the post or adding answers.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.AnswerEdit;
import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.EcomProduct;
import com.cyranor.gag.data.model.FacebookVideo;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.GAnswers;
import com.cyranor.gag.data.model.LikeOwnerListResponse;
import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionFooter;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.QuestionPrivate;
import com.cyranor.gag.data.model.QuestionShowMore;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.ReplyCounters;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.StoryLastContentModel;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.Update;
import com.cyranor.gag.data.model.VineVideo;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
import com.cyranor.gag.util.InviteFriendsManager;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.PostActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the view, the context and the settings only through weak references, so no callback keeps
 * the screen alive; in return each callback must re-read them and quietly stop when they are gone.
 * The data source is the one strong dependency, and no Rx subscription is stored, so nothing here
 * cancels a request that is already running.
 */
public class QuestionPresenterImpl implements QuestionPresenter {

    /**
     * Log tag for the story and paging logs; most other handlers pass the same text as a literal
     * string.
     */
    private final String TAG = "QuestionPresenterImpl";
    /**
     * Supplies every Observable used below; it is also handed to the image upload helper and
     * returned by getDataSource.
     */
    private DataSourceFactory dataSource;
    /**
     * Null until setView runs, so callbacks test both the reference and what it points to before
     * touching the screen.
     */
    private WeakReference<PostView> view;
    /**
     * Cast to Activity, BaseActivity or PostActivity in several places (no-wifi message, dialogs,
     * back navigation), so those paths need the injected Context to be such an activity.
     */
    private WeakReference<Context> context;
    /**
     * Read through getAppSetting, which returns null once the settings object has been collected;
     * most handlers give up when that happens.
     */
    private WeakReference<AppSetting> appSetting;


    /**
     * closeQuestion writes the Close result into this object, so it must already be non-null when
     * a close succeeds.
     *
     * Post whose like state the like handlers toggle. It must be set before any like response
     * arrives.
     *
     * The post that answers are added to. Its id keys the request, the cached draft text and the
     * answer counter, so it must be set before addOpinion or addOpinionToArticle is called.
     */
    private Post completePost;
    /**
     * Page id of the girls' answer list, copied from the loaded post's first page; both show-more
     * methods parse it with Integer.valueOf, so a null or non-numeric value throws there before
     * any request is made.
     */
    private String pageIdGirl;
    /**
     * Same as pageIdGirl for the guys' list; it keeps its old value when a newly loaded post has
     * no guys' answers or no page id.
     */
    private String pageIdGuy;
    /**
     * Turned on by generateQuestion when the post has a girl best answer, and nothing in this
     * class turns it off again. While set, the remaining-count math for girls' load-more rows
     * subtracts one from the total.
     */
    private boolean haveGirlMho = false;
    /**
     * Guys' counterpart of haveGirlMho, raised by the both-gender or the guy-only best answer
     * flag.
     */
    private boolean haveGuyMho = false;
    /**
     * Insertion cursor shared by both show-more paths: it starts at the row position passed in,
     * may be moved to the start index returned by cleanList, and grows by one after each answer
     * row inserted, so the load-more row lands right after the new answers.
     */
    private int addPosition;
    /**
     * Rows the view renders, in display order. generateQuestion replaces it with a new list;
     * paging, story insertion and removeItem edit it in place.
     */
    private ArrayList<QuestionPart> questionArray;
    /**
     * Ad descriptors from the last loaded post; each one's added flag is what stops an
     * interstitial from being shown again when the rows are rebuilt.
     */
    private ArrayList<Ads> ads;
    /**
     * Targeting passed unchanged into every ad row that generateQuestion creates.
     */
    private AdsTarget adsTargetting;
    /**
     * Raised by getPostWithUserAsker before it delegates to getPost.
     */
    private boolean isCommentWithUserAsker = false;
    ArrayList<Replication> newActivitySaved;
    /**
     * When non-null, generateQuestion puts an opinion row carrying this text at index 0;
     * onEditOpinionClick also hands it to the edit screen.
     */
    private String opinion = null;

    /**
     * Last page requested for girls' answers. It starts at 1 and each show-more call
     * pre-increments it, so the first extra request asks for page 2.
     */
    private int pageGirl = 1;
    /**
     * Guys' counterpart of pageGirl, with the same pre-increment rule.
     */
    private int pageGuy = 1;
    /**
     * Sort id sent with girls' page requests; setGirlsComments resets it to the first configured
     * sort type on every rebuild, and setSortTypeGirl sets it from outside.
     */
    private int sortTypeGirls = 1;
    /**
     * Guys' counterpart of sortTypeGirls, reset by setGuysComments and set by setSortTypeGuy.
     */
    private int sortTypeGuys = 1;

    /**
     * Built by dependency injection; settings and context are wrapped in weak references, the data
     * source is kept directly, and the view is attached later through setView.
     */
    @Inject
    public QuestionPresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
    }

    @Override
    public void setView(PostView view) {
        // Replaces any earlier view; requests already running read this field when their callbacks
        // fire, so their results go to the newest view.
        this.view = new WeakReference<>(view);
    }

    /**
     * call this method to get appsetting manager.
     *
     * @return AppSetting.
     */
    @Override
    public AppSetting getAppSetting() {
        // The rebuild below runs only when the reference field itself is null; a collected
        // referent is not rebuilt and simply yields null at the end.
        if (appSetting == null) {
            if (context.get() == null)
                return null;

            // Reaching the application this way needs the context to be an Activity whose
            // Application is GAGApplication; any other context throws ClassCastException.
            GAGApplication application = (GAGApplication) (((Activity) context.get())).getApplication();

            // Take the appSetting instance from the application's component
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        // Null once the settings object has been collected, which is why nearly every caller
        // checks the result first.
        return appSetting.get();
    }

    @Override
    public void setPost(Post completePost) {
        // Installs a post without any request and rebuilds the rows at once from it.
        this.completePost = completePost;
        // With sort false, generateQuestion stops early for a post whose owner is null, leaving at
        // most the opinion row and never calling onQuestionResponse.
        generateQuestion(false);
    }

    @Override
    public void getPost(final String type, Integer id, boolean isLoading) {
        // Without a context nothing can be checked or shown, so the call is dropped silently.
        if (context.get() == null) {
            return;
        }
        // Offline, only the activity's no-wifi message is shown; no request is made and the
        // loading indicator is never turned on.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // With isLoading true a missing view cancels the whole load; with false the request still
        // runs and only its callbacks look for a view.
        if (isLoading) {
            if (view == null || view.get() == null) {
                return;
            }
            view.get().showLoadingIndicator();
        }
        // Any type other than "questions" (case ignored) loads an article instead; a null type
        // throws here.
        if (type.equalsIgnoreCase("questions")) {

            // Work runs on a fresh thread and results arrive on the main thread, so onNext may
            // rebuild questionArray without extra locking.
            dataSource.getQuestion(id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Question>() {

                        @Override
                        public void onCompleted() {
                            // Hides the indicator after a normal finish; onError hides it on the
                            // failure path.
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                        }


                        @Override
                        public void onError(Throwable e) {
                            // The whole handler is wrapped, so a failure inside it, for instance
                            // while building the dialog, is recorded in Crashlytics instead of
                            // crashing the app.
                            try {
                                if (view == null || view.get() == null) return;
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);

                                // A message containing "404" gets extra handling on top of the
                                // generic error: a dialog with the translated no-content text is
                                // shown, and dismissing it leaves the screen through
                                // onBackPressed.
                                if (e.getMessage().contains("404")) {
                                    String description = getAppSetting().translate("no_post_content_error", QuestionPresenterImpl.this.context.get(), R.string.no_post_content_error);
                                    // The dialog title is a fixed string, not a translated one;
                                    // the dismiss listener casts the context to PostActivity, so
                                    // this path expects that screen.
                                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), "Hata", description, new DialogInterface.OnDismissListener() {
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
                        public void onNext(Question completePost) {
                            // The topic is swapped for the settings' copy before anything is
                            // stored, so the rows built below use the configured topic object.
                            postUpdateTopic(completePost);
                            // The loaded question becomes the shared post that paging, voting and
                            // answering methods all read afterwards.
                            QuestionPresenterImpl.this.completePost = completePost;
                            // Ads and targeting are replaced on each load; generateQuestion places
                            // them at the end of its build.
                            ads = completePost.getAds();
                            adsTargetting = completePost.getAdsTarget();
                            // The page id is copied only when the first page has at least one
                            // answer and carries an id; otherwise the field keeps whatever an
                            // earlier load left there.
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

                            // sort true lets the rebuild go past the owner check that stops
                            // setPost's rebuild.
                            generateQuestion(true);
                        }
                    });
        } else {

            // Article branch: the same callbacks and the same state updates, with Article as the
            // loaded post type.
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

                                // Same not-found handling as the question branch: error, dialog,
                                // then back navigation on dismiss.
                                if (e.getMessage().contains("404")) {
                                    String description = getAppSetting().translate("no_post_content_error", QuestionPresenterImpl.this.context.get(), R.string.no_post_content_error);
                                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), "Hata", description, new DialogInterface.OnDismissListener() {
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
                            // Same order as for questions: topic refresh first, then the post, ads
                            // and page ids, then the rebuild.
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
        // The flag is raised first; the load itself is exactly getPost.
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

        // Unlike getPost, this load always needs a view, because it always shows the loading
        // indicator.
        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        // Stories are fetched apart from the post and spliced into the existing rows, so onNext
        // needs completePost and questionArray to be in place already.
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

                        // A null or empty list adds no row, but the view is still told below so it
                        // can finish its step.
                        if (storyLastContent != null && storyLastContent.size() > 0) {
                            // The stories go into the shared StoryLastContentManager model first,
                            // and the row then reads them back from that model.
                            StoryLastContentModel storyLastContentModel = StoryLastContentManager.getInstance();
                            storyLastContentModel.setStories(storyLastContent);

                            // Index 1 when the displayed topic has a brand, else 0. Without an
                            // opinion row this puts the story just after the brand top banner that
                            // generateQuestion adds at index 0, or at the very top when there is
                            // no banner.
                            int pos = (completePost.getDisplayedTopic(getAppSetting()) != null && completePost.getDisplayedTopic(getAppSetting()).getBrand() != null) ? 1 : 0;
                            Question question = new Question();
                            question.setStoryItems(true);
                            question.setStoryLastContents(storyLastContentModel.getStories());
                            // The story row wraps a new Question flagged for story items, not the
                            // loaded post.
                            QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_TOP_STORY, question, null, null, null, "", null, null, null, null, null, null);
                            questionArray.add(pos, questionPart);
                        }
                        view.get().onLastContentAndQuestionResponse();
                    }

                });
    }

    @Override
    public void postUpdateTopic(Post completePost) {
        // Without settings or a topic list the post keeps the topic that came from the server.
        if (getAppSetting() == null) return;
        ArrayList<Topic> topics = getAppSetting().getTopics();
        if (topics == null) return;

        // Each topic with a matching id replaces the post's topic, so with duplicate ids the last
        // match wins; the post's own topic must not be null, or getId throws.
        for (Topic t : topics) {
            if (t.getId().equals(completePost.getTopic().getId())) {
                completePost.setTopic(t);
            }
        }
    }

    @Override
    public Post getCompletePost() {

        // A placeholder Question is created and stored, so after this call completePost is no
        // longer null and later null checks in this class pass.
        if (completePost == null) {
            completePost = new Question();
        }

        return completePost;
    }

    @Override
    public ArrayList<QuestionPart> getQuestionArray() {
        // Created on demand, but generateQuestion later assigns a brand-new list, so a caller
        // holding an older instance will not see rebuilt rows and should fetch it again after
        // onQuestionResponse.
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

        // The cursor starts at the row the user tapped; the callback may move it when the whole
        // gender block is replaced.
        addPosition = position;

        // Sort, page and page id are chosen by gender; any value other than GENDER_GIRLS is
        // treated as guys here.
        int sortType = gender == Constants.GENDER_GIRLS ? sortTypeGirls : sortTypeGuys;
        // The page counter advances before the request, whatever its outcome: pageGuy at 1 asks
        // for page 2, and the next call asks for page 3.
        int page = gender == Constants.GENDER_GIRLS ? ++pageGirl : ++pageGuy;

        // Integer.valueOf below turns this into a number, so it must hold a numeric string by now.
        String pageId = gender == Constants.GENDER_GIRLS ? pageIdGirl : pageIdGuy;

        dataSource.getQuestionAnswers(id, gender, sortType, page, Integer.valueOf(pageId)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<GAnswers>() {

                    // Nothing to do on completion, since this request never shows the loading
                    // indicator.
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
                        // pos is the first row the view should treat as new; it stays at the
                        // tapped position unless the gender header was clicked.
                        int pos = position;

                        Log.d(TAG, "PageSize: " + answers.getPageSize() + "PageNumber: " + answers.getPageNumber() + "ShowMore: " + answers.getShowMore());
                        // girl
                        switch (gender) {
                            case Constants.GENDER_GIRLS:
                                // A click on the gender header means the list is replaced:
                                // cleanList drops the girls' rows and loaded items, and new rows
                                // start where the old block began.
                                if (isGenderHeaderClicked) {
                                    pos = cleanList(gender);
                                    addPosition = pos;
                                }
                                // Each fetched answer is appended both to the post's own list,
                                // which later rebuilds read, and to the rows at the advancing
                                // cursor.
                                if (completePost == null) return;
                                completePost.getGirlsAnswers().setShowMore(answers.getShowMore());
                                completePost.getGirlsAnswers().setPageNumber(answers.getPageNumber());
                                for (Replication replication : answers.getItems()) {
                                    completePost.getGirlsAnswers().getItems().add(replication);

                                    QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_ANSWERS, completePost, null, null, null, "", null, null, replication, null, null, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart);
                                    addPosition++;
                                }


                                // On the last page the first private-answers row for girls is made
                                // visible; only the first match is changed.
                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null && questionPart.getQuestionPrivate().getPrivateGender() == Constants.GENDER_GIRLS) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }
                                break;

                            // guy
                            case Constants.GENDER_GUYS:
                                // Guys' branch: the same steps as the girls' branch, using the
                                // guys' list and private row.
                                if (isGenderHeaderClicked) {
                                    pos = cleanList(gender);
                                    addPosition = pos;
                                }
                                if (completePost == null) return;
                                completePost.getGuysAnswers().setShowMore(answers.getShowMore());
                                completePost.getGuysAnswers().setPageNumber(answers.getPageNumber());
                                for (Replication replication : answers.getItems()) {
                                    completePost.getGuysAnswers().getItems().add(replication);

                                    QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_ANSWERS, completePost, null, null, null, "", null, null, replication, null, null, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart);
                                    addPosition++;
                                }

                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null && questionPart.getQuestionPrivate().getPrivateGender() == Constants.GENDER_GUYS) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }


                                break;
                        }


                        // If more pages remain, one load-more row goes at addPosition, right after
                        // the rows just inserted.
                        if (answers.getShowMore()) {

                            switch (gender) {
                                case Constants.GENDER_GIRLS: // girl
                                    if (completePost == null) return;
                                    // Remaining = total girl answers, minus one if a girl best
                                    // answer is shown, minus pages loaded times page size.
                                    // Example: 25 answers, a girl MHO, page 2 of size 10 gives 25
                                    // - 1 - 20 = 4.
                                    int remainingReplication = completePost.getGirlAnswerCount() - (haveGirlMho ? 1 : 0) - (completePost.getGirlsAnswers().getPageNumber() * completePost.getGirlsAnswers().getPageSize());
                                    QuestionShowMore questionShowMore = new QuestionShowMore(remainingReplication, gender);
                                    QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_LOAD_MORE, completePost, null, null, null, "", null, null, null, null, questionShowMore, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart);

                                    break;
                                case Constants.GENDER_GUYS: // guy
                                    if (completePost == null) return;
                                    // Same formula for guys: 13 answers, no guy MHO, page 1 of
                                    // size 10 gives 13 - 0 - 10 = 3.
                                    int remainingReplication2 = completePost.getGuyAnswerCount() - (haveGuyMho ? 1 : 0) - (completePost.getGuysAnswers().getPageNumber() * completePost.getGuysAnswers().getPageSize());
                                    QuestionShowMore questionShowMore2 = new QuestionShowMore(remainingReplication2, gender);
                                    QuestionPart questionPart2 = new QuestionPart(Constants.QUESTION_TYPE_LOAD_MORE, completePost, null, null, null, "", null, null, null, null, questionShowMore2, null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition, questionPart2);
                                    break;
                            }

                        }

                        if (questionArray == null) return;
                        if (view == null || view.get() == null) return;
                        // The reported range runs from pos to the last index of the whole list,
                        // not just to the last inserted row.
                        view.get().notifyAnswersInserter(pos, (questionArray.size() - 1));
                    }

                });
    }

    /**
     * Show more answers from the list by requesting the next page of answers for the given gender
     * (0 = girls, 1 = guys).
     * */
    @Override
    public void showMoreArticle(final int position, int postID, final int gender, final boolean cleanList) {

        if (context.get() == null) return;
        if(!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }


        // Same cursor rule as showMoreQuestion; the callback may move it when the list is to be
        // cleaned.
        addPosition = position;

        // Arguments are picked inline by gender with the same pre-increment of the page counter as
        // showMoreQuestion; a null or non-numeric page id throws in Integer.valueOf before
        // subscribing.
        dataSource.getArticleAnswers(postID, gender, (gender == Constants.GENDER_GIRLS?sortTypeGirls:sortTypeGuys), (gender == Constants.GENDER_GIRLS ? ++pageGirl : ++pageGuy), Integer.valueOf(gender == Constants.GENDER_GIRLS ? pageIdGirl :pageIdGuy)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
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
                        // newPosition is what the view gets as the start of the change;
                        // startPosition only carries cleanList's result.
                        int newPosition = position;
                        int startPosition;
                        Log.d("QuestionPresenterImpl","PageSize: " + answers.getPageSize() +
                                "PageNumber: " + answers.getPageNumber() +
                                "ShowMore: " + answers.getShowMore());
                        switch (gender) {
                            case Constants.GENDER_GIRLS:
                                // Here cleanList is the boolean parameter; the call on the next
                                // line is the private method of the same name.
                                if (cleanList) {
                                    startPosition = cleanList(Constants.GENDER_GIRLS);
                                    newPosition = startPosition;
                                    addPosition = newPosition;
                                }
                                if (completePost == null) return;
                                completePost.getGirlsAnswers().setShowMore(answers.getShowMore());
                                completePost.getGirlsAnswers().setPageNumber(answers.getPageNumber());
                                // Each new answer is stored in the post's girls' list and inserted
                                // as a row at the advancing cursor.
                                for (Replication replication : answers.getItems()) {
                                    completePost.getGirlsAnswers().getItems().add(replication);
                                    QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_ANSWERS,completePost,null,null,null,"",null,null,replication,null,null,null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition,questionPart);
                                    addPosition++;
                                }

                                // No more pages: reveal the first girls' private row, if there is
                                // one.
                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null
                                                && questionPart.getQuestionPrivate().getPrivateGender() == Constants.GENDER_GIRLS) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }
                                break;
                            case Constants.GENDER_GUYS:
                                // Guys' branch, mirroring the girls' steps with the guys' list and
                                // private row.
                                if (cleanList) {
                                    startPosition = cleanList(Constants.GENDER_GUYS);
                                    newPosition = startPosition;
                                    addPosition = newPosition;
                                }
                                if (completePost == null) return;
                                completePost.getGuysAnswers().setShowMore(answers.getShowMore());
                                completePost.getGuysAnswers().setPageNumber(answers.getPageNumber());

                                for (Replication replication: answers.getItems()) {
                                    completePost.getGuysAnswers().getItems().add(replication);
                                    QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_ANSWERS,completePost,null,null,null,"",null,null,replication,null,null,null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition,questionPart);
                                    addPosition++;
                                }

                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null
                                                && questionPart.getQuestionPrivate().getPrivateGender() == Constants.GENDER_GUYS) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }
                                break;
                            // Any other gender inserts no answers, but the show-more and notify
                            // steps below still run.
                            default:
                        }
                        // Load-more row for the remaining answers, with the same count formula as
                        // showMoreQuestion.
                        if (answers.getShowMore()) {
                            switch (gender) {
                                case Constants.GENDER_GIRLS:
                                    if (completePost == null) return;
                                    QuestionShowMore questionShowMore = new QuestionShowMore((completePost.getGirlAnswerCount()-(haveGirlMho?1:0)) -(completePost.getGirlsAnswers().getPageNumber() * completePost.getGirlsAnswers().getPageSize()),Constants.GENDER_GIRLS);
                                    QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_LOAD_MORE,completePost,null,null,null,"",null,null,null,null,questionShowMore,null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition,questionPart);
                                    break;
                                case Constants.GENDER_GUYS:
                                    if (completePost == null) return;
                                    QuestionShowMore questionShowMore1 = new QuestionShowMore((completePost.getGuyAnswerCount()-(haveGuyMho?1:0)) - (completePost.getGuysAnswers().getPageNumber() * completePost.getGuysAnswers().getPageSize()),Constants.GENDER_GUYS);
                                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_LOAD_MORE,completePost,null,null,null,"",null,null,null,null,questionShowMore1,null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition,questionPart1);
                                    break;
                            }
                        }

                        if (questionArray == null) return;
                        if (view != null && view.get() != null) {
                            // The view is told from the first new row to the end of the list.
                            view.get().notifyAnswersInserter(newPosition,questionArray.size()-1);
                        }
                    }
                });
    }



    /**
     * to clean the question item list, to prepare the addition of inserted items.
     * */
    private int cleanList(int gender){
        // startPos ends as the index of the first answer row of the gender, or -1 when post or
        // list is missing. Example: rows [header, footer, section, girl A, girl B, load-more]:
        // startPos reaches 3 at girl A, count becomes 2, the load-more ends the walk; both answers
        // and then the load-more are removed and 3 is returned.
        int startPos = -1;
        int count=0;
        boolean matchFound = false;
        // Girls match owner gender GENDER_FEMALE and guys GENDER_MALE, on answer rows only; only
        // these two gender values start a walk.
        switch (gender){
            case Constants.GENDER_GIRLS:
                if (completePost == null) { return startPos;}
                if (questionArray == null) return startPos;
                // The post's loaded items for that gender are emptied as well, so the next page's
                // items start a fresh list.
                completePost.getGirlsAnswers().getItems().clear();
                for (QuestionPart questionPart: questionArray) {
                    // startPos moves once per row until the first match and then freezes; the walk
                    // stops at the first non-matching row after a run, so only the first
                    // contiguous block is counted.
                    if(!matchFound) {
                        startPos++;
                    }
                    // Each answer row reached here needs a replication with an owner, or the
                    // getter chain throws.
                    if (questionPart.getType() == Constants.QUESTION_TYPE_ANSWERS && questionPart.getReplication().getOwner().getGender() == Constants.GENDER_FEMALE) {
                        count++;
                        matchFound = true;
                    }else if(matchFound){
                        break;
                    }
                }
                break;
            case Constants.GENDER_GUYS:
                if (completePost == null) return startPos;
                if (questionArray == null) return startPos;
                completePost.getGuysAnswers().getItems().clear();
                for (QuestionPart questionPart: questionArray) {
                    if(!matchFound) {
                        startPos++;
                    }
                    if(questionPart.getType() == Constants.QUESTION_TYPE_ANSWERS && questionPart.getReplication().getOwner().getGender() == Constants.GENDER_MALE) {
                        count++;
                        matchFound=true;
                    }else if(matchFound){
                        break;
                    }
                }
                break;
             default:
        }
        // With no matching row startPos ends on the last index and count stays 0, so no answer row
        // is removed.
        if (questionArray == null) return startPos;
        // Removing at the same index count times deletes the whole block, because each removal
        // shifts the next row down into startPos.
        for (int x =0 ; x < count;x++){
            questionArray.remove(startPos);
        }
        //to remove showmore item
        if(questionArray.size() > startPos && questionArray.get(startPos).getType() == Constants.QUESTION_TYPE_LOAD_MORE){
            questionArray.remove(startPos);
        }

        return startPos;
    }



    /**
     * To remove an answer item from the list.
     * */
    @Override
    public void removeItem(int position) {
        // Positions at or past the end are ignored instead of throwing.
        if (questionArray == null) return;
        if (questionArray.size() <= position) return;
        questionArray.remove(position);
    }

    /**
     * Rebuilds questionArray from completePost in display order: opinion, question, polls,
     * products, updates, footer, special answers, sections, end part, then ads. Any exception ends
     * the build and goes to the view's error handling. Every early return leaves a partial list, and
     * the view is told of the rows only when the build reaches the end with a view attached.
     */
    private void generateQuestion(boolean sort) {
        try {
            if (completePost == null)
                return;
            // A fresh list each time: rows from a previous build, including spliced pages and
            // stories, are dropped.
            questionArray = new ArrayList<>();
            // The opinion row goes in before the owner check, so even a build that stops early
            // holds it.
            if (opinion != null) {
                QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_OPINION, completePost, null, null, null, "", null, null, null, null, null, null);
                questionPart.setOpinion(opinion);
                questionArray.add(questionPart);
            }

            // Invited friends are published to the InviteFriendsManager singleton before any early
            // exit, so it reflects this post even when no more rows follow.
            InviteFriendsManager.getInstance().setInviteUsers(completePost.getInvitedFriends());
            // Only setPost passes sort false; there, a post without an owner ends the build with
            // no call to the view.
            if (completePost.getOwner() == null && !sort)
                return;
            if (getAppSetting() == null)
                return;
            if (questionArray == null)
                return;

            // A branded displayed topic adds a top banner row that carries no post, ahead of the
            // header.
            if (completePost.getDisplayedTopic(getAppSetting()) != null && completePost.getDisplayedTopic(getAppSetting()).getBrand() != null) {
                QuestionPart questionPart = new QuestionPart(Constants.QUESTION_BRAND_TOP_BANNER, null, null, null, null, "", null, null, null, null, null, null);
                questionArray.add(questionPart);
            }

            // The avatar URL is the settings' avatar domain with the owner's avatar path appended
            // directly, with no separator added.
            String avatarUrl = (getAppSetting().getUserAvatarDomain() + completePost.getOwner().getAvatar());

            int gender = completePost.getOwner().getGender();
            String date = completePost.getPostedOnElapsed();
            String title = completePost.getTitle();
            String content = completePost.getContent();
            Log.d("QuestionPresenterImpl", "content -> "+content);
            String topic = completePost.getTopic().getName();
            // The displayed topic, when there is one, overrides the post's own topic name in the
            // header.
            Topic displayedTopic = completePost.getDisplayedTopic(getAppSetting());
            if (displayedTopic != null)
                topic = displayedTopic.getName();
            boolean isAnonymous = completePost.getIsAnonymous();
            boolean canReport = completePost.getCanReport();

            String name;
            String age;
            // The name is the user name in both branches; only the age text differs: exact age
            // when known, else the age range turned into text.
            if (completePost.getOwner().getAge() != null) {
                name = completePost.getOwner().getUserName();
                age = String.valueOf(completePost.getOwner().getAge());
            } else {
                name = completePost.getOwner().getUserName();
                age = String.valueOf(completePost.getOwner().getAgeRange());
            }

            String userName = completePost.getOwner().getUserName();

            boolean influencer = completePost.getIsOwnerInfluencer();
            // Influencer owners show getUserAgeMho's text and all others getUserXperMho's text.
            String aboutMe = (influencer ? completePost.getOwner().getUserAgeMho() : completePost.getOwner().getUserXperMho());

            // Header data is gathered into one QuestionHeader, including the owner's AI persona
            // flag and chat URL.
            QuestionHeader questionHeader = new QuestionHeader(gender, avatarUrl, name, completePost.getIsUserAsker(), userName, age, aboutMe, date, title, content, topic, isAnonymous, canReport, influencer, completePost.getOwner().isAIPersona(),completePost.getOwner().getAiPersonaChatUrl());

            QuestionPart questionPart = new QuestionPart(Constants.QUESTION_TYPE_HEADER, completePost, questionHeader, null, null, "", null, null, null, null, null, null);
            questionArray.add(questionPart);

            if (completePost.getPoll() != null) {
                for (Poll poll : completePost.getPoll()) {
                    //our basic radio button
                    if (poll.getEcomProduct()!=null){
                        QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_ECOM_SHOPPING_POLL, completePost, null, poll, null, "", null, null, null, null, null, null);
                        questionArray.add(questionPart1);
                    }else {
                        QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_POLL, completePost, null, poll, null, "", null, null, null, null, null, null);
                        questionArray.add(questionPart1);
                    }
                }
                // The last row is flagged as the final option. When the poll list is empty the
                // last row is the header, whose poll is null, and the empty catch absorbs that
                // failure.
                try {
                    questionArray.get(questionArray.size() - 1).getPoll().setLastOption(true);
                } catch (Exception e) {
                }
            }
            // Product rows depend on the post's e-commerce type: review posts get one row per
            // product, shopping lists get numbered rows, and any other type adds none.
            if (completePost.getEcomProducts() != null) {
                if (completePost.geteComPostType() == Constants.ECOM_PRODUCT_REVIEW){//ecom carousel
                    for (EcomProduct ecomProduct:completePost.getEcomProducts()){
                        QuestionPart questionPart2 = new QuestionPart(Constants.QUESTION_TYPE_ECOM_PRODUCT_REVIEW, completePost, null, null, ecomProduct, "", null, null, null, null, null, null);
                        questionArray.add(questionPart2);
                    }
                }
                if (completePost.geteComPostType() == Constants.ECOM_SHOPPING_LIST){//regular post with a title
                    // Numbering restarts at 1 on every rebuild because the counter is local: three
                    // products are numbered 1, 2 and 3.
                    int productNumber = 0;
                    for (EcomProduct ecomProduct:completePost.getEcomProducts()){
                        ecomProduct.setCount(++productNumber);//for numbering only
                        QuestionPart questionPart2 = new QuestionPart(Constants.QUESTION_TYPE_ECOM_SHOPPING_LIST, completePost, null, null, ecomProduct, "", null, null, null, null, null, null);
                        questionArray.add(questionPart2);
                    }
                }
            }

            //updates
            if (completePost.getUpdates() != null && completePost.getUpdates().size() > 0) {
                // Each update to the post becomes one row, in list order.
                for (Update update : completePost.getUpdates()) {
                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_UPDATES, completePost, null, null, null, "", update, null, null, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            QuestionFooter questionFooter = new QuestionFooter(completePost);
            QuestionPart footerPart = new QuestionPart(Constants.QUESTION_TYPE_FOOTER, completePost, null, null, null, "", null, questionFooter, null, null, null, null);
            questionArray.add(footerPart);
            // The footer's index is stored on the post; ABOVE_OPINION and CUSTOM ads are inserted
            // right after it. Example with no brand banner: opinion, header, two polls and footer
            // put the footer at 4, so those ads go to index 5.
            completePost.setIndexOfEndOfquestionPart(questionArray.size() - 1);

            // The be-the-first row needs the post's flag, zero answers from both genders and a
            // viewer who did not ask; it reuses the footer data built above.
            if (completePost.getShowEmptyOpinionsMessage() && completePost.getGirlAnswerCount() == 0 && completePost.getGuyAnswerCount() == 0 && !completePost.getIsUserAsker()) {
                new QuestionFooter(completePost);
                QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_BE_THE_FIRST, completePost, null, null, null, "", null, questionFooter, null, null, null, null);
                questionArray.add(questionPart1);
            }

            // A second brand banner, this time carrying the post, follows the footer when the
            // displayed topic is branded.
            if (completePost.getDisplayedTopic(getAppSetting()) != null && completePost.getDisplayedTopic(getAppSetting()).getBrand() != null) {
                QuestionPart topicPart = new QuestionPart(Constants.QUESTION_BRAND_BANNER, completePost, null, null, null, "", null, null, null, null, null, null);
                questionArray.add(topicPart);
            }
            // Each Bibilen answer yields two rows, a header and the answer, in list order.
            if (completePost.getBibilenAnswers() != null && completePost.getBibilenAnswers().size() > 0) {

                // A lost context or settings object ends the build here, leaving a partial list
                // that the view is never told about.
                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;

                for (Replication bibilenAnswer : completePost.getBibilenAnswers()) {
                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_BIBILEN_ANSWERS_HEADER, completePost, null, null, null, "", null, null, bibilenAnswer, null, null, null);
                    questionArray.add(questionPart1);
                    questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_BIBILEN_ANSWERS, completePost, null, null, null, "", null, null, bibilenAnswer, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            // AI persona answers are laid out like Bibilen answers: a header row then an answer
            // row for each.
            if (completePost.getAiPersonaAnswers() != null && completePost.getAiPersonaAnswers().size() > 0) {

                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;

                for (Replication aiPersonaAnswer : completePost.getAiPersonaAnswers()) {
                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_AI_ANSWERS_HEADER, completePost, null, null, null, "", null, null, aiPersonaAnswer, null, null, null);
                    questionArray.add(questionPart1);
                    questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_AI_ANSWERS, completePost, null, null, null, "", null, null, aiPersonaAnswer, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            // Brand answers need the context for colors and translation, so the same early exits
            // apply.
            if (completePost.getBrandAnswers() != null && completePost.getBrandAnswers().size() > 0) {

                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;

                for (Replication brandAnswer : completePost.getBrandAnswers()) {
                    getBrandByBrandId(brandAnswer.getOwner().getBrandId());
                    // The translated section title has its "[Brand]" placeholder replaced by the
                    // answering owner's user name.
                    String headerTitle = getAppSetting().translate("brand_opinion_section", this.context.get(), R.string.brand_opinion_section).replace("[Brand]",brandAnswer.getOwner().getUserName());
                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_SECTION, completePost, null, null, null, headerTitle, null, null, brandAnswer, null, null, null);
                    questionPart1.setCustomColor(ContextCompat.getColor(this.context.get(), R.color.black_54));
                    questionPart1.setTypeHeader(4);
                    // An AI persona owner gets the AI header-and-answer pair and the section row
                    // built above is dropped; any other owner gets a brand row, with the second
                    // line hidden and marked protected, followed by that section row.
                    if (brandAnswer.getOwner().isAIPersona()){
                        questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_AI_ANSWERS_HEADER, completePost, null, null, null, "", null, null, brandAnswer, null, null, null);
                        questionArray.add(questionPart1);
                        questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_AI_ANSWERS, completePost, null, null, null, "", null, null, brandAnswer, null, null, null);
                        questionArray.add(questionPart1);
                    }else {
                        QuestionPart brandPart = new QuestionPart(Constants.QUESTION_TYPE_BRAND, completePost, null, null, null, "", null, null, brandAnswer, null, null, null);
                        brandPart.setCanShowUserSecondLine(false);
                        brandPart.setIsProtected(true);
                        questionArray.add(brandPart);
                        questionArray.add(questionPart1);
                    }
                }
            }

            // Only the first superb best answer triggers setBibot, which then adds every superb
            // answer itself; a null best-answer list throws and ends the build.
            for (Replication bestAnswer : completePost.getBestAnswers()) {
                if (bestAnswer.getSuperb()) {
                    Log.i("", "");
                    setBibot();
                    break;
                } else {
                    Log.i("", "");
                }
                //handle super answers from bibot here
            }
            // The both-gender flag raises both MHO flags; the gender-only flags raise one each.
            if (completePost.getHasBothGenderBestAnswer() || completePost.getHasOnlyGuyBestAnswer()) {
                haveGuyMho = true;
            }
            if (completePost.getHasBothGenderBestAnswer() || completePost.getHasOnlyGirlBestAnswer()) {
                haveGirlMho = true;
            }

            // MHO sections are ordered by the asker's gender: a female asker gets guys then girls,
            // a male asker girls then guys, and any other gender value adds no MHO section.
            if (haveGuyMho || haveGirlMho) {
                int ownerGender = completePost.getOwner().getGender();
                if (ownerGender == Constants.GENDER_FEMALE) {
                    if (haveGirlMho && haveGuyMho) {

                        setMhoGuy(0);
                        setMhoGirl(1);

                    } else if (haveGirlMho) {
                        setMhoGirl(0);
                    } else {
                        setMhoGuy(0);
                    }
                } else if (ownerGender == Constants.GENDER_MALE) {
                    if (haveGirlMho && haveGuyMho) {
                        setMhoGirl(0);
                        setMhoGuy(1);

                    } else if (haveGirlMho) {
                        setMhoGirl(0);
                    } else {
                        setMhoGuy(0);
                    }
                }
            }

            // New activity gets a section header followed by one row per reply, all of the
            // new-updates type.
            if (completePost.getNewActivity() != null && completePost.getNewActivity().size() > 0) {
                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;
                QuestionPart headerNewActivity = new QuestionPart(Constants.QUESTION_TYPE_SECTION, completePost, null, null, null, getAppSetting().translate("new-activity-section", this.context.get(), R.string.new_activity_section), null, null, null, null, null, null);
                headerNewActivity.setCustomColor(ContextCompat.getColor(this.context.get(), R.color.black_54));
                headerNewActivity.setTypeHeader(3);
                questionArray.add(headerNewActivity);
                for (Replication newActivity : completePost.getNewActivity()) {

                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_NEW_UPDATES, completePost, null, null, null, "", null, null, newActivity, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            // My conversation replies are shown the same way, under their own section header.
            if (completePost.getMyConversation() != null && completePost.getMyConversation().size() > 0) {

                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;


                QuestionPart headerMyconversation = new QuestionPart(Constants.QUESTION_TYPE_SECTION, completePost, null, null, null, getAppSetting().translate("my-conversations-section", this.context.get(), R.string.my_conversations_section), null, null, null, null, null, null);
                headerMyconversation.setCustomColor(ContextCompat.getColor(this.context.get(), R.color.black_54));
                headerMyconversation.setTypeHeader(2);
                questionArray.add(headerMyconversation);

                for (Replication myConversation : completePost.getMyConversation()) {

                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_NEW_UPDATES, completePost, null, null, null, "", null, null, myConversation, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            // Gender sections follow the post's explicit order flags first; without either flag
            // the asker's gender decides, with the opposite gender first, and other gender values
            // add neither section.
            if (completePost.isGirlsOpinionsFirst()) {
                if (completePost.getShowGirlsSection()) {
                    setGirlsComments();
                }
                if (completePost.getShowGuysSection()) {
                    setGuysComments();
                }

            } else if (completePost.isGuysOpinionsFirst()) {
                if (completePost.getShowGuysSection()) {
                    setGuysComments();
                }
                if (completePost.getShowGirlsSection()) {
                    setGirlsComments();
                }
            } else {
                switch (completePost.getOwner().getGender()) {
                    case Constants.GENDER_FEMALE:
                        if (completePost.getShowGuysSection()) {
                            setGuysComments();
                        }
                        if (completePost.getShowGirlsSection()) {
                            setGirlsComments();
                        }
                        break;
                    case Constants.GENDER_MALE:
                        if (completePost.getShowGirlsSection()) {
                            setGirlsComments();
                        }
                        if (completePost.getShowGuysSection()) {
                            setGuysComments();
                        }
                        break;
                    default:
                    case 2:
                        break;
                }
            }

            // Video elements start their own thumbnail requests; their results go to the view
            // through onQuestionVideoImage and do not change these rows. A null element list
            // throws and ends the build.
            for (ContentElement contentElement : completePost.getContentElements()) {
                if (contentElement.getType() == Constants.ContentElements.VIDEO_VINE) {
                    getVineImage(contentElement);
                } else if (contentElement.getType() == Constants.ContentElements.VIDEO_FACEBOOK) {
                    getFacebookImage(contentElement);
                }
            }

            // The invite footer is the last content row; only ads may follow it or be inserted
            // before it.
            QuestionFooter questionFooter1 = new QuestionFooter(completePost);
            QuestionPart endPart = new QuestionPart(Constants.QUESTION_TYPE_FOOTER_INVITE, completePost, null, null, null, "", null, questionFooter1, null, null, null, null);
            questionArray.add(endPart);


            // Ads are placed only when a view is attached, and the view hears about the rows only
            // inside this block.
            if (view != null && view.get() != null) {//ad stuff
                if (ads != null) {
                    boolean startInter = false;
                    boolean startAdmob = false;
                    boolean startVideo = false;

                    // The walk goes from the last ad to the first, so ads aimed at the same index
                    // keep their list order: with A0 and A1 both for index 5, A1 goes in first and
                    // A0 then pushes it to 6.
                    for (int i = ads.size(); i > 0; i--) {
                        Ads ad = ads.get(i - 1);//check added mark
                        // Ads already marked added are skipped; interstitial and ADCOLONY ads get
                        // the mark once shown, so a rebuild does not show them again.
                        if (!ad.getAdded()) {
                            switch (ad.getAdProviderName()) {
                                case DFP:

                                    if (ad.isInterstitial()) {//interstitial type dfp
                                        // The interstitial is shown through AdHelper during the
                                        // build itself, not as a row.
                                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                        ad.setAdded(true);
                                        // The DFP counter goes up once per build, however many DFP
                                        // interstitials were shown.
                                        if (!startInter) {
                                            AdHelper.getAdHelper().increaseCounterDFP();
                                            startInter = true;
                                        }
                                    } else {//regular type dfp
                                        // The banner row is built before the slot is read; a slot
                                        // with no case below leaves it out.
                                        QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_AD, ad, adsTargetting, completePost);
                                        switch (ad.getAdSlotName()) {
                                            case BELOW_OPINION:
                                                // BELOW_OPINION appends at the current end, after
                                                // the invite footer, when the girl answer count is
                                                // not zero and the guy count is not null.
                                                if (completePost.getGirlAnswerCount() != 0 && completePost.getGuyAnswerCount() != null)
                                                    questionArray.add(questionPart1);
                                                break;

                                            case ABOVE_OPINION:
                                                // ABOVE_OPINION needs a valid index after the
                                                // footer; otherwise the ad is dropped.
                                                if (completePost.getIndexOfEndOfquestionPart() + 1 < questionArray.size())
                                                    questionArray.add(completePost.getIndexOfEndOfquestionPart() + 1, questionPart1);
                                                break;

                                            case BETWEEN_GENDER:
                                                // BETWEEN_GENDER needs both section indexes to
                                                // differ from -1 and goes at the larger one, just
                                                // before the later section header. Example: girls
                                                // header at 10 and guys header at 16 put the ad at
                                                // 16, moving the guys header to 17.
                                                if (completePost.getGirlsSectionIndex() != -1 && completePost.getGuysSectionIndex() != -1) {
                                                    questionArray.add(completePost.getGirlsSectionIndex() > completePost.getGuysSectionIndex() ? completePost.getGirlsSectionIndex() : completePost.getGuysSectionIndex(), questionPart1);//bigger index
                                                }
                                                break;
                                        }
                                    }
                                    break;
                                case CUSTOM:
                                    // CUSTOM ads skip the slot and range checks and go right after
                                    // the footer; they are not marked added, so each rebuild
                                    // inserts them again.
                                    QuestionPart questionPart1 = new QuestionPart(Constants.QUESTION_TYPE_AD, ad, adsTargetting, completePost);
                                    questionArray.add(completePost.getIndexOfEndOfquestionPart() + 1, questionPart1);

                                    break;
                                case ADMOB:

                                    // The Mobile Ads SDK is initialized each time an ADMOB ad is
                                    // met in this walk.
                                    MobileAds.initialize(context.get());

                                    if (ad.isInterstitial()) {//interstitial type admob
                                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                        ad.setAdded(true);
                                        // An AdMob interstitial raises the DFP counter too, once
                                        // per build.
                                        if (!startAdmob) {
                                            AdHelper.getAdHelper().increaseCounterDFP();
                                            startAdmob = true;
                                        }

                                    } else {//regular type admob
                                        QuestionPart questionPart2 = new QuestionPart(Constants.QUESTION_TYPE_AD, ad, adsTargetting, completePost);

                                        switch (ad.getAdSlotName()) {
                                            // Same slot rules as the DFP banner branch.
                                            case BELOW_OPINION:
                                                if (completePost.getGirlAnswerCount() != 0 && completePost.getGuyAnswerCount() != null)
                                                    questionArray.add(questionPart2);
                                                break;

                                            case ABOVE_OPINION:
                                                if (completePost.getIndexOfEndOfquestionPart() + 1 < questionArray.size())
                                                    questionArray.add(completePost.getIndexOfEndOfquestionPart() + 1, questionPart2);
                                                break;

                                            case BETWEEN_GENDER:
                                                if (completePost.getGirlsSectionIndex() != -1 && completePost.getGuysSectionIndex() != -1) {
                                                    questionArray.add(completePost.getGirlsSectionIndex() > completePost.getGuysSectionIndex() ? completePost.getGirlsSectionIndex() : completePost.getGuysSectionIndex(), questionPart2);//bigger index
                                                }
                                                break;
                                        }
                                    }
                                    break;
                                case ADCOLONY:

                                    // ADCOLONY ads are shown at once whatever their slot and
                                    // marked added; their own counter rises once per build.
                                    AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                    ad.setAdded(true);

                                    if (!startVideo) {
                                        AdHelper.getAdHelper().increaseCounterAdcolony();
                                        startVideo = true;
                                    }

                                    break;
                            }

                        }
                    }
                }
                // The only place the build reports its rows; every early return above skips it.
                view.get().onQuestionResponse();
            }
        } catch (Exception e){
            if (view != null && view.get() != null) view.get().showGAGError(e);
        }

    }


    /**
     * Adds a private-answers row for guys only when the viewer is not the asker and private
     * answers exist; refresh goes into QuestionPrivate unchanged.
     */
    private void setPrivateGuyComment(boolean refresh) {
        if (completePost == null)
            return;
        if (questionArray == null)
            return;

        if (!completePost.getIsUserAsker() && completePost.getGuyAnswerPrivateCount() > 0) {

            QuestionPrivate questionPrivate = new QuestionPrivate(completePost.getGuyAnswerPrivateCount(), Constants.GENDER_GUYS, refresh);
            QuestionPart privatePart = new QuestionPart(Constants.QUESTION_TYPE_PRIVATE, completePost, null, null, null, "", null, null, null, questionPrivate, null, null);
            questionArray.add(privatePart);
        }
    }


    /**
     * Girls' counterpart of setPrivateGuyComment, using the girls' private count.
     */
    private void setPrivateGirlComment(boolean refresh) {
        if (completePost == null)
            return;
        if (questionArray == null)
            return;

        if (!completePost.getIsUserAsker() && completePost.getGirlAnswerPrivateCount() > 0) {

            QuestionPrivate questionPrivate = new QuestionPrivate(completePost.getGirlAnswerPrivateCount(), Constants.GENDER_GIRLS, refresh);
            QuestionPart privatePart = new QuestionPart(Constants.QUESTION_TYPE_PRIVATE, completePost, null, null, null, "", null, null, null, questionPrivate, null, null);
            questionArray.add(privatePart);

        }
    }

    /**
     * Appends the girls' header, answer rows, an optional load-more row and an optional private
     * row. Errors are swallowed by the empty catch at the end, so a failure only cuts this block
     * short and generateQuestion carries on.
     */
    private void setGirlsComments(){
        try{
//            girls comment header
            if(completePost ==null){
                return;
            }

            GAnswers girlsAnswers = completePost.getGirlsAnswers();
            // girlsCount is the number of answers already loaded, not the total count.
            int girlsCount = girlsAnswers!=null? completePost.getGirlsAnswers().getItems().size():0;

            // The header appears when the section is shown with at least one loaded answer, or
            // when private answers exist even with none loaded.
            if((completePost.getShowGirlsSection() && girlsCount>0) || completePost.getGirlAnswerPrivateCount()>0) {
                if (context.get() == null) {
                    return;
                }

                // getAppSetting is used for the title before its null check below, so a missing
                // settings object throws here and ends this section through the catch.
                QuestionPart questionPartGirlsHeader = new QuestionPart(
                        Constants.QUESTION_TYPE_SECTION,
                        completePost,
                        null,
                        null,
                        null,
                        getAppSetting().translate("girls-said-section", context.get(), R.string.girls_said_section),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                questionPartGirlsHeader.setTypeHeader(0);
                questionPartGirlsHeader.setSortType(0);
                if (getAppSetting() == null) {
                    return;
                }

                // With sort types configured the girls' sort id is reset to the first type on each
                // build; sorting is enabled only with two or more loaded answers.
                if (getAppSetting().getAnswerSortTypes()!=null){
                    sortTypeGirls = getAppSetting().getAnswerSortTypes().get(0).getId();
                    if (context.get() == null) {return;}
                    // Color and sorting are set only inside this branch, so without sort types the
                    // header keeps its default color and offers no sorting.
                    questionPartGirlsHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.pink));
                    if(girlsCount>1){
                        questionPartGirlsHeader.setSorting(true);
                    }
                }

                if (questionArray == null) {
                    return;
                }
                questionArray.add(questionPartGirlsHeader);
                // The header index is kept on the post for BETWEEN_GENDER ad placement.
                completePost.setGirlsSectionIndex(questionArray.size() - 1);
            }

            if(questionArray == null){return;}

            if (completePost.getGirlsAnswers()!=null) {
                Iterator<Replication> iter;
                // Every loaded girls' answer becomes one row, in list order.
                iter = completePost.getGirlsAnswers().getItems().iterator();
                while (iter.hasNext()) {
                    Replication replication = iter.next();
                    QuestionPart questionPart = new QuestionPart(
                            Constants.QUESTION_TYPE_ANSWERS,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            replication,
                            null,
                            null,
                            null);
                    questionArray.add(questionPart);

                }

                if(completePost.getGirlsAnswers().getShowMore()){
                    // Same remaining-count rule as the show-more callbacks: 18 answers, no girl
                    // MHO, page 1 of size 10 gives 8.
                    int remainItems = completePost.getGirlAnswerCount()-(haveGirlMho? 1:0) - (completePost.getGirlsAnswers().getPageNumber()*completePost.getGirlsAnswers().getPageSize());
                    QuestionShowMore questionShowMore = new QuestionShowMore(remainItems,Constants.GENDER_GIRLS);
                    QuestionPart questionPart = new QuestionPart(
                            Constants.QUESTION_TYPE_LOAD_MORE,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            null,
                            null,
                            questionShowMore,
                            null);
                    questionArray.add(questionPart);
                }

            }

            // refresh is true when no answers are loaded or no pages remain. Example: 3 loaded
            // with more pages gives false; 0 loaded gives true.
            setPrivateGirlComment(completePost.getGirlsAnswers()==null || completePost.getGirlsAnswers().getItems().size()<=0 || !(completePost.getGirlsAnswers().getShowMore()));
        }catch (Exception e){}


    }




    /**
     * Guys' counterpart of setGirlsComments; here the settings check comes before the title is
     * translated.
     */
    private void setGuysComments(){
        try{
            if(completePost ==null){
                return;
            }

            GAnswers guysAnswers = completePost.getGuysAnswers();
            final int guysCount = guysAnswers!=null? completePost.getGuysAnswers().getItems().size():0;

            // Same header rule as for girls, using the guys' loaded count and private count.
            if((completePost.getShowGuysSection() && guysCount>0) || completePost.getGuyAnswerPrivateCount()>0) {
                // Guys comment header
                if (context.get() == null) {
                    return;
                }
                if (getAppSetting() == null) {
                    return;
                }

                QuestionPart questionPartGuysHeader = new QuestionPart(
                        Constants.QUESTION_TYPE_SECTION,
                        completePost,
                        null,
                        null,
                        null,
                        getAppSetting().translate("guys-said-section", context.get(), R.string.guys_said_section),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                questionPartGuysHeader.setTypeHeader(1);
                questionPartGuysHeader.setSortType(0);
                if (getAppSetting().getAnswerSortTypes()!=null){
                    // Resets the guys' sort id to the first configured type on each build; color
                    // and sorting are set only in this branch.
                    sortTypeGuys = getAppSetting().getAnswerSortTypes().get(0).getId();
                    if (context.get() == null) {return;}
                    questionPartGuysHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.blue));
                    if(guysCount>1){
                        questionPartGuysHeader.setSorting(true);
                    }
                }

                if (questionArray == null) {
                    return;
                }
                questionArray.add(questionPartGuysHeader);
                // Kept on the post for BETWEEN_GENDER ad placement.
                completePost.setGuysSectionIndex(questionArray.size() - 1);
            }

            if(questionArray == null){return;}

            //            add all guys answers items to array
            if (completePost.getGuysAnswers()!=null){
                Iterator<Replication> iterGuys = completePost.getGuysAnswers().getItems().iterator();
                while (iterGuys.hasNext()) {
                    Replication replicationGuys = iterGuys.next();


                    QuestionPart questionPartGuys = new QuestionPart(
                            Constants.QUESTION_TYPE_ANSWERS,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            replicationGuys,
                            null,
                            null,
                            null);
                    questionArray.add(questionPartGuys);
                }

                if(completePost.getGuysAnswers().getShowMore()){
                    // Example: 31 answers with a guy MHO, page 3 of size 10 gives 31 - 1 - 30 = 0.
                    int remainItems = completePost.getGuyAnswerCount()-(haveGuyMho?1:0) - (completePost.getGuysAnswers().getPageNumber()*completePost.getGuysAnswers().getPageSize()) ;
                    QuestionShowMore questionShowMore = new QuestionShowMore(remainItems,Constants.GENDER_GUYS);
                    QuestionPart questionPartGuys = new QuestionPart(
                            Constants.QUESTION_TYPE_LOAD_MORE,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            null,
                            null,
                            questionShowMore,
                            null);
                    questionArray.add(questionPartGuys);
                }


            }



            // Same refresh rule as the girls' private row.
            setPrivateGuyComment(completePost.getGuysAnswers()==null || completePost.getGuysAnswers().getItems().size()<=0 || !(completePost.getGuysAnswers().getShowMore()));

        }catch (Exception e){}


    }


    /**
     * Adds a pink MHO section for girls' best answers that are not superb, and removes its header
     * again if none match. Unlike the gender sections this has no catch of its own, so a failure
     * goes to generateQuestion's catch.
     */
    private void setMhoGirl(int sectionOrder){
        if (context.get() == null) {
            return;
        }

        if(completePost ==null){
            return;
        }

        if (getAppSetting() == null) {
            return;
        }
        if (questionArray == null) {
            return;
        }

        QuestionPart questionPartMhoHeader;
        ArrayList<Replication> mhoReplications = new ArrayList<>();
        // This first pass only counts matching answers to pick the title: two or more use the
        // plural key, one or none the singular key.
        for (int index = 0;index <completePost.getBestAnswers().size();index++){
            Replication mho = completePost.getBestAnswers().get(index);
            if (mho.getOwner().getGender() == Constants.GENDER_FEMALE && !mho.getSuperb()){
                mhoReplications.add(mho);
            }
        }
        String title = mhoReplications.size()>1 ? getAppSetting().translate("mho-girl-section", context.get(), R.string.mho_girl_section) : getAppSetting().translate("mho-girl-section-one", context.get(), R.string.mho_girl_section_one);
        questionPartMhoHeader = new QuestionPart(
                Constants.QUESTION_TYPE_SECTION_NO_SEP,
                completePost,
                null,
                null,
                null,
                title,
                null,
                null,
                null,
                null,
                null,
                null);
        questionPartMhoHeader.setTypeHeader(5);
        questionPartMhoHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.pink));
        questionArray.add(questionPartMhoHeader);

        QuestionPart questionPartMho;
        ArrayList<Replication> bestAnswers = completePost.getBestAnswers();
        QuestionPart lastQuestionPartMho = null;
        // The second pass adds one row per matching answer, in best-answer order.
        for (int index = 0;index <bestAnswers.size();index++){
            Replication mho = bestAnswers.get(index);
            if (mho.getOwner().getGender() == Constants.GENDER_FEMALE && !mho.getSuperb()){
                questionPartMho = new QuestionPart(
                        Constants.QUESTION_TYPE_MHO_ANSWERS,
                        completePost,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        mho,
                        null,
                        null,
                        null);
                questionArray.add(questionPartMho);
                lastQuestionPartMho = questionPartMho;
            }
        }

        // With no matching answer the header is taken out again by object, so the section leaves
        // no row behind.
        if(lastQuestionPartMho == null){
            questionArray.remove(questionPartMhoHeader);
        }
    }



    /**
     * Adds a blue header followed by one row per superb best answer; generateQuestion calls it
     * only after finding one, so at least one row follows the header.
     */
    private void setBibot(){
        if (context.get() == null) {
            return;
        }

        if(completePost ==null){
            return;
        }

        if (getAppSetting() == null) {
            return;
        }
        if (questionArray == null) {
            return;
        }

        QuestionPart questionPartBibotHeader;
        questionPartBibotHeader = new QuestionPart(
                Constants.QUESTION_TYPE_SECTION_BIBOT_HEADER,
                completePost,
                null,
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                null);
        questionPartBibotHeader.setTypeHeader(7);
        questionPartBibotHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.blue));
        questionArray.add(questionPartBibotHeader);

        QuestionPart questionPartBibot ;
        ArrayList<Replication> bestAnswers = completePost.getBestAnswers();
        for (int index = 0;index <bestAnswers.size();index++){
            Replication bestAnswer = bestAnswers.get(index);
            if (bestAnswer.getSuperb()){
                questionPartBibot = new QuestionPart(
                        Constants.QUESTION_TYPE_MHO_ANSWERS,
                        completePost,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        bestAnswer,
                        null,
                        null,
                        null);
                questionArray.add(questionPartBibot);

            }
        }


    }


    /**
     * Guys' counterpart of setMhoGirl: blue header, male best answers that are not superb.
     */
    private void setMhoGuy(int sectionOrder){
        if (context.get() == null) {
            return;
        }

        if(completePost ==null){
            return;
        }

        if (getAppSetting() == null) {
            return;
        }
        if (questionArray == null) {
            return;
        }

        QuestionPart questionPartMhoHeader;
        ArrayList<Replication> mhoReplications = new ArrayList<>();
        for (int index = 0;index <completePost.getBestAnswers().size();index++){
            Replication mho = completePost.getBestAnswers().get(index);
            if (mho.getOwner().getGender() == Constants.GENDER_MALE && !mho.getSuperb()){
                mhoReplications.add(mho);
            }
        }
        String title = mhoReplications.size()>1 ? getAppSetting().translate("mho-guy-section", context.get(), R.string.mho_guy_section) : getAppSetting().translate("mho-guy-section-one", context.get(), R.string.mho_guy_section_one);

        questionPartMhoHeader = new QuestionPart(
                Constants.QUESTION_TYPE_SECTION_NO_SEP,
                completePost,
                null,
                null,
                null,
                title,
                null,
                null,
                null,
                null,
                null,
                null);
        questionPartMhoHeader.setTypeHeader(6);
        questionPartMhoHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.blue));
        questionArray.add(questionPartMhoHeader);

        QuestionPart questionPartMho;
        ArrayList<Replication> bestAnswers = completePost.getBestAnswers();
        QuestionPart lastQuestionPartMho = null;
        for (int index = 0;index <bestAnswers.size();index++){
            Replication mho = bestAnswers.get(index);
            if (mho.getOwner().getGender() == Constants.GENDER_MALE && !mho.getSuperb()){
                questionPartMho = new QuestionPart(
                        Constants.QUESTION_TYPE_MHO_ANSWERS,
                        completePost,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        mho,
                        null,
                        null,
                        null);
                questionArray.add(questionPartMho);
                lastQuestionPartMho = questionPartMho;
            }
        }

        if(lastQuestionPartMho == null){
            questionArray.remove(questionPartMhoHeader);
        }

    }





    /**
     * Votes for one poll option of the loaded post, then refreshes the view, stores the post's
     * current answer counts in the QuestionCounters singleton and shows the server's text.
     */
    @Override
    public void pollVote(Integer pollId) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();

        if(completePost==null){return;}

        // The vote is sent for the loaded post's id.
        dataSource.postQuestionsVotepoll(completePost.getId(),pollId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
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
                        }catch (Throwable throwable){
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;
                        // The refresh comes before the counter update and the dialog.
                        view.get().refreshQuestion();

                        if(completePost==null){return;}

                        // Counts are stored as they stand on the loaded post; the vote does not
                        // change them here.
                        QuestionCounters questionCounters = QuestionCounters.getInstance();
                        QuestionCounter counter = questionCounters.getAlwaysQuestionCounterForId(completePost.getId());
                        counter.setGuysAnswers(completePost.getGuyAnswerCount());
                        counter.setGirlsAnswers(completePost.getGirlAnswerCount());
                        questionCounters.addQuestionCounter(counter);
                        DialogHelper.showDialogSimpleMessage((BaseActivity)context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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


    @Override
    public void reportOpinion(Integer questionId, Integer opinionId, short reportType) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();
        // As in each request here that shows the indicator, onCompleted hides it after success and
        // onError after failure; onNext leaves it alone.
        dataSource.reportOpinion(questionId, opinionId, reportType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl","report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            Log.d("QuestionPresenterImpl","report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable throwable){
                            FirebaseCrashlytics.getInstance().recordException(throwable);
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
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                }catch (Exception ignore){}
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        // The error flag picks the error dialog, with an empty second text;
                        // otherwise a simple message dialog whose button dismisses it.
                        if (message.getError()){
                            DialogHelper.showDialogError((Activity)context.get(),getAppSetting(),message.getText(),"",dismissListener);
                        }else{
                            DialogHelper.showDialogSimpleMessage((Activity)context.get(),getAppSetting(),message.getText(),clickListener,dismissListener);
                        }
                    }
                });

    }


    @Override
    public void reportArticleOpinion(Integer articleId, Integer opinionId, short reportType) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();

        dataSource.reportArticleOpinion(articleId, opinionId, reportType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl", "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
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
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception ignore) {
                                }
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);
                        }
                    }
                });

    }


    @Override
    public void dontWannaSeeQuestionReply(Integer questionId, Integer replyId) {

        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();
        dataSource.dontWannaSeeQuestionReply(questionId, replyId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl", "report reply completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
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

                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        view.get().refreshQuestion();
                    }
                });

    }

    @Override
    public void concealQuestionReply(Integer questionId, Integer replyId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontWannaSeeQuestionReply(questionId, replyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report reply completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }


    @Override
    public void concealArticleReply(Integer articleId, Integer replyId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontWannaSeeArticleReply(articleId, replyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report reply completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }


    @Override
    public void dontWannaSeeArticleReply(Integer articleId, Integer replyId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontWannaSeeArticleReply(articleId, replyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report reply completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }



    @Override
    public void dontWannaSeeOpinion(Integer questionId, Integer opinionId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontwannaSeeOpinion(questionId, opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "dontwannasee opinion completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "dontwannasee opinion error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }


    @Override
    public void dontWannaSeeArticleOpinion(Integer articleId, Integer opinionId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontwannaSeeArticleOpinion(articleId, opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "dontwannasee opinion completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "dontwannasee opinion error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }



    /**
     * Marks a comment as MHO on a question. isMho is passed to the data source unchanged.
     */
    @Override
    public void markMHO(Integer postId, Integer commentId, boolean isMho) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.postQuestionsMHO(postId, commentId, isMho)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        // Only a successful reply with text shows a dialog, and the view refreshes
                        // when that dialog is dismissed; a reply without text or with the error
                        // flag leaves the screen as it is.
                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    view.get().refreshQuestion();
                                }
                            });
                        }


                    }
                });
    }


    @Override
    public void removeMHO(Integer postId, Integer opinionId, boolean isOpinion) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.removeQuestionsMHO(postId, opinionId, isOpinion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "remove completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "remove error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), (dialogInterface, i) -> {

                            }, (dialogInterface) -> view.get().refreshQuestion());
                        }


                    }
                });
    }


    @Override
    public void markArticleMHO(Integer postId, Integer commentId, boolean isMho) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.postArticleMHO(postId, commentId, isMho)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    view.get().refreshQuestion();
                                }
                            });
                        }


                    }
                });
    }


    @Override
    public void removeArticleMHO(Integer postId, Integer opinionId, boolean isOpinion) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.removeArticleMHO(postId, opinionId, isOpinion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "remove completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "remove error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), (dialogInterface, i) -> {

                            }, (dialogInterface) -> view.get().refreshQuestion());
                        }


                    }
                });
    }

    @Override
    public void likeDislike(QuestionPart questionPart, boolean isLike, int position) {
        // Both ids come from the row, so the row must carry a replication and a post.
        Integer itemId = questionPart.getReplication().getId();
        Integer postId = questionPart.getCompletePost().getId();
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {

            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        dataSource.answerLike(itemId, postId, isLike)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d("QuestionPresenterImpl", "report completed");
                    }

                    // A failed vote only shows the error; no local stat is touched.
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
                        // A dialog is shown for every reply, error or not.
                        if (message.getError())
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        else
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);

                        // Local vote counts are only updated when the server returned no message text
                        if (message != null && !StringHelper.IsNullOrEmpty(message.getText()))
                            return;
                        // The stats object belongs to the row's replication, so the edits below
                        // change what the row shows on redraw. The viewer's own profile gender
                        // picks the girls' or the guys' counters.
                        LikeStats likeStats = questionPart.getReplication().getLikeStats();
                        // A new agree vote adds one: girls agree 4 becomes 5 for a female viewer
                        // and agree votes 10 becomes 11. If the viewer had disagreed, that vote is
                        // removed and agree votes drop by one, so 10 stays 10 overall.
                        if (isLike) {
                            if (!likeStats.getVotedAgree()) {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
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
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                    }
                                    likeStats.setVotedDisagree(false);
                                    likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                }
                            } else {
                                // Agreeing again with an agree vote in place withdraws it: gender
                                // agree minus one, both voted flags cleared, agree votes minus
                                // one.
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                    likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                } else {
                                    likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                }
                                likeStats.setVotedAgree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        } else {
                            // The disagree path mirrors it: a new disagree adds one to the gender
                            // disagree count, sets the flags and adds one to agree votes, and an
                            // earlier agree vote is then withdrawn, taking one off agree votes
                            // again.
                            if (!likeStats.getVotedDisagree()) {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() + 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() + 1);
                                }
                                likeStats.setVotedDisagree(true);
                                likeStats.setVoted(true);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() + 1);
                                if (likeStats.getVotedAgree()) {
                                    if (context.get() == null)
                                        return;
                                    if (getAppSetting()==null)
                                        return;
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                    }
                                    likeStats.setVotedAgree(false);
                                    likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                                }
                            } else {
                                // Disagreeing again withdraws the disagree vote, clears both flags
                                // and takes one off agree votes.
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                }
                                likeStats.setVotedDisagree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        }

                        if(view == null || view.get() == null)
                            return;
                        // Only the row at position is redrawn, not the whole list.
                        view.get().refreshQuestionPosition(position);

                    }
                });
    }


    @Override
    public void likeDislikeArticle(QuestionPart questionPart, boolean isLike, int position) {
        Integer itemId = questionPart.getReplication().getId();
        Integer postId = questionPart.getCompletePost().getId();
        if (context.get() == null)
            return;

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
                        // Same stat changes as in likeDislike, keyed on the viewer's profile
                        // gender.
                        LikeStats likeStats = questionPart.getReplication().getLikeStats();
                        if (isLike) {
                            if (!likeStats.getVotedAgree()) {
                                if (context.get() == null)
                                    return;
                                if (getAppSetting()==null)
                                    return;
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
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
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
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
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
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
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() + 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() + 1);
                                }
                                likeStats.setVotedDisagree(true);
                                likeStats.setVoted(true);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() + 1);
                                if (likeStats.getVotedAgree()) {
                                    if (context.get() == null)
                                        return;
                                    if (getAppSetting()==null)
                                        return;
                                    if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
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
                                if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                    likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                } else {
                                    likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                }
                                likeStats.setVotedDisagree(false);
                                likeStats.setVoted(false);
                                likeStats.setAgreeVotes(likeStats.getAgreeVotes() - 1);
                            }
                        }


                        if(view == null || view.get() == null)
                            return;
                        view.get().refreshQuestionPosition(position);
                    }
                });
    }


    @Override
    public void reportQuestion(Integer itemId, short reason) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();

        dataSource.reportQuestions(itemId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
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
                        view.get().refreshQuestion();
                    }
                });
    }


    @Override
    public void reportsArticle(Integer itemId, short reason) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();

        dataSource.reportsArticle(itemId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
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
                        view.get().refreshQuestion();
                    }
                });
    }

    @Override
    public void freezeQuestionOwner(Integer id, Integer type, String reason) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.freezePostOwner(id, type, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "freeze completed");
                            }

                        }

                        @Override public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "freeze error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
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

                            DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e){}
                                }
                            };

                            final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };

                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "",
                                        dismissListener);
                            } else {

                                DialogHelper.showDialogSimpleMessage((Activity)context.get(), getAppSetting(),
                                        message.getText(), btnListener, dismissListener);
                            }

                            if (view != null && view.get() != null) {
                                view.get().refreshQuestion();
                            }
                        }
                    });
        }
    }


    @Override
    public void unfreezeQuestionOwner(Integer postId, Integer postType) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.unFreezePostOwner(postId, postType)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "freeze completed");
                            }

                        }

                        @Override public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "freeze error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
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

                            DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e){}
                                }
                            };

                            final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };

                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "",
                                        dismissListener);
                            } else {

                                DialogHelper.showDialogSimpleMessage((Activity)context.get(), getAppSetting(),
                                        message.getText(), btnListener, dismissListener);
                            }

                            if (view != null && view.get() != null) {
                                view.get().refreshQuestion();
                            }
                        }
                    });
        }
    }



    @Override
    public void anonymizeOpinionOwner(int id, int type) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            // type 0 is a question, anything else an article
            if (type == 0) {
                dataSource.anonymizeOpinionOwnerQuestion(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Message>() {
                            @Override public void onCompleted() {
                                if (view != null && view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                }
                            }

                            @Override public void onError(Throwable e) {
                                try {
                                    if (view != null && view.get() != null) {
                                        Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                        view.get().hideLoadingIndicator();
                                        view.get().showGAGError(e);
                                    }
                                }catch (Throwable t){
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            @Override
                            public void onNext(Message message) {
                                // The question branch only refreshes on success.
                                if (view != null && view.get() != null) {
                                    view.get().refreshQuestion();
                                }
                            }
                        });
            } else {
                dataSource.anonymizeOpinionOwnerArticle(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Message>() {
                            @Override public void onCompleted() {
                                if (view != null && view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                }
                            }

                            @Override public void onError(Throwable e) {
                                try {
                                    if (view != null && view.get() != null) {
                                        Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                        view.get().hideLoadingIndicator();
                                        view.get().showGAGError(e);
                                    }
                                }catch (Throwable t){
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            @Override
                            public void onNext(Message message) {
                                // The article branch likewise refreshes only on success.
                                if (view != null && view.get() != null) {
                                    view.get().refreshQuestion();
                                }
                            }
                        });

            }
        }
    }


    @Override
    public void removePrivateAnswer(Integer id) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.postReportsQuestionAnswerPrivate(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "report completed");
                            }
                        }

                        @Override public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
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

                            DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e){}
                                }
                            };

                            final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };

                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "",
                                        dismissListener);
                            } else {

                                DialogHelper.showDialogSimpleMessage((Activity)context.get(), getAppSetting(),
                                        message.getText(), btnListener, dismissListener);
                            }

                            if (view != null && view.get() != null) {
                                view.get().refreshQuestion();
                            }
                        }
                    });
        }
    }


    @Override
    public void closeQuestion(Integer id) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.putQuestionsClose(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Close>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Close close) {
                            if (view != null && view.get() != null) {
                                // The flags land on completePost, not on a post looked up by id.
                                completePost.setClosed(close.isClosed());
                                completePost.setCanDelete(close.isCanDelete());
                                completePost.setCanDisavow(close.isCanDisavow());

                                view.get().refreshQuestion();

                            }
                        }
                    });
        }
    }


    @Override
    public void deleteQuestion(Integer id) {
        if (this.context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();
            dataSource.deleteQuestion(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "delete completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "delete error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void avoid) {
                            if (view != null && view.get() != null) {
                                view.get().onDeleteQuestion(id);
                            }
                        }
                    });
        }
    }


    @Override
    public void disavowQuestion(Integer id) {
        if (this.context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();
            dataSource.disavowQuestion(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "disavow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void avoid) {
                            if (view != null && view.get() != null) {
                                view.get().onDisavowQuestion(id);
                            }
                        }
                    });
        }
    }


    @Override
    public void disavowArticle(Integer id) {
        if (this.context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();
            dataSource.disavowArticle(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "disavow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void avoid) {
                            if (view != null && view.get() != null) {
                                view.get().onDisavowQuestion(id);
                            }
                        }
                    });
        }
    }

    @Override
    public void followQuestion(final Integer questionId) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.followQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "follow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "follow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                // The view is told even when the reply carries the error flag.
                view.get().onFollowQuestion(questionId);
            }
        });

    }


    @Override
    public void unfollowQuestion(final Integer questionId) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.unfollowQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "unfollow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "unfollow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                view.get().onUnfollowQuestion(questionId);

            }
        });
    }


    @Override
    public void followArticle(final Integer articleId) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.followArticle(articleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "follow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "follow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                view.get().onFollowQuestion(articleId);

            }
        });

    }


    @Override
    public void unfollowArticle(final Integer articleId) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.unfollowArticle(articleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "unfollow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "unfollow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                view.get().onUnfollowQuestion(articleId);

            }
        });
    }


    @Override
    public void questionLike(final Integer id) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.questionLike(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            // A failure leaves the like counter untouched and only shows the error.
            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Void n) {

                if (view == null || view.get() == null) {
                    return;
                }


                QuestionLikeCounters counters = QuestionLikeCounters.getInstance();
                QuestionLikeCounter counter = counters.getAlwaysQuestionCounterForId(completePost.getId());

                // The stored value is the opposite of the post's current voted flag: voted false
                // gives liked true.
                counter.setLiked(!completePost.getLikeStats().getVoted());

                // The counter goes back into the shared QuestionLikeCounters singleton before the
                // refresh.
                counters.addQuestionLikeCounter(counter);

                view.get().refreshQuestion();
            }
        });
    }


    @Override
    public void articleLike(final Integer id) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.articleLike(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Void n) {

                if (view == null || view.get() == null) {
                    return;
                }


                QuestionLikeCounters counters = QuestionLikeCounters.getInstance();
                QuestionLikeCounter counter = counters.getAlwaysQuestionCounterForId(completePost.getId());

                counter.setLiked(!completePost.getLikeStats().getVoted());

                counters.addQuestionLikeCounter(counter);

                view.get().refreshQuestion();
            }
        });
    }


    @Override
    public void getQuestionLikedUsers(final Integer id, Integer page) {
        if (context.get() == null) return;

        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.getQuestionLikedUsers(id, page).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<LikeOwnerListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(LikeOwnerListResponse response) {
                if (view == null || view.get() == null) {
                    return;
                }

                view.get().setLikedUsers(response.getLikeOwners());
            }
        });
    }


    @Override
    public void getArticleLikedUsers(final Integer id, Integer page) {
        if (context.get() == null) return;

        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.getArticleLikedUsers(id, page).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<LikeOwnerListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(LikeOwnerListResponse response) {
                if (view == null || view.get() == null) {
                    return;
                }

                view.get().setLikedUsers(response.getLikeOwners());
            }
        });
    }


    @Override
    public void getVineImage(final ContentElement content) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.vineImage(content.getVideoId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<VineVideo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(VineVideo vineVideo) {
                // The URL is stored on the element before the view check, so it is kept even when
                // the view is gone.
                content.setVideoImgUrl(vineVideo.getThumbnail_url());

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().onQuestionVideoImage(content);
            }
        });
    }


    @Override
    public void getFacebookImage(final ContentElement content) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.facebookImage(content.getVideoId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<FacebookVideo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(FacebookVideo facebookVideo) {

                // An empty format list gives index -1 on the next line. That exception is caught
                // and ignored below, so the element gets no picture and the view is not called.
                try {
                    // The last format entry is used for the preview picture
                    content.setVideoImgUrl(facebookVideo.getFormat().get(facebookVideo.getFormat().size() - 1).getPicture());
                    if (view == null || view.get() == null) {
                        return;
                    }

                    view.get().onQuestionVideoImage(content);
                } catch (Exception ignored) {
                }
            }
        });
    }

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


    @Override
    public void addOpinion(String opinionText, Boolean isPrivate, Boolean isAnonymous,List<String> images) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // The post id is read when the request is built, so completePost must already be set.
            dataSource.postAnswer(opinionText, isPrivate,isAnonymous,completePost.getId(),images)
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
                                // Errors other than a CloudException clear the typed text. For
                                // every code except 13 the typed text is cleared. With 13 it stays
                                // in the field.
                                if (!(e instanceof CloudException) || ((CloudException) e).getFullMessage().getCode() != 13) {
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

                            // The draft is cleared under the key (0, post id); postComment clears
                            // reply drafts under (answer id, post id).
                            TempTexts.getInstance().removeTempText(0, completePost.getId());

                            QuestionCounters questionCounterInstance = QuestionCounters.getInstance();
                            // A new counter starts from the post's current counts and adds the
                            // viewer's answer. Example: girls 4 and guys 2 with a female viewer
                            // store girls 5, guys 2.
                            QuestionCounter questionCounter = new QuestionCounter();
                            questionCounter.setId(completePost.getId());
                            questionCounter.setGuysAnswers(completePost.getGuyAnswerCount());
                            questionCounter.setGirlsAnswers(completePost.getGirlAnswerCount());

                            if (context.get() == null)
                                return;

                            if (getAppSetting() == null)
                                return;

                            // The viewer's profile gender, not the asker's, decides which count
                            // grows.
                            if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
                                questionCounter.setGirlsAnswers(questionCounter.getGirlsAnswers() + 1);
                            } else {
                                questionCounter.setGuysAnswers(questionCounter.getGuysAnswers() + 1);
                            }

                            questionCounterInstance.addQuestionCounter(questionCounter);

                            if (view != null && view.get() != null) {
                                // The view hears about the new answer only when the reply has text
                                // and no error flag, and only after that dialog is dismissed.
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


    @Override
    public void addOpinionToArticle(String opinionText, Boolean isPrivate, Boolean isAnonymous, List<String> images) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.postArticleAnswer(opinionText, isPrivate,isAnonymous,completePost.getId(),images)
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
                                // Unlike addOpinion, every error clears the typed text.
                                view.get().clearEdittextAndCloseKeyboard();
                                view.get().showGAGError(e);
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(final Message message) {
                            // Same draft clearing and counter update as addOpinion.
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

                            if (getAppSetting().getMeProfile(context.get()).getGender() == Constants.GENDER_FEMALE) {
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
                                            // On dismissal the view gets the post and the input is
                                            // cleared.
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


    @Override
    public void onFollowUser(String screenName) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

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

                        // A dialog appears only for a successful reply with text, but the view
                        // update and profile refresh below happen either way.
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

                        view.get().setLikedUsersAfterFollowSuccess(followContent);
                        // Marks the viewer's profile for a refresh through RefreshHelper.
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }


    @Override
    public void updateQuestion(Integer questionId, String text) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.updateQuestion(text, questionId)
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
                                // The error is shown first, then the input is cleared and the
                                // keyboard closed.
                                view.get().showGAGError(e);
                                view.get().clearEdittextAndCloseKeyboard();
                            }catch (Throwable ex){
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }

                        @Override
                        public void onNext(final Message message) {
                            if (view != null && view.get() != null) {
                                // The view reloads at once; the input is cleared only when a
                                // success dialog is dismissed.
                                view.get().refreshQuestion();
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
     * Posts a reply to answerId under questionId. replyCount is passed through unchanged to
     * ReplyCounters once the server accepts the reply.
     */
    @Override
    public void postComment(Integer questionId, final Integer answerId, final int replyCount, String message) {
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

                                // Codes 500 through 599 get the API error view and stop here,
                                // skipping the hide and generic error below. Example: 503 takes
                                // this path, 404 does not.
                                int code = ErrorHelper.getErrorCode(e);

                                if(code >= 500 && code < 600) {
                                    view.get().showAPIError();
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                Log.e("QuestionPresenterImpl", String.valueOf(e.getMessage()));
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

                            // Reload and comment-added notice come first, then the shared caches
                            // are updated.
                            view.get().refreshQuestion();
                            view.get().onCommentAdded();

                            // Only the draft for this answer under this question is removed.
                            TempTexts.getInstance().removeTempText(answerId, questionId);

                            ReplyCounters.getInstance().addReplyCounter(answerId, replyCount);

                            QuestionCounters questionCounterInstance = QuestionCounters.getInstance();
                            QuestionCounter questionCounter = questionCounterInstance.getAlwaysQuestionCounterForId(questionId);

                            // Both counts are written as -1 on the shared counter for this
                            // question.
                            questionCounter.setGuysAnswers(-1);
                            questionCounter.setGirlsAnswers(-1);

                            questionCounterInstance.addQuestionCounter(questionCounter);

                            // A dialog is shown only for a successful reply with text.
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


    @Override
    public void postCommentToArticle(Integer questionId, final Integer answerId, final int replyCount, String message) {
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

                                // Same 500-range rule as postComment.
                                if(code >= 500 && code < 600) {
                                    view.get().showAPIError();
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "onError->");
                                Log.e("QuestionPresenterImpl", String.valueOf(e.getMessage()));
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

                            ReplyCounters.getInstance().addReplyCounter(answerId, replyCount);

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

    @Override
    public void reportComment(Integer questionId, Integer commentId, short reportType) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            dataSource.reportComment(questionId,commentId,reportType)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl","report completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) return;
                                Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if(context.get() == null) { return; }
                            if(getAppSetting() == null) { return; }
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                    getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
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
    }



    @Override
    public void reportArticleComment(Integer articleId, Integer commentId, short reportType) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource.reportArticleComment(articleId,commentId,reportType)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl","report completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) return;
                                Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if(context.get() == null) { return; }
                            if(getAppSetting() == null) { return; }
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                    getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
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
    }


    @Override
    public void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper helper, UploadAskImageHelper.Type imageType, boolean isArticle){
        // With no app setting the upload is silently skipped; the helper does the actual upload
        // with the given requestCode, type and article flag.
        if(getAppSetting() == null) { return; }
        helper.uploadImage(bitmap, requestCode, getAppSetting(), dataSource,imageType, isArticle);
    }


    /**
     * to unfollow a user
     *
     * @param userId
     */
    @Override
    public void doUnFollow(int userId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.unFollow(userId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (view != null && view.get() != null) {
                            view.get().refreshQuestion();
                        }
                    }
                });

    }


    /**
     * to unfollow(cancel request) a user
     *
     * @param userId
     */
    @Override
    public void cancelRequest(int userId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.cancelRequest(userId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (view != null && view.get() != null) {
                            view.get().refreshQuestion();
                        }
                    }
                });

    }


    @Override
    public void doFollow(int userId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.follow(userId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (view != null && view.get() != null) {
                            view.get().refreshQuestion();
                        }
                    }
                });
    }



    @Override
    public void onUnFollowUser(String authorName) {

    }


    @Override
    public void onEditOpinionClick(Integer opinionId, QuestionPart questionPart, boolean isArticle) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.editOpinion(opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AnswerEdit>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(AnswerEdit opinion) {
                        if(context.get() == null) { return; }
                        if(getAppSetting() == null) { return; }
                        NavigationHelper.gotoEditOpinion(isArticle, (Activity) context.get(),
                                questionPart.getCompletePost().getId(),
                                questionPart.getCompletePost().getTitle(),
                                (Question) questionPart.getCompletePost(),
                                questionPart.getCompletePost().getCanPostOpinion(),
                                false,
                                Constants.EDIT_OPINION,
                                false,
                                false,
                                false,
                                true,opinion);

                    }
                });
    }


    @Override
    public void onDeleteOpinionClick(Integer opinionId, QuestionPart questionPart, boolean isArticle) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.deleteOpinion(opinionId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if(context.get() == null) { return; }
                        if(getAppSetting() == null) { return; }
                        view.get().refreshQuestion();

                    }
                });
    }


    @Override
    public void onDeleteArticleOpinionClick(Integer articleOpinionId, QuestionPart questionPart, boolean isArticle) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.deleteArticleOpinion(articleOpinionId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if(context.get() == null) { return; }
                        if(getAppSetting() == null) { return; }
                        view.get().refreshQuestion();
                    }
                });
    }



    @Override
    public void blockAnonymousQuestionAskerUser(Integer id, Integer answerId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource.blockAnonymousQuestionAskerUser(id, answerId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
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
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view == null || view.get() == null) return;
                            if (!message.getError()) {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                        getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }, dialog -> {

                                        });
                            }

                            view.get().refreshQuestion();

                        }
                    });
        }
    }


    @Override
    public void blockAnonymousArticleAskerUser(Integer articleId, Integer answerId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            // The dialog and the refresh are the same as in blockAnonymousQuestionAskerUser.
            dataSource.blockAnonymousArticleAskerUser(articleId, answerId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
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
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view == null || view.get() == null) return;
                            if (!message.getError()) {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                        getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }, dialog -> {

                                        });
                            }

                            view.get().refreshQuestion();

                        }
                    });
        }
    }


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
     * Linear search of the configured brands, comparing ids with equals; null when settings, the
     * brand list or a match is missing.
     */
    private Brand getBrandByBrandId(Integer id) {
        if (getAppSetting() != null && getAppSetting().getBrands() != null) {
            ArrayList<Brand> brands = getAppSetting().getBrands();
            for (Brand brand : brands) {
                if (brand.getId().equals(id)) {
                    return brand;
                }
            }
        }
        return null;
    }


    /**
     * Exposes the injected data source.
     */
    public DataSourceFactory getDataSource() {
        return dataSource;
    }


    /**
     * Used by the next show-more request for guys; the next rebuild resets it when sort types are
     * configured.
     */
    public void setSortTypeGuy(int sortTypeGuys) {
        this.sortTypeGuys = sortTypeGuys;
    }


    /**
     * Used by the next show-more request for girls; the next rebuild resets it when sort types are
     * configured.
     */
    public void setSortTypeGirl(int sortTypeGirls) {
        this.sortTypeGirls = sortTypeGirls;
    }


    /**
     * The next guys' show-more call pre-increments this, so setting 1 makes it ask for page 2.
     */
    public void setPageGuy(int pageGuy) {
        this.pageGuy = pageGuy;
    }


    /**
     * Same rule for girls: setting 1 makes the next request ask for page 2.
     */
    public void setPageGirl(int pageGirl) {
        this.pageGirl = pageGirl;
    }


    @Override
    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
