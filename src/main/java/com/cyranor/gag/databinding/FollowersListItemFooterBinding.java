/*
 * Wraps the followers_list_item_footer layout, whose root has no child views looked up by id, so
 * the binding carries only that root.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class FollowersListItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FollowersListItemFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowersListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.followers_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersListItemFooterBinding bind(@NonNull View rootView) {
    // bind performs no lookups, so this explicit check is its only guard before the cast; a
    // non-null view that is not a RelativeLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FollowersListItemFooterBinding((RelativeLayout) rootView);
  }
}
