/*
 * Wraps the gag_loading_progress layout, whose only view is a GifImageView that is both the root
 * and animatedGifLoading. No child lookup happens, so bind fails only on a null root or a root of
 * another type.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

import pl.droidsonroids.gif.GifImageView;

public final class GagLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  /**
   * The same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final GifImageView animatedGifLoading;

  private GagLoadingProgressBinding(@NonNull GifImageView rootView,
      @NonNull GifImageView animatedGifLoading) {
    this.rootView = rootView;
    this.animatedGifLoading = animatedGifLoading;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GagLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GagLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gag_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GagLoadingProgressBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GifImageView throws ClassCastException here.
    GifImageView animatedGifLoading = (GifImageView) rootView;

    return new GagLoadingProgressBinding((GifImageView) rootView, animatedGifLoading);
  }
}
