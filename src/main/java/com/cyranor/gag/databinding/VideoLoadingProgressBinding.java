/*
 * Binds the video_loading_progress layout: a LinearLayout root, exposed as both getRoot and
 * progressIndicator, containing a ProgressBar found by the platform id android.R.id.progress.
 * inflate creates the layout unattached, adds it to parent if asked, and calls bind.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class VideoLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressIndicator;

  private VideoLoadingProgressBinding(@NonNull final LinearLayout rootView,
      @NonNull final ProgressBar progress, @NonNull final LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadingProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadingProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadingProgressBinding bind(@NonNull final View rootView) {
    // With a single lookup no labeled block is needed. The id comes from the platform's android.R
    // rather than the app's R, so the ProgressBar is found only if the layout uses that platform
    // id.
    ProgressBar progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
    if (progress == null) {
      // getResourceName resolves the platform id, so the message names it under the android
      // package, as android:id/progress.
      String missingId = rootView.getResources().getResourceName(android.R.id.progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // progressIndicator is the root cast, not a child, so it is the same object getRoot returns.
    LinearLayout progressIndicator = (LinearLayout) rootView;

    return new VideoLoadingProgressBinding((LinearLayout) rootView, progress, progressIndicator);
  }
}
