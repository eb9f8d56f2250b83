/*
 * Holds typed references to the views of the add-opinion layout: a LinearLayout root with an
 * avatar, a text field, a send button, two nested containers and a count label. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or call bind directly on
 * a tree already inflated from the same layout. bind looks up every child by ID before building
 * the object, so any returned instance has every field set; a missing child ends in a
 * NullPointerException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAddOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAskSettAvatar;

  @NonNull
  public final EditText etWriteOpinion;

  @NonNull
  public final ImageButton ivSendOpinion;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so it and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llQuestionAddComment;

  @NonNull
  public final LinearLayout llWriteOpinion;

  @NonNull
  public final RelativeLayout rlAddOp;

  @NonNull
  public final TextView tvOpinionCount;

  private ViewAddOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAskSettAvatar, @NonNull EditText etWriteOpinion,
      @NonNull ImageButton ivSendOpinion, @NonNull LinearLayout llQuestionAddComment,
      @NonNull LinearLayout llWriteOpinion, @NonNull RelativeLayout rlAddOp,
      @NonNull TextView tvOpinionCount) {
    this.rootView = rootView;
    this.civAskSettAvatar = civAskSettAvatar;
    this.etWriteOpinion = etWriteOpinion;
    this.ivSendOpinion = ivSendOpinion;
    this.llQuestionAddComment = llQuestionAddComment;
    this.llWriteOpinion = llWriteOpinion;
    this.rlAddOp = rlAddOp;
    this.tvOpinionCount = tvOpinionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams for
    // that parent; inflating with attach set to true would return the parent instead of the new
    // root, so attaching is done by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_add_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddOpinionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as a single exit: a failed lookup breaks out with id still set to the
    // ID just tried, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.civ_ask_sett_avatar;
      CircleImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.et_write_opinion;
      EditText etWriteOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOpinion == null) {
        break missingId;
      }

      id = R.id.iv_send_opinion;
      ImageButton ivSendOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivSendOpinion == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llQuestionAddComment = (LinearLayout) rootView;

      id = R.id.ll_write_opinion;
      LinearLayout llWriteOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOpinion == null) {
        break missingId;
      }

      id = R.id.rl_add_op;
      RelativeLayout rlAddOp = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOp == null) {
        break missingId;
      }

      id = R.id.tv_opinion_count;
      TextView tvOpinionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionCount == null) {
        break missingId;
      }

      return new ViewAddOpinionBinding((LinearLayout) rootView, civAskSettAvatar, etWriteOpinion,
          ivSendOpinion, llQuestionAddComment, llWriteOpinion, rlAddOp, tvOpinionCount);
    }
    // For example, if et_write_opinion is absent, id still holds R.id.et_write_opinion and the
    // message ends with its resource name in the form package:id/et_write_opinion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
