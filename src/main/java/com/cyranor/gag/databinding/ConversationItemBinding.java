/*
 * Binds a RelativeLayout-rooted layout with an avatar, an overflow image, nested layouts, several
 * text views and a spacer view, and exposes each as a final field. Both inflate overloads create
 * the root and hand it to bind, which looks up the required children one by one in a fixed order.
 * The first missing child ends the search, and its resource name goes into the thrown exception,
 * so the order of the lookups decides which view is reported when several are absent. A binding is
 * built only after all of the required children are found.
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
import com.cyranor.gag.util.EllipsizingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBallom;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final EllipsizingTextView tvComment;

  @NonNull
  public final TextView tvCommentUserage;

  @NonNull
  public final TextView tvCommentUsername;

  @NonNull
  public final TextView tvRecomendedDate;

  @NonNull
  public final TextView tvResendMsg;

  @NonNull
  public final TextView tvShowMoreOpinion;

  @NonNull
  public final View vwSpace;

  private ConversationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentAvatar, @NonNull ImageView ivMore,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBallom,
      @NonNull RelativeLayout rlUser, @NonNull EllipsizingTextView tvComment,
      @NonNull TextView tvCommentUserage, @NonNull TextView tvCommentUsername,
      @NonNull TextView tvRecomendedDate, @NonNull TextView tvResendMsg,
      @NonNull TextView tvShowMoreOpinion, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.civCommentAvatar = civCommentAvatar;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.rlBallom = rlBallom;
    this.rlUser = rlUser;
    this.tvComment = tvComment;
    this.tvCommentUserage = tvCommentUserage;
    this.tvCommentUsername = tvCommentUsername;
    this.tvRecomendedDate = tvRecomendedDate;
    this.tvResendMsg = tvResendMsg;
    this.tvShowMoreOpinion = tvShowMoreOpinion;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but is not attached by the inflater;
    // attaching happens only in the next step, and then only if attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands on the error code after this block. Only the final return inside the block
    // produces a binding, so a partial set of views is never returned.
    missingId: {
      // Each lookup searches the root's descendants and assigns to the declared type. A view with
      // a matching id but an incompatible class therefore raises ClassCastException instead of
      // leaving the field null.
      id = R.id.civ_comment_avatar;
      CircleImageView civCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCommentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_ballom;
      RelativeLayout rlBallom = ViewBindings.findChildViewById(rootView, id);
      if (rlBallom == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EllipsizingTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_userage;
      TextView tvCommentUserage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserage == null) {
        break missingId;
      }

      id = R.id.tv_comment_username;
      TextView tvCommentUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUsername == null) {
        break missingId;
      }

      id = R.id.tv_recomended_date;
      TextView tvRecomendedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDate == null) {
        break missingId;
      }

      id = R.id.tv_resend_msg;
      TextView tvResendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResendMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_more_opinion;
      TextView tvShowMoreOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreOpinion == null) {
        break missingId;
      }

      id = R.id.vw_space;
      // The spacer is required like every other child, even though it is held only as a plain
      // View.
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only roots of that type.
      return new ConversationItemBinding((RelativeLayout) rootView, civCommentAvatar, ivMore,
          llContent, rlBallom, rlUser, tvComment, tvCommentUserage, tvCommentUsername,
          tvRecomendedDate, tvResendMsg, tvShowMoreOpinion, vwSpace);
    }
    // For example, if the first five views are found but tv_comment is missing, id is
    // R.id.tv_comment at this point and the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
