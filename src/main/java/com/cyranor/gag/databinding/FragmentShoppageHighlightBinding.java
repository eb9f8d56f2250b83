/*
 * Wraps the fragment_shoppage_highlight layout, whose root is a CardView, and exposes its image,
 * badge and two text views as typed fields. Callers either use an inflate overload, which ends in
 * bind, or pass an already inflated root to bind directly. bind finds each child by id and throws
 * on the first one that is absent, so no binding is created with a missing required view.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentShoppageHighlightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView, because bind assigns the root itself here rather than
   * finding it by id.
   */
  @NonNull
  public final CardView cardviewImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivItemBadge;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so the non-null contract on every parameter depends on bind's checks.
   */
  private FragmentShoppageHighlightBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewImage, @NonNull ImageView ivImage, @NonNull ImageView ivItemBadge,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardviewImage = cardviewImage;
    this.ivImage = ivImage;
    this.ivItemBadge = ivItemBadge;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppageHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppageHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shoppage_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppageHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    CardView cardviewImage = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_item_badge;
      ImageView ivItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadge == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentShoppageHighlightBinding((CardView) rootView, cardviewImage, ivImage,
          ivItemBadge, tvSubTitle, tvTitle);
    }
    // Turns the numeric id left by the break into its resource name, so a missing tvTitle yields a
    // message ending in ":id/tvTitle" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
