/*
 * Binds the fragment_capture layout, whose LinearLayout root contains an AutoFitTextureView, three
 * ImageViews and two TextViews. inflate builds the views and hands the root to bind, which looks
 * up all six children by id in order. The binding is created only when every lookup succeeds; the
 * first miss stops the lookups and throws a NullPointerException with that id's resource name.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.video.AutoFitTextureView;

public final class FragmentCaptureBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns LinearLayout and bind's final cast
   * requires that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraControl;

  @NonNull
  public final ImageView cameraControlLensFacing;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView getReadyText;

  private FragmentCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraControl, @NonNull ImageView cameraControlLensFacing,
      @NonNull ImageView cameraFlash, @NonNull AutoFitTextureView cameraPreview,
      @NonNull TextView countdownText, @NonNull TextView getReadyText) {
    this.rootView = rootView;
    this.cameraControl = cameraControl;
    this.cameraControlLensFacing = cameraControlLensFacing;
    this.cameraFlash = cameraFlash;
    this.cameraPreview = cameraPreview;
    this.countdownText = countdownText;
    this.getReadyText = getReadyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so the returned view is the layout's LinearLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.camera_control;
      ImageView cameraControl = ViewBindings.findChildViewById(rootView, id);
      if (cameraControl == null) {
        break missingId;
      }

      id = R.id.camera_control_lens_facing;
      ImageView cameraControlLensFacing = ViewBindings.findChildViewById(rootView, id);
      if (cameraControlLensFacing == null) {
        break missingId;
      }

      id = R.id.camera_flash;
      ImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // The assignment casts the found view to AutoFitTextureView, so a view of any other class
      // under camera_preview throws ClassCastException rather than reaching the null check.
      AutoFitTextureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.get_ready_text;
      TextView getReadyText = ViewBindings.findChildViewById(rootView, id);
      if (getReadyText == null) {
        break missingId;
      }

      // All six views are non-null here, matching the @NonNull fields they fill.
      return new FragmentCaptureBinding((LinearLayout) rootView, cameraControl,
          cameraControlLensFacing, cameraFlash, cameraPreview, countdownText, getReadyText);
    }
    // Example: if the three ImageViews and the preview are found but countdown_text is not, id
    // holds R.id.countdown_text and get_ready_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
