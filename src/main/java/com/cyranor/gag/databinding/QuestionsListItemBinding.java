/*
 * Wraps an inflated questions_list_item layout, whose root is a CardView, in an object with typed
 * fields for the card and its three TextViews. inflate builds the view tree and defers to bind.
 * bind resolves each TextView by id in a fixed order and returns the binding, or throws naming the
 * first id it could not find. The root is held twice, as getRoot's private rootView and as the
 * public cardView field, which point at the same CardView.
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

public final class QuestionsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: the layout's root is itself the card, so no lookup is done for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvQuestionDescription;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTopic;

  private QuestionsListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvQuestionDescription, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvQuestionTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvQuestionDescription = tvQuestionDescription;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTopic = tvQuestionTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsListItemBinding bind(@NonNull View rootView) {
    // Because this cast comes before any lookup, a root that is not a CardView fails with
    // ClassCastException before any id is checked.
    CardView cardView = (CardView) rootView;

    int id;
    // The labelled block ends either in the return or, through break, with id holding the first id
    // whose lookup returned null. For example, if tvQuestionTitle is absent, id is
    // R.id.tvQuestionTitle and tvQuestionTopic is never searched.
    missingId: {
      id = R.id.tvQuestionDescription;
      TextView tvQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescription == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionTopic;
      TextView tvQuestionTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTopic == null) {
        break missingId;
      }

      return new QuestionsListItemBinding((CardView) rootView, cardView, tvQuestionDescription,
          tvQuestionTitle, tvQuestionTopic);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
