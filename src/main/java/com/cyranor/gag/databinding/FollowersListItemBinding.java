/*
 * Holds typed references to the views of the followers_list_item layout so callers do not look
 * them up again. inflate creates the layout and passes its root to bind. bind looks up thirteen
 * child views by id in a fixed order. It builds the binding only when all of them are found;
 * otherwise it throws and names the first id it could not find. Each reference is final and set
 * once in the private constructor, so a binding exists only when every view was present.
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

public final class FollowersListItemBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civFlistAvatar;

  @NonNull
  public final ImageView ivFlistAddContact;

  @NonNull
  public final ImageView ivFlistMore;

  @NonNull
  public final LinearLayout llFlistAddContact;

  @NonNull
  public final LinearLayout llFlistMore;

  @NonNull
  public final LinearLayout llFlistPendingCancel;

  @NonNull
  public final LinearLayout llFlistPendingContent;

  @NonNull
  public final LinearLayout llFlistPendingOk;

  @NonNull
  public final RelativeLayout rlFollowersTitleSection;

  @NonNull
  public final RelativeLayout rlFollowersTitleSectionBody;

  @NonNull
  public final TextView tvFlistTitleSection;

  @NonNull
  public final TextView tvFlistUsername;

  @NonNull
  public final TextView tvFlistXper;

  private FollowersListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civFlistAvatar, @NonNull ImageView ivFlistAddContact,
      @NonNull ImageView ivFlistMore, @NonNull LinearLayout llFlistAddContact,
      @NonNull LinearLayout llFlistMore, @NonNull LinearLayout llFlistPendingCancel,
      @NonNull LinearLayout llFlistPendingContent, @NonNull LinearLayout llFlistPendingOk,
      @NonNull RelativeLayout rlFollowersTitleSection,
      @NonNull RelativeLayout rlFollowersTitleSectionBody, @NonNull TextView tvFlistTitleSection,
      @NonNull TextView tvFlistUsername, @NonNull TextView tvFlistXper) {
    this.rootView = rootView;
    this.civFlistAvatar = civFlistAvatar;
    this.ivFlistAddContact = ivFlistAddContact;
    this.ivFlistMore = ivFlistMore;
    this.llFlistAddContact = llFlistAddContact;
    this.llFlistMore = llFlistMore;
    this.llFlistPendingCancel = llFlistPendingCancel;
    this.llFlistPendingContent = llFlistPendingContent;
    this.llFlistPendingOk = llFlistPendingOk;
    this.rlFollowersTitleSection = rlFollowersTitleSection;
    this.rlFollowersTitleSectionBody = rlFollowersTitleSectionBody;
    this.tvFlistTitleSection = tvFlistTitleSection;
    this.tvFlistUsername = tvFlistUsername;
    this.tvFlistXper = tvFlistXper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params that suit it, but always with false for
    // attaching, so inflate returns the layout root itself rather than the parent; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.followers_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root; a view of another class makes the final
   * cast throw ClassCastException.
   */
  @NonNull
  public static FollowersListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still set to the lookup that failed, skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.civ_flist_avatar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id.
      CircleImageView civFlistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFlistAvatar == null) {
        break missingId;
      }

      id = R.id.iv_flist_add_contact;
      ImageView ivFlistAddContact = ViewBindings.findChildViewById(rootView, id);
      if (ivFlistAddContact == null) {
        break missingId;
      }

      id = R.id.iv_flist_more;
      ImageView ivFlistMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFlistMore == null) {
        break missingId;
      }

      id = R.id.ll_flist_add_contact;
      LinearLayout llFlistAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llFlistAddContact == null) {
        break missingId;
      }

      id = R.id.ll_flist_more;
      LinearLayout llFlistMore = ViewBindings.findChildViewById(rootView, id);
      if (llFlistMore == null) {
        break missingId;
      }

      id = R.id.ll_flist_pending_cancel;
      LinearLayout llFlistPendingCancel = ViewBindings.findChildViewById(rootView, id);
      if (llFlistPendingCancel == null) {
        break missingId;
      }

      id = R.id.ll_flist_pending_content;
      LinearLayout llFlistPendingContent = ViewBindings.findChildViewById(rootView, id);
      if (llFlistPendingContent == null) {
        break missingId;
      }

      id = R.id.ll_flist_pending_ok;
      LinearLayout llFlistPendingOk = ViewBindings.findChildViewById(rootView, id);
      if (llFlistPendingOk == null) {
        break missingId;
      }

      id = R.id.rl_followers_title_section;
      RelativeLayout rlFollowersTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowersTitleSection == null) {
        break missingId;
      }

      id = R.id.rl_followers_title_section_body;
      RelativeLayout rlFollowersTitleSectionBody = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowersTitleSectionBody == null) {
        break missingId;
      }

      id = R.id.tv_flist_title_section;
      TextView tvFlistTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFlistTitleSection == null) {
        break missingId;
      }

      id = R.id.tv_flist_username;
      TextView tvFlistUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvFlistUsername == null) {
        break missingId;
      }

      id = R.id.tv_flist_xper;
      TextView tvFlistXper = ViewBindings.findChildViewById(rootView, id);
      if (tvFlistXper == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FollowersListItemBinding((RelativeLayout) rootView, civFlistAvatar,
          ivFlistAddContact, ivFlistMore, llFlistAddContact, llFlistMore, llFlistPendingCancel,
          llFlistPendingContent, llFlistPendingOk, rlFollowersTitleSection,
          rlFollowersTitleSectionBody, tvFlistTitleSection, tvFlistUsername, tvFlistXper);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if the first
    // four lookups succeed and ll_flist_more returns null, id holds R.id.ll_flist_more and the
    // message names that entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
