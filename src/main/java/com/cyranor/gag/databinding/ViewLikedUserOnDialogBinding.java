/*
 * Holds typed references into the liked-user dialog layout: a RelativeLayout root with ten
 * children, including avatar and title containers, a CircleImageView avatar, a stroke image,
 * follow_linearlayout with its info image and text, and four TextViews. The inflate overloads
 * build R.layout.view_liked_user_on_dialog and pass it to bind. bind checks the ten IDs in a fixed
 * order, alphabetical by resource name. It gives the references to the private constructor only
 * when every one is found, and they never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLikedUserOnDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout followLinearlayout;

  @NonNull
  public final ImageView ivFollowInfo;

  @NonNull
  public final ImageView ivPostAvatarStroke;

  /**
   * Typed as CircleImageView, while ivPostAvatarStroke is a plain ImageView. The layout must
   * declare matching classes, or the lookups below throw ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView ivRecomendedAvatar;

  @NonNull
  public final RelativeLayout rlAvatarContainer;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvFollowInfo;

  @NonNull
  public final TextView tvRecomendedXper;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUsername;

  private ViewLikedUserOnDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout followLinearlayout, @NonNull ImageView ivFollowInfo,
      @NonNull ImageView ivPostAvatarStroke, @NonNull CircleImageView ivRecomendedAvatar,
      @NonNull RelativeLayout rlAvatarContainer, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView tvFollowInfo, @NonNull TextView tvRecomendedXper,
      @NonNull TextView tvUserAge, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.followLinearlayout = followLinearlayout;
    this.ivFollowInfo = ivFollowInfo;
    this.ivPostAvatarStroke = ivPostAvatarStroke;
    this.ivRecomendedAvatar = ivRecomendedAvatar;
    this.rlAvatarContainer = rlAvatarContainer;
    this.rlTitleContainer = rlTitleContainer;
    this.tvFollowInfo = tvFollowInfo;
    this.tvRecomendedXper = tvRecomendedXper;
    this.tvUserAge = tvUserAge;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikedUserOnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding is detached, and the caller must add its root to a container before it
    // can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikedUserOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_liked_user_on_dialog, parent, false);
    // Attaching by hand keeps the inflater's return value equal to the layout root. With
    // attachToRoot true the inflater would return the parent, and bind would cast and search the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikedUserOnDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves the block with id naming the child
    // that was not found.
    missingId: {
      id = R.id.follow_linearlayout;
      LinearLayout followLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (followLinearlayout == null) {
        break missingId;
      }

      id = R.id.iv_follow_info;
      ImageView ivFollowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowInfo == null) {
        break missingId;
      }

      id = R.id.iv_post_avatar_stroke;
      ImageView ivPostAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAvatarStroke == null) {
        break missingId;
      }

      id = R.id.iv_recomended_avatar;
      // A view with this ID but a class other than CircleImageView makes this assignment throw
      // ClassCastException, not a missing-view error.
      CircleImageView ivRecomendedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_follow_info;
      TextView tvFollowInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowInfo == null) {
        break missingId;
      }

      id = R.id.tv_recomended_xper;
      TextView tvRecomendedXper = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedXper == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      // Shares the tv_username resource ID with ViewLikedUserBinding's layout; findViewById-style
      // lookups only need IDs to be unique within one tree.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ViewLikedUserOnDialogBinding((RelativeLayout) rootView, followLinearlayout,
          ivFollowInfo, ivPostAvatarStroke, ivRecomendedAvatar, rlAvatarContainer, rlTitleContainer,
          tvFollowInfo, tvRecomendedXper, tvUserAge, tvUsername);
    }
    // Example: if only tv_user_age is absent, eight lookups pass and the ninth breaks. tv_username
    // is never searched, and the message names tv_user_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
