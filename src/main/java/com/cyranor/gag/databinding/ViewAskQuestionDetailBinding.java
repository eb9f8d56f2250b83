/*
 * Binds the question-detail layout: a RelativeLayout root with an AI-support checkbox and label,
 * gallery and poll-menu icons, a progress container, a bottom bar, and a poll list RecyclerView
 * with its holder. inflate creates the tree and delegates to bind. bind looks up eleven children
 * by ID in a fixed order and stops at the first miss with a NullPointerException naming that ID.
 * The constructor is reachable only from bind, so a returned binding never has a null field.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewAskQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxAiSupport;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivPollMenu;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlPollList;

  @NonNull
  public final RecyclerView rvPollList;

  /**
   * Typed as RelativeLayout, unlike rvPollList; the view with ID rv_poll_menu must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvPollMenu;

  @NonNull
  public final TextView tvAiSupport;

  @NonNull
  public final TextView tvCreateAPoll;

  private ViewAskQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxAiSupport, @NonNull ImageView ivGallery,
      @NonNull ImageView ivPollMenu, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlGallery,
      @NonNull RelativeLayout rlPollList, @NonNull RecyclerView rvPollList,
      @NonNull RelativeLayout rvPollMenu, @NonNull TextView tvAiSupport,
      @NonNull TextView tvCreateAPoll) {
    this.rootView = rootView;
    this.checkBoxAiSupport = checkBoxAiSupport;
    this.ivGallery = ivGallery;
    this.ivPollMenu = ivPollMenu;
    this.progressView = progressView;
    this.rlBottom = rlBottom;
    this.rlGallery = rlGallery;
    this.rlPollList = rlPollList;
    this.rvPollList = rvPollList;
    this.rvPollMenu = rvPollMenu;
    this.tvAiSupport = tvAiSupport;
    this.tvCreateAPoll = tvCreateAPoll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done separately so bind gets the new
    // root rather than the parent, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ask_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskQuestionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported when several are missing: with both
    // iv_gallery and tvAiSupport absent, the break happens at iv_gallery, so only that name
    // reaches the message.
    missingId: {
      id = R.id.checkBoxAiSupport;
      CheckBox checkBoxAiSupport = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAiSupport == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_poll_menu;
      ImageView ivPollMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivPollMenu == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_gallery;
      RelativeLayout rlGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rl_poll_list;
      RelativeLayout rlPollList = ViewBindings.findChildViewById(rootView, id);
      if (rlPollList == null) {
        break missingId;
      }

      id = R.id.rv_poll_list;
      RecyclerView rvPollList = ViewBindings.findChildViewById(rootView, id);
      if (rvPollList == null) {
        break missingId;
      }

      id = R.id.rv_poll_menu;
      RelativeLayout rvPollMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvPollMenu == null) {
        break missingId;
      }

      id = R.id.tvAiSupport;
      TextView tvAiSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSupport == null) {
        break missingId;
      }

      id = R.id.tvCreateAPoll;
      TextView tvCreateAPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAPoll == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups; a root that is not a RelativeLayout
      // but contains every child still fails at this cast with ClassCastException.
      return new ViewAskQuestionDetailBinding((RelativeLayout) rootView, checkBoxAiSupport,
          ivGallery, ivPollMenu, progressView, rlBottom, rlGallery, rlPollList, rvPollList,
          rvPollMenu, tvAiSupport, tvCreateAPoll);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null; getResourceName
    // turns it into a readable name such as package:id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
