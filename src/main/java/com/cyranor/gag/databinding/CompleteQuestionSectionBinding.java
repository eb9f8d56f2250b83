/*
 * Binds the complete_question_section layout: a RelativeLayout root holding a background
 * RelativeLayout, a Spinner and a TextView. Instances come from inflate or bind. bind finds the
 * three children in a fixed order and either builds the binding with all of them or throws, so no
 * field is ever null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Only the reference is held; the shown code sets no adapter or selection listener, so whoever
   * uses the binding must supply them.
   */
  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final TextView tvCquestionSeccionName;

  private CompleteQuestionSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackground, @NonNull Spinner sortSpinner,
      @NonNull TextView tvCquestionSeccionName) {
    this.rootView = rootView;
    this.rlBackground = rlBackground;
    this.sortSpinner = sortSpinner;
    this.tvCquestionSeccionName = tvCquestionSeccionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the returned view is the section root, not the
    // parent, and a null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.complete_question_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // rl_background is looked up among the root's descendants, so it is a separate view from the
      // root that getRoot returns.
      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_seccion_name;
      TextView tvCquestionSeccionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionSeccionName == null) {
        break missingId;
      }

      return new CompleteQuestionSectionBinding((RelativeLayout) rootView, rlBackground, sortSpinner,
          tvCquestionSeccionName);
    }
    // For a missing sortSpinner, the message ends with ":id/sortSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
