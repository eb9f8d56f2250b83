/*
 * Gives typed access to the row_ai_answer layout. Both inflate overloads build the view tree and
 * funnel into bind, which looks up each required child by id in a fixed order, stops at the first
 * one absent, and otherwise passes them all with the root to the private constructor. The root is
 * expected to be a ConstraintLayout and is stored twice, as rootView and as constraintRootAi. A
 * missing child aborts binding with a NullPointerException naming it, so a layout that drops or
 * renames an id fails on its first bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowAiAnswerBinding implements ViewBinding {
  /**
   * Same object as constraintRootAi; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnGoToAiProfile;

  @NonNull
  public final ConstraintLayout constraintRootAi;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final ImageView imgUserProfileBadge;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlAvatarContainer;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAiName;

  @NonNull
  public final TextView txtAiTitle;

  @NonNull
  public final TextView txtDaysBefore;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtJobTitle;

  /**
   * Reached only from bind after every lookup succeeded, so each final field refers to a view
   * inside this root.
   */
  private RowAiAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnGoToAiProfile, @NonNull ConstraintLayout constraintRootAi,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgUserProfile,
      @NonNull ImageView imgUserProfileBadge, @NonNull ImageView ivAi,
      @NonNull ImageView ivAiIcon, @NonNull ImageView ivMore, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout rlAvatarContainer, @NonNull TextView txtAge,
      @NonNull TextView txtAiName, @NonNull TextView txtAiTitle, @NonNull TextView txtDaysBefore,
      @NonNull TextView txtFollow, @NonNull TextView txtJobTitle) {
    this.rootView = rootView;
    this.btnGoToAiProfile = btnGoToAiProfile;
    this.constraintRootAi = constraintRootAi;
    this.frameLayout = frameLayout;
    this.imgUserProfile = imgUserProfile;
    this.imgUserProfileBadge = imgUserProfileBadge;
    this.ivAi = ivAi;
    this.ivAiIcon = ivAiIcon;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.rlAvatarContainer = rlAvatarContainer;
    this.txtAge = txtAge;
    this.txtAiName = txtAiName;
    this.txtAiTitle = txtAiTitle;
    this.txtDaysBefore = txtDaysBefore;
    this.txtFollow = txtFollow;
    this.txtJobTitle = txtJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a container later gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; addView does
    // the attaching and needs a non-null parent when attachToParent is true, and it runs before
    // bind, so a failing bind leaves the view already added.
    View root = inflater.inflate(R.layout.row_ai_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAiAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Views are checked in this order, so if frameLayout and txtAge were both missing the
    // exception would name frameLayout only.
    missingId: {
      id = R.id.btnGoToAiProfile;
      // findChildViewById has a generic return type, so a view with this id but of another class
      // fails here with ClassCastException rather than the missing-view error.
      CardView btnGoToAiProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAiProfile == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById only looks at the
      // root's children, so the root's own id would never be found that way.
      ConstraintLayout constraintRootAi = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.imgUserProfileBadge;
      ImageView imgUserProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileBadge == null) {
        break missingId;
      }

      id = R.id.ivAi;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivAiIcon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // The lookup depends on the XML id rl_avatar_container, not on the camelCase field name.
      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtAiName;
      TextView txtAiName = ViewBindings.findChildViewById(rootView, id);
      if (txtAiName == null) {
        break missingId;
      }

      id = R.id.txtAiTitle;
      TextView txtAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAiTitle == null) {
        break missingId;
      }

      id = R.id.txtDaysBefore;
      TextView txtDaysBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysBefore == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtJobTitle;
      TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null views.
      return new RowAiAnswerBinding((ConstraintLayout) rootView, btnGoToAiProfile,
          constraintRootAi, frameLayout, imgUserProfile, imgUserProfileBadge, ivAi, ivAiIcon,
          ivMore, llMore, rlAvatarContainer, txtAge, txtAiName, txtAiTitle, txtDaysBefore,
          txtFollow, txtJobTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // e.g. ending in id/txtFollow when txtFollow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
