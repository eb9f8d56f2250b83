/*
 * Binds the activity_followers layout, whose root is a RelativeLayout, to typed fields for its app
 * bar, toolbar, recycler view, progress view, empty-state container and two text views. inflate
 * builds the tree and passes its root to bind. bind collects each child by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find. One field,
 * clFollowersMaincontent, is not looked up at all; it is the root itself.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFollowersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablFollowersAppbar;

  /**
   * Same object as rootView. bind assigns the cast root here without an id lookup, so this field
   * can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout clFollowersMaincontent;

  /**
   * Found under the id progressView, which the other layouts in this package also use. The lookup
   * is scoped to this root's descendants, so only this tree's view is bound.
   */
  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlFollowersEmpty;

  @NonNull
  public final RecyclerView rvFollowersList;

  @NonNull
  public final Toolbar tFollowersToolbar;

  @NonNull
  public final TextView tvFollowersEmpty;

  @NonNull
  public final TextView tvQuestionEmptyDescription;

  private ActivityFollowersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablFollowersAppbar, @NonNull RelativeLayout clFollowersMaincontent,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout rlFollowersEmpty,
      @NonNull RecyclerView rvFollowersList, @NonNull Toolbar tFollowersToolbar,
      @NonNull TextView tvFollowersEmpty, @NonNull TextView tvQuestionEmptyDescription) {
    this.rootView = rootView;
    this.ablFollowersAppbar = ablFollowersAppbar;
    this.clFollowersMaincontent = clFollowersMaincontent;
    this.progressView = progressView;
    this.rlFollowersEmpty = rlFollowersEmpty;
    this.rvFollowersList = rvFollowersList;
    this.tFollowersToolbar = tFollowersToolbar;
    this.tvFollowersEmpty = tvFollowersEmpty;
    this.tvQuestionEmptyDescription = tvQuestionEmptyDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The inflater itself never attaches, so
    // the binding always wraps the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abl_followers_appbar;
      AppBarLayout ablFollowersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablFollowersAppbar == null) {
        break missingId;
      }

      // This cast happens before progressView is checked and is unchecked. If the root is not a
      // RelativeLayout, it throws ClassCastException here, before the remaining ids are looked up.
      RelativeLayout clFollowersMaincontent = (RelativeLayout) rootView;

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_followers_empty;
      RelativeLayout rlFollowersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowersEmpty == null) {
        break missingId;
      }

      id = R.id.rv_followers_list;
      RecyclerView rvFollowersList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowersList == null) {
        break missingId;
      }

      id = R.id.t_followers_toolbar;
      Toolbar tFollowersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tFollowersToolbar == null) {
        break missingId;
      }

      id = R.id.tv_followers_empty;
      TextView tvFollowersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersEmpty == null) {
        break missingId;
      }

      id = R.id.tv_question_empty_description;
      TextView tvQuestionEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionEmptyDescription == null) {
        break missingId;
      }

      return new ActivityFollowersBinding((RelativeLayout) rootView, ablFollowersAppbar,
          clFollowersMaincontent, progressView, rlFollowersEmpty, rvFollowersList, tFollowersToolbar,
          tvFollowersEmpty, tvQuestionEmptyDescription);
    }
    // Reached only through a break. id then holds the last value assigned, which is the id whose
    // lookup returned null, for example R.id.rv_followers_list if the list were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
