/*
 * Binds the complete_question_ecom_product_review layout, a RelativeLayout root holding fourteen
 * required children of mixed types, including a ViewPager, a RecyclerView and a CircleIndicator,
 * so callers reach each child through a final field instead of repeated lookups. inflate builds
 * the view tree and hands its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind checks the children one at a time in a fixed order and builds the
 * binding only once every one has been found; otherwise it throws NullPointerException naming the
 * first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.gag.R;

import me.relex.circleindicator.CircleIndicator;

public final class CompleteQuestionEcomProductReviewBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clickableProductView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivGoLeft;

  @NonNull
  public final ImageView ivGoRight;

  @NonNull
  public final CircleIndicator photoIndicator;

  @NonNull
  public final RelativeLayout rlBuyButtonContainer;

  @NonNull
  public final RelativeLayout rlPagerContainer;

  @NonNull
  public final RecyclerView rvEcomQuestionnaire;

  @NonNull
  public final TextView tvBuyNowButton;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuestionnaireTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final ViewPager vpEcomImages;

  @NonNull
  public final View vwSep;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private CompleteQuestionEcomProductReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View clickableProductView, @NonNull ImageView ivBrand, @NonNull ImageView ivGoLeft,
      @NonNull ImageView ivGoRight, @NonNull CircleIndicator photoIndicator,
      @NonNull RelativeLayout rlBuyButtonContainer, @NonNull RelativeLayout rlPagerContainer,
      @NonNull RecyclerView rvEcomQuestionnaire, @NonNull TextView tvBuyNowButton,
      @NonNull TextView tvProductPrice, @NonNull TextView tvQuestionnaireTitle,
      @NonNull TextView tvTitleContent, @NonNull ViewPager vpEcomImages, @NonNull View vwSep) {
    this.rootView = rootView;
    this.clickableProductView = clickableProductView;
    this.ivBrand = ivBrand;
    this.ivGoLeft = ivGoLeft;
    this.ivGoRight = ivGoRight;
    this.photoIndicator = photoIndicator;
    this.rlBuyButtonContainer = rlBuyButtonContainer;
    this.rlPagerContainer = rlPagerContainer;
    this.rvEcomQuestionnaire = rvEcomQuestionnaire;
    this.tvBuyNowButton = tvBuyNowButton;
    this.tvProductPrice = tvProductPrice;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
    this.tvTitleContent = tvTitleContent;
    this.vpEcomImages = vpEcomImages;
    this.vwSep = vwSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionEcomProductReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionEcomProductReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself rather than parent;
    // parent, when given, only supplies layout parameters, and addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.complete_question_ecom_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionEcomProductReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, so when several children are missing the error reports
      // the earliest one; for example, with both ivBrand and vw_sep absent, id still holds the
      // ivBrand id when the break happens.
      id = R.id.clickableProductView;
      View clickableProductView = ViewBindings.findChildViewById(rootView, id);
      if (clickableProductView == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivGoLeft;
      ImageView ivGoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLeft == null) {
        break missingId;
      }

      id = R.id.ivGoRight;
      ImageView ivGoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRight == null) {
        break missingId;
      }

      id = R.id.photoIndicator;
      // findChildViewById is generic, so this assignment casts the found view to CircleIndicator;
      // a view with this id of another class throws ClassCastException instead of breaking out.
      CircleIndicator photoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoIndicator == null) {
        break missingId;
      }

      id = R.id.rl_buy_button_container;
      RelativeLayout rlBuyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyButtonContainer == null) {
        break missingId;
      }

      id = R.id.rlPagerContainer;
      RelativeLayout rlPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPagerContainer == null) {
        break missingId;
      }

      id = R.id.rvEcomQuestionnaire;
      RecyclerView rvEcomQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvEcomQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tvBuyNowButton;
      TextView tvBuyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowButton == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvQuestionnaireTitle;
      TextView tvQuestionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.vpEcomImages;
      ViewPager vpEcomImages = ViewBindings.findChildViewById(rootView, id);
      if (vpEcomImages == null) {
        break missingId;
      }

      id = R.id.vw_sep;
      View vwSep = ViewBindings.findChildViewById(rootView, id);
      if (vwSep == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the inflated root to
      // be a RelativeLayout.
      return new CompleteQuestionEcomProductReviewBinding((RelativeLayout) rootView,
          clickableProductView, ivBrand, ivGoLeft, ivGoRight, photoIndicator, rlBuyButtonContainer,
          rlPagerContainer, rvEcomQuestionnaire, tvBuyNowButton, tvProductPrice,
          tvQuestionnaireTitle, tvTitleContent, vpEcomImages, vwSep);
    }
    // Reached only through a break, with id still holding the id of the child that was not found;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
