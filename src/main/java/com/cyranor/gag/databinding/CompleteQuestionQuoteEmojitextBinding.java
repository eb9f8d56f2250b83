/*
 * Binds the complete_question_quote_emojitext layout, a LinearLayout root containing an
 * EmojiconTextView and a plain view. Creation goes through inflate or bind, and bind throws naming
 * whichever of the two IDs is missing first.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class CompleteQuestionQuoteEmojitextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must use EmojiconTextView or a subclass at this ID; any other TextView type there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EmojiconTextView tvContextDesc;

  /**
   * Typed as plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View viewStroke;

  private CompleteQuestionQuoteEmojitextBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconTextView tvContextDesc, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.tvContextDesc = tvContextDesc;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionQuoteEmojitextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionQuoteEmojitextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_question_quote_emojitext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_context_desc before view_stroke, so if both are missing the message names
   * tv_context_desc. The root must be a LinearLayout for the cast in the return to succeed.
   */
  @NonNull
  public static CompleteQuestionQuoteEmojitextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_context_desc;
      EmojiconTextView tvContextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContextDesc == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      return new CompleteQuestionQuoteEmojitextBinding((LinearLayout) rootView, tvContextDesc,
          viewStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
