/*
 * Maps the horizontal progress layout to typed fields: a LinearLayout root with a plain
 * progressView and the xperValueTV text view. The inflate overloads build
 * R.layout.view_horizontal_progress and pass it to bind. bind checks both children in order and
 * either builds the binding or throws, naming the first missing one.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewHorizontalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final TextView xperValueTV;

  private ViewHorizontalProgressBinding(@NonNull LinearLayout rootView, @NonNull View progressView,
      @NonNull TextView xperValueTV) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.xperValueTV = xperValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done below so that bind sees the
    // layout root.
    View root = inflater.inflate(R.layout.view_horizontal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.xperValueTV;
      TextView xperValueTV = ViewBindings.findChildViewById(rootView, id);
      if (xperValueTV == null) {
        break missingId;
      }

      return new ViewHorizontalProgressBinding((LinearLayout) rootView, progressView, xperValueTV);
    }
    // If both children are missing, the message names progressView, because that lookup breaks
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
