/*
 * Binds the row_change_topic layout, a RelativeLayout root with one required TextView, to a typed
 * binding. inflate adds the root to a parent only when asked, then hands it to bind, which looks
 * up txt_change_topic_title and either returns the binding or throws.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowChangeTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtChangeTopicTitle;

  private RowChangeTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtChangeTopicTitle) {
    this.rootView = rootView;
    this.txtChangeTopicTitle = txtChangeTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChangeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChangeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_change_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChangeTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing title throws NullPointerException naming this id. A root that is not a
      // RelativeLayout throws ClassCastException only after the title is found, at the cast below.
      id = R.id.txt_change_topic_title;
      TextView txtChangeTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTopicTitle == null) {
        break missingId;
      }

      return new RowChangeTopicBinding((RelativeLayout) rootView, txtChangeTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
