/*
 * Binds the views of the row_bibilen_expert_topic_grey layout to typed, final, non-null fields, so
 * callers skip their own lookups. The one-argument inflate calls the three-argument one, which
 * builds the view tree and passes its root to bind. bind looks up the four required children by id
 * and either returns a binding holding all of them or throws NullPointerException naming the first
 * one it cannot find. The root ConstraintLayout is stored twice: as the private root returned by
 * getRoot and as the public constraintRootBibilenExpertTopic.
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

public final class RowBibilenExpertTopicGreyBinding implements ViewBinding {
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

  @NonNull
  public final View viewBorder;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, which is why
   * each field can be relied on as non-null.
   */
  private RowBibilenExpertTopicGreyBinding(@NonNull ConstraintLayout rootView,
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
  public static RowBibilenExpertTopicGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached, and the root's layout_* attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBibilenExpertTopicGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // instead of the inflated root, and bind needs the root. When attachToParent is true, parent
    // must be non-null because it is then used to add the view.
    View root = inflater.inflate(R.layout.row_bibilen_expert_topic_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBibilenExpertTopicGreyBinding bind(@NonNull View rootView) {
    // The root is itself the constraintRootBibilenExpertTopic view, so it needs no lookup. A root
    // of another type fails here with ClassCastException before any child is checked.
    ConstraintLayout constraintRootBibilenExpertTopic = (ConstraintLayout) rootView;

    // id always holds the last id looked up, so after a break it names the child that was missing.
    // The lookups run in field order, which decides which view is reported when several are
    // absent.
    int id;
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

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new RowBibilenExpertTopicGreyBinding((ConstraintLayout) rootView,
          constraintRootBibilenExpertTopic, linearLayout2, txtTopicIcon, txtTopicName, viewBorder);
    }
    // Only reached through a break. The full resource name goes into the message, for example
    // "com.cyranor.gag:id/viewBorder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
