/*
 * Binds the filter_questions layout, exposing an apply button, a topic container, six switches and
 * seven labels as final fields. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind; both paths end in bind, which resolves fifteen
 * children in a fixed order and either returns a fully populated binding or throws for the first
 * id it cannot find. No state is kept beyond the fields set once in the private constructor.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FilterQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final LinearLayout llSelectTopicContainer;

  @NonNull
  public final SwitchCompat scFilterFemale;

  @NonNull
  public final SwitchCompat scFilterMale;

  @NonNull
  public final SwitchCompat scFilterPoll;

  @NonNull
  public final SwitchCompat scFilterPopular;

  @NonNull
  public final SwitchCompat scFilterPrivate;

  @NonNull
  public final SwitchCompat scFilterQuestion;

  @NonNull
  public final TextView tvFilterFemale;

  @NonNull
  public final TextView tvFilterMale;

  @NonNull
  public final TextView tvFilterNoOpinion;

  @NonNull
  public final TextView tvFilterPoll;

  @NonNull
  public final TextView tvFilterPopular;

  @NonNull
  public final TextView tvFilterPrivate;

  @NonNull
  public final TextView tvFilterSelectTopic;

  private FilterQuestionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyFilter,
      @NonNull LinearLayout llSelectTopicContainer, @NonNull SwitchCompat scFilterFemale,
      @NonNull SwitchCompat scFilterMale, @NonNull SwitchCompat scFilterPoll,
      @NonNull SwitchCompat scFilterPopular, @NonNull SwitchCompat scFilterPrivate,
      @NonNull SwitchCompat scFilterQuestion, @NonNull TextView tvFilterFemale,
      @NonNull TextView tvFilterMale, @NonNull TextView tvFilterNoOpinion,
      @NonNull TextView tvFilterPoll, @NonNull TextView tvFilterPopular,
      @NonNull TextView tvFilterPrivate, @NonNull TextView tvFilterSelectTopic) {
    // Each field is assigned exactly once here, so the binding does not change after bind returns.
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.llSelectTopicContainer = llSelectTopicContainer;
    this.scFilterFemale = scFilterFemale;
    this.scFilterMale = scFilterMale;
    this.scFilterPoll = scFilterPoll;
    this.scFilterPopular = scFilterPopular;
    this.scFilterPrivate = scFilterPrivate;
    this.scFilterQuestion = scFilterQuestion;
    this.tvFilterFemale = tvFilterFemale;
    this.tvFilterMale = tvFilterMale;
    this.tvFilterNoOpinion = tvFilterNoOpinion;
    this.tvFilterPoll = tvFilterPoll;
    this.tvFilterPopular = tvFilterPopular;
    this.tvFilterPrivate = tvFilterPrivate;
    this.tvFilterSelectTopic = tvFilterSelectTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the bound root itself rather than a copy, so changes made through it reach the
    // displayed layout.
    return rootView;
  }

  @NonNull
  public static FilterQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent to derive layout params from; the caller
    // adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built for that parent
    // while leaving it detached until the optional addView below.
    View root = inflater.inflate(R.layout.filter_questions, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; a null parent fails here
      // before any child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_apply_filter;
      // Each lookup searches only below rootView, so an id placed on the root itself is not found.
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        // Breaking out of the labelled block skips every remaining lookup and the constructor
        // call, jumping straight to the error path.
        break missingId;
      }

      id = R.id.ll_select_topic_container;
      LinearLayout llSelectTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTopicContainer == null) {
        break missingId;
      }

      id = R.id.sc_filter_female;
      SwitchCompat scFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (scFilterFemale == null) {
        break missingId;
      }

      id = R.id.sc_filter_male;
      SwitchCompat scFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (scFilterMale == null) {
        break missingId;
      }

      id = R.id.sc_filter_poll;
      SwitchCompat scFilterPoll = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPoll == null) {
        break missingId;
      }

      id = R.id.sc_filter_popular;
      SwitchCompat scFilterPopular = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPopular == null) {
        break missingId;
      }

      id = R.id.sc_filter_private;
      SwitchCompat scFilterPrivate = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPrivate == null) {
        break missingId;
      }

      id = R.id.sc_filter_question;
      SwitchCompat scFilterQuestion = ViewBindings.findChildViewById(rootView, id);
      if (scFilterQuestion == null) {
        break missingId;
      }

      id = R.id.tv_filter_female;
      TextView tvFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFemale == null) {
        break missingId;
      }

      id = R.id.tv_filter_male;
      TextView tvFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMale == null) {
        break missingId;
      }

      id = R.id.tv_filter_no_opinion;
      // The no-opinion label is required like the others; if it is absent, the lookups for the
      // poll, popular, private and topic labels never run.
      TextView tvFilterNoOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNoOpinion == null) {
        break missingId;
      }

      id = R.id.tv_filter_poll;
      TextView tvFilterPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPoll == null) {
        break missingId;
      }

      id = R.id.tv_filter_popular;
      TextView tvFilterPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPopular == null) {
        break missingId;
      }

      id = R.id.tv_filter_private;
      TextView tvFilterPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPrivate == null) {
        break missingId;
      }

      id = R.id.tv_filter_select_topic;
      TextView tvFilterSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelectTopic == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null, so every field of the new binding
      // is set; the cast fails with ClassCastException if the root is not a LinearLayout.
      return new FilterQuestionsBinding((LinearLayout) rootView, btnApplyFilter,
          llSelectTopicContainer, scFilterFemale, scFilterMale, scFilterPoll, scFilterPopular,
          scFilterPrivate, scFilterQuestion, tvFilterFemale, tvFilterMale, tvFilterNoOpinion,
          tvFilterPoll, tvFilterPopular, tvFilterPrivate, tvFilterSelectTopic);
    }
    // Only reached through a break; id is the first lookup that came back null. For example, a
    // missing apply button yields "Missing required view with ID:
    // com.cyranor.gag:id/btn_apply_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no catch clause, and a layout
    // that lacks a required view surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
