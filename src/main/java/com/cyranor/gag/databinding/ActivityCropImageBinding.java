/*
 * Binds the activity_crop_image layout, whose LinearLayout root must contain two LinearLayout
 * children with IDs ll_aci_cancel and ll_aci_save; inflate builds the tree and passes it to bind,
 * which returns a binding only when both are found.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAciCancel;

  @NonNull
  public final LinearLayout llAciSave;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAciCancel,
      @NonNull LinearLayout llAciSave) {
    this.rootView = rootView;
    this.llAciCancel = llAciCancel;
    this.llAciSave = llAciSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching waits for the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cancel is checked before save, so if both are missing the exception names ll_aci_cancel.
      id = R.id.ll_aci_cancel;
      LinearLayout llAciCancel = ViewBindings.findChildViewById(rootView, id);
      if (llAciCancel == null) {
        break missingId;
      }

      id = R.id.ll_aci_save;
      LinearLayout llAciSave = ViewBindings.findChildViewById(rootView, id);
      if (llAciSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCropImageBinding((LinearLayout) rootView, llAciCancel, llAciSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
