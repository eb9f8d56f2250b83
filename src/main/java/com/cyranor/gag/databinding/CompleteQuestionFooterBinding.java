/*
 * Holds typed references to the views of the complete_question_footer layout, so callers can use
 * them without their own lookups. Both inflate overloads build that layout and hand its root to
 * bind. bind finds each required child by id. If one is absent, it throws a NullPointerException
 * naming it; otherwise it calls the private constructor with every view it found. The root must be
 * a RelativeLayout: it is kept as rootView, returned by getRoot and also exposed as
 * footerBaseContainer. Every field is final and set once in the constructor.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind as well.
 */
public final class CompleteQuestionFooterBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and footerBaseContainer
   * refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bAddOpinion;

  @NonNull
  public final Button bInviteFriendsAnswer;

  @NonNull
  public final View bottomLine;

  /**
   * Not looked up by id: bind takes it from the root itself, so this field and getRoot() are one
   * view.
   */
  @NonNull
  public final RelativeLayout footerBaseContainer;

  @NonNull
  public final ImageView ivLikePost;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineInf;

  @NonNull
  public final LinearLayout llCquestionAddOpinion;

  @NonNull
  public final LinearLayout llLikeLinearLayout;

  @NonNull
  public final LinearLayout llLikeQuestionContainer;

  @NonNull
  public final RelativeLayout rlNoOpinionInvite;

  @NonNull
  public final RelativeLayout rlNoOpinionInviteFriends;

  @NonNull
  public final RelativeLayout rlOpinion;

  @NonNull
  public final RelativeLayout rlOpinionBeFirst;

  @NonNull
  public final RecyclerView rvInvitesFriends;

  @NonNull
  public final ImageView shadowBottom;

  @NonNull
  public final TextView tvAlreadyInvited;

  @NonNull
  public final TextView tvCquestionAddOpinion;

  @NonNull
  public final TextView tvCquestionFollow;

  @NonNull
  public final TextView tvCquestionShare;

  @NonNull
  public final TextView tvGetMoreOpinionsSubtitle;

  @NonNull
  public final TextView tvGirlLikedCount;

  @NonNull
  public final TextView tvGuyLikedCount;

  @NonNull
  public final TextView tvNoOpinionsStitle;

  @NonNull
  public final TextView tvNoOpinionsSubtitle;

  @NonNull
  public final TextView tvNoOpinionsTitle;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores views that bind has already checked as non-null and does no checks of its own. Many
   * parameters share a type (View, TextView), so arguments passed in the wrong order would still
   * compile and bind views to the wrong fields.
   */
  private CompleteQuestionFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bAddOpinion, @NonNull Button bInviteFriendsAnswer,
      @NonNull View bottomLine, @NonNull RelativeLayout footerBaseContainer,
      @NonNull ImageView ivLikePost, @NonNull View lineBottom, @NonNull View lineInf,
      @NonNull LinearLayout llCquestionAddOpinion, @NonNull LinearLayout llLikeLinearLayout,
      @NonNull LinearLayout llLikeQuestionContainer, @NonNull RelativeLayout rlNoOpinionInvite,
      @NonNull RelativeLayout rlNoOpinionInviteFriends, @NonNull RelativeLayout rlOpinion,
      @NonNull RelativeLayout rlOpinionBeFirst, @NonNull RecyclerView rvInvitesFriends,
      @NonNull ImageView shadowBottom, @NonNull TextView tvAlreadyInvited,
      @NonNull TextView tvCquestionAddOpinion, @NonNull TextView tvCquestionFollow,
      @NonNull TextView tvCquestionShare, @NonNull TextView tvGetMoreOpinionsSubtitle,
      @NonNull TextView tvGirlLikedCount, @NonNull TextView tvGuyLikedCount,
      @NonNull TextView tvNoOpinionsStitle, @NonNull TextView tvNoOpinionsSubtitle,
      @NonNull TextView tvNoOpinionsTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.bAddOpinion = bAddOpinion;
    this.bInviteFriendsAnswer = bInviteFriendsAnswer;
    this.bottomLine = bottomLine;
    this.footerBaseContainer = footerBaseContainer;
    this.ivLikePost = ivLikePost;
    this.lineBottom = lineBottom;
    this.lineInf = lineInf;
    this.llCquestionAddOpinion = llCquestionAddOpinion;
    this.llLikeLinearLayout = llLikeLinearLayout;
    this.llLikeQuestionContainer = llLikeQuestionContainer;
    this.rlNoOpinionInvite = rlNoOpinionInvite;
    this.rlNoOpinionInviteFriends = rlNoOpinionInviteFriends;
    this.rlOpinion = rlOpinion;
    this.rlOpinionBeFirst = rlOpinionBeFirst;
    this.rvInvitesFriends = rvInvitesFriends;
    this.shadowBottom = shadowBottom;
    this.tvAlreadyInvited = tvAlreadyInvited;
    this.tvCquestionAddOpinion = tvCquestionAddOpinion;
    this.tvCquestionFollow = tvCquestionFollow;
    this.tvCquestionShare = tvCquestionShare;
    this.tvGetMoreOpinionsSubtitle = tvGetMoreOpinionsSubtitle;
    this.tvGirlLikedCount = tvGirlLikedCount;
    this.tvGuyLikedCount = tvGuyLikedCount;
    this.tvNoOpinionsStitle = tvNoOpinionsStitle;
    this.tvNoOpinionsSubtitle = tvNoOpinionsSubtitle;
    this.tvNoOpinionsTitle = tvNoOpinionsTitle;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Satisfies ViewBinding; this is the same RelativeLayout held in footerBaseContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes from the
   * XML produce no layout params and nothing is attached.
   */
  @NonNull
  public static CompleteQuestionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static CompleteQuestionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the layout's own root
    // rather than parent, which bind needs. A non-null parent still lets the inflater make layout
    // params for that root.
    View root = inflater.inflate(R.layout.complete_question_footer, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, carrying the layout params made during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it came from inflate or not.
   * It never returns null: it either returns a full binding or throws.
   */
  @NonNull
  public static CompleteQuestionFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; its id is reported below.
    int id;
    // Every failed lookup jumps to the end of this block, skipping the return and reaching the
    // throw, while id still holds the id tried last. For example, if rl_opinion is absent, id
    // equals R.id.rl_opinion when the break lands.
    missingId: {
      id = R.id.b_add_opinion;
      // findChildViewById is generic, so assigning its result to Button casts it. A view with this
      // id but of another type throws ClassCastException here instead of the missing-view error.
      Button bAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (bAddOpinion == null) {
        break missingId;
      }

      id = R.id.b_invite_friends_answer;
      Button bInviteFriendsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bInviteFriendsAnswer == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a RelativeLayout throws ClassCastException here,
      // but only after the first three lookups have passed; an earlier missing view is reported
      // first.
      RelativeLayout footerBaseContainer = (RelativeLayout) rootView;

      id = R.id.ivLikePost;
      ImageView ivLikePost = ViewBindings.findChildViewById(rootView, id);
      if (ivLikePost == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_inf;
      View lineInf = ViewBindings.findChildViewById(rootView, id);
      if (lineInf == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_add_opinion;
      LinearLayout llCquestionAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionAddOpinion == null) {
        break missingId;
      }

      id = R.id.llLikeLinearLayout;
      LinearLayout llLikeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLinearLayout == null) {
        break missingId;
      }

      id = R.id.llLikeQuestionContainer;
      LinearLayout llLikeQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikeQuestionContainer == null) {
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

      id = R.id.rl_opinion;
      RelativeLayout rlOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinion == null) {
        break missingId;
      }

      id = R.id.rl_opinion_be_first;
      RelativeLayout rlOpinionBeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinionBeFirst == null) {
        break missingId;
      }

      id = R.id.rv_invites_friends;
      RecyclerView rvInvitesFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitesFriends == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      ImageView shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.tv_already_invited;
      TextView tvAlreadyInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyInvited == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_add_opinion;
      TextView tvCquestionAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionAddOpinion == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_follow;
      TextView tvCquestionFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionFollow == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_share;
      TextView tvCquestionShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionShare == null) {
        break missingId;
      }

      id = R.id.tv_get_more_opinions_subtitle;
      TextView tvGetMoreOpinionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreOpinionsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvGirlLikedCount;
      TextView tvGirlLikedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlLikedCount == null) {
        break missingId;
      }

      id = R.id.tvGuyLikedCount;
      TextView tvGuyLikedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuyLikedCount == null) {
        break missingId;
      }

      id = R.id.tv_no_opinions_stitle;
      TextView tvNoOpinionsStitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpinionsStitle == null) {
        break missingId;
      }

      id = R.id.tv_no_opinions_subtitle;
      TextView tvNoOpinionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpinionsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_opinions_title;
      TextView tvNoOpinionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpinionsTitle == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as footerBaseContainer, so both
      // fields hold the same object.
      return new CompleteQuestionFooterBinding((RelativeLayout) rootView, bAddOpinion,
          bInviteFriendsAnswer, bottomLine, footerBaseContainer, ivLikePost, lineBottom, lineInf,
          llCquestionAddOpinion, llLikeLinearLayout, llLikeQuestionContainer, rlNoOpinionInvite,
          rlNoOpinionInviteFriends, rlOpinion, rlOpinionBeFirst, rvInvitesFriends, shadowBottom,
          tvAlreadyInvited, tvCquestionAddOpinion, tvCquestionFollow, tvCquestionShare,
          tvGetMoreOpinionsSubtitle, tvGirlLikedCount, tvGuyLikedCount, tvNoOpinionsStitle,
          tvNoOpinionsSubtitle, tvNoOpinionsTitle, viewTopLine);
    }
    // Only the first missing id in lookup order is reported, even when several are absent.
    // getResourceName gives the package:type/entry form, such as
    // "com.cyranor.gag:id/b_add_opinion".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the exception tells which
    // layout child is absent without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
