/*
 * Binds the row_story_item layout: a RelativeLayout root with two ImageViews, two nested
 * RelativeLayouts and two TextViews, each found by an underscore-style id such as iv_story_avatar.
 * A caller gets an instance from either inflate overload, which inflates and optionally attaches
 * before calling bind, or from bind on an existing view. bind checks the six ids in field order
 * and throws a NullPointerException naming the first one absent, so any binding it returns has
 * every field non-null. Nothing in the class changes after construction.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowStoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by iv_story_avatar; each field here is looked up by the underscore form of its own name.
   */
  @NonNull
  public final ImageView ivStoryAvatar;

  @NonNull
  public final ImageView ivStoryAvatarStroke;

  /**
   * One of two RelativeLayouts found below the root; neither of them is the root itself.
   */
  @NonNull
  public final RelativeLayout rlStoryAvatarContainer;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvStoryCount;

  @NonNull
  public final TextView tvStoryUsername;

  /**
   * Reached only from bind, after all six lookups returned views.
   */
  private RowStoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStoryAvatar,
      @NonNull ImageView ivStoryAvatarStroke, @NonNull RelativeLayout rlStoryAvatarContainer,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvStoryCount,
      @NonNull TextView tvStoryUsername) {
    this.rootView = rootView;
    this.ivStoryAvatar = ivStoryAvatar;
    this.ivStoryAvatarStroke = ivStoryAvatarStroke;
    this.rlStoryAvatarContainer = rlStoryAvatarContainer;
    this.rlUser = rlUser;
    this.tvStoryCount = tvStoryCount;
    this.tvStoryUsername = tvStoryUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, if asked for, happens on the next lines and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static RowStoryItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; it is set before each lookup so that, after a break, it
    // names the view that was missing.
    int id;
    missingId: {
      // Order matters for reporting: if both iv_story_avatar and tv_story_count were missing, only
      // iv_story_avatar would appear in the message.
      id = R.id.iv_story_avatar;
      ImageView ivStoryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryAvatar == null) {
        break missingId;
      }

      id = R.id.iv_story_avatar_stroke;
      ImageView ivStoryAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryAvatarStroke == null) {
        break missingId;
      }

      id = R.id.rl_story_avatar_container;
      RelativeLayout rlStoryAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStoryAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_story_count;
      TextView tvStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryCount == null) {
        break missingId;
      }

      id = R.id.tv_story_username;
      TextView tvStoryUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryUsername == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type gets through the lookups and
      // fails here with ClassCastException.
      return new RowStoryItemBinding((RelativeLayout) rootView, ivStoryAvatar, ivStoryAvatarStroke,
          rlStoryAvatarContainer, rlUser, tvStoryCount, tvStoryUsername);
    }
    // Reached only through a break, turning the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
