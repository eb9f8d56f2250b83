/*
 * Binds the activity_interest layout: a LinearLayout root that holds an app bar, a toolbar and a
 * RecyclerView list. inflate creates the tree and passes it to bind. bind looks up the app bar,
 * the list and the toolbar in that order and throws on the first one that is missing. The
 * main-content field is never looked up, because it is the root view itself, so getRoot() and
 * llInterestMaincontent return the same object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablInterestAppbar;

  @NonNull
  public final LinearLayout llInterestMaincontent;

  @NonNull
  public final RecyclerView rvInterestList;

  @NonNull
  public final Toolbar tInterestToolbar;

  /**
   * Private; only bind constructs it, after each child lookup has succeeded.
   */
  private ActivityInterestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablInterestAppbar, @NonNull LinearLayout llInterestMaincontent,
      @NonNull RecyclerView rvInterestList, @NonNull Toolbar tInterestToolbar) {
    this.rootView = rootView;
    this.ablInterestAppbar = ablInterestAppbar;
    this.llInterestMaincontent = llInterestMaincontent;
    this.rvInterestList = rvInterestList;
    this.tInterestToolbar = tInterestToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent layout params; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so the
    // returned root is always the inflated view. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If this lookup fails, id still equals abl_interest_appbar, and that is the id the
      // exception below reports.
      id = R.id.abl_interest_appbar;
      AppBarLayout ablInterestAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablInterestAppbar == null) {
        break missingId;
      }

      // No lookup here: the root itself is this container, so it can never be reported missing.
      // The cast throws ClassCastException if the root is some other type.
      LinearLayout llInterestMaincontent = (LinearLayout) rootView;

      id = R.id.rv_interest_list;
      RecyclerView rvInterestList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestList == null) {
        break missingId;
      }

      id = R.id.t_interest_toolbar;
      Toolbar tInterestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tInterestToolbar == null) {
        break missingId;
      }

      return new ActivityInterestBinding((LinearLayout) rootView, ablInterestAppbar,
          llInterestMaincontent, rvInterestList, tInterestToolbar);
    }
    // id is the first view that was not found, because each assignment to id comes right before
    // its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
