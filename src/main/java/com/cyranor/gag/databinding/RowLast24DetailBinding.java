/*
 * Binds the row_last24_detail layout, a ConstraintLayout root with sixteen required child views,
 * to public typed fields. inflate builds the tree, adds it to a parent only when asked, and passes
 * the root to bind. bind looks the sixteen children up one after another, in field order. It
 * either builds the binding with all of them or stops at the first absent one and throws
 * NullPointerException naming its id. Most fields use platform view types; the title uses the
 * emojicon library's EmojiconTextView.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class RowLast24DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id, and callers get no
   * subclass methods through this field.
   */
  @NonNull
  public final View bottomActionLine;

  @NonNull
  public final FrameLayout frameVideoContent;

  @NonNull
  public final ImageView imgChangeTopic;

  @NonNull
  public final ImageView ivItemBadge;

  @NonNull
  public final ImageView ivItemBadgeToLeftTitle;

  @NonNull
  public final ImageView ivRecomendedImage;

  @NonNull
  public final ImageView ivVideoContentImage;

  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  @NonNull
  public final LinearLayout llRecomendedAll;

  @NonNull
  public final LinearLayout llRecomendedPoll;

  @NonNull
  public final RelativeLayout rlTopicTimeContainer;

  @NonNull
  public final TextView tvRecomendedAddOpinion;

  @NonNull
  public final TextView tvRecomendedDescription;

  /**
   * Unlike the other text fields, this one requires the emojicon library's view class under its
   * id.
   */
  @NonNull
  public final EmojiconTextView tvRecomendedTitle;

  @NonNull
  public final TextView tvRecomendedTopic;

  @NonNull
  public final TextView tvShowPollOptions;

  /**
   * Takes the root plus the sixteen children in field order. Only bind calls it, after every
   * lookup has returned non-null.
   */
  private RowLast24DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomActionLine, @NonNull FrameLayout frameVideoContent,
      @NonNull ImageView imgChangeTopic, @NonNull ImageView ivItemBadge,
      @NonNull ImageView ivItemBadgeToLeftTitle, @NonNull ImageView ivRecomendedImage,
      @NonNull ImageView ivVideoContentImage, @NonNull LinearLayout llRecomendedAddOpinion,
      @NonNull LinearLayout llRecomendedAll, @NonNull LinearLayout llRecomendedPoll,
      @NonNull RelativeLayout rlTopicTimeContainer, @NonNull TextView tvRecomendedAddOpinion,
      @NonNull TextView tvRecomendedDescription, @NonNull EmojiconTextView tvRecomendedTitle,
      @NonNull TextView tvRecomendedTopic, @NonNull TextView tvShowPollOptions) {
    this.rootView = rootView;
    this.bottomActionLine = bottomActionLine;
    this.frameVideoContent = frameVideoContent;
    this.imgChangeTopic = imgChangeTopic;
    this.ivItemBadge = ivItemBadge;
    this.ivItemBadgeToLeftTitle = ivItemBadgeToLeftTitle;
    this.ivRecomendedImage = ivRecomendedImage;
    this.ivVideoContentImage = ivVideoContentImage;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.llRecomendedAll = llRecomendedAll;
    this.llRecomendedPoll = llRecomendedPoll;
    this.rlTopicTimeContainer = rlTopicTimeContainer;
    this.tvRecomendedAddOpinion = tvRecomendedAddOpinion;
    this.tvRecomendedDescription = tvRecomendedDescription;
    this.tvRecomendedTitle = tvRecomendedTitle;
    this.tvRecomendedTopic = tvRecomendedTopic;
    this.tvShowPollOptions = tvShowPollOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLast24DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back detached and the root's layout_* attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLast24DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the row's own root. When attachToParent is
    // true, parent is required and receives the view through addView.
    View root = inflater.inflate(R.layout.row_last24_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLast24DetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that failed, and
    // this order decides which view is reported when several are missing. For example, if both
    // frame_video_content and tv_show_poll_options are absent, the search stops at the second step
    // and the later lookups never run.
    missingId: {
      id = R.id.bottom_action_line;
      View bottomActionLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLine == null) {
        break missingId;
      }

      id = R.id.frame_video_content;
      FrameLayout frameVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoContent == null) {
        break missingId;
      }

      id = R.id.img_change_topic;
      ImageView imgChangeTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeTopic == null) {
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

      id = R.id.iv_recomended_image;
      ImageView ivRecomendedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedImage == null) {
        break missingId;
      }

      id = R.id.iv_video_content_image;
      ImageView ivVideoContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoContentImage == null) {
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

      id = R.id.rl_topic_time_container;
      RelativeLayout rlTopicTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_recomended_add_opinion;
      TextView tvRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.tv_recomended_description;
      TextView tvRecomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDescription == null) {
        break missingId;
      }

      id = R.id.tv_recomended_title;
      // The generic lookup result is cast to EmojiconTextView by this assignment. A plain TextView
      // under this id therefore fails here with ClassCastException, before the null check, rather
      // than producing the missing-view message.
      EmojiconTextView tvRecomendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTitle == null) {
        break missingId;
      }

      id = R.id.tv_recomended_topic;
      TextView tvRecomendedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTopic == null) {
        break missingId;
      }

      id = R.id.tv_show_poll_options;
      TextView tvShowPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPollOptions == null) {
        break missingId;
      }

      // All sixteen views are non-null here. The root cast to ConstraintLayout comes last, so a
      // root of another type is reported as ClassCastException only once every child has been
      // found.
      return new RowLast24DetailBinding((ConstraintLayout) rootView, bottomActionLine,
          frameVideoContent, imgChangeTopic, ivItemBadge, ivItemBadgeToLeftTitle, ivRecomendedImage,
          ivVideoContentImage, llRecomendedAddOpinion, llRecomendedAll, llRecomendedPoll,
          rlTopicTimeContainer, tvRecomendedAddOpinion, tvRecomendedDescription,
          tvRecomendedTitle, tvRecomendedTopic, tvShowPollOptions);
    }
    // Reached only through a break. The message names the first missing view, for example
    // "com.cyranor.gag:id/frame_video_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
