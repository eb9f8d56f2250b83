/*
 * Holds typed references to the 25 views of the recomended_list_item layout, which is rooted in a
 * CardView, so list code can fill and toggle a card without repeated id lookups. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds 24 children by id in field
 * order, reuses the root as cardView, and hands all of them with the root to the private
 * constructor. Any absent child makes bind throw instead of returning a partial binding, so every
 * public field is non-null once an instance exists.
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

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class RecomendedListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the bottom_action_line id,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View bottomActionLine;

  /**
   * Same CardView object as rootView, exposed publicly; getRoot returns it too.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivItemBadge;

  @NonNull
  public final ImageView ivItemBadgeToLeftTitle;

  @NonNull
  public final ImageView ivLikePost;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecomendedImage;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivTopCardColor;

  @NonNull
  public final LinearLayout llContentBelow;

  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  @NonNull
  public final LinearLayout llRecomendedAll;

  @NonNull
  public final LinearLayout llRecomendedOfthedayXper;

  @NonNull
  public final LinearLayout llRecomendedPoll;

  @NonNull
  public final RelativeLayout rlRecommendedTop;

  @NonNull
  public final TextView tvBonusXper;

  @NonNull
  public final TextView tvRecomendedAddOpinion;

  @NonNull
  public final TextView tvRecomendedDate;

  @NonNull
  public final TextView tvRecomendedDescription;

  @NonNull
  public final TextView tvRecomendedOfthedayXper;

  /**
   * Title view typed as EmojiconTextView from the emojicon library, unlike the plain TextView
   * fields.
   */
  @NonNull
  public final EmojiconTextView tvRecomendedTitle;

  @NonNull
  public final TextView tvRecomendedTopic;

  @NonNull
  public final TextView tvRecommendedLabel;

  @NonNull
  public final TextView tvShowPollOptions;

  /**
   * Private, so bind is the single place instances are created, and all 25 view arguments have
   * passed its null checks. The argument order must match the call in bind: several adjacent
   * parameters share a type, so a swap would still compile.
   */
  private RecomendedListItemBinding(@NonNull CardView rootView, @NonNull View bottomActionLine,
      @NonNull CardView cardView, @NonNull ImageView ivDismiss, @NonNull ImageView ivItemBadge,
      @NonNull ImageView ivItemBadgeToLeftTitle, @NonNull ImageView ivLikePost,
      @NonNull ImageView ivMore, @NonNull ImageView ivRecomendedImage,
      @NonNull ImageView ivRecommended, @NonNull ImageView ivTopCardColor,
      @NonNull LinearLayout llContentBelow, @NonNull LinearLayout llRecomendedAddOpinion,
      @NonNull LinearLayout llRecomendedAll, @NonNull LinearLayout llRecomendedOfthedayXper,
      @NonNull LinearLayout llRecomendedPoll, @NonNull RelativeLayout rlRecommendedTop,
      @NonNull TextView tvBonusXper, @NonNull TextView tvRecomendedAddOpinion,
      @NonNull TextView tvRecomendedDate, @NonNull TextView tvRecomendedDescription,
      @NonNull TextView tvRecomendedOfthedayXper, @NonNull EmojiconTextView tvRecomendedTitle,
      @NonNull TextView tvRecomendedTopic, @NonNull TextView tvRecommendedLabel,
      @NonNull TextView tvShowPollOptions) {
    this.rootView = rootView;
    this.bottomActionLine = bottomActionLine;
    this.cardView = cardView;
    this.ivDismiss = ivDismiss;
    this.ivItemBadge = ivItemBadge;
    this.ivItemBadgeToLeftTitle = ivItemBadgeToLeftTitle;
    this.ivLikePost = ivLikePost;
    this.ivMore = ivMore;
    this.ivRecomendedImage = ivRecomendedImage;
    this.ivRecommended = ivRecommended;
    this.ivTopCardColor = ivTopCardColor;
    this.llContentBelow = llContentBelow;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.llRecomendedAll = llRecomendedAll;
    this.llRecomendedOfthedayXper = llRecomendedOfthedayXper;
    this.llRecomendedPoll = llRecomendedPoll;
    this.rlRecommendedTop = rlRecommendedTop;
    this.tvBonusXper = tvBonusXper;
    this.tvRecomendedAddOpinion = tvRecomendedAddOpinion;
    this.tvRecomendedDate = tvRecomendedDate;
    this.tvRecomendedDescription = tvRecomendedDescription;
    this.tvRecomendedOfthedayXper = tvRecomendedOfthedayXper;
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
  public static RecomendedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params here.
    // The root is added to parent separately below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recomended_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static RecomendedListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores the id in the shared id variable before searching, so the break leaves the
    // id of the view that was not found.
    missingId: {
      id = R.id.bottom_action_line;
      View bottomActionLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLine == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A missing bottom_action_line is therefore
      // reported by name even when the root is not a CardView, while a non-CardView root with that
      // child present throws ClassCastException at this line.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_dismiss;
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

      id = R.id.ivLikePost;
      ImageView ivLikePost = ViewBindings.findChildViewById(rootView, id);
      if (ivLikePost == null) {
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

      id = R.id.llContentBelow;
      LinearLayout llContentBelow = ViewBindings.findChildViewById(rootView, id);
      if (llContentBelow == null) {
        break missingId;
      }

      // The footer binding also looks up this id. Because the search runs under this rootView
      // only, each binding gets the view from its own layout.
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

      id = R.id.ll_recomended_oftheday_xper;
      LinearLayout llRecomendedOfthedayXper = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedOfthedayXper == null) {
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
      TextView tvRecomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDescription == null) {
        break missingId;
      }

      id = R.id.tv_recomended_oftheday_xper;
      TextView tvRecomendedOfthedayXper = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedOfthedayXper == null) {
        break missingId;
      }

      id = R.id.tv_recomended_title;
      // The result is assigned without an explicit cast; the generic return type makes Java insert
      // a cast to EmojiconTextView here, which throws ClassCastException if the view with this id
      // is of another class.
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

      // Reached only when all 24 lookups succeeded. The root is cast again for rootView, so
      // rootView and cardView are one object.
      return new RecomendedListItemBinding((CardView) rootView, bottomActionLine, cardView,
          ivDismiss, ivItemBadge, ivItemBadgeToLeftTitle, ivLikePost, ivMore, ivRecomendedImage,
          ivRecommended, ivTopCardColor, llContentBelow, llRecomendedAddOpinion, llRecomendedAll,
          llRecomendedOfthedayXper, llRecomendedPoll, rlRecommendedTop, tvBonusXper,
          tvRecomendedAddOpinion, tvRecomendedDate, tvRecomendedDescription,
          tvRecomendedOfthedayXper, tvRecomendedTitle, tvRecomendedTopic, tvRecommendedLabel,
          tvShowPollOptions);
    }
    // id still holds the value set just before the failing lookup. For example, if iv_more is
    // absent, the message names iv_more and the 18 lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
