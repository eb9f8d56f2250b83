/*
 * Binds the fragment_my_interests layout, whose root must be a RelativeLayout, to a single
 * RecyclerView reference. inflate builds the tree and passes its root to bind, which looks up
 * rv_interest_list and stores both views in final fields, or throws a NullPointerException naming
 * the id if the list is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentMyInterestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvInterestList;

  private FragmentMyInterestsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvInterestList) {
    this.rootView = rootView;
    this.rvInterestList = rvInterestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching manually makes inflate return the layout root rather
    // than the parent, while parent still supplies LayoutParams; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInterestsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rv_interest_list;
      // A view that has this id but is not a RecyclerView throws ClassCastException here.
      RecyclerView rvInterestList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestList == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup has succeeded.
      return new FragmentMyInterestsBinding((RelativeLayout) rootView, rvInterestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
