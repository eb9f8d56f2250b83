/*
 * Binds the comment row layout: a RelativeLayout root with an avatar and badge, username, user
 * type, date and xper labels, and a comment text of the app's EllipsizingTextView type. It also
 * has a "show more" label, a blocked-user container, several wrapping layouts and a bottom
 * divider. Callers inflate it or pass an already inflated row to bind. bind resolves sixteen
 * children by ID in field order and builds the binding only after all are found, so each public
 * field is non-null. The first ID that cannot be found becomes a NullPointerException message.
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
import com.cyranor.gag.util.EllipsizingTextView;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCquestionAvatar;

  @NonNull
  public final ImageView ivCquestionAvatarBadge;

  @NonNull
  public final LinearLayout llBlockedUserContent;

  @NonNull
  public final LinearLayout llCquestionAvatar;

  @NonNull
  public final LinearLayout llCquestionDropdown;

  @NonNull
  public final RelativeLayout rlBallom;

  @NonNull
  public final RelativeLayout rlCommentContainer;

  @NonNull
  public final RelativeLayout rlStoryAvatarContainer;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Typed as EllipsizingTextView, so the view with ID tv_comment must be that class or a subclass;
   * a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EllipsizingTextView tvComment;

  @NonNull
  public final TextView tvCquestionDate;

  @NonNull
  public final TextView tvCquestionUsername;

  @NonNull
  public final TextView tvCquestionUsertype;

  @NonNull
  public final TextView tvCquestionXper;

  @NonNull
  public final TextView tvShowMoreOpinion;

  /**
   * Declared as a plain View, so a view of any type with ID viewBottomLine satisfies the lookup.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Private; only bind calls it, passing the root cast to RelativeLayout together with the sixteen
   * looked-up children in the same order as the fields.
   */
  private ViewCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCquestionAvatar,
      @NonNull ImageView ivCquestionAvatarBadge, @NonNull LinearLayout llBlockedUserContent,
      @NonNull LinearLayout llCquestionAvatar, @NonNull LinearLayout llCquestionDropdown,
      @NonNull RelativeLayout rlBallom, @NonNull RelativeLayout rlCommentContainer,
      @NonNull RelativeLayout rlStoryAvatarContainer, @NonNull RelativeLayout rlUser,
      @NonNull EllipsizingTextView tvComment, @NonNull TextView tvCquestionDate,
      @NonNull TextView tvCquestionUsername, @NonNull TextView tvCquestionUsertype,
      @NonNull TextView tvCquestionXper, @NonNull TextView tvShowMoreOpinion,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivCquestionAvatar = ivCquestionAvatar;
    this.ivCquestionAvatarBadge = ivCquestionAvatarBadge;
    this.llBlockedUserContent = llBlockedUserContent;
    this.llCquestionAvatar = llCquestionAvatar;
    this.llCquestionDropdown = llCquestionDropdown;
    this.rlBallom = rlBallom;
    this.rlCommentContainer = rlCommentContainer;
    this.rlStoryAvatarContainer = rlStoryAvatarContainer;
    this.rlUser = rlUser;
    this.tvComment = tvComment;
    this.tvCquestionDate = tvCquestionDate;
    this.tvCquestionUsername = tvCquestionUsername;
    this.tvCquestionUsertype = tvCquestionUsertype;
    this.tvCquestionXper = tvCquestionXper;
    this.tvShowMoreOpinion = tvShowMoreOpinion;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the row LayoutParams from that
    // parent. addView then attaches it, so the binding's root is the row, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so when a break exits the block, id names
    // exactly the view that was not found and no later lookup runs.
    missingId: {
      id = R.id.iv_cquestion_avatar;
      ImageView ivCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cquestion_avatar_badge;
      ImageView ivCquestionAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCquestionAvatarBadge == null) {
        break missingId;
      }

      id = R.id.llBlockedUserContent;
      LinearLayout llBlockedUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llBlockedUserContent == null) {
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

      id = R.id.rl_ballom;
      RelativeLayout rlBallom = ViewBindings.findChildViewById(rootView, id);
      if (rlBallom == null) {
        break missingId;
      }

      id = R.id.rlCommentContainer;
      RelativeLayout rlCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContainer == null) {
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

      id = R.id.tv_comment;
      EllipsizingTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_date;
      TextView tvCquestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionDate == null) {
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

      id = R.id.tv_show_more_opinion;
      TextView tvShowMoreOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreOpinion == null) {
        break missingId;
      }

      // Last lookup; a miss here still discards all fifteen children already found, since the
      // binding is built only after the block's final check.
      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root of another type is reported as
      // ClassCastException only when all sixteen children exist.
      return new ViewCommentBinding((RelativeLayout) rootView, ivCquestionAvatar,
          ivCquestionAvatarBadge, llBlockedUserContent, llCquestionAvatar, llCquestionDropdown,
          rlBallom, rlCommentContainer, rlStoryAvatarContainer, rlUser, tvComment, tvCquestionDate,
          tvCquestionUsername, tvCquestionUsertype, tvCquestionXper, tvShowMoreOpinion,
          viewBottomLine);
    }
    // Example: with tv_cquestion_date absent and the ten views looked up before it present, id
    // holds R.id.tv_cquestion_date, and the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/tv_cquestion_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
