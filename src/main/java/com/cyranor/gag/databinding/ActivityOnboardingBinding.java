/*
 * Wraps the activity_onboarding layout, whose root is exposed as a plain View and has no child
 * views bound by ID. The inflate overloads still route through bind, which only checks the root.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityOnboardingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard. Any View type is
    // accepted, because nothing is cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOnboardingBinding(rootView);
  }
}
