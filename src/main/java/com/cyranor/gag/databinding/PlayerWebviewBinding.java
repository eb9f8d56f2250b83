/*
 * Binds the player_webview layout: a LinearLayout root with one required PlayerView child from the
 * Dailymotion player SDK, found by ID player_webview. inflate always ends in bind, which throws if
 * that child is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dailymotion.player.android.sdk.PlayerView;
import com.cyranor.gag.R;

public final class PlayerWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView playerWebview;

  /**
   * Only bind calls this, after the null check on playerWebview.
   */
  private PlayerWebviewBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerWebview) {
    this.rootView = rootView;
    this.playerWebview = playerWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is left to addView so that bind receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.player_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_webview;
      PlayerView playerWebview = ViewBindings.findChildViewById(rootView, id);
      if (playerWebview == null) {
        break missingId;
      }

      return new PlayerWebviewBinding((LinearLayout) rootView, playerWebview);
    }
    // With a single lookup, id here is always the ID of player_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
