/*
 * Binds the messages_bibilen_row layout: a RelativeLayout row holding image, text and layout
 * views, plus two untyped views. Both inflate overloads create the row and defer to bind. bind
 * looks up nineteen children by id in field order and throws on the first one missing, naming it.
 * Only after every lookup succeeds does the private constructor store the references, so a bound
 * instance never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessagesBibilenRowBinding implements ViewBinding {
  /**
   * Top RelativeLayout; no public field refers to it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civFlistAvatar;

  /**
   * Declared as the androidx ConstraintLayout, so the view under image_container must be that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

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
  public final LinearLayout nameContainer;

  @NonNull
  public final RelativeLayout rlFollowersTitleSection;

  @NonNull
  public final RelativeLayout rlFollowersTitleSectionBody;

  @NonNull
  public final TextView tvBibilenJobTitle;

  @NonNull
  public final TextView tvFlistTitleSection;

  @NonNull
  public final TextView tvFlistUsername;

  @NonNull
  public final TextView tvFlistXper;

  @NonNull
  public final TextView txtUnread;

  /**
   * Typed as plain View, so any view class under view_online satisfies bind; only its absence is
   * checked, and the same holds for viewOnlineBg below.
   */
  @NonNull
  public final View viewOnline;

  @NonNull
  public final View viewOnlineBg;

  /**
   * Private; stores the twenty references unchanged, so each field is the same object as the
   * matching view in the inflated row.
   */
  private MessagesBibilenRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civFlistAvatar, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView ivFlistAddContact, @NonNull ImageView ivFlistMore,
      @NonNull LinearLayout llFlistAddContact, @NonNull LinearLayout llFlistMore,
      @NonNull LinearLayout llFlistPendingCancel, @NonNull LinearLayout llFlistPendingContent,
      @NonNull LinearLayout llFlistPendingOk, @NonNull LinearLayout nameContainer,
      @NonNull RelativeLayout rlFollowersTitleSection,
      @NonNull RelativeLayout rlFollowersTitleSectionBody, @NonNull TextView tvBibilenJobTitle,
      @NonNull TextView tvFlistTitleSection, @NonNull TextView tvFlistUsername,
      @NonNull TextView tvFlistXper, @NonNull TextView txtUnread, @NonNull View viewOnline,
      @NonNull View viewOnlineBg) {
    this.rootView = rootView;
    this.civFlistAvatar = civFlistAvatar;
    this.imageContainer = imageContainer;
    this.ivFlistAddContact = ivFlistAddContact;
    this.ivFlistMore = ivFlistMore;
    this.llFlistAddContact = llFlistAddContact;
    this.llFlistMore = llFlistMore;
    this.llFlistPendingCancel = llFlistPendingCancel;
    this.llFlistPendingContent = llFlistPendingContent;
    this.llFlistPendingOk = llFlistPendingOk;
    this.nameContainer = nameContainer;
    this.rlFollowersTitleSection = rlFollowersTitleSection;
    this.rlFollowersTitleSectionBody = rlFollowersTitleSectionBody;
    this.tvBibilenJobTitle = tvBibilenJobTitle;
    this.tvFlistTitleSection = tvFlistTitleSection;
    this.tvFlistUsername = tvFlistUsername;
    this.tvFlistXper = tvFlistXper;
    this.txtUnread = txtUnread;
    this.viewOnline = viewOnline;
    this.viewOnlineBg = viewOnlineBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesBibilenRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesBibilenRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's own RelativeLayout, which bind casts;
    // passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.messages_bibilen_row, parent, false);
    // Requires a non-null parent when true; the row is appended with addView after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesBibilenRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nineteen lookups follow in field order, and a row missing several ids reports only the
    // earliest; for example, with both txt_unread and view_online missing, the message names
    // txt_unread.
    missingId: {
      id = R.id.civ_flist_avatar;
      CircleImageView civFlistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFlistAvatar == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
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

      id = R.id.tv_bibilen_jobTitle;
      TextView tvBibilenJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBibilenJobTitle == null) {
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

      id = R.id.txt_unread;
      TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtUnread == null) {
        break missingId;
      }

      // Last two lookups; a failure here means all seventeen earlier views were found.
      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.view_online_bg;
      View viewOnlineBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineBg == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the root is cast to RelativeLayout here,
      // so a root of another type throws ClassCastException only after the lookups pass.
      return new MessagesBibilenRowBinding((RelativeLayout) rootView, civFlistAvatar,
          imageContainer, ivFlistAddContact, ivFlistMore, llFlistAddContact, llFlistMore,
          llFlistPendingCancel, llFlistPendingContent, llFlistPendingOk, nameContainer,
          rlFollowersTitleSection, rlFollowersTitleSectionBody, tvBibilenJobTitle,
          tvFlistTitleSection, tvFlistUsername, tvFlistXper, txtUnread, viewOnline, viewOnlineBg);
    }
    // Looks up the resource name for the id left by the break, so the message shows the prefix
    // followed by a package:id/name string rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
