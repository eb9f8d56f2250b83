/*
 * Binds the shifting bottom bar item, an icon and a title placed straight into a caller-supplied
 * parent. inflate attaches the layout to that parent and binds against it, so the parent doubles
 * as the root. bind looks up the icon and then the title, and throws on the first one that is
 * missing.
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

public final class BbBottomBarItemShiftingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bbBottomBarIcon;

  @NonNull
  public final TextView bbBottomBarTitle;

  private BbBottomBarItemShiftingBinding(@NonNull View rootView,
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
  public static BbBottomBarItemShiftingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not reject null at runtime, so this check raises a named
    // exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during this call, and bind then searches under parent for
    // them.
    inflater.inflate(R.layout.bb_bottom_bar_item_shifting, parent);
    return bind(parent);
  }

  @NonNull
  public static BbBottomBarItemShiftingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always carries the failing id. With no icon present,
    // the title lookup never runs and the message names R.id.bb_bottom_bar_icon.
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

      return new BbBottomBarItemShiftingBinding(rootView, bbBottomBarIcon, bbBottomBarTitle);
    }
    // Converts the failing numeric id into its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
