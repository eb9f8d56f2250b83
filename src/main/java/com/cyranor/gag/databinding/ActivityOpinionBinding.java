/*
 * Wraps the activity_opinion layout, exposing its app bar, toolbar, list, input row and shadows as
 * typed fields. Inflating goes through bind, which resolves views by ID in a fixed order and
 * throws at the first absent one. The constraintEditorArea field is itself a
 * ViewEditorWritingSectionBinding built from an included sub-layout. rlContent is the root view
 * itself rather than a looked-up child, so the RelativeLayout root is reachable through both
 * getRoot and that field.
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
import com.cyranor.gag.util.customview.CustomNestedScrollView2;
import com.cyranor.gag.util.customview.UserHeaderView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablOpinionAppbar;

  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final CircleImageView civAskSettAvatar;

  /**
   * Holds a nested binding instead of a raw view, so callers reach the editor section's own views
   * through it.
   */
  @NonNull
  public final ViewEditorWritingSectionBinding constraintEditorArea;

  /**
   * The project's own scroll view and header view types are resolved by ID like platform widgets.
   */
  @NonNull
  public final CustomNestedScrollView2 customNestedScroll;

  @NonNull
  public final EditText etWriteOpinion;

  @NonNull
  public final ImageButton ivSend;

  @NonNull
  public final LinearLayout llOpinionOptions;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAddOpinion;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final Toolbar tOpinionToolbar;

  @NonNull
  public final View topContainerShadow;

  @NonNull
  public final TextView tvCharsCount;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private; bind is the only caller and passes only non-null values, so every field is set once
   * and never null.
   */
  private ActivityOpinionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablOpinionAppbar, @NonNull View bottomContainerShadow,
      @NonNull CircleImageView civAskSettAvatar,
      @NonNull ViewEditorWritingSectionBinding constraintEditorArea,
      @NonNull CustomNestedScrollView2 customNestedScroll, @NonNull EditText etWriteOpinion,
      @NonNull ImageButton ivSend, @NonNull LinearLayout llOpinionOptions,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout rlAddOpinion,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvQuestionList,
      @NonNull Toolbar tOpinionToolbar, @NonNull View topContainerShadow,
      @NonNull TextView tvCharsCount, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.ablOpinionAppbar = ablOpinionAppbar;
    this.bottomContainerShadow = bottomContainerShadow;
    this.civAskSettAvatar = civAskSettAvatar;
    this.constraintEditorArea = constraintEditorArea;
    this.customNestedScroll = customNestedScroll;
    this.etWriteOpinion = etWriteOpinion;
    this.ivSend = ivSend;
    this.llOpinionOptions = llOpinionOptions;
    this.progressView = progressView;
    this.rlAddOpinion = rlAddOpinion;
    this.rlContent = rlContent;
    this.rvQuestionList = rvQuestionList;
    this.tOpinionToolbar = tOpinionToolbar;
    this.topContainerShadow = topContainerShadow;
    this.tvCharsCount = tvCharsCount;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params, while attachToRoot stays false so the
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error path; the return inside is reached
    // only when every required view exists.
    missingId: {
      id = R.id.abl_opinion_appbar;
      AppBarLayout ablOpinionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablOpinionAppbar == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.civ_ask_sett_avatar;
      CircleImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.constraintEditorArea;
      // Finds the root of the included editor-section layout; a null result is reported under
      // R.id.constraintEditorArea before the nested binding is attempted.
      View constraintEditorArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintEditorArea == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups, so it resolves its
      // own views from the included root.
      ViewEditorWritingSectionBinding binding_constraintEditorArea = ViewEditorWritingSectionBinding.bind(constraintEditorArea);

      id = R.id.customNestedScroll;
      CustomNestedScrollView2 customNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (customNestedScroll == null) {
        break missingId;
      }

      id = R.id.etWriteOpinion;
      EditText etWriteOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOpinion == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageButton ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_opinion_options;
      LinearLayout llOpinionOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOpinionOptions == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_add_opinion;
      RelativeLayout rlAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOpinion == null) {
        break missingId;
      }

      // rlContent is taken from the root itself because findChildViewById skips the view it
      // searches from; the cast assumes the layout's root is a RelativeLayout, and id is not
      // updated because nothing here can come back null.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.t_opinion_toolbar;
      Toolbar tOpinionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tOpinionToolbar == null) {
        break missingId;
      }

      id = R.id.top_container_shadow;
      View topContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (topContainerShadow == null) {
        break missingId;
      }

      id = R.id.tv_chars_count;
      TextView tvCharsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharsCount == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; rootView appears twice, once
      // as the root and once as rlContent.
      return new ActivityOpinionBinding((RelativeLayout) rootView, ablOpinionAppbar,
          bottomContainerShadow, civAskSettAvatar, binding_constraintEditorArea, customNestedScroll,
          etWriteOpinion, ivSend, llOpinionOptions, progressView, rlAddOpinion, rlContent,
          rvQuestionList, tOpinionToolbar, topContainerShadow, tvCharsCount, userHeaderView);
    }
    // id names the view whose lookup failed last, which is the first missing one in lookup order,
    // and getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
