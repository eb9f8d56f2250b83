/*
 * Binds the tablet fixed bottom bar item, a FrameLayout root holding one required icon. Both
 * inflate overloads create the root without attaching it and then optionally add it to the parent.
 * bind casts the root to FrameLayout and fails if the icon is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class BbBottomBarItemFixedTabletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bbBottomBarIcon;

  /**
   * Kept private so instances only come from bind, which has already confirmed the icon exists.
   */
  private BbBottomBarItemFixedTabletBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bbBottomBarIcon) {
    this.rootView = rootView;
    this.bbBottomBarIcon = bbBottomBarIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbBottomBarItemFixedTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbBottomBarItemFixedTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // leaving the choice to attach to the next step.
    View root = inflater.inflate(R.layout.bb_bottom_bar_item_fixed_tablet, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbBottomBarItemFixedTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bb_bottom_bar_icon;
      AppCompatImageView bbBottomBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; binding any other view type
      // throws ClassCastException here.
      return new BbBottomBarItemFixedTabletBinding((FrameLayout) rootView, bbBottomBarIcon);
    }
    // The only way here is a failed icon lookup, so id is always R.id.bb_bottom_bar_icon at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
