/*
 * Binds the dialog_link layout: two Buttons and two EditTexts under a RelativeLayout root.
 * Creation flows inflate, bind, constructor. bind resolves the four IDs in turn and stops at the
 * first missing one with a NullPointerException.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both Buttons are looked up by ID only; the binding sets up no click handling.
   */
  @NonNull
  public final Button btnAddUrl;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtUrlTitle;

  private DialogLinkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddUrl,
      @NonNull Button btnCancel, @NonNull EditText edtUrl, @NonNull EditText edtUrlTitle) {
    this.rootView = rootView;
    this.btnAddUrl = btnAddUrl;
    this.btnCancel = btnCancel;
    this.edtUrl = edtUrl;
    this.edtUrlTitle = edtUrlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      // Attached only after inflation completes; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If edtUrl and edtUrlTitle were both missing, the lookup would break at edtUrl, the third
    // step, and the message would name only edtUrl.
    missingId: {
      id = R.id.btnAddUrl;
      Button btnAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUrl == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edtUrlTitle;
      EditText edtUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtUrlTitle == null) {
        break missingId;
      }

      // All four checks passed here, so every argument is non-null; the cast still requires a
      // RelativeLayout root.
      return new DialogLinkBinding((RelativeLayout) rootView, btnAddUrl, btnCancel, edtUrl,
          edtUrlTitle);
    }
    // The resource name reads like "com.cyranor.gag:id/edtUrl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
