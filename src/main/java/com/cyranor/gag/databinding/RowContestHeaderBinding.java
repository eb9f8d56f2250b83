/*
 * Binds the row_contest_header layout: a RelativeLayout root with two ImageViews and a TextView.
 * bind looks them up in the order imageView3, imageView4, txtContestHeader and builds the binding
 * only when all three are found. Otherwise it throws NullPointerException with the resource name
 * of the first one missing. inflate feeds its newly inflated root into bind.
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

public final class RowContestHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView txtContestHeader;

  private RowContestHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView txtContestHeader) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.txtContestHeader = txtContestHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the root, not the parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_contest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imageView4 is absent, id was last set to R.id.imageView4, the lookup for
    // txtContestHeader never runs, and the message names imageView4.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.txtContestHeader;
      TextView txtContestHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtContestHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children are found, so a root of
      // the wrong type shows up as ClassCastException rather than as a missing view.
      return new RowContestHeaderBinding((RelativeLayout) rootView, imageView3, imageView4,
          txtContestHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
