/*
 * Gives typed access to the row_ask_topic layout, whose root is a MaterialCardView. inflate builds
 * the tree and calls bind, which casts the root, looks up the cover image and the name text in
 * that order, and constructs the binding only when both are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowAskTopicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView askTopicsRowRootView;

  @NonNull
  public final CircleImageView imageViewAskTopicCover;

  @NonNull
  public final TextView textViewAskTopicName;

  private RowAskTopicBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView askTopicsRowRootView,
      @NonNull CircleImageView imageViewAskTopicCover, @NonNull TextView textViewAskTopicName) {
    this.rootView = rootView;
    this.askTopicsRowRootView = askTopicsRowRootView;
    this.imageViewAskTopicCover = imageViewAskTopicCover;
    this.textViewAskTopicName = textViewAskTopicName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAskTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAskTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; with attachToParent true it must be non-null, since
    // addView is called on it before bind runs.
    View root = inflater.inflate(R.layout.row_ask_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAskTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    MaterialCardView askTopicsRowRootView = (MaterialCardView) rootView;

    int id;
    // The root cast sits before this block, so a root that is not a MaterialCardView throws
    // ClassCastException before any child is checked.
    missingId: {
      id = R.id.imageViewAskTopicCover;
      CircleImageView imageViewAskTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAskTopicCover == null) {
        break missingId;
      }

      id = R.id.textViewAskTopicName;
      TextView textViewAskTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAskTopicName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new RowAskTopicBinding((MaterialCardView) rootView, askTopicsRowRootView,
          imageViewAskTopicCover, textViewAskTopicName);
    }
    // Example: without imageViewAskTopicCover, id still holds that id, the name lookup is never
    // tried, and the message ends with id/imageViewAskTopicCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
