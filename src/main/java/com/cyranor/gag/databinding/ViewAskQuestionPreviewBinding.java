/*
 * Binds a layout whose root is itself the question RecyclerView, so no child lookups are needed.
 * Both fields refer to the same object, and bind only checks for null and casts.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class ViewAskQuestionPreviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvQuestionList;

  private ViewAskQuestionPreviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvQuestionList) {
    this.rootView = rootView;
    this.rvQuestionList = rvQuestionList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ask_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskQuestionPreviewBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" when given null; the @NonNull annotation alone does not
    // stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RecyclerView rvQuestionList = (RecyclerView) rootView;

    return new ViewAskQuestionPreviewBinding((RecyclerView) rootView, rvQuestionList);
  }
}
