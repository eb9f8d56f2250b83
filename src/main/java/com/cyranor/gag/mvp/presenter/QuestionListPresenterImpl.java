/*
 * Loads paged lists of a user's questions or articles into one shared list, marks the first open
 * and the first closed post so the view can head those sections, and splices ad placeholders in
 * before telling the view the page is ready. It also runs per-post actions (report, close, delete,
 * disavow, follow, unfollow) and user verification checks. Each request runs on a background
 * thread and delivers its results on the main thread, where the subscriber checks that the weakly
 * held view and context still exist before using them. The list fields, the last response, the ad
 * list and the closed-section flag are shared by both load methods and by the list helpers, so a
 * page-1 load of either kind resets them and later pages append to them. setView should come
 * before any load: without a view, posts are still stored but ads are not placed and no success
 * callback runs.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.QuestionListView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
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
 * Presenter behind a question or article list screen. It owns the mutable list returned by
 * getPostList and changes that list in place as pages, ads and the footer arrive. Callers must
 * therefore treat the returned list as live state that can change under them, and as one that a
 * page-1 load swaps for a fresh instance.
 */
public class QuestionListPresenterImpl implements QuestionListPresenter{

    private final String TAG = "QuesetionListImpl";
    /**
     * Null until setView is called, and held weakly so a finished view can be collected. Every
     * callback therefore checks both the reference and its referent before touching the view.
     */
    private WeakReference<QuestionListView> view;
    private DataSourceFactory dataSourceFactory;
    /**
     * Display list: posts in server order, plus Question placeholders for inline ads and an
     * optional trailing footer. Page-1 loads assign a new instance, so a reference obtained
     * earlier from getPostList stops receiving later changes.
     */
    private ArrayList<Post> questionList;
    /**
     * Posts only, in server order across all loaded pages, with no ads and no footer. Ad positions
     * are resolved against this list, so ads that were already inserted do not shift where later
     * ads land.
     */
    private ArrayList<Post> originalList;
    /**
     * Most recent response of any page; isShowMore reads it, so it reflects whether the last
     * loaded page offered more.
     */
    private PostListResponse postListResponse;
    /**
     * The footer instance most recently created by addFooter; removeFooter removes exactly this
     * object from the list.
     */
    private Question footer;

    /**
     * Held weakly and cast to BaseActivity or Activity in several places, so it must be an
     * Activity (a BaseActivity for the offline path) whenever those paths run.
     */
    private WeakReference<Context> context;

    /**
     * The fallback in getAppSetting runs only when this field itself is null, not when its
     * referent has been cleared; the constructor always assigns it.
     */
    private WeakReference<AppSetting> appSetting;
    /**
     * Becomes true once some post has been marked as the start of the closed section. It is reset
     * only by a page-1 load and carries over to later pages, so at most one post per listing gets
     * that mark.
     */
    private boolean starCloseQuestionFound = false;
    /**
     * Copied onto each post as it is loaded; changing it later does not update posts that are
     * already in the lists.
     */
    private boolean isMyProfile = false;
    /**
     * Read from AppSetting at construction and replaced whenever checkIfUserVerify receives a
     * non-null user.
     */
    private User meProfile;

    /**
     * Ads from the latest page-1 response. Each ad's added flag records that it was shown or
     * placed, so every later page retries only those still pending. Example: an inline ad with
     * positionInPage 12 while only 10 posts are loaded stays pending until page 2 brings
     * originalList to 12 or more.
     */
    ArrayList<Ads> ads;
    /**
     * Targeting from the latest page-1 response; it is passed along with DFP ads only.
     */
    private AdsTarget adsTargetting;
    /**
     * Starts true and is set to false by the load subscribers; nothing in this class sets it back
     * to true.
     */
    private boolean isLoadingMode = true;

    /**
     * Injected constructor. It reads the stored own profile straight away, so appSetting must be
     * non-null here, even though it is later held only weakly.
     */
    @Inject
    public QuestionListPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context){
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
        meProfile = appSetting.getMeProfile(context);
    }

    /**
     * resume only logs, and pause and destroy do nothing. Subscriptions are not stored anywhere,
     * so each callback guards against a cleared view or context on its own.
     */
    @Override
    public void resume() {
        Log.v(TAG, "resume()");
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Wraps the view in a new weak reference; calling this again replaces the target for any
     * callbacks still pending.
     */
    @Override
    public void setView(QuestionListView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Reports to the view passed in here rather than the stored one, and passes false as the
     * second flag. Unlike checkIfUserVerify, it neither keeps nor persists the returned profile.
     */
    @Override
    public void isVerified(final QuestionListView view) {
        UserVerifiedHelper.isVerified(context.get(), view, dataSourceFactory, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User meProfile, boolean verified) {
                view.isVerified(verified, false);
            }
        });
    }

    /**
     * Fetches one page of the user's questions. A page-1 result replaces the shared lists and the
     * ad set, any other page appends, and then pending ads are placed and the view is told the
     * list is ready.
     */
    @Override
    public void loadQuestion(Integer userId, final Integer page) {
        // A collected context means the screen is gone, so the method returns without a request or
        // any state change.
        if(context.get() == null)
            return;
        // When offline, the no-connection notice is shown through the BaseActivity and no request
        // is sent; isLoadingMode keeps its current value.
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Work runs on a new thread and results come back on the main thread, so all the list
        // changes and view calls inside onNext happen on the main thread; unsubscribing runs on
        // the io scheduler.
        dataSourceFactory.getQuestions(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    @Override
                    public void onCompleted() {
                        isLoadingMode = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The try block keeps an exception thrown while the view shows the error
                        // from escaping the subscriber; such an exception is recorded to
                        // Crashlytics instead.
                        try {
                            // Returning here also skips the isLoadingMode reset below, since
                            // onCompleted does not follow onError.
                            if(view == null || view.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                        isLoadingMode = false;
                    }

                    @Override
                    public void onNext(PostListResponse postListResponse) {
                        // Cleared as soon as a page arrives, before onCompleted, so a scroll
                        // handler can see the load has finished while this page is still being
                        // merged.
                        isLoadingMode = false;
                        // Per-response flags: each provider's interstitial counter rises at most
                        // once per page, even when several interstitials of that provider are
                        // shown from one response.
                        int adCounterDfp = 0;
                        int adCounterAdcolony = 0;
                        int adCounterAdmob = 0;
                        // Unboxes page, so a null page throws here. Only page 1 resets the state;
                        // any other number appends to it.
                        if(page == 1) {
                            // Reset so the closed-section mark is assigned afresh for this new
                            // listing.
                            starCloseQuestionFound = false;
                            QuestionListPresenterImpl.this.postListResponse = postListResponse;
                            // Ads and targeting come only from page-1 responses; the else branch
                            // ignores any ads a later page carries.
                            QuestionListPresenterImpl.this.ads = postListResponse.getAds();
                            QuestionListPresenterImpl.this.adsTargetting = postListResponse.getAdsTargetting();

                            questionList = new ArrayList<>();
                            originalList = new ArrayList<>();
                            if(questionList != null) {
                                questionList.clear();
                                originalList.clear();
                            }
                            // Both lists hold the same Post objects, so a flag set through either
                            // list is seen through the other.
                            questionList.addAll(postListResponse.getPostItems());
                            originalList.addAll(questionList);
                            // Example with closed flags [false, false, true, true]: index 0 is
                            // marked start-active, index 2 is marked start-close and sets the
                            // flag, and index 3 gets nothing. With [true, true], index 0 is marked
                            // start-close and no post is marked start-active.
                            for (int i=0; i<questionList.size(); i++) {
                                Post question = questionList.get(i);
                                question.setIsMyProfile(isMyProfile);
                                if(i == 0 && questionList.get(i).getClosed()) {
                                    questionList.get(i).setIsStartCloseQuestion(true);
                                    originalList.get(i).setIsStartCloseQuestion(true);
                                    starCloseQuestionFound = true;
                                } else if (i == 0 && !questionList.get(i).getClosed()) {
                                    questionList.get(i).setIsStartActiveQuestion(true);
                                    originalList.get(i).setIsStartActiveQuestion(true);
                                } else if(!starCloseQuestionFound && questionList.get(i).getClosed()) {
                                    questionList.get(i).setIsStartCloseQuestion(true);
                                    originalList.get(i).setIsStartCloseQuestion(true);
                                    starCloseQuestionFound = true;
                                }
                            }
                        } else {
                            // Kept even when posts cannot be appended, so isShowMore always
                            // follows the newest page.
                            QuestionListPresenterImpl.this.postListResponse = postListResponse;
                            // Without a prior page-1 load or a call to getPostList, both lists are
                            // null and this page's posts are dropped.
                            if(questionList != null) {
                                for(Post question : postListResponse.getPostItems()) {
                                    question.setIsMyProfile(isMyProfile);
                                    // The flag persists from earlier pages, so a closed post here
                                    // is marked only if no earlier page had one. Later pages never
                                    // get a start-active mark.
                                    if(!starCloseQuestionFound && question.getClosed()) {
                                        question.setIsStartCloseQuestion(true);
                                        starCloseQuestionFound = true;
                                    }
                                    questionList.add(question);
                                    originalList.add(question);
                                }
                            }
                        }

                        // Posts are merged above even without a view, but ad placement and the
                        // success callback need one, so ads stay pending until a load happens with
                        // the view attached.
                        if(view != null && view.get() != null) {
                            // Null until a page-1 response has been seen, or when that response
                            // had no ads.
                            if(QuestionListPresenterImpl.this.ads != null) {
                                // Inline ads are inserted before the post at their page position
                                for (int index = 0; index < QuestionListPresenterImpl.this.ads.size(); index++) {

                                    Ads ad = QuestionListPresenterImpl.this.ads.get(index);
                                    // Ads already shown or inserted by an earlier page are
                                    // skipped, which keeps each ad from appearing twice.
                                    if(!ad.getAdded()) {
                                        // A switch on an enum throws on null, so each ad needs a
                                        // provider. Providers not matched below do nothing and the
                                        // ad stays pending.
                                        switch (ad.getAdProviderName()) {
                                            case DFP:
                                                // Interstitials are shown at once with the page-1
                                                // targeting and count as handled, whatever position
                                                // they carry.
                                                if(ad.isInterstitial()) {
                                                    AdHelper.getAdHelper().showAd(QuestionListPresenterImpl.this.context.get(),ad,QuestionListPresenterImpl.this.adsTargetting,null);
                                                    ad.setAdded(true);
                                                    if(adCounterDfp == 0) {
                                                        AdHelper.getAdHelper().increaseCounterDFP();
                                                        adCounterDfp = 1;
                                                    }
                                                } else {
                                                    // Inline DFP ads ride in a Question placeholder that
                                                    // carries the ad and its targeting, so they can live
                                                    // in the same list as posts.
                                                    Question question = new Question();
                                                    question.setAd(ad);
                                                    question.setAdsTarget(QuestionListPresenterImpl.this.adsTargetting);
                                                    // positionInPage is 1-based and must be at least 1.
                                                    // Example: with 5 posts in originalList and position
                                                    // 3, the anchor is originalList.get(2), the third
                                                    // post. An ad whose position is beyond the loaded
                                                    // posts stays pending for a later page.
                                                    if(ad.getPositionInPage() <= originalList.size()) {
                                                        Post postAfterAd = originalList.get(ad.getPositionInPage()-1);
                                                        if(postAfterAd != null) {
                                                            // The anchor's current index can differ from its
                                                            // original one once earlier ads sit above it.
                                                            // Inserting at that index pushes the post down by
                                                            // one, so the ad sits directly above it.
                                                            int postIndex = questionList.indexOf(postAfterAd);
                                                            questionList.add(postIndex,question);
                                                            ad.setAdded(true);
                                                        }
                                                    }
                                                }
                                                break;
                                            // Shown straight away without targeting and without
                                            // checking isInterstitial, and then marked handled.
                                            case ADCOLONY:
                                                AdHelper.getAdHelper().showAd(context.get(),ad,null,null);
                                                ad.setAdded(true);
                                                if(adCounterAdcolony == 0) {
                                                    AdHelper.getAdHelper().increaseCounterAdcolony();
                                                    adCounterAdcolony = 1;
                                                }
                                                break;
                                            // Placed inline only; unlike the DFP case, no
                                            // targeting is attached to the placeholder.
                                            case CUSTOM:
                                                Question question = new Question();
                                                question.setAd(ad);
                                                if(ad.getPositionInPage() <= originalList.size()) {
                                                    Post postAfterAd = originalList.get(ad.getPositionInPage()-1);
                                                    if(postAfterAd != null) {
                                                        int postIndex = questionList.indexOf(postAfterAd);
                                                        questionList.add(postIndex,question);
                                                        ad.setAdded(true);
                                                    }
                                                }
                                                break;
                                            case ADMOB:
                                                // Called each time an ad of this provider is
                                                // processed, before it is shown or placed.
                                                MobileAds.initialize(context.get());
                                                // Interstitials are shown immediately with no
                                                // targeting and bump a counter at most once per
                                                // page; non-interstitials go inline the same way as
                                                // the custom case.
                                                if(ad.isInterstitial()) {
                                                    AdHelper.getAdHelper().showAd(context.get(),ad,null,null);
                                                    ad.setAdded(true);
                                                    if(adCounterAdmob == 0) {
                                                        AdHelper.getAdHelper().increaseCounterDFP();
                                                        adCounterAdmob = 1;
                                                    }
                                                } else {
                                                    Question question1 = new Question();
                                                    question1.setAd(ad);
                                                    if(ad.getPositionInPage() <= originalList.size()) {
                                                        Post postAfterAd = originalList.get(ad.getPositionInPage()-1);
                                                        if(postAfterAd != null) {
                                                            int postIndex = questionList.indexOf(postAfterAd);
                                                            questionList.add(postIndex,question1);
                                                            ad.setAdded(true);
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }

                            }
                            // Sent only after posts and ads are merged, so the view sees the final
                            // order of the list.
                            view.get().callQuestionSucces();
                        }
                    }
                });
    }

    /**
     * Same flow as loadQuestion, but fetched from the article endpoint and ending in
     * callArticleSucces. Both methods write the same fields, so the latest page-1 load of either
     * kind replaces the list the other built.
     */
    @Override
    public void loadArticle(Integer userId, final Integer page) {
        // Returns quietly when the screen's context has been collected.
        if(context.get() == null)
            return;
        // Offline case: the BaseActivity shows the notice and nothing else happens.
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Thread setup matches loadQuestion; the merge below runs on the main thread.
        dataSourceFactory.getArticles(userId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    @Override
                    public void onCompleted() {
                        isLoadingMode = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown while showing the error is recorded to Crashlytics
                        // rather than rethrown.
                        try {
                            // Without a view, the early return leaves isLoadingMode unchanged.
                            if(view == null || view.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                        isLoadingMode = false;
                    }

                    @Override
                    public void onNext(PostListResponse postListResponse) {
                        // Cleared first so the loading state no longer reports an active load
                        // while this page is merged.
                        isLoadingMode = false;
                        // Reset on every emission, so each provider's counter rises at most once
                        // for this page.
                        int adCounterDfp = 0;
                        int adCounterAdcolony = 0;
                        int adCounterAdmob = 0;
                        // Page 1 starts a new listing; every other page number appends.
                        if(page == 1) {
                            starCloseQuestionFound = false;
                            QuestionListPresenterImpl.this.postListResponse = postListResponse;
                            // Only page-1 responses set the ad set that later pages keep placing
                            // from.
                            QuestionListPresenterImpl.this.ads = postListResponse.getAds();
                            QuestionListPresenterImpl.this.adsTargetting = postListResponse.getAdsTargetting();

                            questionList = new ArrayList<>();
                            originalList = new ArrayList<>();
                            if(questionList != null) {
                                questionList.clear();
                                originalList.clear();
                            }
                            // Both lists share Post objects, so the marks set below show through
                            // either list.
                            questionList.addAll(postListResponse.getPostItems());
                            originalList.addAll(questionList);
                            // Example with closed flags [false, true]: index 0 is marked
                            // start-active and index 1 start-close. With an empty page, nothing is
                            // marked and the flag stays false.
                            for (int i=0; i<questionList.size(); i++) {
                                Post question = questionList.get(i);
                                question.setIsMyProfile(isMyProfile);
                                if(i == 0 && questionList.get(i).getClosed()) {
                                    questionList.get(i).setIsStartCloseQuestion(true);
                                    originalList.get(i).setIsStartCloseQuestion(true);
                                    starCloseQuestionFound = true;
                                } else if (i == 0 && !questionList.get(i).getClosed()) {
                                    questionList.get(i).setIsStartActiveQuestion(true);
                                    originalList.get(i).setIsStartActiveQuestion(true);
                                } else if(!starCloseQuestionFound && questionList.get(i).getClosed()) {
                                    questionList.get(i).setIsStartCloseQuestion(true);
                                    originalList.get(i).setIsStartCloseQuestion(true);
                                    starCloseQuestionFound = true;
                                }
                            }
                        } else {
                            // The newest response decides isShowMore even if the append below is
                            // skipped.
                            QuestionListPresenterImpl.this.postListResponse = postListResponse;
                            // Appending needs a list from an earlier page-1 load or from
                            // getPostList.
                            if(questionList != null) {
                                for(Post question : postListResponse.getPostItems()) {
                                    question.setIsMyProfile(isMyProfile);
                                    // Only the first closed post across all pages of this listing
                                    // gets the mark.
                                    if(!starCloseQuestionFound && question.getClosed()) {
                                        question.setIsStartCloseQuestion(true);
                                        starCloseQuestionFound = true;
                                    }
                                    questionList.add(question);
                                    originalList.add(question);
                                }
                            }
                        }

                        // Ads and the success callback wait for an attached view; the posts are
                        // already merged by this point.
                        if(view != null && view.get() != null) {
                            if(QuestionListPresenterImpl.this.ads != null) {
                                // Inline ads are inserted before the post at their page position
                                for (int index = 0; index < QuestionListPresenterImpl.this.ads.size(); index++) {

                                    Ads ad = QuestionListPresenterImpl.this.ads.get(index);
                                    // Skips ads handled on an earlier page of this listing.
                                    if(!ad.getAdded()) {
                                        switch (ad.getAdProviderName()) {
                                            case DFP:
                                                // Interstitials are shown immediately with page-1
                                                // targeting and never enter the list.
                                                if(ad.isInterstitial()) {
                                                    AdHelper.getAdHelper().showAd(QuestionListPresenterImpl.this.context.get(),ad,QuestionListPresenterImpl.this.adsTargetting,null);
                                                    ad.setAdded(true);
                                                    if(adCounterDfp == 0) {
                                                        AdHelper.getAdHelper().increaseCounterDFP();
                                                        adCounterDfp = 1;
                                                    }
                                                } else {
                                                    // Inline DFP ads carry the page-1 targeting inside
                                                    // their placeholder.
                                                    Question question = new Question();
                                                    question.setAd(ad);
                                                    question.setAdsTarget(QuestionListPresenterImpl.this.adsTargetting);
                                                    // Example: position 1 anchors on
                                                    // originalList.get(0), so the ad goes directly above
                                                    // the first post. A position past the loaded count
                                                    // leaves the ad pending; position 0 or below is out
                                                    // of range for get.
                                                    if(ad.getPositionInPage() <= originalList.size()) {
                                                        Post postAfterAd = originalList.get(ad.getPositionInPage()-1);
                                                        if(postAfterAd != null) {
                                                            // Looks up where the anchor post currently sits,
                                                            // since earlier insertions may have moved it.
                                                            int postIndex = questionList.indexOf(postAfterAd);
                                                            questionList.add(postIndex,question);
                                                            ad.setAdded(true);
                                                        }
                                                    }
                                                }
                                                break;
                                            case ADCOLONY:
                                                // Shown directly, with null targeting and null for
                                                // the last argument.
                                                AdHelper.getAdHelper().showAd(context.get(),ad,null,null);
                                                ad.setAdded(true);
                                                if(adCounterAdcolony == 0) {
                                                    AdHelper.getAdHelper().increaseCounterAdcolony();
                                                    adCounterAdcolony = 1;
                                                }
                                                break;
                                            case CUSTOM:
                                                // Inline placeholder without targeting.
                                                Question question = new Question();
                                                question.setAd(ad);
                                                if(ad.getPositionInPage() <= originalList.size()) {
                                                    Post postAfterAd = originalList.get(ad.getPositionInPage()-1);
                                                    if(postAfterAd != null) {
                                                        int postIndex = questionList.indexOf(postAfterAd);
                                                        questionList.add(postIndex,question);
                                                        ad.setAdded(true);
                                                    }
                                                }
                                                break;
                                            case ADMOB:
                                                // Runs before every ad of this provider, whether or
                                                // not it is an interstitial.
                                                MobileAds.initialize(context.get());
                                                if(ad.isInterstitial()) {
                                                    AdHelper.getAdHelper().showAd(context.get(),ad,null,null);
                                                    ad.setAdded(true);
                                                    if(adCounterAdmob == 0) {
                                                        AdHelper.getAdHelper().increaseCounterDFP();
                                                        adCounterAdmob = 1;
                                                    }
                                                } else {
                                                    Question question1 = new Question();
                                                    question1.setAd(ad);
                                                    // Uses the same 1-based anchor rule as the other
                                                    // inline cases.
                                                    if(ad.getPositionInPage() <= originalList.size()) {
                                                        Post postAfterAd = originalList.get(ad.getPositionInPage()-1);
                                                        if(postAfterAd != null) {
                                                            int postIndex = questionList.indexOf(postAfterAd);
                                                            questionList.add(postIndex,question1);
                                                            ad.setAdded(true);
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }

                            }
                            // Article counterpart of callQuestionSucces, sent once the list order
                            // is final.
                            view.get().callArticleSucces();
                        }
                    }
                });
    }

    /**
     * Creates both lists when neither load has run yet, so callers never receive null and
     * later-page appends have a target. The returned instance stays live only until the next
     * page-1 load.
     */
    @Override
    public ArrayList<Post> getPostList() {
        if(questionList == null) {
            questionList = new ArrayList<>();
            originalList = new ArrayList<>();
        }
        return questionList;
    }

    /**
     * Appends a trailing footer entry unless the last element already is one.
     */
    @Override
    public void addFooter() {
        if(!hasFooter()){
            // The footer field is replaced before the null check, so even when nothing is added,
            // removeFooter later targets this new instance.
            footer = new Question();
            footer.setIsFooter(true);
            if(questionList == null) return;
            questionList.add(footer);
        }
    }

    /**
     * Any exception counts as no footer: a null list throws NullPointerException and an empty list
     * fails on get(-1).
     */
    private boolean hasFooter() {
        try {
            return questionList.get(questionList.size()-1).isFooter();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes only the tracked footer instance; a footer left by an earlier addFooter call whose
     * instance was since replaced is not matched.
     */
    @Override
    public void removeFooter() {
        if(questionList == null) return;
        questionList.remove(footer);
    }

    /**
     * False before any response has arrived; afterwards it follows the newest page of either load
     * method.
     */
    @Override
    public boolean isShowMore() {
        if (postListResponse == null) return false;
        return postListResponse.getShowMore();
    }

    /**
     * Normally returns the constructor's AppSetting, which is null once that object has been
     * collected, since the fallback runs only for a null field.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if(context.get() == null)
                return null;
            // The fallback requires the context to be an Activity whose application is
            // GAGApplication.
            appSetting = new WeakReference<>(((GAGApplication) ((Activity)context.get()).getApplication()).getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Sends a report for a question. No loading indicator is shown, and the server's message is
     * shown as a dialog built from the context, not from the view.
     */
    @Override
    public void reportsQuestion(Integer questionId, short reason) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Same thread setup as the loads: request off the main thread, results on it.
        dataSourceFactory.reportQuestions(questionId,reason)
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
                        // Errors reach the view only if it still exists; an exception thrown while
                        // showing one is recorded to Crashlytics.
                        try {
                            if(view != null && view.get() != null){
                                Log.d(TAG, "report error" + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // Both the Activity and AppSetting are needed to build the dialog, so a
                        // missing one silently drops the message.
                        if(context.get() == null)
                            return;
                        if (getAppSetting() == null) return;
                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception ignored) {
                                }
                            }
                        };

                        // The dismiss listener does nothing; it is passed because the dialog
                        // helpers take one.
                        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };

                        // The message's error flag picks the error dialog; otherwise a plain
                        // message dialog with an OK handler is shown.
                        if(message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                    message.getText(), "", onDismissListener);

                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(),
                                    message.getText(), onClickListener, onDismissListener);
                        }
                    }
                });

    }

    /**
     * Article version of reportsQuestion; it calls the article report endpoint and handles the
     * reply the same way.
     */
    @Override
    public void reportsArticle(Integer postId, short reason) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The subscriber logic matches reportsQuestion, with the same dialog choice by error flag.
        dataSourceFactory.reportsArticle(postId,reason)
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
                        // A missing view only skips error display; nothing else depends on it
                        // here.
                        try {
                            if(view != null && view.get() != null){
                                Log.d(TAG, "report error" + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // Without a live Activity or AppSetting the reply is dropped.
                        if(context.get() == null)
                            return;
                        if (getAppSetting() == null) return;
                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            @Override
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

                        // The error flag selects the error dialog; otherwise a simple message with
                        // a dismiss button is shown.
                        if(message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                    message.getText(), "", onDismissListener);

                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(),
                                    message.getText(), onClickListener, onDismissListener);
                        }
                    }
                });

    }

    /**
     * Asks the server to close a question and applies the returned state to the given post. A view
     * is required: without one, no request is sent.
     */
    @Override
    public void closeQuestion(final Post post) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) return;
        // The indicator is hidden in onCompleted or onError, not in onNext.
        view.get().showLoadingIndicator();
        dataSourceFactory.putQuestionsClose(post.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Close>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view != null && view.get() != null){
                                Log.d(TAG, "report error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Close close) {
                        if(view == null || view.get() == null) return;
                        // Mutates the passed Post in place with the server's closed and permission
                        // flags; the view callback receives that same object.
                        post.setClosed(close.isClosed());
                        post.setCanDelete(close.isCanDelete());
                        post.setCanDisavow(close.isCanDisavow());
                        view.get().onCloseQuestion(post);
                    }
                });
    }

    /**
     * Deletes a question on the server and then tells the view. A view is required before the
     * request is sent.
     */
    @Override
    public void deleteQuestion(final Post post) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSourceFactory.deleteQuestion(post.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if(view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "delete completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view != null && view.get() != null){
                                Log.d(TAG, "delete error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    // Runs only if the source emits an item; completion alone just hides the
                    // indicator.
                    @Override
                    public void onNext(Void aVoid) {
                        if(view == null || view.get() == null) return;
                        view.get().onDeleteQuestion(post);
                    }
                });
    }

    /**
     * Withdraws the user's link to a post. Article posts use the article endpoint and every other
     * type uses the question endpoint; both report through onDisavowQuestion.
     */
    @Override
    public void disavowPost(final Post post) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        // Type decides the endpoint; only Constants.POST_ARTICLE is sent to the article one.
        if(post.getType() == Constants.POST_ARTICLE) {
            dataSourceFactory.disavowArticle(post.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if(view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "disavow completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view != null && view.get() != null){
                                    Log.d(TAG, "disavow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            // The post is handed back unchanged; any local state change is left to
                            // the view.
                            if(view == null || view.get() == null) return;
                            view.get().onDisavowQuestion(post);
                        }
                    });
        } else {
            dataSourceFactory.disavowQuestion(post.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if(view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "disavow completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view != null && view.get() != null){
                                    Log.d(TAG, "disavow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            if(view == null || view.get() == null) return;
                            view.get().onDisavowQuestion(post);
                        }
                    });
        }
    }

    /**
     * Follows a post through the article or question endpoint, chosen by post type, then shows the
     * server's message and notifies the view.
     */
    @Override
    public void followPost(final Post post) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        if(post.getType() == Constants.POST_ARTICLE) {
            dataSourceFactory.followArticle(post.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if(view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "follow completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view != null && view.get() != null){
                                    Log.d(TAG, "follow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            // The view is checked first, then the Activity and AppSetting needed
                            // for the dialog; any missing one drops both the dialog and the
                            // callback.
                            if(view == null || view.get() == null) return;
                            if(context.get() == null)
                                return;
                            if (getAppSetting() == null) return;
                            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                @Override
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

                            // The error flag only picks which dialog is shown.
                            if(message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "", onDismissListener);

                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(),
                                        message.getText(), onClickListener, onDismissListener);
                            }
                            // Called after the dialog whatever the message's error flag says.
                            view.get().onFollowQuestion(post);
                        }
                    });
        } else {
            // Non-article posts follow through the question endpoint with the same reply handling.
            dataSourceFactory.followQuestion(post.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if(view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "follow completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view != null && view.get() != null){
                                    Log.d(TAG, "follow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if(view == null || view.get() == null) return;
                            if(context.get() == null)
                                return;
                            if (getAppSetting() == null) return;
                            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                @Override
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

                            if(message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "", onDismissListener);

                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(),
                                        message.getText(), onClickListener, onDismissListener);
                            }
                            // As in the article branch, the view is notified even when the message
                            // reports an error.
                            view.get().onFollowQuestion(post);
                        }
                    });
        }
    }

    /**
     * Unfollow counterpart of followPost, again choosing the endpoint by post type.
     */
    @Override
    public void unfollowPost(final Post post) {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        if(post.getType() == Constants.POST_ARTICLE) {
            dataSourceFactory.unfollowArticle(post.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if(view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "unfollow completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view != null && view.get() != null){
                                    Log.d(TAG, "unfollow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            // All three guards must pass before the dialog and the view callback
                            // run.
                            if(view == null || view.get() == null) return;
                            if(context.get() == null)
                                return;
                            if (getAppSetting() == null) return;
                            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                @Override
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

                            // Error replies use the error dialog; others use the simple message
                            // dialog.
                            if(message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "", onDismissListener);

                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(),
                                        message.getText(), onClickListener, onDismissListener);
                            }
                            // Sent after the dialog regardless of the message's error flag.
                            view.get().onUnfollowQuestion(post);
                        }
                    });
        } else {
            // Question endpoint for every non-article type.
            dataSourceFactory.unfollowQuestion(post.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if(view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "unfollow completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view != null && view.get() != null){
                                    Log.d(TAG, "unfollow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if(view == null || view.get() == null) return;
                            if(context.get() == null)
                                return;
                            if (getAppSetting() == null) return;
                            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                @Override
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

                            if(message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "", onDismissListener);

                            } else {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(),
                                        message.getText(), onClickListener, onDismissListener);
                            }
                            // The view learns of the unfollow even when the reply is an error
                            // message.
                            view.get().onUnfollowQuestion(post);
                        }
                    });
        }
    }

    /**
     * Refreshes verification status without an offline check. A returned user is kept and written
     * back through AppSetting, and the view is told with the second flag true.
     */
    @Override
    public void checkIfUserVerify() {
        if(context.get() == null)
            return;
        if(view == null || view.get() == null) return;
        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSourceFactory, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean verified) {
                // A null user leaves the cached profile untouched, but the view still gets the
                // verified flag.
                if(user != null) {
                    meProfile = user;
                    // Persists the profile through AppSetting so the constructor of a later
                    // presenter reads the updated user.
                    getAppSetting().setMeProfile(context.get(), meProfile);
                }
                if(view != null && view.get() != null)
                    view.get().isVerified(verified, true);
            }
        });
    }

    /**
     * Asks the server to resend verification and, once it emits, shows the confirmation dialog. A
     * view is required to start the request.
     */
    @Override
    public void resendVerification() {
        if(context.get() == null)
            return;
        if(!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) return;
        view.get().showLoadingIndicator();
        dataSourceFactory.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // Hides the indicator that was shown before the request.
                        if(view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The dialog needs a live Activity and AppSetting; without them the
                        // confirmation is skipped.
                        if(context.get() == null)
                            return;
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
     * Exposes the injected factory so collaborators can make their own calls.
     */
    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    /**
     * True only before the first load callback has run.
     */
    @Override
    public boolean isLoadingMode() {
        return isLoadingMode;
    }

    /**
     * Affects only posts loaded after this call, because the value is copied onto each post as it
     * arrives.
     */
    @Override
    public void setIsMyProfile(boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
    }
}
