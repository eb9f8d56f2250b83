/*
 * Binds the discover_brandbanner_item layout, which exposes one image button as a typed field. The
 * inflate overloads inflate the layout and hand its root to bind. bind finds the button by ID
 * under that root and throws NullPointerException with the resource name if it is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DiscoverBrandbannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgbtnBrandBanner;

  private DiscoverBrandbannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgbtnBrandBanner) {
    this.rootView = rootView;
    this.imgbtnBrandBanner = imgbtnBrandBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBrandbannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBrandbannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout parameters apply to the new root.
    View root = inflater.inflate(R.layout.discover_brandbanner_item, parent, false);
    // addView is called on parent, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBrandbannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned first so the failure path below can report which view was missing.
      id = R.id.imgbtn_brand_banner;
      ImageButton imgbtnBrandBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBrandBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DiscoverBrandbannerItemBinding((LinearLayout) rootView, imgbtnBrandBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
