/*
 * Binds the fragment_no_wifi layout to one ImageView and two TextViews found by id under a
 * RelativeLayout root. inflate produces the tree and passes its root to bind, which checks
 * iv_nowifi, tv_nowifi_subtitle and tv_nowifi_title in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentNoWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNowifi;

  @NonNull
  public final TextView tvNowifiSubtitle;

  @NonNull
  public final TextView tvNowifiTitle;

  private FragmentNoWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNowifi,
      @NonNull TextView tvNowifiSubtitle, @NonNull TextView tvNowifiTitle) {
    this.rootView = rootView;
    this.ivNowifi = ivNowifi;
    this.tvNowifiSubtitle = tvNowifiSubtitle;
    this.tvNowifiTitle = tvNowifiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes produce no LayoutParams, and the view is
   * returned detached.
   */
  @NonNull
  public static FragmentNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_wifi, parent, false);
    // Attaches manually, so inflate has already returned the layout root; attachToParent set to
    // true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoWifiBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_nowifi;
      // A view with this id that is not an ImageView throws ClassCastException on this assignment,
      // because the lookup's return type is inferred from the variable.
      ImageView ivNowifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNowifi == null) {
        break missingId;
      }

      id = R.id.tv_nowifi_subtitle;
      TextView tvNowifiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowifiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_nowifi_title;
      TextView tvNowifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowifiTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new FragmentNoWifiBinding((RelativeLayout) rootView, ivNowifi, tvNowifiSubtitle,
          tvNowifiTitle);
    }
    // If only tv_nowifi_title is absent, the first two checks pass and the message ends in
    // id/tv_nowifi_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
