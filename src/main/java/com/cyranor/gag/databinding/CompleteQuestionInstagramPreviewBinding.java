/*
 * Binds the complete_question_instagram_preview layout, whose root is a CardView, to typed fields.
 * inflate creates the tree and passes its root to bind. bind casts the root, then looks up five
 * children by ID, and either builds a binding holding all of them or throws, naming the first
 * missing one.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class CompleteQuestionInstagramPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID. bind assigns the root to it, so it is the same object as rootView and as
   * getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivUrlDataImage;

  @NonNull
  public final LinearLayout llInstagramPreview;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final EmojiconTextView tvUrlDesc;

  @NonNull
  public final EmojiconTextView tvUrlTitle;

  private CompleteQuestionInstagramPreviewBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView ivUrlDataImage,
      @NonNull LinearLayout llInstagramPreview, @NonNull RelativeLayout progressView,
      @NonNull EmojiconTextView tvUrlDesc, @NonNull EmojiconTextView tvUrlTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivUrlDataImage = ivUrlDataImage;
    this.llInstagramPreview = llInstagramPreview;
    this.progressView = progressView;
    this.tvUrlDesc = tvUrlDesc;
    this.tvUrlTitle = tvUrlTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind casts to CardView;
    // parent only supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.complete_question_instagram_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionInstagramPreviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error path below.
    int id;
    missingId: {
      // Casting first means that a layout whose root is not a CardView fails with
      // ClassCastException before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.ivUrlDataImage;
      ImageView ivUrlDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlDataImage == null) {
        break missingId;
      }

      id = R.id.llInstagramPreview;
      LinearLayout llInstagramPreview = ViewBindings.findChildViewById(rootView, id);
      if (llInstagramPreview == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvUrlDesc;
      EmojiconTextView tvUrlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlDesc == null) {
        break missingId;
      }

      id = R.id.tvUrlTitle;
      EmojiconTextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view. The root is passed twice, once as rootView
      // and once as cardView.
      return new CompleteQuestionInstagramPreviewBinding((CardView) rootView, cardView,
          ivUrlDataImage, llInstagramPreview, progressView, tvUrlDesc, tvUrlTitle);
    }
    // The ID left from the failed lookup names the first missing view in lookup order, for example
    // com.cyranor.gag:id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never hold a partly filled binding, because every failed lookup ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
