/*
 * Wires the views of MoreFragment's layout to the fragment's fields and routes taps on its menu
 * rows to fragment handler methods, in the form ButterKnife generates. The constructor looks up
 * each view in the source view by resource id and casts the row containers to RelativeLayout. It
 * stores them on the target and installs one debouncing click listener per row that calls a single
 * fragment method. Each clickable row is also kept in a private field so unbind can detach its
 * listener later. unbind runs once after construction: it clears the fragment's view fields and
 * every listener, and a second call throws.
 */
package com.cyranor.gag.view.fragment.more;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

/**
 * An instance is the Unbinder the fragment holds; between construction and unbind it owns the
 * listeners set on the rows and a reference to the fragment.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private MoreFragment target;

  /**
   * Row views are saved only so unbind can remove their click listeners. The fragment fields are
   * nulled first, and the last five rows have no fragment field at all, so these fields are the
   * only way back to them.
   */
  private View viewRvMessages;

  private View viewRvReported;

  private View viewRvHeroInfluencer;

  private View viewRvBiBilen;

  private View viewRvShops;

  private View viewRvMyTakes;

  private View viewRvRecommendedForYou;

  private View viewRvContest;

  private View viewRvBiBilenPage;

  private View viewRvLiveFeed;

  private View viewRvUnanswered;

  private View viewRvProfile;

  private View viewRvBibilenlerKs;

  private View viewRvExpertsGag;

  private View viewRvBibilenOpinionsList;

  private View viewRvFollowed;

  private View viewRvQuestionList;

  private View viewRvEditProfile;

  private View viewRvSearchList;

  private View viewRvAiList;

  private View viewRvTopics;

  private View viewRvSettings;

  /**
   * A missing id in source, or a row that is not a RelativeLayout, makes the ButterKnife lookup
   * throw IllegalStateException naming the field or method from the description string, so the
   * layout must contain every id used here.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it is looked up once, cast into the fragment field,
    // remembered in its own field, then given its listener.
    View view;
    // Only the alert counter is typed as TextView; the separator lines below stay plain View
    // because they are never cast.
    target.tvAlertCount = Utils.findRequiredViewAsType(source, R.id.tvAlertCount, "field 'tvAlertCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvMessages, "field 'rvMessages' and method 'onRvMessagesListClicked'");
    target.rvMessages = Utils.castView(view, R.id.rvMessages, "field 'rvMessages'", RelativeLayout.class);
    viewRvMessages = view;
    // The anonymous listener captures target, which is why unbind must remove it. The debouncing
    // base class ignores a repeat tap that arrives before it re-enables clicks, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view v is not passed on.
        target.onRvMessagesListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvReported, "field 'rvReported' and method 'onRvReportedListClicked'");
    target.rvReported = Utils.castView(view, R.id.rvReported, "field 'rvReported'", RelativeLayout.class);
    viewRvReported = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvReportedListClicked();
      }
    });
    // Separator lines are bound without a cast or a listener, so they need no saved-view field and
    // unbind only nulls them.
    target.reportedLine = Utils.findRequiredView(source, R.id.reportedLine, "field 'reportedLine'");
    target.messagesLine = Utils.findRequiredView(source, R.id.messagesLine, "field 'messagesLine'");
    // Same four steps as the rows above: find, cast into the field, save, attach the listener.
    view = Utils.findRequiredView(source, R.id.rvHeroInfluencer, "field 'rvHeroInfluencer' and method 'onHeroInfluencerPageClicked'");
    target.rvHeroInfluencer = Utils.castView(view, R.id.rvHeroInfluencer, "field 'rvHeroInfluencer'", RelativeLayout.class);
    viewRvHeroInfluencer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeroInfluencerPageClicked();
      }
    });
    target.heroInfluencerLine = Utils.findRequiredView(source, R.id.heroInfluencerLine, "field 'heroInfluencerLine'");
    view = Utils.findRequiredView(source, R.id.rvBiBilen, "field 'rvBiBilen' and method 'onRvBibilenListClicked'");
    target.rvBiBilen = Utils.castView(view, R.id.rvBiBilen, "field 'rvBiBilen'", RelativeLayout.class);
    viewRvBiBilen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvBibilenListClicked();
      }
    });
    target.bibilensLine = Utils.findRequiredView(source, R.id.bibilensLine, "field 'bibilensLine'");
    view = Utils.findRequiredView(source, R.id.rvShops, "field 'rvShops' and method 'onRvShopsListClicked'");
    target.rvShops = Utils.castView(view, R.id.rvShops, "field 'rvShops'", RelativeLayout.class);
    viewRvShops = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvShopsListClicked();
      }
    });
    target.shopsLine = Utils.findRequiredView(source, R.id.shopsLine, "field 'shopsLine'");
    view = Utils.findRequiredView(source, R.id.rvMyTakes, "field 'rvMyTakes' and method 'onRvMyTakesListClicked'");
    target.rvMyTakes = Utils.castView(view, R.id.rvMyTakes, "field 'rvMyTakes'", RelativeLayout.class);
    viewRvMyTakes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvMyTakesListClicked();
      }
    });
    target.myTakesLine = Utils.findRequiredView(source, R.id.myTakesLine, "field 'myTakesLine'");
    view = Utils.findRequiredView(source, R.id.rvRecommendedForYou, "field 'rvRecommendedForYou' and method 'onRvRecommendedForYouClicked'");
    target.rvRecommendedForYou = Utils.castView(view, R.id.rvRecommendedForYou, "field 'rvRecommendedForYou'", RelativeLayout.class);
    viewRvRecommendedForYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvRecommendedForYouClicked();
      }
    });
    target.recommendedForYouLine = Utils.findRequiredView(source, R.id.recommendedForYouLine, "field 'recommendedForYouLine'");
    view = Utils.findRequiredView(source, R.id.rvContest, "field 'rvContest' and method 'onRvContestClicked'");
    target.rvContest = Utils.castView(view, R.id.rvContest, "field 'rvContest'", RelativeLayout.class);
    viewRvContest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvContestClicked();
      }
    });
    target.contestLine = Utils.findRequiredView(source, R.id.contestLine, "field 'contestLine'");
    view = Utils.findRequiredView(source, R.id.rvBiBilenPage, "field 'rvBiBilenPage' and method 'onBibilenPageClicked'");
    target.rvBiBilenPage = Utils.castView(view, R.id.rvBiBilenPage, "field 'rvBiBilenPage'", RelativeLayout.class);
    viewRvBiBilenPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBibilenPageClicked();
      }
    });
    target.bibilenPageLine = Utils.findRequiredView(source, R.id.bibilenPageLine, "field 'bibilenPageLine'");
    // These two separators are bound before their rows rvUnanswered and rvProfile. The bindings do
    // not depend on each other, so the order only decides which missing id is reported first.
    target.unansweredLine = Utils.findRequiredView(source, R.id.unansweredLine, "field 'unansweredLine'");
    target.profileLine = Utils.findRequiredView(source, R.id.profileLine, "field 'profileLine'");
    view = Utils.findRequiredView(source, R.id.rvLiveFeed, "field 'rvLiveFeed' and method 'onRvLiveFeedClicked'");
    target.rvLiveFeed = Utils.castView(view, R.id.rvLiveFeed, "field 'rvLiveFeed'", RelativeLayout.class);
    viewRvLiveFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvLiveFeedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvUnanswered, "field 'rvUnanswered' and method 'onRvUnansweredClicked'");
    target.rvUnanswered = Utils.castView(view, R.id.rvUnanswered, "field 'rvUnanswered'", RelativeLayout.class);
    viewRvUnanswered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvUnansweredClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvProfile, "field 'rvProfile' and method 'onRvProfileClicked'");
    target.rvProfile = Utils.castView(view, R.id.rvProfile, "field 'rvProfile'", RelativeLayout.class);
    viewRvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvBibilenlerKs, "field 'rvBibilenlerKs' and method 'onRvBibilenlerKsClicked'");
    target.rvBibilenlerKs = Utils.castView(view, R.id.rvBibilenlerKs, "field 'rvBibilenlerKs'", RelativeLayout.class);
    viewRvBibilenlerKs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvBibilenlerKsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvExpertsGag, "field 'rvExpertsGag' and method 'onRvExpertsGagClicked'");
    target.rvExpertsGag = Utils.castView(view, R.id.rvExpertsGag, "field 'rvExpertsGag'", RelativeLayout.class);
    viewRvExpertsGag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvExpertsGagClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvBibilenOpinionsList, "field 'rvBibilenOpinionsList' and method 'onRvBibilenOpinionsListClicked'");
    target.rvBibilenOpinionsList = Utils.castView(view, R.id.rvBibilenOpinionsList, "field 'rvBibilenOpinionsList'", RelativeLayout.class);
    viewRvBibilenOpinionsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvBibilenOpinionsListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvFollowed, "field 'rvFollowed' and method 'onRvFollowedClicked'");
    target.rvFollowed = Utils.castView(view, R.id.rvFollowed, "field 'rvFollowed'", RelativeLayout.class);
    viewRvFollowed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvFollowedClicked();
      }
    });
    // The id rvQuestionList fills the field rvQuestions, so the error text names the field rather
    // than the id.
    view = Utils.findRequiredView(source, R.id.rvQuestionList, "field 'rvQuestions' and method 'onRvQuestionsListClicked'");
    target.rvQuestions = Utils.castView(view, R.id.rvQuestionList, "field 'rvQuestions'", RelativeLayout.class);
    viewRvQuestionList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvQuestionsListClicked();
      }
    });
    target.expertsGagLine = Utils.findRequiredView(source, R.id.expertsGagLine, "field 'expertsGagLine'");
    target.bibilenlerKsLine = Utils.findRequiredView(source, R.id.bibilenlerKsLine, "field 'bibilenlerKsLine'");
    target.bibilenOpinionsListLine = Utils.findRequiredView(source, R.id.bibilenOpinionsListLine, "field 'bibilenOpinionsListLine'");
    // The layout id is view_questionSeperator while the field is viewQuestionSeparator, so a
    // rename has to keep the layout id and R.id in step.
    target.viewQuestionSeparator = Utils.findRequiredView(source, R.id.view_questionSeperator, "field 'viewQuestionSeparator'");
    // From here on, rows are bound for their clicks only. The fragment gets no field for them, the
    // description names only a method, and no cast is done, so any view type works for these ids.
    view = Utils.findRequiredView(source, R.id.rvEditProfile, "method 'onRvEditProfileClicked'");
    viewRvEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvSearchList, "method 'onRvSearchListClicked'");
    viewRvSearchList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvSearchListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvAiList, "method 'onAiClicked'");
    viewRvAiList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvTopics, "method 'onRvTopicsClicked'");
    viewRvTopics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvTopicsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvSettings, "method 'onRvSettingsClicked'");
    viewRvSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRvSettingsClicked();
      }
    });
  }

  /**
   * Call at most once. Afterwards the fragment's bound fields are null, so fragment code that
   * reads them gets null.
   */
  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // Copying target into a local lets the method clear this.target before anything else, so a
    // second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the fragment, rows and lines alike; the five
    // click-only rows have no field to clear.
    target.tvAlertCount = null;
    target.rvMessages = null;
    target.rvReported = null;
    target.reportedLine = null;
    target.messagesLine = null;
    target.rvHeroInfluencer = null;
    target.heroInfluencerLine = null;
    target.rvBiBilen = null;
    target.bibilensLine = null;
    target.rvShops = null;
    target.shopsLine = null;
    target.rvMyTakes = null;
    target.myTakesLine = null;
    target.rvRecommendedForYou = null;
    target.recommendedForYouLine = null;
    target.rvContest = null;
    target.contestLine = null;
    target.rvBiBilenPage = null;
    target.bibilenPageLine = null;
    target.unansweredLine = null;
    target.profileLine = null;
    target.rvLiveFeed = null;
    target.rvUnanswered = null;
    target.rvProfile = null;
    target.rvBibilenlerKs = null;
    target.rvExpertsGag = null;
    target.rvBibilenOpinionsList = null;
    target.rvFollowed = null;
    target.rvQuestions = null;
    target.expertsGagLine = null;
    target.bibilenlerKsLine = null;
    target.bibilenOpinionsListLine = null;
    target.viewQuestionSeparator = null;

    // Removing each listener drops the view tree's captured reference to the fragment, and then
    // the saved view is released. Each saved field is non-null here, because the constructor
    // either set them all or threw.
    viewRvMessages.setOnClickListener(null);
    viewRvMessages = null;
    viewRvReported.setOnClickListener(null);
    viewRvReported = null;
    viewRvHeroInfluencer.setOnClickListener(null);
    viewRvHeroInfluencer = null;
    viewRvBiBilen.setOnClickListener(null);
    viewRvBiBilen = null;
    viewRvShops.setOnClickListener(null);
    viewRvShops = null;
    viewRvMyTakes.setOnClickListener(null);
    viewRvMyTakes = null;
    viewRvRecommendedForYou.setOnClickListener(null);
    viewRvRecommendedForYou = null;
    viewRvContest.setOnClickListener(null);
    viewRvContest = null;
    viewRvBiBilenPage.setOnClickListener(null);
    viewRvBiBilenPage = null;
    viewRvLiveFeed.setOnClickListener(null);
    viewRvLiveFeed = null;
    viewRvUnanswered.setOnClickListener(null);
    viewRvUnanswered = null;
    viewRvProfile.setOnClickListener(null);
    viewRvProfile = null;
    viewRvBibilenlerKs.setOnClickListener(null);
    viewRvBibilenlerKs = null;
    viewRvExpertsGag.setOnClickListener(null);
    viewRvExpertsGag = null;
    viewRvBibilenOpinionsList.setOnClickListener(null);
    viewRvBibilenOpinionsList = null;
    viewRvFollowed.setOnClickListener(null);
    viewRvFollowed = null;
    viewRvQuestionList.setOnClickListener(null);
    viewRvQuestionList = null;
    viewRvEditProfile.setOnClickListener(null);
    viewRvEditProfile = null;
    viewRvSearchList.setOnClickListener(null);
    viewRvSearchList = null;
    viewRvAiList.setOnClickListener(null);
    viewRvAiList = null;
    viewRvTopics.setOnClickListener(null);
    viewRvTopics = null;
    // Last row cleared; after this the binding holds no references and cannot be used again.
    viewRvSettings.setOnClickListener(null);
    viewRvSettings = null;
  }
}
