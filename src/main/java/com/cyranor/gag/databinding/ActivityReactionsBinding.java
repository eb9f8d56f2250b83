/*
 * Gives typed access to the activity_reactions layout: a ConstraintLayout root with five required
 * children. Both inflate overloads build the tree and pass its root to bind. bind looks up each ID
 * in turn and either returns an instance holding all five views or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ActivityReactionsBinding implements ViewBinding {
  /**
   * No ID lookup fills this field. It is the view handed to bind, cast to ConstraintLayout when
   * the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRecyclerContent;

  @NonNull
  public final RelativeLayout progressViewActivity;

  @NonNull
  public final RecyclerView rvReactionOwnerList;

  @NonNull
  public final TextView tvDislikeText;

  /**
   * The field is typed as plain View, so a view of any class carrying this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDislikeDivider;

  private ActivityReactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRecyclerContent, @NonNull RelativeLayout progressViewActivity,
      @NonNull RecyclerView rvReactionOwnerList, @NonNull TextView tvDislikeText,
      @NonNull View viewDislikeDivider) {
    this.rootView = rootView;
    this.llRecyclerContent = llRecyclerContent;
    this.progressViewActivity = progressViewActivity;
    this.rvReactionOwnerList = rvReactionOwnerList;
    this.tvDislikeText = tvDislikeText;
    this.viewDislikeDivider = viewDislikeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root rather than parent, and parent
   * only supplies LayoutParams. attachToParent true with a null parent makes addView throw.
   */
  @NonNull
  public static ActivityReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactionsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // The lookups are checked in order. For example, if rv_reaction_owner_list is absent, the
    // break leaves id equal to R.id.rv_reaction_owner_list, and tvDislikeText and
    // viewDislikeDivider are never searched.
    missingId: {
      id = R.id.llRecyclerContent;
      LinearLayout llRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerContent == null) {
        break missingId;
      }

      id = R.id.progressViewActivity;
      RelativeLayout progressViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressViewActivity == null) {
        break missingId;
      }

      id = R.id.rv_reaction_owner_list;
      RecyclerView rvReactionOwnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionOwnerList == null) {
        break missingId;
      }

      id = R.id.tvDislikeText;
      TextView tvDislikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeText == null) {
        break missingId;
      }

      id = R.id.viewDislikeDivider;
      View viewDislikeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDislikeDivider == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // ConstraintLayout but contains every child fails here with ClassCastException.
      return new ActivityReactionsBinding((ConstraintLayout) rootView, llRecyclerContent,
          progressViewActivity, rvReactionOwnerList, tvDislikeText, viewDislikeDivider);
    }
    // getResourceName turns the int ID into its full resource name for the message, which tells a
    // maintainer which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
