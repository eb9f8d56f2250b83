/*
 * Drives a RecyclerView that mixes post cards with ads, filter panels, headers, a load-more footer
 * and horizontal strips of topics, stories and recommended users, all backed by one list of Post
 * objects. getItemViewType maps flags on each Post, plus the whereDoesItComeFrom screen code, to a
 * view-type constant. onCreateViewHolder inflates the matching layout and holder subclass, and
 * onBindViewHolder tests the flags again and hands the downcast holder to the generate method for
 * that row kind. Taps, menu choices and filter submissions go to the DiscoverOnItemClickListener;
 * filter state lives in AppSetting or the SearchFilterParams singleton, and like, answer-count and
 * topic changes made elsewhere are read back from singletons during binding. The Context is held
 * weakly, so many steps stop early once it is gone, and the item list is the caller's own list,
 * which the adapter edits in place.
 */
package com.cyranor.gag.view.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.model.ReportReasons;
import com.cyranor.gag.data.model.SearchFilterParams;
import com.cyranor.gag.data.model.SearchFilterTime;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.StoryLastContentModel;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.TopicChanged;
import com.cyranor.gag.data.model.TopicChangedList;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.fragment.search.SearchFragment;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;
import com.cyranor.gag.view.interfaces.DiscoverStoryClickListener;
import com.cyranor.gag.view.interfaces.DiscoverTopicClickListener;
import com.cyranor.gag.view.interfaces.ModerateTopicActionsClickListener;
import com.cyranor.gag.view.interfaces.RecommendedUserClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every specialised holder extends the base ViewHolder declared below, so the adapter is typed on
 * that base class and each generate method downcasts to the subclass it needs. A cast is only
 * valid when onCreateViewHolder built that subclass for the same position.
 */
public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and used as case labels in onCreateViewHolder.
     * Only uniqueness matters: Java rejects duplicate case labels, and the values are not declared
     * in numeric order (ArticleFilter is 8 and SearchFilter 9, BibilenOpinionsFilter 14 and
     * HeaderContest 15). Adding a row kind means a new distinct value, a branch in
     * getItemViewType, a case in onCreateViewHolder and a branch in onBindViewHolder.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;
    public static final int Header = 2;
    public static final int Filter = 3;
    public static final int BrandBanner = 4;
    public static final int EmptySpace = 5;
    public static final int DfpAd = 6;
    public static final int Topics = 7;
    public static final int SearchFilter = 9;
    public static final int ArticleFilter = 8;
    public static final int Story = 10;
    public static final int RecommendedUser = 11;
    public static final int HeaderHeroInfluencer = 12;
    public static final int HeaderBibilen = 13;
    public static final int HeaderContest = 15;
    public static final int BibilenOpinionsFilter = 14;

    /**
     * Held weakly so the adapter does not keep its Activity alive. get() can return null once the
     * Activity is collected, which is why so many paths below check it and return early, sometimes
     * leaving part of a row unbound.
     */
    private WeakReference<Context> context;

    /**
     * The caller's list itself, not a copy. Removals made by setUpdatePostReported change the
     * caller's list too, and positions handed to callbacks index into this same list.
     */
    private ArrayList<Post> items;
    private DiscoverOnItemClickListener callback;
    private ReportReasons reportReasons;
    private int girlsColor;
    private int guysColor;
    /**
     * The strip adapter from the most recent recommended-users bind. Each such bind replaces it,
     * so updateFollowUserData always refreshes the strip bound last.
     */
    private RecommendedUsersAdapter recommendedUsersAdapter;
    /**
     * Prefix joined in front of each owner's avatar path to build the URL that Glide loads. For
     * example, a domain D and an avatar path P give the request D + P, with no separator added.
     */
    private String avatarDomain;
    private AppSetting appSetting;
    /**
     * Screen code compared with Constants such as FEATURED_LIST, QUESTION_LIST, ARTICLE_LIST,
     * REPORTED_LIST and UNANSWERED_LIST. It decides the header height, whether empty rows become
     * the topic carousel, which header-more layout is used, the reported-reason section, the
     * approve menu item and whether the unanswered label row is hidden.
     */
    private int whereDoesItComeFrom;
    /**
     * Topic pre-selected in the topic dialogs of the question, article and opinion filter panels.
     * It is seeded by the constructor, and all three panels read and overwrite this one field, so
     * a choice made in one panel pre-selects the same topic the next time any of the three dialogs
     * opens.
     */
    private Topic selectedTopic;
    /**
     * Topic chosen in the search filter panel. A null value means "no topic": picking the
     * placeholder entry resets it to null, and the apply button then clears the topic in
     * SearchFilterParams.
     */
    private Topic selectedFilterTopic;
    /**
     * Time-period entry chosen in the search panel. While null, the apply button leaves the stored
     * time period unchanged.
     */
    private SearchFilterTime selectedFilterTime;
    /**
     * Sort entry chosen in the search panel. While null, the apply button leaves the stored sort
     * unchanged.
     */
    private SearchFilterTime selectedFilterSort;
    private int selectedReport;
    private boolean tooltipShown = false;
    private ModerateTopicActionsClickListener moderateTopicActionsClickListener;
    private View centerView;

    /**
     * Stores the collaborators and reads the report reasons and avatar domain from appSetting, so
     * appSetting must not be null. The list, callback and listener are kept by reference, and the
     * moderate-topic listener may be null, which the change-topic click checks.
     */
    public DiscoverAdapter(Context context, ArrayList<Post> items, DiscoverOnItemClickListener callback,
                           AppSetting appSetting, Topic selectedTopic, int whereDoesItComeFrom,
                           ModerateTopicActionsClickListener moderateTopicActionsClickListener) {
        try {
            // Create a TypedValue reference
            TypedValue outValue = new TypedValue();
            // Get the theme attribute
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        } catch (Exception e) {
            // Do nothing
        }
        this.moderateTopicActionsClickListener = moderateTopicActionsClickListener;
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        // Report reasons and the avatar domain are read once here, so later changes in AppSetting
        // do not reach this adapter until a new one is built.
        this.reportReasons = appSetting.getReportReasons();
        guysColor = ColorHelper.getColor(context, R.color.blue);
        girlsColor = ColorHelper.getColor(context, R.color.pink);
        avatarDomain = appSetting.getUserAvatarDomain();
        this.appSetting = appSetting;
        this.selectedTopic = selectedTopic;
        this.whereDoesItComeFrom = whereDoesItComeFrom;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Both filter
     * panels for articles and opinions share one layout and holder class, while Normal and the
     * default branch use different card layouts. Every code that getItemViewType returns has its
     * own case, so the default branch is reached only for other values.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // No holder is built once the Activity has been collected; null is returned instead.
        if (context.get() == null)
            return null;

        switch (viewType) {
            case Normal: {
                // The poll-options label is translated once at inflation, because
                // generateNormalItem never sets it again on rebinding.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.post_list_item_row, parent, false);
                TextView tv = view.findViewById(R.id.tv_show_poll_options);
                tv.setText(appSetting.translate("show-poll-options", context.get(), R.string.show_poll_options));
                return new ViewHolder(view);
            }
            case Topics: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_topics, parent, false);
                return new TopicViewHolder(view);
            }
            case DfpAd: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_ad, parent, false);
                // The ad holder gets the Activity context directly, as its constructor creates ad
                // views that need it.
                return new AdViewHolder(view, context.get());
            }
            case Footer: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recomended_list_item_more, parent, false);
                return new ViewHolder(view);
            }
            // The header starts collapsed; onBindViewHolder later decides, per screen and filter
            // state, whether to show it and how tall it is.
            case Header: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_list_header, parent, false);
                TextView title = view.findViewById(R.id.tv_filter);
                title.setText(appSetting.translate("filter-applied-label", context.get(), R.string.filter_applied_label));
                TextView clear = view.findViewById(R.id.tv_clear);
                clear.setText(appSetting.translate("clear-button", context.get(), R.string.clear_button));
                RelativeLayout rootHeader = view.findViewById(R.id.rl_root_header);
                // Hidden at inflation so that a header on a screen without its own branch in
                // onBindViewHolder stays collapsed.
                rootHeader.setVisibility(View.GONE);
                return new ViewHolder(view);
            }
            case Filter: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_questions, parent, false);
                return new QuestionFilterViewHolder(view);
            }
            case BrandBanner: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_brandbanner_item, parent, false);
                return new BrandBannerViewHolder(view);
            }
            case EmptySpace: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_emptyspace, parent, false);
                return new ViewHolder(view);
            }
            case ArticleFilter: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_live_feed, parent, false);
                return new ArticleFilterViewHolder(view);
            }
            // Reuses the article panel's layout and holder; only the AppSetting fields that
            // generateBibilenOpinionsFilterItem reads and writes differ.
            case BibilenOpinionsFilter: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_live_feed, parent, false);
                return new ArticleFilterViewHolder(view);
            }
            case SearchFilter: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_search, parent, false);
                return new SearchFilterViewHolder(view);
            }
            case Story: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.post_list_stories_item, parent, false);
                return new StoriesItemViewHolder(view);
            }
            case RecommendedUser: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommended_users_list_item, parent, false);
                return new RecommendedUsersViewHolder(view);

            }
            case HeaderHeroInfluencer: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_hero_influencer_header, parent, false);
                return new HeroInfluencerItemViewHolder(view);
            }
            // The contest header wires its own click in its constructor, so binding it needs no
            // extra step.
            case HeaderContest:{
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_contest_header, parent, false);
                return new ContestItemViewHolder(view);
            }
            case HeaderBibilen: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_bibilen_header, parent, false);
                return new BibilenItemViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recomended_list_item, parent, false);
                TextView tv = view.findViewById(R.id.tv_show_poll_options);
                tv.setText(appSetting.translate("show-poll-options", context.get(), R.string.show_poll_options));
                return new ViewHolder(view);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Post post = items.get(position);

        if (post.isFooter()) {
            // footer reached (load more)
            callback.onClick(position);
        } else if (post.isHeader()) {
            // Filter apply header on discover fragment.
            //only show header if there's more than 1 result
            if (post.isFilterDefault()) {
                // With the default filter the header shrinks to an 8dp spacer and hides its clear
                // button.
                holder.getLlClear().setVisibility(View.GONE);
                holder.getRlRootHeader().setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Utility.convertDpToPixel(8));
                holder.getRlRootHeader().setLayoutParams(params);

            } else {
                // On question, article and opinion lists with a non-default filter, the header
                // becomes a 48dp bar with the clear button. The "filter applied" label shows only
                // when the list holds more than this header, for example a size of 1 hides it.
                if (whereDoesItComeFrom == Constants.QUESTION_LIST
                        || whereDoesItComeFrom == Constants.ARTICLE_LIST
                        || whereDoesItComeFrom == Constants.BIBILEN_OPINIONS_LIST) {
                    holder.getLlClear().setVisibility(View.VISIBLE);
                    holder.getTvFilter().setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
                    holder.getRlRootHeader().setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Utility.convertDpToPixel(48));
                    holder.getRlRootHeader().setLayoutParams(params);

                } else if (whereDoesItComeFrom == Constants.FEATURED_LIST || SearchFragment.SEARCH == whereDoesItComeFrom) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Utility.convertDpToPixel(0));
                    params.setMargins(0, Utility.convertDpToPixel(10), 0, 0);
                    holder.getRlRootHeader().setLayoutParams(params);
                    holder.getRlRootHeader().setVisibility(View.GONE);
                }
            }

            // The clear listener is set on every header bind, whichever branch ran above.
            holder.getLlClear().setOnClickListener(v -> callback.onClickClear());

        } else if (post.isQuestionFilter()) {
            // Question Filter Item.
            generateQuestionFilterItem((QuestionFilterViewHolder) holder, post, position);
        } else if (post.isArticleFilter()) {
            // Live feed Filter Item.
            generateArtilceFilterItem((ArticleFilterViewHolder) holder, post, position);
        } else if (post.isFilterBibilenOpinions()) {
            // Bibilen opinions Filter Item.
            generateBibilenOpinionsFilterItem((ArticleFilterViewHolder) holder, post, position);
        } else if (post.isSearchFilter()) {
            // Search panel state comes from SearchFilterParams rather than AppSetting.
            generateSearchFilterItem((SearchFilterViewHolder) holder, post, position);
        } else if (post.isBrandBanner()) {
            // Brand Banner Item.
            generateBrandBannerItem((BrandBannerViewHolder) holder, post, position);
        } else if (post.isStoryItems()) {
            // story item.
            generateStoryItem((StoriesItemViewHolder) holder, post, position);
        } else if (post.getAd() != null) {
            // Dfp Ad Item.
            generateAdItem((AdViewHolder) holder, post, position);
        } else if (post.isRecommendedUserItems()) {
            // Recommended users are shown in a horizontal strip with its own adapter.
            generateRecommendedUserItem((RecommendedUsersViewHolder) holder, post, position);

        } else if (whereDoesItComeFrom == Constants.FEATURED_LIST
                && appSetting.getFeaturedListTopicsPos() != null
                && post.isEmpty()) {
            // This test repeats the one in getItemViewType, which is what makes the
            // TopicViewHolder cast match.
            generateTopicItem((TopicViewHolder) holder, post, position);

        } else if (whereDoesItComeFrom == Constants.QUESTION_LIST
                && appSetting.getQuestionsListTopicsPos() != null
                && post.isEmpty()) {
            // Same carousel binding as the featured list, used when the question list has a topics
            // position set.
            generateTopicItem((TopicViewHolder) holder, post, position);

        } else if (post.isEmptySpace()) {
            // empty item in myActivityFragment.
        } else if (whereDoesItComeFrom == Constants.HERO_INFLUENCER_LIST && post.isHeaderMore()) {
            // hero influencer header row, nothing to bind.
        } else if (whereDoesItComeFrom == Constants.BIBILEN_LIST && post.isHeaderMore()) {
            // bibilen header row, nothing to bind.
        } else {
            // Normal Item
            if (items.size() > 1 && post.getId() != null && items.get(1).getId() != null
                    && getItem(0) == post.getId()) {
                centerView = holder.llAll;
            }
            generateNormalItem(holder, post, position);
        }
    }

    /**
     * A new AdManagerAdView and AdView are created on every bind, replacing those from the
     * holder's constructor, and then either a new request starts or a view stored on the Ads
     * object from an earlier bind is reattached. The Ads object keeps the loaded view across
     * recycling, so a post's ad is requested only once while its newRequest flag is false.
     */
    private void generateAdItem(AdViewHolder holder, Post post, int position) {

        if (context.get() == null)
            return;

        if (post.getAd() != null) {

            holder.adView = new AdManagerAdView(context.get()); // dfp
            holder.adViewAdmob = new AdView(context.get()); // admob

            // Full width, wrapped height and an 8dp bottom margin, centred in its parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;

            int bottomMargin = Utility.convertDpToPixel(8);

            params.setMargins(0, 0, 0, bottomMargin);
            holder.getAdContainer().setLayoutParams(params);
            // Cleared before anything is added so a recycled holder does not keep the previous
            // row's ad next to the new one.
            holder.getAdContainer().removeAllViews();
            holder.getAdContainer().setVisibility(View.VISIBLE);


            // if AD type is DFP start loading
            if (post.getAd().getAdProviderName() == Ads.AdType.DFP) {
                // if AD has to make new request
                if (post.getAd().getNewRequest()) {
                    // The unit id comes from the ad's code; the request below is built only after
                    // the sizes are set.
                    holder.adView.setAdUnitId(post.getAd().getCode());

                    // One AdSize per configured entry, in list order, so the server may fill any
                    // of them. Sizes 320x50 and 300x250 give a two-element array holding both.
                    AdSize sizes[] = new AdSize[post.getAd().getSizes().size()];
                    for (int i = 0; i < post.getAd().getSizes().size(); i++) {
                        sizes[i] = new AdSize(post.getAd().getSizes().get(i).getWidth(), post.getAd().getSizes().get(i).getHeight());
                    }

                    holder.adView.setAdSizes(sizes);
                    // Without targeting data the method returns after the sizes are set but before
                    // loading or adding the view. newRequest stays true, so the container stays
                    // empty and the next bind tries again.
                    if (post.getAdsTarget() == null) {
                        return;
                    }
                    // Each custom key takes its value from the post's targeting object; all seven
                    // are sent with every request.
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                            .addCustomTargeting("xperLevel", post.getAdsTarget().getXperLevel())
                            .addCustomTargeting("postInfo", post.getAdsTarget().getPostInfo())
                            .addCustomTargeting("gender", post.getAdsTarget().getGender())
                            .addCustomTargeting("age", post.getAdsTarget().getAge())
                            .addCustomTargeting("markedAs", post.getAdsTarget().getMarkedAs())
                            .addCustomTargeting("topics", post.getAdsTarget().getTopics())
                            .addCustomTargeting("showAllAds", post.getAdsTarget().getShowAllAds())
                            .build();
                    holder.adView.loadAd(adRequest);
                    // Clearing newRequest and storing the view makes later binds of this post
                    // reuse the loaded ad instead of requesting again.
                    post.getAd().setNewRequest(false);
                    post.getAd().setmAdView(holder.adView);
                    holder.getAdContainer().addView(holder.adView);
                } else {

                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the stored ad view is detached from whichever container held
                    // it before it is added here.
                    holder.adView = post.getAd().getmAdView();
                    if (holder.adView.getParent() != null) {
                        ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
                    }
                    holder.getAdContainer().addView(holder.adView);
                }
                // if AD type is ADMOB start loading
            } else if (post.getAd().getAdProviderName() == Ads.AdType.ADMOB) {

                if (post.getAd().getNewRequest()) {

                    holder.adViewAdmob.setAdUnitId(post.getAd().getCode());

                    // The loop overwrites adSize on each pass, so only the final entry counts:
                    // sizes 320x50 then 300x250 give 300x250. An empty list falls back to
                    // AdSize.BANNER.
                    if (post.getAd().getSizes().size() > 0) {
                        // use the last size
                        AdSize adSize = new AdSize(0, 0);
                        for (int i = 0; i < post.getAd().getSizes().size(); i++) {
                            adSize = new AdSize(post.getAd().getSizes().get(i).getWidth(), post.getAd().getSizes().get(i).getHeight());
                        }

                        holder.adViewAdmob.setAdSize(adSize);

                    } else {
                        // default size

                        holder.adViewAdmob.setAdSize(AdSize.BANNER);
                    }


                    AdRequest adRequest = new AdRequest.Builder().build();
                    holder.adViewAdmob.loadAd(adRequest);
                    post.getAd().setNewRequest(true);
                    post.getAd().setmAdViewAdmob(holder.adViewAdmob);
                    holder.getAdContainer().addView(holder.adViewAdmob);
                } else {
                    holder.adView = post.getAd().getmAdView();

                    if ((ViewGroup) holder.adView.getParent() != null) {
                        ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
                    }
                    holder.getAdContainer().addView(holder.adView);
                }
                // if Ad type is custom start loading
            } else if (post.getAd().getAdProviderName() == Ads.AdType.CUSTOM) {


                // Custom ads are raw HTML shown in a WebView with JavaScript on and built-in zoom
                // controls off.
                if (post.getAd().getNewRequest()) {
                    holder.adWebView = new WebView(context.get());
                    holder.adWebView.getSettings().setBuiltInZoomControls(false);
                    holder.adWebView.getSettings().setJavaScriptEnabled(true);
                    // The ad code is the page itself; an empty base URL and an empty history URL
                    // are passed, with UTF-8 text/html.
                    holder.adWebView.loadDataWithBaseURL("",
                            post.getAd().getCode(),
                            "text/html",
                            "UTF-8", "");
                    holder.adWebView.setBackgroundColor(context.get().getResources().getColor(R.color.gray_comment));

                    // Only ACTION_MOVE events are consumed before the WebView sees them, so the ad
                    // cannot scroll its own content; down and up events still reach it, so taps on
                    // the ad work.
                    holder.adWebView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return event.getAction() == MotionEvent.ACTION_MOVE;
                        }
                    });

                    // Stored on the Ads object so the next bind reattaches the same WebView
                    // instead of loading the HTML again.
                    post.getAd().setNewRequest(false);
                    post.getAd().setmAdWebView(holder.adWebView);

                    holder.adContainer.addView(holder.adWebView);
                } else {
                    // The stored WebView is detached from its old parent first, for the same
                    // single-parent rule as the DFP view.
                    holder.adWebView = post.getAd().getmAdWebView();

                    if ((ViewGroup) holder.adWebView.getParent() != null) {
                        ((ViewGroup) holder.adWebView.getParent()).removeView(holder.adWebView);
                    }

                    holder.adContainer.addView(holder.adWebView);

                }
            } else if (post.getAd().getAdProviderName() == Ads.AdType.NONE) {
                // hide this ad item
                holder.getAdContainer().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one post card. A topic change recorded elsewhere is applied before the topic name is
     * shown, and locally stored like and answer counts are merged in before icons and counts are
     * drawn. Because holders are recycled, each block sets both the shown and hidden state of the
     * views it touches. Almost all work sits inside one try whose catch only prints the stack
     * trace, so any exception stops the bind part-way and leaves the rest of the card as the
     * previous post left it.
     */
    @SuppressLint("SetTextI18n")
    public void generateNormalItem(final ViewHolder holder, final Post post, @SuppressLint("RecyclerView") final int position) {

        if (context.get() != null) {
            boolean currentFragmentActivity = context.get() instanceof Activity;
        }

        // Impressions of sponsored or featured posts are tracked on every bind, so a card scrolled
        // away and back is tracked again. Both Boolean flags are checked for null before unboxing.
        if ((post.getSponsored() != null && post.getSponsored())
                || (post.getFeatured() != null && post.getFeatured())) {


            AnalyticsHelper.trackFeaturedImpression(post.getId(),
                    post.getType() == Constants.POST_ARTICLE);

        }
        // prepare the topic view
        try {
            // TopicChangedList is a singleton keyed by post id. A pending change is applied once:
            // the post gets the new topic, loses its edit right, and the change is marked consumed
            // so later binds leave the post alone.
            TopicChanged topicChangedForId = TopicChangedList.getInstance().getTopicChangedForId(post.getId());

            if (topicChangedForId != null) {
                if (topicChangedForId.isChanged()) {
                    post.setTopic(topicChangedForId.getTopic());
                    post.setCanEditTopic(false);
                    topicChangedForId.setChanged(false);
                }
            }


        // The topic shown by AppSetting's rules wins; otherwise the post's own topic is used,
        // which must then be non-null.
        if (post.getDisplayedTopic(appSetting) != null) {
            holder.getTvTopic().setText(post.getDisplayedTopic(appSetting).getName());
        } else {
            holder.getTvTopic().setText(post.getTopic().getName());
        }


        // prepare the post item type icons (stored locally)
        // if there is no image to be shown:
        if (post.getPrimaryImageThumbUrl() != null) {
            // if image (thumb) url is empty string
            if (TextUtils.isEmpty(post.getPrimaryImageThumbUrl())) {
                holder.getIvItemBadge().setVisibility(View.GONE); // hide normal icon
                holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE); // show icon to the left of title
                holder.getIvItemBadgeToLeftTitle().setImageResource(post.getTypeIcon()); // set icon
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Utility.convertDpToPixel(24), 0, Utility.convertDpToPixel(12));
                holder.getRlTopicTimeContainer().setLayoutParams(params);
            } else {
                holder.getIvItemBadge().setVisibility(View.VISIBLE);
                holder.getIvItemBadgeToLeftTitle().setVisibility(View.GONE);
                holder.getIvItemBadgeToLeftTitle().setImageResource(post.getTypeIcon());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Utility.convertDpToPixel(12), 0, Utility.convertDpToPixel(12));
                holder.getRlTopicTimeContainer().setLayoutParams(params);
            }
        } else { // if image url is null
            holder.getIvItemBadge().setVisibility(View.GONE);
            holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
            holder.getIvItemBadgeToLeftTitle().setImageResource(post.getTypeIcon());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utility.convertDpToPixel(24), 0, Utility.convertDpToPixel(12));
            holder.getRlTopicTimeContainer().setLayoutParams(params);
        }

        holder.getTvTitle().setText(Utility.htmlEscapeWithSmiles(post.getTitle()));
        // Long-press copies the shown title, and returning true marks the event handled so the
        // press does not also count as a click.
        holder.getTvTitle().setOnLongClickListener(view -> {
            if (context.get() == null)
                return true;

            Utility.copyToClipboard(context.get(), holder.getTvTitle().getText().toString(),
                    appSetting.translate("text-copied", context.get(), R.string.text_copied));

            return true;
        });
        // Title, description and later the whole card all open the post through the same callback.
        holder.getTvTitle().setOnClickListener(view -> callback.onPostClick(post));
        holder.getTvDescription().setOnClickListener(view -> callback.onPostClick(post));

        if (post.getHighlighted()) {
            holder.getRlRecommendedTop().setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white));
            holder.getTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.color.white));
        } else {
            holder.getTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.color.white));
        }

        // show the top label row when the post has one
        if (checkTopVisibility(post)) {
            holder.getRlRecommendedTop().setVisibility(View.VISIBLE);
            holder.getIv_line_recommended().setVisibility(View.VISIBLE);
        } else {
            holder.getRlRecommendedTop().setVisibility(View.GONE);
            holder.getIv_line_recommended().setVisibility(View.GONE);
        }
        // set item badge
        holder.getIvItemBadge().setImageResource(post.getTypeIcon());

        if (context.get() == null) {
            return;
        }
        // The reported section shows only on the reported list, with text such as "3 - reason"
        // built from the count and the last reason. When either value is null the text from the
        // previous bind of this holder stays.
        if (whereDoesItComeFrom == Constants.REPORTED_LIST) {
            holder.getRvReportedSection().setVisibility(View.VISIBLE);
            if (post.getReportCount() != null && post.getLastReportedReason() != null) {
                holder.getTxtReportedReasonSection().setText(post.getReportCount() + " - "
                        + post.getLastReportedReason().getReason());
            }
        } else {
            holder.getRvReportedSection().setVisibility(View.GONE);
        }

        // Sponsored Question
        if (post.getOwner().getBrandId() != null && post.getOwner().getBrandId() != 0) {
            holder.getRlRecommendedTop().setVisibility(View.GONE);
            holder.getTvRecommendedLabel().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
            holder.getIvRecommended().setImageResource(R.drawable.ic_new_sponsored);
            // Highlighted question
        } else if (post.getHighlighted()) {
            holder.getTvRecommendedLabel().setText(appSetting.translate("highlight_question", context.get(), R.string.highlight_question));
            holder.getIvRecommended().setImageResource(R.drawable.ic_question_oftheday);
            // Popular question
        } else if (post.getFeaturedPopular()) {
            holder.getTvRecommendedLabel().setText(appSetting.translate("popular-question", context.get(), R.string.popular_question));
            holder.getIvRecommended().setImageResource(R.drawable.ic_new_popular);
            holder.getIvRecommended().setVisibility(View.VISIBLE);
            // Contest question
        } else if (post.getContest() && (BuildConfig.isKS || BuildConfig.isKSDev)) {
            Log.i("contest if", "generateNormalItem: in if");
            holder.getTvRecommendedLabel().setText(appSetting.translate("contest-question", context.get(), R.string.contest_question_title));
            holder.getIvRecommended().setImageResource(R.drawable.ic_contest_purple);
            holder.getIvRecommended().setVisibility(View.VISIBLE);
            // Recommended First opinion Question
        } else if (post.getFeatured() && post.isFirstOpinable()) {
            holder.getTvRecommendedLabel().setText(appSetting.translate("recommended_first_post", context.get(), R.string.recommended_first_post));
            holder.getIvRecommended().setImageResource(R.drawable.ic_first_question_post);
            // Recommended Trending Question
        } else if (post.getFeatured() & post.getFeaturedTrending()) {
            holder.getTvRecommendedLabel().setText(appSetting.translate("featured_trending", context.get(), R.string.featured_trending));
            holder.getIvRecommended().setImageResource(R.drawable.ic_trending);
            // Recommended Unanswered Question
        } else if (post.getFeatured() && post.getGuyAnswerCount() == 0 && post.getGirlAnswerCount() == 0) {
            holder.getTvRecommendedLabel().setText(appSetting.translate("recommended_unanswered", context.get(), R.string.recommended_unanswered));
            holder.getIvRecommended().setImageResource(R.drawable.ic_question_oftheday);
            if (whereDoesItComeFrom == Constants.UNANSWERED_LIST) {
                holder.getRlRecommendedTop().setVisibility(View.GONE);
                holder.getIv_line_recommended().setVisibility(View.GONE);
            }
            // Recommended Video Desctiption
        } else if (post.getFeatured() && post.getFeaturedVideo()) {
            holder.getIvRecommended().setImageResource(R.drawable.ic_video);
            String videoLabel = appSetting.translate("featured_video", context.get(), R.string.featured_video);
            holder.getTvRecommendedLabel().setText(videoLabel);
            // Recommended Description
        } else if (post.getFeatured()) {
            holder.getIvRecommended().setImageResource(R.drawable.ic_question_oftheday);
            String mytakeLabel = appSetting.translate("featured-mytake", context.get(), R.string.featured_mytake);
            String questionLabel = appSetting.translate("featured-question", context.get(), R.string.featured_question);
            // A featured article gets the "featured-mytake" label and any other featured type the
            // "featured-question" label.
            holder.getTvRecommendedLabel().setText(post.getType() == Constants.POST_ARTICLE ? mytakeLabel : questionLabel);
            // Recommended
        } else if (post.isRecommended()) {
            holder.getTvRecommendedLabel().setText(appSetting.translate("recommended-icon-label", context.get(), R.string.recommended_icon_label));
            holder.getIvRecommended().setImageResource(R.drawable.ic_new_recommended);
            // Normal
        } else {
            holder.getTvRecommendedLabel().setText("");
            holder.getIvRecommended().setImageResource(android.R.color.transparent);
        }

        //*********************************************************************************************
        // reset usertype views.
        int userTypeImg = post.getOwner().getUserTypeImage();
        if (userTypeImg != 0) {
            holder.getTvUserType().setBackgroundResource(userTypeImg);
            holder.getTvUserType().setVisibility(View.VISIBLE);
            holder.getTvUserType().setText("");

            float pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.get().getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = holder.getTvUserType().getLayoutParams();
            layoutParams.width = (int) pixel;
            holder.getTvUserType().setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams tvUserNameLayoutParams = (RelativeLayout.LayoutParams) holder.getTvUserName().getLayoutParams();
            tvUserNameLayoutParams.setMargins(Utility.convertDpToPixel(5), 0, 0, 0);
            holder.getTvUserName().setLayoutParams(tvUserNameLayoutParams);
        } else {
            holder.getTvUserType().setBackgroundResource(0);
            holder.getTvUserType().setVisibility(View.GONE);
            holder.getTvUserType().setText("");
            ViewGroup.LayoutParams layoutParams = holder.getTvUserType().getLayoutParams();
            layoutParams.width = 0;
            holder.getTvUserType().setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams tvUserNameLayoutParams = (RelativeLayout.LayoutParams) holder.getTvUserName().getLayoutParams();
            tvUserNameLayoutParams.setMargins(0, 0, 0, 0);
            holder.getTvUserName().setLayoutParams(tvUserNameLayoutParams);
        }
        //*********************************************************************************************


            // dismiss featured question icon
        holder.getIvDismiss().setOnClickListener(view -> {
            try {
                // The bound post is passed to the callback, and any exception is ignored.
                callback.dismissPosition(post);
            } catch (Exception e) {

            }
        });

        // if post has any descriptions
        if (post.getContent() != null) {
            holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(post.getContent()));
            holder.getTvDescription().setVisibility(View.VISIBLE);
            holder.getTvDescription().setMovementMethod(LinkMovementMethod.getInstance());
            holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(post.getContent()));
            // CustomLinkMovementMethod takes the Context cast to Activity, so this card requires
            // an Activity context; a ClassCastException would end the bind through the outer
            // catch. This second call replaces the LinkMovementMethod set just above.
            holder.getTvDescription().setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), new CustomTabActivityHelper()));
            holder.getTvDescription().setVisibility(View.VISIBLE);
            // Long-press copies the description text with the same handling as the title.
            holder.getTvDescription().setOnLongClickListener(view -> {
                if (context.get() == null)
                    return true;

                Utility.copyToClipboard(context.get(), holder.getTvDescription().getText().toString(),
                        appSetting.translate("text-copied", context.get(), R.string.text_copied));

                return true;
            });

            if (post.getContent().length() == 0) {
                holder.getTvDescription().setVisibility(View.GONE);
            }

            // post content is null
        } else {
            holder.getTvDescription().setText("");
            holder.getTvDescription().setVisibility(View.GONE);
        }


        // set primary image url (large primary image) & show video player
        if (!TextUtils.isEmpty(post.getPrimaryImageThumbUrl())) {

                holder.getImage().setVisibility(View.VISIBLE);

                if (context.get() == null) {
                    return;
                }
                Glide.with(context.get())
                        .load(post.getPrimaryImageThumbUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new BitmapImageViewTarget(holder.getImage()) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                if (post.getMediaContent() == 1) {
                                    holder.frame_video_content.setVisibility(View.VISIBLE);

                                } else {
                                    holder.frame_video_content.setVisibility(View.GONE);
                                }
                                // set the image bitmap
                                holder.getImage().setImageBitmap(resource);
                            }
                        });
            } else {

                // Post doesn't have an image
                holder.frame_video_content.setVisibility(View.GONE);
                holder.getImage().setVisibility(View.GONE);
            }

            String userName;
            if (post.getOwner().getAge() != null) {
                userName = post.getOwner().getUserName();
            } else {
                userName = post.getOwner().getUserName();
            }
            // Date text comes from getPostedOnElapsed, while the log line prints the raw posted-on
            // value.
            holder.getTvDate().setTextColor(ColorHelper.getColor(context.get(), R.color.post_topic_title_color));
            holder.getTvDate().setText(post.getPostedOnElapsed());
            Log.d("PostedOn", " ---> " + post.getPostedOn());
            // First pass over the tags for influencers; the owner blocks below and the editor
            // check later may override these settings.
            if (post.getIsOwnerInfluencer()) {
                holder.getTvTagInfluencer().setVisibility(View.VISIBLE);
                holder.getTvUserAge().setVisibility(View.VISIBLE);
                holder.getTvXper().setVisibility(View.GONE);
                holder.getTvTagEditor().setVisibility(View.GONE);
            } else {
                holder.getTvTagInfluencer().setVisibility(View.GONE);
                holder.getTvUserAge().setVisibility(View.VISIBLE);
                holder.getTvXper().setVisibility(View.VISIBLE);
                holder.getTvXper().setText(holder.getTvXper().getText());
            }

            // Hide settings if sponsored
            if (post.getOwner().getBrandId() != null && post.getOwner().getBrandId() != 0) {
                holder.getTvTagSponsored().setVisibility(View.VISIBLE);
                holder.getTvXper().setVisibility(View.GONE);
                holder.getTvUserAge().setVisibility(View.GONE);
                holder.txtBibilenTag.setVisibility(View.GONE);
                holder.txtBibilenExpertiseArea.setVisibility(View.GONE);
                // User
            } else {
                // reset color for Topic title
                holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_topic_title_color));

                holder.getTvTagSponsored().setVisibility(View.GONE);
                holder.txtBibilenExpertiseArea.setVisibility(View.GONE);
                holder.txtBibilenTag.setVisibility(View.GONE);
                // Anonymous owners show the anonymous age text with no start margin, and xper is
                // hidden.
                if (post.getIsAnonymous()) {
                    holder.getTvUserAge().setVisibility(View.VISIBLE);
                    holder.getTvXper().setVisibility(View.GONE);

                    holder.getTvUserAge().setText(post.getOwner().getAgeAnonymous());
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    holder.getTvUserAge().setLayoutParams(params);
                } else if (post.getOwner().isBibilen()) {
                    holder.getTvTagInfluencer().setVisibility(View.GONE);
                    holder.getTvUserAge().setVisibility(View.GONE);
                    holder.getTvXper().setVisibility(View.GONE);
                    holder.txtBibilenTag.setVisibility(View.VISIBLE);
                    holder.txtBibilenExpertiseArea.setVisibility(View.VISIBLE);
                    // Expertise text longer than 25 characters keeps its first 24 and gains "...".
                    // A 30-character text shows 27 characters; a text of exactly 25 is shown
                    // whole.
                    String expertiseArea = "";
                    if (post.getOwner() != null && post.getOwner().getExpertiseArea() != null) {
                        if (post.getOwner().getExpertiseArea().length() > 25) {
                            expertiseArea = post.getOwner().getExpertiseArea().substring(0, 24) + "...";
                        } else {
                            expertiseArea = post.getOwner().getExpertiseArea();
                        }
                    }
                    holder.txtBibilenExpertiseArea.setText(expertiseArea);
                } else if (post.getIsOwnerInfluencer()) {
                    // Influencers show getUserAgeMho in the xper slot only when it is non-empty,
                    // and the age view gets an 8dp start margin.
                    if (!TextUtils.isEmpty(post.getOwner().getUserAgeMho())) {
                        holder.getTvXper().setVisibility(View.VISIBLE);
                        holder.getTvXper().setText(post.getOwner().getUserAgeMho());
                    } else {
                        holder.getTvXper().setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                    params.setMargins(Utility.convertDpToPixel(8), 0, 0, 0);
                    holder.getTvUserAge().setLayoutParams(params);

                } else {
                    // Regular owners show their xper text from getUserXperMho.
                    holder.getTvXper().setText(post.getOwner().getUserXperMho());
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                    params.setMargins(Utility.convertDpToPixel(8), 0, 0, 0);
                    holder.getTvUserAge().setLayoutParams(params);
                }
            }
            // Anonymous posts replace the name with the translated anonymous label. Otherwise the
            // age text is the translated "age_user" label, a space and the owner's age, so a label
            // L and an age of 25 give "L 25". The last setMargins call leaves an 8dp start margin.
            if (post.getIsAnonymous()) {
                holder.getTvUserName().setText(appSetting.translate("anonymous-me", context.get(), R.string.anonymous_me));
                holder.getTvUserAge().setText(post.getOwner().getAgeAnonymous());
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                holder.getTvUserAge().setLayoutParams(params);
            } else {
                holder.getTvUserName().setText(userName);
                String userAge = "";
                if (post.getIsAnonymous()) {
                    userAge = post.getOwner().getUserAge();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    holder.getTvUserAge().setLayoutParams(params);

                } else {
                    userAge = appSetting.translate("age_user", context.get(), R.string.age_user);
                    userAge = userAge + " " + post.getOwner().getUserAge();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    holder.getTvUserAge().setLayoutParams(params);
                }
                holder.getTvUserAge().setText(userAge);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams();
                params.setMargins(Utility.convertDpToPixel(8), 0, 0, 0);
                holder.getTvUserAge().setLayoutParams(params);
            }

        // Runs after the owner blocks, so an editor who is not an influencer always ends with only
        // the editor tag: xper, age and the other two tags are hidden.
        if (post.getOwner().getIsEditor() && !post.getIsOwnerInfluencer()) {
            holder.getTvTagEditor().setVisibility(View.VISIBLE);
            holder.getTvXper().setVisibility(View.GONE);
            holder.getTvUserAge().setVisibility(View.GONE);
            holder.getTvTagInfluencer().setVisibility(View.GONE);
            holder.getTvTagSponsored().setVisibility(View.GONE);
        } else {
            holder.getTvTagEditor().setVisibility(View.GONE);
        }


            // Anonymous posts get a placeholder avatar and badges chosen by gender. A gender that
            // matches neither constant changes nothing, so the images from the previous bind of
            // this holder remain.
            if (post.getIsAnonymous()) {
                switch (post.getOwner().getGender()) {
                    case Constants.GENDER_FEMALE: { // Female
                        holder.getAvatar().setImageResource(R.drawable.anonymousfph);
                        holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                        break;
                    }
                    case Constants.GENDER_MALE: { // Male
                        holder.getAvatar().setImageResource(R.drawable.anonymousmph);
                        holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                        break;
                    }
                }


            } else {
                switch (post.getOwner().getGender()) {
                    case Constants.GENDER_FEMALE: { // Female
                        holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                        break;
                    }
                    case Constants.GENDER_MALE: { // Male
                        holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                        break;
                    }
                }

                // The Context is checked again just before Glide, because Glide.with needs a live
                // Context.
                if (context.get() == null) {
                    return;
                }
                // The avatar URL is the domain plus the owner's avatar path. The placeholder is
                // the female image only for the female constant and the male image for any other
                // gender value.
                Glide.with(context.get())
                        .load(avatarDomain + post.getOwner().getAvatar())
                        .asBitmap()
                        .placeholder(post.getOwner().getGender() == Constants.GENDER_FEMALE
                                ? R.drawable.anonymousfph
                                : R.drawable.anonymousmph)
                        .into(holder.getAvatar());

            }

            // Brand owners override the gender badges chosen above, since this runs after both
            // switches.
            if (post.getOwner().getIsBrand()) {
                holder.ivBadge.setImageResource(R.drawable.ic_brand_profile_badge);
                holder.getPostAvatarStroke().setImageResource(R.drawable.ic_brand_story_badge);
            }

            // Ring and badge are exclusive: with unseen last content the story ring shows and the
            // badge hides; otherwise the ring is INVISIBLE, keeping its space, and the badge
            // shows.
            holder.getPostAvatarStroke().setVisibility(post.getOwner().isHasUserLastContent() ? View.VISIBLE : View.INVISIBLE);
            holder.ivBadge.setVisibility(post.getOwner().isHasUserLastContent() ? View.GONE : View.VISIBLE);

            // Anonymous posts get null listeners so a recycled holder does not keep a listener
            // that opens the previous owner's profile. The position tested here is the one
            // captured at bind time.
            if (!items.get(position).getIsAnonymous()) {
                holder.getAvatar().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!items.get(position).getIsAnonymous()) {
                            // The first tap on a ringed avatar opens the last content and clears
                            // the flag locally, hiding the ring, so the next tap opens the profile
                            // instead.
                            if (post.getOwner().isHasUserLastContent()) {
                                post.getOwner().setHasUserLastContent(false);
                                holder.getPostAvatarStroke().setVisibility(View.INVISIBLE);
                                callback.onProfileClickWithLastContent(post.getOwner().getUserLastContentId(), post.getOwner().getUserLastContentType());
                            } else {
                                callback.onProfileClick(post.getOwner());
                            }
                        }
                    }
                });

                holder.getTvUserName().setOnClickListener(view -> callback.onProfileClick(post.getOwner()));
            } else {
                holder.getAvatar().setOnClickListener(null);
                holder.getTvUserName().setOnClickListener(null);
            }

            holder.getLlAll().setOnClickListener(view -> callback.onPostClick(post));
            // Bibilen opinion icon

            if (post.isHasBibilenOpinion()) {
                holder.imgBibilen.setVisibility(View.VISIBLE);
            } else {
                holder.imgBibilen.setVisibility(View.GONE);
            }

            // if poll set badge icon
            if (post.getIsPoll()) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_poll);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_poll);
            }
            if (post.isEcomPost() && post.geteComPostType() == Constants.ECOM_PRODUCT_REVIEW) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_ecom_product);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_ecom_product);
            }

            if (post.isEcomPost() && post.geteComPostType() == Constants.ECOM_SHOPPING_LIST) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_bagde_ecom_list);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_bagde_ecom_list);
            }

            // The change-topic icon passes the topic id, post id, type and row position to the
            // moderation listener, so setUpdateTopic can later update that row. Types other than
            // question and article leave postType at 0, and no call is made; a null listener is
            // skipped too.
            if (post.isCanEditTopic()) {
                holder.imgChangeTopic.setVisibility(View.VISIBLE);
                holder.imgChangeTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int postType = 0;
                        if (post.getType() == Constants.POST_QUESTION) {
                            postType = Constants.POST_QUESTION;
                        } else if (post.getType() == Constants.POST_ARTICLE) {
                            postType = Constants.POST_ARTICLE;
                        }
                        if(moderateTopicActionsClickListener != null && postType!=0) {
                            moderateTopicActionsClickListener.getModerateTopicsFromAdapter(post.getTopic().getId(),
                                    post.getId(), postType, position);
                        }
                    }
                });
            } else {
                holder.imgChangeTopic.setVisibility(View.GONE);
                holder.imgChangeTopic.setOnClickListener(null);
            }

            // E-commerce posts show the first partner's logo. With more than one partner, a
            // divider and a count label appear, and the count is the full total including the
            // first, so three partners give "+3 " followed by the translated label. A non-null but
            // empty list hides the container.
            if (post.isEcomPost() && post.getEcomPartners() != null) {
                holder.getLlShoppageBrandContainer().setVisibility(View.VISIBLE);

                if (post.getEcomPartners().size() > 0) {
                    Glide.with(context.get())
                            .load(post.getEcomPartners().get(0).getLogoUrl())
                            .asBitmap()
                            .into(holder.getIvBrand());

                    if (post.getEcomPartners().size() == 1) {
                        holder.getBottomBrandViewLine().setVisibility(View.GONE);
                        holder.getTvPartnerCount().setVisibility(View.GONE);
                    } else {
                        holder.getBottomBrandViewLine().setVisibility(View.VISIBLE);
                        holder.getTvPartnerCount().setVisibility(View.VISIBLE);
                        holder.getTvPartnerCount().setText("+" + post.getEcomPartners().size() + " "
                                + appSetting.translate("shoppage-partner", context.get(), R.string.shoppage_partner));
                    }
                } else {
                    holder.getLlShoppageBrandContainer().setVisibility(View.GONE);
                }
            } else {
                holder.getLlShoppageBrandContainer().setVisibility(View.GONE);
            }

            // The toggle updates the icon, calls the callback with the new state and flips voted
            // on the post. Nothing happens when the like stats or their voted flag are null. The
            // listener runs later than the merge below, so it sees the merged state.
            holder.getIvLikePost().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (post.getLikeStats() != null && post.getLikeStats().getVoted() != null) {
                        if (post.getLikeStats().getVoted()) {
                            // if item is liked, change UI, and call unlike api (false)
                            holder.getIvLikePost().setImageResource(R.drawable.ic_like_list);

                            callback.onPostLikeButtonClicked(post, false);
                            post.getLikeStats().setVoted(false);
                        } else {
                            // if item is not liked, change UI and call api
                            holder.getIvLikePost().setImageResource(R.drawable.ic_liked_list);

                            callback.onPostLikeButtonClicked(post, true);
                            post.getLikeStats().setVoted(true);
                        }
                    }
                }
            });

            // QuestionLikeCounters is a singleton keyed by post id that holds like state changed
            // elsewhere; when present it overrides the post's own voted flag before the icon is
            // drawn.
            QuestionLikeCounters questionLikeCountersInstance = QuestionLikeCounters.getInstance();
            QuestionLikeCounter likeCounterForId = questionLikeCountersInstance.getQuestionLikeCounterForId(post.getId());
            if (likeCounterForId != null && post.getLikeStats() != null) {
                if (likeCounterForId.isLiked()) {
                    post.getLikeStats().setVoted(true);
                } else {
                    post.getLikeStats().setVoted(false);
                }
            }

            // show like button when like stats are available
            if (post.getLikeStats() != null) {
                holder.getIvLikePost().setVisibility(View.VISIBLE);
                holder.getIvLikePost().setImageResource(post.getLikeStats().getVoted() ? R.drawable.ic_liked_list : R.drawable.ic_like_list);
            } else {
                holder.getIvLikePost().setVisibility(View.GONE);
            }

            holder.getRlPostOpinionCounts().setOnClickListener(v -> {
                callback.onOpinionsClicked(post, true);
            });


            // QuestionCounters is read here, but its counts are only used in the public branch
            // below.
            QuestionCounters instance = QuestionCounters.getInstance();
            QuestionCounter counterForId = instance.getQuestionCounterForId(post.getId());
            // hide gender-wise opinion counters in case post is private and user not the asker
            if (post.getPrivate() && !post.getIsUserAsker()) {

                // hide gender ui
                holder.getFlBoth().setVisibility(View.GONE);
                holder.getFlGirls().setVisibility(View.GONE);
                holder.getFlGuys().setVisibility(View.GONE);
                // show lock ui for private post
                holder.getFlLock().setVisibility(View.VISIBLE);
                holder.getImgRecomendedLock().setVisibility(View.VISIBLE);

                // save click listener into a variable
                View.OnClickListener lockListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // change img
                        holder.getImgRecomendedLock().setImageResource(R.drawable.tooltip_on);

                        if (context.get() == null) {
                            return;
                        }
                        // tooltipShown belongs to the whole adapter. After any padlock tooltip is
                        // opened, every later bind hides the padlock image on all private rows.
                        tooltipShown = true;
                        TooltipHelper.show((Activity) context.get(), holder.getIvRecomendedLock(),
                                appSetting.translate("private-question-tooltip", context.get(), R.string.private_question_tooltip), new TooltipListener() {
                            @Override
                            public void onTooltipClose(View view) {
                                holder.getImgRecomendedLock().setVisibility(View.GONE);
                                ConfigHelper.WriteConfig(context.get(), "HIDE_TOOLTIP_PADLOCK", "yes");
                            }
                        });
                    }
                };

                // The padlock tooltip is offered only while the stored config value is empty; any
                // stored value hides the padlock image, and closing a tooltip stores "yes". A
                // missing Context returns from the whole bind, leaving the rest of the card
                // unbound.
                if (!tooltipShown) {
                    if (context.get() != null) {
                        String hidePadlockTooltip = ConfigHelper.ReadConfig(context.get(), "HIDE_TOOLTIP_PADLOCK");

                        if (hidePadlockTooltip.length() == 0) {
                            // show tooltip on click
                            holder.getImgRecomendedLock().setOnClickListener(lockListener);
                        } else {
                            holder.getImgRecomendedLock().setVisibility(View.GONE);
                        }
                    } else {
                        return;
                    }

                } else {
                    holder.getImgRecomendedLock().setVisibility(View.GONE);
                }

                // call click listener when user clicks on lock pic
                holder.getFlLock().setOnClickListener(lockListener);

                // if the post is public, show it as usual
            } else {
                // show gender data only (not lock)
                holder.getFlBoth().setVisibility(View.VISIBLE);
                holder.getFlGirls().setVisibility(View.GONE);
                holder.getFlGuys().setVisibility(View.GONE);
                holder.getFlLock().setVisibility(View.GONE);
                // get counters num
                Integer girlAnswerCount = post.getGirlAnswerCount();
                Integer guyAnswerCount = post.getGuyAnswerCount();

                // Each count shown is the larger of the post's value and the locally kept counter.
                // Example: the post says 4 girls and the counter 6, so 6 is shown; the post says 7
                // and the counter 6, so 7 is shown.
                if (counterForId != null) {
                    girlAnswerCount = girlAnswerCount < counterForId.getGirlsAnswers() ? counterForId.getGirlsAnswers() : girlAnswerCount;
                    guyAnswerCount = guyAnswerCount < counterForId.getGuysAnswers() ? counterForId.getGuysAnswers() : guyAnswerCount;
                }
                // set counters
                holder.getTvBothGirlCount().setText(Utility.formatValue(girlAnswerCount));
                holder.getTvBothGuyCount().setText(Utility.formatValue(guyAnswerCount));
            }

            // Both counts and the divider are made visible first; a girls-only post then hides the
            // guy count and the divider, and a guys-only post hides the girl count and the
            // divider.
            holder.getTvBothGirlCount().setVisibility(View.VISIBLE);
            holder.getTvBothGuyCount().setVisibility(View.VISIBLE);
            holder.getViewGenderOpinionLine().setVisibility(View.VISIBLE);

            if (post.getOpinionGender() == Constants.GENDER_GIRLS) {
                holder.getTvBothGuyCount().setVisibility(View.GONE);
                holder.getViewGenderOpinionLine().setVisibility(View.GONE);
            } else if (post.getOpinionGender() == Constants.GENDER_GUYS) {
                holder.getTvBothGirlCount().setVisibility(View.GONE);
                holder.getViewGenderOpinionLine().setVisibility(View.GONE);
            }

            // Bonus Xper
            // set the bonus points if applicable
            String bonusTxt;
            // A bonus of 15 gives "+ 15 Xper". A bonus of 0 or less still sets the text but hides
            // the view.
            if (post.getBonusXperPoints() != null) {
                bonusTxt = "+ " + post.getBonusXperPoints() + " Xper";
                holder.getTvBonusXper().setVisibility(post.getBonusXperPoints() > 0 ? View.VISIBLE : View.GONE);
                holder.getTvBonusXper().setText(bonusTxt);
            } else {
                holder.getTvBonusXper().setVisibility(View.GONE);
            }


            // add bonus question type label
            if (post.getReviewTypeText(appSetting, context.get()) != null && !TextUtils.isEmpty(post.getReviewTypeText(appSetting, context.get()))) {
                holder.getTvQuestionReviewTypelabel().setVisibility(View.VISIBLE);
                holder.getTvQuestionReviewTypelabel().setText(post.getReviewTypeText(appSetting, context.get()));
            } else {
                holder.getTvQuestionReviewTypelabel().setVisibility(View.GONE);

            }

            // check if closed or not
            if (post.getClosed()) {
                if (context.get() == null) {
                    return;
                }

                // HERE is the tvAddOpinion means closed string
                holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                holder.getBottomActionLine().setVisibility(View.VISIBLE);
                holder.getTvAddOpinion().setText(appSetting.translate("closed-button", context.get(), R.string.closed_button));
                holder.getTvAddOpinion().setTextColor(ContextCompat.getColor(context.get(), R.color.black_54));
                // add click listener to address the question is it's closed
                holder.getLlAddOpinion().setOnClickListener(view -> {
                    if (post.getType() == Constants.POST_ARTICLE) {
                        AnalyticsHelper.trackMyTakeCardOpinionShare(post.getId());
                    } else {
                        AnalyticsHelper.trackQuestionCardOpinionShare(post.getId());

                    }
                });
            } else {
                // handle the case of having custom topic color for article/questions

                if (context.get() == null) {
                    return;
                }
                // The add-opinion colour defaults to the primary colour and takes the topic's
                // accent when one exists. Color.parseColor throws IllegalArgumentException on a
                // malformed string, which ends the bind through the outer catch.
                int color = ColorHelper.getColor(context.get(), R.color.colorPrimary);
                Topic displayTopic = post.getDisplayedTopic(appSetting);
                if (displayTopic != null && displayTopic.getColorAccent() != null)
                    color = Color.parseColor(displayTopic.getColorAccent());
                holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                holder.getBottomActionLine().setVisibility(View.VISIBLE);
                holder.getTvAddOpinion().setTextColor(color);
                // user add opinion click listener
                holder.getLlAddOpinion().setOnClickListener(v -> {

                    if (post.getType() == Constants.POST_ARTICLE) {
                        AnalyticsHelper.trackMyTakeCardOpinionShare(post.getId());
                    } else {
                        AnalyticsHelper.trackQuestionCardOpinionShare(post.getId());
                    }

                    if (post.IsReadButtonClicked()) {
                        callback.onQuestionOpinionClick(post, false, true);
                    } else {
                        callback.onQuestionOpinionClick(post, false, false);
                    }

                });

                // poll seen by a user who is not the asker
                if (post.getIsPoll() && !post.getIsUserAsker()) {
                    holder.getTvAddOpinion().setText(appSetting.translate("vote-list-button", context.get(), R.string.vote_list_button));

                    if (post.getUserSelectedPollId() != null) {
                        if (post.getCanPostOpinion()) {
                            holder.getTvAddOpinion().setText(appSetting.translate("add-opinion-small-button", context.get(), R.string.add_opinion_small_button));
                            holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                        } else {
                            holder.getLlAddOpinion().setVisibility(View.GONE);
                        }
                    } else {
                        holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                    }
                    // if user can post opinion
                } else if (post.getCanPostOpinion()) {

                    if (context.get() == null) {
                        return;
                    }
                    holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setText(post.getBottomButtonText(appSetting, context.get()));
                } else if (post.getCanPostUpdate()) {
                    holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setText(appSetting.translate("add-update-button", context.get(), R.string.add_update_button));
                    holder.getLlAddOpinion().setOnClickListener(v -> {
                        callback.onQuestionOpinionClick(post, true, post.IsReadButtonClicked());
                    });
                } else {
                    // With no action available, the button, its text and the divider are hidden,
                    // and an empty listener replaces the one from the previous bind.
                    holder.getLlAddOpinion().setVisibility(View.GONE);
                    holder.getTvAddOpinion().setText("");
                    holder.getBottomActionLine().setVisibility(View.GONE);

                    holder.getLlAddOpinion().setOnClickListener(v -> {
                    });
                }
                // if post is for my take, show the add opinion button
                if (post.getType() == Constants.POST_ARTICLE) {
                    holder.getLlAddOpinion().setOnClickListener(v -> {
                        callback.onQuestionOpinionClick(post, false, post.IsReadButtonClicked());
                    });
                    holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                    holder.getBottomActionLine().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setText(post.getBottomButtonText(appSetting, context.get()));
                }
            }

            // post options menu
            if (post.getCanReport() || post.getCanDelete() || post.getCanDisavow() || post.getCanBeFollowed()) {
                holder.getVwSpace().setVisibility(View.GONE);
                holder.getIvDropdown().setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getTvDate().getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                holder.getTvDate().setLayoutParams(params);
                holder.getIvDropdown().setOnClickListener(v -> {
                    if (context.get() == null) {
                        return;
                    }
                    // pass report icon and bind a menu list to it
                    PopupMenu popup = new PopupMenu(context.get(), holder.ivDropdown);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_question_list, popup.getMenu());

                    String translatedLabel = appSetting.translate("report-question", context.get(), R.string.report_question);
                    // A report label sent with the post is preferred over the translated default.
                    String label = post.getReportLabel() != null ? post.getReportLabel() : translatedLabel;
                    // Report button
                    MenuItem menuItem = popup.getMenu().findItem(R.id.menu_report_question);
                    menuItem.setTitle(label);
                    menuItem.setVisible(post.getCanReport());
                    // Close button, kept hidden
                    MenuItem menuClose = popup.getMenu().findItem(R.id.menu_close);
                    menuClose.setTitle(appSetting.translate("close-list", context.get(), R.string.close_list));
                    menuClose.setVisible(false);

                    final MenuItem menuDelete = popup.getMenu().findItem(R.id.menu_delete);
                    menuDelete.setTitle(appSetting.translate("delete-list", context.get(), R.string.delete_list));
                    menuDelete.setVisible(post.getCanDelete());

                    MenuItem disavowItem = popup.getMenu().findItem(R.id.menu_disavow);
                    disavowItem.setTitle(appSetting.translate("disavow-list", context.get(), R.string.disavow_list));
                    disavowItem.setVisible(post.getCanDisavow());

                    MenuItem follow = popup.getMenu().findItem(R.id.menu_follow_question);
                    follow.setTitle(appSetting.translate("follow-content", context.get(), R.string.follow_content));
                    // Follow and unfollow are exclusive, chosen by getIsFollowed, and both require
                    // the post to be followable.
                    follow.setVisible(post.getCanBeFollowed() && !post.getIsFollowed());

                    MenuItem unfollow = popup.getMenu().findItem(R.id.menu_unfollow_question);
                    unfollow.setTitle(appSetting.translate("unfollow-content", context.get(), R.string.follow_content));
                    unfollow.setVisible(post.getCanBeFollowed() && post.getIsFollowed());

                    MenuItem approveReported = popup.getMenu().findItem(R.id.menu_approve_reported);
                    approveReported.setTitle(appSetting.translate("approve-reported-content", context.get(), R.string.approve_reported_content));
                    // Approval appears only on the reported list and only for posts that allow it.
                    approveReported.setVisible(whereDoesItComeFrom == Constants.REPORTED_LIST && post.isCanApprove());

                    // Report, approve, delete and disavow return true; close, follow and unfollow
                    // fall through to the final return false.
                    popup.setOnMenuItemClickListener(item -> {
                        if (item.getItemId() == R.id.menu_report_question) {
                            showReportsOptions(post.getId(), post.getType());
                            return true;
                        } else if (item.getItemId() == R.id.menu_approve_reported) {
                            if (post.getType() == Constants.POST_ARTICLE) {
                                callback.onApprovedReportedPostClicked(post.getId(), true);
                            } else {
                                callback.onApprovedReportedPostClicked(post.getId(), false);

                            }
                            return true;
                        } else {
                            if (item.getItemId() == R.id.menu_close) {
                                if (post.getType() == Constants.POST_ARTICLE) {
                                    menuClose.setVisible(false);
                                } else {
                                    callback.closePost(post.getId());
                                }
                            } else if (item.getItemId() == R.id.menu_delete) {
                                String title = appSetting.translate("delete_confirm_title", context.get(), R.string.delete_confirm_title);
                                String message = appSetting.translate("delete_confirm_text", context.get(), R.string.delete_confirm_text);
                                String positive = appSetting.translate("delete_button_android", context.get(), R.string.delete_button_android);
                                String negative = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);
                                // Delete asks for confirmation first. Confirming calls deletePost
                                // and then dismissPosition, and the OnDismissListener does
                                // nothing.
                                DialogHelper.showDialogListener((Activity) context.get(), title, message, positive, negative, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            dialogInterface.dismiss();
                                        } catch (Exception e) {
                                        }
                                        // Every type is deleted through the callback and then
                                        // removed from the list; for an article the menu item is
                                        // hidden too.
                                        if (post.getType() == Constants.POST_ARTICLE) {
                                            menuDelete.setVisible(false);
                                        }
                                        callback.deletePost(post.getId());
                                        callback.dismissPosition(post);
                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                                return true;
                            } else if (item.getItemId() == R.id.menu_disavow) {
                                String title = appSetting.translate("disavow_confirm_title", context.get(), R.string.disavow_confirm_title);
                                String message = appSetting.translate("disavow_confirm_text", context.get(), R.string.disavow_confirm_text);
                                String positive = appSetting.translate("disavow_button_android", context.get(), R.string.disavow_button_android);
                                String negative = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);
                                // Disavow passes true for articles and false for other types, then
                                // removes the card through dismissPosition.
                                DialogHelper.showDialogListener((Activity) context.get(), title, message, positive, negative, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        try {
                                            dialogInterface.dismiss();
                                        } catch (Exception e) {
                                        }
                                        if (post.getType() == Constants.POST_ARTICLE) {
                                            callback.disavowPost(post.getId(), true);
                                            callback.dismissPosition(post);
                                        } else {
                                            callback.disavowPost(post.getId(), false);
                                            callback.dismissPosition(post);
                                        }

                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                                return true;
                            } else if (item.getItemId() == R.id.menu_follow_question) {
                                // The card's menu offers the other choice from now on, as the like
                                // button shows its new state at once.
                                post.setIsFollowed(true);
                                if (post.getType() == Constants.POST_ARTICLE) {
                                    callback.followPost(post.getId(), true);

                                } else {
                                    callback.followPost(post.getId(), false);
                                }
                            } else if (item.getItemId() == R.id.menu_unfollow_question) {
                                // The flag is flipped before the callback, so the next menu offers
                                // "follow" again at once.
                                post.setIsFollowed(false);
                                if (post.getType() == Constants.POST_ARTICLE) {
                                    callback.unfollowPost(post.getId(), true);
                                } else {
                                    callback.unfollowPost(post.getId(), false);
                                }
                            }
                        }
                        return false;
                    });

                    popup.show();
                });
            } else {
                // hide drop down icon
                holder.getVwSpace().setVisibility(View.VISIBLE);
                holder.getIvDropdown().setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getTvDate().getLayoutParams();
                params.setMargins(0, 0, Utility.convertDpToPixel(16), 0);
                holder.getTvDate().setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the label row above the card shows at all. Any featured post returns true
     * whatever its other flags, so the result is true for brand-owned, popular, contest, featured,
     * recommended or highlighted posts and false otherwise. For example, a post that is only
     * highlighted returns true from the last test.
     */
    private boolean checkTopVisibility(Post post) {
        if (post.getOwner().getBrandId() != null && post.getOwner().getBrandId() != 0) {
            return true;
        } else if (post.getFeaturedPopular()) {
            return true;
        } else if (post.getFeatured() && post.getGuyAnswerCount() == 0 && post.getGirlAnswerCount() == 0) {
            return true;
        } else if (post.getContest()) {
            return true;
        } else if (post.getFeatured() && post.isFirstOpinable()) {
            return true;
        } else if (post.getFeatured()) {
            post.getFeaturedTrending().booleanValue();
            return true;
        } else if (post.isRecommended()) {
            return true;
        } else if (post.getHighlighted()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A non-static inner class, so its listener can reach the adapter's weak context. Tapping the
     * header opens Constants.CONTEST_GUIDE with an ACTION_VIEW intent.
     */
    public class ContestItemViewHolder extends ViewHolder {
        private TextView txtContestHeader;

        public ContestItemViewHolder(View itemView) {
            super(itemView);
            txtContestHeader = itemView.findViewById(R.id.txtContestHeader);
            txtContestHeader.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Constants.CONTEST_GUIDE));
                context.get().startActivity(i);
            });
        }
    }

    /**
     * Shows the saved question filter in the switches and saves it back only on Apply, while the
     * chosen topic is written to AppSetting as soon as it is picked. Every label casts the Context
     * to Activity, so this panel needs an Activity context, and no try guards it.
     */
    private void generateQuestionFilterItem(final QuestionFilterViewHolder holder, Post post, int position) {
        holder.getTvMale().setText(appSetting.translate("male-filter", (Activity) context.get(), R.string.male_filter));
        holder.getTvFemale().setText(appSetting.translate("female-filter", (Activity) context.get(), R.string.female_filter));
        holder.getTvPoll().setText(appSetting.translate("poll-filter", (Activity) context.get(), R.string.poll_filter));
        holder.getTvPrivate().setText(appSetting.translate("private-filter", (Activity) context.get(), R.string.private_filter));
        holder.getTvPopular().setText(appSetting.translate("popular-filter", (Activity) context.get(), R.string.popular_filter));
        holder.getTvQuestion().setText(appSetting.translate("no-opinion-filter", (Activity) context.get(), R.string.no_opinion_filter));

        // GUYS turns on only the male switch and GIRLS only the female switch; -1 or any other
        // value turns both off.
        switch (appSetting.getFilterGender()) {
            case Constants.GENDER_GUYS:
                holder.getScMale().setChecked(true);
                holder.getScFemale().setChecked(false);
                break;
            case Constants.GENDER_GIRLS:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(true);
                break;
            case -1:
            default:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(false);
                break;
        }

        // Male and female exclude each other: turning one on turns the other off. Turning a switch
        // off leaves the other as it is, so both may end up off.
        holder.getScMale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScFemale().isChecked()) {
                    holder.getScFemale().setChecked(false);
                }
            }
        });

        holder.getScFemale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScMale().isChecked()) {
                    holder.getScMale().setChecked(false);
                }
            }
        });

        holder.getScQuestion().setChecked(appSetting.isFilterQuestion());
        holder.getScPoll().setChecked(appSetting.isFilterPoll());
        holder.getScPopular().setChecked(appSetting.isFilterPopular());
        holder.getScPrivate().setChecked(appSetting.isFilterPrivate());

        // When topics are saved, only the first id is matched against AppSetting's topics; the
        // match becomes selectedTopic and its name is shown. If no topic matches, the label keeps
        // its previous text.
        final List<Integer> selectedTopics;
        if (appSetting.getFilterTopics() != null && appSetting.getFilterTopics().size() > 0) {
            selectedTopics = appSetting.getFilterTopics();

            // do loop to get real topic by id
            for (int x = 0; x < appSetting.getTopics().size(); x++) {
                Topic t = appSetting.getTopics().get(x);

                if (t.getId().equals(appSetting.getFilterTopics().get(0))) {
                    selectedTopic = t;
                    holder.getTvSelectTopic().setText(selectedTopic.getName());
                }
            }

        } else {
            selectedTopics = new ArrayList<>();
        }

        // Popular and no-opinion also exclude each other, in the same way as the gender switches.
        holder.getScPopular().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScQuestion().isChecked()) {
                    holder.getScQuestion().setChecked(false);
                }
            }
        });

        holder.getScQuestion().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScPopular().isChecked()) {
                    holder.getScPopular().setChecked(false);
                }
            }
        });

        // Set topic
        final ArrayList<Topic> topicList = new ArrayList<>(appSetting.getTopics());
        Topic topicExtra = new Topic();
        topicExtra.setId(202020);
        topicExtra.setName(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title));
        topicList.add(0, topicExtra);

        holder.getLlSelectTopicContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context.get())
                        .title(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title))
                        .items(topicList)
                        .itemsCallbackSingleChoice(topicList.indexOf(selectedTopic), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {
                                // Picking B at index 2 saves [B's id]; picking the placeholder at
                                // index 0 saves an empty list, clearing the topic filter. Either
                                // way the choice is stored in AppSetting immediately, before Apply
                                // is pressed.
                                selectedTopics.clear();
                                selectedTopic = topicList.get(which);
                                holder.getTvSelectTopic().setText(selectedTopic.getName());
                                selectedTopics.add(selectedTopic.getId());
                                // Reset topic selection
                                if (selectedTopic.getId() == 202020) {
                                    selectedTopics.clear();
                                }
                                appSetting.setFilterTopics(selectedTopics);

                                return true;
                            }
                        })
                        .show();
            }
        });
        // Set filter
        holder.getBtnApplyFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Female wins if both switches were on; with neither on, the gender filter is -1.
                int genderFilter;
                if (holder.getScFemale().isChecked()) {
                    genderFilter = Constants.GENDER_GIRLS;
                } else {
                    genderFilter = holder.getScMale().isChecked() ? Constants.GENDER_GUYS : -1;
                }
                final boolean showQuestion = holder.getScQuestion().isChecked();
                final boolean showPoll = holder.getScPoll().isChecked();
                final boolean showPopular = holder.getScPopular().isChecked();
                final boolean showPrivate = holder.getScPrivate().isChecked();

                // All switches and the topic list are saved together, and the callback then
                // reloads the list.
                appSetting.setFilters(genderFilter, showQuestion, showPoll, showPopular, showPrivate, selectedTopics);
                callback.filterQuestions();
            }
        });
    }

    /**
     * Same pattern as the question panel, using the article gender, following-only and topic
     * fields in AppSetting. The following switch is restored from the saved value, and Apply
     * writes gender, following and topics in one call.
     */
    private void generateArtilceFilterItem(final ArticleFilterViewHolder holder, Post post, int position) {
        holder.getTvMale().setText(appSetting.translate("male-filter", (Activity) context.get(), R.string.male_filter));
        holder.getTvFemale().setText(appSetting.translate("female-filter", (Activity) context.get(), R.string.female_filter));
        holder.getTvFollowing().setText(appSetting.translate("following-only", (Activity) context.get(), R.string.following_only));

        switch (appSetting.getArticleFilterGender()) {
            case Constants.GENDER_GUYS:
                holder.getScMale().setChecked(true);
                holder.getScFemale().setChecked(false);
                break;
            case Constants.GENDER_GIRLS:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(true);
                break;
            case -1:
            default:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(false);
                break;
        }

        // Only the first saved topic id is looked up, and the match is shown and stored in the
        // shared selectedTopic field.
        final List<Integer> selectedArticleTopics;
        if (appSetting.getArticleFilterTopics() != null && appSetting.getArticleFilterTopics().size() > 0) {
            selectedArticleTopics = appSetting.getArticleFilterTopics();
            // do loop to get real topic by id
            for (int x = 0; x < appSetting.getTopics().size(); x++) {
                Topic t = appSetting.getTopics().get(x);
                if (t.getId().equals(appSetting.getArticleFilterTopics().get(0))) {
                    selectedTopic = t;
                    holder.getTvSelectTopic().setText(selectedTopic.getName());
                }
            }
        } else {
            selectedArticleTopics = new ArrayList<>();
        }


        holder.getScMale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScFemale().isChecked()) {
                    holder.getScFemale().setChecked(false);
                }
            }
        });

        holder.getScFemale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScMale().isChecked()) {
                    holder.getScMale().setChecked(false);
                }
            }
        });
        holder.getScFollowing().setChecked(appSetting.getArticleFilterUserFollowing());

        // Set topic
        final ArrayList<Topic> topicList = new ArrayList<>(appSetting.getTopics());
        Topic topicExtra = new Topic();
        topicExtra.setId(202020);
        topicExtra.setName(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title));
        topicList.add(0, topicExtra);

        holder.getLlSelectTopicContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context.get())
                        .title(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title))
                        .items(topicList)
                        .itemsCallbackSingleChoice(topicList.indexOf(selectedTopic), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {
                                selectedArticleTopics.clear();
                                selectedTopic = topicList.get(which);
                                holder.getTvSelectTopic().setText(selectedTopic.getName());
                                selectedArticleTopics.add(selectedTopic.getId());
                                // Reset topic selection
                                if (selectedTopic.getId() == 202020) {
                                    selectedArticleTopics.clear();
                                }
                                appSetting.setArticleFilterTopics(selectedArticleTopics);

                                return true;
                            }
                        })
                        .show();
            }
        });

        // Set filter
        holder.getBtnApplyFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int genderFilter;
                if (holder.getScFemale().isChecked()) {
                    genderFilter = Constants.GENDER_GIRLS;
                } else {
                    genderFilter = holder.getScMale().isChecked() ? Constants.GENDER_GUYS : -1;
                }
                final boolean followingOnly = holder.getScFollowing().isChecked();
                appSetting.setArticleFilters(genderFilter, followingOnly, selectedArticleTopics);
                callback.filterQuestions();
            }
        });
    }

    /**
     * Same pattern as the article panel, reading and writing the opinion-list gender, following
     * and topic fields of AppSetting.
     */
    private void generateBibilenOpinionsFilterItem(final ArticleFilterViewHolder holder, Post post, int position) {
        holder.getTvMale().setText(appSetting.translate("male-filter", (Activity) context.get(), R.string.male_filter));
        holder.getTvFemale().setText(appSetting.translate("female-filter", (Activity) context.get(), R.string.female_filter));
        holder.getTvFollowing().setText(appSetting.translate("following-only", (Activity) context.get(), R.string.following_only));

        switch (appSetting.getBibilenOpinionsFilterGender()) {
            case Constants.GENDER_GUYS:
                holder.getScMale().setChecked(true);
                holder.getScFemale().setChecked(false);
                break;
            case Constants.GENDER_GIRLS:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(true);
                break;
            case -1:
            default:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(false);
                break;
        }

        final List<Integer> selectedBibilenOpinionsTopics;
        if (appSetting.getBibilenOpinionsFilterTopics() != null && appSetting.getBibilenOpinionsFilterTopics().size() > 0) {
            selectedBibilenOpinionsTopics = appSetting.getBibilenOpinionsFilterTopics();
            // do loop to get real topic by id
            for (int x = 0; x < appSetting.getTopics().size(); x++) {
                Topic t = appSetting.getTopics().get(x);
                if (t.getId().equals(appSetting.getBibilenOpinionsFilterTopics().get(0))) {
                    selectedTopic = t;
                    holder.getTvSelectTopic().setText(selectedTopic.getName());
                }
            }
        } else {
            selectedBibilenOpinionsTopics = new ArrayList<>();
        }


        holder.getScMale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScFemale().isChecked()) {
                    holder.getScFemale().setChecked(false);
                }
            }
        });

        holder.getScFemale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScMale().isChecked()) {
                    holder.getScMale().setChecked(false);
                }
            }
        });
        holder.getScFollowing().setChecked(appSetting.getBibilenOpinionsFilterUserFollowing());

        // Set topic
        final ArrayList<Topic> topicList = new ArrayList<>(appSetting.getTopics());
        Topic topicExtra = new Topic();
        topicExtra.setId(202020);
        topicExtra.setName(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title));
        topicList.add(0, topicExtra);

        holder.getLlSelectTopicContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context.get())
                        .title(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title))
                        .items(topicList)
                        .itemsCallbackSingleChoice(topicList.indexOf(selectedTopic), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {
                                selectedBibilenOpinionsTopics.clear();
                                selectedTopic = topicList.get(which);
                                holder.getTvSelectTopic().setText(selectedTopic.getName());
                                selectedBibilenOpinionsTopics.add(selectedTopic.getId());
                                // Reset topic selection
                                if (selectedTopic.getId() == 202020) {
                                    selectedBibilenOpinionsTopics.clear();
                                }
                                appSetting.setBibilenOpinionsFilterTopics(selectedBibilenOpinionsTopics);

                                return true;
                            }
                        })
                        .show();
            }
        });

        // Set filter
        holder.getBtnApplyFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int genderFilter;
                if (holder.getScFemale().isChecked()) {
                    genderFilter = Constants.GENDER_GIRLS;
                } else {
                    genderFilter = holder.getScMale().isChecked() ? Constants.GENDER_GUYS : -1;
                }
                final boolean followingOnly = holder.getScFollowing().isChecked();
                // Gender is -1 when neither switch is on, as in the other panels.
                appSetting.setBibilenOpinionsFilters(genderFilter, followingOnly, selectedBibilenOpinionsTopics);
                callback.filterQuestions();
            }
        });
    }

    /**
     * Restores the search panel from the SearchFilterParams singleton and writes it back only when
     * Apply is pressed. A null gender or post type leaves those switches as the previous bind left
     * them.
     */
    private void generateSearchFilterItem(SearchFilterViewHolder holder, Post post, int position) {
        SearchFilterParams params = SearchFilterParams.getInstance();

        if (params.getGender() != null) {
            switch (params.getGender()) {
                case Constants.GENDER_GUYS:
                    holder.getScMale().setChecked(true);
                    holder.getScFemale().setChecked(false);
                    break;
                case Constants.GENDER_GIRLS:
                    holder.getScMale().setChecked(false);
                    holder.getScFemale().setChecked(true);
                    break;
                case -1:
                default:
                    holder.getScMale().setChecked(false);
                    holder.getScFemale().setChecked(false);
                    break;
            }
        }

        if (params.getPostType() != null) {
            switch (params.getPostType()) {
                case Constants.POST_QUESTION:
                    holder.getScFilterQuestion().setChecked(true);
                    holder.getScFilterMyTakes().setChecked(false);
                    holder.getScFilterPoll().setChecked(false);
                    break;
                case Constants.POST_ARTICLE:
                    holder.getScFilterQuestion().setChecked(false);
                    holder.getScFilterMyTakes().setChecked(true);
                    holder.getScFilterPoll().setChecked(false);
                    break;
                case Constants.POST_POLL:
                    holder.getScFilterQuestion().setChecked(false);
                    holder.getScFilterMyTakes().setChecked(false);
                    holder.getScFilterPoll().setChecked(true);
                    break;
                // POST_ALL and any unknown value turn off all three type switches.
                case Constants.POST_ALL:
                default:
                    // no choice is selected, default post type is for 0.
                    holder.getScFilterQuestion().setChecked(false);
                    holder.getScFilterMyTakes().setChecked(false);
                    holder.getScFilterPoll().setChecked(false);
                    break;
            }
        }


        holder.getScMale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScFemale().isChecked()) {
                    holder.getScFemale().setChecked(false);
                }
            }
        });

        holder.getScFemale().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (holder.getScMale().isChecked()) {
                    holder.getScMale().setChecked(false);
                }
            }
        });

        // Question and poll each turn off only my-takes, while my-takes turns off both others.
        // Question and poll can therefore both be on, and Apply then stores POST_QUESTION because
        // it is tested first.
        holder.getScFilterQuestion().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (holder.getScFilterMyTakes().isChecked()) {
                        holder.getScFilterMyTakes().setChecked(false);
                    }
                }
            }
        });


        holder.getScFilterMyTakes().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (holder.getScFilterQuestion().isChecked()) {
                        holder.getScFilterQuestion().setChecked(false);
                    }

                    if (holder.getScFilterPoll().isChecked()) {
                        holder.getScFilterPoll().setChecked(false);
                    }
                }
            }
        });

        holder.getScFilterPoll().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (holder.getScFilterMyTakes().isChecked()) {
                        holder.getScFilterMyTakes().setChecked(false);
                    }
                }
            }
        });


        // The stored topic id becomes selectedFilterTopic and its name is shown; when no id is
        // stored the field keeps whatever value it had before.
        if (params.getTopicId() != null) {

            // do loop to get real topic by id
            for (int x = 0; x < appSetting.getTopics().size(); x++) {
                Topic t = appSetting.getTopics().get(x);

                if (t.getId().equals(params.getTopicId())) {
                    selectedFilterTopic = t;
                    holder.getTvSelectTopic().setText(selectedFilterTopic.getName());
                }
            }

        }


        // Set topic
        final ArrayList<Topic> topicList = new ArrayList<>(appSetting.getTopics());
        Topic topicExtra = new Topic();
        topicExtra.setId(202020);
        topicExtra.setName(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title));
        topicList.add(0, topicExtra);

        holder.getLlSelectTopicContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context.get())
                        .title(appSetting.translate("select_topic_title", context.get(), R.string.select_topic_title))
                        .items(topicList)
                        .itemsCallbackSingleChoice(topicList.indexOf(selectedFilterTopic), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {

                                // The label shows the placeholder's title, but the field becomes
                                // null, so Apply clears the topic.
                                selectedFilterTopic = topicList.get(which);
                                holder.getTvSelectTopic().setText(selectedFilterTopic.getName());


                                if (selectedFilterTopic.getId() == 202020) {
                                    selectedFilterTopic = null;
                                }


                                return true;
                            }
                        })
                        .show();
            }
        });


        // Time Period
        final List<SearchFilterTime> timesSelection = new ArrayList<>();
        SearchFilterTime sfTimeAllTime = new SearchFilterTime();
        sfTimeAllTime.setId(0);
        sfTimeAllTime.setValue(0);
        sfTimeAllTime.setName(appSetting.translate("all_time", context.get(), R.string.all_time));

        SearchFilterTime sfTimeOneWeek = new SearchFilterTime();
        sfTimeOneWeek.setId(1);
        sfTimeOneWeek.setValue(7);
        sfTimeOneWeek.setName(appSetting.translate("one_week", context.get(), R.string.one_week));

        SearchFilterTime sfTimeOneDay = new SearchFilterTime();
        sfTimeOneDay.setId(2);
        sfTimeOneDay.setValue(1);
        sfTimeOneDay.setName(appSetting.translate("a_day", context.get(), R.string.a_day));

        timesSelection.add(sfTimeAllTime);
        timesSelection.add(sfTimeOneWeek);
        timesSelection.add(sfTimeOneDay);

        // Restoring matches the stored period against each entry's value, for example a stored 7
        // selects the one-week entry. Apply stores Constants.ALL_TIME, WEEK or DAY chosen by id,
        // so the round trip only matches when those constants hold 0, 7 and 1.
        if (params.getTimePeriod() != null) {
            for (int x = 0; x < timesSelection.size(); x++) {
                if (timesSelection.get(x).getValue() == params.getTimePeriod()) {
                    selectedFilterTime = timesSelection.get(x);
                    holder.getTvSelectTime().setText(selectedFilterTime.getName());
                }
            }

        }


        holder.getLlSelectTimeContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context.get())
                        .title(appSetting.translate("select_filter_time_title", context.get(), R.string.select_filter_time_title))
                        .items(timesSelection)
                        .itemsCallbackSingleChoice(timesSelection.indexOf(selectedFilterTime), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {

                                // Picking a period only updates the field and its label;
                                // SearchFilterParams changes when Apply is pressed.
                                selectedFilterTime = timesSelection.get(which);
                                holder.getTvSelectTime().setText(selectedFilterTime.getName());
                                return true;
                            }
                        })
                        .show();
            }
        });


        // Sort entries have only ids; the first uses the sort dialog's title as its name.
        final List<SearchFilterTime> sortSelection = new ArrayList<>();
        SearchFilterTime sfSortDefault = new SearchFilterTime();
        sfSortDefault.setId(0);
        sfSortDefault.setName(appSetting.translate("select_filter_sort_title", context.get(), R.string.select_filter_sort_title));
        SearchFilterTime sfSortPopular = new SearchFilterTime();
        sfSortPopular.setId(1);
        sfSortPopular.setName(appSetting.translate("popularity", context.get(), R.string.popularity));
        SearchFilterTime sfSortDate = new SearchFilterTime();
        sfSortDate.setId(2);
        sfSortDate.setName(appSetting.translate("date", context.get(), R.string.date));

        sortSelection.add(sfSortDefault);
        sortSelection.add(sfSortPopular);
        sortSelection.add(sfSortDate);

        // The stored sort is matched against entry ids 0 to 2, while Apply stores
        // Constants.RELEVANCY, POPULAR or DATE, so the match holds only if those constants equal
        // the ids.
        if (params.getSort() != null) {
            for (int x = 0; x < sortSelection.size(); x++) {
                if (sortSelection.get(x).getId() == params.getSort()) {
                    selectedFilterSort = sortSelection.get(x);
                    holder.getTvSelectSort().setText(selectedFilterSort.getName());
                }
            }

        }


        holder.getLlSelectRelevancyContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context.get())
                        .title(appSetting.translate("select_filter_sort_title", context.get(), R.string.select_filter_sort_title))
                        .items(sortSelection)
                        .itemsCallbackSingleChoice(sortSelection.indexOf(selectedFilterSort), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {

                                // Like the time dialog, a choice here is only kept in the field
                                // until Apply.
                                selectedFilterSort = sortSelection.get(which);
                                holder.getTvSelectSort().setText(selectedFilterSort.getName());
                                return true;
                            }
                        })
                        .show();
            }
        });


        // Sort and time are written only when a choice exists. Topic, post type and gender are
        // always written: a null topic clears it, no type switch stores POST_ALL, and no gender
        // switch stores null. filterSearch then runs the search with the new values.
        holder.getBtnApplyFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFilterParams params = SearchFilterParams.getInstance();
                // 0 Default, 1 Popularity, 2 =Date
                if(selectedFilterSort!=null) {
                    if (selectedFilterSort.getId() == 0) {
                        params.setSort(Constants.RELEVANCY);
                    } else if (selectedFilterSort.getId() == 1) {
                        params.setSort(Constants.POPULAR);
                    } else if (selectedFilterSort.getId() == 2) {
                        params.setSort(Constants.DATE);
                    } else {
                        params.setSort(Constants.RELEVANCY);
                    }
                }


                if (selectedFilterTopic != null) {
                    params.setTopicId(selectedFilterTopic.getId());
                } else {
                    params.setTopicId(null);
                }

                if (selectedFilterTime != null) {
                    // Default, all time 0, one week = 7, a day 1
                    if (selectedFilterTime.getId() == 0) {
                        params.setTimePeriod(Constants.ALL_TIME);
                    } else if (selectedFilterTime.getId() == 1) {
                        params.setTimePeriod(Constants.WEEK);
                    } else if (selectedFilterTime.getId() == 2) {
                        params.setTimePeriod(Constants.DAY);
                    } else {
                        params.setTimePeriod(Constants.ALL_TIME);
                    }
                }


                if (holder.getScFilterQuestion().isChecked()) {
                    params.setPostType(Constants.POST_QUESTION);
                } else if (holder.getScFilterMyTakes().isChecked()) {
                    params.setPostType(Constants.POST_ARTICLE);
                } else if (holder.getScFilterPoll().isChecked()) {
                    params.setPostType(Constants.POST_POLL);
                } else {
                    params.setPostType(Constants.POST_ALL);
                }

                if (holder.getScFemale().isChecked()) {
                    params.setGender(Constants.GENDER_GIRLS);
                } else if (holder.getScMale().isChecked()) {
                    params.setGender(Constants.GENDER_GUYS);
                } else {
                    params.setGender(null);
                }


                callback.filterSearch();
            }
        });
    }

    /**
     * Only rows whose displayed topic exists are bound. The banner image is loaded into a
     * SimpleTarget and set on the button as a BitmapDrawable once ready. Margins are zeroed on
     * each bind, and a tap opens the target URL in the web activity only when one is set.
     */
    private void generateBrandBannerItem(BrandBannerViewHolder holder, Post post, int position) {

        Topic topic = post.getDisplayedTopic(appSetting);
        if (topic != null) {
            if (topic.getListViewBannerUrl() != null) {
                Glide.with(context.get())
                        .load(topic.getListViewBannerUrl())
                        .asBitmap()
                        .placeholder(R.drawable.anonymus_avatar)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                BitmapDrawable background = new BitmapDrawable(resource);
                                holder.getBannerImageButton().setImageDrawable(background);
                            }
                        });
            }
            // Remove margin here.
            LinearLayout.LayoutParams paramsLL = (LinearLayout.LayoutParams) holder.getBannerImageButton().getLayoutParams();
            paramsLL.topMargin = 0;
            paramsLL.bottomMargin = 0;
            holder.getBannerImageButton().setLayoutParams(paramsLL);

            holder.getBannerImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (topic.getListViewBannerTargetUrl() != null) {
                        NavigationHelper.gotoActivityWeb((Activity) context.get(), topic.getListViewBannerTargetUrl());
                    }
                }
            });
        }

    }

    /**
     * The post's story list only decides whether the strip is filled; the stories themselves come
     * from the StoryLastContentManager singleton. The content is revealed 200ms later through a
     * Handler on the binding thread's looper. A new adapter and layout manager are created on
     * every bind, and a story tap opens the last-24-hours screen.
     */
    private void generateStoryItem(StoriesItemViewHolder holder, Post post, int position) {
        if (post.getStoryLastContents() != null && post.getStoryLastContents().size() > 0) {

            Handler handler = new Handler();
            handler.postDelayed(() -> holder.getRlContent().setVisibility(View.VISIBLE), 200);


            StoryLastContentModel model = StoryLastContentManager.getInstance();
            StoryLastContentAdapter adapter = new StoryLastContentAdapter(context.get(),
                    model.getStories(), new DiscoverStoryClickListener() {
                @Override
                public void onStoryClicked(StoryLastContent storyLastContent, int position) {
                    NavigationHelper.gotoLast24((Activity) context.get(), storyLastContent);
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false);
            holder.getRvStories().setLayoutManager(mLayoutManager);
            holder.getRvStories().setAdapter(adapter);

        }
    }

    /**
     * Builds a new horizontal strip adapter on every bind and keeps it in recommendedUsersAdapter.
     * Taps open the user's profile, and follow taps send the user id with the position inside the
     * strip, not the row position.
     */
    private void generateRecommendedUserItem(RecommendedUsersViewHolder holder, Post post, int position) {

        if (post.getRecommendedUsers() != null && post.getRecommendedUsers().size() > 0) {

            recommendedUsersAdapter = new RecommendedUsersAdapter(context.get(), appSetting, post.getRecommendedUsers(),
                    new RecommendedUserClickListener() {
                        @Override
                        public void onRecommendedUserClicked(User user, int position) {
                               callback.onProfileClick(user);
                        }

                        @Override
                        public void onRecommendedUserFollowButtonClicked(User user, int position) {
                            callback.onRecommendedUserFollowClicked(user.getId(),position);
                        }

                    });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false);
            holder.getRvRecommendedUsers().setLayoutManager(mLayoutManager);
            holder.getRvRecommendedUsers().setAdapter(recommendedUsersAdapter);

        }
    }

    /**
     * The position is an index inside the latest strip, as passed to
     * onRecommendedUserFollowClicked; before any strip has been bound nothing happens.
     */
    public void updateFollowUserData(int adapterPosition) {
        if (recommendedUsersAdapter != null) {
            recommendedUsersAdapter.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * The carousel holds only topics whose pinned value exceeds 1, sorted by pinned value from
     * high to low and then by name. With A and C pinned 3, B pinned 2 and D pinned 1, the order is
     * A, C, B, and D is left out.
     */
    private void generateTopicItem(final TopicViewHolder holder, Post post, int position) {

        List<Topic> topics = new ArrayList<>();
        final ArrayList<Topic> pinnedList = new ArrayList<>();
        topics.addAll(appSetting.getTopics());

        for (Topic t : topics) {
            if (t.getPinned() > 1) {
                pinnedList.add(t);
            }
        }

        Collections.sort(pinnedList, new Comparator<Topic>() {
            @Override
            public int compare(Topic topic1, Topic topic2) {
                // Highest to lowest
                int pinnedC = topic2.getPinned().compareTo(topic1.getPinned());
                if (pinnedC != 0) return pinnedC;

                // Then A-Z
                return topic1.getName().compareTo(topic2.getName());
            }
        });

          TopicAdapter topicAdapter = new TopicAdapter(context.get(),pinnedList,
                           new DiscoverTopicClickListener() {
                        @Override
                        public void onTopicClicked(int position, int id) {
                            // The clicked topic is looked up by its index in pinnedList, and both
                            // the index and the topic go to the callback.
                            Topic topicClicked = pinnedList.get(position);

                            callback.onClickTopic(position,topicClicked);
                        }

                        @Override
                        public void onBlockInterest(int position, int topicId) {

                        }

                        @Override
                        public void onUnBlockInterest(int position, int topicId) {

                        }

                        @Override
                        public void onSelectInterest(int position, int topicId) {

                        }

                        @Override
                        public void onUnSelectInterest(int position, int topicId) {

                        }
                    });

          LinearLayoutManager mLayoutManager = new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false);
          holder.getRvTopics().setLayoutManager(mLayoutManager);
          holder.getRvTopics().setAdapter(topicAdapter);
          // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
          // is already set, and a recycled holder's inner list still carries the helper from its
          // previous bind, so the listener is cleared before a new PagerSnapHelper is attached.
          holder.getRvTopics().setOnFlingListener(null);

          SnapHelper snapHelper = new PagerSnapHelper();
          snapHelper.attachToRecyclerView(holder.getRvTopics());

    }

    /**
     * Opens the report dialog. The chosen reason and the post type go to the callback, and
     * checked is not used.
     */
    private void showReportsOptions(final int id, final int postType) {
        // Nothing is shown once the Context is gone; the id and type are captured for the dialog's
        // callback.
        if (context.get() == null) {
            return;
        }
        // show report dialog
        DialogHelper.showReportQuestion(context.get(), appSetting, postType, new OnReportReasonListener() {
            @Override
            public void onClick(short reason, boolean checked) {
                callback.reportPost(id, reason, postType);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing here.
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {

        // First match wins, and an ad outranks every other flag. Empty rows become the topic
        // carousel only on the featured or question list and only when AppSetting holds a position
        // for it; otherwise they fall through. Header-more rows get a layout only on the
        // influencer, contest and expert lists, and every remaining row is a Normal card.
        if (items.get(position).getAd() != null) {
            return DfpAd;
        } else if (items.get(position).isFooter()) {
            return Footer;
        } else if (items.get(position).isHeader()) {
            return Header;
        } else if (items.get(position).isQuestionFilter()) {
            return Filter;
        } else if (items.get(position).isArticleFilter()) {
            return ArticleFilter;
        } else if (items.get(position).isFilterBibilenOpinions()) {
            return BibilenOpinionsFilter;
        } else if (items.get(position).isSearchFilter()) {
            return SearchFilter;
        } else if (items.get(position).isBrandBanner()) {
            return BrandBanner;
        } else if (items.get(position).isStoryItems()) {
            return Story;
        } else if (items.get(position).isRecommendedUserItems()) {
            return RecommendedUser;
        } else if (items.get(position).isEmptySpace()) {
            return EmptySpace;
        } else if (whereDoesItComeFrom == Constants.FEATURED_LIST
                && appSetting.getFeaturedListTopicsPos() != null
                && items.get(position).isEmpty()) {
            // The topics carousel is the empty row that DiscoverListFragment puts at the index
            // AppSetting holds (whereDoesItComeFrom 1, or 0 below); rows added above it later
            // move it down with the posts.
            return Topics;

        } else if (whereDoesItComeFrom == Constants.QUESTION_LIST
                && appSetting.getQuestionsListTopicsPos() != null
                && items.get(position).isEmpty()) {
            return Topics;

        } else if (whereDoesItComeFrom == Constants.HERO_INFLUENCER_LIST && items.get(position).isHeaderMore()) {
            return HeaderHeroInfluencer;
        } else if(whereDoesItComeFrom == Constants.CONTEST && items.get(position).isHeaderMore()){
            return HeaderContest;
        } else if (whereDoesItComeFrom == Constants.BIBILEN_LIST && items.get(position).isHeaderMore()) {
            return HeaderBibilen;
        } else {
            return Normal;
        }
    }

    private Brand getBrandByBrandId(Integer brandId) {
        Brand brand = null;
        for (Topic topic : appSetting.getTopics()) {
            if (topic.getBrandId() != null && topic.getBrandId().equals(brandId)) {
                brand = topic.getBrand();
            }
        }
        return brand;
    }

    /**
     * Finds the first row with the given id, copies the closed, disavow and delete flags from
     * closeInfo, and redraws only that row. pos counts every row, including non-post rows, so it
     * matches the adapter position. An unknown id changes nothing.
     */
    public void closeQuestion(Integer id, Close closeInfo) {
        int pos = 0;
        for (Post post : items) {
            if (post.getId() != null && post.getId().equals(id)) {
                post.setClosed(closeInfo.isClosed());
                post.setCanDisavow(closeInfo.isCanDisavow());
                post.setCanDelete(closeInfo.isCanDelete());
                notifyItemChanged(pos);
                break;
            }

            pos++;
        }
    }

    // id of the item that follows the given position
    public int getItem(int position) {
        // The position must be at most size minus 2, or get throws IndexOutOfBoundsException, and
        // the id is unboxed to int, which throws NullPointerException when it is null.
        return items.get(position + 1).getId();
    }

    public int getFooterPosition() {
        // Returns the index of the first footer row, or 0 when no row is a footer, the same value
        // a footer at the first row would give.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFooter()) {
                return i;
            }
        }
        return 0;
    }

    public void setUpdateTopic(Topic topic, int position) {
        // The position must be a valid index. The new topic is set, further edits are blocked, and
        // the whole list is redrawn.
        items.get(position).setTopic(topic);
        items.get(position).setCanEditTopic(false);
        notifyDataSetChanged();
    }

    // remove the post with the given id from the list
    public void setUpdatePostReported(int postId) {
        // Only the first row with that id is removed, from the caller's list itself, and the whole
        // list is redrawn; rows without an id are skipped.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() != null && postId == items.get(i).getId()) {
                    items.remove(items.get(i));
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Looks up every card view once in the constructor. Layouts that lack an id, such as the
     * header, filter and ad rows, get null fields here, and the subclasses inherit them. The
     * getters return these fields as they are.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private View iv_line_recommended;
        private TextView tvDate;
        private TextView tvTopic;
        private TextView tvGuyCount;
        private TextView tvGirlCount;
        private TextView tvBothGuyCount;
        private TextView tvBothGirlCount;
        private TextView tvTitle;
        private TextView tvDescription;
        private ImageView image;
        private ImageView ivItemBadge;
        private ImageView ivItemBadgeToLeftTitle;
        private ImageView ivDropdown;
        private LinearLayout llPoll;
        private LinearLayout llMore;
        private LinearLayout llFilter;
        private LinearLayout llClear;
        private LinearLayout llAll;
        private LinearLayout llAddOpinion;
        private LinearLayout llShoppageBrandContainer;
        private TextView tvBonusXper;
        private TextView tvXper;
        private TextView tvShowPollOptions;
        private TextView tvAddOpinion;
        private ImageView ivLikePost;
        private RelativeLayout rlPostOpinionCounts;
        private ImageView avatar;
        private ImageView ivBadge;
        private ImageView postAvatarStroke;
        private ImageView ivTopCardColor;
        private TextView tvUserName;
        private RelativeLayout rlTopicTimeContainer;
        private RelativeLayout rlRecommendedTop;
        private TextView tvUserAge;
        /**
         * The tooltip is anchored to this view, while imgRecomendedLock below is the padlock image
         * whose picture and visibility change.
         */
        private ImageView ivRecomendedLock;
        private ImageView imgRecomendedLock;
        private ImageView ivDismiss;
        private TextView tvRecommendedLabel;
        private ImageView ivRecommended;
        private TextView tvTagInfluencer;
        private TextView tvTagSponsored;
        private TextView tvTagEditor;
        private TextView tvUserType;
        private View bottomActionLine;
        private RelativeLayout rvReportedSection;
        private TextView txtReportedReasonSection;
        private ImageView imgChangeTopic;
        private TextView txtBibilenExpertiseArea;
        private TextView txtBibilenTag;
        private ImageView imgBibilen;
        private View vwSpace;
        private TextView tvFilter;
        private RelativeLayout rlRootHeader;
        // media variables
        private FrameLayout frame_video_content;
        private RelativeLayout flBoth;
        private FrameLayout flGirls;
        private FrameLayout flGuys;
        private FrameLayout flLock;
        //Q-taKe
        private TextView tvQuestionReviewTypelabel;
        // Ecom
        private ImageView ivBrand;
        private TextView tvPartnerCount;
        private View bottomBrandViewLine;
        private View viewGenderOpinionLine;

        public ViewHolder(View view) {

            super(view);
            mView = view;

            frame_video_content = view.findViewById(R.id.frame_video_content);
            txtBibilenTag = view.findViewById(R.id.txtBibilenTag);
            txtBibilenExpertiseArea = view.findViewById(R.id.txtBibilenExpertiseArea);
            imgBibilen = view.findViewById(R.id.imgBibilen);
            iv_line_recommended = view.findViewById(R.id.iv_line_recommended);
            rvReportedSection = view.findViewById(R.id.rvReportedSection);
            txtReportedReasonSection = view.findViewById(R.id.txtReportedReasonSection);
            imgChangeTopic = view.findViewById(R.id.img_change_topic);
            rlRecommendedTop = view.findViewById(R.id.rl_recommended_top);
            ivDismiss = view.findViewById(R.id.iv_dismiss);
            tvRecommendedLabel = view.findViewById(R.id.tv_recommended_label);
            ivRecommended = view.findViewById(R.id.iv_recommended);
            ivTopCardColor = view.findViewById(R.id.ivTopCardColor);
            avatar = view.findViewById(R.id.iv_recomended_avatar);
            ivBadge = view.findViewById(R.id.iv_avatar_badge);
            postAvatarStroke = view.findViewById(R.id.iv_post_avatar_stroke);
            tvUserName = view.findViewById(R.id.tv_recomended_username);
            tvUserAge = view.findViewById(R.id.tv_user_age);
            tvDate = view.findViewById(R.id.tv_recomended_date);
            vwSpace = view.findViewById(R.id.vw_space);
            rlTopicTimeContainer = view.findViewById(R.id.rl_topic_time_container);
            tvTopic = view.findViewById(R.id.tv_recomended_topic);
            ivItemBadge = view.findViewById(R.id.iv_item_badge);
            image = view.findViewById(R.id.iv_recomended_image);
            tvTitle = view.findViewById(R.id.tv_recomended_title);
            ivItemBadgeToLeftTitle = view.findViewById(R.id.iv_item_badge_to_leftTitle);
            tvAddOpinion = view.findViewById(R.id.tv_recomended_add_opinion);
            tvBonusXper = view.findViewById(R.id.tv_bonus_xper);
            bottomActionLine = view.findViewById(R.id.bottom_action_line);
            tvDescription = view.findViewById(R.id.tv_recomended_description);
            tvBothGirlCount = view.findViewById(R.id.tv_recomended_both_girls);
            tvBothGuyCount = view.findViewById(R.id.tv_recomended_both_guys);
            viewGenderOpinionLine = view.findViewById(R.id.viewGenderOpinionLine);
            flBoth = view.findViewById(R.id.fl_recomended_both_answer);
            flGirls = view.findViewById(R.id.fl_recomended_girls_answers);
            flGuys = view.findViewById(R.id.fl_recomended_guys_answers);
            flLock = view.findViewById(R.id.fl_recomended_lock);
            imgRecomendedLock = view.findViewById(R.id.img_recomended_lock);
            ivLikePost = view.findViewById(R.id.ivLikePost);
            rlPostOpinionCounts = view.findViewById(R.id.rl_recomended_opinion_count);
            tvGuyCount = view.findViewById(R.id.tv_recomended_guys);
            tvGirlCount = view.findViewById(R.id.tv_recomended_girls);
            llPoll = view.findViewById(R.id.ll_recomended_poll);
            llMore = view.findViewById(R.id.ll_recomended_more);
            llFilter = view.findViewById(R.id.ll_discover_filter);
            llClear = view.findViewById(R.id.ll_discover_clear);
            ivDropdown = view.findViewById(R.id.iv_more);
            llAll = view.findViewById(R.id.ll_recomended_all);
            llAddOpinion = view.findViewById(R.id.ll_recomended_add_opinion);
            llShoppageBrandContainer = view.findViewById(R.id.ll_shoppage_brand_container);
            tvShowPollOptions = view.findViewById(R.id.tv_show_poll_options);
            tvXper = view.findViewById(R.id.tv_recomended_xper);
            ivRecomendedLock = view.findViewById(R.id.iv_recomended_lock);
            rlRootHeader = view.findViewById(R.id.rl_root_header);
            tvTagInfluencer = view.findViewById(R.id.tv_recomended_influencerTag);
            tvTagSponsored = view.findViewById(R.id.tv_recomended_sponsoredTag);
            tvTagEditor = view.findViewById(R.id.tv_recomended_editorTag);
            tvUserType = view.findViewById(R.id.tv_recomended_usertype);
            tvFilter = view.findViewById(R.id.tv_filter);
            //Shopage
            ivBrand = view.findViewById(R.id.ivBrand);
            tvPartnerCount = view.findViewById(R.id.tv_partner_count);
            bottomBrandViewLine = view.findViewById(R.id.bottomBrandViewLine);
            //Q-taKe
            tvQuestionReviewTypelabel = view.findViewById(R.id.tv_question_ReviewTypelabel);
        }

        public View getVwSpace() {
            // When the layout has no spacer, a new detached View is returned, so callers can set
            // visibility without a null check, though the change is not visible on screen.
            return vwSpace != null ? vwSpace : new View(mView.getContext());

        }

        public void setIvItemBadge(ImageView ivItemBadge) {
            this.ivItemBadge = ivItemBadge;
        }

        public ImageView getAvatar() {
            return avatar;
        }

        public View getBottomActionLine() {
            return bottomActionLine;
        }

        public View getBottomBrandViewLine() {
            return bottomBrandViewLine;
        }

        public RelativeLayout getFlBoth() {
            return flBoth;
        }

        public FrameLayout getFlGirls() {
            return flGirls;
        }

        public FrameLayout getFlGuys() {
            return flGuys;
        }

        public FrameLayout getFlLock() {
            return flLock;
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView getImgRecomendedLock() {
            return imgRecomendedLock;
        }

        public ImageView getIvBrand() {
            return ivBrand;
        }

        public ImageView getIvDismiss() {
            return ivDismiss;
        }

        public ImageView getIvDropdown() {
            return ivDropdown;
        }

        public ImageView getIvItemBadge() {
            return ivItemBadge;
        }

        public ImageView getIvItemBadgeToLeftTitle() {
            return ivItemBadgeToLeftTitle;
        }

        public ImageView getIvLikePost() {
            return ivLikePost;
        }

        public ImageView getIvRecomendedLock() {
            return ivRecomendedLock;
        }

        public ImageView getIvRecommended() {
            return ivRecommended;
        }

        public View getIv_line_recommended() {
            return iv_line_recommended;
        }

        public LinearLayout getLlAddOpinion() {
            return llAddOpinion;
        }

        public LinearLayout getLlAll() {
            return llAll;
        }

        public LinearLayout getLlClear() {
            return llClear;
        }

        public LinearLayout getLlFilter() {
            return llFilter;
        }

        public LinearLayout getLlMore() {
            return llMore;
        }

        public LinearLayout getLlPoll() {
            return llPoll;
        }

        public LinearLayout getLlShoppageBrandContainer() {
            return llShoppageBrandContainer;
        }

        public ImageView getPostAvatarStroke() {
            return postAvatarStroke;
        }

        public View getRlPostOpinionCounts() {
            return rlPostOpinionCounts;
        }

        public RelativeLayout getRlRecommendedTop() {
            return rlRecommendedTop;
        }

        public RelativeLayout getRlRootHeader() {
            return rlRootHeader;
        }

        public RelativeLayout getRlTopicTimeContainer() {
            return rlTopicTimeContainer;
        }

        public RelativeLayout getRvReportedSection() {
            return rvReportedSection;
        }

        public ImageView getTopCardColor() {
            return ivTopCardColor;
        }

        public TextView getTvAddOpinion() {
            return tvAddOpinion;
        }

        public TextView getTvBonusXper() {
            return tvBonusXper;
        }

        public TextView getTvBothGirlCount() {
            return tvBothGirlCount;
        }

        public TextView getTvBothGuyCount() {
            return tvBothGuyCount;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvDescription() {
            return tvDescription;
        }

        public TextView getTvFilter() {
            return tvFilter;
        }

        public TextView getTvGirlCount() {
            return tvGirlCount;
        }

        public TextView getTvGuyCount() {
            return tvGuyCount;
        }

        public TextView getTvPartnerCount() {
            return tvPartnerCount;
        }

        public TextView getTvQuestionReviewTypelabel() {
            return tvQuestionReviewTypelabel;
        }

        public TextView getTvRecommendedLabel() {
            return tvRecommendedLabel;
        }

        public TextView getTvTagEditor() {
            return tvTagEditor;
        }

        public TextView getTvTagInfluencer() {
            return tvTagInfluencer;
        }

        public TextView getTvTagSponsored() {
            return tvTagSponsored;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }

        public TextView getTvUserAge() {
            return tvUserAge;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvUserType() {
            return tvUserType;
        }

        public TextView getTvXper() {
            return tvXper;
        }

        public TextView getTxtReportedReasonSection() {
            return txtReportedReasonSection;
        }

        public View getViewGenderOpinionLine() {
            return viewGenderOpinionLine;
        }

        public View getmView() {
            return mView;
        }
    }


    /**
     * Filter panel for the question list; the base constructor also runs, so the card fields it
     * cannot find stay null.
     */
    public static class QuestionFilterViewHolder extends ViewHolder {
        private LinearLayout llSelectTopicContainer;
        private SwitchCompat scMale;
        private SwitchCompat scFemale;
        private SwitchCompat scQuestion;
        private SwitchCompat scPoll;
        private SwitchCompat scPopular;
        private SwitchCompat scPrivate;
        private TextView tvMale;
        private TextView tvFemale;
        private TextView tvQuestion;
        private TextView tvPoll;
        private TextView tvPopular;
        private TextView tvPrivate;
        private TextView tvSelectTopic;
        private Button btnApplyFilter;

        public QuestionFilterViewHolder(View itemView) {
            super(itemView);

            llSelectTopicContainer = itemView.findViewById(R.id.ll_select_topic_container);

            scMale = itemView.findViewById(R.id.sc_filter_male);
            scFemale = itemView.findViewById(R.id.sc_filter_female);
            scQuestion = itemView.findViewById(R.id.sc_filter_question);
            scPoll = itemView.findViewById(R.id.sc_filter_poll);
            scPopular = itemView.findViewById(R.id.sc_filter_popular);
            scPrivate = itemView.findViewById(R.id.sc_filter_private);

            tvMale = itemView.findViewById(R.id.tv_filter_male);
            tvFemale = itemView.findViewById(R.id.tv_filter_female);
            tvQuestion = itemView.findViewById(R.id.tv_filter_no_opinion);
            tvPoll = itemView.findViewById(R.id.tv_filter_poll);
            tvPopular = itemView.findViewById(R.id.tv_filter_popular);
            tvPrivate = itemView.findViewById(R.id.tv_filter_private);
            tvSelectTopic = itemView.findViewById(R.id.tv_filter_select_topic);
            btnApplyFilter = itemView.findViewById(R.id.btn_apply_filter);
        }

        public Button getBtnApplyFilter() {
            return btnApplyFilter;
        }

        public LinearLayout getLlSelectTopicContainer() {
            return llSelectTopicContainer;
        }

        public SwitchCompat getScFemale() {
            return scFemale;
        }

        public SwitchCompat getScMale() {
            return scMale;
        }

        public SwitchCompat getScPoll() {
            return scPoll;
        }

        public SwitchCompat getScPopular() {
            return scPopular;
        }

        public SwitchCompat getScPrivate() {
            return scPrivate;
        }

        public SwitchCompat getScQuestion() {
            return scQuestion;
        }

        public TextView getTvFemale() {
            return tvFemale;
        }

        public TextView getTvMale() {
            return tvMale;
        }

        public TextView getTvPoll() {
            return tvPoll;
        }

        public TextView getTvPopular() {
            return tvPopular;
        }

        public TextView getTvPrivate() {
            return tvPrivate;
        }

        public TextView getTvQuestion() {
            return tvQuestion;
        }

        public TextView getTvSelectTopic() {
            return tvSelectTopic;
        }
    }

    /**
     * Shared by the article and opinion filter panels, which use the same layout.
     */
    public static class ArticleFilterViewHolder extends ViewHolder {
        private LinearLayout llSelectTopicContainer;
        private SwitchCompat scMale;
        private SwitchCompat scFemale;
        private SwitchCompat scFollowing;
        private TextView tvMale;
        private TextView tvFemale;
        private TextView tvFollowing;
        private TextView tvSelectTopic;
        private Button btnApplyFilter;

        public ArticleFilterViewHolder(View itemView) {
            super(itemView);

            llSelectTopicContainer = itemView.findViewById(R.id.ll_select_topic_container);

            scMale = itemView.findViewById(R.id.sc_filter_male);
            scFemale = itemView.findViewById(R.id.sc_filter_female);
            scFollowing = itemView.findViewById(R.id.sc_filter_user_following);

            tvMale = itemView.findViewById(R.id.tv_filter_male);
            tvFemale = itemView.findViewById(R.id.tv_filter_female);
            tvFollowing = itemView.findViewById(R.id.tv_filter_user_following);
            tvSelectTopic = itemView.findViewById(R.id.tv_filter_select_topic);
            btnApplyFilter = itemView.findViewById(R.id.btn_apply_filter);
        }

        public Button getBtnApplyFilter() {
            return btnApplyFilter;
        }

        public LinearLayout getLlSelectTopicContainer() {
            return llSelectTopicContainer;
        }

        public SwitchCompat getScFemale() {
            return scFemale;
        }

        public SwitchCompat getScFollowing() {
            return scFollowing;
        }

        public SwitchCompat getScMale() {
            return scMale;
        }

        public TextView getTvFemale() {
            return tvFemale;
        }

        public TextView getTvFollowing() {
            return tvFollowing;
        }

        public TextView getTvMale() {
            return tvMale;
        }

        public TextView getTvSelectTopic() {
            return tvSelectTopic;
        }
    }

    public static class RecommendedUsersViewHolder extends ViewHolder {
        RelativeLayout rlRecommendedUsersContent;
        RecyclerView rvRecommendedUsers;

        public RecommendedUsersViewHolder(View itemView) {
            super(itemView);
            rlRecommendedUsersContent = itemView.findViewById(R.id.rl_recommended_users_content);
            rvRecommendedUsers = itemView.findViewById(R.id.rvRecommendedUsers);
        }

        public RelativeLayout getRlRecommendedUsersContent() {
            return rlRecommendedUsersContent;
        }

        public RecyclerView getRvRecommendedUsers() {
            return rvRecommendedUsers;
        }
    }

    public static class StoriesItemViewHolder extends ViewHolder {
        RelativeLayout rlContent;
        RecyclerView rvStories;

        public StoriesItemViewHolder(View itemView) {
            super(itemView);
            rlContent = itemView.findViewById(R.id.rl_stories_content);
            rvStories = itemView.findViewById(R.id.rvStories);
        }

        public RelativeLayout getRlContent() {
            return rlContent;
        }

        public RecyclerView getRvStories() {
            return rvStories;
        }
    }


    /**
     * Holds the inner horizontal list that generateTopicItem fills with the pinned-topic carousel.
     */
    public static class TopicViewHolder extends ViewHolder {
        RecyclerView rvTopics;

        public TopicViewHolder(View itemView) {
            super(itemView);
            rvTopics = itemView.findViewById(R.id.rvTopics);
        }

        public RecyclerView getRvTopics() {
            return rvTopics;
        }
    }


    /**
     * The constructor's ad views are replaced with new ones on each bind by generateAdItem, and
     * adWebView stays null until a custom ad is bound.
     */
    public static class AdViewHolder extends ViewHolder {
        private AdManagerAdView adView;
        private AdView adViewAdmob;
        private LinearLayout adContainer;
        private WebView adWebView;

        public AdViewHolder(View itemView, Context context) {
            super(itemView);

            adView = new AdManagerAdView(context);
            adViewAdmob = new AdView(context);

            adContainer = itemView.findViewById(R.id.adContainer);

        }

        public LinearLayout getAdContainer() {
            return adContainer;
        }

        public AdManagerAdView getAdView() {
            return adView;
        }

        public AdView getAdViewAdmob() {
            return adViewAdmob;
        }

        public WebView getAdWebView() {
            return adWebView;
        }

        public void setAdContainer(LinearLayout adContainer) {
            this.adContainer = adContainer;
        }

        public void setAdView(AdManagerAdView adView) {
            this.adView = adView;
        }

        public void setAdViewAdmob(AdView adViewAdmob) {
            this.adViewAdmob = adViewAdmob;
        }

        public void setAdWebView(WebView adWebView) {
            this.adWebView = adWebView;
        }
    }

    // brand banner
    public static class BrandBannerViewHolder extends ViewHolder {

        private ImageButton bannerImageButton;

        public BrandBannerViewHolder(View itemView) {
            super(itemView);

            bannerImageButton = itemView.findViewById(R.id.imgbtn_brand_banner);

        }

        public ImageButton getBannerImageButton() {
            return bannerImageButton;
        }
    }

    public static class HeroInfluencerItemViewHolder extends ViewHolder {
        RelativeLayout rlContent;
        RecyclerView rvStories;

        public HeroInfluencerItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BibilenItemViewHolder extends ViewHolder {
        RelativeLayout rlContent;
        RecyclerView rvStories;

        public BibilenItemViewHolder(View itemView) {
            super(itemView);
        }
   }

    /**
     * The relevancy container opens the sort dialog, and the time and topic containers open their
     * own pickers.
     */
    public static class SearchFilterViewHolder extends ViewHolder {
        private LinearLayout llSelectTopicContainer;
        private LinearLayout llSelectTimeContainer;
        private LinearLayout llSelectRelevancyContainer;
        private SwitchCompat scMale;
        private SwitchCompat scFemale;
        private SwitchCompat scFilterQuestion;
        private SwitchCompat scFilterMyTakes;
        private SwitchCompat scFilterPoll;
        private TextView tvMale;
        private TextView tvFemale;
        private TextView tvSelectTopic;
        private TextView tvSelectTime;
        private TextView tvSelectSort;
        private Button btnApplyFilter;

        public SearchFilterViewHolder(View itemView) {
            super(itemView);

            llSelectTopicContainer = itemView.findViewById(R.id.ll_select_topic_container);
            llSelectTimeContainer = itemView.findViewById(R.id.ll_select_time_container);
            llSelectRelevancyContainer = itemView.findViewById(R.id.ll_select_relevancy_container);

            scMale = itemView.findViewById(R.id.sc_filter_male);
            scFemale = itemView.findViewById(R.id.sc_filter_female);
            scFilterQuestion = itemView.findViewById(R.id.sc_filter_question);
            scFilterMyTakes = itemView.findViewById(R.id.sc_filter_mytakes);
            scFilterPoll = itemView.findViewById(R.id.sc_filter_poll);

            tvMale = itemView.findViewById(R.id.tv_filter_male);
            tvFemale = itemView.findViewById(R.id.tv_filter_female);
            tvSelectTopic = itemView.findViewById(R.id.tv_filter_select_topic);
            tvSelectTime = itemView.findViewById(R.id.tv_filter_select_time);
            tvSelectSort = itemView.findViewById(R.id.tv_filter_select_relevancy);
            btnApplyFilter = itemView.findViewById(R.id.btn_apply_filter);

        }

        public Button getBtnApplyFilter() {
            return btnApplyFilter;
        }

        public LinearLayout getLlSelectRelevancyContainer() {
            return llSelectRelevancyContainer;
        }

        public LinearLayout getLlSelectTimeContainer() {
            return llSelectTimeContainer;
        }

        public LinearLayout getLlSelectTopicContainer() {
            return llSelectTopicContainer;
        }

        public SwitchCompat getScFemale() {
            return scFemale;
        }

        public SwitchCompat getScFilterMyTakes() {
            return scFilterMyTakes;
        }

        public SwitchCompat getScFilterPoll() {
            return scFilterPoll;
        }

        public SwitchCompat getScFilterQuestion() {
            return scFilterQuestion;
        }

        public SwitchCompat getScMale() {
            return scMale;
        }

        public TextView getTvSelectSort() {
            return tvSelectSort;
        }

        public TextView getTvSelectTime() {
            return tvSelectTime;
        }

        public TextView getTvSelectTopic() {
            return tvSelectTopic;
        }
    }

    /**
     * Returns the card root recorded in onBindViewHolder, or null until such a card has been
     * bound.
     */
    public View getCenterView() {
        return centerView;
    }
}
