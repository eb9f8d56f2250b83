/*
 * Gives typed access to the views of the complete_question_replication_nu layout, whose root is a
 * CardView. Callers get an instance in one of two ways: inflate inflates the layout and then hands
 * the root to bind, or they call bind directly on a view already inflated from that layout. bind
 * looks up each required child by its R.id constant. It throws at the first one that is absent,
 * and otherwise passes every found view to the private constructor. The fields are public, final
 * and set once, so code reaches the views through them instead of searching the tree again.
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
 * Instances exist only after every required view has been found, so callers can use any field
 * without a null check; the binding keeps references to those views and adds no behaviour of its
 * own.
 */
public final class CompleteQuestionReplicationNuBinding implements ViewBinding {
  /**
   * The top-level CardView of the layout; bind stores this same object both here and in
   * cvCquestionMhoBackground.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind takes it from the root cast to CardView, so changing this view changes
   * the whole card that getRoot returns.
   */
  @NonNull
  public final CardView cvCquestionMhoBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBibilenIcon;

  @NonNull
  public final ImageView ivCquestionAvatar;

  @NonNull
  public final ImageView ivCquestionPrivateIcon;

  @NonNull
  public final ImageView ivPostAvatarBadge;

  @NonNull
  public final ImageView ivPostAvatarStroke;

  @NonNull
  public final ImageView ivPrivateSmall;

  @NonNull
  public final LinearLayout linearViewContent;

  @NonNull
  public final LinearLayout llCommentsContainer;

  @NonNull
  public final LinearLayout llCquestionAvatar;

  @NonNull
  public final LinearLayout llCquestionDropdown;

  @NonNull
  public final LinearLayout llCquestionReplay;

  @NonNull
  public final LinearLayout llLikedUsersContainer;

  @NonNull
  public final LinearLayout llMoreHour;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout opinionImageContainerLL;

  @NonNull
  public final RelativeLayout rlAvatarContainer;

  @NonNull
  public final RelativeLayout rlContentOpinion;

  @NonNull
  public final RelativeLayout rlCquestionReplay;

  @NonNull
  public final RelativeLayout rlLikedUsersSection;

  @NonNull
  public final RelativeLayout rlMhoSection;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvConfirmSelectMhoTitle;

  @NonNull
  public final TextView tvCquestionDate;

  /**
   * Typed as the app's EllipsizingTextView rather than TextView, so the view behind
   * tv_cquestion_description must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final EllipsizingTextView tvCquestionDescription;

  @NonNull
  public final TextView tvCquestionPrivateBody;

  @NonNull
  public final TextView tvCquestionPrivateTitle;

  @NonNull
  public final TextView tvCquestionTagButton;

  @NonNull
  public final TextView tvCquestionUsername;

  @NonNull
  public final TextView tvCquestionUsertype;

  @NonNull
  public final TextView tvCquestionXper;

  @NonNull
  public final TextView tvLikedUsers;

  @NonNull
  public final TextView tvOthersLikeowner;

  @NonNull
  public final TextView tvShowMoreOpinion;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView txtBibilenExpertiseArea;

  @NonNull
  public final TextView txtBibilenTag;

  /**
   * Private so that bind is the only way to build an instance; the argument order must match the
   * call at the end of bind, because many arguments share a type and a swap would still compile
   * but put views in the wrong fields.
   */
  private CompleteQuestionReplicationNuBinding(@NonNull CardView rootView,
      @NonNull CardView cvCquestionMhoBackground, @NonNull ImageView imageView,
      @NonNull ImageView imgBibilenIcon, @NonNull ImageView ivCquestionAvatar,
      @NonNull ImageView ivCquestionPrivateIcon, @NonNull ImageView ivPostAvatarBadge,
      @NonNull ImageView ivPostAvatarStroke, @NonNull ImageView ivPrivateSmall,
      @NonNull LinearLayout linearViewContent, @NonNull LinearLayout llCommentsContainer,
      @NonNull LinearLayout llCquestionAvatar, @NonNull LinearLayout llCquestionDropdown,
      @NonNull LinearLayout llCquestionReplay, @NonNull LinearLayout llLikedUsersContainer,
      @NonNull LinearLayout llMoreHour, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout opinionImageContainerLL, @NonNull RelativeLayout rlAvatarContainer,
      @NonNull RelativeLayout rlContentOpinion, @NonNull RelativeLayout rlCquestionReplay,
      @NonNull RelativeLayout rlLikedUsersSection, @NonNull RelativeLayout rlMhoSection,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvConfirmSelectMhoTitle,
      @NonNull TextView tvCquestionDate, @NonNull EllipsizingTextView tvCquestionDescription,
      @NonNull TextView tvCquestionPrivateBody, @NonNull TextView tvCquestionPrivateTitle,
      @NonNull TextView tvCquestionTagButton, @NonNull TextView tvCquestionUsername,
      @NonNull TextView tvCquestionUsertype, @NonNull TextView tvCquestionXper,
      @NonNull TextView tvLikedUsers, @NonNull TextView tvOthersLikeowner,
      @NonNull TextView tvShowMoreOpinion, @NonNull TextView tvUserAge,
      @NonNull TextView txtBibilenExpertiseArea, @NonNull TextView txtBibilenTag) {
    // Stores the arguments without checks; the non-null guarantee comes from bind having tested
    // each view before calling.
    this.rootView = rootView;
    this.cvCquestionMhoBackground = cvCquestionMhoBackground;
    this.imageView = imageView;
    this.imgBibilenIcon = imgBibilenIcon;
    this.ivCquestionAvatar = ivCquestionAvatar;
    this.ivCquestionPrivateIcon = ivCquestionPrivateIcon;
    this.ivPostAvatarBadge = ivPostAvatarBadge;
    this.ivPostAvatarStroke = ivPostAvatarStroke;
    this.ivPrivateSmall = ivPrivateSmall;
    this.linearViewContent = linearViewContent;
    this.llCommentsContainer = llCommentsContainer;
    this.llCquestionAvatar = llCquestionAvatar;
    this.llCquestionDropdown = llCquestionDropdown;
    this.llCquestionReplay = llCquestionReplay;
    this.llLikedUsersContainer = llLikedUsersContainer;
    this.llMoreHour = llMoreHour;
    this.llPrivate = llPrivate;
    this.opinionImageContainerLL = opinionImageContainerLL;
    this.rlAvatarContainer = rlAvatarContainer;
    this.rlContentOpinion = rlContentOpinion;
    this.rlCquestionReplay = rlCquestionReplay;
    this.rlLikedUsersSection = rlLikedUsersSection;
    this.rlMhoSection = rlMhoSection;
    this.rlUser = rlUser;
    this.tvConfirmSelectMhoTitle = tvConfirmSelectMhoTitle;
    this.tvCquestionDate = tvCquestionDate;
    this.tvCquestionDescription = tvCquestionDescription;
    this.tvCquestionPrivateBody = tvCquestionPrivateBody;
    this.tvCquestionPrivateTitle = tvCquestionPrivateTitle;
    this.tvCquestionTagButton = tvCquestionTagButton;
    this.tvCquestionUsername = tvCquestionUsername;
    this.tvCquestionUsertype = tvCquestionUsertype;
    this.tvCquestionXper = tvCquestionXper;
    this.tvLikedUsers = tvLikedUsers;
    this.tvOthersLikeowner = tvOthersLikeowner;
    this.tvShowMoreOpinion = tvShowMoreOpinion;
    this.tvUserAge = tvUserAge;
    this.txtBibilenExpertiseArea = txtBibilenExpertiseArea;
    this.txtBibilenTag = txtBibilenTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView the layout was inflated into, which is the view a caller places in its
    // own hierarchy.
    return rootView;
  }

  @NonNull
  public static CompleteQuestionReplicationNuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout's root and binds it; parent supplies layout parameters and, when
   * attachToParent is true, receives the root as its last child.
   */
  @NonNull
  public static CompleteQuestionReplicationNuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which is the
    // view bind needs, while the parent can still shape the root's layout parameters.
    View root = inflater.inflate(R.layout.complete_question_replication_nu, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise this addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the lookups run in the order listed below, so
   * when several views are absent the exception names the first of them in that order.
   */
  @NonNull
  public static CompleteQuestionReplicationNuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast here before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view exception.
      CardView cvCquestionMhoBackground = (CardView) rootView;

      id = R.id.imageView;
      // findChildViewById searches the root's descendants and returns null, not an exception, when
      // no view has this id, which is why each result is tested before moving on.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        // Leaves the labelled block, skipping the constructor call, and lands on the throw below
        // with id still set to R.id.imageView.
        break missingId;
      }

      id = R.id.imgBibilenIcon;
      ImageView imgBibilenIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBibilenIcon == null) {
        break missingId;
      }

      id = R.id.iv_cquestion_avatar;
      ImageView ivCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cquestion_private_icon;
      ImageView ivCquestionPrivateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCquestionPrivateIcon == null) {
        break missingId;
      }

      id = R.id.iv_post_avatar_badge;
      ImageView ivPostAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAvatarBadge == null) {
        break missingId;
      }

      id = R.id.iv_post_avatar_stroke;
      ImageView ivPostAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAvatarStroke == null) {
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

      id = R.id.ll_cquestion_avatar;
      LinearLayout llCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_dropdown;
      LinearLayout llCquestionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionDropdown == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_replay;
      LinearLayout llCquestionReplay = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionReplay == null) {
        break missingId;
      }

      id = R.id.ll_liked_users_container;
      LinearLayout llLikedUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikedUsersContainer == null) {
        break missingId;
      }

      id = R.id.ll_more_hour;
      LinearLayout llMoreHour = ViewBindings.findChildViewById(rootView, id);
      if (llMoreHour == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.opinionImageContainerLL;
      LinearLayout opinionImageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (opinionImageContainerLL == null) {
        break missingId;
      }

      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_contentOpinion;
      RelativeLayout rlContentOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlContentOpinion == null) {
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

      id = R.id.rl_mho_section;
      RelativeLayout rlMhoSection = ViewBindings.findChildViewById(rootView, id);
      if (rlMhoSection == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_confirm_select_mho_title;
      TextView tvConfirmSelectMhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSelectMhoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_date;
      TextView tvCquestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionDate == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_description;
      // The generic lookup returns whatever view type the assignment asks for, so the cast to
      // EllipsizingTextView happens here and throws ClassCastException if the layout holds a plain
      // TextView at this id.
      EllipsizingTextView tvCquestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionDescription == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_private_body;
      TextView tvCquestionPrivateBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionPrivateBody == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_private_title;
      TextView tvCquestionPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionPrivateTitle == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_tagButton;
      TextView tvCquestionTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionTagButton == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_username;
      TextView tvCquestionUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionUsername == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_usertype;
      TextView tvCquestionUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionUsertype == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_xper;
      TextView tvCquestionXper = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionXper == null) {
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

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.txtBibilenExpertiseArea;
      TextView txtBibilenExpertiseArea = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenExpertiseArea == null) {
        break missingId;
      }

      id = R.id.txtBibilenTag;
      TextView txtBibilenTag = ViewBindings.findChildViewById(rootView, id);
      // txtBibilenTag is the last required view; a layout without it fails here even though every
      // earlier view was found, and the views already found are discarded.
      if (txtBibilenTag == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null; rootView is cast again for
      // the root field, yielding the same object held in cvCquestionMhoBackground.
      return new CompleteQuestionReplicationNuBinding((CardView) rootView,
          cvCquestionMhoBackground, imageView, imgBibilenIcon, ivCquestionAvatar,
          ivCquestionPrivateIcon, ivPostAvatarBadge, ivPostAvatarStroke, ivPrivateSmall,
          linearViewContent, llCommentsContainer, llCquestionAvatar, llCquestionDropdown,
          llCquestionReplay, llLikedUsersContainer, llMoreHour, llPrivate, opinionImageContainerLL,
          rlAvatarContainer, rlContentOpinion, rlCquestionReplay, rlLikedUsersSection, rlMhoSection,
          rlUser, tvConfirmSelectMhoTitle, tvCquestionDate, tvCquestionDescription,
          tvCquestionPrivateBody, tvCquestionPrivateTitle, tvCquestionTagButton,
          tvCquestionUsername, tvCquestionUsertype, tvCquestionXper, tvLikedUsers,
          tvOthersLikeowner, tvShowMoreOpinion, tvUserAge, txtBibilenExpertiseArea, txtBibilenTag);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so for an
    // absent tv_user_age the message ends with ":id/tv_user_age".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and bind declare nothing and the
    // failure surfaces at the call site; only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
