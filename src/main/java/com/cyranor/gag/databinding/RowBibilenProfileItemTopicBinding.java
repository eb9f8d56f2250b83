/*
 * Binds the row_bibilen_profile_item_topic layout: a ConstraintLayout root holding a LinearLayout
 * and two TextViews. Its fields and lookup order match the grey expert-topic row, except that it
 * has no border view, so bind checks three children instead of four. The root is kept both as the
 * private root and as the public constraintRootBibilenExpertTopic field. bind throws
 * NullPointerException naming the first absent child id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowBibilenProfileItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRootBibilenExpertTopic;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtTopicIcon;

  @NonNull
  public final TextView txtTopicName;

  /**
   * Reachable only from bind, so every field is set to a view that was found.
   */
  private RowBibilenProfileItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRootBibilenExpertTopic,
      @NonNull LinearLayout linearLayout2, @NonNull TextView txtTopicIcon,
      @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.constraintRootBibilenExpertTopic = constraintRootBibilenExpertTopic;
    this.linearLayout2 = linearLayout2;
    this.txtTopicIcon = txtTopicIcon;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBibilenProfileItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBibilenProfileItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens by hand below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.row_bibilen_profile_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBibilenProfileItemTopicBinding bind(@NonNull View rootView) {
    // The cast needs no lookup because the root is the ConstraintLayout field. A root of another
    // type throws ClassCastException here.
    ConstraintLayout constraintRootBibilenExpertTopic = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still set to that child's id. For example, if
    // txtTopicIcon is missing, linearLayout2 was found, the message names txtTopicIcon, and
    // txtTopicName is never checked.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txtTopicIcon;
      TextView txtTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicIcon == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      return new RowBibilenProfileItemTopicBinding((ConstraintLayout) rootView,
          constraintRootBibilenExpertTopic, linearLayout2, txtTopicIcon, txtTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
