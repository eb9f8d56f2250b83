/*
 * Binds the tablet variant of the bottom bar item container, whose views go directly into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then calls bind on
 * it, so the parent acts as the root. bind checks the overlay, item container, outer container and
 * shadow in that order and stops at the first one that is absent. Unlike the phone variant, the
 * shadow is held as a plain View, so the layout may use any view type for it.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class BbBottomBarItemContainerTabletBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate when the binding is created that way.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bbBottomBarBackgroundOverlay;

  @NonNull
  public final LinearLayout bbBottomBarItemContainer;

  @NonNull
  public final FrameLayout bbBottomBarOuterContainer;

  /**
   * Typed only as View, so callers get no ImageView methods on the tablet shadow.
   */
  @NonNull
  public final View bbBottomBarShadow;

  private BbBottomBarItemContainerTabletBinding(@NonNull View rootView,
      @NonNull View bbBottomBarBackgroundOverlay, @NonNull LinearLayout bbBottomBarItemContainer,
      @NonNull FrameLayout bbBottomBarOuterContainer, @NonNull View bbBottomBarShadow) {
    this.rootView = rootView;
    this.bbBottomBarBackgroundOverlay = bbBottomBarBackgroundOverlay;
    this.bbBottomBarItemContainer = bbBottomBarItemContainer;
    this.bbBottomBarOuterContainer = bbBottomBarOuterContainer;
    this.bbBottomBarShadow = bbBottomBarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BbBottomBarItemContainerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check reports the null parent by
    // name before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without a flag attaches the inflated views to it, so the views are
    // found by searching under parent.
    inflater.inflate(R.layout.bb_bottom_bar_item_container_tablet, parent);
    return bind(parent);
  }

  @NonNull
  public static BbBottomBarItemContainerTabletBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and a break skips the constructor. Because id is
    // updated before each search, a missing shadow with the other three present leaves id as
    // R.id.bb_bottom_bar_shadow for the message.
    missingId: {
      id = R.id.bb_bottom_bar_background_overlay;
      View bbBottomBarBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.bb_bottom_bar_item_container;
      LinearLayout bbBottomBarItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarItemContainer == null) {
        break missingId;
      }

      id = R.id.bb_bottom_bar_outer_container;
      FrameLayout bbBottomBarOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarOuterContainer == null) {
        break missingId;
      }

      id = R.id.bb_bottom_bar_shadow;
      View bbBottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarShadow == null) {
        break missingId;
      }

      return new BbBottomBarItemContainerTabletBinding(rootView, bbBottomBarBackgroundOverlay,
          bbBottomBarItemContainer, bbBottomBarOuterContainer, bbBottomBarShadow);
    }
    // Turns the failed numeric id into its resource name, so the exception text identifies the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
