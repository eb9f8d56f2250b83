/*
 * Binds the view_unverified layout, whose root LinearLayout is the only view exposed. inflate
 * builds the layout and passes its root to bind, which needs no child lookups and so has no
 * missing-view path.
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

public final class ViewUnverifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout unverifiedLL;

  private ViewUnverifiedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout unverifiedLL) {
    this.rootView = rootView;
    this.unverifiedLL = unverifiedLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnverifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnverifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unverified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnverifiedBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookups follow, so nothing else would reject a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // unverifiedLL is the root itself, so both fields hold the same object, and a root that is not
    // a LinearLayout fails here with ClassCastException.
    LinearLayout unverifiedLL = (LinearLayout) rootView;

    return new ViewUnverifiedBinding((LinearLayout) rootView, unverifiedLL);
  }
}
