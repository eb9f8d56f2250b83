/*
 * Gives typed access to the views of the activity_badge_detail layout. An instance comes either
 * from inflate, which builds the layout and passes the new tree to bind, or from bind on a tree
 * inflated elsewhere. bind resolves every required child by ID. It either returns a complete
 * binding or throws, naming the first view it could not find, so a returned object never holds a
 * null field.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBadgeDetailAppbar;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final TextView detailTV;

  @NonNull
  public final Toolbar tBadgeDetailToolbar;

  @NonNull
  public final TextView titleTV;

  private ActivityBadgeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBadgeDetailAppbar, @NonNull ImageView badgeIV,
      @NonNull TextView detailTV, @NonNull Toolbar tBadgeDetailToolbar,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.ablBadgeDetailAppbar = ablBadgeDetailAppbar;
    this.badgeIV = badgeIV;
    this.detailTV = detailTV;
    this.tBadgeDetailToolbar = tBadgeDetailToolbar;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build LayoutParams suited to that parent without
    // adding the view; when attachToParent is true, parent must not be null or addView below
    // throws.
    View root = inflater.inflate(R.layout.activity_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.abl_badge_detail_appbar;
      // The result is cast to the variable's type, so a view carrying this ID but of another class
      // throws ClassCastException instead of counting as missing.
      AppBarLayout ablBadgeDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablBadgeDetailAppbar == null) {
        break missingId;
      }

      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.detailTV;
      TextView detailTV = ViewBindings.findChildViewById(rootView, id);
      if (detailTV == null) {
        break missingId;
      }

      id = R.id.t_badge_detail_toolbar;
      Toolbar tBadgeDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tBadgeDetailToolbar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityBadgeDetailBinding((LinearLayout) rootView, ablBadgeDetailAppbar, badgeIV,
          detailTV, tBadgeDetailToolbar, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
