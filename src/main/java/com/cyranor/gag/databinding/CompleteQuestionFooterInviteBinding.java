/*
 * Holds typed references to the views of the complete_question_footer_invite layout. The inflate
 * overloads build that layout and pass its root to bind. bind looks up nine required children in a
 * fixed order and throws a NullPointerException naming the first missing one. Otherwise it calls
 * the private constructor. The root must be a RelativeLayout and is what getRoot returns.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

/**
 * Only bind creates instances; the constructor is private and both inflate overloads finish in
 * bind.
 */
public final class CompleteQuestionFooterInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bInviteFriendsAnswer;

  @NonNull
  public final View lineInf;

  @NonNull
  public final RelativeLayout rlNoOpinionInvite;

  @NonNull
  public final RelativeLayout rlNoOpinionInviteFriends;

  @NonNull
  public final RecyclerView rvInvitesFriends;

  @NonNull
  public final TextView tvAlreadyInvited;

  @NonNull
  public final TextView tvGetMoreOpinionsSubtitle;

  @NonNull
  public final TextView tvNoOpinionsSubtitle;

  /**
   * Looked up as a LinearLayout; a view with this id of another type makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout tvNoOpinionsSubtitleBase;

  private CompleteQuestionFooterInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bInviteFriendsAnswer, @NonNull View lineInf,
      @NonNull RelativeLayout rlNoOpinionInvite, @NonNull RelativeLayout rlNoOpinionInviteFriends,
      @NonNull RecyclerView rvInvitesFriends, @NonNull TextView tvAlreadyInvited,
      @NonNull TextView tvGetMoreOpinionsSubtitle, @NonNull TextView tvNoOpinionsSubtitle,
      @NonNull LinearLayout tvNoOpinionsSubtitleBase) {
    this.rootView = rootView;
    this.bInviteFriendsAnswer = bInviteFriendsAnswer;
    this.lineInf = lineInf;
    this.rlNoOpinionInvite = rlNoOpinionInvite;
    this.rlNoOpinionInviteFriends = rlNoOpinionInviteFriends;
    this.rvInvitesFriends = rvInvitesFriends;
    this.tvAlreadyInvited = tvAlreadyInvited;
    this.tvGetMoreOpinionsSubtitle = tvGetMoreOpinionsSubtitle;
    this.tvNoOpinionsSubtitle = tvNoOpinionsSubtitle;
    this.tvNoOpinionsSubtitleBase = tvNoOpinionsSubtitleBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionFooterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static CompleteQuestionFooterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent, so bind gets the
    // right view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.complete_question_footer_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the footer binding, the root is cast only at the constructor call, so a
   * non-RelativeLayout root fails only after all nine lookups succeed.
   */
  @NonNull
  public static CompleteQuestionFooterInviteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; its id is reported below.
    int id;
    // A failed lookup breaks here past the return, leaving id at the id just tried for the throw
    // below.
    missingId: {
      id = R.id.b_invite_friends_answer;
      Button bInviteFriendsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bInviteFriendsAnswer == null) {
        break missingId;
      }

      id = R.id.line_inf;
      View lineInf = ViewBindings.findChildViewById(rootView, id);
      if (lineInf == null) {
        break missingId;
      }

      id = R.id.rl_no_opinion_invite;
      RelativeLayout rlNoOpinionInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlNoOpinionInvite == null) {
        break missingId;
      }

      id = R.id.rl_no_opinion_invite_friends;
      RelativeLayout rlNoOpinionInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlNoOpinionInviteFriends == null) {
        break missingId;
      }

      id = R.id.rv_invites_friends;
      RecyclerView rvInvitesFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitesFriends == null) {
        break missingId;
      }

      id = R.id.tv_already_invited;
      TextView tvAlreadyInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyInvited == null) {
        break missingId;
      }

      id = R.id.tv_get_more_opinions_subtitle;
      TextView tvGetMoreOpinionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreOpinionsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_opinions_subtitle;
      TextView tvNoOpinionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpinionsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_opinions_subtitle_base;
      LinearLayout tvNoOpinionsSubtitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpinionsSubtitleBase == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new CompleteQuestionFooterInviteBinding((RelativeLayout) rootView, bInviteFriendsAnswer,
          lineInf, rlNoOpinionInvite, rlNoOpinionInviteFriends, rvInvitesFriends,
          tvAlreadyInvited, tvGetMoreOpinionsSubtitle, tvNoOpinionsSubtitle,
          tvNoOpinionsSubtitleBase);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
