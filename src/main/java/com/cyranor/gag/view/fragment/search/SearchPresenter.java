/*
 * Backs a search screen. Each search request runs on a background scheduler, and its results come
 * back on the main thread. Each page's posts are appended to one list that mixes posts with
 * placeholder Question rows: a filter header, an empty space, a footer and inline ads. A second
 * list holds only the posts and is used to place the ads. The same pattern sends report, close,
 * delete, disavow, follow and unfollow requests, with the loading indicator, errors and result
 * dialogs shown through the view. The activity, settings and view are held weakly, so setView must
 * be called before anything else and every callback checks them again.
 */
package com.cyranor.gag.view.fragment.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.SearchFilterParams;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter {


    /**
     * Every network method returns early once the activity has been collected. The activity is
     * also cast to BaseActivity to show the no-connection state, so it must be a BaseActivity on
     * those paths.
     */
    private final WeakReference<Activity> context;
    /**
     * Holds the latest page's response. It is replaced on every successful page and read by
     * isShowMore.
     */
    private WeakReference<PostListResponse> searchResponse;

    /**
     * Each method that adds a placeholder row does nothing once the settings object has been
     * collected.
     */
    private final WeakReference<AppSetting> appSetting;
    /**
     * The list the screen shows. Post items are mixed with Question rows for the filter, the empty
     * space, the footer and inline ads. It is created lazily by getSearchList or on the first page
     * of results.
     */
    private ArrayList<Post> searchList;
    private AuthenticationFactory authFactory;
    private final DataSourceFactory dataSourceFactory;
    /**
     * Taken from the first-page response only. Later pages reuse the same Ads objects, and each
     * one's added flag stops it from being inserted or shown twice.
     */
    private ArrayList<Ads> ads;
    /**
     * Passed to the DFP paths only: both the interstitial call and the inline DFP rows.
     */
    private AdsTarget adsTargetting;
    /**
     * Caches the profile: filled lazily by getUserProfile and replaced by the callback in
     * checkIfUserVerify.
     */
    private User meProfile;
    private WeakReference<SearchView> view;
    /**
     * removeFooter removes this exact instance, so it must point to the row that addFooter added.
     */
    private Question footer;
    /**
     * removeFilter removes only this instance: the row created by the most recent
     * addFilterToSearch call.
     */
    private Question filterSearchPost;
    /**
     * The page id from the last successful response. It is null until the first page arrives.
     */
    private String pagerId;
    /**
     * Rebuilt on each addToSearchList call. It holds only that page's posts whose owner has a
     * non-null, nonzero brand id.
     */
    private ArrayList<Post> sponsoredList;
    /**
     * Holds posts only, with no placeholder rows, in arrival order across all pages. Ad positions
     * index into it, so it is cleared together with searchList.
     */
    private ArrayList<Post> originalList = new ArrayList<>();
    /**
     * Set to true by the first successful page. Nothing in this class sets it back to false.
     */
    private boolean isSearchOk;

    /**
     * Stores collaborators only. Until setView is called, search and the question actions return
     * without doing anything.
     */
    public SearchPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
        this.authFactory = authFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    /**
     * In-flight callbacks read this field when their results arrive. If setView is called later,
     * results from earlier requests go to the new view.
     */
    public void setView(SearchView view) {
        this.view = new WeakReference<>(view);
    }


    public AppSetting getAppSetting() {
        return appSetting.get();
    }


    /**
     * Looks up the profile once through AppSetting and caches it. The result is null only if the
     * activity is gone. If settings are missing or return nothing, an empty User is cached
     * instead.
     */
    public User getUserProfile() {
        if (meProfile == null) {
            if (context.get() == null) return null;
            if (getAppSetting() != null) {
                meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);
            }
            if (meProfile == null) {
                meProfile = new User();
            }
        }
        return meProfile;
    }

    /**
     * Lets the adapter bind to the list before any result arrives. A first-page result clears and
     * refills this same instance, so a reference held by the adapter stays valid.
     */
    public ArrayList<Post> getSearchList() {
        if (searchList == null) {
            searchList = new ArrayList<>();
        }

        return searchList;
    }

    /**
     * Puts a new filter row at index 0 and overwrites filterSearchPost. If called twice, the
     * earlier row stays in the list and removeFilter can no longer reach it.
     */
    public void addFilterToSearch() {
        if (searchList == null) {
            return;
        }

        if (getAppSetting() == null) {
            return;
        }

        filterSearchPost = new Question();
        filterSearchPost.setSearchFilter(true);
        searchList.add(0, filterSearchPost);
    }

    /**
     * Removes the stored filter row. If that row is not in the list, the list is left unchanged.
     */
    public void removeFilter() {
        if (searchList == null) {
            return;
        }

        if (getAppSetting() == null) {
            return;
        }

        searchList.remove(filterSearchPost);
    }

    /**
     * When size is 1, the call shows the loading indicator and, once results arrive, replaces the
     * ads and clears both lists before adding posts. Any other value appends posts to what is
     * already there. pagerId goes straight to the data source.
     */
    public void search(String searchTag, int size ,String  pagerId) {
        if (context.get() == null) return;
        // The checks run in order: activity, then connectivity, then view. With no connection, the
        // activity shows its no-connection state and no request is sent.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        // Only a size-1 request shows the loading indicator. Every callback hides it again.
        if (size == 1) {
            view.get().showLoadingIndicator();
        }

        // The filter values come from a shared singleton, so a filter set anywhere applies to
        // every search until it changes.
        SearchFilterParams searchFilterParams = SearchFilterParams.getInstance();
        Log.d("TAG", "params sort = " + searchFilterParams.getSort());
        Log.d("TAG", "params topicId = " + searchFilterParams.getTopicId());
        Log.d("TAG", "params timePeriod = " + searchFilterParams.getTimePeriod());
        Log.d("TAG", "params postType = " + searchFilterParams.getPostType());
        Log.d("TAG", "params gender = " + searchFilterParams.getGender());

        // Work runs on the io scheduler and callbacks run on the main thread. So onNext changes
        // searchList on the same thread the UI reads it from.
        dataSourceFactory.search(searchTag, searchFilterParams.getSort(), searchFilterParams.getTopicId(), searchFilterParams.getTimePeriod(),searchFilterParams.getPostType(), searchFilterParams.getGender(), pagerId, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {

                    // This runs after onNext, so hideLoadingIndicator is called a second time on
                    // success.
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If a view method throws inside the error path, the exception is sent to
                        // Crashlytics instead of escaping the subscriber.
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    // For example: the first page (size 1) with 20 posts and 3 ads gives 20 posts
                    // plus any inline ads whose positions fit. A second page with 20 posts keeps
                    // those ads, appends 40 entries in total to originalList, and retries any ad
                    // not yet added against the longer list.
                    @Override
                    public void onNext(PostListResponse response) {
                        if (view == null || view.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                        // isAllDataLoaded reports this flag.
                        isSearchOk = true;
                        if (size == 1) {
                            ads = response.getAds();
                            adsTargetting = response.getAdsTargetting();
                            // Only a weak reference is kept. After this callback returns, nothing
                            // else in this class holds the response.
                            searchResponse = new WeakReference<>(response);
                            // The lists are cleared in place rather than replaced, so any
                            // reference the view holds to searchList stays the same object.
                            if (searchList != null) {
                                searchList.clear();
                                originalList.clear();
                            } else {
                                searchList = new ArrayList<>(0);
                                originalList = new ArrayList<>();
                            }
                            addToSearchList(response);
                        } else {
                            searchResponse = new WeakReference<>(response);
                            addToSearchList(response);
                        }
                        if (view == null || view.get() == null) {
                            return;
                        }
                        // searchResponse.get() cannot be null here because this method still holds the
                        // response. The stored page id is what the next page request passes back.
                        SearchPresenter.this.pagerId = searchResponse.get().getPageId();
                        // Passes the response's following value on to the view.
                        view.get().callDiscoverSucces(response.getFollowing());
                    }
                });
    }


    /**
     * Appends the page's posts to both lists, then goes through the ads list. Interstitials, and
     * every ADCOLONY ad, are shown through AdHelper right away. The other ads become Question rows
     * inserted before the post at their position.
     */
    private void addToSearchList(PostListResponse response) {
        // Reset before the null check, so this page's sponsored list is empty when there is no
        // searchList.
        sponsoredList = new ArrayList<>();
        if (searchList == null) {
            return;
        }

        for (Post p : response.getPostItems()) {
            // The null check runs first so that comparing the boxed brand id to 0 never unboxes a
            // null.
            if(p.getOwner().getBrandId()!= null  && p.getOwner().getBrandId() !=0) {
                    sponsoredList.add(p);
            }
            searchList.add(p);
            originalList.add(p);
        }

        //insert ads
        if (ads != null) {
            // These flags are local to one call. However many interstitials of a provider are
            // shown in one page, its counter goes up at most once. Two DFP interstitials give one
            // increaseCounterDFP.
            int dfpAdsShown = 0;
            int adcolonyAdsShown = 0;
            int admobAdsShown = 0;
            for (int i = 0; i < ads.size(); ++i) {
                Ads ad = ads.get(i);
                // The added flag lives on the shared Ads objects, so an ad whose position is past
                // the current post count waits for later pages. For example, position 25 with 20
                // posts is skipped; once a second page brings originalList to 40, it goes in
                // before the 25th post.
                if (!ad.getAdded()) {
                    // A provider with no case here is left unadded and is checked again on each
                    // later page.
                    switch (ad.getAdProviderName()) {
                        case DFP:
                            if (ad.isInterstitial()) {
                                AdHelper.getAdHelper().showAd(context.get(), ad, adsTargetting, null);
                                ad.setAdded(true);
                                if (dfpAdsShown == 0) {
                                    AdHelper.getAdHelper().increaseCounterDFP();
                                    dfpAdsShown = 1;
                                }

                            } else {
                                Question qAds = new Question();
                                qAds.setAd(ad);
                                qAds.setAdsTarget(adsTargetting);

                                // Positions start at 1: position 3 reads originalList.get(2), the
                                // third post. Its index is then looked up in searchList, because
                                // filter, empty-space and earlier ad rows shift the indices. The
                                // ad row goes directly before that post.
                                if (ad.getPositionInPage() <= originalList.size()) {
                                    Post p = originalList.get(ad.getPositionInPage() - 1);
                                    if (p != null) {
                                        int index = searchList.indexOf(p);
                                        searchList.add(index, qAds);
                                        ad.setAdded(true);
                                    }
                                }
                            }
                            break;
                        case ADCOLONY:
                            // ADCOLONY ads are shown right away whether or not they are
                            // interstitial, and are never inserted as rows.
                            AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                            ad.setAdded(true);
                            if (adcolonyAdsShown == 0) {
                                AdHelper.getAdHelper().increaseCounterAdcolony();
                                adcolonyAdsShown = 1;
                            }
                            break;
                        case ADMOB:
                            // MobileAds.initialize runs each time an ADMOB ad is processed, before
                            // it is shown or inserted.
                            MobileAds.initialize(context.get());
                            if (ad.isInterstitial()) {
                                AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                ad.setAdded(true);
                                if (admobAdsShown == 0) {
                                    AdHelper.getAdHelper().increaseCounterDFP();
                                    admobAdsShown = 1;
                                }
                            } else {
                                // Unlike the DFP inline row, this ADMOB row carries no targeting.
                                Question qAds = new Question();
                                qAds.setAd(ad);
                                if (ad.getPositionInPage() <= originalList.size()) {
                                    Post p = originalList.get(ad.getPositionInPage() - 1);
                                    if (p != null) {
                                        int index = searchList.indexOf(p);
                                        searchList.add(index, qAds);
                                        ad.setAdded(true);
                                    }
                                }
                            }
                            break;
                        case CUSTOM:
                            // CUSTOM ads always become inline rows and are placed by the same
                            // position lookup.
                            Question qAds = new Question();
                            qAds.setAd(ad);

                            if (ad.getPositionInPage() <= originalList.size()) {
                                Post p = originalList.get(ad.getPositionInPage() -1);
                                if (p != null) {
                                    int index = searchList.indexOf(p);
                                    searchList.add(index, qAds);
                                    ad.setAdded(true);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * searchResponse is set only in onNext, so call this after at least one page has arrived. It
     * returns false once the held response has been collected.
     */
    public boolean isShowMore() {
        if (searchResponse.get() == null) {
            return false;
        }
        return searchResponse.get().getShowMore();
    }


    /**
     * Removes only the instance stored by addFooter. If that row is absent, the list is unchanged.
     */
    public void removeFooter() {
        if (searchList == null) {
            return;
        }
        searchList.remove(footer);
    }

    /**
     * hasFooter only looks at the last element, so repeated calls add one footer while it stays
     * last. If posts are appended after it, the next call adds another footer at the end.
     */
    public void addFooter() {
        if (!hasFooter()) {
            footer = new Question();
            footer.setIsFooter(true);
            if (searchList == null) {
                return;
            }
            searchList.add(footer);
        }
    }

    /**
     * Every call puts a new empty-space row at index 0, with no check for duplicates. If called
     * after addFilterToSearch, this row sits above the filter.
     */
    public void addEmptySpace() {
        if (searchList == null) {
            return;
        }

        if (getAppSetting() == null) {
            return;
        }

        Question p = new Question();
        p.setIsEmptySpace(true);
        searchList.add(0, p);
    }


    /**
     * On an empty list, get(-1) throws IndexOutOfBoundsException, which is caught, so the result
     * is false.
     */
    private boolean hasFooter() {
        try {
            if (searchList == null) {
                return false;
            }
            return searchList.get(searchList.size() - 1).isFooter();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Clears only the two lists. The ads, pagerId, searchResponse, isSearchOk and the footer and
     * filter fields stay as they were.
     */
    public void clearSearch() {
        if (searchList != null) {
            searchList.clear();
        }
        if (originalList != null) {
            originalList.clear();
        }
    }

    /*
ReportQuestions
 */

    public void reportsQuestion(final Integer questionId, short reason) {
        // Sends a report with a reason code. Unlike the other question actions, this one shows no
        // loading indicator.
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.reportQuestions(questionId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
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
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // The dialog needs both the activity and the settings. If either is gone,
                        // the result is dropped without any UI.
                        if (context.get() == null) return;

                        if (getAppSetting() == null) {
                            return;
                        }

                        // The button only dismisses the dialog. Any exception from dismiss is
                        // swallowed.
                        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        };

                        // Closing the dialog triggers nothing further.
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };

                        // The error flag picks the dialog. An error dialog gets an empty second
                        // text; a plain message dialog gets the cancel button listener.
                        if (message.getError()) {
                            DialogHelper.showDialogError(context.get(),getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage(context.get(),getAppSetting(), message.getText(), cancelListener, dismissListener);
                        }
                    }
                });


    }


    /**
     * Closes a question and passes the original id with the server's Close result to the view. The
     * view updates the list item; the list is not touched here.
     */
    public void closeQuestion(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        // Subscribed on a new thread, with callbacks on the main thread, as in the other actions.
        dataSourceFactory.putQuestionsClose(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Close>() {
                    @Override
                    public  void onCompleted() {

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
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Close close) {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().onCloseSucces(id, close);

                    }
                });
    }

    /**
     * Deletes a question. onNext is empty, so the list is not changed here. The only sign of
     * success is the hidden indicator in onCompleted.
     */
    public void deleteQuestion(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSourceFactory.deleteQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public  void onCompleted() {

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
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Void unused) {

                    }
                });
    }

    /**
     * Disavows a question. It has the same indicator and error handling as deleteQuestion and
     * makes no change to the list.
     */
    public void disavowQuestion(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSourceFactory.disavowQuestion(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public  void onCompleted() {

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
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Void unused) {

                    }
                });
    }



    /**
     * Disavows an article. It follows the same steps as disavowQuestion, with the article
     * endpoint.
     */
    public void disavowArticle(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSourceFactory.disavowArticle(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public  void onCompleted() {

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
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Void unused) {

                    }
                });
    }


    /**
     * Follows a question. It shows the loading indicator, then shows the server's Message in an
     * error or plain dialog chosen by its error flag.
     */
    public void followQuestion(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSourceFactory.followQuestion(id)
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
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }

                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if (getAppSetting() == null) {
                            return;
                        }
                        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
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

                        // The same dialog choice as in reportsQuestion: an error dialog with an
                        // empty second text, or a plain dialog with a dismiss button.
                        if (message.getError()) {
                            DialogHelper.showDialogError(context.get(),getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage(context.get(), getAppSetting(), message.getText(), cancelListener, dismissListener);
                        }
                    }
                });

    }

    /**
     * Follows an article. It takes the same path as followQuestion with the article endpoint.
     */
    public void followArticle(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSourceFactory.followArticle(id)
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
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }

                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if (getAppSetting() == null) {
                            return;
                        }
                        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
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

                        if (message.getError()) {
                            DialogHelper.showDialogError(context.get(),getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage(context.get(), getAppSetting(), message.getText(), cancelListener, dismissListener);
                        }
                    }
                });

    }


    /**
     * Unfollows a question. Its indicator, error and dialog handling match followQuestion.
     */
    public void unfollowQuestion(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSourceFactory.unfollowQuestion(id)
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
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }

                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if (getAppSetting() == null) {
                            return;
                        }
                        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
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

                        if (message.getError()) {
                            DialogHelper.showDialogError(context.get(),getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage(context.get(),getAppSetting(), message.getText(), cancelListener, dismissListener);
                        }
                    }
                });
    }

    /**
     * Unfollows an article. Its handling matches unfollowQuestion.
     */
    public void unfollowArticle(final Integer id) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSourceFactory.unfollowArticle(id)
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
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }

                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;

                        if (getAppSetting() == null) {
                            return;
                        }
                        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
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

                        if (message.getError()) {
                            DialogHelper.showDialogError(context.get(),getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage(context.get(),getAppSetting(), message.getText(), cancelListener, dismissListener);
                        }
                    }
                });
    }


    /**
     * Hands the verification check to UserVerifiedHelper along with the current view. The callback
     * caches any returned user, saves it through AppSetting and then tells the view the verified
     * state.
     */
    public void checkIfUserVerify() {
        if (context.get() == null) {
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSourceFactory, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isVerified) {
                if (user != null) {
                    meProfile = user;
                    getAppSetting().setMeProfile(context.get(), meProfile);
                }
                // The view is checked again because the helper's callback can arrive after the
                // view has been collected.
                if (view != null && view.get() != null) {
                    view.get().isVerified(isVerified);
                }
            }
        });
    }

    /**
     * Requests a new verification message. On success, it shows a confirmation dialog through
     * DialogHelper.
     */
    public void resendVerification() {
        if (context.get() == null) {
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSourceFactory.postResendVerification().subscribeOn(Schedulers.newThread())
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

                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }

                    }

                    @Override
                    public void onNext(Void message) {
                        if (context.get() == null) return;

                        if (getAppSetting() == null) {
                            return;
                        }

                        // The dialog's listener does nothing, so closing the dialog has no further
                        // effect.
                        DialogHelper.showDialogResendVerification(context.get(), getAppSetting(),di -> {}
                        );
                    }
                });

    }

    /**
     * Returns null until the first page arrives. After that, it holds the id the caller passes to
     * the next search call.
     */
    public String getPagerId() {
        return pagerId;
    }

    /**
     * Becomes true once any page has arrived. It does not say whether more pages exist; isShowMore
     * reports that.
     */
    public boolean isAllDataLoaded() {
        return isSearchOk;
    }
}
