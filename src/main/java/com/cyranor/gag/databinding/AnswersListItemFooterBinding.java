/*
 * Binds the answers_list_item_footer layout, whose RelativeLayout root holds two LinearLayout
 * rows, to typed fields. inflate creates the tree and passes it to bind. bind looks up both rows
 * by id, throws if either is absent, and then keeps the references for the object's lifetime.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class AnswersListItemFooterBinding implements ViewBinding {
  /**
   * Root of the footer. bind casts it to RelativeLayout only after both children are found, so a
   * wrong root type surfaces last.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both row fields are non-null once bind returns, since the constructor is private and only bind
   * calls it.
   */
  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  @NonNull
  public final LinearLayout llRecomendedClosed;

  private AnswersListItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRecomendedAddOpinion, @NonNull LinearLayout llRecomendedClosed) {
    this.rootView = rootView;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.llRecomendedClosed = llRecomendedClosed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswersListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswersListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is done separately by addView, so
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.answers_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswersListItemFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The add-opinion row is checked first. When both rows are missing, the exception names
    // ll_recomended_add_opinion.
    missingId: {
      id = R.id.ll_recomended_add_opinion;
      LinearLayout llRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.ll_recomended_closed;
      LinearLayout llRecomendedClosed = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedClosed == null) {
        break missingId;
      }

      return new AnswersListItemFooterBinding((RelativeLayout) rootView, llRecomendedAddOpinion,
          llRecomendedClosed);
    }
    // The name comes from the id held at the break, which is the row that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
