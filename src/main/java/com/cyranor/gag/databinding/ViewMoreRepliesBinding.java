/*
 * Binds the show-more-replies layout, whose LinearLayout root is its only bound view. The inflate
 * overloads build R.layout.view_more_replies and pass it to bind, which needs no child lookup.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class ViewMoreRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowMoreReplies;

  private ViewMoreRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowMoreReplies) {
    this.rootView = rootView;
    this.llShowMoreReplies = llShowMoreReplies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_more_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreRepliesBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard, and a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llShowMoreReplies and getRoot() are the same object. A root of another type throws
    // ClassCastException here.
    LinearLayout llShowMoreReplies = (LinearLayout) rootView;

    return new ViewMoreRepliesBinding((LinearLayout) rootView, llShowMoreReplies);
  }
}
