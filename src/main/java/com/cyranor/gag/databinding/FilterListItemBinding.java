/*
 * Inflates or adopts the filter_list_item layout and exposes its circular image, select icon,
 * title and subtitle as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and either builds the binding or throws naming the first
 * id that was not found. Once built, the fields never change, so a binding stays tied to the one
 * view tree it was made from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civInterest;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFilterSubtitle;

  @NonNull
  public final TextView tvFilterTitle;

  private FilterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civInterest, @NonNull ImageView ivSelect,
      @NonNull TextView tvFilterSubtitle, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.civInterest = civInterest;
    this.ivSelect = ivSelect;
    this.tvFilterSubtitle = tvFilterSubtitle;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // that parent, while the attach itself is left to the addView step below.
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_interest;
      CircleImageView civInterest = ViewBindings.findChildViewById(rootView, id);
      // A null here ends the block at once, so later lookups are skipped and only this first gap
      // is reported.
      if (civInterest == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_filter_subtitle;
      TextView tvFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // every child id was found.
      return new FilterListItemBinding((RelativeLayout) rootView, civInterest, ivSelect,
          tvFilterSubtitle, tvFilterTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName gives the "package:type/entry" form, for example
    // "com.cyranor.gag:id/iv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
