/*
 * Gives typed access to the views of the activity_conversation layout: the message list and its
 * empty-state views, the entry row with its text field and send button, an avatar, a count text, a
 * progress container, and the app bar with toolbar. inflate builds the layout and routes it
 * through bind, which can also wrap a tree inflated elsewhere. bind resolves thirteen child IDs in
 * a fixed order and takes one field straight from the root. It returns only when every lookup
 * succeeds and otherwise throws, naming the first missing view.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablConversationAppbar;

  /**
   * Typed as plain View, so any kind of view carrying the ID satisfies the lookup.
   */
  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final CircleImageView civSenderAvatar;

  @NonNull
  public final RelativeLayout clFollowersMaincontent;

  @NonNull
  public final EditText etWriteMessage;

  @NonNull
  public final ImageButton ivSendMessage;

  @NonNull
  public final LinearLayout llMessagesEmpty;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAddMessage;

  @NonNull
  public final RecyclerView rvConversationList;

  @NonNull
  public final Toolbar tConversationToolbar;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessagesEmptyText;

  @NonNull
  public final TextView tvMessagesEmptyTitle;

  private ActivityConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablConversationAppbar, @NonNull View bottomContainerShadow,
      @NonNull CircleImageView civSenderAvatar, @NonNull RelativeLayout clFollowersMaincontent,
      @NonNull EditText etWriteMessage, @NonNull ImageButton ivSendMessage,
      @NonNull LinearLayout llMessagesEmpty, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlAddMessage, @NonNull RecyclerView rvConversationList,
      @NonNull Toolbar tConversationToolbar, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMessagesEmptyText, @NonNull TextView tvMessagesEmptyTitle) {
    this.rootView = rootView;
    this.ablConversationAppbar = ablConversationAppbar;
    this.bottomContainerShadow = bottomContainerShadow;
    this.civSenderAvatar = civSenderAvatar;
    this.clFollowersMaincontent = clFollowersMaincontent;
    this.etWriteMessage = etWriteMessage;
    this.ivSendMessage = ivSendMessage;
    this.llMessagesEmpty = llMessagesEmpty;
    this.progressView = progressView;
    this.rlAddMessage = rlAddMessage;
    this.rvConversationList = rvConversationList;
    this.tConversationToolbar = tConversationToolbar;
    this.tvMessageCount = tvMessageCount;
    this.tvMessagesEmptyText = tvMessagesEmptyText;
    this.tvMessagesEmptyTitle = tvMessagesEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root LayoutParams for that parent; addView
    // below attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is how the error path after the
    // block knows which view was absent.
    int id;
    missingId: {
      id = R.id.abl_conversation_appbar;
      AppBarLayout ablConversationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablConversationAppbar == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.civ_sender_avatar;
      // The typed assignment checks for CircleImageView, so a plain ImageView with this ID would
      // throw ClassCastException rather than be reported missing.
      CircleImageView civSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSenderAvatar == null) {
        break missingId;
      }

      // Not a lookup: this field is the root cast to RelativeLayout, the same object getRoot
      // returns. It cannot fail as missing, and id keeps the avatar's ID until the next step
      // overwrites it.
      RelativeLayout clFollowersMaincontent = (RelativeLayout) rootView;

      id = R.id.et_write_message;
      EditText etWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (etWriteMessage == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageButton ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_messages_empty;
      LinearLayout llMessagesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llMessagesEmpty == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_add_message;
      RelativeLayout rlAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMessage == null) {
        break missingId;
      }

      id = R.id.rv_conversation_list;
      RecyclerView rvConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rvConversationList == null) {
        break missingId;
      }

      id = R.id.t_conversation_toolbar;
      Toolbar tConversationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tConversationToolbar == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_messages_empty_text;
      TextView tvMessagesEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_messages_empty_title;
      TextView tvMessagesEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesEmptyTitle == null) {
        break missingId;
      }

      // The root was already cast at the earlier step, so a root that is not a RelativeLayout
      // fails there before any later lookups run.
      return new ActivityConversationBinding((RelativeLayout) rootView, ablConversationAppbar,
          bottomContainerShadow, civSenderAvatar, clFollowersMaincontent, etWriteMessage,
          ivSendMessage, llMessagesEmpty, progressView, rlAddMessage, rvConversationList,
          tConversationToolbar, tvMessageCount, tvMessagesEmptyText, tvMessagesEmptyTitle);
    }
    // Example: if only tv_messages_empty_title is absent, all twelve earlier lookups succeed, id
    // ends as R.id.tv_messages_empty_title, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
