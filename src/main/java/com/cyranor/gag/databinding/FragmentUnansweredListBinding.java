/*
 * Wraps the fragment_unanswered_list layout, a FrameLayout with no child views exposed, so the
 * binding carries only the root. The inflate overloads delegate to bind, which checks the root for
 * null and then casts it.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class FragmentUnansweredListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUnansweredListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnansweredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnansweredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unanswered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnansweredListBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout succeeds in Java, so without this check bind would return a
    // binding whose root is null. A non-null root of another type instead fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentUnansweredListBinding((FrameLayout) rootView);
  }
}
