/*
 * Binds the views of the ask_setting_invite_header layout: a RelativeLayout root and five children
 * found by id. inflate builds the tree and bind fills one final field per view, throwing on the
 * first id it cannot find. The root doubles as rlAskInviteContainer, so that field and getRoot
 * return the same object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class AskSettingInviteHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText actvInvite;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llInvitePeople;

  @NonNull
  public final RelativeLayout rlAskInviteContainer;

  @NonNull
  public final RelativeLayout rlQuestContent;

  @NonNull
  public final TextView tvQuestTitle;

  private AskSettingInviteHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actvInvite, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llInvitePeople, @NonNull RelativeLayout rlAskInviteContainer,
      @NonNull RelativeLayout rlQuestContent, @NonNull TextView tvQuestTitle) {
    this.rootView = rootView;
    this.actvInvite = actvInvite;
    this.ivSearch = ivSearch;
    this.llInvitePeople = llInvitePeople;
    this.rlAskInviteContainer = rlAskInviteContainer;
    this.rlQuestContent = rlQuestContent;
    this.tvQuestTitle = tvQuestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskSettingInviteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand when asked. attachToParent true with a
   * null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static AskSettingInviteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_setting_invite_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AskSettingInviteHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = R.id.actv_invite;
      EditText actvInvite = ViewBindings.findChildViewById(rootView, id);
      if (actvInvite == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llInvitePeople;
      LinearLayout llInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (llInvitePeople == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById skips the root itself
      // and would not find the root's own id. This throws ClassCastException if the root is not a
      // RelativeLayout, after the first three lookups have succeeded.
      RelativeLayout rlAskInviteContainer = (RelativeLayout) rootView;

      id = R.id.rl_quest_content;
      RelativeLayout rlQuestContent = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestContent == null) {
        break missingId;
      }

      id = R.id.tvQuestTitle;
      TextView tvQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTitle == null) {
        break missingId;
      }

      // rootView and rlAskInviteContainer are the same reference, passed twice.
      return new AskSettingInviteHeaderBinding((RelativeLayout) rootView, actvInvite, ivSearch,
          llInvitePeople, rlAskInviteContainer, rlQuestContent, tvQuestTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, it is R.id.iv_search when actv_invite was found but iv_search was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
