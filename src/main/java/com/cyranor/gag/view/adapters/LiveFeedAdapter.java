/*
 * Binds a mixed live feed list in a RecyclerView. Each row is one of nine layouts: question or
 * article cards with the latest opinion and reply on them, ad slots, badge awards, a story strip,
 * a filter panel, a header, a footer, a brand banner and empty space. getItemViewType picks the
 * layout from flags on each LiveFeedItem, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder routes the item to a generate or prepare method. User actions such as opening
 * posts, voting, reporting, deleting and filtering are passed to the LiveFeedOnItemClickListener,
 * and filter choices are written into the shared AppSetting. The Context is held weakly, so many
 * steps check it and return early once it has been collected.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.Comment;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.LiveFeedItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.ReportReasons;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.StoryLastContentModel;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.EllipsizingTextView;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.interfaces.DiscoverStoryClickListener;
import com.cyranor.gag.view.interfaces.LiveFeedOnItemClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The adapter is typed on the base ViewHolder, so every specialised holder extends it and inherits
 * all of its card lookups. In layouts that lack a given id, those lookups simply stay null. Code
 * that binds a row must only touch the views that exist in that row's layout.
 */
public class LiveFeedAdapter extends RecyclerView.Adapter<LiveFeedAdapter.ViewHolder> {

    /**
     * Only setCustomTabActivityHelper assigns this, and it is read each time a reply is bound to
     * build CustomLinkMovementMethod. It stays null if the setter was never called.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;

    private int selectedReport;
    /**
     * This is the caller's list, held by reference rather than copied. Positions passed to the
     * bind methods index straight into it, so the caller's edits show up here and the adapter must
     * be notified of them.
     */
    private ArrayList<LiveFeedItem> items;

    /**
     * This receives every user action this adapter does not handle itself: post and profile taps,
     * votes, comments, reports, deletes, follows, dismissals, filter changes and the footer bind.
     */
    private LiveFeedOnItemClickListener callback;
    /**
     * The context is held weakly so the adapter does not keep the screen alive. get() returns null
     * after collection, which is why so many paths test it and return early.
     */
    private WeakReference<Context> context;
    /**
     * Resolved once in the constructor from R.color.blue. It colors male owners' names, borders
     * and headers, and also colors the feed user label of any owner who is not female.
     */
    private int guysColor;
    /**
     * Resolved once in the constructor from R.color.pink. It is used only when an owner's gender
     * equals Constants.GENDER_FEMALE.
     */
    private int girlsColor;
    private ReportReasons reportReasons;
    /**
     * This prefix is concatenated with relative avatar paths for badge owners and question owners.
     * Opinion and reply avatars get their prefix from StringHelper.getAvatarDomain instead.
     */
    private String avatarDomain;
    private AppSetting appSetting;
    /**
     * This flag is shared by the whole adapter, not kept per row. After the first tap on any
     * private-question lock sets it, every later bind of a private card hides the lock icon, for
     * as long as this adapter instance lives.
     */
    private boolean showTooltip = false;
    /**
     * These are view type codes returned by getItemViewType and switched on in onCreateViewHolder.
     * They are unrelated to the ITEM_ codes below, which describe the feed event on a normal card.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;
    public static final int Header = 2;
    public static final int Filter = 3;
    public static final int BrandBanner = 4;
    public static final int EmptySpace = 5;
    public static final int DfpAd = 6;
    public static final int Badge = 7;
    public static final int Story = 8;

    /**
     * These codes are compared with LiveFeedItem.getType() in prepareLiveFeedType to choose the
     * activity header text. Any other value leaves the header as the recycled holder last showed
     * it.
     */
    public static final int ITEM_ANSWER = 23;
    public static final int ITEM_ANSWER_COMMENT = 24;
    public static final int ITEM_BEST_ANSWER = 25;
    public static final int ITEM_UPDATE = 33;
    public static final int ITEM_ASK = 31;

    /**
     * This holder is for the filter row. Its base constructor also runs every ViewHolder lookup,
     * and most of those find nothing in the filter layout and stay null.
     */
    public static class FilterViewHolder extends ViewHolder {
        private LinearLayout llSelectTopicContainer;
        private SwitchCompat scMale;
        private SwitchCompat scFemale;
        private SwitchCompat scFollowing;
        private TextView tvMale;
        private TextView tvFemale;
        private TextView tvFollowing;
        private Button btnApplyFilter;

        public FilterViewHolder(View v) {
            super(v);
            llSelectTopicContainer = (LinearLayout) v.findViewById(R.id.ll_select_topic_container);
            scMale = (SwitchCompat) v.findViewById(R.id.sc_filter_male);
            scFemale = (SwitchCompat) v.findViewById(R.id.sc_filter_female);
            scFollowing = (SwitchCompat) v.findViewById(R.id.sc_filter_user_following);
            tvMale = v.findViewById(R.id.tv_filter_male);
            tvFemale = v.findViewById(R.id.tv_filter_female);
            tvFollowing = v.findViewById(R.id.tv_filter_user_following);
            btnApplyFilter = (Button) v.findViewById(R.id.btn_apply_filter);
        }

        public SwitchCompat getScMale() {
            return scMale;
        }

        public SwitchCompat getScFemale() {
            return scFemale;
        }

        public SwitchCompat getScFollowing() {
            return scFollowing;
        }

        public void setScFollowing(SwitchCompat scFollowing) {
            this.scFollowing = scFollowing;
        }

        public Button getBtnApplyFilter() {
            return btnApplyFilter;
        }

        public LinearLayout getLlSelectTopicContainer() {
            return llSelectTopicContainer;
        }

        public TextView getTvMale() {
            return tvMale;
        }

        public void setTvFollowing(TextView tvFollowing) {
            this.tvFollowing = tvFollowing;
        }

        public TextView getTvFollowing() {
            return tvFollowing;
        }

        public TextView getTvFemale() {
            return tvFemale;
        }
    }

    /**
     * This holder is for a full-width brand banner button. It is filled by generateBrandBannerItem
     * from the banner URL of the post's displayed topic.
     */
    public static class BrandBannerViewHolder extends ViewHolder {
        private ImageButton bannerImageButton;

        public BrandBannerViewHolder(View v) {
            super(v);
            bannerImageButton = (ImageButton) v.findViewById(R.id.imgbtn_brand_banner);

        }

        public ImageButton getBannerImageButton() {
            return bannerImageButton;
        }
    }

    /**
     * This one holder class serves normal cards, the header, the footer and empty space. Each
     * field is whatever findViewById returned for the inflated layout, so it may be null; callers
     * must only use fields their layout contains.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;

        private TextView tvFilter;
        private TextView tvXper;
        private TextView tvAddOpinion;
        private TextView tvGirlCount;
        private TextView tvGuyCount;
        private TextView tvTitle;
        private TextView tvUserName;
        private TextView tvBothGuyCount;
        private TextView tvBothGirlCount;
        private TextView tvUserAge;
        private EllipsizingTextView tvDescription;
        private TextView tvDate;
        private TextView tvTopic;
        private TextView tvUserType;
        private TextView tvBonusXper;
        private TextView tvTagButtton;
        private TextView tvTagSponsored;
        private TextView tvTagEditor;
        private TextView tvRecommendedLabel;
        private RelativeLayout rlRecommendedTop;
        private LinearLayout llFilter;
        private LinearLayout llClear;
        private ImageView postAvatarStroke;

        private ImageView avatar;
        private ImageView image;
        private ImageView ivDropdown;
        private ImageView ivItemBadge;
        private ImageView ivItemBadgeToLeftTitle;
        private ImageView ivRecommended;
        private ImageView ivRecomendedLock;
        private ImageView ivDismiss;
        private ImageView ivTopCardColor;
        private TextView tvShowPollOptions;
        private LinearLayout llAll;

        private View bottom_action_line;
        private LinearLayout llAddOpinion;

        private View vwSpace;
        private View topLine;
        private RelativeLayout flBoth;
        private FrameLayout flGirls;
        private FrameLayout flGuys;
        private FrameLayout flLock;
        private ImageView imgRecomendedLock;
        private LinearLayout llPoll;
        private LinearLayout llMore;


        /**
         * The opinion and reply sub-card fields are looked up inside their own root views. Ids
         * that repeat in the outer card, such as tv_recomended_username, iv_more, vw_space and
         * ll_recomended_add_opinion, therefore resolve to the nested copy.
         */
        private View liveFeedOpinionRoot;
        private TextView tvOpinionUserName;
        private TextView tvOpinionDate;
        private TextView tvOpinionXperLevel;
        private TextView tvOpinionUserAge;
        private TextView tvOpinionTagButton;
        private EllipsizingTextView tvOpinionDescription;
        private LinearLayout llOpinionImageContainer;
        private ImageView opinionAvatar;
        private ImageView ivPostOpinionAvatarStroke;
        private ImageView ivOpinionMore;
        private View vwOpinionSpace;
        private LinearLayout llOpinionAdd;
        private RelativeLayout rlOpinionLike;
        private RelativeLayout rlOpinionDislike;
        private RelativeLayout rlOpinionComment;
        private ImageView ivOpinionLike;
        private ImageView ivOpinionDisLike;
        private TextView tvOpinionLikeGirls;
        private TextView tvOpinionDisLikeGirls;
        private TextView tvOpinionDisLikeGuys;
        private TextView tvOpinionLikeGuys;
        private ImageView ivOpinionComments;
        private TextView tvOpinionComments;
        private ImageView ivBadge;

        private View liveFeedReplayRoot;
        private TextView tvLiveFeedReplayUserName;
        private TextView tvLiveFeedReplayDate;
        private TextView tvLiveFeedReplayTagButton;
        private EllipsizingTextView tvLiveFeedReplayDescription;
        private View vwLiveFeedReplaySpace;
        private LinearLayout llLiveFeedReplyMore;
        private CircleImageView liveFeedReplayAvatar;
        private ImageView ivLiveFeedReplayMore;
        private RelativeLayout rlLiveFeedReplayLike;
        private RelativeLayout rlLiveFeedReplayDislike;
        private RelativeLayout rlLiveFeedReplayComment;

        private TextView liveFeedUser;
        private TextView liveFeedType;
        private LinearLayout liveFeedTypeHeader;
        private RelativeLayout rlRootHeader;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            liveFeedUser = (TextView) view.findViewById(R.id.live_feed_user);
            liveFeedType = (TextView) view.findViewById(R.id.live_feed_type);
            liveFeedTypeHeader = (LinearLayout) view.findViewById(R.id.live_feed_type_header);
            topLine = view.findViewById(R.id.topLine);

            liveFeedOpinionRoot = view.findViewById(R.id.live_feed_opinion_root);
            liveFeedReplayRoot = view.findViewById(R.id.live_feed_replay_root);

            // These lookups run only when the inflated layout contains the opinion sub-card.
            // Otherwise every opinion field stays null, and prepareOpinion must not be reached for
            // such a layout.
            if (liveFeedOpinionRoot != null) {
                tvOpinionUserName = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_recomended_username);
                tvOpinionDate = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_recomended_date);
                tvOpinionXperLevel = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_recomended_xper);
                tvOpinionXperLevel = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_recomended_xper);
                tvOpinionUserAge = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_user_opinion_age);
                tvOpinionTagButton = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_recomended_tagButton);
                tvOpinionDescription = (EllipsizingTextView) liveFeedOpinionRoot.findViewById(R.id.tv_opinion_description);
                opinionAvatar = (ImageView) liveFeedOpinionRoot.findViewById(R.id.iv_recomended_opinion_avatar);
                ivBadge = (ImageView) liveFeedOpinionRoot.findViewById(R.id.iv_avatar_badge);
                ivPostOpinionAvatarStroke = (ImageView) liveFeedOpinionRoot.findViewById(R.id.iv_post_opinion_avatar_stroke);
                // This uses the same iv_more id as ivDropdown. The lookup here is scoped to the
                // opinion root, while ivDropdown further down searches the whole card.
                ivOpinionMore = (ImageView) liveFeedOpinionRoot.findViewById(R.id.iv_more);
                vwOpinionSpace = liveFeedOpinionRoot.findViewById(R.id.vw_space);
                llOpinionAdd = (LinearLayout) liveFeedOpinionRoot.findViewById(R.id.ll_recomended_add_opinion);
                llOpinionImageContainer = (LinearLayout) liveFeedOpinionRoot.findViewById(R.id.opinionImageContainerLL);

                // The closed marker, topic and comment bubble of the opinion sub-card are hidden
                // once, when the holder is created. No bind path in this adapter shows them again.
                // INVISIBLE on the topic keeps its space in the layout.
                liveFeedOpinionRoot.findViewById(R.id.ll_recomended_closed).setVisibility(View.GONE);
                liveFeedOpinionRoot.findViewById(R.id.tv_recommended_topic).setVisibility(View.INVISIBLE);
                liveFeedOpinionRoot.findViewById(R.id.iv_comment_bubble_opinion).setVisibility(View.GONE);

                rlOpinionLike = (RelativeLayout) liveFeedOpinionRoot.findViewById(R.id.rl_like_content);
                rlOpinionDislike = (RelativeLayout) liveFeedOpinionRoot.findViewById(R.id.rl_dislike_content);
                rlOpinionComment = (RelativeLayout) liveFeedOpinionRoot.findViewById(R.id.rl_comments);
                ivOpinionLike = (ImageView) liveFeedOpinionRoot.findViewById((R.id.iv_like_button));
                ivOpinionDisLike = (ImageView) liveFeedOpinionRoot.findViewById((R.id.iv_dislike_button));
                tvOpinionLikeGirls = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_like_girls);
                tvOpinionDisLikeGirls = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_dislike_girls);
                tvOpinionDisLikeGuys = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_dislike_guys);
                tvOpinionLikeGuys = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_like_guys);
                ivOpinionComments = (ImageView) liveFeedOpinionRoot.findViewById(R.id.iv_comment);
                tvOpinionComments = (TextView) liveFeedOpinionRoot.findViewById(R.id.tv_comments);
            }

            // These reply fields are filled only when the layout contains the reply sub-card. The
            // like, dislike, comment and space fields of the reply are assigned only through their
            // setters.
            if (liveFeedReplayRoot != null) {
                tvLiveFeedReplayUserName = (TextView) liveFeedReplayRoot.findViewById(R.id.tv_live_feed_reply_username);
                tvLiveFeedReplayDate = (TextView) liveFeedReplayRoot.findViewById(R.id.tv_live_feed_reply_date);
                tvLiveFeedReplayTagButton = (TextView) liveFeedReplayRoot.findViewById(R.id.tv_live_feed_reply_tagButton);
                tvLiveFeedReplayDescription = (EllipsizingTextView) liveFeedReplayRoot.findViewById(R.id.tv_live_feed_reply_description);
                liveFeedReplayAvatar = (CircleImageView) liveFeedReplayRoot.findViewById(R.id.iv_live_feed_reply_avatar);
                ivLiveFeedReplayMore = (ImageView) liveFeedReplayRoot.findViewById(R.id.iv_live_feed_reply_more);
                llLiveFeedReplyMore = (LinearLayout) liveFeedReplayRoot.findViewById(R.id.ll_reply_dropdown);
            }

            rlRecommendedTop = (RelativeLayout) view.findViewById(R.id.rl_recommended_top);
            ivDismiss = (ImageView) view.findViewById(R.id.iv_dismiss);
            tvRecommendedLabel = (TextView) view.findViewById(R.id.tv_recommended_label);
            ivRecommended = (ImageView) view.findViewById(R.id.iv_recommended);
            ivTopCardColor = view.findViewById(R.id.ivTopCardColor);
            avatar = (ImageView) view.findViewById(R.id.iv_recomended_avatar);
            postAvatarStroke = view.findViewById(R.id.iv_post_avatar_stroke);
            if (liveFeedOpinionRoot != null) ivBadge = (ImageView) liveFeedOpinionRoot.findViewById(R.id.iv_avatar_badge);
            image = (ImageView) view.findViewById(R.id.iv_recomended_image);
            ivItemBadge = (ImageView) view.findViewById(R.id.iv_item_badge);
            tvUserName = (TextView) view.findViewById(R.id.tv_recomended_username);
            tvXper = (TextView) view.findViewById(R.id.tv_recomended_xper);
            tvUserAge = (TextView) view.findViewById(R.id.tv_user_age);
            tvDate = (TextView) view.findViewById(R.id.tv_recomended_date);
            vwSpace = view.findViewById(R.id.vw_space);
            tvTopic = (TextView) view.findViewById(R.id.tv_recomended_topic);
            tvTitle = (TextView) view.findViewById(R.id.tv_recomended_title);
            ivItemBadgeToLeftTitle = view.findViewById(R.id.iv_item_badge_to_leftTitle);
            tvAddOpinion = (TextView) view.findViewById(R.id.tv_recomended_add_opinion);
            tvBonusXper = (TextView) view.findViewById(R.id.tv_bonus_xper);
            tvDescription = (EllipsizingTextView) view.findViewById(R.id.tv_recomended_description);
            flBoth = (RelativeLayout) view.findViewById(R.id.fl_recomended_both_answer);
            flGirls = (FrameLayout) view.findViewById(R.id.fl_recomended_girls_answers);
            flGuys = (FrameLayout) view.findViewById(R.id.fl_recomended_guys_answers);
            flLock = (FrameLayout) view.findViewById(R.id.fl_recomended_lock);
            imgRecomendedLock = (ImageView) view.findViewById(R.id.img_recomended_lock);
            tvBothGirlCount = (TextView) view.findViewById(R.id.tv_recomended_both_girls);
            tvBothGuyCount = (TextView) view.findViewById(R.id.tv_recomended_both_guys);
            tvGirlCount = (TextView) view.findViewById(R.id.tv_recomended_girls);
            tvGuyCount = (TextView) view.findViewById(R.id.tv_recomended_guys);
            llPoll = (LinearLayout) view.findViewById(R.id.ll_recomended_poll);
            llMore = (LinearLayout) view.findViewById(R.id.ll_recomended_more);
            llFilter = (LinearLayout) view.findViewById(R.id.ll_discover_filter);
            llClear = (LinearLayout) view.findViewById(R.id.ll_discover_clear);
            // This is a whole-card search for iv_more, the same id the opinion sub-card uses for
            // its own menu button. It becomes the question's overflow menu anchor.
            ivDropdown = (ImageView) view.findViewById(R.id.iv_more);
            llAll = (LinearLayout) view.findViewById(R.id.ll_recomended_all);
            llAddOpinion = (LinearLayout) view.findViewById(R.id.ll_recomended_add_opinion);
            bottom_action_line = view.findViewById(R.id.bottom_action_line);
            tvShowPollOptions = (TextView) view.findViewById(R.id.tv_show_poll_options);
            ivRecomendedLock = view.findViewById(R.id.iv_recomended_lock);

            tvTagButtton = view.findViewById(R.id.tv_recomended_influencerTag);
            tvTagSponsored = view.findViewById(R.id.tv_recomended_sponsoredTag);
            tvTagEditor = view.findViewById(R.id.tv_recomended_editorTag);
            tvUserType = view.findViewById(R.id.tv_recomended_usertype);

            tvFilter = view.findViewById(R.id.tv_filter);
            rlRootHeader = view.findViewById(R.id.rl_root_header);

        }

        public ImageView getIvRecommended() {
            return ivRecommended;
        }

        public TextView getTvRecommendedLabel() {
            return tvRecommendedLabel;
        }

        public ImageView getIvRecomendedLock() {
            return ivRecomendedLock;
        }

        public View getmView() {
            return mView;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }


        /**
         * When the layout has no vw_space, this returns a new detached View instead of null.
         * Callers can then set its visibility without a null check, but such changes have no
         * visible effect.
         */
        public View getVwSpace() {
            return vwSpace == null ? new View(mView.getContext()) : vwSpace;
        }

        public ImageView getAvatar() {
            return avatar;
        }

        public ImageView getPostAvatarStroke() {
            return postAvatarStroke;
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView getIvDropdown() {
            return ivDropdown;
        }

        public ImageView getIvItemBadge() {
            return ivItemBadge;
        }

        public TextView getTvAddOpinion() {
            return tvAddOpinion;
        }

        public FrameLayout getFlLock() {
            return flLock;
        }

        public FrameLayout getFlGirls() {
            return flGirls;
        }

        public FrameLayout getFlGuys() {
            return flGuys;
        }

        public EllipsizingTextView getTvDescription() {
            return tvDescription;
        }

        public TextView getTvUserAge() {
            return tvUserAge;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvXper() {
            return tvXper;
        }

        public TextView getTvBothGuyCount() {
            return tvBothGuyCount;
        }

        public TextView getTvBothGirlCount() {
            return tvBothGirlCount;
        }

        public TextView getTvGuyCount() {
            return tvGuyCount;
        }

        public TextView getTvGirlCount() {
            return tvGirlCount;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public RelativeLayout getRlRecommendedTop() {
            return rlRecommendedTop;
        }

        public ImageView getIvDismiss() {
            return ivDismiss;
        }

        public LinearLayout getLlMore() {
            return llMore;
        }

        public LinearLayout getLlPoll() {
            return llPoll;
        }

        public RelativeLayout getFlBoth() {
            return flBoth;
        }

        public ImageView getImgRecomendedLock() {
            return imgRecomendedLock;
        }

        public LinearLayout getLlAll() {
            return llAll;
        }

        public LinearLayout getLlAddOpinion() {
            return llAddOpinion;
        }

        public View getTopLine() {
            return topLine;
        }

        public ImageView getTopCardColor() {
            return ivTopCardColor;
        }

        public ImageView getIvItemBadgeToLeftTitle() {
            return ivItemBadgeToLeftTitle;
        }

        public TextView getTvUserType() {
            return tvUserType;
        }

        public TextView getTvTagButtton() {
            return tvTagButtton;
        }

        public TextView getTvTagSponsored() {
            return tvTagSponsored;
        }

        public TextView getTvTagEditor() {
            return tvTagEditor;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvBonusXper() {
            return tvBonusXper;
        }

        public View getVwOpinionSpace() {
            return vwOpinionSpace;
        }

        public View getLiveFeedOpinionRoot() {
            return liveFeedOpinionRoot;
        }

        public ImageView getOpinionAvatar() {
            return opinionAvatar;
        }

        public ImageView getIvPostOpinionAvatarStroke() {
            return ivPostOpinionAvatarStroke;
        }

        public TextView getTvOpinionUserName() {
            return tvOpinionUserName;
        }

        public TextView getTvOpinionXperLevel() {
            return tvOpinionXperLevel;
        }

        public TextView getTvOpinionUserAge() {
            return tvOpinionUserAge;
        }

        public TextView getTvOpinionTagButton() {
            return tvOpinionTagButton;
        }

        public TextView getTvOpinionDate() {
            return tvOpinionDate;
        }

        public EllipsizingTextView getTvOpinionDescription() {
            return tvOpinionDescription;
        }

        public ImageView getIvOpinionMore() {
            return ivOpinionMore;
        }

        public LinearLayout getLlOpinionAdd() {
            return llOpinionAdd;
        }

        public RelativeLayout getRlOpinionLike() {
            return rlOpinionLike;
        }

        public RelativeLayout getRlOpinionDislike() {
            return rlOpinionDislike;
        }

        public RelativeLayout getRlOpinionComment() {
            return rlOpinionComment;
        }

        public ImageView getIvOpinionLike() {
            return ivOpinionLike;
        }

        public ImageView getIvOpinionDisLike() {
            return ivOpinionDisLike;
        }

        public TextView getTvOpinionLikeGirls() {
            return tvOpinionLikeGirls;
        }

        public TextView getTvOpinionDisLikeGirls() {
            return tvOpinionDisLikeGirls;
        }

        public TextView getTvOpinionDisLikeGuys() {
            return tvOpinionDisLikeGuys;
        }

        public TextView getTvOpinionLikeGuys() {
            return tvOpinionLikeGuys;
        }

        public ImageView getIvOpinionComments() {
            return ivOpinionComments;
        }

        public TextView getTvOpinionComments() {
            return tvOpinionComments;
        }

        public LinearLayout getLlLiveFeedReplyMore() {
            return llLiveFeedReplyMore;
        }

        public CircleImageView getLiveFeedReplayAvatar() {
            return liveFeedReplayAvatar;
        }

        public ImageView getIvLiveFeedReplayMore() {
            return ivLiveFeedReplayMore;
        }

        public RelativeLayout getRlLiveFeedReplayLike() {
            return rlLiveFeedReplayLike;
        }

        public RelativeLayout getRlLiveFeedReplayDislike() {
            return rlLiveFeedReplayDislike;
        }

        public RelativeLayout getRlLiveFeedReplayComment() {
            return rlLiveFeedReplayComment;
        }

        public View getVwLiveFeedReplaySpace() {
            return vwLiveFeedReplaySpace;
        }

        public EllipsizingTextView getTvLiveFeedReplayDescription() {
            return tvLiveFeedReplayDescription;
        }

        public TextView getTvLiveFeedReplayTagButton() {
            return tvLiveFeedReplayTagButton;
        }

        public TextView getTvLiveFeedReplayDate() {
            return tvLiveFeedReplayDate;
        }

        public TextView getTvLiveFeedReplayUserName() {
            return tvLiveFeedReplayUserName;
        }

        public View getLiveFeedReplayRoot() {
            return liveFeedReplayRoot;
        }

        public void setLiveFeedReplayRoot(View liveFeedReplayRoot) {
            this.liveFeedReplayRoot = liveFeedReplayRoot;
        }

        public TextView getTvFilter() {
            return tvFilter;
        }

        public LinearLayout getLlClear() {
            return llClear;
        }

        public LinearLayout getLlFilter() {
            return llFilter;
        }

        public LinearLayout getLiveFeedTypeHeader() {
            return liveFeedTypeHeader;
        }

        public TextView getLiveFeedType() {
            return liveFeedType;
        }

        public TextView getLiveFeedUser() {
            return liveFeedUser;
        }

        public LinearLayout getLlOpinionImageContainer() {
            return llOpinionImageContainer;
        }

        public void setLlOpinionImageContainer(LinearLayout llOpinionImageContainer) {
            this.llOpinionImageContainer = llOpinionImageContainer;
        }

        public void setLlLiveFeedReplyMore(LinearLayout llLiveFeedReplyMore) {
            this.llLiveFeedReplyMore = llLiveFeedReplyMore;
        }

        public void setLiveFeedReplayAvatar(CircleImageView liveFeedReplayAvatar) {
            this.liveFeedReplayAvatar = liveFeedReplayAvatar;
        }

        public void setIvLiveFeedReplayMore(ImageView ivLiveFeedReplayMore) {
            this.ivLiveFeedReplayMore = ivLiveFeedReplayMore;
        }

        public void setRlLiveFeedReplayLike(RelativeLayout rlLiveFeedReplayLike) {
            this.rlLiveFeedReplayLike = rlLiveFeedReplayLike;
        }

        public void setRlLiveFeedReplayDislike(RelativeLayout rlLiveFeedReplayDislike) {
            this.rlLiveFeedReplayDislike = rlLiveFeedReplayDislike;
        }

        public void setRlLiveFeedReplayComment(RelativeLayout rlLiveFeedReplayComment) {
            this.rlLiveFeedReplayComment = rlLiveFeedReplayComment;
        }

        public void setVwLiveFeedReplaySpace(View vwLiveFeedReplaySpace) {
            this.vwLiveFeedReplaySpace = vwLiveFeedReplaySpace;
        }

        public void setTvLiveFeedReplayDescription(EllipsizingTextView tvLiveFeedReplayDescription) {
            this.tvLiveFeedReplayDescription = tvLiveFeedReplayDescription;
        }

        public void setTvLiveFeedReplayTagButton(TextView tvLiveFeedReplayTagButton) {
            this.tvLiveFeedReplayTagButton = tvLiveFeedReplayTagButton;
        }

        public void setTvLiveFeedReplayDate(TextView tvLiveFeedReplayDate) {
            this.tvLiveFeedReplayDate = tvLiveFeedReplayDate;
        }

        public void setTvLiveFeedReplayUserName(TextView tvLiveFeedReplayUserName) {
            this.tvLiveFeedReplayUserName = tvLiveFeedReplayUserName;
        }

        public RelativeLayout getRlRootHeader() {
            return rlRootHeader;
        }
    }

    /**
     * Colors and the avatar domain are resolved here from the strong context argument before only
     * a weak reference to it is kept. The AppSetting instance is retained and read again on every
     * bind, for translations and filters.
     */
    public LiveFeedAdapter(Context context, ArrayList<LiveFeedItem> items, LiveFeedOnItemClickListener callback, AppSetting appSetting) {
        this.context = new WeakReference<Context>(context);
        this.items = items;
        this.callback = callback;
        this.reportReasons = appSetting.getReportReasons();
        this.guysColor = ColorHelper.getColor(context, R.color.blue);
        this.girlsColor = ColorHelper.getColor(context, R.color.pink);
        this.avatarDomain = appSetting.getUserAvatarDomain();

        this.appSetting = appSetting;
    }

    /**
     * Each view type maps to its own layout. The Normal and fallback layouts get the poll-options
     * label translated once at creation, because that text does not change from item to item. If
     * the context is gone, null is returned instead of a holder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context.get() == null) return null;
        switch (viewType) {
            case Normal:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_feed_list_item, parent, false);
                TextView tvShowPollOptions = (TextView) v.findViewById(R.id.tv_show_poll_options);
                tvShowPollOptions.setText(appSetting.translate("show-poll-options", context.get(), R.string.show_poll_options));
                return new ViewHolder(v);
            case Footer:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recomended_list_item_more, parent, false);
                return new ViewHolder(v);
            // The header root starts hidden, and onBindViewHolder shows it only when the item says
            // the filter is not the default one.
            case Header:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_list_header, parent, false);
                TextView tvFiltered = (TextView) v.findViewById(R.id.tv_filter);
                tvFiltered.setText(appSetting.translate("filter-applied-label", context.get(), R.string.filter_applied_label));
                TextView tvClear = (TextView) v.findViewById(R.id.tv_clear);
                tvClear.setText(appSetting.translate("clear-button", context.get(), R.string.clear_button));
                RelativeLayout rlRootHeader = (RelativeLayout) v.findViewById(R.id.rl_root_header);
                rlRootHeader.setVisibility(View.GONE);
                return new ViewHolder(v);
            case Filter:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_live_feed, parent, false);
                return new FilterViewHolder(v);
            case BrandBanner:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_brandbanner_item, parent, false);
                return new BrandBannerViewHolder(v);
            case EmptySpace:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_emptyspace, parent, false);
                return new ViewHolder(v);
            // The ad holder is given the live context so it can create its Ad Manager and AdMob
            // views in its constructor.
            case DfpAd:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad, parent, false);
                return new AdViewHolder(v, context.get());
            case Badge:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.livefeed_badge_item, parent, false);
                return new BadgeHolder(v);
            case Story:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_list_stories_item, parent, false);
                return new StoryItemsViewHolder(v);
            // Any code not listed above is inflated from recomended_list_item, which is a
            // different layout from the one used for Normal.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recomended_list_item, parent, false);
                tvShowPollOptions = (TextView) v.findViewById(R.id.tv_show_poll_options);
                tvShowPollOptions.setText(appSetting.translate("show-poll-options", context.get(), R.string.show_poll_options));
                return new ViewHolder(v);
        }
    }

    /**
     * The item's flags are tested in a fixed chain and the first match picks the bind routine,
     * casting the holder to the subclass that getItemViewType chose. Both chains pick the same
     * kind only when each item sets at most one marker flag.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LiveFeedItem item = items.get(position);

        if(item.getAnswer() != null && item.getAnswer().getContent() != null && item.getAnswer().getContent().equals("I can help you with that.")) {
        }

        // Binding the footer row calls callback.onClick with its position. The listener is
        // therefore notified every time the footer is bound, for example each time it scrolls back
        // into view.
        if(item.isFooter()) {
            callback.onClick(position);
        } else if(item.isStoryItems()) {
            generateStoryItem((StoryItemsViewHolder) holder,item,position);
        } else if(item.getBadge() != null) {
            generateBagdeItem((BadgeHolder)holder, item);
        } else if(item.isHeader()) {
            // With the default filter, the clear button and header are hidden and the header gets
            // 8 dp of height. Otherwise the header is shown at 48 dp.
            if(item.isFilterDefault()) {
                holder.getLlClear().setVisibility(View.GONE);
                holder.getRlRootHeader().setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utility.convertDpToPixel(8));
                holder.getRlRootHeader().setLayoutParams(params);
            } else {
                holder.getLlClear().setVisibility(View.VISIBLE);
                // The filter label is shown only when the list holds something besides this
                // header. For example, if items.size() is 1, only the header exists and the label
                // is hidden.
                holder.getTvFilter().setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
                holder.getRlRootHeader().setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utility.convertDpToPixel(48));
                holder.getRlRootHeader().setLayoutParams(params);
            }
            // The clear listener is attached in both branches, so a visible clear button always
            // calls onClickClear.
            holder.getLlClear().setOnClickListener(view -> callback.onClickClear());
        } else if(item.isFilter()) {
            generateFilterItem((FilterViewHolder)holder);
        } else if(item.isBrandBanner()) {
            // A brand banner item may carry either a question or an article. The question wins
            // when both are set.
            Post post = (item.getQuestion() != null ? item.getQuestion() : item.getArticle());
            generateBrandBannerItem((BrandBannerViewHolder)holder, post, position);
        }
        else if(item.getAd() != null) {
            generateAdItem((AdViewHolder) holder, item);
        }
        else if(item.isEmptySpace()) {

        } else {
            // Everything not caught above is a normal card, bound by the four prepare steps.
            generateNormalItem(holder, item, position);
        }
    }

    /**
     * The badge card fills in the owner's name and the badge image and description. Name, border
     * and header color come from the owner's gender, and taps on the name, avatar or view-badges
     * row open the owner's profile.
     */
    private void generateBagdeItem(BadgeHolder holder, LiveFeedItem liveFeedItem) {
        if(liveFeedItem.getBadge() != null) {
            holder.getBadgeHeaderUserTV().setText(liveFeedItem.getOwner().getUserName());
            // The explicit size makes Glide decode the badge bitmap at 130 dp, converted to
            // pixels, before it is set on the image view.
            final int badgeSize = Utility.convertDpToPixel(130);
            Glide.with(context.get())
                    .load(liveFeedItem.getBadge().getImage())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(badgeSize, badgeSize) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            holder.getBadgeImageIV().setImageBitmap(resource);
                        }
                    });

            holder.getBadgeDescriptionTV().setText(liveFeedItem.getBadge().getLiveFeedDescription());

            holder.getBadgeHeaderUserTV().setText(liveFeedItem.getOwner().getFullUserName());
            // Only the two gender constants are handled. Any other value matches neither case, so
            // the card keeps the colors left by whatever item the recycled holder showed before.
            switch (liveFeedItem.getOwner().getGender()) {
                case Constants.GENDER_FEMALE:
                    // Returning here skips the rest of the bind, including the avatar and every
                    // click listener.
                    if (context.get() == null) return;
                    holder.getIvTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_girl));
                    holder.getBadgeUserNameTV().setTextColor(girlsColor);
                    holder.getBadgeAvatarIV().setBorderColor(girlsColor);
                    holder.getBadgeHeaderUserTV().setTextColor(girlsColor);
                    break;
                case Constants.GENDER_MALE:
                    if (context.get() == null) return;
                    holder.getIvTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_guy));
                    holder.getBadgeUserNameTV().setTextColor(guysColor);
                    holder.getBadgeAvatarIV().setBorderColor(guysColor);
                    holder.getBadgeHeaderUserTV().setTextColor(guysColor);
                    break;
            }

            holder.getBadgeUserNameTV().setText(liveFeedItem.getOwner().getFullUserName());

            // The avatar path is relative and gets avatarDomain prepended. The female placeholder
            // is used only for GENDER_FEMALE; every other gender shows the male placeholder while
            // loading.
            Glide.with(context.get())
                    .load(avatarDomain + liveFeedItem.getOwner().getAvatar())
                    .asBitmap()
                    .placeholder(liveFeedItem.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(holder.getBadgeAvatarIV());

            // The tap casts the context to MainActivity, so this card only works when the adapter
            // was built with that activity. Any other context throws ClassCastException on tap.
            holder.getViewBadgesLL().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigationHelper.gotoProfile((MainActivity)context.get(), liveFeedItem.getOwner(), 2);
                }
            });

            // A non-null, non-zero brand id marks a brand account, which is labelled as sponsored
            // instead of showing the experience and age text.
            if (liveFeedItem.getOwner().getBrandId() != null && liveFeedItem.getOwner().getBrandId() != 0) {
                holder.getBadgeXperTV().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
                holder.getBadgeXperTV().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
            } else {
                holder.getBadgeXperTV().setTextColor(ColorHelper.getColor(context.get(), R.color.black_12));
                // When the experience string has any non-space character, it is joined to the age
                // with " / ". For example, "Lvl" and "25" give "Lvl / 25". When it is blank, the
                // blank string is still prepended, so " " and "25" give " 25".
                String userXPer = liveFeedItem.getOwner().getUserXper() + ((liveFeedItem.getOwner().getUserXper().replace(" ", "").length() > 0) ? " / " + liveFeedItem.getOwner().getUserAge() : liveFeedItem.getOwner().getUserAge());
                holder.getBadgeXperTV().setText(userXPer);
            }

            holder.getBadgeUserNameTV().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), liveFeedItem.getOwner()));
            holder.getBadgeAvatarIV().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), liveFeedItem.getOwner()));
        }
    }

    /**
     * The strip is built only when the item carries at least one story entry. The horizontal list
     * itself is fed from the StoryLastContentManager singleton, not from the item's own list, and
     * tapping an entry opens that post.
     */
    private void generateStoryItem(StoryItemsViewHolder holder, LiveFeedItem item, int position) {

        if (item.getStoryLastContents() != null && item.getStoryLastContents().size() > 0) {
            Handler handler = new Handler();
            // The content container is revealed 200 ms after binding, on the looper of the thread
            // that binds, which is the main thread for RecyclerView. If the item is empty, its
            // visibility is left as it was.
            handler.postDelayed(() -> {
                holder.getRlContent().setVisibility(View.VISIBLE);
            }, 200);

            StoryLastContentModel storyLastContentModel = StoryLastContentManager.getInstance();
            // Every bind creates a new inner adapter and layout manager, so the strip always
            // reflects the manager's current story list.
            StoryLastContentAdapter storyLastContentAdapter = new StoryLastContentAdapter(context.get(), storyLastContentModel.getStories(), new DiscoverStoryClickListener() {
                @Override
                public void onStoryClicked(StoryLastContent storyLastContent, int position) {
                    NavigationHelper.gotoQuestionOpinion((Activity) context.get(), storyLastContent.getPostId(), null,false, storyLastContent.getPostType());
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.get(), RecyclerView.HORIZONTAL, false);
            holder.getRvStories().setLayoutManager(linearLayoutManager);
            holder.getRvStories().setAdapter(storyLastContentAdapter);
        }
    }

    /**
     * Ad rows keep their loaded ad view on the Ads model rather than in the holder. The first bind
     * creates and loads the view and stores it; later binds reuse that stored instance, so
     * scrolling does not request a new ad. getNewRequest is the flag that separates the two paths.
     */
    private void generateAdItem(AdViewHolder holder, LiveFeedItem item) {
        if (context.get() == null) return;
        if (item.getAd() != null) {
            // Both ad views are recreated on every bind and then either configured or replaced by
            // the cached instance below. The holder's previous views are never reused.
            holder.adView = new AdManagerAdView(context.get());
            holder.adViewAdmob = new AdView(context.get());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            int topMargin = Utility.convertDpToPixel(16);
            int bottomMargin = Utility.convertDpToPixel(8);
            params.setMargins(0, topMargin, 0, bottomMargin);
            holder.getAdContainer().setLayoutParams(params);
            // Clearing the container removes the view left by the previous item in this recycled
            // holder before the new one is added.
            holder.getAdContainer().removeAllViews();
            holder.getAdContainer().setVisibility(View.VISIBLE);
            if (item.getAd().getAdProviderName() == Ads.AdType.DFP) {
                if (item.getAd().getNewRequest()) {
                    holder.adView.setAdUnitId(item.getAd().getCode());
                    // Ad Manager accepts several sizes, so every configured width and height pair
                    // is passed on. For example, sizes 320x50 and 300x250 become a two-element
                    // array.
                    AdSize[] adSizes = new AdSize[item.getAd().getSizes().size()];
                    for (int index = 0; index < item.getAd().getSizes().size(); index++) {
                        adSizes[index] = new AdSize(item.getAd().getSizes().get(index).getWidth(), item.getAd().getSizes().get(index).getHeight());
                    }
                    holder.adView.setAdSizes(adSizes);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    holder.adView.loadAd(adRequest);
                    // Clearing the flag and storing the view on the model makes the next bind of
                    // this item take the reuse branch.
                    item.getAd().setNewRequest(false);
                    item.getAd().setmAdView(holder.adView);
                    holder.getAdContainer().addView(holder.adView);
                } else {
                    holder.adView = item.getAd().getmAdView();
                    // A View can have only one parent, and addView throws if the child is still
                    // attached elsewhere. So the cached ad is detached from whichever container
                    // showed it last.
                    if ((item.getAd().getmAdView().getParent()) != null) {
                        ((ViewGroup) item.getAd().getmAdView().getParent()).removeView(item.getAd().getmAdView());
                    }
                    holder.getAdContainer().addView(holder.adView);
                }
            } else if (item.getAd().getAdProviderName() == Ads.AdType.ADMOB) {
                if (item.getAd().getNewRequest()) {
                    holder.adViewAdmob.setAdUnitId(item.getAd().getCode());
                    if (item.getAd().getSizes().size() > 0) {
                        // An AdMob view takes one size, so the loop keeps only the last configured
                        // pair. For sizes 320x50 then 300x250, 300x250 is used. With no sizes, the
                        // standard banner size is used.
                        AdSize adSize = new AdSize(0, 0);
                        for (int index = 0; index < item.getAd().getSizes().size(); index++) {
                            adSize = new AdSize(item.getAd().getSizes().get(index).getWidth(), item.getAd().getSizes().get(index).getHeight());
                        }
                        holder.adViewAdmob.setAdSize(adSize);
                    } else {
                        holder.adViewAdmob.setAdSize(AdSize.BANNER);
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    holder.adViewAdmob.loadAd(adRequest);
                    item.getAd().setNewRequest(false);
                    item.getAd().setmAdViewAdmob(holder.adViewAdmob);
                    holder.getAdContainer().addView(holder.adViewAdmob);
                } else {
                    holder.adViewAdmob = item.getAd().getmAdViewAdmob();
                    if ((item.getAd().getmAdViewAdmob().getParent()) != null) {
                        ((ViewGroup) item.getAd().getmAdViewAdmob().getParent()).removeView(item.getAd().getmAdViewAdmob());
                    }
                    holder.getAdContainer().addView(holder.adViewAdmob);
                }
            } else if (item.getAd().getAdProviderName() == Ads.AdType.CUSTOM) {
                if (item.getAd().getNewRequest()) {
                    // Custom ads are HTML from getCode, rendered in a WebView with JavaScript on
                    // and an empty base URL. The WebView is cached on the model like the other ad
                    // views.
                    holder.adWebView = new WebView(context.get());
                    holder.adWebView.getSettings().setBuiltInZoomControls(false);
                    holder.adWebView.getSettings().setJavaScriptEnabled(true);
                    holder.adWebView.loadDataWithBaseURL("", item.getAd().getCode(), "text/html", "UTF-8", "");

                    holder.adWebView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {

                            // Returning true for ACTION_MOVE consumes drag events before the
                            // WebView sees them, so the ad content does not scroll. Down, up and
                            // other actions still reach the WebView.
                            return (motionEvent.getAction() == MotionEvent.ACTION_MOVE);
                        }
                    });
                    item.getAd().setNewRequest(false);
                    item.getAd().setmAdWebView(holder.adWebView);
                    holder.adContainer.addView(holder.adWebView);
                } else {
                    holder.adWebView = item.getAd().getmAdWebView();
                    if ((item.getAd().getmAdWebView().getParent()) != null) {
                        ((ViewGroup) item.getAd().getmAdWebView().getParent()).removeView(item.getAd().getmAdWebView());
                    }
                    holder.adContainer.addView(holder.adWebView);
                }
            } else if (item.getAd().getAdProviderName() == Ads.AdType.NONE) {
                holder.getAdContainer().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The four prepare steps share one try block. An exception in any of them is printed and the
     * remaining steps are skipped, leaving those parts of the recycled holder showing the previous
     * item's data.
     */
    private void generateNormalItem(final ViewHolder holder, final LiveFeedItem item, int position) {

        Post question = item.getQuestion();
        try {
            prepareLiveFeedType(holder, item, position);
            prepareQuestion(holder, item ,position);
            prepareOpinion(holder, item, position);
            prepareReply(holder, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This fills the activity header from the feed event type, and the feed user label from the
     * item owner's full name and gender color. The translated strings have their [username]
     * placeholder removed, and the owner's name is shown separately in the user label.
     */
    private void prepareLiveFeedType(ViewHolder holder, LiveFeedItem item, int position) {

        if (context.get() == null) return;
        if (item.getType() != null) {
            switch (item.getType()) {
                case ITEM_ANSWER:
                    holder.getLiveFeedType().setText(appSetting.translate("feed-opinion-added", context.get(), R.string.feed_opinion_added).replace("[username]", ""));
                    holder.getLiveFeedTypeHeader().setVisibility(View.VISIBLE);
                    break;
                case ITEM_ANSWER_COMMENT:
                    holder.getLiveFeedType().setText(appSetting.translate("feed-reply-added", context.get(), R.string.feed_reply_added).replace("[username]", ""));
                    holder.getLiveFeedTypeHeader().setVisibility(View.VISIBLE);
                    break;
                case ITEM_BEST_ANSWER:
                    holder.getLiveFeedType().setText(appSetting.translate("feed-mho-awarded", context.get(), R.string.feed_mho_awarded).replace("[username]", ""));
                    holder.getLiveFeedTypeHeader().setVisibility(View.VISIBLE);
                    break;
                case ITEM_ASK:
                    holder.getLiveFeedType().setText(appSetting.translate("feed_asked", context.get(), R.string.feed_asked).replace("[username]", ""));
                    holder.getLiveFeedTypeHeader().setVisibility(View.VISIBLE);
                    break;
                case ITEM_UPDATE:
                    holder.getLiveFeedType().setText(appSetting.translate("feed-update", context.get(), R.string.feed_update).replace("[username]", ""));
                    holder.getLiveFeedTypeHeader().setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The user label is colored pink only for GENDER_FEMALE and blue for every other value.
        holder.getLiveFeedUser().setText(item.getOwner().getFullUserName());
        holder.getLiveFeedUser().setTextColor((item.getOwner().getGender() == Constants.GENDER_FEMALE) ? girlsColor : guysColor);
    }

    /**
     * The card is built from the item's question, or its article when there is no question, so one
     * of the two must be set. It binds topic, title, image, owner, recommendation banner, answer
     * counts, the bottom button and the overflow menu.
     */
    private void prepareQuestion(ViewHolder holder, LiveFeedItem item, int position) {
        final Post question = item.getQuestion() != null ? item.getQuestion() : item.getArticle();

        // The topic resolved through AppSetting is preferred. When there is none, the post's raw
        // topic name is shown instead.
        if (question.getDisplayedTopic(appSetting) != null) {
            holder.getTvTopic().setText(question.getDisplayedTopic(appSetting).getName());
            holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
        } else {
            holder.getTvTopic().setText(question.getTopic().getName());
            holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
        }

        holder.getTvTitle().setText(Utility.htmlEscapeWithSmiles(question.getTitle()));

        // A non-empty thumbnail shows the type badge over the image and hides both the title-side
        // badge and the top line. A null or empty thumbnail puts the badge next to the title
        // instead.
        if (question.getPrimaryImageThumbUrl() !=null) {
            if (!TextUtils.isEmpty(question.getPrimaryImageThumbUrl()) && question.getPrimaryImageThumbUrl().length() > 0) {
                holder.getIvItemBadge().setVisibility(View.VISIBLE);
                holder.getIvItemBadgeToLeftTitle().setVisibility(View.GONE);
                holder.getIvItemBadgeToLeftTitle().setImageResource(question.getTypeIcon());
                holder.getTopLine().setVisibility(View.GONE);
            } else {
                holder.getIvItemBadge().setVisibility(View.GONE);
                holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
                holder.getIvItemBadgeToLeftTitle().setImageResource(question.getTypeIcon());
            }
        } else {
            holder.getIvItemBadge().setVisibility(View.GONE);
            holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
            holder.getIvItemBadgeToLeftTitle().setImageResource(question.getTypeIcon());
        }

        holder.getTvTitle().setOnLongClickListener(view -> {
            if (context.get() == null) return true;
            Utility.copyToClipboard(context.get(), holder.getTvTitle().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            return true;
        });
        // This alias is what the click lambdas below capture, so every listener acts on the post
        // bound here.
        Post recomended = question;
        holder.getTvTitle().setOnClickListener(view -> callback.onPostClick(question));

        // The top card color follows the feed item's owner, the person who performed the action.
        // The avatar, badge and name rows further down follow the post's owner.
        switch (item.getOwner().getGender()) {
            case Constants.GENDER_FEMALE:
                if (context.get() == null) return;
                holder.getTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_girl));
                holder.getLiveFeedUser().setTextColor(girlsColor);
                holder.getRlRecommendedTop().setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white));
                break;
            case Constants.GENDER_MALE:
                if (context.get() == null) return;
                holder.getTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_guy));
                holder.getLiveFeedUser().setTextColor(guysColor);
                holder.getRlRecommendedTop().setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white));
                break;
        }

        if (context.get() == null) return;
        // The banner label is chosen in order: brand sponsor, then popular, then featured, then
        // recommended. For example, a featured post with 0 girl and 0 guy answers gets the
        // "featured-noanswer" label, while an answered featured article gets "featured-mytake".
        if (question.isRecommended() || question.getFeatured() || question.getFeaturedPopular()) {
            holder.getRlRecommendedTop().setVisibility(View.VISIBLE);
            // The sponsored branch hides the banner row right after setting its label. Because the
            // activity header is hidden at the end of this block too, a sponsored recommended post
            // shows neither.
            if (question.getOwner().getBrandId() != null && question.getOwner().getBrandId() != 0) {
                holder.getTvRecommendedLabel().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
                holder.getRlRecommendedTop().setVisibility(View.GONE);
                holder.getIvRecommended().setVisibility(View.GONE);
                holder.getIvRecommended().setImageResource(R.drawable.ic_new_sponsored);

            } else if (question.getFeaturedPopular()) {
                holder.getTvRecommendedLabel().setText(appSetting.translate("popular-question", context.get(), R.string.popular_question));
                holder.getIvRecommended().setImageResource(R.drawable.ic_new_popular);
                holder.getIvRecommended().setVisibility(View.VISIBLE);
            } else if (question.getFeatured()) {
                if (question.getGirlAnswerCount() + question.getGuyAnswerCount() == 0) {
                    holder.getTvRecommendedLabel().setText(appSetting.translate("featured-noanswer", context.get(), R.string.unanswered_title));
                } else {
                    if (question.getType() == Constants.POST_ARTICLE) {
                        holder.getTvRecommendedLabel().setText(appSetting.translate("featured-mytake", context.get(), R.string.featured_mytake));
                    } else {
                        holder.getTvRecommendedLabel().setText(appSetting.translate("featured-question", context.get(), R.string.featured_question));
                    }
                }
                holder.getIvRecommended().setImageResource(R.drawable.ic_question_oftheday);
                holder.getIvRecommended().setVisibility(View.VISIBLE);
            } else {
                holder.getTvRecommendedLabel().setText(appSetting.translate("recommended-icon-label", context.get(), R.string.recommended_icon_label));
                holder.getIvRecommended().setImageResource(R.drawable.ic_new_recommended);
                holder.getIvRecommended().setVisibility(View.VISIBLE);
            }
            // When a banner applies, the activity header is hidden, so a card shows the
            // recommendation banner in place of the feed event line.
            holder.getLiveFeedTypeHeader().setVisibility(View.GONE);
        } else {
            holder.getRlRecommendedTop().setVisibility(View.GONE);
            holder.getIvRecommended().setVisibility(View.GONE);
        }

        setUserType(question.getOwner(), holder.getTvUserName());

        // The post is stored as the dismiss button's tag and read back on tap. The cast to
        // Question and the callback run inside a try that ignores any failure, so a tag that is
        // not a Question produces no dismissal.
        holder.getIvDismiss().setTag(question);
        holder.getIvDismiss().setOnClickListener(view -> {
            try {
                Question itemQuestion = (Question) view.getTag();
                callback.dismissPosition(itemQuestion);
            } catch (Exception e) {

            }
        });

        // Links in the description become tappable through LinkMovementMethod. A tap lifts the
        // line limit so the full text shows, and a long press copies the text with a translated
        // toast text.
        if (question.getContent() != null) {
            holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(question.getContent()));
            holder.getTvDescription().setMovementMethod(LinkMovementMethod.getInstance());
            holder.getTvDescription().setVisibility(View.VISIBLE);
            holder.getTvDescription().addEllipsizeListener(new EllipsizingTextView.EllipsizeListener() {
                @Override
                public void ellipsizeStateChanged(boolean ellipsized) {
                }
            });
            holder.getTvDescription().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getTvDescription().setMaxLines(Integer.MAX_VALUE);
                }
            });

            holder.getTvDescription().setOnLongClickListener(view -> {
                if (context.get() == null) return true;
                Utility.copyToClipboard(context.get(), holder.getTvDescription().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                return true;
            });

            // Empty content still has its text and listeners set, but the view is then hidden.
            if (question.getContent().length() == 0) {
                holder.getTvDescription().setVisibility(View.GONE);
            }
        } else {
            holder.getTvDescription().setText("");
            holder.getTvDescription().setVisibility(View.GONE);
        }

        // Only a null URL hides the image view. An empty string still makes it visible and is
        // passed to Glide. DiskCacheStrategy.SOURCE keeps the original download in Glide's disk
        // cache.
        if (question.getPrimaryImageThumbUrl() != null) {
            holder.getImage().setVisibility(View.VISIBLE);
            if (context.get() == null) return;

            Glide.with(context.get())
                    .load(question.getPrimaryImageThumbUrl())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new BitmapImageViewTarget(holder.getImage()) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            holder.getImage().setImageBitmap(resource);
                        }
                    });
        } else {
            holder.getImage().setVisibility(View.GONE);
        }

        String userName = "";
        if (question.getOwner().getAge() != null) {
            userName = question.getOwner().getUserName();
        } else {
            userName = question.getOwner().getUserName();
        }

        holder.getTvDate().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
        holder.getTvDate().setText(question.getPostedOnElapsed());

        Log.d("PostedOn", " ---> " + question.getPostedOn());

        // The xper, tag, editor and age views are decided in several passes, and each later pass
        // overrides the earlier ones. This first pass handles sponsored accounts by hiding xper
        // and age, and otherwise shows age-based text for influencers and experience-based text
        // for others.
        if (question.getOwner().getBrandId() != null && question.getOwner().getBrandId() != 0) {
            holder.getTvTagSponsored().setVisibility(View.VISIBLE);
            holder.getTvXper().setVisibility(View.GONE);
            holder.getTvUserAge().setVisibility(View.GONE);
        } else {
            holder.getTvTagSponsored().setVisibility(View.GONE);
            holder.getTvXper().setVisibility(View.VISIBLE);
            if (question.getIsAnonymous()) {
                holder.getTvXper().setVisibility(View.GONE);
                holder.getTvUserAge().setText(question.getOwner().getAgeAnonymous());
            } else {
                if (question.getIsOwnerInfluencer()) {
                    holder.getTvXper().setText(question.getOwner().getUserAgeMho());
                } else {
                    holder.getTvXper().setText(question.getOwner().getUserXperMho());
                }
            }
        }

        // For anonymous posts, the name becomes the translated anonymous label and the age comes
        // from getAgeAnonymous with no padding. For other posts, the age is prefixed with the
        // translated age label and padded 8 dp from the name.
        if (question.getIsAnonymous()) {
            holder.getTvXper().setVisibility(View.GONE);
            holder.getTvUserName().setText(appSetting.translate("anonymous-me", context.get(), R.string.anonymous_me));
            holder.getTvUserAge().setText(question.getOwner().getAgeAnonymous());
            holder.getTvUserAge().setPadding(0, 0, 0, 0);
        } else {
            holder.getTvXper().setVisibility(View.VISIBLE);
            holder.getTvUserName().setText(userName);
            String age;
            if (question.getIsAnonymous()) {
                age = question.getOwner().getUserAge();
                holder.getTvUserAge().setPadding(0, 0, 0, 0);
            } else {
                age = appSetting.translate("age_user", context.get(), R.string.age_user) + " " + question.getOwner().getUserAge();
                holder.getTvUserAge().setPadding(Utility.convertDpToPixel(8), 0, 0, 0);
            }
            holder.getTvUserAge().setText(age);
        }

        // Anonymous posts show the gender placeholder instead of a loaded avatar. The tap
        // listeners set here are replaced by the block further down that decides the final avatar
        // and name handlers.
        if (question.getIsAnonymous()) {
            int gender = question.getOwner().getGender();
            switch (gender) {
                case Constants.GENDER_FEMALE:
                    holder.getAvatar().setImageResource(R.drawable.anonymousfph);
                    holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                    holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                    break;
                case Constants.GENDER_MALE:
                    holder.getAvatar().setImageResource(R.drawable.anonymousmph);
                    holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                    holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                    break;
            }
            holder.getTvUserName().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), recomended.getOwner()));
            holder.getAvatar().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), recomended.getOwner()));
        } else {
            int gender = question.getOwner().getGender();
            switch (gender) {
                case Constants.GENDER_FEMALE:
                    holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                    holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                    break;
                case Constants.GENDER_MALE:
                    holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                    holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                    break;
            }

            // Returning when the context is gone skips the avatar load and everything after it for
            // this card.
            if (context.get() == null) return;
            Glide.with(context.get())
                    .load(avatarDomain + question.getOwner().getAvatar())
                    .asBitmap()
                    .placeholder(question.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(holder.getAvatar());
            holder.getTvUserName().setOnClickListener(null);
            holder.getAvatar().setOnClickListener(null);
        }

        // Later passes override earlier ones here too. Influencers get the tag and no xper, and
        // anonymous non-influencers lose the sponsored tag, influencer tag and xper. The sponsored
        // tag then hides xper, and editors who are not influencers show only the editor tag, with
        // age hidden as well.
        if (question.getIsOwnerInfluencer()) {
            holder.getTvTagButtton().setVisibility(View.VISIBLE);
            holder.getTvXper().setVisibility(View.GONE);
        } else {
            holder.getTvTagButtton().setVisibility(View.GONE);
            holder.getTvXper().setVisibility(View.VISIBLE);

            if (question.getIsAnonymous()) {
                holder.getTvTagSponsored().setVisibility(View.GONE);
                holder.getTvTagButtton().setVisibility(View.GONE);
                holder.getTvXper().setVisibility(View.GONE);
            }
        }

        if (holder.getTvTagSponsored().getVisibility() == View.VISIBLE) holder.getTvXper().setVisibility(View.GONE);
        if (question.getOwner().getIsEditor() && !question.getIsOwnerInfluencer()) {
            holder.getTvTagEditor().setVisibility(View.VISIBLE);
            holder.getTvTagSponsored().setVisibility(View.GONE);
            holder.getTvTagButtton().setVisibility(View.GONE);
            holder.getTvXper().setVisibility(View.GONE);
            holder.getTvUserAge().setVisibility(View.GONE);
        } else {
            holder.getTvTagEditor().setVisibility(View.GONE);
        }
        // The ring shows only when the owner has new content. INVISIBLE instead of GONE keeps the
        // avatar's layout fixed either way.
        holder.getPostAvatarStroke().setVisibility(question.getOwner().isHasUserLastContent() ? View.VISIBLE : View.INVISIBLE);
        // This block sets the final tap handlers for avatar and name. For anonymous posts both are
        // cleared, replacing any listeners set above.
        if (!question.getIsAnonymous()) {
            holder.getAvatar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!recomended.getIsAnonymous()) {
                        // The flag is cleared on the model and the ring is hidden right away, so
                        // this tap and later binds of the same user no longer show new content.
                        // The callback then receives the content id and type instead of the user.
                        if (recomended.getOwner().isHasUserLastContent()) { //Profile Page has new Story
                            recomended.getOwner().setHasUserLastContent(false);
                            holder.getPostAvatarStroke().setVisibility(View.INVISIBLE);
                            callback.onProfileClickWithLastContent(recomended.getOwner().getUserLastContentId(), recomended.getOwner().getUserLastContentType());
                        } else {
                            callback.onProfileClick(recomended.getOwner());
                        }
                    }

                }
            });
            holder.getTvUserName().setOnClickListener(view -> callback.onProfileClick(recomended.getOwner()));
        } else {
            holder.getAvatar().setOnClickListener(null);
            holder.getTvUserName().setOnClickListener(null);
        }

        holder.getLlAll().setOnClickListener(view -> callback.onPostClick(recomended));

        // The badge icon is set in layers, and the last matching rule wins. Polls replace the type
        // icon, then product reviews and shopping lists replace that. For example, a product
        // review that is also a poll shows the product icon.
        if (question.getIsPoll()) {
            holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_poll);
            holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_poll);
        } else {
            holder.getIvItemBadge().setImageResource(question.getTypeIcon());
            holder.getIvItemBadgeToLeftTitle().setImageResource(question.getTypeIcon());
        }

        if (question.isEcomPost()) {
            if (question.geteComPostType() == Constants.ECOM_PRODUCT_REVIEW) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_ecom_product);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_ecom_product);
            }
        }

        if (question.isEcomPost()) {
            if (question.geteComPostType() == Constants.ECOM_SHOPPING_LIST) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_bagde_ecom_list);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_bagde_ecom_list);
            }
        }

        // The counter comes from a process-wide store keyed by post id and may be null. When
        // present, it raises the shown answer counts and suppresses the add-opinion button below.
        QuestionCounter questionCounter = QuestionCounters.getInstance().getQuestionCounterForId(question.getId());

        // Private posts that the user did not ask hide all answer counts and show a padlock
        // instead. Tapping the padlock can open an explanatory tooltip.
        if (question.getPrivate() && !question.getIsUserAsker()) {
            holder.getFlBoth().setVisibility(View.GONE);
            holder.getFlGirls().setVisibility(View.GONE);
            holder.getFlGuys().setVisibility(View.GONE);
            holder.getFlLock().setVisibility(View.VISIBLE);
            holder.getImgRecomendedLock().setVisibility(View.VISIBLE);

            // The tooltip listener swaps in the active icon and sets the adapter-wide showTooltip
            // flag. It shows the tooltip on the lock view; closing the tooltip hides the icon and
            // writes "yes" under HIDE_TOOLTIP_PADLOCK, so later reads are non-empty.
            View.OnClickListener helpFlLockOnClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getImgRecomendedLock().setImageResource(R.drawable.tooltip_on);
                    if (context.get() == null) return;
                    showTooltip = true;
                    TooltipHelper.show((Activity)context.get(), holder.getIvRecomendedLock(), appSetting.translate("private-question-tooltip", context.get(), R.string.private_question_tooltip), new TooltipListener() {
                        @Override
                        public void onTooltipClose(View view) {
                            holder.getImgRecomendedLock().setVisibility(View.GONE);
                            ConfigHelper.WriteConfig(context.get(), "HIDE_TOOLTIP_PADLOCK", "yes");
                        }
                    });
                }
            };

            // If the stored HIDE_TOOLTIP_PADLOCK value has length zero and no tooltip has been
            // opened yet, the icon gets the listener. In every other case the icon is hidden, but
            // the surrounding lock frame keeps the listener.
            if (!showTooltip) {
                if (context.get() == null) return;
                String hideTooltip = ConfigHelper.ReadConfig(context.get(), "HIDE_TOOLTIP_PADLOCK");
                if (hideTooltip.length() == 0) {
                    holder.getImgRecomendedLock().setOnClickListener(helpFlLockOnClick);
                } else {
                    holder.getImgRecomendedLock().setVisibility(View.GONE);
                }
            } else {
                holder.getImgRecomendedLock().setVisibility(View.GONE);
            }
            holder.getFlLock().setOnClickListener(helpFlLockOnClick);
        } else {
            holder.getFlBoth().setVisibility(View.VISIBLE);
            holder.getFlGirls().setVisibility(View.GONE);
            holder.getFlGuys().setVisibility(View.GONE);
            holder.getFlLock().setVisibility(View.GONE);

            // Each shown count is the larger of the post's value and the counter's value. For
            // example, if the post says 3 girls and the counter says 5, 5 is shown; if the counter
            // says 2, 3 is shown.
            Integer girlAnswerCount = question.getGirlAnswerCount();
            Integer guyAnswerCount = question.getGuyAnswerCount();
            if (questionCounter != null) {
                if (girlAnswerCount < questionCounter.getGirlsAnswers()) {
                    girlAnswerCount = questionCounter.getGirlsAnswers();
                }
                if (guyAnswerCount < questionCounter.getGuysAnswers()) {
                    guyAnswerCount = questionCounter.getGuysAnswers();
                }
            }

            holder.getTvBothGirlCount().setText(Utility.formatValue(girlAnswerCount));
            holder.getTvBothGuyCount().setText(Utility.formatValue(guyAnswerCount));
        }

        // Both count views are reset to visible, and then the one for the gender the post does not
        // ask is hidden, so a recycled holder never keeps an earlier hide.
        holder.getTvBothGirlCount().setVisibility(View.VISIBLE);
        holder.getTvBothGuyCount().setVisibility(View.VISIBLE);

        if (question.getOpinionGender() == Constants.GENDER_GIRLS) {
            holder.getTvBothGuyCount().setVisibility(View.GONE);
        } else if (question.getOpinionGender() == Constants.GENDER_GUYS) {
            holder.getTvBothGirlCount().setVisibility(View.GONE);
        }

        // The text is built even when the points are null, but the view is shown only for a
        // positive value. For example, 50 points displays "+ 50 Xper".
        String text = "+ " + question.getBonusXperPoints() + " Xper";
        holder.getTvBonusXper().setVisibility(question.getBonusXperPoints() != null && question.getBonusXperPoints() > 0 ? View.VISIBLE : View.GONE);
        holder.getTvBonusXper().setText(text);

        // The bottom button follows an order of precedence: closed, then can post an update, then
        // can post an opinion, then hidden. A closed post shows gray "closed" text that does
        // nothing on tap.
        if (question.getClosed()) {
            if (context.get() == null) return;
            holder.getLlAddOpinion().setVisibility(View.VISIBLE);
            holder.getTvAddOpinion().setText(appSetting.translate("closed-button", context.get(), R.string.closed_button));
            holder.getTvAddOpinion().setTextColor(ContextCompat.getColor(context.get(), R.color.black_54));
            holder.getTvAddOpinion().setOnClickListener(null);
        } else if (question.getCanPostUpdate()) {
            if (context.get() == null) return;
            int btnColor = ColorHelper.getColor(context.get(), R.color.colorPrimary);
            holder.getLlOpinionAdd().setVisibility(View.VISIBLE);
            holder.getLlAddOpinion().setVisibility(View.VISIBLE);
            holder.getTvAddOpinion().setTextColor(btnColor);
            holder.getTvAddOpinion().setText(appSetting.translate("add-update-button", context.get(), R.string.add_update_button));
            holder.getTvAddOpinion().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onPostOpinionClick(recomended, true);
                }
            });
        } else if (question.getCanPostOpinion() && questionCounter == null && !question.isUserVoted()) {
            // The opinion button only appears while no local counter exists for the post and the
            // user has not voted. It takes the topic's accent color when one is defined.
            if (context.get() == null) return;
            int btnColor = ColorHelper.getColor(context.get(), R.color.colorPrimary);
            Topic topic = question.getDisplayedTopic(appSetting);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Here
            // that would be caught by generateNormalItem and would skip the remaining steps.
            btnColor = topic != null && topic.getColorAccent() != null ? Color.parseColor(topic.getColorAccent()) : btnColor;
            holder.getLlOpinionAdd().setVisibility(View.VISIBLE);
            holder.getLlAddOpinion().setVisibility(View.VISIBLE);
            holder.getTvAddOpinion().setTextColor(btnColor);

            // Polls that the user did not ask are labelled as a vote. All other posts use the
            // add-opinion label.
            if (question.getIsPoll() && !question.getIsUserAsker()) {
                holder.getTvAddOpinion().setText(appSetting.translate("vote-list-button", context.get(), R.string.vote_list_button));
            } else {
                holder.getTvAddOpinion().setText(appSetting.translate("add-opinion-small-button", context.get(), R.string.add_opinion_small_button));
            }
            holder.getTvAddOpinion().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onPostOpinionClick(recomended, false);
                }
            });
        } else {
            holder.getLlAddOpinion().setVisibility(View.GONE);
            holder.getLlOpinionAdd().setVisibility(View.GONE);
        }

        // Articles always show the bottom button with the post's own label text. This keeps
        // whatever color and listener the branches above gave it, and overrides a hidden or closed
        // state.
        if (question.getType() == Constants.POST_ARTICLE) {
            holder.getLlAddOpinion().setVisibility(View.VISIBLE);
            holder.getTvAddOpinion().setText(question.getBottomButtonText(appSetting, context.get()));
        }

        // The divider line follows the bottom button, so a card without a button has no trailing
        // line.
        if (holder.getLlAddOpinion().getVisibility() == View.GONE) {
            holder.bottom_action_line.setVisibility(View.GONE);
        } else {
            holder.bottom_action_line.setVisibility(View.VISIBLE);
        }

        // An empty listener makes the root clickable, so taps that miss the child views are
        // absorbed without any effect.
        holder.getmView().setOnClickListener(v -> {
        });


        // When the post permits none of report, delete, disavow or follow, the menu button is
        // hidden and a spacer takes its place.
        if (!question.getCanReport() && !question.getCanDelete() && !question.getCanDisavow() && !question.getCanBeFollowed()) {
            holder.getVwSpace().setVisibility(View.VISIBLE);
            holder.getIvDropdown().setVisibility(View.GONE);
        } else {
            holder.getVwSpace().setVisibility(View.GONE);
            holder.getIvDropdown().setVisibility(View.VISIBLE);

            // The popup is built fresh on each tap from menu_question_list. Each item's title is
            // translated and its visibility is set from the post's permissions as they stand at
            // tap time.
            holder.getIvDropdown().setOnClickListener(view -> {
                if (context.get() == null) return;
                PopupMenu popup = new PopupMenu(context.get(), holder.ivDropdown);
                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.menu_question_list, popup.getMenu());
                String reportLabel = appSetting.translate("report-question", context.get(), R.string.report_question);
                if (recomended.getReportLabel() != null) {
                    reportLabel = recomended.getReportLabel();
                }

                MenuItem reportQuestion = popup.getMenu().findItem(R.id.menu_report_question);
                reportQuestion.setTitle(reportLabel);
                reportQuestion.setVisible(recomended.getCanReport());
                MenuItem closeQuestion = popup.getMenu().findItem(R.id.menu_close);
                String close_label = appSetting.translate("close-list", context.get(), R.string.close_list);
                closeQuestion.setTitle(close_label);
                // The close entry is given a title but is always hidden, so it cannot be chosen
                // from this menu.
                closeQuestion.setVisible(false);

                MenuItem deleteQuestion = popup.getMenu().findItem(R.id.menu_delete);
                String delete_label = appSetting.translate("delete-list", context.get(), R.string.delete_list);
                deleteQuestion.setTitle(delete_label);
                deleteQuestion.setVisible(recomended.getCanDelete());

                MenuItem disavowQuestion = popup.getMenu().findItem(R.id.menu_disavow);
                String disavow_label = appSetting.translate("disavow-list", context.get(), R.string.disavow_list);
                disavowQuestion.setTitle(disavow_label);
                disavowQuestion.setVisible(recomended.getCanDisavow());

                MenuItem followQuestion = popup.getMenu().findItem(R.id.menu_follow_question);
                String followLabel = appSetting.translate("follow-content", context.get(), R.string.follow_content);
                followQuestion.setTitle(followLabel);
                // Follow and unfollow are mutually exclusive on getIsFollowed, and both need
                // getCanBeFollowed.
                followQuestion.setVisible(recomended.getCanBeFollowed() && !recomended.getIsFollowed());


                MenuItem unfollowQuestion = popup.getMenu().findItem(R.id.menu_unfollow_question);
                String unFollowLabel = appSetting.translate("unfollow-content", context.get(), R.string.follow_content);
                unfollowQuestion.setTitle(unFollowLabel);
                unfollowQuestion.setVisible(recomended.getCanBeFollowed() && recomended.getIsFollowed());

                // Report, delete and disavow return true after opening their dialogs. Close,
                // follow and unfollow call the callback and then fall through to return false.
                popup.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.menu_report_question) {
                        if (recomended.getType() == Constants.POST_ARTICLE) {
                            showReportsOptions(recomended.getId(), true);
                        } else {
                            showReportsOptions(recomended.getId(), false);
                        }
                        return true;
                    } else if (menuItem.getItemId() == R.id.menu_close) {
                        callback.closeQuestion(recomended.getId());
                    } else if (menuItem.getItemId() == R.id.menu_delete) {
                        String deleteTitle = appSetting.translate("delete_confirm_title", context.get(), R.string.delete_confirm_title);
                        String deleteMsg = appSetting.translate("delete_confirm_text", context.get(), R.string.delete_confirm_text);
                        String deleteConfirm = appSetting.translate("delete_button_android", context.get(), R.string.delete_button_android);
                        String deleteCancel = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);
                        // Delete asks for confirmation first. Confirming dismisses the dialog,
                        // ignoring any failure while doing so, and then asks the callback to
                        // delete the post and to remove it from the list.
                        DialogHelper.showDialogListener((Activity) context.get(), deleteTitle, deleteMsg, deleteConfirm, deleteCancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                try {
                                    dialogInterface.dismiss();
                                } catch (Exception e) {
                                }
                                callback.deleteQuestion(recomended.getId());
                                callback.dismissPosition(recomended);
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });
                        return true;
                    } else if (menuItem.getItemId() == R.id.menu_disavow) {
                        String disavowTitile = appSetting.translate("disavow_confirm_title", context.get(), R.string.disavow_confirm_title);
                        String disavowMsg = appSetting.translate("disavow_confirm_text", context.get(), R.string.disavow_confirm_text);
                        String disavowConfirm = appSetting.translate("disavow_button_android", context.get(), R.string.disavow_button_android);
                        String disavowCancel = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);
                        // Disavow follows the same confirmation pattern, passing whether the post
                        // is an article before removing it from the list.
                        DialogHelper.showDialogListener((Activity) context.get(), disavowTitile, disavowMsg, disavowConfirm, disavowCancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                try {
                                    dialogInterface.dismiss();
                                } catch (Exception e) {
                                }
                                if (recomended.getType() == Constants.POST_ARTICLE) {
                                    callback.disavowPost(recomended.getId(), true);
                                    callback.dismissPosition(recomended);
                                } else {
                                    callback.disavowPost(recomended.getId(), false);
                                    callback.dismissPosition(recomended);
                                }
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });
                        return true;
                    } else if (menuItem.getItemId() == R.id.menu_follow_question) {
                        // Follow and unfollow pass an article flag so the callback can tell the
                        // two post kinds apart by id.
                        if (recomended.getType() == Constants.POST_ARTICLE) {
                            callback.followPost(recomended.getId(), true);
                        } else {
                            callback.followPost(recomended.getId(), false);
                        }
                    } else if (menuItem.getItemId() == R.id.menu_unfollow_question) {
                        //unfollow it
                        if (recomended.getType() == Constants.POST_ARTICLE) {
                            callback.unfollowPost(recomended.getId(), true);
                        } else {
                            callback.unfollowPost(recomended.getId(), false);
                        }
                    }
                    return false;
                });

                popup.show();
            });
        }
    }

    //region Opinions

    private void prepareOpinion(final ViewHolder holder, LiveFeedItem item, int position) {
        // This fills the opinion sub-card from the item's answer, or hides the sub-card when there
        // is none. It sets the author row, the menu, the text and images, the comment button, and
        // the like, dislike and comment counts with their tap handlers.
        Answer answer = item.getAnswer();

        if (holder == null) return;

        if (answer != null) {
        } else {
            holder.getLiveFeedOpinionRoot().setVisibility(View.GONE);
        }

        if (answer != null) {
            holder.getLiveFeedOpinionRoot().setVisibility(View.VISIBLE);
            holder.getTvOpinionDate().setText(answer.getPostedOnElapsed());
            User opinionUser = answer.getOwner();
            setUserType(opinionUser, holder.getTvOpinionUserName());
            // Anonymous opinions show a sponsored label for brand accounts and the anonymous age
            // for everyone else. They get a gender placeholder avatar and no profile taps.
            if (answer.isAnonymous()) {

                if (opinionUser.getBrandId() != null && opinionUser.getBrandId() != 0) {
                    holder.getTvOpinionUserAge().setVisibility(View.GONE);
                    holder.getTvOpinionXperLevel().setVisibility(View.VISIBLE);
                    holder.getTvOpinionXperLevel().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
                    holder.getTvOpinionXperLevel().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                } else {
                    holder.getTvOpinionUserAge().setVisibility(View.VISIBLE);
                    holder.getTvOpinionXperLevel().setVisibility(View.GONE);
                    holder.getTvOpinionUserAge().setText(opinionUser.getAgeAnonymous());
                    holder.getTvOpinionUserAge().setPadding(0, 0, 0, 0);
                }
                // Genders other than the two constants leave the avatar, ring and badge as the
                // recycled holder had them.
                switch (opinionUser.getGender()) {
                    case Constants.GENDER_FEMALE:
                        holder.getOpinionAvatar().setImageResource(R.drawable.anonymousfph);
                        holder.getIvPostOpinionAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                        holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                        break;
                    case Constants.GENDER_MALE:
                        holder.getOpinionAvatar().setImageResource(R.drawable.anonymousmph);
                        holder.getIvPostOpinionAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                        holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                        break;
                }
                holder.getTvOpinionUserName().setOnClickListener(null);
                holder.getOpinionAvatar().setOnClickListener(null);
            } else {
                // For named authors, brand accounts get the sponsored label. Others get either the
                // influencer tag or their experience text, plus a translated age padded 8 dp from
                // the name.
                setUserType(opinionUser, holder.getTvOpinionUserName());

                if (opinionUser.getBrandId() != null && opinionUser.getBrandId() != 0) {
                    holder.getTvOpinionXperLevel().setVisibility(View.VISIBLE);
                    holder.getTvOpinionXperLevel().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
                    holder.getTvOpinionXperLevel().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));

                    holder.getTvOpinionUserAge().setVisibility(View.GONE);
                } else {
                    holder.getTvOpinionXperLevel().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                    if (answer.isInfluencer()) {
                        holder.getTvOpinionTagButton().setVisibility(View.VISIBLE);
                        holder.getTvOpinionXperLevel().setVisibility(View.GONE);
                    } else {
                        holder.getTvOpinionTagButton().setVisibility(View.GONE);
                        holder.getTvOpinionXperLevel().setVisibility(View.VISIBLE);
                    }

                    holder.getTvOpinionXperLevel().setText(opinionUser.getUserXper());

                    String age = appSetting.translate("age_user", context.get(), R.string.age_user) + " " + opinionUser.getUserAge();
                    holder.getTvOpinionUserAge().setText(age);
                    holder.getTvOpinionUserAge().setPadding(Utility.convertDpToPixel(8), 0, 0, 0);
                }
                // The avatar prefix here comes from StringHelper.getAvatarDomain, which needs the
                // context to be an Activity, rather than from the avatarDomain field.
                Glide.with(context.get())
                        .load(StringHelper.getAvatarDomain((Activity) context.get()) + opinionUser.getAvatar())
                        .asBitmap()
                        .placeholder(opinionUser.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(holder.getOpinionAvatar());

                // The badge is chosen by brand first, then gender. An unknown gender on a
                // non-brand account keeps the previous badge.
                if (opinionUser.getBrandId() != null && opinionUser.getBrandId() != 0) {
                    holder.ivBadge.setImageResource(R.drawable.ic_brand_profile_badge);
                } else if (opinionUser.getGender() == Constants.GENDER_FEMALE) {
                    holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                } else if (opinionUser.getGender() == Constants.GENDER_MALE) {
                    holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                }
                holder.getTvOpinionUserName().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), opinionUser));
                holder.getOpinionAvatar().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), opinionUser));
            }
            holder.getTvOpinionUserName().setText(opinionUser.getUserName());

            // This runs after both branches, so the influencer tag's final visibility always
            // follows isInfluencer, anonymous or not.
            if (answer.isInfluencer()) {
                holder.getTvOpinionTagButton().setVisibility(View.VISIBLE);
            } else {
                holder.getTvOpinionTagButton().setVisibility(View.GONE);
            }
        } else {
            holder.getLiveFeedOpinionRoot().setVisibility(View.GONE);
        }

        if (answer != null) {//opinion
            // The menu button appears only for reportable opinions. The post it reports against is
            // resolved from the item when the button is tapped, preferring the question over the
            // article.
            if (answer.isCanReport()) {
                holder.getIvOpinionMore().setVisibility(View.VISIBLE);
                holder.getIvOpinionMore().setOnClickListener(view -> {
                    if (context.get() == null) return;
                    Post question;

                    if (item.getQuestion() != null) {
                        question = item.getQuestion();
                    } else {
                        question = item.getArticle();
                    }

                    PopupMenu popup = new PopupMenu(context.get(), holder.getIvOpinionMore());
                    MenuInflater inflater = popup.getMenuInflater();

                    inflater.inflate(R.menu.menu_popup_opinion, popup.getMenu());
                    String reportLabel = appSetting.translate("report-question", context.get(), R.string.report_question);
                    if (question.getReportLabel() != null) {
                        reportLabel = question.getReportLabel();
                    }

                    MenuItem reportOpinion = popup.getMenu().findItem(R.id.menu_report_opinion);
                    reportOpinion.setTitle(reportLabel);

                    if (answer.isCanReport()) {
                        reportOpinion.setVisible(true);
                    } else {
                        reportOpinion.setVisible(false);
                    }


                    // The remove entry is given a title but kept hidden, so only reporting can be
                    // chosen here.
                    MenuItem removeOpinion = popup.getMenu().findItem(R.id.menu_remove_private);
                    String removeLabel = appSetting.translate("remove-opinion", context.get(), R.string.remove_opinion);
                    removeOpinion.setTitle(removeLabel);
                    removeOpinion.setVisible(false);

                    Post finalQuestion = question;
                    // Reporting passes the post id and the opinion id, plus whether the post is an
                    // article, to the two-id showReportsOptions.
                    popup.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == R.id.menu_report_opinion) {
                            if (finalQuestion.getType() == Constants.POST_ARTICLE) {
                                showReportsOptions(finalQuestion.getId(), answer.getId(),true);
                            } else {
                                showReportsOptions(finalQuestion.getId(), answer.getId(),false);
                            }
                            return true;
                        } else {
                            return false;
                        }
                    });

                    popup.show();
                });
            } else {
                holder.getIvOpinionMore().setVisibility(View.GONE);
            }
        }

        if (answer != null) {
            if (answer.getContent() != null) {
                // The opinion text is handled like the post description: links are clickable, a
                // tap lifts the line limit, and empty content is hidden after setup.
                holder.getTvOpinionDescription().setText(Utility.htmlEscapeWithSmiles(answer.getContent()));
                holder.getTvOpinionDescription().setMovementMethod(LinkMovementMethod.getInstance());
                holder.getTvOpinionDescription().addEllipsizeListener(new EllipsizingTextView.EllipsizeListener() {
                    @Override
                    public void ellipsizeStateChanged(boolean ellipsized) {
                    }
                });
                holder.getTvOpinionDescription().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getTvOpinionDescription().setMaxLines(Integer.MAX_VALUE);
                    }
                });
                holder.getTvOpinionDescription().setVisibility(View.VISIBLE);
                if (context.get() != null)
                    holder.getTvOpinionDescription().setTextColor(ContextCompat.getColor(context.get(), R.color.black));
                if (answer.getContent().length() == 0) {
                    holder.getTvOpinionDescription().setVisibility(View.GONE);
                }
            } else {
                holder.getTvOpinionDescription().setText("");
                holder.getTvOpinionDescription().setVisibility(View.GONE);
            }


            // The image strip is rebuilt on every bind. Old tiles are removed first, then one tile
            // is added for each image that has a mobile version; images without one are skipped.
            if (answer.getContentImages() != null && answer.getContentImages().size() > 0) {
                holder.getLlOpinionImageContainer().setVisibility(View.VISIBLE);
                holder.getLlOpinionImageContainer().removeAllViewsInLayout();
                int margin = Utility.convertDpToPixel(5);
                holder.getLlOpinionImageContainer().setPadding(margin, 0, margin, margin);

                for (ContentElement contentImage : answer.getContentImages()) {
                    if (contentImage.getContentMobileVersion() != null) {
                        RelativeLayout mRL = new RelativeLayout(context.get());

                        int heightImageView = Utility.convertDpToPixel(80);
                        int closeImageButtonWidth = Utility.convertDpToPixel(24);
                        int closeImageButtonHeight = Utility.convertDpToPixel(32);
                        int rightMargin = Utility.convertDpToPixel(8);
                        // Each tile is 80 dp tall and 88 dp wide, with an 8 dp right margin. The
                        // same params object is given to both the tile and its image.
                        RelativeLayout.LayoutParams layoutParamsRL = new RelativeLayout.LayoutParams(heightImageView + rightMargin, heightImageView);
                        layoutParamsRL.setMargins(0, 0, rightMargin, 0);
                        mRL.setLayoutParams(layoutParamsRL);

                        ImageView mImageView = new ImageView(context.get());

                        mImageView.setAdjustViewBounds(true);
                        mImageView.setLayoutParams(layoutParamsRL);

                        // Caching is turned off in memory and on disk, so every bind downloads the
                        // images again.
                        Glide.with(context.get())
                                .load(contentImage.getContentMobileVersion())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(mImageView);

                        // A tap opens the full-size content when it is present, and otherwise the
                        // mobile version that the tile shows.
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NavigationHelper.gotoActivityImageView((Activity) context.get(), contentImage.getContent() != null ? contentImage.getContent() : contentImage.getContentMobileVersion());
                            }
                        });

                        mRL.addView(mImageView);
                        holder.getLlOpinionImageContainer().addView(mRL);
                    }
                }
            } else {
                holder.getLlOpinionImageContainer().setVisibility(View.GONE);
            }
        }

        // The add-comment view shows only when commenting is allowed. When the answer is null or
        // commenting is not allowed, its listener is removed so a hidden, recycled view cannot
        // fire.
        if (answer != null && answer.isCanPostComment()) {
            holder.getLlOpinionAdd().setVisibility(View.VISIBLE);
            holder.getLlOpinionAdd().setOnClickListener(view -> callback.commentClick(item, position));

        } else {
            holder.getLlOpinionAdd().setVisibility(View.GONE);
            holder.getLlOpinionAdd().setOnClickListener(null);
        }

        if (answer != null) {
            int girlCommentCount = answer.getGirlCommentCount(); int guyCommentCount = answer.getGuyCommentCount();
            // Like and dislike icons and all four counts come from getLikeStats. The comment total
            // is computed inside this check, so without stats the comment views keep their
            // previous state.
            if (answer.getLikeStats() != null) {
                holder.getIvOpinionLike().setImageResource((answer.getLikeStats().getVotedAgree()) ?  R.drawable.like : R.drawable.like_off);
                holder.getIvOpinionDisLike().setImageResource((answer.getLikeStats().getVotedDisagree()) ?  R.drawable.dislike : R.drawable.dislike_off);
                holder.getTvOpinionLikeGirls().setText(String.valueOf(answer.getLikeStats().getGirlsAgreeVotes()));
                holder.getTvOpinionLikeGuys().setText(String.valueOf(answer.getLikeStats().getGuysAgreeVotes()));
                holder.getTvOpinionDisLikeGirls().setText(String.valueOf(answer.getLikeStats().getGirlsDisagreeVotes()));
                holder.getTvOpinionDisLikeGuys().setText(String.valueOf(answer.getLikeStats().getGuysDisagreeVotes()));

                // The comment total is the sum of girl and guy comments. For example, 2 and 3 show
                // "5", while 0 hides both the icon and the number.
                int totalComments = girlCommentCount + guyCommentCount;
                if (totalComments == 0) {
                    holder.getIvOpinionComments().setVisibility(View.GONE);
                    holder.getTvOpinionComments().setVisibility(View.GONE);
                } else {
                    holder.getIvOpinionComments().setVisibility(View.VISIBLE);
                    holder.getTvOpinionComments().setVisibility(View.VISIBLE);
                    holder.getTvOpinionComments().setText(String.valueOf(totalComments));
                }
            }

            // The listeners capture the position at bind time. They pass the answer or the whole
            // item to the callback together with that position.
            holder.getRlOpinionLike().setOnClickListener(view -> callback.likeDislikeClick(answer,true, position));
            holder.getRlOpinionDislike().setOnClickListener(view -> callback.likeDislikeClick(answer,false, position));
            holder.getRlOpinionComment().setOnClickListener(view -> callback.commentClick(item, position));
        }
    }

    //endregion

    //region Reply
    private void prepareReply(final ViewHolder holder, LiveFeedItem item, int position) {
        // This fills the reply sub-card from the item's comment, or hides it when there is none.
        // It binds the author, the text with link handling, copy on long press, and a report menu.
        Comment replay = item.getComment();

        if (replay != null) {
            holder.getLiveFeedReplayRoot().setVisibility(View.VISIBLE);
            holder.getTvLiveFeedReplayDate().setText(replay.getPostedOnElapsed());
            final User replayUser = replay.getOwner();
            setUserType(replayUser, holder.getTvLiveFeedReplayUserName());

            // A reply owner with a null id is shown as anonymous, with a gender placeholder,
            // gender colors and no profile taps. Any other owner gets a loaded avatar and taps
            // that open their profile.
            if (replayUser.getId() == null) {
                switch (replayUser.getGender()) {
                    case Constants.GENDER_FEMALE:
                        holder.getLiveFeedReplayAvatar().setImageResource(R.drawable.anonymousfph);
                        holder.getLiveFeedReplayAvatar().setBorderColor(ColorHelper.getColor(context.get(), R.color.pink));
                        holder.getTvLiveFeedReplayUserName().setTextColor(ColorHelper.getColor(context.get(), R.color.pink));
                        break;
                    case Constants.GENDER_MALE:
                        holder.getLiveFeedReplayAvatar().setImageResource(R.drawable.anonymousmph);
                        holder.getLiveFeedReplayAvatar().setBorderColor(ColorHelper.getColor(context.get(), R.color.blue));
                        holder.getTvLiveFeedReplayUserName().setTextColor(ColorHelper.getColor(context.get(), R.color.blue));
                        break;
                }
                holder.getTvLiveFeedReplayUserName().setOnClickListener(null);
                holder.getLiveFeedReplayAvatar().setOnClickListener(null);
            } else {
                Glide.with(context.get())
                        .load(StringHelper.getAvatarDomain((Activity) context.get()) + replayUser.getAvatar())
                        .asBitmap()
                        .placeholder(replayUser.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(holder.getLiveFeedReplayAvatar());

                switch (replayUser.getGender()) {
                    case Constants.GENDER_FEMALE:
                        holder.getLiveFeedReplayAvatar().setBorderColor(ColorHelper.getColor(context.get(), R.color.pink));
                        holder.getTvLiveFeedReplayUserName().setTextColor(ColorHelper.getColor(context.get(), R.color.pink));
                        break;
                    case Constants.GENDER_MALE:
                        holder.getLiveFeedReplayAvatar().setBorderColor(ColorHelper.getColor(context.get(), R.color.blue));
                        holder.getTvLiveFeedReplayUserName().setTextColor(ColorHelper.getColor(context.get(), R.color.blue));
                        break;
                }
                holder.getTvLiveFeedReplayUserName().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), replayUser));
                holder.getLiveFeedReplayAvatar().setOnClickListener(view -> NavigationHelper.gotoProfile((Activity) context.get(), replayUser));
            }
            holder.getTvLiveFeedReplayUserName().setText(replayUser.getUserName());
            // The tag view on replies is always hidden, whatever the author's status.
            holder.getTvLiveFeedReplayTagButton().setVisibility(View.GONE);

            holder.getTvLiveFeedReplayDescription().setText(Utility.htmlEscapeWithSmiles(replay.getContent()));
            holder.getTvLiveFeedReplayDescription().setMovementMethod(LinkMovementMethod.getInstance());
            // Only the last movement method set stays on the view. Link taps therefore go through
            // CustomLinkMovementMethod with the stored custom tab helper, which is null if it was
            // never set.
            holder.getTvLiveFeedReplayDescription().setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(),mCustomTabActivityHelper));

            holder.getTvLiveFeedReplayDescription().addEllipsizeListener(new EllipsizingTextView.EllipsizeListener() {
                @Override
                public void ellipsizeStateChanged(boolean ellipsized) {
                }
            });

            // A long press copies the reply text, returning true so the click is not also handled.
            // With the context gone, it still consumes the press but copies nothing.
            holder.getTvLiveFeedReplayDescription().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (context.get() == null) return true;
                    Utility.copyToClipboard(context.get(), holder.getTvLiveFeedReplayDescription().getText().toString(),  appSetting.translate("text-copied", context.get(), R.string.text_copied));
                    return true;
                }
            });

            holder.getTvLiveFeedReplayDescription().setOnClickListener(view -> holder.getTvLiveFeedReplayDescription().setMaxLines(Integer.MAX_VALUE));
        } else {
            holder.getLiveFeedReplayRoot().setVisibility(View.GONE);
        }

        if (replay != null) {
            if (replay.getCanReport()) {
                holder.getIvLiveFeedReplayMore().setVisibility(View.VISIBLE);
                // As with opinions, the post is resolved when the button is tapped. The menu shows
                // report only, with its label taken from the post.
                holder.getIvLiveFeedReplayMore().setOnClickListener(view -> {
                    if (context.get() == null) return;
                    Post question;

                    if (item.getQuestion() != null) {
                        question = item.getQuestion();
                    } else {
                        question = item.getArticle();
                    }

                    PopupMenu popup = new PopupMenu(context.get(), holder.getIvLiveFeedReplayMore());
                    MenuInflater inflater = popup.getMenuInflater();

                    inflater.inflate(R.menu.menu_popup_opinion, popup.getMenu());
                    String reportLabel = appSetting.translate("report-question", context.get(), R.string.report_question);
                    if (question.getReportLabel() != null) {
                        reportLabel = question.getReportLabel();
                    }

                    MenuItem reportOpinion = popup.getMenu().findItem(R.id.menu_report_opinion);
                    reportOpinion.setTitle(reportLabel);
                    if (replay.getCanReport()) {
                        reportOpinion.setVisible(true);
                    } else {
                        reportOpinion.setVisible(false);
                    }

                    MenuItem removeOpinion = popup.getMenu().findItem(R.id.menu_remove_private);
                    String removeLabel = appSetting.translate("remove-opinion", context.get(), R.string.remove_opinion);
                    removeOpinion.setTitle(removeLabel);
                    removeOpinion.setVisible(false);

                    Post finalQuestion = question;
                    popup.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == R.id.menu_report_opinion) {
                            if (finalQuestion.getType() == Constants.POST_ARTICLE) {
                                // Reporting a reply sends the post, opinion and reply ids, so the
                                // item must also carry an answer when its reply can be reported.
                                showReportsOptions(finalQuestion.getId(), item.getAnswer().getId(), item.getComment().getId(),true);
                            }
                            else {
                                showReportsOptions(finalQuestion.getId(), item.getAnswer().getId(), item.getComment().getId(),false);
                            }
                            return true;
                        } else {
                            return false;
                        }
                    });

                    popup.show();
                });
            } else {
                holder.getIvLiveFeedReplayMore().setVisibility(View.GONE);
                holder.getVwSpace().setVisibility(View.VISIBLE);
            }
        }
    }
    //endregion

    private void generateFilterItem(FilterViewHolder holder) {
        // The filter row reflects the saved gender and following filters in its switches and saves
        // the new choice when applied. The topic picker is always hidden, and the labels are
        // translated with the context cast to Activity.
        holder.getLlSelectTopicContainer().setVisibility(View.GONE);

        holder.getTvMale().setText(appSetting.translate("male-filter", (Activity) context.get(), R.string.male_filter));
        holder.getTvFemale().setText(appSetting.translate("female-filter", (Activity) context.get(), R.string.female_filter));
        holder.getTvFollowing().setText(appSetting.translate("following-only", (Activity) context.get(), R.string.following_only));

        // Saved girls checks only the female switch, saved guys checks only the male switch, and
        // any other value clears both.
        switch (appSetting.getLiveFeedFilterGender()) {
            case Constants.GENDER_GIRLS:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(true);
                break;
            case Constants.GENDER_GUYS:
                holder.getScMale().setChecked(true);
                holder.getScFemale().setChecked(false);
                break;
            default:
                holder.getScMale().setChecked(false);
                holder.getScFemale().setChecked(false);
                break;
        }

        // Each gender switch unchecks the other when it is turned on, so at most one is on.
        // Turning one off does not turn the other on, so both can be off.
        holder.getScMale().setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && holder.getScFemale().isChecked()) holder.getScFemale().setChecked(false);
        });

        holder.getScFemale().setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && holder.getScMale().isChecked()) holder.getScMale().setChecked(false);
        });

        holder.getScFollowing().setChecked(appSetting.getLiveFeedFilterUserFollowing());

        holder.getBtnApplyFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No gender gives -1. Female is tested first, although the switches keep both from
                // being on at once. For example, male alone gives GENDER_GUYS.
                int gender = -1;
                if (holder.getScFemale().isChecked()) {
                    gender = Constants.GENDER_GIRLS;
                } else if (holder.getScMale().isChecked()) {
                    gender = Constants.GENDER_GUYS;
                }
                boolean userFollowing = holder.getScFollowing().isChecked();

                // The choice is written into the shared AppSetting before filterQuestions is
                // called, so the callback reads the new values.
                appSetting.setLiveFeedFilters(gender, userFollowing);
                callback.filterQuestions();
            }
        });
    }

    private void generateBrandBannerItem(final BrandBannerViewHolder holder,final Post post,final int position) {
        // Only a post with a displayed topic produces a banner. Without one, the holder is left as
        // it was.
        final Topic topic = post.getDisplayedTopic(appSetting);

        if (topic != null) {

            if (topic.getListViewBannerUrl() != null) {
                Glide.with(context.get())
                        .load(topic.getListViewBannerUrl())
                        .asBitmap()
                        .placeholder(R.drawable.anonymus_avatar)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The loaded bitmap is wrapped as a drawable and set on the button
                                // when Glide delivers it.
                                BitmapDrawable brandBanner = new BitmapDrawable(bitmap);
                                holder.getBannerImageButton().setImageDrawable(brandBanner);
                            }
                        });
            }

            // Casting to LinearLayout.LayoutParams assumes the button's parent is a LinearLayout.
            // Both vertical margins are zeroed on every bind.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.getBannerImageButton().getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            holder.getBannerImageButton().setLayoutParams(params);

            holder.getBannerImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap opens the banner's target URL in the app's web screen and does
                    // nothing when no target is set.
                    if (topic.getListViewBannerTargetUrl() != null) {
                        NavigationHelper.gotoActivityWeb((Activity) context.get(), topic.getListViewBannerTargetUrl());
                    }
                }
            });
        }
    }

    /**
     * There are three overloads, one each for reporting a post, an opinion and a reply, chosen by
     * how many ids are passed. Each picks question or article reasons and forwards the selected
     * reason id to the matching callback method.
     */
    private void showReportsOptions(final int postId, final boolean isArticle) {
        if (context.get() == null) return;
        int postType = Constants.POST_QUESTION;
        if(isArticle) {
            postType = Constants.POST_ARTICLE;
        }
        DialogHelper.showReportQuestion(context.get(), appSetting, postType, new OnReportReasonListener() {
            @Override
            public void onClick(short reasonId, boolean checked) {
                callback.reportPost(postId, reasonId, isArticle);
            }
        });
    }

    /**
     * The opinion report dialog is chosen by post type, and the post and opinion ids are forwarded
     * with the reason.
     */
    private void showReportsOptions(final int postId, final int opinionId, final boolean isArticle) {
        if (context.get() == null) return;
        int postType = Constants.POST_QUESTION;
        if(isArticle) {
            postType = Constants.POST_ARTICLE;
        }
        DialogHelper.showReportOpinion(context.get(), appSetting, postType, new OnReportReasonListener() {
            @Override
            public void onClick(short reasonId, boolean checked) {
                callback.reportOpinion(postId, opinionId, reasonId, isArticle);
            }
        });
     }

    /**
     * The reply report dialog is chosen by post type, and the post, opinion and reply ids are
     * forwarded with the reason.
     */
    private void showReportsOptions(final int postId, final int opinionId, int replayId, final boolean isArticle) {
        if (context.get() == null) return;
        int postType = Constants.POST_QUESTION;
        if(isArticle) {
            postType = Constants.POST_ARTICLE;
        }
        DialogHelper.showReportComment(context.get(), appSetting, postType, new OnReportReasonListener() {
            @Override
            public void onClick(short reasonId, boolean checked) {
                callback.reportReply(postId, opinionId, replayId, reasonId, isArticle);
            }
        });
    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows instead of failing.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The ad views start as fresh instances created with the holder's context. generateAdItem
     * replaces them on every bind, either with new views or with the ones cached on the Ads model.
     */
    public static class AdViewHolder extends ViewHolder {
        private AdManagerAdView adView;
        private AdView adViewAdmob;
        private WebView adWebView;
        private LinearLayout adContainer;

        public AdViewHolder(View view, Context context) {
            super(view);
            adView = new AdManagerAdView(context);
            adViewAdmob = new AdView(context);
            adContainer = view.findViewById(R.id.adContainer);
        }

        public AdManagerAdView getAdView() {
            return adView;
        }

        public void setAdView(AdManagerAdView adView) {
            this.adView = adView;
        }

        public AdView getAdViewAdmob() {
            return adViewAdmob;
        }

        public void setAdViewAdmob(AdView adViewAdmob) {
            this.adViewAdmob = adViewAdmob;
        }

        public WebView getAdWebView() {
            return adWebView;
        }

        public void setAdWebView(WebView adWebView) {
            this.adWebView = adWebView;
        }

        public LinearLayout getAdContainer() {
            return adContainer;
        }

        public void setAdContainer(LinearLayout adContainer) {
            this.adContainer = adContainer;
        }
    }

    /**
     * This holder is for the badge award card. It keeps its own mView and top-card image fields,
     * separate from the base class fields of the same names.
     */
    public static class BadgeHolder extends ViewHolder {
        private TextView badgeHeaderUserTV;
        private TextView badgeHeaderUserActionTV;
        private ImageView badgeImageIV;
        private TextView badgeDescriptionTV;
        private CircleImageView badgeAvatarIV;
        private TextView badgeUserTypeTV;
        private TextView badgeUserNameTV;
        private TextView bagdeTagButtonTV;
        private TextView badgeXperTV;
        private LinearLayout viewBadgesLL;
        private ImageView ivTopCardColor;

        private final View mView;

        public BadgeHolder(View view) {
            super(view);
            mView = view;

            ivTopCardColor = view.findViewById(R.id.ivTopCardColor);
            badgeHeaderUserTV = (TextView) view.findViewById(R.id.badgeHeaderUserTV);
            badgeHeaderUserActionTV = (TextView) view.findViewById(R.id.badgeHeaderUserActionTV);
            badgeImageIV = (ImageView) view.findViewById(R.id.badgeImageIV);
            badgeDescriptionTV = view.findViewById(R.id.badgeDescriptionTV);
            badgeAvatarIV = (CircleImageView) view.findViewById(R.id.badgeAvatarIV);
            badgeUserTypeTV = view.findViewById(R.id.badgeUserTypeTV);
            badgeUserNameTV = (TextView) view.findViewById(R.id.badgeUserNameTV);
            bagdeTagButtonTV = (TextView) view.findViewById(R.id.bagdeTagButtonTV);
            badgeXperTV = (TextView) view.findViewById(R.id.badgeXperTV);

            viewBadgesLL = (LinearLayout) view.findViewById(R.id.viewBadgesLL);
        }

        public CircleImageView getBadgeAvatarIV() {
            return badgeAvatarIV;
        }

        public TextView getBadgeDescriptionTV() {
            return badgeDescriptionTV;
        }

        public TextView getBadgeHeaderUserActionTV() {
            return badgeHeaderUserActionTV;
        }

        public TextView getBadgeHeaderUserTV() {
            return badgeHeaderUserTV;
        }

        public ImageView getBadgeImageIV() {
            return badgeImageIV;
        }

        public TextView getBadgeUserNameTV() {
            return badgeUserNameTV;
        }

        public TextView getBadgeUserTypeTV() {
            return badgeUserTypeTV;
        }

        public TextView getBadgeXperTV() {
            return badgeXperTV;
        }

        public TextView getBagdeTagButtonTV() {
            return bagdeTagButtonTV;
        }

        public ImageView getIvTopCardColor() {
            return ivTopCardColor;
        }

        public LinearLayout getViewBadgesLL() {
            return viewBadgesLL;
        }
    }

    /**
     * This holder is for the story strip row. The content container starts as the layout defines
     * it until generateStoryItem reveals it after its delay.
     */
    public static class StoryItemsViewHolder extends ViewHolder {
        RelativeLayout rlContent;
        RecyclerView rvStories;

        public StoryItemsViewHolder(View view) {
            super(view);
            rlContent = (RelativeLayout) view.findViewById(R.id.rl_stories_content);
            rvStories = (RecyclerView) view.findViewById(R.id.rvStories);
        }

        public RelativeLayout getRlContent() {
            return rlContent;
        }

        public RecyclerView getRvStories() {
            return rvStories;
        }
    }

    /**
     * The layout is chosen by the first flag that matches, in this order: ad, badge, story,
     * footer, header, filter, brand banner, empty space. onBindViewHolder tests the flags in its
     * own order, so the two agree only when each item sets at most one of them.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getAd() != null) return DfpAd;
        if (items.get(position).getBadge() != null) return Badge;
        if (items.get(position).isStoryItems()) return Story;
        if (items.get(position).isFooter()) return Footer;
        if (items.get(position).isHeader()) return Header;
        if (items.get(position).isFilter()) return Filter;
        if (items.get(position).isBrandBanner()) return BrandBanner;
        if (items.get(position).isEmptySpace()) return EmptySpace;
        return Normal;
    }

    /**
     * All topics are scanned, and the brand of the last topic whose brand id equals the argument
     * is returned. If no topic matches, the result is null.
     */
    private Brand getBrandByBrandId(Integer brandId) {
        Brand brand = null;
        for(Topic topic : appSetting.getTopics()) {
            if(topic.getBrandId() != null && topic.getBrandId().equals(brandId)) {
                brand = topic.getBrand();
            }
        }
        return brand;
    }

    /**
     * A non-zero type image is placed at the start of the text with 3 dp of padding. Zero clears
     * both relative and absolute compound drawables and the padding. Both paths center the text,
     * and neither changes anything when the context is gone.
     */
    public void setUserType (User user, TextView textView) {
        int typeImage = user.getUserTypeImage();
        if (typeImage != 0) {
            if (context.get() == null) return;
            Drawable icon = ContextCompat.getDrawable(context.get(),typeImage);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.get().getResources().getDisplayMetrics()));
            textView.setGravity(Gravity.CENTER);
        } else {
            if (context.get() == null) return;
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setCompoundDrawablePadding(0);
            textView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * This builds an 80 dp tall image tile tagged with the question id, showing the given bitmap
     * stretched to fit, and returns null when the context is gone.
     */
    private RelativeLayout createRelativeLayout(String questionId, Bitmap bitmap) {
        if (context.get() == null) return null;
        RelativeLayout rL = new RelativeLayout(context.get());

        int heightImageView = Utility.convertDpToPixel(80);
        int closeImageButtonWidth = Utility.convertDpToPixel(24);
        int closeImageButtonHeight = Utility.convertDpToPixel(32);
        int rightMargin = Utility.convertDpToPixel(8);
        RelativeLayout.LayoutParams layoutParamsRL = new RelativeLayout.LayoutParams(heightImageView + rightMargin, heightImageView);
        layoutParamsRL.setMargins(0, 0, rightMargin, 0);
        rL.setLayoutParams(layoutParamsRL);

        // Create ImageView
        ImageView mImage = new ImageView(context.get());
        mImage.setImageBitmap(bitmap);
        mImage.setAdjustViewBounds(true);
        mImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mImage.setLayoutParams(layoutParamsRL);

        RelativeLayout.LayoutParams layoutParamsIB = new RelativeLayout.LayoutParams(closeImageButtonHeight, closeImageButtonHeight);
        // This centres a 32 dp square inside the 80 dp tile. If convertDpToPixel returned 80 and
        // 32, the offset would be 40 - 16 = 24 on both top and left.
        int bCenter = heightImageView / 2 - closeImageButtonHeight / 2;
        layoutParamsIB.setMargins(bCenter, bCenter, 0, 0);

        rL.addView(mImage);

        rL.setTag(questionId);
        return rL;
    }

    /**
     * The helper stored here is used by every reply bound after this call, when its link movement
     * method is built.
     */
    public void setCustomTabActivityHelper(CustomTabActivityHelper customTabActivityHelper) {
        mCustomTabActivityHelper = customTabActivityHelper;
    }
}
