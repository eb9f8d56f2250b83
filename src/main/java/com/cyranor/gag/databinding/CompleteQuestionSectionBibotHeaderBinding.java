/*
 * Binds the complete_question_section_bibot_header layout, a ConstraintLayout root with two
 * required children: an ImageView ic_bibot and a TextView txtBibotTitle. inflate builds the view
 * and passes it to bind. bind throws a NullPointerException naming the first of the two ids it
 * cannot find, so a returned binding always holds both views.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionSectionBibotHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBibot;

  @NonNull
  public final TextView txtBibotTitle;

  private CompleteQuestionSectionBibotHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBibot, @NonNull TextView txtBibotTitle) {
    this.rootView = rootView;
    this.icBibot = icBibot;
    this.txtBibotTitle = txtBibotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionSectionBibotHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionSectionBibotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects; the
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_question_section_bibot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionSectionBibotHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // ic_bibot is checked before txtBibotTitle, so if both are absent the message names
      // ic_bibot.
      id = R.id.ic_bibot;
      ImageView icBibot = ViewBindings.findChildViewById(rootView, id);
      if (icBibot == null) {
        break missingId;
      }

      id = R.id.txtBibotTitle;
      TextView txtBibotTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBibotTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type shows up as
      // ClassCastException only once both children were found.
      return new CompleteQuestionSectionBibotHeaderBinding((ConstraintLayout) rootView, icBibot,
          txtBibotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
