/*
 * Holds typed references to the views of the live_feed_list_item_replay_header layout, so callers
 * use final fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its top view to bind. bind finds each required child in a fixed order, then either calls
 * the private constructor or throws an exception naming the first id it could not find. The top
 * view is kept privately and returned by getRoot, and it is also exposed as rlUser, so those two
 * always refer to one object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveFeedListItemReplayHeaderBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the layout; it is private, so callers reach it only through getRoot,
   * which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivLiveFeedReplyAvatar;

  @NonNull
  public final ImageView ivLiveFeedReplyMore;

  @NonNull
  public final LinearLayout llCquestionAvatar;

  @NonNull
  public final LinearLayout llReplyDropdown;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvLiveFeedReplyDate;

  @NonNull
  public final TextView tvLiveFeedReplyTagButton;

  @NonNull
  public final TextView tvLiveFeedReplyUsername;

  @NonNull
  public final TextView tvLiveFeedReplyUsertype;

  /**
   * Private, so every instance comes through bind after each argument has been checked for null;
   * it only stores the references, so the fields and the live hierarchy share the same view
   * objects.
   */
  private LiveFeedListItemReplayHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivLiveFeedReplyAvatar, @NonNull ImageView ivLiveFeedReplyMore,
      @NonNull LinearLayout llCquestionAvatar, @NonNull LinearLayout llReplyDropdown,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvLiveFeedReplyDate,
      @NonNull TextView tvLiveFeedReplyTagButton, @NonNull TextView tvLiveFeedReplyUsername,
      @NonNull TextView tvLiveFeedReplyUsertype) {
    this.rootView = rootView;
    this.ivLiveFeedReplyAvatar = ivLiveFeedReplyAvatar;
    this.ivLiveFeedReplyMore = ivLiveFeedReplyMore;
    this.llCquestionAvatar = llCquestionAvatar;
    this.llReplyDropdown = llReplyDropdown;
    this.rlUser = rlUser;
    this.tvLiveFeedReplyDate = tvLiveFeedReplyDate;
    this.tvLiveFeedReplyTagButton = tvLiveFeedReplyTagButton;
    this.tvLiveFeedReplyUsername = tvLiveFeedReplyUsername;
    this.tvLiveFeedReplyUsertype = tvLiveFeedReplyUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedListItemReplayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedListItemReplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate would otherwise return the parent instead of
    // this layout's top view, which bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.live_feed_list_item_replay_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedListItemReplayHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_live_feed_reply_avatar;
      CircleImageView ivLiveFeedReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFeedReplyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_feed_reply_more;
      ImageView ivLiveFeedReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFeedReplyMore == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_avatar;
      LinearLayout llCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply_dropdown;
      LinearLayout llReplyDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llReplyDropdown == null) {
        break missingId;
      }

      // rlUser is not looked up by id but is the root itself, cast, so a root that is not a
      // RelativeLayout ends in a ClassCastException rather than the missing-view message.
      RelativeLayout rlUser = (RelativeLayout) rootView;

      id = R.id.tv_live_feed_reply_date;
      TextView tvLiveFeedReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedReplyDate == null) {
        break missingId;
      }

      id = R.id.tv_live_feed_reply_tagButton;
      TextView tvLiveFeedReplyTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedReplyTagButton == null) {
        break missingId;
      }

      id = R.id.tv_live_feed_reply_username;
      TextView tvLiveFeedReplyUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedReplyUsername == null) {
        break missingId;
      }

      id = R.id.tv_live_feed_reply_usertype;
      TextView tvLiveFeedReplyUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFeedReplyUsertype == null) {
        break missingId;
      }

      return new LiveFeedListItemReplayHeaderBinding((RelativeLayout) rootView,
          ivLiveFeedReplyAvatar, ivLiveFeedReplyMore, llCquestionAvatar, llReplyDropdown, rlUser,
          tvLiveFeedReplyDate, tvLiveFeedReplyTagButton, tvLiveFeedReplyUsername,
          tvLiveFeedReplyUsertype);
    }
    // Maps the id left in place by the break to its full resource name; for example, if only the
    // date view is absent, the message ends in id/tv_live_feed_reply_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
