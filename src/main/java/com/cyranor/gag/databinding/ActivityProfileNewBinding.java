/*
 * Binds the views of the activity_profile_new layout to typed final fields: a LinearLayout root,
 * an app bar with a collapsing toolbar, two image views and a title area. inflate creates the tree
 * from R.layout.activity_profile_new and passes its root to bind. bind looks up the eight required
 * ids in a fixed order and calls the private constructor only after all eight are found. On the
 * first null lookup it throws with that id's resource name, so a returned binding never has a null
 * field.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * linearlayoutTitle is a separate LinearLayout found under the root; it is not the same object as
 * rootView.
 */
public final class ActivityProfileNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout framelayoutTitle;

  @NonNull
  public final ImageView imageviewPlaceholder;

  @NonNull
  public final LinearLayout linearlayoutTitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfileNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView avatar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout framelayoutTitle, @NonNull ImageView imageviewPlaceholder,
      @NonNull LinearLayout linearlayoutTitle, @NonNull TextView textviewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.collapsing = collapsing;
    this.framelayoutTitle = framelayoutTitle;
    this.imageviewPlaceholder = imageviewPlaceholder;
    this.linearlayoutTitle = linearlayoutTitle;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's root is returned rather than parent;
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_profile_new, parent, false);
    // Attaching by hand here requires a non-null parent; a null parent with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast, not looked up, so it throws ClassCastException if rootView is not a
   * LinearLayout, and a NullPointerException naming the first absent id otherwise.
   */
  @NonNull
  public static ActivityProfileNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view; if R.id.avatar
    // is absent, appbar was found and the message names avatar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.framelayout_title;
      FrameLayout framelayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageview_placeholder;
      ImageView imageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.linearlayout_title;
      LinearLayout linearlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // This is the last check; passing it means all eight views exist and the return below is
      // reached.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProfileNewBinding((LinearLayout) rootView, appbar, avatar, collapsing,
          framelayoutTitle, imageviewPlaceholder, linearlayoutTitle, textviewTitle, toolbar);
    }
    // Resolves the failed id to its package:type/entry name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
