/*
 * Binds the row_shoppage_category layout, whose RelativeLayout root holds a CardView, an
 * ImageView, a TextView and a nested RelativeLayout, each found by id below the root. bind looks
 * these up in a fixed order, stops at the first one missing and throws with that view's resource
 * name. Only when all four are found does it build the binding, whose fields and getRoot then give
 * direct access to the views. Both inflate overloads inflate the layout and pass the result to
 * bind, so every route to an instance goes through the same checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowShoppageCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id card_view, so the field name and the layout id differ.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * A descendant found by the id viewContainer, distinct from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  private RowShoppageCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCategoryImage, @NonNull TextView tvCategoryName,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShoppageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params; the addView
    // below then applies attachToParent and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.row_shoppage_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppageCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, so a partly found set of views never yields a
    // binding.
    missingId: {
      // Checked first, so if card_view and tvCategoryName were both absent the message would name
      // card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCategoryImage;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups; a root of another type gets through
      // them and then throws ClassCastException.
      return new RowShoppageCategoryBinding((RelativeLayout) rootView, cardView, ivCategoryImage,
          tvCategoryName, viewContainer);
    }
    // Converts the failing id to its resource name so the exception reads as a named id, not an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
