/*
 * Binds a LinearLayout-rooted layout holding two text views and exposes them as final fields. The
 * inflate overloads and bind share one path: inflate produces the root, and bind looks up the two
 * views by id. bind either returns a binding with both views set or throws, naming the first id it
 * could not find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvUpdateDescription;

  private CompleteQuestionUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdateDate, @NonNull TextView tvUpdateDescription) {
    this.rootView = rootView;
    this.tvUpdateDate = tvUpdateDate;
    this.tvUpdateDescription = tvUpdateDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_question_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and each one sets id before it searches. If tv_update_date is
    // present and tv_update_description is missing, the break leaves id on the description's id,
    // and the exception below names that view.
    missingId: {
      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_update_description;
      TextView tvUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDescription == null) {
        break missingId;
      }

      return new CompleteQuestionUpdatesBinding((LinearLayout) rootView, tvUpdateDate,
          tvUpdateDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
