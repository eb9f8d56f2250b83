/*
 * Binds the splash screen's layout, a RelativeLayout root with a retry button, a logo image, two
 * relative layouts and two text views, to typed fields. inflate builds the view tree and hands its
 * root to bind, which checks each child in turn and creates the object only when all six are
 * present.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root view, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bRetry;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlOutService;

  @NonNull
  public final RelativeLayout rlUpdatingService;

  @NonNull
  public final TextView tvOutService;

  @NonNull
  public final TextView tvOutServiceHelp;

  /**
   * Reached only from bind once all lookups have succeeded, so every field is non-null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button bRetry,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlOutService,
      @NonNull RelativeLayout rlUpdatingService, @NonNull TextView tvOutService,
      @NonNull TextView tvOutServiceHelp) {
    this.rootView = rootView;
    this.bRetry = bRetry;
    this.ivLogo = ivLogo;
    this.rlOutService = rlOutService;
    this.rlUpdatingService = rlUpdatingService;
    this.tvOutService = tvOutService;
    this.tvOutServiceHelp = tvOutServiceHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off in every case and calls addView only when attachToParent is
    // true, which then needs a non-null parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // Resource ids here are snake_case and fields camelCase, and the error uses the resource name:
    // if b_retry and iv_logo are found but rl_out_service is not, id holds R.id.rl_out_service and
    // the message ends in id/rl_out_service.
    missingId: {
      id = R.id.b_retry;
      // The lookup result is cast on assignment, so a view under b_retry that is not a Button
      // throws ClassCastException instead of the missing-view error.
      Button bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_out_service;
      RelativeLayout rlOutService = ViewBindings.findChildViewById(rootView, id);
      if (rlOutService == null) {
        break missingId;
      }

      id = R.id.rl_updating_service;
      RelativeLayout rlUpdatingService = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatingService == null) {
        break missingId;
      }

      id = R.id.tv_out_service;
      TextView tvOutService = ViewBindings.findChildViewById(rootView, id);
      if (tvOutService == null) {
        break missingId;
      }

      id = R.id.tv_out_service_help;
      TextView tvOutServiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvOutServiceHelp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six children
      // were found.
      return new ActivitySplashBinding((RelativeLayout) rootView, bRetry, ivLogo, rlOutService,
          rlUpdatingService, tvOutService, tvOutServiceHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
