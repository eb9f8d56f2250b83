/*
 * Binds the discover_emptyspace layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the layout and bind wraps the root, so the binding serves only to hand that root
 * to callers.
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

public final class DiscoverEmptyspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiscoverEmptyspaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverEmptyspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverEmptyspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_emptyspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups happen, so the only failures are a null root or a root that is not a
   * LinearLayout.
   */
  @NonNull
  public static DiscoverEmptyspaceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverEmptyspaceBinding((LinearLayout) rootView);
  }
}
