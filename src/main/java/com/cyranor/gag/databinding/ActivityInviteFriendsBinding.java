/*
 * Binds activity_invite_friends, giving typed access to an app bar, a toolbar and a RecyclerView
 * under a LinearLayout root. The inflate overloads build the tree and hand it to bind. bind checks
 * the three children in order and throws a NullPointerException naming the first absent one, so a
 * returned binding always holds every view.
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

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvInvitesFriends;

  @NonNull
  public final Toolbar tbInvitesFriends;

  /**
   * Private, so a binding can only be created by bind after all three lookups returned non-null.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView rvInvitesFriends,
      @NonNull Toolbar tbInvitesFriends) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvInvitesFriends = rvInvitesFriends;
    this.tbInvitesFriends = tbInvitesFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the inflated view; the optional addView
    // attaches it afterwards. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so a break carries the failing id to the error
      // message. For example, if only rv_invites_friends is absent, the message names
      // rv_invites_friends.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv_invites_friends;
      RecyclerView rvInvitesFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitesFriends == null) {
        break missingId;
      }

      id = R.id.tb_invites_friends;
      Toolbar tbInvitesFriends = ViewBindings.findChildViewById(rootView, id);
      if (tbInvitesFriends == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the layout is a
      // different type.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, appbar, rvInvitesFriends,
          tbInvitesFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
