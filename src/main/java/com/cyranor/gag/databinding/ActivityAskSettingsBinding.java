/*
 * Binds the activity_ask_settings layout, rooted at a LinearLayout, to its app bar, RecyclerView
 * and Toolbar. inflate builds the views from the layout resource and passes the root to bind,
 * which looks the three children up by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAskSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvAskSettings;

  @NonNull
  public final Toolbar tbAskSettings;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private ActivityAskSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView rvAskSettings,
      @NonNull Toolbar tbAskSettings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvAskSettings = rvAskSettings;
    this.tbAskSettings = tbAskSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, when requested,
    // is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID that was tried, skipping the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv_ask_settings;
      RecyclerView rvAskSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvAskSettings == null) {
        break missingId;
      }

      id = R.id.tb_ask_settings;
      Toolbar tbAskSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbAskSettings == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is used only for the private field, with no public
      // field naming it; the cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAskSettingsBinding((LinearLayout) rootView, appbar, rvAskSettings,
          tbAskSettings);
    }
    // Converts the numeric ID to its package:type/entry name, so a missing toolbar gives a message
    // ending in id/tb_ask_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
