/*
 * Wraps the menu avatar layout: a FrameLayout root with an avatar image and a badge image. The
 * inflate overloads build R.layout.view_menu_avatar and pass it to bind. bind requires both images
 * and then stores the root twice, as getRoot() and as llAvatarContainer.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewMenuAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout passes the lookup.
   */
  @NonNull
  public final ImageView civMenuAvatar;

  @NonNull
  public final ImageView ivMenuAvatarBadge;

  @NonNull
  public final FrameLayout llAvatarContainer;

  private ViewMenuAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView civMenuAvatar,
      @NonNull ImageView ivMenuAvatarBadge, @NonNull FrameLayout llAvatarContainer) {
    this.rootView = rootView;
    this.civMenuAvatar = civMenuAvatar;
    this.ivMenuAvatarBadge = ivMenuAvatarBadge;
    this.llAvatarContainer = llAvatarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_menu_avatar;
      ImageView civMenuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civMenuAvatar == null) {
        break missingId;
      }

      id = R.id.iv_menu_avatar_badge;
      ImageView ivMenuAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuAvatarBadge == null) {
        break missingId;
      }

      // No lookup is made for this field. It is the root cast to FrameLayout, the same object
      // getRoot() returns, and the cast runs only after both images were found.
      FrameLayout llAvatarContainer = (FrameLayout) rootView;

      return new ViewMenuAvatarBinding((FrameLayout) rootView, civMenuAvatar, ivMenuAvatarBadge,
          llAvatarContainer);
    }
    // Only the two image lookups can break here, so the message names either civ_menu_avatar or
    // iv_menu_avatar_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
