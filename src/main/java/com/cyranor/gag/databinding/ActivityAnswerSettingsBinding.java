/*
 * Binds the activity_answer_settings layout, whose root must be a DrawerLayout, to typed final
 * fields so callers need no repeated ID lookups. A caller either inflates the layout through an
 * inflate overload, which passes the new root to bind, or hands an already inflated root straight
 * to bind. bind resolves the children by ID in a fixed order and stops at the first absent one
 * with a NullPointerException that names it. The private constructor runs only after every lookup
 * has succeeded, so each public field of a returned binding is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ActivityAnswerSettingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind passes this same object as drawerLayout, so both
   * fields point to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ablProfileAppbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * No ID lookup fills this field: bind casts the root itself, so a layout whose root is not a
   * DrawerLayout fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCommentBubbleOpinion;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlQuestionDetail;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final Toolbar tProfileToolbar;

  @NonNull
  public final EllipsizingTextView tvComments;

  @NonNull
  public final EmojiconTextView tvCommentsTitle;

  @NonNull
  public final TextView tvShowMoreOpinion;

  @NonNull
  public final TextView tvUsersConversation;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor just stores the references.
   */
  private ActivityAnswerSettingsBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout ablProfileAppbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivCommentBubbleOpinion,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlQuestionDetail, @NonNull RecyclerView rvUsers,
      @NonNull Toolbar tProfileToolbar, @NonNull EllipsizingTextView tvComments,
      @NonNull EmojiconTextView tvCommentsTitle, @NonNull TextView tvShowMoreOpinion,
      @NonNull TextView tvUsersConversation) {
    this.rootView = rootView;
    this.ablProfileAppbar = ablProfileAppbar;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.ivCommentBubbleOpinion = ivCommentBubbleOpinion;
    this.mainContent = mainContent;
    this.progressView = progressView;
    this.rlQuestionDetail = rlQuestionDetail;
    this.rvUsers = rvUsers;
    this.tProfileToolbar = tProfileToolbar;
    this.tvComments = tvComments;
    this.tvCommentsTitle = tvCommentsTitle;
    this.tvShowMoreOpinion = tvShowMoreOpinion;
    this.tvUsersConversation = tvUsersConversation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no container layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAnswerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from it, and inflate returns the layout root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_answer_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its ID.
    int id;
    // The labeled block gives one exit path: each failed lookup leaves id holding the ID just
    // tried, and break skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.abl_profile_appbar;
      AppBarLayout ablProfileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablProfileAppbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast only after the app bar and collapsing toolbar lookups, so a layout
      // missing either of those reports the missing view before any ClassCastException from a
      // wrong root type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_comment_bubble_opinion;
      ImageView ivCommentBubbleOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBubbleOpinion == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_question_detail;
      RelativeLayout rlQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionDetail == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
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

      id = R.id.tv_users_conversation;
      TextView tvUsersConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersConversation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned views; rootView is cast again here for
      // the private root field.
      return new ActivityAnswerSettingsBinding((DrawerLayout) rootView, ablProfileAppbar,
          collapsingToolbar, drawerLayout, ivCommentBubbleOpinion, mainContent, progressView,
          rlQuestionDetail, rvUsers, tProfileToolbar, tvComments, tvCommentsTitle, tvShowMoreOpinion,
          tvUsersConversation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing rv_users
    // produces a message ending in id/rv_users instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this unchecked exception, so bind never returns a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
