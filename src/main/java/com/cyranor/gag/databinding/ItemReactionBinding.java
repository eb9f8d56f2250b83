/*
 * Binds one reaction row from the item_reaction layout. The row holds an avatar, the username, age
 * and recommended-xper lines with their title labels, a follow group with an icon and text, and
 * several nested containers. Both inflate overloads produce the view tree and pass it to bind.
 * bind resolves the thirteen children in a fixed order and throws on the first absent id. A
 * constructed binding therefore has every field set, and callers can use the views without null
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civListAvatar;

  /**
   * A nested ConstraintLayout found below the root, so it is a different object from getRoot's
   * result.
   */
  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final LinearLayout followLinearlayout;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView ivFollowInfo;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView tvFollowInfo;

  @NonNull
  public final TextView tvRecomendedXper;

  @NonNull
  public final TextView tvRecomendedXperTitle;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserAgeTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as a plain View, so whatever widget carries view_reaction is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View viewReaction;

  private ItemReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civListAvatar, @NonNull ConstraintLayout clTitleContainer,
      @NonNull LinearLayout followLinearlayout, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView ivFollowInfo, @NonNull LinearLayout profileLayout,
      @NonNull TextView tvFollowInfo, @NonNull TextView tvRecomendedXper,
      @NonNull TextView tvRecomendedXperTitle, @NonNull TextView tvUserAge,
      @NonNull TextView tvUserAgeTitle, @NonNull TextView tvUsername,
      @NonNull View viewReaction) {
    this.rootView = rootView;
    this.civListAvatar = civListAvatar;
    this.clTitleContainer = clTitleContainer;
    this.followLinearlayout = followLinearlayout;
    this.imageContainer = imageContainer;
    this.ivFollowInfo = ivFollowInfo;
    this.profileLayout = profileLayout;
    this.tvFollowInfo = tvFollowInfo;
    this.tvRecomendedXper = tvRecomendedXper;
    this.tvRecomendedXperTitle = tvRecomendedXperTitle;
    this.tvUserAge = tvUserAge;
    this.tvUserAgeTitle = tvUserAgeTitle;
    this.tvUsername = tvUsername;
    this.viewReaction = viewReaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does. That call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so the break leaves id naming the first absent
    // view. Order decides the message: if tv_user_age and view_reaction are both missing, it names
    // tv_user_age.
    missingId: {
      id = R.id.civ_list_avatar;
      // The lookup's generic result takes the type of the variable. A view with this id that is
      // not a CircleImageView throws ClassCastException, not the missing-view exception.
      CircleImageView civListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civListAvatar == null) {
        break missingId;
      }

      id = R.id.cl_title_container;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.follow_linearlayout;
      LinearLayout followLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (followLinearlayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_follow_info;
      ImageView ivFollowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowInfo == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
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

      id = R.id.tv_recomended_xper_title;
      TextView tvRecomendedXperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedXperTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_age_title;
      TextView tvUserAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_reaction;
      // Because the target is plain View, this lookup can fail only by returning null, not by a
      // cast.
      View viewReaction = ViewBindings.findChildViewById(rootView, id);
      if (viewReaction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemReactionBinding((ConstraintLayout) rootView, civListAvatar, clTitleContainer,
          followLinearlayout, imageContainer, ivFollowInfo, profileLayout, tvFollowInfo,
          tvRecomendedXper, tvRecomendedXperTitle, tvUserAge, tvUserAgeTitle, tvUsername,
          viewReaction);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
