/*
 * Gives typed handles to the answer screen's views. The root is a DrawerLayout, and bind searches
 * below it for twenty-six required children, among them a CoordinatorLayout, an app bar with a
 * collapsing toolbar, a SwipeRefreshLayout, a RecyclerView, an EditText with an ImageButton, and
 * text views of the app's own EllipsizingTextView type and the emojicon library's type. inflate
 * builds the layout and hands its root to bind. bind checks each id in turn and either constructs
 * the binding with all of them or throws for the first one absent. The private constructor only
 * copies its arguments into final fields, so a binding never changes after it is built.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Never searched for, only cast from the view passed to bind. Unlike mainContent, which is a
   * looked-up descendant, this is the view itself.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ablProfileAppbar;

  @NonNull
  public final RelativeLayout bodyReplies;

  @NonNull
  public final ImageView civAskSettAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvAskAvatar;

  @NonNull
  public final EditText etWriteComment;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final ImageView ivAskAvatarBadge;

  @NonNull
  public final ImageView ivBubbleOpinion;

  @NonNull
  public final ImageView ivCommentAvatarBadge;

  @NonNull
  public final ImageView ivPostAvatarStroke;

  @NonNull
  public final ImageView ivPostTypeBadge;

  @NonNull
  public final ImageView ivRecomendedAvatar;

  @NonNull
  public final LinearLayout llUserView;

  /**
   * Found by id below the root, so it is a different object from the DrawerLayout returned by
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAddComment;

  @NonNull
  public final RelativeLayout rlAvatarContainer;

  @NonNull
  public final RelativeLayout rlQuestionDetail;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar tProfileToolbar;

  /**
   * Declared with the app's EllipsizingTextView type. The view with id tv_comments in the layout
   * must be that class or a subclass, because the generic result of findChildViewById is cast to
   * it at the assignment in bind and fails there with ClassCastException otherwise.
   */
  @NonNull
  public final EllipsizingTextView tvComments;

  /**
   * The same type rule as tvComments holds here for the emojicon library's EmojiconTextView.
   */
  @NonNull
  public final EmojiconTextView tvCommentsTitle;

  @NonNull
  public final TextView tvShowMoreOpinion;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameter order matches the field order and the argument order in bind. Many parameters share
   * a type, such as the seven ImageViews and five RelativeLayouts, so swapping two would still
   * compile but bind the wrong views. Keep the three lists aligned when adding or removing a view.
   */
  private ActivityAnswerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout ablProfileAppbar, @NonNull RelativeLayout bodyReplies,
      @NonNull ImageView civAskSettAvatar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CardView cvAskAvatar, @NonNull EditText etWriteComment, @NonNull ImageButton ibSend,
      @NonNull ImageView ivAskAvatarBadge, @NonNull ImageView ivBubbleOpinion,
      @NonNull ImageView ivCommentAvatarBadge, @NonNull ImageView ivPostAvatarStroke,
      @NonNull ImageView ivPostTypeBadge, @NonNull ImageView ivRecomendedAvatar,
      @NonNull LinearLayout llUserView, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout rlAddComment,
      @NonNull RelativeLayout rlAvatarContainer, @NonNull RelativeLayout rlQuestionDetail,
      @NonNull RecyclerView rvComments, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar tProfileToolbar, @NonNull EllipsizingTextView tvComments,
      @NonNull EmojiconTextView tvCommentsTitle, @NonNull TextView tvShowMoreOpinion,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ablProfileAppbar = ablProfileAppbar;
    this.bodyReplies = bodyReplies;
    this.civAskSettAvatar = civAskSettAvatar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvAskAvatar = cvAskAvatar;
    this.etWriteComment = etWriteComment;
    this.ibSend = ibSend;
    this.ivAskAvatarBadge = ivAskAvatarBadge;
    this.ivBubbleOpinion = ivBubbleOpinion;
    this.ivCommentAvatarBadge = ivCommentAvatarBadge;
    this.ivPostAvatarStroke = ivPostAvatarStroke;
    this.ivPostTypeBadge = ivPostTypeBadge;
    this.ivRecomendedAvatar = ivRecomendedAvatar;
    this.llUserView = llUserView;
    this.mainContent = mainContent;
    this.progressView = progressView;
    this.rlAddComment = rlAddComment;
    this.rlAvatarContainer = rlAvatarContainer;
    this.rlQuestionDetail = rlQuestionDetail;
    this.rvComments = rvComments;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tProfileToolbar = tProfileToolbar;
    this.tvComments = tvComments;
    this.tvCommentsTitle = tvCommentsTitle;
    this.tvShowMoreOpinion = tvShowMoreOpinion;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent: no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the DrawerLayout root itself, not the parent. When
    // attachToParent is true, the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id still holding that
    // id. For example, if only ib_send and tv_username are missing, the lookups through
    // etWriteComment succeed, ib_send breaks, and tv_username is never searched, so the message
    // names ib_send alone.
    missingId: {
      id = R.id.abl_profile_appbar;
      AppBarLayout ablProfileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablProfileAppbar == null) {
        break missingId;
      }

      id = R.id.body_replies;
      RelativeLayout bodyReplies = ViewBindings.findChildViewById(rootView, id);
      if (bodyReplies == null) {
        break missingId;
      }

      id = R.id.civ_ask_sett_avatar;
      ImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvAskAvatar;
      CardView cvAskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAskAvatar == null) {
        break missingId;
      }

      id = R.id.etWriteComment;
      EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (etWriteComment == null) {
        break missingId;
      }

      id = R.id.ib_send;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.iv_ask_avatar_badge;
      ImageView ivAskAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAvatarBadge == null) {
        break missingId;
      }

      id = R.id.iv_bubble_opinion;
      ImageView ivBubbleOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleOpinion == null) {
        break missingId;
      }

      id = R.id.iv_comment_avatar_badge;
      ImageView ivCommentAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAvatarBadge == null) {
        break missingId;
      }

      id = R.id.iv_post_avatar_stroke;
      ImageView ivPostAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAvatarStroke == null) {
        break missingId;
      }

      id = R.id.ivPostTypeBadge;
      ImageView ivPostTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivPostTypeBadge == null) {
        break missingId;
      }

      id = R.id.iv_recomended_avatar;
      ImageView ivRecomendedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedAvatar == null) {
        break missingId;
      }

      id = R.id.llUserView;
      LinearLayout llUserView = ViewBindings.findChildViewById(rootView, id);
      if (llUserView == null) {
        break missingId;
      }

      id = R.id.main_content;
      // findChildViewById searches the children of the root and their subtrees, not the root
      // itself. This id must therefore sit on a descendant; if it were given to the DrawerLayout
      // root, the lookup would return null and bind would throw.
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_add_comment;
      RelativeLayout rlAddComment = ViewBindings.findChildViewById(rootView, id);
      if (rlAddComment == null) {
        break missingId;
      }

      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_question_detail;
      RelativeLayout rlQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionDetail == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Required like every other view here. A layout without this container fails to bind instead
      // of yielding a binding with a null field.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.t_profile_toolbar;
      Toolbar tProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tProfileToolbar == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      EllipsizingTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_title;
      EmojiconTextView tvCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_more_opinion;
      TextView tvShowMoreOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreOpinion == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Only reached when all twenty-six lookups succeeded. The cast to DrawerLayout is unchecked
      // and throws ClassCastException for any other root type.
      return new ActivityAnswerBinding((DrawerLayout) rootView, ablProfileAppbar, bodyReplies,
          civAskSettAvatar, collapsingToolbar, cvAskAvatar, etWriteComment, ibSend, ivAskAvatarBadge,
          ivBubbleOpinion, ivCommentAvatarBadge, ivPostAvatarStroke, ivPostTypeBadge,
          ivRecomendedAvatar, llUserView, mainContent, progressView, rlAddComment, rlAvatarContainer,
          rlQuestionDetail, rvComments, swipeRefreshLayout, tProfileToolbar, tvComments,
          tvCommentsTitle, tvShowMoreOpinion, tvUsername);
    }
    // getResourceName turns the integer id left by the break into its package:id/entry name for
    // the message. An id that was found never reaches this line, because the return above leaves
    // the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
