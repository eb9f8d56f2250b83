/*
 * Binds the complete_question_ecom_shopping_list layout, a RelativeLayout root with ten required
 * children: two ImageViews, two RelativeLayouts, five TextViews and a plain View. inflate builds
 * the view tree and passes its root to bind, which resolves each child by id in a fixed order and
 * stores it in a final field. A missing child stops the process with NullPointerException naming
 * the first absent id. Several ids here, such as ivBrand, rl_buy_button_container, tvBuyNowButton,
 * tvProductPrice and vw_sep, are the same R.id constants the product review binding looks up, each
 * resolved within its own layout's tree.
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

public final class CompleteQuestionEcomShoppingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivEcomProductImage;

  /**
   * Holds a RelativeLayout, not an ImageView; bind throws ClassCastException if the layout gives
   * this id a view of another class.
   */
  @NonNull
  public final RelativeLayout productImage;

  @NonNull
  public final RelativeLayout rlBuyButtonContainer;

  @NonNull
  public final TextView tvBuyNowButton;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvEcomProductCount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final View vwSep;

  /**
   * Private; bind is its only caller, so every public field is non-null once an instance exists.
   */
  private CompleteQuestionEcomShoppingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBrand, @NonNull ImageView ivEcomProductImage,
      @NonNull RelativeLayout productImage, @NonNull RelativeLayout rlBuyButtonContainer,
      @NonNull TextView tvBuyNowButton, @NonNull TextView tvDescContent,
      @NonNull TextView tvEcomProductCount, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull View vwSep) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivEcomProductImage = ivEcomProductImage;
    this.productImage = productImage;
    this.rlBuyButtonContainer = rlBuyButtonContainer;
    this.tvBuyNowButton = tvBuyNowButton;
    this.tvDescContent = tvDescContent;
    this.tvEcomProductCount = tvEcomProductCount;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.vwSep = vwSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionEcomShoppingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionEcomShoppingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself rather than parent;
    // attaching, if asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_question_ecom_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionEcomShoppingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so a layout lacking both ivBrand and tvDescContent reports
      // ivBrand, because the break happens before tvDescContent is checked.
      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivEcomProductImage;
      ImageView ivEcomProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEcomProductImage == null) {
        break missingId;
      }

      id = R.id.productImage;
      RelativeLayout productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rl_buy_button_container;
      RelativeLayout rlBuyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyButtonContainer == null) {
        break missingId;
      }

      id = R.id.tvBuyNowButton;
      TextView tvBuyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowButton == null) {
        break missingId;
      }

      id = R.id.tvDescContent;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tvEcomProductCount;
      TextView tvEcomProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.vw_sep;
      View vwSep = ViewBindings.findChildViewById(rootView, id);
      if (vwSep == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new CompleteQuestionEcomShoppingListBinding((RelativeLayout) rootView, ivBrand,
          ivEcomProductImage, productImage, rlBuyButtonContainer, tvBuyNowButton, tvDescContent,
          tvEcomProductCount, tvProductPrice, tvProductTitle, vwSep);
    }
    // id still holds the value set by the failing check, so the message carries the full resource
    // name of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
