/*
 * Holds typed references to the views of the fragment_shoppage layout, which mixes platform
 * widgets with AndroidX ones (NestedScrollView, two RecyclerViews, SwipeRefreshLayout and
 * ViewPager) and a CircleIndicator. Either inflate overload creates the layout and passes its root
 * to bind. bind resolves fifteen required children by id in field-name order, throws on the first
 * one missing, and otherwise builds a binding whose fields are all final. getRoot returns the
 * RelativeLayout that bind received.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.gag.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * A view binding can be used to reference views in the XML layout
 * by ID.
 * <p>
 * Use the static {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * and {@link #bind(View)} methods to use this binding.
 */
public final class FragmentShoppageBinding implements ViewBinding {
  /**
   * Cast from the View given to bind; a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and never null on a constructed binding, because bind checks each
   * lookup before calling the constructor.
   */
  @NonNull
  public final ImageView ivGoLeft;

  @NonNull
  public final ImageView ivGoRight;

  @NonNull
  public final LinearLayout llShoppageEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Resolved through the same generic lookup as the platform and AndroidX views, so its id must
   * name a view of this class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleIndicator photoIndicator;

  @NonNull
  public final RelativeLayout progressViewShoppage;

  /**
   * Two RecyclerView fields are held here, recyclerView and rvCategory, and only their ids tell
   * them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPagerContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView shoppageEmptySubtitle;

  @NonNull
  public final TextView shoppageEmptyTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpHighlightImages;

  /**
   * Private, so instances come only from bind. Because several parameters share a type, a swapped
   * argument would compile and silently exchange two fields.
   */
  private FragmentShoppageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoLeft,
      @NonNull ImageView ivGoRight, @NonNull LinearLayout llShoppageEmpty,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircleIndicator photoIndicator,
      @NonNull RelativeLayout progressViewShoppage, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPagerContainer, @NonNull RecyclerView rvCategory,
      @NonNull TextView shoppageEmptySubtitle, @NonNull TextView shoppageEmptyTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ViewPager vpHighlightImages) {
    this.rootView = rootView;
    this.ivGoLeft = ivGoLeft;
    this.ivGoRight = ivGoRight;
    this.llShoppageEmpty = llShoppageEmpty;
    this.nestedScrollView = nestedScrollView;
    this.photoIndicator = photoIndicator;
    this.progressViewShoppage = progressViewShoppage;
    this.recyclerView = recyclerView;
    this.rlPagerContainer = rlPagerContainer;
    this.rvCategory = rvCategory;
    this.shoppageEmptySubtitle = shoppageEmptySubtitle;
    this.shoppageEmptyTitle = shoppageEmptyTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpHighlightImages = vpHighlightImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the new root, not the parent, comes back. The parent is
    // still used to build layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_shoppage, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field-name order; the first missing one ends the search and is the only one
   * named in the exception.
   */
  @NonNull
  public static FragmentShoppageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.ll_shoppage_empty;
      LinearLayout llShoppageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llShoppageEmpty == null) {
        break missingId;
      }

      // Ids in this layout are mostly camelCase and equal their field names; only the snake_case
      // ones, such as ll_shoppage_empty, are renamed.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photoIndicator;
      CircleIndicator photoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoIndicator == null) {
        break missingId;
      }

      id = R.id.progressViewShoppage;
      RelativeLayout progressViewShoppage = ViewBindings.findChildViewById(rootView, id);
      if (progressViewShoppage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPagerContainer;
      RelativeLayout rlPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPagerContainer == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The snake_case id shoppage_empty_subtitle maps to the field shoppageEmptySubtitle.
      id = R.id.shoppage_empty_subtitle;
      TextView shoppageEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppageEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.shoppage_empty_title;
      TextView shoppageEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppageEmptyTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.vpHighlightImages;
      ViewPager vpHighlightImages = ViewBindings.findChildViewById(rootView, id);
      if (vpHighlightImages == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of rootView happens here, so a
      // root that is not a RelativeLayout still fails after every child has been found.
      return new FragmentShoppageBinding((RelativeLayout) rootView, ivGoLeft, ivGoRight,
          llShoppageEmpty, nestedScrollView, photoIndicator, progressViewShoppage, recyclerView,
          rlPagerContainer, rvCategory, shoppageEmptySubtitle, shoppageEmptyTitle, swipeRefreshLayout,
          tvSubTitle, tvTitle, vpHighlightImages);
    }
    // Turns the id of the failed lookup into its package:id/entry name. For example, if
    // vpHighlightImages is missing, the message ends with id/vpHighlightImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
