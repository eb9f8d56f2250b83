/*
 * Binds the dialog_email layout, a RelativeLayout root with one required EditText found by
 * R.id.etUserEmail. Both inflate overloads pass the new tree to bind, which returns the binding or
 * throws if the EditText is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the EditText itself, so reading its text later gives what is typed at that moment, not a
   * value captured at bind.
   */
  @NonNull
  public final EditText etUserEmail;

  private DialogEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etUserEmail) {
    this.rootView = rootView;
    this.etUserEmail = etUserEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etUserEmail;
      // findChildViewById searches below rootView, not rootView itself, so the EditText cannot be
      // the root.
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      return new DialogEmailBinding((RelativeLayout) rootView, etUserEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
