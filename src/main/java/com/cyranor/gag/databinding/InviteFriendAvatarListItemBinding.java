/*
 * Binds the invite_friend_avatar_list_item layout. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up the circular avatar image and the invited-friend label and
 * keeps them, with the RelativeLayout root, in final fields. A binding therefore always holds both
 * views, and callers do no repeated lookups.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InviteFriendAvatarListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAskSettAvatar;

  @NonNull
  public final TextView tvInvitedFriend;

  private InviteFriendAvatarListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAskSettAvatar, @NonNull TextView tvInvitedFriend) {
    this.rootView = rootView;
    this.civAskSettAvatar = civAskSettAvatar;
    this.tvInvitedFriend = tvInvitedFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendAvatarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendAvatarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead. A non-null
    // parent still supplies layout params for the root. attachToParent set to true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.invite_friend_avatar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendAvatarListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. The
    // avatar is checked first, so if both views are absent the message names civ_ask_sett_avatar.
    missingId: {
      id = R.id.civ_ask_sett_avatar;
      CircleImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.tv_invited_friend;
      TextView tvInvitedFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedFriend == null) {
        break missingId;
      }

      return new InviteFriendAvatarListItemBinding((RelativeLayout) rootView, civAskSettAvatar,
          tvInvitedFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
