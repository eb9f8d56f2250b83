/*
 * Binds the row_review_questionaire layout: the root CardView, kept twice as rootView and
 * cardviewTopic, plus two TextViews found by the ids tvAnswer and tvQuestion. Both inflate
 * overloads hand the inflated view to bind, which either returns a binding with every field set or
 * throws a NullPointerException naming the first id it failed to find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowReviewQuestionaireBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself rather than a nested card, so a change made through this field also shows
   * through getRoot.
   */
  @NonNull
  public final CardView cardviewTopic;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private RowReviewQuestionaireBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewTopic, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.cardviewTopic = cardviewTopic;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewQuestionaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_review_questionaire, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewQuestionaireBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a non-CardView root fails with ClassCastException rather
    // than the missing-view message.
    CardView cardviewTopic = (CardView) rootView;

    int id;
    missingId: {
      // tvAnswer is searched first, so if both text views are missing the exception names
      // tvAnswer.
      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new RowReviewQuestionaireBinding((CardView) rootView, cardviewTopic, tvAnswer,
          tvQuestion);
    }
    // id holds whichever lookup broke out, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
