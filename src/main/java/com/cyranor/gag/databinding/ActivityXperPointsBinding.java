/*
 * Binds the activity_xper_points layout, which is the experience-points screen with its progress
 * bar, counters, graph area and redeem button, to typed fields. inflate creates the tree and
 * passes it to bind. bind runs one id lookup per child view, stops at the first one that is
 * absent, and otherwise builds an instance holding all thirteen references. The clXperMaincontent
 * field is not looked up: it is the root view itself, so it and getRoot() return the same object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.progressbar.RoundCornerProgressBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityXperPointsBinding implements ViewBinding {
  /**
   * The root, which bind casts to RelativeLayout. The same object is also exposed through
   * clXperMaincontent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablXperAppbar;

  /**
   * Comes from the root cast rather than a lookup, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout clXperMaincontent;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout graphLL;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final Button redeemBTN;

  @NonNull
  public final Toolbar tXperToolbar;

  @NonNull
  public final TextView xperDailyMaxTV;

  /**
   * Typed as the app's own RoundCornerProgressBar. If the layout put a different widget under this
   * id, the assignment in bind would throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundCornerProgressBar xperLevelProgress;

  @NonNull
  public final TextView xperLevelTV;

  @NonNull
  public final TextView xperPointMaxTV;

  @NonNull
  public final TextView xperPointTV;

  /**
   * Private, so bind is the only caller. Every argument has been null-checked there, or comes
   * directly from the root.
   */
  private ActivityXperPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablXperAppbar, @NonNull RelativeLayout clXperMaincontent,
      @NonNull LinearLayout contentLL, @NonNull LinearLayout graphLL,
      @NonNull RelativeLayout progressView, @NonNull Button redeemBTN, @NonNull Toolbar tXperToolbar,
      @NonNull TextView xperDailyMaxTV, @NonNull RoundCornerProgressBar xperLevelProgress,
      @NonNull TextView xperLevelTV, @NonNull TextView xperPointMaxTV,
      @NonNull TextView xperPointTV) {
    this.rootView = rootView;
    this.ablXperAppbar = ablXperAppbar;
    this.clXperMaincontent = clXperMaincontent;
    this.contentLL = contentLL;
    this.graphLL = graphLL;
    this.progressView = progressView;
    this.redeemBTN = redeemBTN;
    this.tXperToolbar = tXperToolbar;
    this.xperDailyMaxTV = xperDailyMaxTV;
    this.xperLevelProgress = xperLevelProgress;
    this.xperLevelTV = xperLevelTV;
    this.xperPointMaxTV = xperPointMaxTV;
    this.xperPointTV = xperPointTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXperPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXperPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xper_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXperPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ten lookups run in declaration order, from abl_xper_appbar to xperPointTV. If both
    // progressView and redeemBTN were missing, for example, only progressView would be named in
    // the exception.
    missingId: {
      id = R.id.abl_xper_appbar;
      AppBarLayout ablXperAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablXperAppbar == null) {
        break missingId;
      }

      // The cast runs after the app bar check. A wrong root type therefore goes unreported when
      // the app bar is missing, because the missing-view exception is thrown first.
      RelativeLayout clXperMaincontent = (RelativeLayout) rootView;

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.graphLL;
      LinearLayout graphLL = ViewBindings.findChildViewById(rootView, id);
      if (graphLL == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.redeemBTN;
      Button redeemBTN = ViewBindings.findChildViewById(rootView, id);
      if (redeemBTN == null) {
        break missingId;
      }

      id = R.id.t_xper_toolbar;
      Toolbar tXperToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tXperToolbar == null) {
        break missingId;
      }

      id = R.id.xperDailyMaxTV;
      TextView xperDailyMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (xperDailyMaxTV == null) {
        break missingId;
      }

      id = R.id.xperLevelProgress;
      RoundCornerProgressBar xperLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (xperLevelProgress == null) {
        break missingId;
      }

      id = R.id.xperLevelTV;
      TextView xperLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (xperLevelTV == null) {
        break missingId;
      }

      id = R.id.xperPointMaxTV;
      TextView xperPointMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (xperPointMaxTV == null) {
        break missingId;
      }

      id = R.id.xperPointTV;
      TextView xperPointTV = ViewBindings.findChildViewById(rootView, id);
      if (xperPointTV == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clXperMaincontent, so both fields
      // reference one object.
      return new ActivityXperPointsBinding((RelativeLayout) rootView, ablXperAppbar,
          clXperMaincontent, contentLL, graphLL, progressView, redeemBTN, tXperToolbar,
          xperDailyMaxTV, xperLevelProgress, xperLevelTV, xperPointMaxTV, xperPointTV);
    }
    // Reached only through a break, which always happens after id is set to the view that failed
    // to resolve. The resource name then identifies that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
