/*
 * Holds the six required child views of the dialog_badge layout under a RelativeLayout root: one
 * LinearLayout, one FrameLayout, two ImageViews and two TextViews. Construction goes inflate, then
 * bind, then the private constructor. bind can also be used alone on a tree inflated elsewhere, as
 * long as the tree contains all six IDs. The fields are final and set once, so if a view is later
 * replaced in the tree, the field still points to the old one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout badgebgLL;

  /**
   * closeFL and closeIV are found independently; the lookup does not check that one contains the
   * other.
   */
  @NonNull
  public final FrameLayout closeFL;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView detailTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView titleTV;

  private DialogBadgeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout badgebgLL,
      @NonNull FrameLayout closeFL, @NonNull ImageView closeIV, @NonNull TextView detailTV,
      @NonNull ImageView imageIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.badgebgLL = badgebgLL;
    this.closeFL = closeFL;
    this.closeIV = closeIV;
    this.detailTV = detailTV;
    this.imageIV = imageIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so this call returns the layout root, which bind needs; true here would
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order. If closeIV and titleTV were both missing, the break would
    // come at closeIV, so only that ID is reported.
    missingId: {
      id = R.id.badgebgLL;
      LinearLayout badgebgLL = ViewBindings.findChildViewById(rootView, id);
      if (badgebgLL == null) {
        break missingId;
      }

      id = R.id.closeFL;
      FrameLayout closeFL = ViewBindings.findChildViewById(rootView, id);
      if (closeFL == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.detailTV;
      TextView detailTV = ViewBindings.findChildViewById(rootView, id);
      if (detailTV == null) {
        break missingId;
      }

      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogBadgeBinding((RelativeLayout) rootView, badgebgLL, closeFL, closeIV,
          detailTV, imageIV, titleTV);
    }
    // Turns the numeric ID into a readable name such as "com.cyranor.gag:id/closeFL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
