/*
 * Builds a feed's post list: each load method fetches one page from DataSourceFactory on a new
 * thread, handles it on the main thread and merges it into discoverList, the live list the view
 * renders, while originalList keeps only server posts so ad slots can be placed by page position.
 * Page 1 resets the lists and ads; later pages of several feeds append. Marker rows such as
 * headers, filters and the footer are spliced in by separate calls. Other methods send follow,
 * report, like, close and approval requests and answer through the view or a dialog. View, context
 * and settings are held weakly, so setView must come first and callbacks re-check them.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.StoryLastContentModel;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.DiscoverListView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance owns the mutable list state for one screen's feed; every load method writes to the
 * same discoverList, so loading two feeds into one presenter mixes or resets their rows depending
 * on page numbers.
 */
public class DiscoverListPresenterImpl implements DiscoverListPresenter {
	private final String TAG = "DiscoverListImpl";
    /**
     * Weak so a destroyed screen can be collected; every use checks both that setView has run
     * (non-null reference) and that the view is still alive (non-null get()).
     */
    private WeakReference<DiscoverListView> view;
    /**
     * The most recent page response, held weakly; isShowMore reads its show-more flag, so once the
     * response object is collected that flag is no longer available here.
     */
    private WeakReference<PostListResponse> discover;
    /**
     * Consulted by removeAtPosition(Integer) and removeRecomended; while it is null both return -1
     * before touching discoverList.
     */
    private ArrayList<Post> recomendedsList;
    /**
     * Ad slots for the current feed, replaced from the page-1 response and set to null by feeds
     * that carry no ads; addToDiscoveryList walks the whole list on every page and skips slots
     * whose added flag is already set.
     */
    private ArrayList<Ads> ads = new ArrayList<>();
    /**
     * Targeting data from the page-1 response, attached to DFP interstitials and to inline DFP
     * rows.
     */
    private AdsTarget adsTargetting;
    private AuthenticationFactory authFactory;
    private WeakReference<AppSetting> appSetting;
    private DataSourceFactory dataSourceFactory;
    /**
     * Read position in myRecommendedList used by getNextRecommended; reset to 0 on page 1 of
     * ad-carrying feeds.
     */
    private int recomendedsListIdx = 0;
    /**
     * The rows the view renders, in display order: server posts plus inserted ad, header, filter,
     * footer, empty-space and banner rows. Page 1 clears it in place rather than replacing it, so
     * a reference obtained through getDiscoverList stays the live list.
     */
    private ArrayList<Post> discoverList;
    /**
     * Only the server's posts, in arrival order and without inserted rows; ad positions are
     * counted against it so rows inserted earlier do not shift where later ads land.
     */
    private ArrayList<Post> originalList = new ArrayList<>();

    /**
     * Posts of the latest page whose owner has a non-zero brand id; addToDiscoveryList recreates
     * it on every page, so it never covers earlier pages.
     */
    private ArrayList<Post> sponsoredList;
    private ArrayList<Post> featuredList;
    private ArrayList<Post> myRecommendedList;

    /**
     * isAllDataLoaded needs both flags; this one starts true and nothing in this class changes it.
     */
    private boolean isRecommendedOk = true;
    /**
     * Becomes true on the first page delivered by any feed loader and is not reset afterwards.
     */
    private boolean isDiscoverOk = false;
	private boolean isFollowing;
	private WeakReference<Context> context;
	/**
	 * Cached profile filled by checkIfUserVerify or lazily by getUserProfile.
	 */
	private User meProfile;
	/**
	 * The footer row instance created by addFooter; removeFooter removes by this exact reference.
	 */
	private Question footer;
    /**
     * Most recently added filter row; removeFilter removes only this instance, so a filter row
     * added before it stays in the list.
     */
    private Post filter;
	/**
	 * Page id taken from the page-1 response of each feed and exposed through getPagerId and
	 * setPagerId.
	 */
	private String pagerId;

	/**
	 * The Context is later cast to BaseActivity and Activity for the no-wifi screen and dialogs,
	 * so it has to be an activity of that type.
	 */
	@Inject
    public DiscoverListPresenterImpl(AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context){
        this.authFactory = authFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

	/**
	 * Asks the view to rebuild its adapter only when the shared QuestionCounters singleton reports
	 * a count above zero; with a count of 0 nothing happens.
	 */
	@Override
	public void resume() {
		Log.v(TAG,"resume discover");
        if(QuestionCounters.getInstance().getCount() > 0) {
            if(view != null && view.get() != null) {
                view.get().reloadAdapter();
            }
        }
    }

    /**
     * Must be called before any load or action that needs the view; until then those methods
     * return without sending a request.
     */
    @Override
    public void setView(DiscoverListView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Guards run in order: a missing context returns silently, no connection shows the no-wifi
     * screen on the BaseActivity, and a missing view returns silently, so no request is made in
     * any of those cases. The loading indicator is shown only for page 1.
     */
    @Override
    public void loadDiscover(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

        if(view == null || view.get() == null) {
            return;
        }
        if(page == 1)
            view.get().showLoadingIndicator();

        // The request is subscribed on a fresh thread and observed on the main thread, so the list
        // mutations in onNext below happen on the main thread.
        dataSourceFactory.getDiscover(set, pageId, gender, returnTopicsFollowedByFriends, returnPolls, returnPrivates, topicIds, page, recommended, postType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    // On success onNext already hid the indicator, so this call only matters when
                    // the stream completes without emitting.
                    @Override
                    public void onCompleted() {
                        if(view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                    }

                    // Any exception thrown while reporting the error to the view is caught and
                    // recorded in Crashlytics instead of escaping the subscriber.
                    @Override
                    public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
                    }

                    @Override
                    public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+String.valueOf(page));
                        // Set on any delivered page, including one with no posts.
                        isDiscoverOk = true;

                        // Page 1 resets state: ads and targeting come from this response, the
                        // recommended cursor restarts, and both lists are cleared in place before
                        // the new posts are added. Stories and recommended users are then
                        // requested, each with its own loading indicator.
                        if(page == 1) {
                            ads = wrapperPosts.getAds();
                            adsTargetting = wrapperPosts.getAdsTargetting();
                            recomendedsListIdx = 0;
                            // The strong local wrapperPosts keeps this referent alive for the rest
                            // of onNext, so discover.get() just below is not null.
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                // originalList is cleared together with discoverList so ad
                                // positions on the new page 1 count from the first new post.
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            // Posts are merged before the page id is read and before the follow-up
                            // requests start.
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                            loadStoryLastContent();
                            loadRecommendedUsers();
                        } else {
                            // Later pages keep the page-1 ads list, so a slot whose position was
                            // beyond the first page can be placed now: a slot at position 25 with
                            // 20 posts is skipped on page 1, and once page 2 brings 20 more
                            // originalList holds 40 and the slot goes before post 25.
                            discover = new WeakReference<>(wrapperPosts);
                            addToDiscoveryList(wrapperPosts);
                        }
                        if(view != null && view.get() != null) {
                            // Passes the response's following and blocking values to the view for
                            // every delivered page.
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
    }

    /**
     * Recreates the sponsored, featured and recommended side lists, appends each post to both main
     * lists, then walks the ads list placing or showing any slot not yet added. The side lists are
     * recreated even when discoverList is null, which empties them for later lookups.
     */
    private void addToDiscoveryList(PostListResponse wrapperPosts) {
        sponsoredList = new ArrayList<>();
        featuredList = new ArrayList<>();
        myRecommendedList = new ArrayList<>();
        if(discoverList == null)
            return;
		// Each post must have an owner; a brand id of null or 0 marks it as not sponsored.
		for(Post question: wrapperPosts.getPostItems()) {
            if(question.getOwner().getBrandId() != null && question.getOwner().getBrandId() != 0) {
                sponsoredList.add(question);
            }
			// Sponsored posts are still appended at their own server position as well as being
			// collected.
			discoverList.add(question);
            originalList.add(question);
        }

		// Interstitials are shown right away; inline ads go before the post at their page position
		if(ads != null) {
            // Each flag limits its counter increment to once per call, even when several
            // interstitials of that provider are shown in the same pass.
            boolean isAdcolonyShown = false;
            boolean isAdMobShown = false;
            boolean isDfpShown = false;
            for(int n = 0 ; n < ads.size() ; n++) {
				Ads ad = ads.get(n);
                // Slots already shown or placed are skipped; that flag is what makes it safe to
                // walk the same ads list again on every appended page.
                if(!ad.getAdded()) {
                    // An ad provider without a case below is left untouched and keeps its added
                    // flag false.
                    switch (ad.getAdProviderName()) {
                        case ADMOB:
                            // The AdMob SDK initialization runs for each unadded AdMob slot,
                            // before either an interstitial or an inline placement.
                            MobileAds.initialize(context.get());
                            // Interstitials are shown immediately and never become rows in the
                            // list.
                            if(ad.isInterstitial()) {
                                AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                ad.setAdded(true);
                                if(!isAdMobShown) {
                                    // AdMob interstitials increment the same counter as DFP ones.
                                    AdHelper.getAdHelper().increaseCounterDFP();
                                    isAdMobShown = true;
                                }
                            } else {
                                // Inline ads become a Question row that carries the ad, so the
                                // adapter renders them alongside posts.
                                Question question = new Question();
                                question.setAd(ad);
                                // positionInPage is 1-based against originalList. Example:
                                // position 3 picks originalList index 2; if that post now sits at
                                // discoverList index 4 because of a header and an earlier ad, the
                                // ad row goes in at 4 and the post moves to 5. Larger positions
                                // wait for a later page.
                                if(ad.getPositionInPage() <= originalList.size()) {
                                    Post post = originalList.get(ad.getPositionInPage() - 1);
                                    if(post != null) {
                                        // indexOf matches by equals, finding where the target post
                                        // currently sits after any earlier insertions.
                                        int index = discoverList.indexOf(post);
                                        discoverList.add(index, question);
                                        ad.setAdded(true);
                                    }
                                }
                            }
                            break;
                        case DFP:
                            if(ad.isInterstitial()) {
                                // DFP interstitials receive the page-1 targeting data; AdMob ones
                                // are passed none.
                                AdHelper.getAdHelper().showAd(context.get(), ad, adsTargetting, null);
                                ad.setAdded(true);
                                if(!isDfpShown) {
                                    AdHelper.getAdHelper().increaseCounterDFP();
                                    isDfpShown = true;
                                }
                            } else {
                                Question question = new Question();
                                question.setAd(ad);
                                // Inline DFP rows carry targeting too, so the adapter can request
                                // the ad with it.
                                question.setAdsTarget(adsTargetting);
                                if(ad.getPositionInPage() <= originalList.size()) {
                                    Post post = originalList.get(ad.getPositionInPage() - 1);
                                    if(post != null) {
                                        int index = discoverList.indexOf(post);
                                        discoverList.add(index, question);
                                        ad.setAdded(true);
                                    }
                                }
                            }
                            break;
                        // AdColony ads are shown immediately whether or not they are marked
                        // interstitial, and are never inserted as rows.
                        case ADCOLONY:
                            AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                            ad.setAdded(true);
                            if(!isAdcolonyShown) {
                                AdHelper.getAdHelper().increaseCounterAdcolony();
                                isAdcolonyShown = true;
                            }
                            break;
                        // Custom ads are inline only, with no SDK call and no targeting.
                        case CUSTOM:
                            Question question = new Question();
                            question.setAd(ad);
                            if(ad.getPositionInPage() <= originalList.size()) {
                                Post post = originalList.get(ad.getPositionInPage() - 1);
                                if(post != null) {
                                    int index = discoverList.indexOf(post);
                                    discoverList.add(index, question);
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
     * Returns the first sponsored post not yet marked shown and marks it shown and recommended, so
     * repeated calls walk the list. Example: [A shown, B, C] returns B, then C, then null. It also
     * returns null when the default filter is off or the list is empty.
     */
    private Post getNextSponsoredQuestion() {
        if(sponsoredList == null) {
            return null;
        }
        if(getAppSetting() == null) {
            return null;
        }
        if(getAppSetting().isFilterDefault() && sponsoredList.size() > 0) {
            for(Post question : sponsoredList) {
                if(!question.isShown()) {
                    question.setShown(true);
                    question.setRecommended(true);
                    return question;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Same walk as getNextSponsoredQuestion over featuredList, marking each returned post shown
     * and recommended.
     */
    private Post getNextFeaturedQuestion() {
        if(featuredList == null) {
            return null;
        }
        if(getAppSetting() == null) {
            return null;
        }
        if(getAppSetting().isFilterDefault() && featuredList.size() > 0) {
            for(Post question : featuredList) {
                if(!question.isShown()) {
                    question.setShown(true);
                    question.setRecommended(true);
                    return question;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Unlike the sponsored and featured walks, this one advances a cursor instead of checking the
     * shown flag. Example: with two recommended posts and the cursor at 0, calls return the first,
     * then the second, then null until page 1 resets the cursor.
     */
    private Post getNextRecommended() {
        if(myRecommendedList == null) {
            return null;
        }
        if(getAppSetting() == null) {
            return null;
        }
        // Both the default filter and a remaining item are required; otherwise the cursor does not
        // move.
        if(getAppSetting().isFilterDefault() && myRecommendedList.size() > recomendedsListIdx) {
            Post recQuestion = myRecommendedList.get(recomendedsListIdx);
            recQuestion.setRecommended(true);
            recomendedsListIdx++;
            return recQuestion;
        }
        return null;
    }

    /**
     * Inserts the next sponsored post into discoverList at idx and returns it so the caller's
     * adapter can insert the same row; idx must lie between 0 and the list size or add throws.
     * Returns null and leaves the list alone when there is nothing to insert.
     */
    @Override
    public Post getNextSponsored(Integer idx) {
        if(sponsoredList == null) {
            return null;
        }
        if(getAppSetting() == null) {
            return null;
        }
        if(getAppSetting().isFilterDefault()) {
            Post nextQuestion = getNextSponsoredQuestion();
            if(nextQuestion != null) {
                discoverList.add(idx, nextQuestion);
                return nextQuestion;
            }
        }
        return null;
    }

    /**
     * Same as getNextSponsored, drawing from featuredList.
     */
    @Override
    public Post getNextFeatured(Integer idx) {
        if(featuredList == null) {
            return null;
        }
        if(getAppSetting() == null) {
            return null;
        }
        if(getAppSetting().isFilterDefault()) {
            Post nextQuestion = getNextFeaturedQuestion();
            if(nextQuestion != null) {
                discoverList.add(idx, nextQuestion);
                return nextQuestion;
            }
        }
        return null;
    }

	/**
	 * Works on the view passed in rather than the stored weak view, and only forwards the verified
	 * flag; the profile returned by the helper is not cached here.
	 */
	@Override
	public void isVerified(DiscoverListView view) {
		UserVerifiedHelper.isVerified(context.get(), view, dataSourceFactory, new UserVerifiedListener() {
			@Override
			public void onUserVerified(User meProfile, boolean isVerified) {
				view.isVerified(isVerified);
			}
		});
	}

	/**
	 * Caches and persists any profile the helper returns, then echoes fromType back to the view so
	 * it can tell which action asked for the check.
	 */
	@Override
	public void checkIfUserVerify(int fromType) {
		if (context == null || context.get() == null) {
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}

		UserVerifiedHelper.isVerified(context.get(), view.get(), dataSourceFactory, new UserVerifiedListener() {
			@Override
			public void onUserVerified(User meProfile, boolean isVerified) {
				if (meProfile != null) {
					DiscoverListPresenterImpl.this.meProfile = meProfile;
					// getUserProfile returns the profile just assigned, so the freshly fetched
					// profile is what gets saved into AppSetting.
					getAppSetting().setMeProfile(context.get(), getUserProfile());
				}

				if(view != null && view.get() != null) {
					view.get().onIfUserVerify(fromType, isVerified);
				}
			}
		});
	}

	/**
	 * Lazy lookup: cached field first, then the profile stored in AppSetting, and finally an empty
	 * User. The empty User is cached too, so later calls do not ask AppSetting again. Returns null
	 * only when the context is gone and nothing was cached.
	 */
	@Override
	public User getUserProfile() {
		if(meProfile == null) {
			if (context == null || context.get() == null) {
				return null;
			}
			if (getAppSetting() != null)
				meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);

			if(meProfile == null) {
                meProfile = new User();
			}
		}

		return meProfile;
	}

	/**
	 * Same guards, page-1 reset and append behavior as loadDiscover, against the expert-opinion
	 * source.
	 */
	@Override
	public void loadExpertOpinion(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		if(page == 1)
			view.get().showLoadingIndicator();

		dataSourceFactory.getExpertOpinion(set, pageId, gender, returnTopicsFollowedByFriends, returnPolls, returnPrivates, topicIds, page, recommended, postType)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+String.valueOf(page));
                        isDiscoverOk = true;

                        // Page 1 also chains the story and recommended-user loads, as in
                        // loadDiscover.
                        if(page == 1) {
                            ads = wrapperPosts.getAds();
                            adsTargetting = wrapperPosts.getAdsTargetting();
                            recomendedsListIdx = 0;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                            loadStoryLastContent();
                            loadRecommendedUsers();
                        } else {
                            discover = new WeakReference<>(wrapperPosts);
                            addToDiscoveryList(wrapperPosts);
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
					}
				});
	}

	/**
	 * Same flow as loadDiscover for the featured source, with only a page number and page id as
	 * request parameters.
	 */
	@Override
	public void loadFeatured(int page, String pageId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

        if(view == null || view.get() == null) {
            return;
        }
        if(page == 1)
            view.get().showLoadingIndicator();

        dataSourceFactory.getFeautred(page, pageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    @Override
                    public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
                    }

                    @Override
                    public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+page);
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = wrapperPosts.getAds();
                            adsTargetting = wrapperPosts.getAdsTargetting();
                            recomendedsListIdx = 0;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                            loadStoryLastContent();
                            loadRecommendedUsers();
                        } else {
                            discover = new WeakReference<>(wrapperPosts);
                            addToDiscoveryList(wrapperPosts);
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
    }

	/**
	 * Same flow as loadDiscover for the popular source, including the chained story and
	 * recommended-user loads on page 1.
	 */
	@Override
	public void loadPopular(int page, String pageId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		if(page == 1)
			view.get().showLoadingIndicator();

		dataSourceFactory.getPopular(page, pageId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+page);
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = wrapperPosts.getAds();
                            adsTargetting = wrapperPosts.getAdsTargetting();
                            recomendedsListIdx = 0;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                            loadStoryLastContent();
                            loadRecommendedUsers();
                        } else {
                            discover = new WeakReference<>(wrapperPosts);
                            addToDiscoveryList(wrapperPosts);
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
    }

	/**
	 * Same merge as loadDiscover, but page 1 does not chain the story or recommended-user loads.
	 */
	@Override
	public void loadReported(Integer page) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		if(page == 1)
			view.get().showLoadingIndicator();

		dataSourceFactory.getReported(page)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+String.valueOf(page));
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = wrapperPosts.getAds();
                            adsTargetting = wrapperPosts.getAdsTargetting();
                            recomendedsListIdx = 0;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                        } else {
                            discover = new WeakReference<>(wrapperPosts);
                            addToDiscoveryList(wrapperPosts);
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
    }

	/**
	 * The indicator is shown for every page here, not just page 1. The context guard above means
	 * getUserProfile returns a User here, so its gender can be read.
	 */
	@Override
	public void loadHeroInfluencer(int page, int pageSize) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.getHeroInfluencer(page, pageSize, getUserProfile().getGender())
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+page);
                        isDiscoverOk = true;

                        // Only page 1 is merged into the lists; for other pages the response only
                        // reaches the view through callDiscoverSucces.
                        if(page == 1) {
                            // Clearing ads makes addToDiscoveryList skip placement, and slots from
                            // a previously loaded feed are not carried over.
                            ads = null;
                            adsTargetting = null;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
	}

    /**
     * Same append behavior as loadFeatured, with the user's gender sent along; page 1 does not
     * chain the story or recommended-user loads.
     */
    @Override
    public void loadBibilens(int page, int pageSize) {
        if (context == null || context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) {
            return;
        }
        if(page == 1)
            view.get().showLoadingIndicator();

        // getUserProfile is non-null here because the context was checked above.
        dataSourceFactory.getBibilens(page, pageSize, getUserProfile().getGender())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    @Override
                    public void onCompleted() {
                        if(view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                    }

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

                    @Override
                    public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+page);
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = wrapperPosts.getAds();
                            adsTargetting = wrapperPosts.getAdsTargetting();
                            recomendedsListIdx = 0;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                        } else {
                            discover = new WeakReference<>(wrapperPosts);
                            addToDiscoveryList(wrapperPosts);
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
    }

    /**
     * Loads a single unpaged list, so every delivery resets the lists and there is no append path.
     */
    @Override
    public void loadRecommendedForYou() {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

        if(view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSourceFactory.getRecommendedForYou()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PostListResponse>() {
                    @Override
                    public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

                    @Override
                    public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
                    }

                    @Override
                    public void onNext(PostListResponse wrapperPosts) {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "complete call " + wrapperPosts.getPostItems().size());
                        isDiscoverOk = true;

                        // no ads in this list
                        ads = null;
                        // Clearing the targeting along with the ads keeps it from a previous feed
                        // out of later DFP rows.
                        adsTargetting = null;

                        discover = new WeakReference<>(wrapperPosts);
                        if (discoverList != null) {
                            discoverList.clear();
                            originalList.clear();
                        } else {
                            discoverList = new ArrayList<Post>(0);
                            originalList = new ArrayList<Post>();
                        }
                        addToDiscoveryList(wrapperPosts);
                        pagerId = discover.get().getPageId();

                        if(view != null && view.get() != null) {
                            // The follow-up loads run only while the view is alive, and before the
                            // view is told about the result.
                            loadStoryLastContent();
                            loadRecommendedUsers();
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
                    }
                });
    }

	/**
	 * On success the view receives the server's FollowContent; the indicator is hidden in both
	 * onNext and onCompleted.
	 */
	@Override
	public void followRecommendedUser(Integer userId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}

		view.get().showLoadingIndicator();
		dataSourceFactory.follow(userId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<FollowContent>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
							// Here the error is reported before the indicator is hidden, the
							// reverse of the other loaders.
							view.get().showGAGError(e);
							view.get().hideLoadingIndicator();
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(FollowContent content) {
						// Logged before the view check, so it appears even when the screen is
						// gone.
						Log.v("RecommendedUser" , "Followed successfully.");
						if(view == null || view.get() == null) {
							return;
						}
						view.get().hideLoadingIndicator();
						view.get().onUserFollowSucces(content);
					}
				});
	}

	/**
	 * Called on its own or chained after page 1 of a feed; a null or empty result is not
	 * forwarded, so the view keeps whatever it showed before.
	 */
	@Override
	public void loadRecommendedUsers() {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}

		view.get().showLoadingIndicator();
		dataSourceFactory.getRecommendedUsers()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<ArrayList<User>>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(ArrayList<User> wrapperUsers) {
						if(view != null && view.get() != null && wrapperUsers != null && wrapperUsers.size() > 0) {
                            view.get().callRecommendedUsersSuccess(wrapperUsers);
                        }
					}
				});
	}

	/**
	 * Shows the indicator for every page, and as with loadHeroInfluencer only page 1 is merged
	 * into the lists.
	 */
	@Override
	public void loadFollowedQuestions(Integer page, int pageSize) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.getFollowedQuestions(page, pageSize)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+String.valueOf(page));
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = null;
                            adsTargetting = null;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
					}
				});
	}

	/**
	 * Same flow as loadFollowedQuestions for followed articles: only page 1 is merged and ads are
	 * cleared.
	 */
	@Override
	public void loadFollowedArticles(Integer page, int pageSize) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.getFollowedArticles(page, pageSize)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+String.valueOf(page));
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = null;
                            adsTargetting = null;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                        }

                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
					}
				});
	}

	/**
	 * Requests the shopping-deals source; merging matches loadFollowedQuestions, with only page 1
	 * added to the lists.
	 */
	@Override
	public void loadContest(Integer page, int pageSize) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.getShoppingDeals(page, pageSize)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<PostListResponse>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG,"call on error "+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(PostListResponse wrapperPosts) {
                        if(view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                        Log.d(TAG,"complete call "+wrapperPosts.getPostItems().size());
                        Log.d(TAG,"complete call page"+String.valueOf(page));
                        isDiscoverOk = true;

                        if(page == 1) {
                            ads = null;
                            adsTargetting = null;
                            discover = new WeakReference<>(wrapperPosts);
                            if(discoverList != null) {
                                discoverList.clear();
                                originalList.clear();
                            } else {
                                discoverList = new ArrayList<Post>(0);
                                originalList = new ArrayList<Post>();
                            }
                            addToDiscoveryList(wrapperPosts);
                            pagerId = discover.get().getPageId();
                        }
                        if(view != null && view.get() != null) {
                            view.get().callDiscoverSucces(wrapperPosts.getFollowing(), wrapperPosts.getBlocking());
                        }
					}
				});
	}

	/**
	 * Stores a non-empty result in the StoryLastContentManager singleton and hands the view that
	 * singleton's stories; an empty or null result leaves the stored stories unchanged.
	 */
	@Override
	public void loadStoryLastContent() {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.getStoryLastContent()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<ArrayList<StoryLastContent>>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null)
							view.get().hideLoadingIndicator();
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            e.printStackTrace();
							Log.d(TAG, "call on error " + e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(ArrayList<StoryLastContent> storyLastContents) {
						if(view != null && view.get() != null && storyLastContents != null && storyLastContents.size() > 0) {
                            StoryLastContentModel storyLastContentModel = StoryLastContentManager.getInstance();
                            storyLastContentModel.setStories(storyLastContents);
                            view.get().callStoryLastContentSuccess(storyLastContentModel.getStories());
                        }
					}
				});
	}

	/**
	 * Creates both lists on first use so callers always get a non-null list; the returned object
	 * is the live list that later loads clear and refill.
	 */
	@Override
	public ArrayList<Post> getDiscoverList() {
		if(discoverList == null) {
			discoverList = new ArrayList<>();
			originalList = new ArrayList<>();
		}
		return discoverList;
	}

	/**
	 * Appends a footer row only when the last row is not already one, so repeated calls add a
	 * single footer. The footer field is replaced even when discoverList is null, in which case
	 * nothing is added.
	 */
	@Override
	public void addFooter() {
		if(!hasFooter()) {
			footer = new Question();
			footer.setIsFooter(true);
			if (discoverList == null) {
                return;
            }
			discoverList.add(footer);
		}
	}

	/**
	 * An empty list makes get(-1) throw, which is caught and reported as no footer.
	 */
	private boolean hasFooter() {
		boolean hasFooter = false;
		try {
			if (discoverList == null) {
                return false;
            }
			if(discoverList.get(discoverList.size() - 1).isFooter())
				hasFooter = true;
		} catch (Exception e) {}

		return hasFooter;
	}

	/**
	 * Only row 0 is examined, so a header sitting below a filter or banner row at the top is not
	 * detected; an empty list is caught as no header.
	 */
	private boolean hasHeader() {
		boolean hasHeader = false;
		try {
			if (discoverList == null) {
                return false;
            }
			if(discoverList.get(0).isHeader())
				hasHeader = true;
		} catch (Exception e) {}

		return hasHeader;
	}

	/**
	 * Inserts a question header at the top unless row 0 is already a header, copying the current
	 * default-filter setting onto it.
	 */
	@Override
	public void addHeaderToQuestion() {
		if(!hasHeader()) {
            if (discoverList == null) {
                return;
            }
			if(getAppSetting() == null) {
                return;
            }
			Question header = new Question();
			header.setIsHeader(true);
			header.setIsFilterDefault(getAppSetting().isFilterDefault());
			discoverList.add(0, header);
		}
	}

	/**
	 * Adds a header at the top on every call, with no check for an existing one, and marks it as
	 * not using the default filter.
	 */
	@Override
	public void addHeaderToMoreList() {
		if (discoverList == null) {
			return;
		}
		if(getAppSetting() == null) {
			return;
		}
		Question header = new Question();
		header.setHeaderMore(true);
		header.setIsFilterDefault(false);
		discoverList.add(0, header);
	}

	/**
	 * Builds the header as an Article, with its filter flag taken from the article default-filter
	 * setting.
	 */
	@Override
	public void addHeaderToArticle() {
		if(!hasHeader()) {
            if (discoverList == null) {
                return;
            }
			if(getAppSetting() == null) {
                return;
            }
			Article header = new Article();
			header.setIsHeader(true);
			header.setIsFilterDefault(getAppSetting().isFilterArticleDefault());
			discoverList.add(0, header);
		}
	}

	/**
	 * Same as addHeaderToQuestion, with the flag taken from the opinions default-filter setting.
	 */
	@Override
	public void addHeaderToBibilenOpinions() {
		if(!hasHeader()) {
            if (discoverList == null) {
                return;
            }
			if(getAppSetting() == null) {
                return;
            }
			Question header = new Question();
			header.setIsHeader(true);
			header.setIsFilterDefault(getAppSetting().isFilterBibilenOpinionsDefault());
			discoverList.add(0, header);
		}
	}

	/**
	 * Each call inserts another empty-space row at position 0, pushing any existing header down.
	 */
	@Override
	public void addEmptySpace() {
        if (discoverList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
		Question emptySpace = new Question();
		emptySpace.setIsEmptySpace(true);
		discoverList.add(0, emptySpace);
	}

	/**
	 * The new row replaces the filter field, so removeFilter will later remove this row.
	 */
	@Override
	public void addFilterToQuestion() {
        if (discoverList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
		filter = new Question();
		filter.setIsQuestionFilter(true);
		discoverList.add(0, filter);
	}

	/**
	 * Article-typed filter row, also recorded in the filter field for removeFilter.
	 */
	@Override
	public void addFilterToArticle() {
        if (discoverList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
        filter = new Article();
		filter.setIsArticleFilter(true);
		discoverList.add(0, filter);
	}

	/**
	 * Question-typed filter row for the opinions feed, recorded in the filter field like the
	 * others.
	 */
	@Override
	public void addFilterToBibilenOpinions() {
        if (discoverList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
        filter = new Question();
        filter.setFilterBibilenOpinions(true);
		discoverList.add(0, filter);
	}
	/**
	 * Removes by reference: before any filter was added the field is null and nothing is removed.
	 */
	@Override
	public void removeFilter() {
        if (discoverList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
		discoverList.remove(filter);
	}

	/**
	 * Removes the footer created by addFooter by reference; a footer from an earlier call that was
	 * already replaced in the field stays.
	 */
	@Override
	public void removeFooter() {
        if (discoverList == null) {
            return;
        }
		discoverList.remove(footer);
	}

	/**
	 * Places a banner row carrying the topic at the top; each call adds another.
	 */
	@Override
	public void addBrandBanner(Topic topic) {
        if (discoverList == null) {
            return;
        }
        if (getAppSetting() == null) {
            return;
        }
        Question question = new Question();
		question.setTopic(topic);
		question.setIsBrandBanner(true);
		discoverList.add(0, question);
	}

	/**
	 * Finds the first row whose id matches the post's id and removes it from discoverList only,
	 * leaving originalList unchanged; returns that row's index, or -1 when nothing matched or any
	 * exception was thrown, such as a row with a null id.
	 */
	@Override
	public int removeAtPosition(Post post) {
		try {
			if (discoverList == null) {
                return -1;
            }
			boolean found = false;
			int idx = -1;
            for(Post q : discoverList) {
                // Incremented before the comparison so idx equals the index of the row being
                // examined.
                idx++;
				if(q.getId().longValue() == post.getId().longValue()) {
					// Removing during a for-each is only allowed because the loop breaks
					// immediately; continuing would throw a ConcurrentModificationException that
					// the catch would turn into -1.
					discoverList.remove(idx);
                    found = true;
                    break;
				}
			}
			if(!found)
				idx = -1;
			return idx;
		} catch (Exception e) {}
		return -1;
	}

	/**
	 * Removes the first row with this id from both discoverList and originalList and then from
	 * recomendedsList, returning the discoverList index or -1. With recomendedsList null it
	 * returns -1 before removing anything.
	 */
	@Override
	public int removeAtPosition(Integer questionId) {
		try {
			if (discoverList == null) {
                return -1;
            }
			if (recomendedsList == null) {
                return -1;
            }
			boolean found = false;
			int idx = -1;
			for(Post q : discoverList) {
				idx++;
				if(q.getId().longValue() == questionId.longValue()) {
                    Post post = discoverList.get(idx);
                    discoverList.remove(idx);
                    // Keeping originalList in step means later ad positions count only remaining
                    // posts: removing the 2nd post moves a not-yet-placed slot at position 10 onto
                    // what used to be the 11th post.
                    originalList.remove(post);
					found = true;
                    break;
				}
			}
			if(!found)
				idx = -1;

			int recIdx = -1;
            for(Post q : recomendedsList) {
                recIdx++;
                if(q.getId().longValue() == questionId.longValue()) {
                    recomendedsList.remove(recIdx);
                    break;
                }
            }

			return idx;
		} catch (Exception e) {}
		return -1;
	}

	/**
	 * Matches only rows whose id fits and that are flagged recommended, removing from discoverList
	 * but not originalList. The returned index refers to discoverList and is -1 when no such row
	 * exists, even if the id was found in recomendedsList.
	 */
	@Override
	public int removeRecomended(Integer questionId) {
		try {
			if (discoverList == null) {
                return -1;
            }
			if (recomendedsList == null) {
                return -1;
            }
			boolean found = false;
			int idx = -1;
			for(Post q : discoverList) {
				idx++;
				if(q.getId().longValue() == questionId.longValue() && q.isRecommended()) {
					discoverList.remove(idx);
					found = true;
                    break;
				}
			}
			if(!found)
				idx = -1;

			boolean foundRecommended = false;
			int recIdx = -1;
			for(Post q : recomendedsList) {
				recIdx++;
				if(q.getId().longValue() == questionId.longValue()) {
                    recomendedsList.remove(recIdx);
                    foundRecommended = true;
                    break;
				}
			}
			// sponsored and featured lists are only cleaned when the post was a recommended one
			if(!foundRecommended)
				return idx;

            // A sponsored or featured list still null at this point throws, and the catch below
            // turns that into -1 even though the discoverList row was already removed.
            int sponsoredIdx = -1;
            for(Post q : sponsoredList) {
                sponsoredIdx++;
                if(q.getId().longValue() == questionId.longValue()) {
                    sponsoredList.remove(sponsoredIdx);
                    break;
                }
            }

            int featuredIdx = -1;
            for(Post q : featuredList) {
                featuredIdx++;
                if(q.getId().longValue() == questionId.longValue()) {
                    featuredList.remove(featuredIdx);
                    break;
                }
            }

			return idx;
		} catch (Exception e) {}
		return -1;
	}

	/**
	 * Reads the show-more flag of the latest page response; the weak reference must have been set
	 * by a load first.
	 */
	@Override
	public boolean isShowMore() {
		if (discover.get() == null) {
            return false;
        }
		return discover.get().getShowMore();
	}

	/**
	 * Builds a new weak reference from the application's component when none is stored; otherwise
	 * returns the stored referent, which is null once the settings object has been collected.
	 */
	@Override
	public AppSetting getAppSetting() {
		if(appSetting == null) {
			if (context == null || context.get() == null) {
				return null;
			}
			// Reaches the application through the activity, so the context must be an Activity
			// whose application is GAGApplication.
			GAGApplication application = (GAGApplication) (((Activity) context.get()).getApplication());
			appSetting = new WeakReference<>(application.getAppComponent().appsetting());
		}
		return appSetting.get();
	}

	@Override
	public void pause() {
	}


	/**
	 * No view is needed to start and no indicator is shown; the server's reply text is shown as an
	 * error dialog or a plain message dialog depending on its error flag.
	 */
	@Override
	public void reportsQuestion(Integer questionId, short reason) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		dataSourceFactory.reportQuestions(questionId, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                    Log.d(TAG,"report completed");
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if(view == null || view.get() == null) {
                        return;
                    }
                    Log.d(TAG,"report error"+e.getMessage());
                    view.get().showGAGError(e);
                } catch(final Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }

            @Override
            public void onNext(Message message) {
                // show alert nonreported or reported
                if (context == null || context.get() == null) {
                    return;
                }
                if (getAppSetting() == null) {
                    return;
                }

                // The click handler only dismisses the dialog and swallows any failure from
                // dismissing it.
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {}

                };
                // The dismiss listener does nothing; both dialog helpers are given one regardless.
                DialogInterface.OnDismissListener onDismissListener = dialog -> {};
                if(message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }
            }
        });
    }

	/**
	 * Same flow as reportsQuestion, sent to the article report endpoint.
	 */
	@Override
	public void reportsArticle(Integer articleId, short reason) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		dataSourceFactory.reportsArticle(articleId, reason)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Message>() {
					@Override
					public void onCompleted() {
						Log.d(TAG,"report completed");
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
							Log.d(TAG,"report error"+e.getMessage());
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Message message) {
						// show alert nonreported or reported
						if (context == null || context.get() == null) {
							return;
						}
						if (getAppSetting() == null) {
							return;
						}

						DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
							try {
								dialog.dismiss();
							} catch (Exception ex) {}

						};
						DialogInterface.OnDismissListener onDismissListener = dialog -> {};
						if(message.getError()) {
							DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
						} else {
							DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
						}
					}
				});
	}

	/**
	 * Shows the indicator and, on success, passes the question id and the server's Close result to
	 * the view; the indicator is hidden in onCompleted.
	 */
	@Override
	public void closeQuestion(Integer questionId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.putQuestionsClose(questionId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Close>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null) {
							view.get().hideLoadingIndicator();
							Log.d(TAG,"report completed");
						}
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG,"report error"+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Close close) {
                        if(view == null || view.get() == null) {
                            return;
                        }
						view.get().onCloseSucces(questionId, close);
					}
				});
	}

	/**
	 * Sends the delete and only hides the indicator or shows an error; success itself triggers
	 * nothing in the view, so any list update is left to the caller.
	 */
	@Override
    public void deleteQuestion(Integer postId) {
        if (context == null || context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSourceFactory.deleteQuestion(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if(view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d(TAG,"disavow completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG,"disavow error"+e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch(final Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void voidObj) {

                    }
                });
	}

	/**
	 * Same shape as deleteQuestion: indicator on, request, indicator off, error to the view,
	 * nothing on success.
	 */
	@Override
	public void disavowQuestion(Integer questionId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.disavowQuestion(questionId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Void>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null) {
							view.get().hideLoadingIndicator();
							Log.d(TAG,"disavow completed");
						}
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG,"disavow error"+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Void voidObj) {

					}
				});
	}

	/**
	 * Article counterpart of disavowQuestion, with the same empty success handler.
	 */
	@Override
	public void disavowArticle(Integer articleId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.disavowArticle(articleId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Void>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null) {
							view.get().hideLoadingIndicator();
							Log.d(TAG,"disavow completed");
						}
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG,"disavow error"+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Void voidObj) {

					}
				});
	}

	/**
	 * The server's reply text is always shown in a dialog, styled as an error when its error flag
	 * is set.
	 */
	@Override
	public void followQuestion(Integer questionId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.followQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if(view != null && view.get() != null) {
                    view.get().hideLoadingIndicator();
                    Log.d(TAG,"follow completed");
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if(view == null || view.get() == null) {
                        return;
                    }
                    Log.d(TAG,"follow error"+e.getMessage());
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch(final Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }

            @Override
            public void onNext(Message message) {
                if (context == null || context.get() == null) {
                    return;
                }
                if (getAppSetting() == null) {
                    return;
                }

                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {}

                };
                DialogInterface.OnDismissListener onDismissListener = dialog -> {};
                if(message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }
            }
        });
	}

	/**
	 * Same dialog handling as followQuestion for the unfollow request.
	 */
	@Override
	public void unfollowQuestion(Integer questionId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.unfollowQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if(view != null && view.get() != null) {
                    view.get().hideLoadingIndicator();
                    Log.d(TAG,"unfollow completed");
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if(view == null || view.get() == null) {
                        return;
                    }
                    Log.d(TAG,"unfollow error"+e.getMessage());
                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch(final Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }

            @Override
            public void onNext(Message message) {
                if (context == null || context.get() == null) {
                    return;
                }
                if (getAppSetting() == null) {
                    return;
                }

                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {}

                };
                DialogInterface.OnDismissListener onDismissListener = dialog -> {};
                if(message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }
            }
        });
	}

	/**
	 * Article counterpart of followQuestion with the same dialog handling.
	 */
	@Override
	public void followArticle(Integer articleId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.followArticle(articleId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Message>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null) {
							view.get().hideLoadingIndicator();
							Log.d(TAG,"follow completed");
						}
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG,"follow error"+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Message message) {
						if (context == null || context.get() == null) {
							return;
						}
						if (getAppSetting() == null) {
							return;
						}

						DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
							try {
								dialog.dismiss();
							} catch (Exception ex) {}

						};
						DialogInterface.OnDismissListener onDismissListener = dialog -> {};
						if(message.getError()) {
							DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
						} else {
							DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
						}
					}
				});
	}

	/**
	 * Article counterpart of unfollowQuestion with the same dialog handling.
	 */
	@Override
	public void unfollowArticle(Integer articleId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}
		view.get().showLoadingIndicator();

		dataSourceFactory.unfollowArticle(articleId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Message>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null) {
							view.get().hideLoadingIndicator();
							Log.d(TAG,"unfollow completed");
						}
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG,"unfollow error"+e.getMessage());
							view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Message message) {
						if (context == null || context.get() == null) {
							return;
						}
						if (getAppSetting() == null) {
							return;
						}

						DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
							try {
								dialog.dismiss();
							} catch (Exception ex) {}

						};
						DialogInterface.OnDismissListener onDismissListener = dialog -> {};
						if(message.getError()) {
							DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
						} else {
							DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
						}
					}
				});
	}

	/**
	 * The request carries only the post id; isLiked is the caller's value and is stored, after
	 * success, in the QuestionLikeCounters singleton under that id. The counter is updated only
	 * while the view is alive, and no indicator is shown.
	 */
	@Override
	public void postLiked(Integer postId, boolean isLiked) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		dataSourceFactory.questionLike(postId)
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
                    if(view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch(final Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }

            @Override
            public void onNext(Void voidObj) {
                if(view != null && view.get() != null) {
                    QuestionLikeCounters likeCounters = QuestionLikeCounters.getInstance();
                    QuestionLikeCounter likeCounter = likeCounters.getAlwaysQuestionCounterForId(postId);
                    likeCounter.setLiked(isLiked);
                    likeCounters.addQuestionLikeCounter(likeCounter);
                    view.get().onLikedSucces(postId);
                }
            }
        });
	}

    /**
     * Shows the indicator and picks the article or question approval endpoint by isArticle; the
     * indicator is hidden in onNext or onError since onCompleted does nothing.
     */
    @Override
    public void postApprovedItem(Integer postId, boolean isArticle) {
        if (context == null || context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        view.get().showLoadingIndicator();

        if (isArticle) {
            dataSourceFactory.postApprovedArticle(postId)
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
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (final Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void voidObj) {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                view.get().onApproveReportedPageSuccess(postId);
                            }
                        }
                    });
        } else {
            dataSourceFactory.postApprovedQuestion(postId)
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
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (final Throwable t) {
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void voidObj) {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                view.get().onApproveReportedPageSuccess(postId);
                            }
                        }
                    });
        }
    }

    /**
     * Records the liked state in the same QuestionLikeCounters singleton used for posts, keyed by
     * the article id.
     */
    @Override
	public void postArticleLiked(Integer articleId, boolean isLiked) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		dataSourceFactory.articleLike(articleId)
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
                            if(view == null || view.get() == null) {
                                return;
                            }
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Void voidObj) {
						if(view != null && view.get() != null) {
							QuestionLikeCounters likeCounters = QuestionLikeCounters.getInstance();
							QuestionLikeCounter likeCounter = likeCounters.getAlwaysQuestionCounterForId(articleId);
							likeCounter.setLiked(isLiked);
							likeCounters.addQuestionLikeCounter(likeCounter);
							view.get().onLikedSucces(articleId);
						}
					}
				});
	}

	/**
	 * A dialog appears only for a successful reply with non-null text; a reply flagged as an error
	 * is dropped silently, and transport errors go to the view.
	 */
	@Override
	public void putNotification(String key, boolean value, String notificationToken) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		dataSourceFactory.putNotification(key, value, notificationToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                Log.d(TAG,"call on Completed ");
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if(view == null || view.get() == null) {
                        return;
                    }
                    Log.d(TAG,"call on error "+e.getMessage());
                    view.get().showGAGError(e);
                } catch(final Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }

            @Override
            public void onNext(Message message) {
                if(view != null && view.get() != null && !message.getError() && message.getText() != null) {
                    DialogHelper.showDialogSimpleMessage((BaseActivity)context.get(), getAppSetting(), message.getText(),(dialog, which) -> {

                    }, dialog -> {
                    });
                }
            }
        });
	}

	/**
	 * On success shows the resend-verification dialog; the indicator is hidden in onCompleted or
	 * onError.
	 */
	@Override
	public void resendVerification() {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		if(view == null || view.get() == null) {
			return;
		}

		view.get().showLoadingIndicator();

		dataSourceFactory.postResendVerification()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Void>() {
					@Override
					public void onCompleted() {
						if(view != null && view.get() != null) {
							view.get().hideLoadingIndicator();
						}
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Void voidObj) {
						if (context == null || context.get() == null) {
							return;
						}
						if (getAppSetting() == null) {
							return;
						}
						DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialogInterface) {
							}
						});
					}
				});
	}

	/**
	 * Sends the dismiss without an indicator and without a view check at the start; success does
	 * nothing, failures go to the view.
	 */
	@Override
	public void dismissQuestion(Integer questionId) {
		if (context == null || context.get() == null) {
			return;
		}

		if (!Utility.isInternetAvailable(context.get())) {
			((BaseActivity) context.get()).showNoWifi(false);
			return;
		}

		dataSourceFactory.postQuestionsDismiss(questionId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Void>() {
					@Override
					public void onCompleted() {
						Log.d(TAG,"dismiss completed");
					}

					@Override
					public void onError(Throwable e) {
						try {
                            if(view == null || view.get() == null) {
                                return;
                            }
							Log.d(TAG,"report error"+e.getMessage());
							view.get().showGAGError(e);
						} catch(final Throwable t) {
							FirebaseCrashlytics.getInstance().recordException(t);
						}
					}

					@Override
					public void onNext(Void voidObj) {
					}
				});
	}

    /**
     * Looks only at featuredList of the latest page, comparing ids with equals, so a post with a
     * null id throws.
     */
    @Override
    public boolean isFeatured(Integer questionId) {
        if(featuredList == null) {
            return false;
        }
        for(Post question: featuredList) {
            if (question.getId().equals(questionId))
                return true;
        }
        return false;
    }

    /**
     * Looks only at sponsored posts from the latest page, since the list is recreated on each
     * merge.
     */
    @Override
    public boolean isSponsored(Integer questionId) {
        if(sponsoredList == null) {
            return false;
        }
        for(Post question: sponsoredList) {
            if (question.getId().equals(questionId))
                return true;
        }
        return false;
    }

    @Override
	public void destroy() {

	}

	/**
	 * Returns the live ads list, which may be null after feeds that clear it.
	 */
	@Override
	public ArrayList<Ads> getAds() {
		return ads;
	}

	@Override
    public AuthenticationFactory getAuthenticationFactory() {
        return authFactory;
    }

	@Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

	@Override
	public String getPagerId() {
		return pagerId;
	}

	@Override
	public void setPagerId(String pagerId) {
		this.pagerId = pagerId;
	}

	/**
	 * True once any feed delivered a page, given that isRecommendedOk stays true.
	 */
	@Override
	public boolean isAllDataLoaded() {
		return isDiscoverOk && isRecommendedOk;
	}

}
