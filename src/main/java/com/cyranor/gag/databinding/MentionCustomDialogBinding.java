/*
 * Binds the mention_custom_dialog layout, whose LinearLayout root holds one required
 * AutoCompleteTextView. inflate always ends in bind, which either wraps both views or throws
 * naming the missing id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class MentionCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompletePopUpMention;

  private MentionCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompletePopUpMention) {
    this.rootView = rootView;
    this.autoCompletePopUpMention = autoCompletePopUpMention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog's own LinearLayout and never the
    // parent.
    View root = inflater.inflate(R.layout.mention_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionCustomDialogBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labelled block can name it; with only one
    // lookup, breaking out always means autoComplete_popUpMention was not found.
    int id;
    missingId: {
      id = R.id.autoComplete_popUpMention;
      AutoCompleteTextView autoCompletePopUpMention = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePopUpMention == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException only
      // after the child lookup has succeeded.
      return new MentionCustomDialogBinding((LinearLayout) rootView, autoCompletePopUpMention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
