/*
 * Wraps the complete_question_private layout, a LinearLayout root holding an icon and two text
 * views, and gives typed access to them. inflate builds the layout and passes it to bind, which
 * checks the three children and throws naming the first missing ID.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCquestionPrivateIcon;

  /**
   * Refers to the same object as rootView. It is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final TextView tvCquestionPrivateDescription;

  @NonNull
  public final TextView tvCquestionPrivateTitle;

  private CompleteQuestionPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCquestionPrivateIcon, @NonNull LinearLayout llPrivate,
      @NonNull TextView tvCquestionPrivateDescription, @NonNull TextView tvCquestionPrivateTitle) {
    this.rootView = rootView;
    this.ivCquestionPrivateIcon = ivCquestionPrivateIcon;
    this.llPrivate = llPrivate;
    this.tvCquestionPrivateDescription = tvCquestionPrivateDescription;
    this.tvCquestionPrivateTitle = tvCquestionPrivateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing false to the inflater keeps the
   * returned view the layout's own root.
   */
  @NonNull
  public static CompleteQuestionPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_question_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionPrivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cquestion_private_icon;
      ImageView ivCquestionPrivateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCquestionPrivateIcon == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for. findChildViewById looks only among the
      // root's descendants, so it would not match an ID carried by the root. This step cannot fail
      // the null check, only the cast.
      LinearLayout llPrivate = (LinearLayout) rootView;

      id = R.id.tv_cquestion_private_description;
      TextView tvCquestionPrivateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionPrivateDescription == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_private_title;
      TextView tvCquestionPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionPrivateTitle == null) {
        break missingId;
      }

      return new CompleteQuestionPrivateBinding((LinearLayout) rootView, ivCquestionPrivateIcon,
          llPrivate, tvCquestionPrivateDescription, tvCquestionPrivateTitle);
    }
    // id still holds the last ID tried, which is the first one not found. Since llPrivate is never
    // looked up, only the icon and the two text IDs can appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
