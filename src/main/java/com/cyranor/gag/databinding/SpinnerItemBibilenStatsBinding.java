/*
 * Wraps the spinner_item_bibilen_stats layout, a lone TextView, in a binding whose spinnerText
 * field and getRoot result are one and the same view. inflate builds the view unattached, adds it
 * to parent only when asked, and passes it to bind. bind checks the root for null and then casts
 * it.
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

public final class SpinnerItemBibilenStatsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemBibilenStatsBinding(@NonNull final TextView rootView,
      @NonNull final TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBibilenStatsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBibilenStatsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_bibilen_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBibilenStatsBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Any TextView subclass passes,
    // since the cast checks only the type.
    TextView spinnerText = (TextView) rootView;

    return new SpinnerItemBibilenStatsBinding((TextView) rootView, spinnerText);
  }
}
