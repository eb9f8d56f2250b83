/*
 * Binds the dialog_change_topic layout, a RelativeLayout root holding one required RecyclerView.
 * inflate creates the tree, and bind finds the RecyclerView or throws if it is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogChangeTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.recyclerview_moderate_topics; the binding only locates it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewModerateTopics;

  private DialogChangeTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewModerateTopics) {
    this.rootView = rootView;
    this.recyclerviewModerateTopics = recyclerviewModerateTopics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_topic, parent, false);
    // parent must be non-null for this branch; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means recyclerview_moderate_topics was missing,
    // and id holds that ID.
    missingId: {
      id = R.id.recyclerview_moderate_topics;
      RecyclerView recyclerviewModerateTopics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewModerateTopics == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a RelativeLayout.
      return new DialogChangeTopicBinding((RelativeLayout) rootView, recyclerviewModerateTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
