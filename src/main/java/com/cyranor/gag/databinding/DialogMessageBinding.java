/*
 * Binds the dialog_message layout: an ImageView, two TextViews and an inner RelativeLayout, all
 * under a RelativeLayout root. bind finds each view by ID once. It either returns a binding whose
 * fields are all non-null or throws for the first absent view.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Separate from rootView even though both are RelativeLayouts; this one is found among the
   * root's descendants.
   */
  @NonNull
  public final RelativeLayout dialogWindow;

  private DialogMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogWindow) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.dialogWindow = dialogWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer root given to bind, not dialogWindow.
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only dialogWindow were absent, three lookups would succeed and the break would leave id
    // at R.id.dialogWindow.
    missingId: {
      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialogSubtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWindow;
      RelativeLayout dialogWindow = ViewBindings.findChildViewById(rootView, id);
      if (dialogWindow == null) {
        break missingId;
      }

      return new DialogMessageBinding((RelativeLayout) rootView, dialogIcon, dialogSubtitle,
          dialogTitle, dialogWindow);
    }
    // getResourceName turns the failed id into text for the message; it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
