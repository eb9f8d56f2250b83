/*
 * Wraps the fragment_youtube layout, a CoordinatorLayout root that contains a YouTubePlayerView.
 * mainContent and rootView are the same CoordinatorLayout, and only youtube_view is found by id.
 * If youtube_view is absent, bind throws a NullPointerException carrying that id's resource name.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class FragmentYoutubeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root into it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private FragmentYoutubeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root without attaching it; addView below attaches
    // it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // The root is cast because findChildViewById looks only below it. A non-CoordinatorLayout
      // root throws ClassCastException here, before youtube_view is searched for.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      return new FragmentYoutubeBinding((CoordinatorLayout) rootView, mainContent, youtubeView);
    }
    // youtube_view is the only lookup that can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
