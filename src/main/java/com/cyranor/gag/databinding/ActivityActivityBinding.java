/*
 * Binds a layout whose root is a RelativeLayout to typed references for an AppBarLayout, a
 * Toolbar, a RecyclerView, further RelativeLayouts and two TextViews. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by id, reports the first one
 * missing, and otherwise fills the private constructor. clFollowersMaincontent is never looked up;
 * it is the root itself, so it and getRoot return the same object.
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

public final class ActivityActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablFollowersAppbar;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout clFollowersMaincontent;

  @NonNull
  public final RelativeLayout progressViewActivity;

  @NonNull
  public final RelativeLayout rlFollowersEmpty;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final Toolbar tFollowersToolbar;

  @NonNull
  public final TextView tvFollowersEmpty;

  @NonNull
  public final TextView tvQuestionEmptyDescription;

  private ActivityActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablFollowersAppbar, @NonNull RelativeLayout clFollowersMaincontent,
      @NonNull RelativeLayout progressViewActivity, @NonNull RelativeLayout rlFollowersEmpty,
      @NonNull RecyclerView rvActivityList, @NonNull Toolbar tFollowersToolbar,
      @NonNull TextView tvFollowersEmpty, @NonNull TextView tvQuestionEmptyDescription) {
    this.rootView = rootView;
    this.ablFollowersAppbar = ablFollowersAppbar;
    this.clFollowersMaincontent = clFollowersMaincontent;
    this.progressViewActivity = progressViewActivity;
    this.rlFollowersEmpty = rlFollowersEmpty;
    this.rvActivityList = rvActivityList;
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
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent, and the parent only
    // supplies layout params. With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that after a break it still holds the id that was not
    // found, which the code after the block turns into a message.
    missingId: {
      id = R.id.abl_followers_appbar;
      AppBarLayout ablFollowersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablFollowersAppbar == null) {
        break missingId;
      }

      // No lookup and no null check. The cast relies on the root being a RelativeLayout and throws
      // ClassCastException otherwise, before any later id is checked.
      RelativeLayout clFollowersMaincontent = (RelativeLayout) rootView;

      // If this view is missing, rl_followers_empty and the later ids are never searched, so only
      // this first absence is reported.
      id = R.id.progressViewActivity;
      RelativeLayout progressViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressViewActivity == null) {
        break missingId;
      }

      id = R.id.rl_followers_empty;
      RelativeLayout rlFollowersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowersEmpty == null) {
        break missingId;
      }

      id = R.id.rv_activity_list;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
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

      return new ActivityActivityBinding((RelativeLayout) rootView, ablFollowersAppbar,
          clFollowersMaincontent, progressViewActivity, rlFollowersEmpty, rvActivityList,
          tFollowersToolbar, tvFollowersEmpty, tvQuestionEmptyDescription);
    }
    // getResourceName gives the package:type/entry form, so the message names the id rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
