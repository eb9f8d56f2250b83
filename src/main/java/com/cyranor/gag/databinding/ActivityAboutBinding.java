/*
 * Turns the about screen layout into an object holding typed, non-null references to its
 * CoordinatorLayout root and six child views. inflate builds the layout and passes the new root to
 * bind, and bind can also be called on a root the caller already has. bind finds each child by id
 * and only then calls the private constructor, so an instance never holds a missing view.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablAboutAppbar;

  @NonNull
  public final Button btGotoPlaystore;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar tAboutToolbar;

  @NonNull
  public final TextView tvAboutHelp;

  @NonNull
  public final TextView tvGooglePlay;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablAboutAppbar, @NonNull Button btGotoPlaystore,
      @NonNull ImageView ivLogo, @NonNull Toolbar tAboutToolbar, @NonNull TextView tvAboutHelp,
      @NonNull TextView tvGooglePlay) {
    this.rootView = rootView;
    this.ablAboutAppbar = ablAboutAppbar;
    this.btGotoPlaystore = btGotoPlaystore;
    this.ivLogo = ivLogo;
    this.tAboutToolbar = tAboutToolbar;
    this.tvAboutHelp = tvAboutHelp;
    this.tvGooglePlay = tvGooglePlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false: nothing supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root rather than the parent, which
    // bind needs. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If iv_logo is
    // absent, the two earlier lookups succeed and iv_logo is the one reported.
    missingId: {
      id = R.id.abl_about_appbar;
      AppBarLayout ablAboutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAboutAppbar == null) {
        break missingId;
      }

      id = R.id.bt_goto_playstore;
      Button btGotoPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (btGotoPlaystore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.t_about_toolbar;
      Toolbar tAboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tAboutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_help;
      TextView tvAboutHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHelp == null) {
        break missingId;
      }

      id = R.id.tv_google_play;
      TextView tvGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePlay == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, ablAboutAppbar,
          btGotoPlaystore, ivLogo, tAboutToolbar, tvAboutHelp, tvGooglePlay);
    }
    // Reached only by a break. The full resource name, ending in id/iv_logo in the example above,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
