/*
 * Binds the complete_question_mho_2019 card layout to typed final fields, so callers reach its
 * child views without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind casts the root to CardView, looks up each required child by ID in a fixed order,
 * and stops at the first one that is absent. The ID being tried is kept in one local int so the
 * exception can name it. When every lookup succeeds, the private constructor stores all
 * references, which getRoot and callers then read.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class CompleteQuestionMho2019Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final CardView cvCquestionMhoBackground;

  @NonNull
  public final ImageView ivCquestionMhoAvatar;

  @NonNull
  public final ImageView ivMhoAvatarBadge;

  @NonNull
  public final ImageView ivMhoAvatarStroke;

  @NonNull
  public final ImageView ivPrivateSmall;

  @NonNull
  public final LinearLayout linearViewContent;

  @NonNull
  public final LinearLayout llCommentsContainer;

  @NonNull
  public final LinearLayout llCquestionMhoAvatar;

  @NonNull
  public final LinearLayout llCquestionMhoBackground;

  @NonNull
  public final LinearLayout llCquestionMhoDropdown;

  @NonNull
  public final LinearLayout llCquestionMhoPublic;

  @NonNull
  public final LinearLayout llCquestionReplay;

  @NonNull
  public final LinearLayout llHourMoreContainer;

  @NonNull
  public final LinearLayout llLikedUsersContainer;

  @NonNull
  public final LinearLayout opinionImageContainerLL;

  @NonNull
  public final RelativeLayout rlCquestionMhoPrivate;

  @NonNull
  public final RelativeLayout rlCquestionReplay;

  @NonNull
  public final RelativeLayout rlLikedUsersSection;

  @NonNull
  public final RelativeLayout rlMhoAvatarContainer;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCquestionMhoDate;

  /**
   * Declared as the app's EllipsizingTextView rather than TextView, so the layout must use that
   * class for this ID or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EllipsizingTextView tvCquestionMhoDescription;

  @NonNull
  public final TextView tvCquestionMhoUsername;

  @NonNull
  public final TextView tvCquestionMhoUsertype;

  @NonNull
  public final TextView tvCquestionMhoXper;

  @NonNull
  public final TextView tvLikedUsers;

  @NonNull
  public final TextView tvOthersLikeowner;

  @NonNull
  public final TextView tvShowMoreOpinion;

  @NonNull
  public final TextView txtBibilenExpertiseArea;

  @NonNull
  public final TextView txtBibilenTag;

  /**
   * Receives references that bind has already checked for null and only copies them into fields.
   */
  private CompleteQuestionMho2019Binding(@NonNull CardView rootView,
      @NonNull CardView cvCquestionMhoBackground, @NonNull ImageView ivCquestionMhoAvatar,
      @NonNull ImageView ivMhoAvatarBadge, @NonNull ImageView ivMhoAvatarStroke,
      @NonNull ImageView ivPrivateSmall, @NonNull LinearLayout linearViewContent,
      @NonNull LinearLayout llCommentsContainer, @NonNull LinearLayout llCquestionMhoAvatar,
      @NonNull LinearLayout llCquestionMhoBackground, @NonNull LinearLayout llCquestionMhoDropdown,
      @NonNull LinearLayout llCquestionMhoPublic, @NonNull LinearLayout llCquestionReplay,
      @NonNull LinearLayout llHourMoreContainer, @NonNull LinearLayout llLikedUsersContainer,
      @NonNull LinearLayout opinionImageContainerLL,
      @NonNull RelativeLayout rlCquestionMhoPrivate, @NonNull RelativeLayout rlCquestionReplay,
      @NonNull RelativeLayout rlLikedUsersSection, @NonNull RelativeLayout rlMhoAvatarContainer,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvCquestionMhoDate,
      @NonNull EllipsizingTextView tvCquestionMhoDescription,
      @NonNull TextView tvCquestionMhoUsername, @NonNull TextView tvCquestionMhoUsertype,
      @NonNull TextView tvCquestionMhoXper, @NonNull TextView tvLikedUsers,
      @NonNull TextView tvOthersLikeowner, @NonNull TextView tvShowMoreOpinion,
      @NonNull TextView txtBibilenExpertiseArea, @NonNull TextView txtBibilenTag) {
    this.rootView = rootView;
    this.cvCquestionMhoBackground = cvCquestionMhoBackground;
    this.ivCquestionMhoAvatar = ivCquestionMhoAvatar;
    this.ivMhoAvatarBadge = ivMhoAvatarBadge;
    this.ivMhoAvatarStroke = ivMhoAvatarStroke;
    this.ivPrivateSmall = ivPrivateSmall;
    this.linearViewContent = linearViewContent;
    this.llCommentsContainer = llCommentsContainer;
    this.llCquestionMhoAvatar = llCquestionMhoAvatar;
    this.llCquestionMhoBackground = llCquestionMhoBackground;
    this.llCquestionMhoDropdown = llCquestionMhoDropdown;
    this.llCquestionMhoPublic = llCquestionMhoPublic;
    this.llCquestionReplay = llCquestionReplay;
    this.llHourMoreContainer = llHourMoreContainer;
    this.llLikedUsersContainer = llLikedUsersContainer;
    this.opinionImageContainerLL = opinionImageContainerLL;
    this.rlCquestionMhoPrivate = rlCquestionMhoPrivate;
    this.rlCquestionReplay = rlCquestionReplay;
    this.rlLikedUsersSection = rlLikedUsersSection;
    this.rlMhoAvatarContainer = rlMhoAvatarContainer;
    this.rlUser = rlUser;
    this.tvCquestionMhoDate = tvCquestionMhoDate;
    this.tvCquestionMhoDescription = tvCquestionMhoDescription;
    this.tvCquestionMhoUsername = tvCquestionMhoUsername;
    this.tvCquestionMhoUsertype = tvCquestionMhoUsertype;
    this.tvCquestionMhoXper = tvCquestionMhoXper;
    this.tvLikedUsers = tvLikedUsers;
    this.tvOthersLikeowner = tvOthersLikeowner;
    this.tvShowMoreOpinion = tvShowMoreOpinion;
    this.txtBibilenExpertiseArea = txtBibilenExpertiseArea;
    this.txtBibilenTag = txtBibilenTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This is the CardView handed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static CompleteQuestionMho2019Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionMho2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return parent; adding the view
    // below keeps bind working on the card itself.
    View root = inflater.inflate(R.layout.complete_question_mho_2019, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionMho2019Binding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. After a break it still names the one that was
    // missing, and the failure path below reads it from here.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The root doubles as this field; the cast throws ClassCastException if the layout root is
      // not a CardView.
      CardView cvCquestionMhoBackground = (CardView) rootView;

      // Each ID is stored before its lookup, so a break leaves id set to the view just tried.
      id = R.id.iv_cquestion_mho_avatar;
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // both the avatar and the badge are absent, the message names iv_cquestion_mho_avatar and
      // the badge is never checked.
      ImageView ivCquestionMhoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCquestionMhoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mho_avatar_badge;
      ImageView ivMhoAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMhoAvatarBadge == null) {
        break missingId;
      }

      id = R.id.iv_mho_avatar_stroke;
      ImageView ivMhoAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivMhoAvatarStroke == null) {
        break missingId;
      }

      id = R.id.iv_private_small;
      ImageView ivPrivateSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateSmall == null) {
        break missingId;
      }

      id = R.id.linearViewContent;
      LinearLayout linearViewContent = ViewBindings.findChildViewById(rootView, id);
      if (linearViewContent == null) {
        break missingId;
      }

      id = R.id.ll_comments_container;
      LinearLayout llCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommentsContainer == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_mho_avatar;
      LinearLayout llCquestionMhoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionMhoAvatar == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_mho_background;
      LinearLayout llCquestionMhoBackground = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionMhoBackground == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_mho_dropdown;
      LinearLayout llCquestionMhoDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionMhoDropdown == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_mho_public;
      LinearLayout llCquestionMhoPublic = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionMhoPublic == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_replay;
      LinearLayout llCquestionReplay = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionReplay == null) {
        break missingId;
      }

      id = R.id.ll_hour_more_container;
      LinearLayout llHourMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHourMoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_liked_users_container;
      LinearLayout llLikedUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikedUsersContainer == null) {
        break missingId;
      }

      id = R.id.opinionImageContainerLL;
      LinearLayout opinionImageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (opinionImageContainerLL == null) {
        break missingId;
      }

      id = R.id.rl_cquestion_mho_private;
      RelativeLayout rlCquestionMhoPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlCquestionMhoPrivate == null) {
        break missingId;
      }

      id = R.id.rl_cquestion_replay;
      RelativeLayout rlCquestionReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlCquestionReplay == null) {
        break missingId;
      }

      id = R.id.rl_liked_users_section;
      RelativeLayout rlLikedUsersSection = ViewBindings.findChildViewById(rootView, id);
      if (rlLikedUsersSection == null) {
        break missingId;
      }

      id = R.id.rl_mho_avatar_container;
      RelativeLayout rlMhoAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMhoAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_mho_date;
      TextView tvCquestionMhoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionMhoDate == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_mho_description;
      EllipsizingTextView tvCquestionMhoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionMhoDescription == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_mho_username;
      TextView tvCquestionMhoUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionMhoUsername == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_mho_usertype;
      TextView tvCquestionMhoUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionMhoUsertype == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_mho_xper;
      TextView tvCquestionMhoXper = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionMhoXper == null) {
        break missingId;
      }

      id = R.id.tv_liked_users;
      TextView tvLikedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedUsers == null) {
        break missingId;
      }

      id = R.id.tv_others_likeowner;
      TextView tvOthersLikeowner = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersLikeowner == null) {
        break missingId;
      }

      id = R.id.tv_show_more_opinion;
      TextView tvShowMoreOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreOpinion == null) {
        break missingId;
      }

      id = R.id.txtBibilenExpertiseArea;
      TextView txtBibilenExpertiseArea = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenExpertiseArea == null) {
        break missingId;
      }

      id = R.id.txtBibilenTag;
      // Last check: if only this view is missing, id still equals R.id.txtBibilenTag when the
      // throw below runs.
      TextView txtBibilenTag = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenTag == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the rootView
      // parameter, so it is the same object as cvCquestionMhoBackground.
      return new CompleteQuestionMho2019Binding((CardView) rootView, cvCquestionMhoBackground,
          ivCquestionMhoAvatar, ivMhoAvatarBadge, ivMhoAvatarStroke, ivPrivateSmall,
          linearViewContent, llCommentsContainer, llCquestionMhoAvatar, llCquestionMhoBackground,
          llCquestionMhoDropdown, llCquestionMhoPublic, llCquestionReplay, llHourMoreContainer,
          llLikedUsersContainer, opinionImageContainerLL, rlCquestionMhoPrivate, rlCquestionReplay,
          rlLikedUsersSection, rlMhoAvatarContainer, rlUser, tvCquestionMhoDate,
          tvCquestionMhoDescription, tvCquestionMhoUsername, tvCquestionMhoUsertype,
          tvCquestionMhoXper, tvLikedUsers, tvOthersLikeowner, tvShowMoreOpinion,
          txtBibilenExpertiseArea, txtBibilenTag);
    }
    // The name lookup runs only on the failure path and yields the package:id/name form. For
    // example, it ends in id/tv_liked_users when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate or bind need no try/catch; a
    // missing view crashes at binding time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
