/*
 * Binds the complete_question_section_no_sep layout, whose RelativeLayout root holds an ImageView
 * ic_mho_star, a RelativeLayout rl_background and a TextView tv_cquestion_seccion_name. It follows
 * the same inflate-then-bind path as the other section bindings. It throws on the first missing
 * child instead of returning a partial binding.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionSectionNoSepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Present only in this binding; CompleteQuestionSectionBinding has a Spinner instead, while
   * rl_background and tv_cquestion_seccion_name use the same R.id constants in both, so code that
   * only touches those two fields can be written the same way for either binding.
   */
  @NonNull
  public final ImageView icMhoStar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvCquestionSeccionName;

  private CompleteQuestionSectionNoSepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icMhoStar, @NonNull RelativeLayout rlBackground,
      @NonNull TextView tvCquestionSeccionName) {
    this.rootView = rootView;
    this.icMhoStar = icMhoStar;
    this.rlBackground = rlBackground;
    this.tvCquestionSeccionName = tvCquestionSeccionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionSectionNoSepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionSectionNoSepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent, and that root is attached only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.complete_question_section_no_sep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionSectionNoSepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is star, background, title; the first absent one in that order is the one
      // named by the exception.
      id = R.id.ic_mho_star;
      ImageView icMhoStar = ViewBindings.findChildViewById(rootView, id);
      if (icMhoStar == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_seccion_name;
      TextView tvCquestionSeccionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionSeccionName == null) {
        break missingId;
      }

      return new CompleteQuestionSectionNoSepBinding((RelativeLayout) rootView, icMhoStar,
          rlBackground, tvCquestionSeccionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
