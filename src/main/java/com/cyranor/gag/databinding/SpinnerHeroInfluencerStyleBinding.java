/*
 * Wraps the spinner_hero_influencer_style layout, whose root is itself an EllipsizingTextView, so
 * bind looks up no children and only casts the root. inflate creates the view unattached, adds it
 * to parent if asked, and then binds it. spinnerText and getRoot give the same object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

public final class SpinnerHeroInfluencerStyleBinding implements ViewBinding {
  @NonNull
  private final EllipsizingTextView rootView;

  @NonNull
  public final EllipsizingTextView spinnerText;

  private SpinnerHeroInfluencerStyleBinding(@NonNull final EllipsizingTextView rootView,
      @NonNull final EllipsizingTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public EllipsizingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHeroInfluencerStyleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHeroInfluencerStyleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_hero_influencer_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHeroInfluencerStyleBinding bind(@NonNull final View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EllipsizingTextView spinnerText = (EllipsizingTextView) rootView;

    return new SpinnerHeroInfluencerStyleBinding((EllipsizingTextView) rootView, spinnerText);
  }
}
