/*
 * Holds the spinner_topic_style layout, whose only view is its EllipsizingTextView root, exposed
 * both through getRoot and as spinnerText. The inflate overloads create it without attaching and
 * add it to parent on request. bind rejects null and casts the root, doing no id lookups.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

public final class SpinnerTopicStyleBinding implements ViewBinding {
  @NonNull
  private final EllipsizingTextView rootView;

  @NonNull
  public final EllipsizingTextView spinnerText;

  private SpinnerTopicStyleBinding(@NonNull final EllipsizingTextView rootView,
      @NonNull final EllipsizingTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public EllipsizingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTopicStyleBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params from one, so the root has none until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTopicStyleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_topic_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTopicStyleBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than EllipsizingTextView or its subclasses throws
    // ClassCastException here.
    EllipsizingTextView spinnerText = (EllipsizingTextView) rootView;

    return new SpinnerTopicStyleBinding((EllipsizingTextView) rootView, spinnerText);
  }
}
