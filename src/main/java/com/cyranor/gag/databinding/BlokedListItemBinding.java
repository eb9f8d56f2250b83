/*
 * Binds one row of a blocked-users list: a RelativeLayout root holding an avatar, an unblock area
 * with its label, a username and one more text view. Both inflate overloads build the row without
 * attaching it, add it to the parent only when asked, and pass it to bind. bind requires all five
 * child views and the RelativeLayout root, and throws naming the first view it cannot find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlokedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civBlistAvatar;

  /**
   * A LinearLayout wrapping the unblock label, exposed separately from tvBlistUnblock so callers
   * can reach both the container and its text.
   */
  @NonNull
  public final LinearLayout llBlistUnblock;

  @NonNull
  public final TextView tvBlistUnblock;

  @NonNull
  public final TextView tvBlistUsername;

  @NonNull
  public final TextView tvBlistXper;

  private BlokedListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civBlistAvatar, @NonNull LinearLayout llBlistUnblock,
      @NonNull TextView tvBlistUnblock, @NonNull TextView tvBlistUsername,
      @NonNull TextView tvBlistXper) {
    this.rootView = rootView;
    this.civBlistAvatar = civBlistAvatar;
    this.llBlistUnblock = llBlistUnblock;
    this.tvBlistUnblock = tvBlistUnblock;
    this.tvBlistUsername = tvBlistUsername;
    this.tvBlistXper = tvBlistXper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlokedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlokedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflating without attaching still applies that parent's layout
    // params to the row's root.
    View root = inflater.inflate(R.layout.bloked_list_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlokedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: avatar, unblock container, unblock text, username, then xper
    // text. If only the username is absent, the three earlier finds succeed and id is
    // R.id.tv_blist_username at the break.
    missingId: {
      id = R.id.civ_blist_avatar;
      CircleImageView civBlistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civBlistAvatar == null) {
        break missingId;
      }

      id = R.id.ll_blist_unblock;
      LinearLayout llBlistUnblock = ViewBindings.findChildViewById(rootView, id);
      if (llBlistUnblock == null) {
        break missingId;
      }

      id = R.id.tv_blist_unblock;
      TextView tvBlistUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlistUnblock == null) {
        break missingId;
      }

      id = R.id.tv_blist_username;
      TextView tvBlistUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvBlistUsername == null) {
        break missingId;
      }

      id = R.id.tv_blist_xper;
      TextView tvBlistXper = ViewBindings.findChildViewById(rootView, id);
      if (tvBlistXper == null) {
        break missingId;
      }

      // The cast fixes the root type: a layout whose root is not a RelativeLayout fails here with
      // ClassCastException instead of a missing-view error.
      return new BlokedListItemBinding((RelativeLayout) rootView, civBlistAvatar, llBlistUnblock,
          tvBlistUnblock, tvBlistUsername, tvBlistXper);
    }
    // Reached only from a break, so id is the lookup that failed; getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
