/*
 * Binds the activity_ask layout, whose root is a RelativeLayout, to final fields for its app bar,
 * toolbar, three indicator images, navigation containers, progress view and ViewFlipper. inflate
 * turns the layout resource into views and passes the root to bind, which looks up each child by
 * ID in a fixed order. bind builds the binding only when every lookup returns a view; otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablAskAppbar;

  @NonNull
  public final LinearLayout backBTN;

  @NonNull
  public final FrameLayout frameLayoutNavigatorContainer;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  /**
   * Typed as plain View, so any view class declared with this ID is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout nextBTN;

  @NonNull
  public final RelativeLayout progressViewAsk;

  /**
   * bind fills this from the root itself rather than through a child lookup, so it equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlActivityAsk;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private ActivityAskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablAskAppbar, @NonNull LinearLayout backBTN,
      @NonNull FrameLayout frameLayoutNavigatorContainer, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull ImageView indicator3, @NonNull View line1,
      @NonNull LinearLayout nextBTN, @NonNull RelativeLayout progressViewAsk,
      @NonNull RelativeLayout rlActivityAsk, @NonNull Toolbar toolbar, @NonNull TextView txtNext,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ablAskAppbar = ablAskAppbar;
    this.backBTN = backBTN;
    this.frameLayoutNavigatorContainer = frameLayoutNavigatorContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.line1 = line1;
    this.nextBTN = nextBTN;
    this.progressViewAsk = progressViewAsk;
    this.rlActivityAsk = rlActivityAsk;
    this.toolbar = toolbar;
    this.txtNext = txtNext;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; because attachToRoot is false it
    // returns the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its ID.
    int id;
    // Every failed lookup leaves id at the ID it just tried and breaks here, skipping the
    // constructor and reaching the throw.
    missingId: {
      id = R.id.abl_ask_appbar;
      AppBarLayout ablAskAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAskAppbar == null) {
        break missingId;
      }

      id = R.id.backBTN;
      LinearLayout backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.frameLayoutNavigatorContainer;
      FrameLayout frameLayoutNavigatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNavigatorContainer == null) {
        break missingId;
      }

      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nextBTN;
      LinearLayout nextBTN = ViewBindings.findChildViewById(rootView, id);
      if (nextBTN == null) {
        break missingId;
      }

      id = R.id.progressViewAsk;
      RelativeLayout progressViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (progressViewAsk == null) {
        break missingId;
      }

      // The root cast comes after the first nine lookups, so a root that is not a RelativeLayout
      // is reported as a ClassCastException only once those children have been found.
      RelativeLayout rlActivityAsk = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached once all twelve lookups have succeeded; rootView is cast again for the private
      // root field.
      return new ActivityAskBinding((RelativeLayout) rootView, ablAskAppbar, backBTN,
          frameLayoutNavigatorContainer, indicator1, indicator2, indicator3, line1, nextBTN,
          progressViewAsk, rlActivityAsk, toolbar, txtNext, viewFlipper);
    }
    // getResourceName gives the full package:type/entry name, so a missing viewFlipper yields a
    // message ending in id/viewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
