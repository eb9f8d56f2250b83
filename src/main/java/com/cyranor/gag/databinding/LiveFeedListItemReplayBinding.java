/*
 * Holds typed references to the live_feed_list_item_replay layout: a LinearLayout root and one
 * description text view. The inflate overloads inflate that layout and pass the root to bind.
 * LiveFeedListItemBinding.bind also calls bind directly on its live_feed_replay_root view.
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

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

public final class LiveFeedListItemReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRecomendedAddOpinion;

  @NonNull
  public final EllipsizingTextView tvLiveFeedReplyDescription;

  private LiveFeedListItemReplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRecomendedAddOpinion,
      @NonNull EllipsizingTextView tvLiveFeedReplyDescription) {
    this.rootView = rootView;
    this.rlRecomendedAddOpinion = rlRecomendedAddOpinion;
    this.tvLiveFeedReplyDescription = tvLiveFeedReplyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedListItemReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedListItemReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_feed_list_item_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedListItemReplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this field and getRoot return the same view.
      // A root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout rlRecomendedAddOpinion = (LinearLayout) rootView;

      id = R.id.tv_live_feed_reply_description;
      // This is the only lookup, so whenever the exception below is thrown, the stored id is
      // tv_live_feed_reply_description.
      EllipsizingTextView tvLiveFeedReplyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedReplyDescription == null) {
        break missingId;
      }

      return new LiveFeedListItemReplayBinding((LinearLayout) rootView, rlRecomendedAddOpinion,
          tvLiveFeedReplyDescription);
    }
    // The message therefore always ends in id/tv_live_feed_reply_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
