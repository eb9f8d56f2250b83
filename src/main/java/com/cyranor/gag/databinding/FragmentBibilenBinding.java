/*
 * Binds the fragment_bibilen layout, which has a ConstraintLayout root with a progress
 * RelativeLayout and a RecyclerView under it. inflate creates the views and passes the root to
 * bind. bind finds both children by id and builds the binding, or throws naming the first id it
 * cannot find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentBibilenBinding implements ViewBinding {
  /**
   * Here the root is a ConstraintLayout rather than a RelativeLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvContainer;

  private FragmentBibilenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlProgress, @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.rlProgress = rlProgress;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibilenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibilenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; bind must receive the layout's own root, so attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.fragment_bibilen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibilenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // rlProgress is looked up first, so when both views are missing the message names rlProgress.
    missingId: {
      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Reaching this line means both lookups found their views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBibilenBinding((ConstraintLayout) rootView, rlProgress, rvContainer);
    }
    // Example: if rlProgress is found but rvContainer is not, id is R.id.rvContainer and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
