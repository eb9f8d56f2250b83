/*
 * Exposes the views of the recomended_list_item_footer layout as non-null public fields: the
 * RelativeLayout root plus 12 views found under it. inflate produces the tree and calls bind,
 * which searches the ids in the same order as the fields. The root is cast twice, once as
 * rlRecomendedAddOpinion and once as the private rootView, so those two references are one object.
 * A single missing id stops bind with a NullPointerException, so no binding exists with unset
 * fields.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RecomendedListItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, unlike the three FrameLayout fields that follow; bind's generic
   * lookup casts the found view to this type.
   */
  @NonNull
  public final RelativeLayout flRecomendedBothAnswer;

  @NonNull
  public final FrameLayout flRecomendedGirlsAnswers;

  @NonNull
  public final FrameLayout flRecomendedGuysAnswers;

  @NonNull
  public final FrameLayout flRecomendedLock;

  /**
   * imgRecomendedLock and ivRecomendedLock are separate views with separate ids,
   * img_recomended_lock and iv_recomended_lock.
   */
  @NonNull
  public final ImageView imgRecomendedLock;

  @NonNull
  public final ImageView ivRecomendedLock;

  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  /**
   * Not a child: this is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRecomendedAddOpinion;

  @NonNull
  public final TextView tvRecomendedAddOpinion;

  @NonNull
  public final TextView tvRecomendedBothGirls;

  @NonNull
  public final TextView tvRecomendedBothGuys;

  @NonNull
  public final TextView tvRecomendedGirls;

  @NonNull
  public final TextView tvRecomendedGuys;

  private RecomendedListItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRecomendedBothAnswer,
      @NonNull FrameLayout flRecomendedGirlsAnswers,
      @NonNull FrameLayout flRecomendedGuysAnswers, @NonNull FrameLayout flRecomendedLock,
      @NonNull ImageView imgRecomendedLock, @NonNull ImageView ivRecomendedLock,
      @NonNull LinearLayout llRecomendedAddOpinion,
      @NonNull RelativeLayout rlRecomendedAddOpinion, @NonNull TextView tvRecomendedAddOpinion,
      @NonNull TextView tvRecomendedBothGirls, @NonNull TextView tvRecomendedBothGuys,
      @NonNull TextView tvRecomendedGirls, @NonNull TextView tvRecomendedGuys) {
    this.rootView = rootView;
    this.flRecomendedBothAnswer = flRecomendedBothAnswer;
    this.flRecomendedGirlsAnswers = flRecomendedGirlsAnswers;
    this.flRecomendedGuysAnswers = flRecomendedGuysAnswers;
    this.flRecomendedLock = flRecomendedLock;
    this.imgRecomendedLock = imgRecomendedLock;
    this.ivRecomendedLock = ivRecomendedLock;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.rlRecomendedAddOpinion = rlRecomendedAddOpinion;
    this.tvRecomendedAddOpinion = tvRecomendedAddOpinion;
    this.tvRecomendedBothGirls = tvRecomendedBothGirls;
    this.tvRecomendedBothGuys = tvRecomendedBothGuys;
    this.tvRecomendedGirls = tvRecomendedGirls;
    this.tvRecomendedGuys = tvRecomendedGuys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomendedListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendedListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false whatever attachToParent is, so parent only supplies layout
    // params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recomended_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomendedListItemFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each search, so the break exits with the id of the view just found
    // missing. For example, if fl_recomended_lock is absent, id is R.id.fl_recomended_lock and the
    // eight later lookups never run.
    missingId: {
      id = R.id.fl_recomended_both_answer;
      RelativeLayout flRecomendedBothAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flRecomendedBothAnswer == null) {
        break missingId;
      }

      id = R.id.fl_recomended_girls_answers;
      FrameLayout flRecomendedGirlsAnswers = ViewBindings.findChildViewById(rootView, id);
      if (flRecomendedGirlsAnswers == null) {
        break missingId;
      }

      id = R.id.fl_recomended_guys_answers;
      FrameLayout flRecomendedGuysAnswers = ViewBindings.findChildViewById(rootView, id);
      if (flRecomendedGuysAnswers == null) {
        break missingId;
      }

      id = R.id.fl_recomended_lock;
      FrameLayout flRecomendedLock = ViewBindings.findChildViewById(rootView, id);
      if (flRecomendedLock == null) {
        break missingId;
      }

      id = R.id.img_recomended_lock;
      ImageView imgRecomendedLock = ViewBindings.findChildViewById(rootView, id);
      if (imgRecomendedLock == null) {
        break missingId;
      }

      id = R.id.iv_recomended_lock;
      ImageView ivRecomendedLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedLock == null) {
        break missingId;
      }

      // The list item binding also looks up this id; each search is confined to its own rootView,
      // so the two bindings do not share the view.
      id = R.id.ll_recomended_add_opinion;
      LinearLayout llRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAddOpinion == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a root that is not a RelativeLayout throws
      // ClassCastException only after the first seven lookups succeed, and before
      // tv_recomended_add_opinion is checked.
      RelativeLayout rlRecomendedAddOpinion = (RelativeLayout) rootView;

      id = R.id.tv_recomended_add_opinion;
      TextView tvRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.tv_recomended_both_girls;
      TextView tvRecomendedBothGirls = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedBothGirls == null) {
        break missingId;
      }

      id = R.id.tv_recomended_both_guys;
      TextView tvRecomendedBothGuys = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedBothGuys == null) {
        break missingId;
      }

      id = R.id.tv_recomended_girls;
      TextView tvRecomendedGirls = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedGirls == null) {
        break missingId;
      }

      id = R.id.tv_recomended_guys;
      TextView tvRecomendedGuys = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedGuys == null) {
        break missingId;
      }

      // Both rootView and rlRecomendedAddOpinion receive the root, so changes made through either
      // field affect the same view.
      return new RecomendedListItemFooterBinding((RelativeLayout) rootView, flRecomendedBothAnswer,
          flRecomendedGirlsAnswers, flRecomendedGuysAnswers, flRecomendedLock, imgRecomendedLock,
          ivRecomendedLock, llRecomendedAddOpinion, rlRecomendedAddOpinion, tvRecomendedAddOpinion,
          tvRecomendedBothGirls, tvRecomendedBothGuys, tvRecomendedGirls, tvRecomendedGuys);
    }
    // getResourceName converts the id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
