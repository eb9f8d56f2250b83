/*
 * Binds the row_review_image layout, whose root is itself a CardView, and exposes that card along
 * with the one ImageView found by the id ivImage. Both inflate overloads end in bind, which
 * returns a binding only if that ImageView is present and otherwise throws, naming the missing id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowReviewImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind casts the root and stores the same object both here and in
   * rootView.
   */
  @NonNull
  public final CardView cardviewImage;

  @NonNull
  public final ImageView ivImage;

  private RowReviewImageBinding(@NonNull CardView rootView, @NonNull CardView cardviewImage,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cardviewImage = cardviewImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false; the manual addView below honours attachToParent, and it
    // needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.row_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewImageBinding bind(@NonNull View rootView) {
    // The cast comes before the labelled block, so a root that is not a CardView throws
    // ClassCastException before ivImage is looked up.
    CardView cardviewImage = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new RowReviewImageBinding((CardView) rootView, cardviewImage, ivImage);
    }
    // Only reached when ivImage is absent, since that is the one id set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
