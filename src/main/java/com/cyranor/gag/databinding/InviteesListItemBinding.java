/*
 * Binds one invitee row from the invitees_list_item layout. The row holds an invite label, an
 * avatar, a username and an xper line, a section title with its RelativeLayout wrapper, a divider
 * and two layout groups. Both inflate overloads end in bind. bind resolves each child by id in a
 * fixed order and stops at the first missing one, so a constructed binding never holds a null
 * field. The root serves both as getRoot's result and as rlListItemContainer.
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

public final class InviteesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bAskSettInvite;

  @NonNull
  public final CircleImageView civAskSettAvatar;

  @NonNull
  public final RelativeLayout llFlistMore;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final RelativeLayout rlFollowersTitleSection;

  /**
   * Set to the root object itself, not to a separate child, so it and getRoot always refer to the
   * same view.
   */
  @NonNull
  public final RelativeLayout rlListItemContainer;

  @NonNull
  public final TextView tvAsksettUsername;

  @NonNull
  public final TextView tvAsksettXper;

  @NonNull
  public final TextView tvFlistTitleSection;

  @NonNull
  public final View vFlistDivider;

  private InviteesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bAskSettInvite, @NonNull CircleImageView civAskSettAvatar,
      @NonNull RelativeLayout llFlistMore, @NonNull LinearLayout llMiddle,
      @NonNull RelativeLayout rlFollowersTitleSection,
      @NonNull RelativeLayout rlListItemContainer, @NonNull TextView tvAsksettUsername,
      @NonNull TextView tvAsksettXper, @NonNull TextView tvFlistTitleSection,
      @NonNull View vFlistDivider) {
    this.rootView = rootView;
    this.bAskSettInvite = bAskSettInvite;
    this.civAskSettAvatar = civAskSettAvatar;
    this.llFlistMore = llFlistMore;
    this.llMiddle = llMiddle;
    this.rlFollowersTitleSection = rlFollowersTitleSection;
    this.rlListItemContainer = rlListItemContainer;
    this.tvAsksettUsername = tvAsksettUsername;
    this.tvAsksettXper = tvAsksettXper;
    this.tvFlistTitleSection = tvFlistTitleSection;
    this.vFlistDivider = vFlistDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps only the layout params it can build for itself; the caller
    // must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below, never inside the inflater. If
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.invitees_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteesListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, and each one first stores its id. When a break leaves the block,
    // id names the first absent view. For example, with both ll_middle and tv_asksett_xper
    // missing, the message names ll_middle, because it is checked earlier.
    missingId: {
      id = R.id.b_ask_sett_invite;
      TextView bAskSettInvite = ViewBindings.findChildViewById(rootView, id);
      if (bAskSettInvite == null) {
        break missingId;
      }

      id = R.id.civ_ask_sett_avatar;
      CircleImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.ll_flist_more;
      // The result is assigned to a RelativeLayout, so the generic lookup casts to that type. A
      // view with this id of another class throws ClassCastException rather than the missing-view
      // exception.
      RelativeLayout llFlistMore = ViewBindings.findChildViewById(rootView, id);
      if (llFlistMore == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rl_followers_title_section;
      RelativeLayout rlFollowersTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowersTitleSection == null) {
        break missingId;
      }

      // The container is the root cast directly, not searched for, so it needs no id check and
      // cannot cause the missing-view exception. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlListItemContainer = (RelativeLayout) rootView;

      id = R.id.tv_asksett_username;
      TextView tvAsksettUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAsksettUsername == null) {
        break missingId;
      }

      id = R.id.tv_asksett_xper;
      TextView tvAsksettXper = ViewBindings.findChildViewById(rootView, id);
      if (tvAsksettXper == null) {
        break missingId;
      }

      id = R.id.tv_flist_title_section;
      TextView tvFlistTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFlistTitleSection == null) {
        break missingId;
      }

      id = R.id.v_flist_divider;
      View vFlistDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFlistDivider == null) {
        break missingId;
      }

      return new InviteesListItemBinding((RelativeLayout) rootView, bAskSettInvite,
          civAskSettAvatar, llFlistMore, llMiddle, rlFollowersTitleSection, rlListItemContainer,
          tvAsksettUsername, tvAsksettXper, tvFlistTitleSection, vFlistDivider);
    }
    // getResourceName returns the full package:type/entry name of the id left by the break, which
    // makes the message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
