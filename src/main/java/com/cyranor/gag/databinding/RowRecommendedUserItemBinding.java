/*
 * Wraps one inflated row_recommended_user_item layout and exposes its RelativeLayout root plus
 * eleven child views as final fields, so callers reach them without repeated lookups. A caller
 * gets an instance from either inflate overload, which inflates and optionally attaches before
 * handing off to bind, or by calling bind on a view it already holds. bind fetches each child by
 * id in a fixed order and builds the instance only when every one is present; otherwise it throws,
 * naming the first id it could not find. The instance keeps no other state, and none of its fields
 * change after construction.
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
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowRecommendedUserItemBinding implements ViewBinding {
  /**
   * Same object that bind received; it stays private and is exposed only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id card_view, whose spelling differs from this field's name.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgFollowRecommended;

  @NonNull
  public final CircleImageView ivRecommendedUserAvatar;

  @NonNull
  public final ImageView ivRecommendedUserBackground;

  @NonNull
  public final LinearLayout linearButtonFollow;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView tvRecommendedUserInfo;

  @NonNull
  public final TextView tvRecommendedUserName;

  @NonNull
  public final TextView txtFollowRecommendedUser;

  @NonNull
  public final TextView txtTag;

  /**
   * A descendant found by the id viewContainer, so it is a separate RelativeLayout nested
   * somewhere under the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  private RowRecommendedUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgFollowRecommended,
      @NonNull CircleImageView ivRecommendedUserAvatar,
      @NonNull ImageView ivRecommendedUserBackground, @NonNull LinearLayout linearButtonFollow,
      @NonNull LinearLayout linearInfo, @NonNull TextView tvRecommendedUserInfo,
      @NonNull TextView tvRecommendedUserName, @NonNull TextView txtFollowRecommendedUser,
      @NonNull TextView txtTag, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgFollowRecommended = imgFollowRecommended;
    this.ivRecommendedUserAvatar = ivRecommendedUserAvatar;
    this.ivRecommendedUserBackground = ivRecommendedUserBackground;
    this.linearButtonFollow = linearButtonFollow;
    this.linearInfo = linearInfo;
    this.tvRecommendedUserInfo = tvRecommendedUserInfo;
    this.tvRecommendedUserName = tvRecommendedUserName;
    this.txtFollowRecommendedUser = txtFollowRecommendedUser;
    this.txtTag = txtTag;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a container.
   */
  @NonNull
  public static RowRecommendedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the inflater can build the root's layout
    // params from parent while the actual add is done by hand below.
    View root = inflater.inflate(R.layout.row_recommended_user_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowRecommendedUserItemBinding bind(@NonNull View rootView) {
    // Set to the id of each lookup before it runs, so after a break it still holds the id of the
    // view that was absent.
    int id;
    // Labelled block: any break skips the return and falls through to the throw, so the method
    // yields either a complete binding or an exception, never a partial one.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both card_view and txtTag
      // were absent, only card_view would be reported.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgFollowRecommended;
      ImageView imgFollowRecommended = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowRecommended == null) {
        break missingId;
      }

      id = R.id.ivRecommendedUserAvatar;
      CircleImageView ivRecommendedUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivRecommendedUserBackground;
      ImageView ivRecommendedUserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedUserBackground == null) {
        break missingId;
      }

      id = R.id.linearButtonFollow;
      LinearLayout linearButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonFollow == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.tvRecommendedUserInfo;
      TextView tvRecommendedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedUserInfo == null) {
        break missingId;
      }

      id = R.id.tvRecommendedUserName;
      TextView tvRecommendedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedUserName == null) {
        break missingId;
      }

      id = R.id.txtFollowRecommendedUser;
      TextView txtFollowRecommendedUser = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowRecommendedUser == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type passes all the
      // child lookups and then throws ClassCastException here.
      return new RowRecommendedUserItemBinding((RelativeLayout) rootView, cardView,
          imgFollowRecommended, ivRecommendedUserAvatar, ivRecommendedUserBackground,
          linearButtonFollow, linearInfo, tvRecommendedUserInfo, tvRecommendedUserName,
          txtFollowRecommendedUser, txtTag, viewContainer);
    }
    // Turns the numeric id into its resource name, so the message shows a readable entry ending in
    // id/card_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
