/*
 * Binds a layout whose root is a LinearLayout that holds a button and a text view, and exposes
 * both as final fields. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing root straight to bind. bind looks up each required
 * child in turn and throws at the first one it cannot find, so a binding that is returned never
 * holds a null view.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bCquestionShowMore;

  @NonNull
  public final TextView tvCquestionShowCount;

  private CompleteQuestionShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button bCquestionShowMore, @NonNull TextView tvCquestionShowCount) {
    this.rootView = rootView;
    this.bCquestionShowMore = bCquestionShowMore;
    this.tvCquestionShowCount = tvCquestionShowCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters from that parent, but false is
    // passed and the view is added by hand afterwards. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.complete_question_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionShowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_cquestion_show_more;
      Button bCquestionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (bCquestionShowMore == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_show_count;
      TextView tvCquestionShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionShowCount == null) {
        break missingId;
      }

      return new CompleteQuestionShowMoreBinding((LinearLayout) rootView, bCquestionShowMore,
          tvCquestionShowCount);
    }
    // id still holds the lookup that failed, so the message names exactly that view, as a full
    // "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
