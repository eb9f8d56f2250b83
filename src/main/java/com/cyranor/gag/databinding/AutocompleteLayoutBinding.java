/*
 * Binds the autocomplete_layout views: a ConstraintLayout root with a CircleImageView and a
 * TextView. inflate builds the tree and bind looks up both children, throwing on the first one
 * missing.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView autoCompleteAvatar;

  @NonNull
  public final TextView autoCompleteText;

  private AutocompleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView autoCompleteAvatar, @NonNull TextView autoCompleteText) {
    this.rootView = rootView;
    this.autoCompleteAvatar = autoCompleteAvatar;
    this.autoCompleteText = autoCompleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so LayoutParams match it. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = R.id.autoComplete_avatar;
      // The lookup result is cast to CircleImageView, so a plain ImageView under this id throws
      // ClassCastException here instead of giving the missing-view error.
      CircleImageView autoCompleteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAvatar == null) {
        break missingId;
      }

      id = R.id.autoComplete_text;
      TextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class fails with
      // ClassCastException at this point.
      return new AutocompleteLayoutBinding((ConstraintLayout) rootView, autoCompleteAvatar,
          autoCompleteText);
    }
    // For example, if autoComplete_avatar is present but autoComplete_text is not, id is
    // R.id.autoComplete_text and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
