/*
 * Gives typed access to the activity_recommended layout, whose RelativeLayout root also serves as
 * the rlContent field. bind checks six child IDs in order and fills rlContent from the root
 * instead of a lookup. It returns an instance only when every check passes; otherwise it throws a
 * NullPointerException naming the first missing ID. Both inflate overloads end in bind on the
 * freshly inflated root.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRecommendedBinding implements ViewBinding {
  /**
   * This is the same object as rlContent, since bind fills both from the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablRecommendedAppbar;

  /**
   * This shadow view and topContainerShadow are typed as plain View, so any view class with these
   * IDs passes.
   */
  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Filled by casting the root, not by an ID lookup, so rlContent == getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final Toolbar tRecommendedToolbar;

  @NonNull
  public final View topContainerShadow;

  private ActivityRecommendedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablRecommendedAppbar, @NonNull View bottomContainerShadow,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvQuestionList, @NonNull Toolbar tRecommendedToolbar,
      @NonNull View topContainerShadow) {
    this.rootView = rootView;
    this.ablRecommendedAppbar = ablRecommendedAppbar;
    this.bottomContainerShadow = bottomContainerShadow;
    this.progressView = progressView;
    this.rlContent = rlContent;
    this.rvQuestionList = rvQuestionList;
    this.tRecommendedToolbar = tRecommendedToolbar;
    this.topContainerShadow = topContainerShadow;
  }

  /**
   * Returns the RelativeLayout type, so callers needing layout-specific methods skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the layout's root, which bind expects. parent
   * only provides LayoutParams. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // A break out of this block skips the return and reaches the exception code, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.abl_recommended_appbar;
      AppBarLayout ablRecommendedAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablRecommendedAppbar == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // findChildViewById only matches descendants of rootView, so the root is taken by a cast.
      // With the first three views found, a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // with this ID would fail the cast inside the lookup.
      id = R.id.t_recommended_toolbar;
      Toolbar tRecommendedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tRecommendedToolbar == null) {
        break missingId;
      }

      id = R.id.top_container_shadow;
      View topContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (topContainerShadow == null) {
        break missingId;
      }

      return new ActivityRecommendedBinding((RelativeLayout) rootView, ablRecommendedAppbar,
          bottomContainerShadow, progressView, rlContent, rvQuestionList, tRecommendedToolbar,
          topContainerShadow);
    }
    // Only a break reaches this point. For example, a missing top_container_shadow names that ID
    // after the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
