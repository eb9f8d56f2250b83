/*
 * Gives typed access to the row_bibilen_expert_topic layout. inflate builds the view tree and
 * hands it to bind, which casts the ConstraintLayout root, then looks up four required children in
 * a fixed order and builds the binding only when all are present. A missing child ends binding
 * with a NullPointerException naming the first absent id.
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

public final class RowBibilenExpertTopicBinding implements ViewBinding {
  /**
   * Same instance as constraintRootBibilenExpertTopic; getRoot returns it.
   */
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
   * Typed as plain View, so its id can sit on any view class.
   */
  @NonNull
  public final View viewBorder;

  private RowBibilenExpertTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRootBibilenExpertTopic,
      @NonNull LinearLayout linearLayout2, @NonNull TextView txtTopicIcon,
      @NonNull TextView txtTopicName, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.constraintRootBibilenExpertTopic = constraintRootBibilenExpertTopic;
    this.linearLayout2 = linearLayout2;
    this.txtTopicIcon = txtTopicIcon;
    this.txtTopicName = txtTopicName;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBibilenExpertTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; without a parent the root's layout_ attributes get no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBibilenExpertTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    View root = inflater.inflate(R.layout.row_bibilen_expert_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBibilenExpertTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Cast first inside the block; a root of another type throws ClassCastException before any
      // child lookup and never reaches the missing-view message.
      ConstraintLayout constraintRootBibilenExpertTopic = (ConstraintLayout) rootView;

      // findChildViewById searches only below the root, which is why the root above is cast rather
      // than looked up.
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

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new RowBibilenExpertTopicBinding((ConstraintLayout) rootView,
          constraintRootBibilenExpertTopic, linearLayout2, txtTopicIcon, txtTopicName, viewBorder);
    }
    // Example: if txtTopicName is absent, id holds R.id.txtTopicName, the viewBorder check never
    // runs, and the message ends with id/txtTopicName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
