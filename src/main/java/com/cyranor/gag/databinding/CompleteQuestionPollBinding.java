/*
 * Holds typed references to every view with an ID in the complete_question_poll layout, so callers
 * reach its title, image, opinion button, percentage graph and value labels without repeated
 * lookups. An instance comes either from inflate, which builds the layout from a LayoutInflater
 * and then hands it to bind, or from bind called directly on a view tree already inflated from
 * that layout. bind looks up all 29 child views in a fixed order and, if any is absent, throws an
 * exception naming the first missing ID. A binding object therefore exists only when every
 * reference is present, and it holds no state beyond these final fields.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.Aspect43ImageView;

import me.grantland.widget.AutofitTextView;

public final class CompleteQuestionPollBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddOpinion;

  @NonNull
  public final TextView ccQuestionVote;

  /**
   * The element with this ID must be an Aspect43ImageView or a subclass of it. A plain ImageView
   * there would make the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final Aspect43ImageView cquestionImage;

  @NonNull
  public final TextView cquestionPercentage;

  @NonNull
  public final TextView cquestionTitle;

  /**
   * Same type rule as cquestionImage: the layout must use AutofitTextView at this ID, or bind
   * throws ClassCastException instead of returning.
   */
  @NonNull
  public final AutofitTextView cquestionVotes;

  @NonNull
  public final FrameLayout flCquestionValuesContainer;

  @NonNull
  public final ImageView ivStartStopGif;

  @NonNull
  public final LinearLayout llAddOpinionAfterVoteContainer;

  @NonNull
  public final LinearLayout llAfterVoteContent;

  @NonNull
  public final LinearLayout llCquestionImage;

  @NonNull
  public final LinearLayout llCquestionPercentageContainer;

  @NonNull
  public final LinearLayout llCquestionTitle;

  @NonNull
  public final LinearLayout llCquestionVote;

  @NonNull
  public final LinearLayout llGraphContainer;

  @NonNull
  public final LinearLayout llPercentageGraph;

  @NonNull
  public final LinearLayout llPercentageGraphContaienr;

  @NonNull
  public final LinearLayout llPercentageValues;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final ProgressBar pbquestionImage;

  @NonNull
  public final RelativeLayout rlBlankPercentage;

  @NonNull
  public final RelativeLayout rlGirlsPercentage;

  @NonNull
  public final RelativeLayout rlGraph;

  @NonNull
  public final RelativeLayout rlGuysPercentage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGirlsValues;

  @NonNull
  public final TextView tvGuysValues;

  @NonNull
  public final View vwSep;

  @NonNull
  public final View vwSepBottom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; each reference is stored unchanged.
   */
  private CompleteQuestionPollBinding(@NonNull RelativeLayout rootView, @NonNull Button btAddOpinion,
      @NonNull TextView ccQuestionVote, @NonNull Aspect43ImageView cquestionImage,
      @NonNull TextView cquestionPercentage, @NonNull TextView cquestionTitle,
      @NonNull AutofitTextView cquestionVotes, @NonNull FrameLayout flCquestionValuesContainer,
      @NonNull ImageView ivStartStopGif, @NonNull LinearLayout llAddOpinionAfterVoteContainer,
      @NonNull LinearLayout llAfterVoteContent, @NonNull LinearLayout llCquestionImage,
      @NonNull LinearLayout llCquestionPercentageContainer, @NonNull LinearLayout llCquestionTitle,
      @NonNull LinearLayout llCquestionVote, @NonNull LinearLayout llGraphContainer,
      @NonNull LinearLayout llPercentageGraph, @NonNull LinearLayout llPercentageGraphContaienr,
      @NonNull LinearLayout llPercentageValues, @NonNull LinearLayout llSpace,
      @NonNull ProgressBar pbquestionImage, @NonNull RelativeLayout rlBlankPercentage,
      @NonNull RelativeLayout rlGirlsPercentage, @NonNull RelativeLayout rlGraph,
      @NonNull RelativeLayout rlGuysPercentage, @NonNull TextView tvDesc,
      @NonNull TextView tvGirlsValues, @NonNull TextView tvGuysValues, @NonNull View vwSep,
      @NonNull View vwSepBottom) {
    this.rootView = rootView;
    this.btAddOpinion = btAddOpinion;
    this.ccQuestionVote = ccQuestionVote;
    this.cquestionImage = cquestionImage;
    this.cquestionPercentage = cquestionPercentage;
    this.cquestionTitle = cquestionTitle;
    this.cquestionVotes = cquestionVotes;
    this.flCquestionValuesContainer = flCquestionValuesContainer;
    this.ivStartStopGif = ivStartStopGif;
    this.llAddOpinionAfterVoteContainer = llAddOpinionAfterVoteContainer;
    this.llAfterVoteContent = llAfterVoteContent;
    this.llCquestionImage = llCquestionImage;
    this.llCquestionPercentageContainer = llCquestionPercentageContainer;
    this.llCquestionTitle = llCquestionTitle;
    this.llCquestionVote = llCquestionVote;
    this.llGraphContainer = llGraphContainer;
    this.llPercentageGraph = llPercentageGraph;
    this.llPercentageGraphContaienr = llPercentageGraphContaienr;
    this.llPercentageValues = llPercentageValues;
    this.llSpace = llSpace;
    this.pbquestionImage = pbquestionImage;
    this.rlBlankPercentage = rlBlankPercentage;
    this.rlGirlsPercentage = rlGirlsPercentage;
    this.rlGraph = rlGraph;
    this.rlGuysPercentage = rlGuysPercentage;
    this.tvDesc = tvDesc;
    this.tvGirlsValues = tvGirlsValues;
    this.tvGuysValues = tvGuysValues;
    this.vwSep = vwSep;
    this.vwSepBottom = vwSepBottom;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind; every public field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static CompleteQuestionPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static CompleteQuestionPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters suited to parent while
    // deferring attachment. The returned view is then the layout's own top view rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.complete_question_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by ID beneath rootView and wraps them in a binding. rootView must
   * carry this layout's IDs with matching view types, and must itself be a RelativeLayout, or the
   * cast in the final return throws ClassCastException.
   */
  @NonNull
  public static CompleteQuestionPollBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Any null lookup breaks out past the return to the exception below, so failure has a single
    // exit. Because lookups run in a fixed order, if both vw_sep and btAddOpinion were absent, the
    // message would name btAddOpinion, the first one checked.
    missingId: {
      id = R.id.btAddOpinion;
      Button btAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btAddOpinion == null) {
        break missingId;
      }

      id = R.id.cc_question_vote;
      TextView ccQuestionVote = ViewBindings.findChildViewById(rootView, id);
      if (ccQuestionVote == null) {
        break missingId;
      }

      id = R.id.cquestion_image;
      Aspect43ImageView cquestionImage = ViewBindings.findChildViewById(rootView, id);
      if (cquestionImage == null) {
        break missingId;
      }

      id = R.id.cquestion_percentage;
      TextView cquestionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cquestionPercentage == null) {
        break missingId;
      }

      id = R.id.cquestion_title;
      TextView cquestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cquestionTitle == null) {
        break missingId;
      }

      id = R.id.cquestion_votes;
      AutofitTextView cquestionVotes = ViewBindings.findChildViewById(rootView, id);
      if (cquestionVotes == null) {
        break missingId;
      }

      id = R.id.fl_cquestion_values_container;
      FrameLayout flCquestionValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCquestionValuesContainer == null) {
        break missingId;
      }

      id = R.id.ivStartStopGif;
      ImageView ivStartStopGif = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStopGif == null) {
        break missingId;
      }

      id = R.id.llAddOpinionAfterVoteContainer;
      LinearLayout llAddOpinionAfterVoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddOpinionAfterVoteContainer == null) {
        break missingId;
      }

      id = R.id.llAfterVoteContent;
      LinearLayout llAfterVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (llAfterVoteContent == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_image;
      LinearLayout llCquestionImage = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionImage == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_percentage_container;
      LinearLayout llCquestionPercentageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionPercentageContainer == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_title;
      LinearLayout llCquestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionTitle == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_vote;
      LinearLayout llCquestionVote = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionVote == null) {
        break missingId;
      }

      id = R.id.ll_graph_container;
      LinearLayout llGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGraphContainer == null) {
        break missingId;
      }

      id = R.id.ll_percentage_graph;
      LinearLayout llPercentageGraph = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageGraph == null) {
        break missingId;
      }

      id = R.id.ll_percentage_graph_contaienr;
      LinearLayout llPercentageGraphContaienr = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageGraphContaienr == null) {
        break missingId;
      }

      id = R.id.ll_percentage_values;
      LinearLayout llPercentageValues = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageValues == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.pbquestion_image;
      ProgressBar pbquestionImage = ViewBindings.findChildViewById(rootView, id);
      if (pbquestionImage == null) {
        break missingId;
      }

      id = R.id.rl_blank_percentage;
      RelativeLayout rlBlankPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlBlankPercentage == null) {
        break missingId;
      }

      id = R.id.rl_girls_percentage;
      RelativeLayout rlGirlsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlGirlsPercentage == null) {
        break missingId;
      }

      id = R.id.rl_graph;
      RelativeLayout rlGraph = ViewBindings.findChildViewById(rootView, id);
      if (rlGraph == null) {
        break missingId;
      }

      id = R.id.rl_guys_percentage;
      RelativeLayout rlGuysPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlGuysPercentage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_girls_values;
      TextView tvGirlsValues = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlsValues == null) {
        break missingId;
      }

      id = R.id.tv_guys_values;
      TextView tvGuysValues = ViewBindings.findChildViewById(rootView, id);
      if (tvGuysValues == null) {
        break missingId;
      }

      id = R.id.vw_sep;
      View vwSep = ViewBindings.findChildViewById(rootView, id);
      if (vwSep == null) {
        break missingId;
      }

      id = R.id.vw_sep_bottom;
      View vwSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwSepBottom == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast of rootView is the last check before
      // the binding is returned.
      return new CompleteQuestionPollBinding((RelativeLayout) rootView, btAddOpinion, ccQuestionVote,
          cquestionImage, cquestionPercentage, cquestionTitle, cquestionVotes,
          flCquestionValuesContainer, ivStartStopGif, llAddOpinionAfterVoteContainer,
          llAfterVoteContent, llCquestionImage, llCquestionPercentageContainer, llCquestionTitle,
          llCquestionVote, llGraphContainer, llPercentageGraph, llPercentageGraphContaienr,
          llPercentageValues, llSpace, pbquestionImage, rlBlankPercentage, rlGirlsPercentage,
          rlGraph, rlGuysPercentage, tvDesc, tvGirlsValues, tvGuysValues, vwSep, vwSepBottom);
    }
    // getResourceName turns the integer ID into its full package:type/entry form, ending for
    // example in id/cquestion_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise on every field: a binding is never returned with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
