/*
 * Holds typed references to the widgets of the live_feed_list_item_opinion_header layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind checks six child ids, from the avatar through the user-type text, and builds the instance
 * only when all are present; otherwise it throws with the first missing id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveFeedListItemOpinionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLiveFeedOpinionAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLiveFeedOpinionDate;

  @NonNull
  public final TextView tvLiveFeedOpinionTagButton;

  @NonNull
  public final TextView tvLiveFeedOpinionUsername;

  @NonNull
  public final TextView tvRecomendedUsertype;

  private LiveFeedListItemOpinionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLiveFeedOpinionAvatar, @NonNull ImageView ivMore,
      @NonNull TextView tvLiveFeedOpinionDate, @NonNull TextView tvLiveFeedOpinionTagButton,
      @NonNull TextView tvLiveFeedOpinionUsername, @NonNull TextView tvRecomendedUsertype) {
    this.rootView = rootView;
    this.ivLiveFeedOpinionAvatar = ivLiveFeedOpinionAvatar;
    this.ivMore = ivMore;
    this.tvLiveFeedOpinionDate = tvLiveFeedOpinionDate;
    this.tvLiveFeedOpinionTagButton = tvLiveFeedOpinionTagButton;
    this.tvLiveFeedOpinionUsername = tvLiveFeedOpinionUsername;
    this.tvRecomendedUsertype = tvRecomendedUsertype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedListItemOpinionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedListItemOpinionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build LayoutParams; attaching is done
    // separately below, which keeps the root, not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.live_feed_list_item_opinion_header, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedListItemOpinionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so after a break the variable names the first view in
    // this sequence that is absent.
    missingId: {
      // The assignment fixes the expected class, so a view with this id that is not a
      // CircleImageView throws ClassCastException rather than the missing-view exception.
      id = R.id.iv_live_feed_opinion_avatar;
      CircleImageView ivLiveFeedOpinionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFeedOpinionAvatar == null) {
        break missingId;
      }

      // LiveFeedListItemBinding also looks up iv_more, but each bind searches only under the root
      // it is given, so one id used in two layouts resolves to a separate view in each.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_live_feed_opinion_date;
      TextView tvLiveFeedOpinionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedOpinionDate == null) {
        break missingId;
      }

      id = R.id.tv_live_feed_opinion_tagButton;
      TextView tvLiveFeedOpinionTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedOpinionTagButton == null) {
        break missingId;
      }

      id = R.id.tv_live_feed_opinion_username;
      TextView tvLiveFeedOpinionUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedOpinionUsername == null) {
        break missingId;
      }

      id = R.id.tv_recomended_usertype;
      TextView tvRecomendedUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedUsertype == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root is cast to LinearLayout, so a root of
      // another class fails here.
      return new LiveFeedListItemOpinionHeaderBinding((LinearLayout) rootView,
          ivLiveFeedOpinionAvatar, ivMore, tvLiveFeedOpinionDate, tvLiveFeedOpinionTagButton,
          tvLiveFeedOpinionUsername, tvRecomendedUsertype);
    }
    // getResourceName turns the stored int into a package:type/entry name, so a missing
    // tv_live_feed_opinion_date gives a message ending in id/tv_live_feed_opinion_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
