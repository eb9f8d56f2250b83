/*
 * Binds the ask-settings layout, a ConstraintLayout root holding one RecyclerView. inflate creates
 * the tree and calls bind, which casts the root to fill askSettings and finds rv_ask_settings by
 * ID. If that child is absent, bind throws a NullPointerException with the ID's name.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewAskQuestionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: holds the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout askSettings;

  @NonNull
  public final RecyclerView rvAskSettings;

  private ViewAskQuestionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout askSettings, @NonNull RecyclerView rvAskSettings) {
    this.rootView = rootView;
    this.askSettings = askSettings;
    this.rvAskSettings = rvAskSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskQuestionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskQuestionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done separately, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ask_question_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskQuestionSettingsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // Runs before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when rv_ask_settings exists.
      ConstraintLayout askSettings = (ConstraintLayout) rootView;

      id = R.id.rv_ask_settings;
      RecyclerView rvAskSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvAskSettings == null) {
        break missingId;
      }

      return new ViewAskQuestionSettingsBinding((ConstraintLayout) rootView, askSettings,
          rvAskSettings);
    }
    // With a single lookup in the block, id can only be R.id.rv_ask_settings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
