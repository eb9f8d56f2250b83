/*
 * Binds the fixed bottom bar item, an icon plus a title whose views are inflated directly into a
 * caller-supplied parent. inflate attaches the layout to that parent and binds against it, so
 * getRoot returns the parent. bind fails on the first of the two views it cannot find, checking
 * the icon before the title.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class BbBottomBarItemFixedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bbBottomBarIcon;

  @NonNull
  public final TextView bbBottomBarTitle;

  private BbBottomBarItemFixedBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bbBottomBarIcon, @NonNull TextView bbBottomBarTitle) {
    this.rootView = rootView;
    this.bbBottomBarIcon = bbBottomBarIcon;
    this.bbBottomBarTitle = bbBottomBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BbBottomBarItemFixedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, since @NonNull is only an annotation. The layout's views need a real parent
    // to be added into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent as part of inflation, so the following bind must search under
    // parent.
    inflater.inflate(R.layout.bb_bottom_bar_item_fixed, parent);
    return bind(parent);
  }

  @NonNull
  public static BbBottomBarItemFixedBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup currently being tried. If the icon is present but the title is
    // not, the break leaves id at R.id.bb_bottom_bar_title, and the message names that view.
    missingId: {
      id = R.id.bb_bottom_bar_icon;
      AppCompatImageView bbBottomBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarIcon == null) {
        break missingId;
      }

      id = R.id.bb_bottom_bar_title;
      TextView bbBottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarTitle == null) {
        break missingId;
      }

      return new BbBottomBarItemFixedBinding(rootView, bbBottomBarIcon, bbBottomBarTitle);
    }
    // Runs only after a break, converting the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
