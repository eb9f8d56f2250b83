/*
 * Binds the recomended_list_item_empty layout, a RelativeLayout holding two TextViews, to an
 * object with one field per TextView. inflate creates the views and calls bind. bind looks up the
 * subtitle first and the title second, and returns the binding only if both exist; otherwise it
 * throws NullPointerException naming the missing id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RecomendedListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recommendedEmptySubtitle;

  @NonNull
  public final TextView recommendedEmptyTitle;

  private RecomendedListItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recommendedEmptySubtitle, @NonNull TextView recommendedEmptyTitle) {
    this.rootView = rootView;
    this.recommendedEmptySubtitle = recommendedEmptySubtitle;
    this.recommendedEmptyTitle = recommendedEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomendedListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendedListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only contributes layout params. When attachToParent is true
    // the root is added manually, and parent must not be null.
    View root = inflater.inflate(R.layout.recomended_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomendedListItemEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recommended_empty_subtitle;
      TextView recommendedEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.recommended_empty_title;
      TextView recommendedEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedEmptyTitle == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new RecomendedListItemEmptyBinding((RelativeLayout) rootView, recommendedEmptySubtitle,
          recommendedEmptyTitle);
    }
    // If both TextViews are absent, only recommended_empty_subtitle is named, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
