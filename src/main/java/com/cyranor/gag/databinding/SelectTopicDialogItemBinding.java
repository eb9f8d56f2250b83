/*
 * Binds the select_topic_dialog_item layout, whose root is a single TextView stored both as
 * rootView and as text1. No child lookups happen; both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class SelectTopicDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root itself, not a child, so text set here is what getRoot shows.
   */
  @NonNull
  public final TextView text1;

  private SelectTopicDialogItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTopicDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTopicDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.select_topic_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTopicDialogItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;
    return new SelectTopicDialogItemBinding((TextView) rootView, text1);
  }
}
