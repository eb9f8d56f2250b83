/*
 * Binds a LinearLayout-rooted layout with three card-style buttons, a card around a spinner, a
 * nested layout and a recycler view, and exposes them as final fields. Both inflate overloads end
 * in bind, which can also be called on a root that was inflated elsewhere. bind fetches each child
 * by id in a fixed order and leaves its labeled block at the first miss, so the exception reports
 * that id. A binding is only ever built when every required view was found. The root also appears
 * as a second public field, so callers can reach it either through getRoot or through that field.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.card.MaterialCardView;

public final class CompleteQuestionTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonDeleteQuestion;

  @NonNull
  public final MaterialCardView buttonEditQuestion;

  @NonNull
  public final MaterialCardView buttonShareQuestion;

  @NonNull
  public final MaterialCardView cardViewSpinnerAnotherTopics;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout completeQuestionTopicsRootView;

  @NonNull
  public final LinearLayout layoutRecommendedTopics;

  @NonNull
  public final RecyclerView recyclerViewAiRecommendedTopics;

  @NonNull
  public final AppCompatSpinner spinnerAnotherTopics;

  private CompleteQuestionTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonDeleteQuestion,
      @NonNull MaterialCardView buttonEditQuestion, @NonNull MaterialCardView buttonShareQuestion,
      @NonNull MaterialCardView cardViewSpinnerAnotherTopics,
      @NonNull LinearLayout completeQuestionTopicsRootView,
      @NonNull LinearLayout layoutRecommendedTopics,
      @NonNull RecyclerView recyclerViewAiRecommendedTopics,
      @NonNull AppCompatSpinner spinnerAnotherTopics) {
    this.rootView = rootView;
    this.buttonDeleteQuestion = buttonDeleteQuestion;
    this.buttonEditQuestion = buttonEditQuestion;
    this.buttonShareQuestion = buttonShareQuestion;
    this.cardViewSpinnerAnotherTopics = cardViewSpinnerAnotherTopics;
    this.completeQuestionTopicsRootView = completeQuestionTopicsRootView;
    this.layoutRecommendedTopics = layoutRecommendedTopics;
    this.recyclerViewAiRecommendedTopics = recyclerViewAiRecommendedTopics;
    this.spinnerAnotherTopics = spinnerAnotherTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container; use the
    // three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even though a parent may be given, then attaches manually, so the root is added
    // at most once. When attachToParent is true, parent has to be non-null or addView fails.
    View root = inflater.inflate(R.layout.complete_question_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionTopicsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the code after this block, which builds the error from id, so each lookup
    // must set id before it searches. A fully successful pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.buttonDeleteQuestion;
      MaterialCardView buttonDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.buttonEditQuestion;
      MaterialCardView buttonEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditQuestion == null) {
        break missingId;
      }

      id = R.id.buttonShareQuestion;
      MaterialCardView buttonShareQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareQuestion == null) {
        break missingId;
      }

      id = R.id.cardViewSpinnerAnotherTopics;
      MaterialCardView cardViewSpinnerAnotherTopics = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpinnerAnotherTopics == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the id lookups only cover
      // views below the root. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout completeQuestionTopicsRootView = (LinearLayout) rootView;

      id = R.id.layoutRecommendedTopics;
      LinearLayout layoutRecommendedTopics = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendedTopics == null) {
        break missingId;
      }

      id = R.id.recyclerViewAiRecommendedTopics;
      RecyclerView recyclerViewAiRecommendedTopics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiRecommendedTopics == null) {
        break missingId;
      }

      id = R.id.spinnerAnotherTopics;
      AppCompatSpinner spinnerAnotherTopics = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnotherTopics == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as
      // completeQuestionTopicsRootView, so both fields refer to one view.
      return new CompleteQuestionTopicsBinding((LinearLayout) rootView, buttonDeleteQuestion,
          buttonEditQuestion, buttonShareQuestion, cardViewSpinnerAnotherTopics,
          completeQuestionTopicsRootView, layoutRecommendedTopics, recyclerViewAiRecommendedTopics,
          spinnerAnotherTopics);
    }
    // For example, if the three buttons and the spinner card are found but layoutRecommendedTopics
    // is not, id is R.id.layoutRecommendedTopics here and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
