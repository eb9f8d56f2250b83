/*
 * Wraps a view tree inflated from the complete_question_ecom_category layout, whose root must be a
 * LinearLayout, and keeps a direct reference to its single required TextView child. Both inflate
 * overloads end in bind, which can also be called on a view that already exists; it looks the
 * child up by id and either builds the binding or throws NullPointerException naming the missing
 * id.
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

public final class CompleteQuestionEcomCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionCategory;

  private CompleteQuestionEcomCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionCategory) {
    this.rootView = rootView;
    this.tvQuestionCategory = tvQuestionCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionEcomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionEcomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout parameters; attaching happens
    // below, and when attachToParent is true parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.complete_question_ecom_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionEcomCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tv_question_category;
      TextView tvQuestionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new CompleteQuestionEcomCategoryBinding((LinearLayout) rootView, tvQuestionCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
