/*
 * Binds the layout_bibilen_page_header layout, a ConstraintLayout header. It holds an all-opinions
 * button, an icon, a card wrapping an expertise spinner, two RecyclerViews, a Timdicator and three
 * TextViews. Both inflate overloads build the tree and pass it to bind. bind resolves the ten
 * children in a fixed order and throws on the first missing one. A constructed binding thus never
 * carries a null field, and callers can attach adapters to the lists and the spinner straight
 * away.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.card.MaterialCardView;
import com.dradevan.timdicator.Timdicator;

public final class LayoutBibilenPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllExpertOpinions;

  @NonNull
  public final ImageView imgBibilenIcon;

  /**
   * Holds a MaterialCardView, separate from the AppCompatSpinner kept in spinnerExpertise.
   */
  @NonNull
  public final MaterialCardView materialSpinner;

  /**
   * One of two RecyclerViews in the header; rvBibilenOpinionsList is the other, and each is found
   * by its own id.
   */
  @NonNull
  public final RecyclerView recyclerExpertTopics;

  @NonNull
  public final RecyclerView rvBibilenOpinionsList;

  @NonNull
  public final AppCompatSpinner spinnerExpertise;

  /**
   * Typed as the Timdicator view class. The lookup in bind casts to it, so a differently typed
   * view with this id fails there.
   */
  @NonNull
  public final Timdicator timdicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHeaderText;

  @NonNull
  public final TextView titleText;

  private LayoutBibilenPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllExpertOpinions, @NonNull ImageView imgBibilenIcon,
      @NonNull MaterialCardView materialSpinner, @NonNull RecyclerView recyclerExpertTopics,
      @NonNull RecyclerView rvBibilenOpinionsList, @NonNull AppCompatSpinner spinnerExpertise,
      @NonNull Timdicator timdicator, @NonNull TextView title, @NonNull TextView titleHeaderText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnAllExpertOpinions = btnAllExpertOpinions;
    this.imgBibilenIcon = imgBibilenIcon;
    this.materialSpinner = materialSpinner;
    this.recyclerExpertTopics = recyclerExpertTopics;
    this.rvBibilenOpinionsList = rvBibilenOpinionsList;
    this.spinnerExpertise = spinnerExpertise;
    this.timdicator = timdicator;
    this.title = title;
    this.titleHeaderText = titleHeaderText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBibilenPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBibilenPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bibilen_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBibilenPageHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves the first absent id in it. For example,
    // with spinnerExpertise and titleText both missing, the message names spinnerExpertise,
    // because it is checked earlier.
    missingId: {
      id = R.id.btnAllExpertOpinions;
      Button btnAllExpertOpinions = ViewBindings.findChildViewById(rootView, id);
      if (btnAllExpertOpinions == null) {
        break missingId;
      }

      id = R.id.imgBibilenIcon;
      ImageView imgBibilenIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBibilenIcon == null) {
        break missingId;
      }

      id = R.id.materialSpinner;
      MaterialCardView materialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (materialSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerExpertTopics;
      RecyclerView recyclerExpertTopics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpertTopics == null) {
        break missingId;
      }

      id = R.id.rvBibilenOpinionsList;
      RecyclerView rvBibilenOpinionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvBibilenOpinionsList == null) {
        break missingId;
      }

      id = R.id.spinnerExpertise;
      // The generic lookup casts to AppCompatSpinner through the assignment. A view with this id
      // of another class throws ClassCastException rather than reaching the missing-id path.
      AppCompatSpinner spinnerExpertise = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpertise == null) {
        break missingId;
      }

      id = R.id.timdicator;
      Timdicator timdicator = ViewBindings.findChildViewById(rootView, id);
      if (timdicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHeaderText;
      TextView titleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated header is not a ConstraintLayout.
      return new LayoutBibilenPageHeaderBinding((ConstraintLayout) rootView, btnAllExpertOpinions,
          imgBibilenIcon, materialSpinner, recyclerExpertTopics, rvBibilenOpinionsList,
          spinnerExpertise, timdicator, title, titleHeaderText, titleText);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the exception names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
