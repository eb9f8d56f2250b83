/*
 * Binds one question row from the invites_question_list_item layout. The row is a RelativeLayout
 * root with a question title and an invite label, both TextViews. Both inflate overloads build the
 * tree and hand it to bind. bind finds the two views in order and throws on the first missing one,
 * so the fields are never null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class InvitesQuestionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bQuestionInvite;

  @NonNull
  public final TextView tvQuestionTitle;

  private InvitesQuestionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bQuestionInvite, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.bQuestionInvite = bQuestionInvite;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitesQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.invites_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitesQuestionListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The invite label is looked up before the title. If both are absent, id is left at
    // b_question_invite and the message names that view.
    missingId: {
      id = R.id.b_question_invite;
      TextView bQuestionInvite = ViewBindings.findChildViewById(rootView, id);
      if (bQuestionInvite == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new InvitesQuestionListItemBinding((RelativeLayout) rootView, bQuestionInvite,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
