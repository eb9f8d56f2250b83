/*
 * Holds typed references to the widgets of the live_feed_list_item layout, whose root is a
 * CardView, so callers can reach each widget without looking it up again. Both inflate overloads
 * inflate that layout and pass the root to bind, and bind can also be given a root inflated
 * elsewhere. bind finds every required id under the root and hands two subtrees to
 * LiveFeedListItemOpinionBinding.bind and LiveFeedListItemReplayBinding.bind. It calls the private
 * constructor only after all of them succeed, so an instance exists only when every view was
 * found, and its references never change afterwards.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LiveFeedListItemBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes the same cast root as cardView, so the two
   * fields refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomActionLine;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivItemBadge;

  @NonNull
  public final ImageView ivItemBadgeToLeftTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecomendedImage;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivTopCardColor;

  /**
   * A nested binding rather than a raw view: bind builds it from the live_feed_opinion_root view,
   * so its own fields reach the widgets inside that subtree.
   */
  @NonNull
  public final LiveFeedListItemOpinionBinding liveFeedOpinionRoot;

  /**
   * Built the same way from the live_feed_replay_root view, giving typed access to the widgets of
   * that subtree.
   */
  @NonNull
  public final LiveFeedListItemReplayBinding liveFeedReplayRoot;

  @NonNull
  public final TextView liveFeedType;

  @NonNull
  public final LinearLayout liveFeedTypeHeader;

  @NonNull
  public final TextView liveFeedUser;

  @NonNull
  public final LinearLayout llContentBelow;

  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  @NonNull
  public final LinearLayout llRecomendedAll;

  @NonNull
  public final LinearLayout llRecomendedPoll;

  @NonNull
  public final RelativeLayout rlRecommendedTop;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBonusXper;

  @NonNull
  public final TextView tvRecomendedAddOpinion;

  @NonNull
  public final TextView tvRecomendedDate;

  @NonNull
  public final EllipsizingTextView tvRecomendedDescription;

  @NonNull
  public final EmojiconTextView tvRecomendedTitle;

  @NonNull
  public final TextView tvRecomendedTopic;

  @NonNull
  public final TextView tvRecommendedLabel;

  @NonNull
  public final TextView tvShowPollOptions;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been found. Many parameters share a type, so swapping two of them in the call
   * from bind would still compile; the order here and in that call must stay matched.
   */
  private LiveFeedListItemBinding(@NonNull CardView rootView, @NonNull View bottomActionLine,
      @NonNull CardView cardView, @NonNull ImageView ivDismiss, @NonNull ImageView ivItemBadge,
      @NonNull ImageView ivItemBadgeToLeftTitle, @NonNull ImageView ivMore,
      @NonNull ImageView ivRecomendedImage, @NonNull ImageView ivRecommended,
      @NonNull ImageView ivTopCardColor, @NonNull LiveFeedListItemOpinionBinding liveFeedOpinionRoot,
      @NonNull LiveFeedListItemReplayBinding liveFeedReplayRoot, @NonNull TextView liveFeedType,
      @NonNull LinearLayout liveFeedTypeHeader, @NonNull TextView liveFeedUser,
      @NonNull LinearLayout llContentBelow, @NonNull LinearLayout llRecomendedAddOpinion,
      @NonNull LinearLayout llRecomendedAll, @NonNull LinearLayout llRecomendedPoll,
      @NonNull RelativeLayout rlRecommendedTop, @NonNull View topLine, @NonNull TextView tvBonusXper,
      @NonNull TextView tvRecomendedAddOpinion, @NonNull TextView tvRecomendedDate,
      @NonNull EllipsizingTextView tvRecomendedDescription,
      @NonNull EmojiconTextView tvRecomendedTitle, @NonNull TextView tvRecomendedTopic,
      @NonNull TextView tvRecommendedLabel, @NonNull TextView tvShowPollOptions) {
    this.rootView = rootView;
    this.bottomActionLine = bottomActionLine;
    this.cardView = cardView;
    this.ivDismiss = ivDismiss;
    this.ivItemBadge = ivItemBadge;
    this.ivItemBadgeToLeftTitle = ivItemBadgeToLeftTitle;
    this.ivMore = ivMore;
    this.ivRecomendedImage = ivRecomendedImage;
    this.ivRecommended = ivRecommended;
    this.ivTopCardColor = ivTopCardColor;
    this.liveFeedOpinionRoot = liveFeedOpinionRoot;
    this.liveFeedReplayRoot = liveFeedReplayRoot;
    this.liveFeedType = liveFeedType;
    this.liveFeedTypeHeader = liveFeedTypeHeader;
    this.liveFeedUser = liveFeedUser;
    this.llContentBelow = llContentBelow;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.llRecomendedAll = llRecomendedAll;
    this.llRecomendedPoll = llRecomendedPoll;
    this.rlRecommendedTop = rlRecommendedTop;
    this.topLine = topLine;
    this.tvBonusXper = tvBonusXper;
    this.tvRecomendedAddOpinion = tvRecomendedAddOpinion;
    this.tvRecomendedDate = tvRecomendedDate;
    this.tvRecomendedDescription = tvRecomendedDescription;
    this.tvRecomendedTitle = tvRecomendedTitle;
    this.tvRecomendedTopic = tvRecomendedTopic;
    this.tvRecommendedLabel = tvRecommendedLabel;
    this.tvShowPollOptions = tvShowPollOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached, and the layout_* attributes on the root become
    // LayoutParams only when some parent later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater. The parent is still passed so it can build
    // LayoutParams of the parent's type from the root's attributes. Attaching is done by hand
    // below, because inflating with true would return the parent rather than the item root that
    // bind needs.
    View root = inflater.inflate(R.layout.live_feed_list_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LiveFeedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break the variable holds the lookup
      // that failed. Checks run in the order written, so when several views are missing, the
      // earliest one in this sequence is the one reported.
      id = R.id.bottom_action_line;
      View bottomActionLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLine == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because the search covers only its
      // descendants. A root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_dismiss;
      // The widget type is inferred from the assignment target, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_item_badge;
      ImageView ivItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadge == null) {
        break missingId;
      }

      id = R.id.iv_item_badge_to_leftTitle;
      ImageView ivItemBadgeToLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadgeToLeftTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_recomended_image;
      ImageView ivRecomendedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedImage == null) {
        break missingId;
      }

      id = R.id.iv_recommended;
      ImageView ivRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommended == null) {
        break missingId;
      }

      id = R.id.ivTopCardColor;
      ImageView ivTopCardColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCardColor == null) {
        break missingId;
      }

      id = R.id.live_feed_opinion_root;
      View liveFeedOpinionRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedOpinionRoot == null) {
        break missingId;
      }
      // The nested layout is bound right away, so a view missing inside that subtree throws from
      // LiveFeedListItemOpinionBinding.bind, naming the nested id, before the remaining ids here
      // are checked. That bind also casts this view to LinearLayout.
      LiveFeedListItemOpinionBinding binding_liveFeedOpinionRoot = LiveFeedListItemOpinionBinding.bind(liveFeedOpinionRoot);

      id = R.id.live_feed_replay_root;
      View liveFeedReplayRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedReplayRoot == null) {
        break missingId;
      }
      // Same as the opinion subtree: LiveFeedListItemReplayBinding.bind casts this view to
      // LinearLayout and reports its own missing child.
      LiveFeedListItemReplayBinding binding_liveFeedReplayRoot = LiveFeedListItemReplayBinding.bind(liveFeedReplayRoot);

      id = R.id.live_feed_type;
      TextView liveFeedType = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedType == null) {
        break missingId;
      }

      id = R.id.live_feed_type_header;
      LinearLayout liveFeedTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedTypeHeader == null) {
        break missingId;
      }

      id = R.id.live_feed_user;
      TextView liveFeedUser = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedUser == null) {
        break missingId;
      }

      id = R.id.llContentBelow;
      LinearLayout llContentBelow = ViewBindings.findChildViewById(rootView, id);
      if (llContentBelow == null) {
        break missingId;
      }

      id = R.id.ll_recomended_add_opinion;
      LinearLayout llRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.ll_recomended_all;
      LinearLayout llRecomendedAll = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAll == null) {
        break missingId;
      }

      id = R.id.ll_recomended_poll;
      LinearLayout llRecomendedPoll = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedPoll == null) {
        break missingId;
      }

      id = R.id.rl_recommended_top;
      RelativeLayout rlRecommendedTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendedTop == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bonus_xper;
      TextView tvBonusXper = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusXper == null) {
        break missingId;
      }

      id = R.id.tv_recomended_add_opinion;
      TextView tvRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.tv_recomended_date;
      TextView tvRecomendedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDate == null) {
        break missingId;
      }

      id = R.id.tv_recomended_description;
      EllipsizingTextView tvRecomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDescription == null) {
        break missingId;
      }

      id = R.id.tv_recomended_title;
      EmojiconTextView tvRecomendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTitle == null) {
        break missingId;
      }

      id = R.id.tv_recomended_topic;
      TextView tvRecomendedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTopic == null) {
        break missingId;
      }

      id = R.id.tv_recommended_label;
      TextView tvRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_poll_options;
      TextView tvShowPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPollOptions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast root is passed twice, as rootView and
      // as cardView.
      return new LiveFeedListItemBinding((CardView) rootView, bottomActionLine, cardView,
          ivDismiss, ivItemBadge, ivItemBadgeToLeftTitle, ivMore, ivRecomendedImage, ivRecommended,
          ivTopCardColor, binding_liveFeedOpinionRoot, binding_liveFeedReplayRoot, liveFeedType,
          liveFeedTypeHeader, liveFeedUser, llContentBelow, llRecomendedAddOpinion, llRecomendedAll,
          llRecomendedPoll, rlRecommendedTop, topLine, tvBonusXper, tvRecomendedAddOpinion,
          tvRecomendedDate, tvRecomendedDescription, tvRecomendedTitle, tvRecomendedTopic,
          tvRecommendedLabel, tvShowPollOptions);
    }
    // Runs only after a break. getResourceName turns the stored int into its package:type/entry
    // name, so a missing iv_dismiss gives a message ending in id/iv_dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws this exception; a binding with some views left null is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
