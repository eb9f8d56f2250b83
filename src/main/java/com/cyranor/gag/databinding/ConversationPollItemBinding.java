/*
 * Binds a RelativeLayout-rooted layout with an avatar, two images, several nested layouts, text
 * views that include an ellipsizing view and an emoji-capable title, and a spacer, and exposes
 * them all as final fields. The two inflate methods produce the root and pass it to bind. bind
 * resolves each required child by id in a fixed sequence, and each step updates a shared id
 * variable before it searches. The first missing child ends the sequence and is named in a
 * NullPointerException, so a returned binding always carries every listed view. The root itself is
 * not looked up by id; it is cast directly and stored for getRoot.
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

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ConversationPollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentAvatar;

  @NonNull
  public final ImageView ivMessageMore;

  @NonNull
  public final ImageView ivRecomendedImage;

  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  @NonNull
  public final LinearLayout llRecomendedAll;

  @NonNull
  public final RelativeLayout rlBallom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final EllipsizingTextView tvComment;

  @NonNull
  public final TextView tvCommentUserage;

  @NonNull
  public final TextView tvCommentUsername;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRecomendedAddOpinion;

  @NonNull
  public final EmojiconTextView tvRecomendedTitle;

  @NonNull
  public final TextView tvRecomendedTopic;

  @NonNull
  public final TextView tvResendMsg;

  @NonNull
  public final TextView tvShowMoreOpinion;

  @NonNull
  public final View vwSpace;

  private ConversationPollItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentAvatar, @NonNull ImageView ivMessageMore,
      @NonNull ImageView ivRecomendedImage, @NonNull LinearLayout llRecomendedAddOpinion,
      @NonNull LinearLayout llRecomendedAll, @NonNull RelativeLayout rlBallom,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlUser,
      @NonNull EllipsizingTextView tvComment, @NonNull TextView tvCommentUserage,
      @NonNull TextView tvCommentUsername, @NonNull TextView tvDate,
      @NonNull TextView tvRecomendedAddOpinion, @NonNull EmojiconTextView tvRecomendedTitle,
      @NonNull TextView tvRecomendedTopic, @NonNull TextView tvResendMsg,
      @NonNull TextView tvShowMoreOpinion, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.civCommentAvatar = civCommentAvatar;
    this.ivMessageMore = ivMessageMore;
    this.ivRecomendedImage = ivRecomendedImage;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.llRecomendedAll = llRecomendedAll;
    this.rlBallom = rlBallom;
    this.rlComment = rlComment;
    this.rlUser = rlUser;
    this.tvComment = tvComment;
    this.tvCommentUserage = tvCommentUserage;
    this.tvCommentUsername = tvCommentUsername;
    this.tvDate = tvDate;
    this.tvRecomendedAddOpinion = tvRecomendedAddOpinion;
    this.tvRecomendedTitle = tvRecomendedTitle;
    this.tvRecomendedTopic = tvRecomendedTopic;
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
  public static ConversationPollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach, so the root has no layout parameters
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below is the only place the
    // root joins parent, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.conversation_poll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPollItemBinding bind(@NonNull View rootView) {
    int id;
    // The block holds only the success path. Any break skips the constructor call and falls
    // through to building the error from whichever id was set last.
    missingId: {
      // Lookups start from the root and search its descendants, so the order of these steps
      // matters only for which id is reported when several views are missing.
      id = R.id.civ_comment_avatar;
      CircleImageView civCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCommentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_more;
      ImageView ivMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageMore == null) {
        break missingId;
      }

      id = R.id.iv_recomended_image;
      ImageView ivRecomendedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedImage == null) {
        break missingId;
      }

      id = R.id.ll_recomended_add_opinion;
      LinearLayout llRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.ll_recomended_all;
      LinearLayout llRecomendedAll = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAll == null) {
        break missingId;
      }

      id = R.id.rl_ballom;
      RelativeLayout rlBallom = ViewBindings.findChildViewById(rootView, id);
      if (rlBallom == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_recomended_add_opinion;
      TextView tvRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.tv_recomended_title;
      // The result is assigned as EmojiconTextView, so a view with this id that is some other kind
      // of TextView fails with ClassCastException at this line instead of at the null check.
      EmojiconTextView tvRecomendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTitle == null) {
        break missingId;
      }

      id = R.id.tv_recomended_topic;
      TextView tvRecomendedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTopic == null) {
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
      // Held as a plain View, so any view type with this id satisfies the lookup.
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root that was passed in, so a root of another type
      // fails here even after every child has been found.
      return new ConversationPollItemBinding((RelativeLayout) rootView, civCommentAvatar,
          ivMessageMore, ivRecomendedImage, llRecomendedAddOpinion, llRecomendedAll, rlBallom,
          rlComment, rlUser, tvComment, tvCommentUserage, tvCommentUsername, tvDate,
          tvRecomendedAddOpinion, tvRecomendedTitle, tvRecomendedTopic, tvResendMsg,
          tvShowMoreOpinion, vwSpace);
    }
    // For example, if every lookup up to tv_date succeeds but tv_recomended_add_opinion is
    // missing, id still holds that view's id, and the message ends with its
    // "package:id/tv_recomended_add_opinion" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
