/*
 * Binds the spinner_item_header layout: a LinearLayout root with an ImageView and a TextView that
 * are found by id. The root is exposed twice, as the private rootView behind getRoot and as the
 * public root field. inflate creates the layout unattached, adds it to parent if asked, and calls
 * bind. bind throws an exception naming the first child id it cannot find.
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

public final class SpinnerItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It is cast from the root rather than looked up, since
   * findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView spinnerImage;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemHeaderBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout root, @NonNull final ImageView spinnerImage,
      @NonNull final TextView spinnerText) {
    this.rootView = rootView;
    this.root = root;
    this.spinnerImage = spinnerImage;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemHeaderBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout root = (LinearLayout) rootView;

      // id is reassigned before each lookup so that, on break, it still holds the id of the child
      // just found missing.
      id = R.id.spinner_image;
      ImageView spinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage == null) {
        break missingId;
      }

      id = R.id.spinner_text;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      return new SpinnerItemHeaderBinding((LinearLayout) rootView, root, spinnerImage, spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
