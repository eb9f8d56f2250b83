/*
 * Binds the poll_list_form layout, a RelativeLayout root, to thirteen required child views: two
 * EditTexts, an ImageView, two plain Views, three nested RelativeLayouts and five TextViews. Both
 * inflate overloads end in bind, which looks up the children one by one in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names its ID. Every constructed
 * instance therefore holds all thirteen views, fixed for its lifetime in final public fields.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class PollListFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etQuestDetails;

  @NonNull
  public final EditText etQuestTitle;

  @NonNull
  public final ImageView ivClock;

  /**
   * Plain View, so the lookup accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Nested layouts found among the root's descendants, each a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rlQuestContent;

  @NonNull
  public final RelativeLayout rlQuestDetails;

  @NonNull
  public final RelativeLayout rlTopicWarning;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvQuestTitle;

  @NonNull
  public final TextView tvQuestionTopicWarn;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Private; bind passes the views in the same order as the parameters, so adding a view means
   * changing both this parameter list and the call at the end of bind.
   */
  private PollListFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText etQuestDetails,
      @NonNull EditText etQuestTitle, @NonNull ImageView ivClock, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout rlQuestContent,
      @NonNull RelativeLayout rlQuestDetails, @NonNull RelativeLayout rlTopicWarning,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvQuestTitle, @NonNull TextView tvQuestionTopicWarn,
      @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.etQuestDetails = etQuestDetails;
    this.etQuestTitle = etQuestTitle;
    this.ivClock = ivClock;
    this.line1 = line1;
    this.line2 = line2;
    this.rlQuestContent = rlQuestContent;
    this.rlQuestDetails = rlQuestDetails;
    this.rlTopicWarning = rlTopicWarning;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvQuestTitle = tvQuestTitle;
    this.tvQuestionTopicWarn = tvQuestionTopicWarn;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollListFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollListFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView; passing parent to inflate lets the root take layout
    // parameters meant for that parent type while attachToRoot stays false.
    View root = inflater.inflate(R.layout.poll_list_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollListFormBinding bind(@NonNull View rootView) {
    // The lookups run in the order the constructor takes them; if, say, line1 and tvTitleCount are
    // both absent, the break after line1 leaves id at R.id.line1 and only that name is reported.
    int id;
    missingId: {
      id = R.id.etQuestDetails;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // this ID throws ClassCastException at this assignment rather than the missing-ID exception.
      EditText etQuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (etQuestDetails == null) {
        break missingId;
      }

      id = R.id.etQuestTitle;
      EditText etQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (etQuestTitle == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_quest_content;
      RelativeLayout rlQuestContent = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestContent == null) {
        break missingId;
      }

      id = R.id.rl_quest_details;
      RelativeLayout rlQuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestDetails == null) {
        break missingId;
      }

      id = R.id.rlTopicWarning;
      RelativeLayout rlTopicWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicWarning == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCount;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestTitle;
      TextView tvQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionTopicWarn;
      TextView tvQuestionTopicWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTopicWarn == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The root cast runs after every lookup has succeeded; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new PollListFormBinding((RelativeLayout) rootView, etQuestDetails, etQuestTitle,
          ivClock, line1, line2, rlQuestContent, rlQuestDetails, rlTopicWarning, tvDescriptionCount,
          tvDetailsTitle, tvQuestTitle, tvQuestionTopicWarn, tvTitleCount);
    }
    // Reached only through a break, with id naming the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
