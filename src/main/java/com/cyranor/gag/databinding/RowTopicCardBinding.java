/*
 * Binds the row_topic_card layout, whose root is a CardView stored both as rootView and as
 * cardviewTopic, along with one ImageView and three TextViews found by id. Both inflate overloads
 * inflate the layout, attach it only if asked, and hand it to bind. bind looks up the four
 * children in a fixed order and throws with the first missing id's resource name; otherwise it
 * returns a binding whose fields do not change afterwards.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowTopicCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a nested one: bind casts rootView and stores it here too.
   */
  @NonNull
  public final CardView cardviewTopic;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMoreButton;

  private RowTopicCardBinding(@NonNull CardView rootView, @NonNull CardView cardviewTopic,
      @NonNull ImageView ivTopic, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMoreButton) {
    this.rootView = rootView;
    this.cardviewTopic = cardviewTopic;
    this.ivTopic = ivTopic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvViewMoreButton = tvViewMoreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopicCardBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a non-CardView root throws ClassCastException before any child
    // is searched for.
    CardView cardviewTopic = (CardView) rootView;

    int id;
    missingId: {
      // Checked first; if ivTopic and tvTitle were both absent, the message would name ivTopic.
      id = R.id.ivTopic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMoreButton;
      TextView tvViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreButton == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field passed here is non-null.
      return new RowTopicCardBinding((CardView) rootView, cardviewTopic, ivTopic, tvDesc, tvTitle,
          tvViewMoreButton);
    }
    // id still holds the lookup that broke out, which is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
