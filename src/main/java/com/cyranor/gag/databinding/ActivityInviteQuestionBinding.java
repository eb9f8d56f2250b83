/*
 * Binds activity_invite_question: a LinearLayout root with an app bar, a toolbar, a RecyclerView
 * and a RelativeLayout progress overlay. inflate builds the layout and calls bind. bind resolves
 * the app bar, progress view, list and toolbar in that order; the first null result stops the
 * search and raises an exception naming that id. Each field of a returned binding is therefore
 * non-null and comes from the same view tree.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInviteQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RecyclerView rvInvitesQuestion;

  @NonNull
  public final Toolbar tbInvitesQuestion;

  /**
   * Private; the public entry points are inflate and bind, which check every view before
   * constructing.
   */
  private ActivityInviteQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout progressView,
      @NonNull RecyclerView rvInvitesQuestion, @NonNull Toolbar tbInvitesQuestion) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressView = progressView;
    this.rvInvitesQuestion = rvInvitesQuestion;
    this.tbInvitesQuestion = tbInvitesQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, so the
    // result is the layout root either way. true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invite_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null lookup breaks out to the throw, and reaching the return means all
    // four views were found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv_invites_question;
      RecyclerView rvInvitesQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitesQuestion == null) {
        break missingId;
      }

      id = R.id.tb_invites_question;
      Toolbar tbInvitesQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tbInvitesQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityInviteQuestionBinding((LinearLayout) rootView, appbar, progressView,
          rvInvitesQuestion, tbInvitesQuestion);
    }
    // id holds the id of the first view that was not found; getResourceName renders it by name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
