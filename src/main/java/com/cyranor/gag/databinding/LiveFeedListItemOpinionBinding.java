/*
 * Holds typed references to the widgets of the live_feed_list_item_opinion layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and defer to bind.
 * LiveFeedListItemBinding.bind also calls bind directly on its live_feed_opinion_root view, so
 * that view must be a LinearLayout with these children.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LiveFeedListItemOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentBubbleOpinion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout opinionImageContainerLL;

  @NonNull
  public final EllipsizingTextView tvOpinionDescription;

  @NonNull
  public final EmojiconTextView tvOpinionTitle;

  private LiveFeedListItemOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentBubbleOpinion, @NonNull LinearLayout llContent,
      @NonNull LinearLayout opinionImageContainerLL,
      @NonNull EllipsizingTextView tvOpinionDescription, @NonNull EmojiconTextView tvOpinionTitle) {
    this.rootView = rootView;
    this.ivCommentBubbleOpinion = ivCommentBubbleOpinion;
    this.llContent = llContent;
    this.opinionImageContainerLL = opinionImageContainerLL;
    this.tvOpinionDescription = tvOpinionDescription;
    this.tvOpinionTitle = tvOpinionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedListItemOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedListItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_feed_list_item_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedListItemOpinionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are missing the first one here is named
      // in the exception.
      id = R.id.iv_comment_bubble_opinion;
      ImageView ivCommentBubbleOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBubbleOpinion == null) {
        break missingId;
      }

      // llContent is the root itself, reached by cast because the search covers only descendants,
      // so it is the same view getRoot returns. A root of another class throws ClassCastException
      // here, after the first lookup has already passed.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.opinionImageContainerLL;
      LinearLayout opinionImageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (opinionImageContainerLL == null) {
        break missingId;
      }

      id = R.id.tv_opinion_description;
      EllipsizingTextView tvOpinionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionDescription == null) {
        break missingId;
      }

      id = R.id.tv_opinion_title;
      EmojiconTextView tvOpinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionTitle == null) {
        break missingId;
      }

      return new LiveFeedListItemOpinionBinding((LinearLayout) rootView, ivCommentBubbleOpinion,
          llContent, opinionImageContainerLL, tvOpinionDescription, tvOpinionTitle);
    }
    // For example, a missing tv_opinion_title produces a message ending in id/tv_opinion_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
