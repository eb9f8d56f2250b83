/*
 * Binds the fragment_onboard_page layout. Its RelativeLayout root is exposed both as the private
 * root and as flOnboardPageBackground, alongside two ImageViews and two TextViews found by id.
 * bind casts the root first, then checks ivImageView, ivOnboardPageBackground, tvOnboardPageText
 * and tvOnboardPageTitle in that order, stopping with a NullPointerException at the first one
 * absent.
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

public final class FragmentOnboardPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes to its background or size apply to the whole root.
   */
  @NonNull
  public final RelativeLayout flOnboardPageBackground;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivOnboardPageBackground;

  @NonNull
  public final TextView tvOnboardPageText;

  @NonNull
  public final TextView tvOnboardPageTitle;

  private FragmentOnboardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flOnboardPageBackground, @NonNull ImageView ivImageView,
      @NonNull ImageView ivOnboardPageBackground, @NonNull TextView tvOnboardPageText,
      @NonNull TextView tvOnboardPageTitle) {
    this.rootView = rootView;
    this.flOnboardPageBackground = flOnboardPageBackground;
    this.ivImageView = ivImageView;
    this.ivOnboardPageBackground = ivOnboardPageBackground;
    this.tvOnboardPageText = tvOnboardPageText;
    this.tvOnboardPageTitle = tvOnboardPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root rather than the parent, while parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_onboard_page, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardPageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // This cast has no lookup and runs before any id is checked, so a root that is not a
      // RelativeLayout throws ClassCastException even if every child is absent.
      RelativeLayout flOnboardPageBackground = (RelativeLayout) rootView;

      id = R.id.ivImageView;
      // A view with this id but another type throws ClassCastException here, because the lookup's
      // generic return type is taken from the assignment.
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.ivOnboardPageBackground;
      ImageView ivOnboardPageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardPageBackground == null) {
        break missingId;
      }

      id = R.id.tvOnboardPageText;
      TextView tvOnboardPageText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardPageText == null) {
        break missingId;
      }

      id = R.id.tvOnboardPageTitle;
      TextView tvOnboardPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardPageTitle == null) {
        break missingId;
      }

      // The second RelativeLayout cast repeats the earlier one and cannot fail once that
      // succeeded.
      return new FragmentOnboardPageBinding((RelativeLayout) rootView, flOnboardPageBackground,
          ivImageView, ivOnboardPageBackground, tvOnboardPageText, tvOnboardPageTitle);
    }
    // If both TextViews are absent, tvOnboardPageText is checked first, so the message ends in
    // id/tvOnboardPageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
