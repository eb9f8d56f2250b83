/*
 * Binds the answers_list_item layout, a CardView with a title, an ellipsizing description, a
 * comment-bubble image and two containers, to typed fields. inflate creates the item's tree and
 * passes it to bind. bind resolves each child by id, or throws naming the first one missing. The
 * card itself is not looked up: cvQuestionCardView is the root cast to CardView, so it and
 * getRoot() refer to the same object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class AnswersListItemBinding implements ViewBinding {
  /**
   * The item's root, cast to CardView in bind. It is also exposed as cvQuestionCardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root cast, not from a lookup. This makes it the same object as getRoot(), and
   * it can never be reported as missing.
   */
  @NonNull
  public final CardView cvQuestionCardView;

  @NonNull
  public final ImageView ivCommentBubbleOpinion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout opinionImageContainerLL;

  @NonNull
  public final EllipsizingTextView tvRecomendedDescription;

  @NonNull
  public final EmojiconTextView tvRecomendedTitle;

  private AnswersListItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvQuestionCardView, @NonNull ImageView ivCommentBubbleOpinion,
      @NonNull LinearLayout llContent, @NonNull LinearLayout opinionImageContainerLL,
      @NonNull EllipsizingTextView tvRecomendedDescription,
      @NonNull EmojiconTextView tvRecomendedTitle) {
    this.rootView = rootView;
    this.cvQuestionCardView = cvQuestionCardView;
    this.ivCommentBubbleOpinion = ivCommentBubbleOpinion;
    this.llContent = llContent;
    this.opinionImageContainerLL = opinionImageContainerLL;
    this.tvRecomendedDescription = tvRecomendedDescription;
    this.tvRecomendedTitle = tvRecomendedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no LayoutParams from its layout_ attributes. The
    // three-argument form, given the parent and false, keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswersListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is still unassigned at the cast below, which is allowed because every break follows an
    // assignment to id.
    missingId: {
      // Runs before any lookup. A root that is not a CardView throws ClassCastException at once,
      // before any missing child can be reported.
      CardView cvQuestionCardView = (CardView) rootView;

      id = R.id.iv_comment_bubble_opinion;
      ImageView ivCommentBubbleOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBubbleOpinion == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.opinionImageContainerLL;
      LinearLayout opinionImageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (opinionImageContainerLL == null) {
        break missingId;
      }

      id = R.id.tv_recomended_description;
      // findChildViewById is generic, so the cast to EllipsizingTextView happens at this
      // assignment. A different widget type under this id would throw ClassCastException instead
      // of breaking out.
      EllipsizingTextView tvRecomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDescription == null) {
        break missingId;
      }

      id = R.id.tv_recomended_title;
      // Last check in the order. If it is the only view missing, the exception names
      // tv_recomended_title.
      EmojiconTextView tvRecomendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTitle == null) {
        break missingId;
      }

      return new AnswersListItemBinding((CardView) rootView, cvQuestionCardView,
          ivCommentBubbleOpinion, llContent, opinionImageContainerLL, tvRecomendedDescription,
          tvRecomendedTitle);
    }
    // Only reached by a break, once the id of the absent view is set. getResourceName turns that
    // id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
