/*
 * Gives typed access to the views of the activity_block layout, including the list, its
 * empty-state container and text, and the app bar with its toolbar. Callers either inflate the
 * layout, which then goes through bind, or call bind on an existing tree. bind checks each
 * required ID in turn and returns a fully filled binding, or throws a NullPointerException naming
 * the first absent view.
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

public final class ActivityBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablBlockAppbar;

  @NonNull
  public final RelativeLayout clFollowersMaincontent;

  @NonNull
  public final RelativeLayout rlBlockedEmpty;

  @NonNull
  public final RecyclerView rvBlockList;

  @NonNull
  public final Toolbar tBlockToolbar;

  @NonNull
  public final TextView tvFollowersEmpty;

  private ActivityBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablBlockAppbar, @NonNull RelativeLayout clFollowersMaincontent,
      @NonNull RelativeLayout rlBlockedEmpty, @NonNull RecyclerView rvBlockList,
      @NonNull Toolbar tBlockToolbar, @NonNull TextView tvFollowersEmpty) {
    this.rootView = rootView;
    this.ablBlockAppbar = ablBlockAppbar;
    this.clFollowersMaincontent = clFollowersMaincontent;
    this.rlBlockedEmpty = rlBlockedEmpty;
    this.rvBlockList = rvBlockList;
    this.tBlockToolbar = tBlockToolbar;
    this.tvFollowersEmpty = tvFollowersEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block, parent, false);
    // addView runs only after inflating without attaching, so parent must be non-null in this
    // case; the false passed to inflate keeps the view from being added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abl_block_appbar;
      AppBarLayout ablBlockAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablBlockAppbar == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself cast to RelativeLayout, so it and getRoot
      // return the same object and it can never be missing; id is left unchanged here.
      RelativeLayout clFollowersMaincontent = (RelativeLayout) rootView;

      id = R.id.rl_blocked_empty;
      RelativeLayout rlBlockedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockedEmpty == null) {
        break missingId;
      }

      id = R.id.rv_block_list;
      RecyclerView rvBlockList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockList == null) {
        break missingId;
      }

      id = R.id.t_block_toolbar;
      Toolbar tBlockToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tBlockToolbar == null) {
        break missingId;
      }

      id = R.id.tv_followers_empty;
      TextView tvFollowersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersEmpty == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a RelativeLayout would already have failed
      // at the earlier cast.
      return new ActivityBlockBinding((RelativeLayout) rootView, ablBlockAppbar,
          clFollowersMaincontent, rlBlockedEmpty, rvBlockList, tBlockToolbar, tvFollowersEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
