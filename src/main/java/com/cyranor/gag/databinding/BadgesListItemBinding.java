/*
 * Binds the badges_list_item views: a LinearLayout root, also exposed as llContent, plus an
 * ImageView, a ProgressBar and a TextView found by id. inflate builds the tree and bind throws on
 * the first id missing.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class BadgesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final ProgressBar badgePB;

  @NonNull
  public final TextView badgeTitle;

  /**
   * Holds the same object as rootView, set in bind from the cast root.
   */
  @NonNull
  public final LinearLayout llContent;

  private BadgesListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIV,
      @NonNull ProgressBar badgePB, @NonNull TextView badgeTitle,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.badgePB = badgePB;
    this.badgeTitle = badgeTitle;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for LayoutParams. An attach request with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.badges_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgesListItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      // Lookups run badgeIV, badgePB, badgeTitle in that order, and the first that returns null
      // decides the id in the error.
      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.badgePB;
      ProgressBar badgePB = ViewBindings.findChildViewById(rootView, id);
      if (badgePB == null) {
        break missingId;
      }

      id = R.id.badgeTitle;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so llContent is the root cast rather than
      // looked up. A root of another class fails here with ClassCastException after the three
      // lookups succeed.
      LinearLayout llContent = (LinearLayout) rootView;

      return new BadgesListItemBinding((LinearLayout) rootView, badgeIV, badgePB, badgeTitle,
          llContent);
    }
    // For example, with badgeIV found and badgePB missing, the message names badgePB and
    // badgeTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
