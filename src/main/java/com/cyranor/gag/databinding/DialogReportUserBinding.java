/*
 * Binds the dialog_report_user layout, whose only looked-up child is the block-user checkbox. The
 * inflate overloads inflate the layout and delegate to bind, which either returns the binding or
 * throws for the missing checkbox.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBlockUser;

  private DialogReportUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBlockUser) {
    this.rootView = rootView;
    this.cbBlockUser = cbBlockUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout parameters, but the view is added only by the check
    // below.
    View root = inflater.inflate(R.layout.dialog_report_user, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; when it fails, id still holds this ID for the error message.
      id = R.id.cb_block_user;
      CheckBox cbBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (cbBlockUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogReportUserBinding((LinearLayout) rootView, cbBlockUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
