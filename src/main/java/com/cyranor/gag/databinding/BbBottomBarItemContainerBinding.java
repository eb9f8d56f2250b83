/*
 * Gives typed access to the four views of the bottom bar item container layout, whose views are
 * inflated straight into a caller-supplied parent instead of under a root of their own. inflate
 * adds those views to the parent and passes that same parent to bind, so the parent becomes the
 * binding's root. bind looks up each view by id under that root. It either builds the binding or
 * fails with the name of the first view it could not find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class BbBottomBarItemContainerBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view declared by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bbBottomBarBackgroundOverlay;

  @NonNull
  public final LinearLayout bbBottomBarItemContainer;

  @NonNull
  public final FrameLayout bbBottomBarOuterContainer;

  @NonNull
  public final ImageView bbBottomBarShadow;

  private BbBottomBarItemContainerBinding(@NonNull View rootView,
      @NonNull View bbBottomBarBackgroundOverlay, @NonNull LinearLayout bbBottomBarItemContainer,
      @NonNull FrameLayout bbBottomBarOuterContainer, @NonNull ImageView bbBottomBarShadow) {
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
  public static BbBottomBarItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check makes a null
    // parent fail at once with a named exception; the layout's views need an existing parent to be
    // added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the views to it immediately, which is why
    // the next line binds against parent itself.
    inflater.inflate(R.layout.bb_bottom_bar_item_container, parent);
    return bind(parent);
  }

  @NonNull
  public static BbBottomBarItemContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the single error path below. id is reassigned before each
    // lookup, so at a break it holds the id that just failed. For example, if the overlay is found
    // but the item container is not, id equals R.id.bb_bottom_bar_item_container when control
    // leaves the block.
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
      ImageView bbBottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarShadow == null) {
        break missingId;
      }

      return new BbBottomBarItemContainerBinding(rootView, bbBottomBarBackgroundOverlay,
          bbBottomBarItemContainer, bbBottomBarOuterContainer, bbBottomBarShadow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
