/*
 * Binds the filter_search layout: an apply button, three selection containers for relevancy, time
 * and topic, five switches and eight labels, all as final fields. inflate creates the tree and
 * optionally attaches it, then defers to bind; bind resolves the seventeen children in the same
 * order as the constructor parameters and either returns the binding or throws naming the first id
 * that is missing. The root must be a LinearLayout, since bind casts it after the lookups succeed.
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

public final class FilterSearchBinding implements ViewBinding {
  /**
   * The root as a LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  /**
   * Required by bind like every other field here; a layout without any of the three containers
   * cannot be bound.
   */
  @NonNull
  public final LinearLayout llSelectRelevancyContainer;

  @NonNull
  public final LinearLayout llSelectTimeContainer;

  @NonNull
  public final LinearLayout llSelectTopicContainer;

  @NonNull
  public final SwitchCompat scFilterFemale;

  @NonNull
  public final SwitchCompat scFilterMale;

  @NonNull
  public final SwitchCompat scFilterMytakes;

  @NonNull
  public final SwitchCompat scFilterPoll;

  @NonNull
  public final SwitchCompat scFilterQuestion;

  @NonNull
  public final TextView tvFilterFemale;

  @NonNull
  public final TextView tvFilterMale;

  @NonNull
  public final TextView tvFilterMytakes;

  @NonNull
  public final TextView tvFilterPoll;

  @NonNull
  public final TextView tvFilterQuestion;

  @NonNull
  public final TextView tvFilterSelectRelevancy;

  @NonNull
  public final TextView tvFilterSelectTime;

  @NonNull
  public final TextView tvFilterSelectTopic;

  /**
   * Private, so bind is the only way to create an instance, and every field set here has already
   * been checked for null.
   */
  private FilterSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyFilter,
      @NonNull LinearLayout llSelectRelevancyContainer, @NonNull LinearLayout llSelectTimeContainer,
      @NonNull LinearLayout llSelectTopicContainer, @NonNull SwitchCompat scFilterFemale,
      @NonNull SwitchCompat scFilterMale, @NonNull SwitchCompat scFilterMytakes,
      @NonNull SwitchCompat scFilterPoll, @NonNull SwitchCompat scFilterQuestion,
      @NonNull TextView tvFilterFemale, @NonNull TextView tvFilterMale,
      @NonNull TextView tvFilterMytakes, @NonNull TextView tvFilterPoll,
      @NonNull TextView tvFilterQuestion, @NonNull TextView tvFilterSelectRelevancy,
      @NonNull TextView tvFilterSelectTime, @NonNull TextView tvFilterSelectTopic) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.llSelectRelevancyContainer = llSelectRelevancyContainer;
    this.llSelectTimeContainer = llSelectTimeContainer;
    this.llSelectTopicContainer = llSelectTopicContainer;
    this.scFilterFemale = scFilterFemale;
    this.scFilterMale = scFilterMale;
    this.scFilterMytakes = scFilterMytakes;
    this.scFilterPoll = scFilterPoll;
    this.scFilterQuestion = scFilterQuestion;
    this.tvFilterFemale = tvFilterFemale;
    this.tvFilterMale = tvFilterMale;
    this.tvFilterMytakes = tvFilterMytakes;
    this.tvFilterPoll = tvFilterPoll;
    this.tvFilterQuestion = tvFilterQuestion;
    this.tvFilterSelectRelevancy = tvFilterSelectRelevancy;
    this.tvFilterSelectTime = tvFilterSelectTime;
    this.tvFilterSelectTopic = tvFilterSelectTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is returned detached and its root-level
    // layout_ attributes have nothing to build params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, even though nothing is attached to it here, supplies the layout params for the
    // inflated root; attaching is left to the addView call so that the root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.filter_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws here before
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The apply button is checked first, so a layout missing it fails on this id even if other
      // views are missing too.
      id = R.id.btn_apply_filter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_relevancy_container;
      // findChildViewById looks through the descendants of rootView and returns null when none has
      // this id, or when rootView is not a ViewGroup.
      LinearLayout llSelectRelevancyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRelevancyContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_time_container;
      LinearLayout llSelectTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimeContainer == null) {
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

      id = R.id.sc_filter_mytakes;
      // A null here skips the lookups for poll, question and all eight labels and reports
      // sc_filter_mytakes.
      SwitchCompat scFilterMytakes = ViewBindings.findChildViewById(rootView, id);
      if (scFilterMytakes == null) {
        break missingId;
      }

      id = R.id.sc_filter_poll;
      SwitchCompat scFilterPoll = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPoll == null) {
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

      id = R.id.tv_filter_mytakes;
      TextView tvFilterMytakes = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMytakes == null) {
        break missingId;
      }

      id = R.id.tv_filter_poll;
      TextView tvFilterPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPoll == null) {
        break missingId;
      }

      id = R.id.tv_filter_question;
      TextView tvFilterQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterQuestion == null) {
        break missingId;
      }

      id = R.id.tv_filter_select_relevancy;
      // The label lookups come after the switches; a missing relevancy label is reported only if
      // every switch and the earlier labels were found.
      TextView tvFilterSelectRelevancy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelectRelevancy == null) {
        break missingId;
      }

      id = R.id.tv_filter_select_time;
      TextView tvFilterSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_select_topic;
      TextView tvFilterSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelectTopic == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the root is some other view type.
      return new FilterSearchBinding((LinearLayout) rootView, btnApplyFilter,
          llSelectRelevancyContainer, llSelectTimeContainer, llSelectTopicContainer, scFilterFemale,
          scFilterMale, scFilterMytakes, scFilterPoll, scFilterQuestion, tvFilterFemale,
          tvFilterMale, tvFilterMytakes, tvFilterPoll, tvFilterQuestion, tvFilterSelectRelevancy,
          tvFilterSelectTime, tvFilterSelectTopic);
    }
    // id still holds the failed lookup. For example, a missing time container reports
    // "com.cyranor.gag:id/ll_select_time_container". getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, so a missing question switch
    // gives Missing required view with ID: com.cyranor.gag:id/sc_filter_question.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
