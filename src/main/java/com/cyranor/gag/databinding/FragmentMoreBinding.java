/*
 * Wraps an inflated fragment_more layout and hands callers typed, non-null references to 62 of its
 * descendant views: 16 plain Views, 23 ImageViews, 22 RelativeLayouts and one TextView. Control
 * flows inflate to bind to the private constructor: inflate builds the view tree from
 * R.layout.fragment_more and optionally attaches it, bind looks up every required id under the
 * root, and the constructor only stores what bind found. An instance holds no state beyond these
 * final references, so it stays valid for as long as the view tree it was bound to. A layout
 * missing any required id, or whose root is not a NestedScrollView2, fails at bind time instead of
 * producing a partial binding.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.NestedScrollView2;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and assigned exactly once in the constructor, so a reference read from an instance cannot
 * change afterwards.
 */
public final class FragmentMoreBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its NestedScrollView2
     * type; bind obtains it by casting the view it was given.
     */
    @NonNull
    private final NestedScrollView2 rootView;

    /**
     * This and the other plain View fields are typed only as View, so callers get no subclass
     * methods on them; changing the declared type here also means changing the matching local and
     * constructor parameter in bind.
     */
    @NonNull
    public final View bibilenOpinionsListLine;

    @NonNull
    public final View bibilenPageLine;

    @NonNull
    public final View bibilenlerKsLine;

    @NonNull
    public final View bibilensLine;

    @NonNull
    public final View contestLine;

    @NonNull
    public final View expertsGagLine;

    @NonNull
    public final View heroInfluencerLine;

    /**
     * Each ImageView field is filled from a lookup whose result is cast to ImageView when
     * assigned, so a layout element of another class under this id fails in bind, not when a
     * caller uses the field.
     */
    @NonNull
    public final ImageView ivAi;

    @NonNull
    public final ImageView ivAlerts;

    @NonNull
    public final ImageView ivBiBilen;

    @NonNull
    public final ImageView ivBiBilenPage;

    @NonNull
    public final ImageView ivBibilenOpinionsList;

    @NonNull
    public final ImageView ivBibilenlerKs;

    @NonNull
    public final ImageView ivContest;

    @NonNull
    public final ImageView ivEditProfile;

    @NonNull
    public final ImageView ivExpertsGag;

    @NonNull
    public final ImageView ivFollowed;

    @NonNull
    public final ImageView ivHeroInfluencer;

    @NonNull
    public final ImageView ivLiveFeed;

    @NonNull
    public final ImageView ivMessages;

    @NonNull
    public final ImageView ivMessagesArrow;

    @NonNull
    public final ImageView ivMyTakes;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivRecommendedForYou;

    @NonNull
    public final ImageView ivReported;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivShops;

    @NonNull
    public final ImageView ivTopics;

    @NonNull
    public final ImageView ivUnanswered;

    @NonNull
    public final View liveFeedLine;

    @NonNull
    public final View messagesLine;

    @NonNull
    public final View myTakesLine;

    @NonNull
    public final View profileLine;

    @NonNull
    public final View recommendedForYouLine;

    @NonNull
    public final View reportedLine;

    /**
     * Each RelativeLayout field comes from a lookup under the id of the same name; like every
     * field here it is non-null once an instance exists, because bind throws before construction
     * if any lookup returns null.
     */
    @NonNull
    public final RelativeLayout rvAiList;

    @NonNull
    public final RelativeLayout rvBiBilen;

    @NonNull
    public final RelativeLayout rvBiBilenPage;

    @NonNull
    public final RelativeLayout rvBibilenOpinionsList;

    @NonNull
    public final RelativeLayout rvBibilenlerKs;

    @NonNull
    public final RelativeLayout rvContest;

    @NonNull
    public final RelativeLayout rvEditProfile;

    @NonNull
    public final RelativeLayout rvExpertsGag;

    @NonNull
    public final RelativeLayout rvFollowed;

    @NonNull
    public final RelativeLayout rvHeroInfluencer;

    @NonNull
    public final RelativeLayout rvLiveFeed;

    @NonNull
    public final RelativeLayout rvMessages;

    @NonNull
    public final RelativeLayout rvMyTakes;

    @NonNull
    public final RelativeLayout rvProfile;

    @NonNull
    public final RelativeLayout rvQuestionList;

    @NonNull
    public final RelativeLayout rvRecommendedForYou;

    @NonNull
    public final RelativeLayout rvReported;

    @NonNull
    public final RelativeLayout rvSearchList;

    @NonNull
    public final RelativeLayout rvSettings;

    @NonNull
    public final RelativeLayout rvShops;

    @NonNull
    public final RelativeLayout rvTopics;

    @NonNull
    public final RelativeLayout rvUnanswered;

    @NonNull
    public final View shopsLine;

    /**
     * The only TextView held by the binding; it is looked up under R.id.tvAlertCount like the
     * others.
     */
    @NonNull
    public final TextView tvAlertCount;

    @NonNull
    public final View unansweredLine;

    /**
     * The field name is the camel-cased form of the layout id view_questionSeperator, so searching
     * the layout for the field name will not find it.
     */
    @NonNull
    public final View viewQuestionSeperator;

    /**
     * Private, so the only way to get an instance is through bind or the inflate overloads; it
     * takes 63 views, the root followed by the 62 children in the exact order bind passes them,
     * and swapping two arguments of the same type would compile and silently mismatch fields.
     */
    private FragmentMoreBinding(@NonNull NestedScrollView2 rootView, @NonNull View bibilenOpinionsListLine, @NonNull View bibilenPageLine, @NonNull View bibilenlerKsLine, @NonNull View bibilensLine, @NonNull View contestLine, @NonNull View expertsGagLine, @NonNull View heroInfluencerLine, @NonNull ImageView ivAi, @NonNull ImageView ivAlerts, @NonNull ImageView ivBiBilen, @NonNull ImageView ivBiBilenPage, @NonNull ImageView ivBibilenOpinionsList, @NonNull ImageView ivBibilenlerKs, @NonNull ImageView ivContest, @NonNull ImageView ivEditProfile, @NonNull ImageView ivExpertsGag, @NonNull ImageView ivFollowed, @NonNull ImageView ivHeroInfluencer, @NonNull ImageView ivLiveFeed, @NonNull ImageView ivMessages,
      @NonNull ImageView ivMessagesArrow, @NonNull ImageView ivMyTakes, @NonNull ImageView ivProfile, @NonNull ImageView ivRecommendedForYou, @NonNull ImageView ivReported, @NonNull ImageView ivSearch, @NonNull ImageView ivSettings, @NonNull ImageView ivShops, @NonNull ImageView ivTopics, @NonNull ImageView ivUnanswered, @NonNull View liveFeedLine,
      @NonNull View messagesLine, @NonNull View myTakesLine, @NonNull View profileLine, @NonNull View recommendedForYouLine, @NonNull View reportedLine, @NonNull RelativeLayout rvAiList, @NonNull RelativeLayout rvBiBilen, @NonNull RelativeLayout rvBiBilenPage, @NonNull RelativeLayout rvBibilenOpinionsList, @NonNull RelativeLayout rvBibilenlerKs,
      @NonNull RelativeLayout rvContest, @NonNull RelativeLayout rvEditProfile, @NonNull RelativeLayout rvExpertsGag, @NonNull RelativeLayout rvFollowed, @NonNull RelativeLayout rvHeroInfluencer, @NonNull RelativeLayout rvLiveFeed, @NonNull RelativeLayout rvMessages, @NonNull RelativeLayout rvMyTakes, @NonNull RelativeLayout rvProfile, @NonNull RelativeLayout rvQuestionList,
      @NonNull RelativeLayout rvRecommendedForYou, @NonNull RelativeLayout rvReported, @NonNull RelativeLayout rvSearchList, @NonNull RelativeLayout rvSettings, @NonNull RelativeLayout rvShops, @NonNull RelativeLayout rvTopics, @NonNull RelativeLayout rvUnanswered, @NonNull View shopsLine, @NonNull TextView tvAlertCount,
      @NonNull View unansweredLine, @NonNull View viewQuestionSeperator) {
    // Plain assignments with no checks; the @NonNull annotations are not enforced at runtime, so
    // the non-null guarantee comes entirely from the null checks in bind.
    this.rootView = rootView;
    this.bibilenOpinionsListLine = bibilenOpinionsListLine;
    this.bibilenPageLine = bibilenPageLine;
    this.bibilenlerKsLine = bibilenlerKsLine;
    this.bibilensLine = bibilensLine;
    this.contestLine = contestLine;
    this.expertsGagLine = expertsGagLine;
    this.heroInfluencerLine = heroInfluencerLine;
    this.ivAi = ivAi;
    this.ivAlerts = ivAlerts;
    this.ivBiBilen = ivBiBilen;
    this.ivBiBilenPage = ivBiBilenPage;
    this.ivBibilenOpinionsList = ivBibilenOpinionsList;
    this.ivBibilenlerKs = ivBibilenlerKs;
    this.ivContest = ivContest;
    this.ivEditProfile = ivEditProfile;
    this.ivExpertsGag = ivExpertsGag;
    this.ivFollowed = ivFollowed;
    this.ivHeroInfluencer = ivHeroInfluencer;
    this.ivLiveFeed = ivLiveFeed;
    this.ivMessages = ivMessages;
    this.ivMessagesArrow = ivMessagesArrow;
    this.ivMyTakes = ivMyTakes;
    this.ivProfile = ivProfile;
    this.ivRecommendedForYou = ivRecommendedForYou;
    this.ivReported = ivReported;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.ivShops = ivShops;
    this.ivTopics = ivTopics;
    this.ivUnanswered = ivUnanswered;
    this.liveFeedLine = liveFeedLine;
    this.messagesLine = messagesLine;
    this.myTakesLine = myTakesLine;
    this.profileLine = profileLine;
    this.recommendedForYouLine = recommendedForYouLine;
    this.reportedLine = reportedLine;
    this.rvAiList = rvAiList;
    this.rvBiBilen = rvBiBilen;
    this.rvBiBilenPage = rvBiBilenPage;
    this.rvBibilenOpinionsList = rvBibilenOpinionsList;
    this.rvBibilenlerKs = rvBibilenlerKs;
    this.rvContest = rvContest;
    this.rvEditProfile = rvEditProfile;
    this.rvExpertsGag = rvExpertsGag;
    this.rvFollowed = rvFollowed;
    this.rvHeroInfluencer = rvHeroInfluencer;
    this.rvLiveFeed = rvLiveFeed;
    this.rvMessages = rvMessages;
    this.rvMyTakes = rvMyTakes;
    this.rvProfile = rvProfile;
    this.rvQuestionList = rvQuestionList;
    this.rvRecommendedForYou = rvRecommendedForYou;
    this.rvReported = rvReported;
    this.rvSearchList = rvSearchList;
    this.rvSettings = rvSettings;
    this.rvShops = rvShops;
    this.rvTopics = rvTopics;
    this.rvUnanswered = rvUnanswered;
    this.shopsLine = shopsLine;
    this.tvAlertCount = tvAlertCount;
    this.unansweredLine = unansweredLine;
    this.viewQuestionSeperator = viewQuestionSeperator;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView2, letting callers use
   * the custom scroll view's API without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView2 getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML have no parent to be
   * resolved against during inflation; use the three-argument overload when a parent container is
   * known.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterwards, because with true
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing view the inflated
    // tree is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and externally provided trees go through the
    // same lookups and failure handling.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView2 that is the root of this layout; any other class
   * reaches the cast before the constructor call and throws ClassCastException, but only after all
   * 62 lookups have succeeded.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so that after a break it names exactly the
    // view that was not found; every break follows an assignment, which is why the compiler
    // accepts its use after the block.
    int id;
    // A labelled block used as a single failure exit: any break skips the constructor call and
    // jumps to the code after the block, and the success path leaves only through its return
    // statement.
    missingId: {
      id = R.id.bibilenOpinionsListLine;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches, which is what the check below
      // turns into a failure.
      View bibilenOpinionsListLine = ViewBindings.findChildViewById(rootView, id);
      if (bibilenOpinionsListLine == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so only one missing view is ever
      // reported; for example, if both bibilenPageLine and rvShops were absent, id would still
      // hold R.id.bibilenPageLine at the break and the error would name it.
      id = R.id.bibilenPageLine;
      View bibilenPageLine = ViewBindings.findChildViewById(rootView, id);
      if (bibilenPageLine == null) {
        break missingId;
      }

      id = R.id.bibilenlerKsLine;
      View bibilenlerKsLine = ViewBindings.findChildViewById(rootView, id);
      if (bibilenlerKsLine == null) {
        break missingId;
      }

      id = R.id.bibilensLine;
      View bibilensLine = ViewBindings.findChildViewById(rootView, id);
      if (bibilensLine == null) {
        break missingId;
      }

      id = R.id.contestLine;
      View contestLine = ViewBindings.findChildViewById(rootView, id);
      if (contestLine == null) {
        break missingId;
      }

      id = R.id.expertsGagLine;
      View expertsGagLine = ViewBindings.findChildViewById(rootView, id);
      if (expertsGagLine == null) {
        break missingId;
      }

      id = R.id.heroInfluencerLine;
      View heroInfluencerLine = ViewBindings.findChildViewById(rootView, id);
      if (heroInfluencerLine == null) {
        break missingId;
      }

      // First typed lookup: the generic result is cast to ImageView when assigned, so a view of a
      // different class under R.id.ivAi throws ClassCastException here instead of falling through
      // to the missing-id path.
      id = R.id.ivAi;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivAlerts;
      ImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.ivBiBilen;
      ImageView ivBiBilen = ViewBindings.findChildViewById(rootView, id);
      if (ivBiBilen == null) {
        break missingId;
      }

      id = R.id.ivBiBilenPage;
      ImageView ivBiBilenPage = ViewBindings.findChildViewById(rootView, id);
      if (ivBiBilenPage == null) {
        break missingId;
      }

      id = R.id.ivBibilenOpinionsList;
      ImageView ivBibilenOpinionsList = ViewBindings.findChildViewById(rootView, id);
      if (ivBibilenOpinionsList == null) {
        break missingId;
      }

      id = R.id.ivBibilenlerKs;
      ImageView ivBibilenlerKs = ViewBindings.findChildViewById(rootView, id);
      if (ivBibilenlerKs == null) {
        break missingId;
      }

      id = R.id.ivContest;
      ImageView ivContest = ViewBindings.findChildViewById(rootView, id);
      if (ivContest == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivExpertsGag;
      ImageView ivExpertsGag = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertsGag == null) {
        break missingId;
      }

      id = R.id.ivFollowed;
      ImageView ivFollowed = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowed == null) {
        break missingId;
      }

      id = R.id.ivHeroInfluencer;
      ImageView ivHeroInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroInfluencer == null) {
        break missingId;
      }

      id = R.id.ivLiveFeed;
      ImageView ivLiveFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFeed == null) {
        break missingId;
      }

      id = R.id.ivMessages;
      ImageView ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      // The same check applies to every ImageView lookup from here to ivUnanswered; a null from
      // any of them ends the block with id set to that view's id.
      id = R.id.ivMessagesArrow;
      ImageView ivMessagesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagesArrow == null) {
        break missingId;
      }

      id = R.id.ivMyTakes;
      ImageView ivMyTakes = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTakes == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRecommendedForYou;
      ImageView ivRecommendedForYou = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedForYou == null) {
        break missingId;
      }

      id = R.id.ivReported;
      ImageView ivReported = ViewBindings.findChildViewById(rootView, id);
      if (ivReported == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShops;
      ImageView ivShops = ViewBindings.findChildViewById(rootView, id);
      if (ivShops == null) {
        break missingId;
      }

      id = R.id.ivTopics;
      ImageView ivTopics = ViewBindings.findChildViewById(rootView, id);
      if (ivTopics == null) {
        break missingId;
      }

      id = R.id.ivUnanswered;
      ImageView ivUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (ivUnanswered == null) {
        break missingId;
      }

      // Plain View lookups accept an element of any class, so only the absence of the id can fail
      // them.
      id = R.id.liveFeedLine;
      View liveFeedLine = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedLine == null) {
        break missingId;
      }

      id = R.id.messagesLine;
      View messagesLine = ViewBindings.findChildViewById(rootView, id);
      if (messagesLine == null) {
        break missingId;
      }

      id = R.id.myTakesLine;
      View myTakesLine = ViewBindings.findChildViewById(rootView, id);
      if (myTakesLine == null) {
        break missingId;
      }

      id = R.id.profileLine;
      View profileLine = ViewBindings.findChildViewById(rootView, id);
      if (profileLine == null) {
        break missingId;
      }

      id = R.id.recommendedForYouLine;
      View recommendedForYouLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendedForYouLine == null) {
        break missingId;
      }

      id = R.id.reportedLine;
      View reportedLine = ViewBindings.findChildViewById(rootView, id);
      if (reportedLine == null) {
        break missingId;
      }

      // RelativeLayout lookups follow; as with the ImageViews, a present id on an element of
      // another class fails with ClassCastException instead of the missing-view exception.
      id = R.id.rvAiList;
      RelativeLayout rvAiList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiList == null) {
        break missingId;
      }

      id = R.id.rvBiBilen;
      RelativeLayout rvBiBilen = ViewBindings.findChildViewById(rootView, id);
      if (rvBiBilen == null) {
        break missingId;
      }

      id = R.id.rvBiBilenPage;
      RelativeLayout rvBiBilenPage = ViewBindings.findChildViewById(rootView, id);
      if (rvBiBilenPage == null) {
        break missingId;
      }

      id = R.id.rvBibilenOpinionsList;
      RelativeLayout rvBibilenOpinionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvBibilenOpinionsList == null) {
        break missingId;
      }

      id = R.id.rvBibilenlerKs;
      RelativeLayout rvBibilenlerKs = ViewBindings.findChildViewById(rootView, id);
      if (rvBibilenlerKs == null) {
        break missingId;
      }

      id = R.id.rvContest;
      RelativeLayout rvContest = ViewBindings.findChildViewById(rootView, id);
      if (rvContest == null) {
        break missingId;
      }

      id = R.id.rvEditProfile;
      RelativeLayout rvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvEditProfile == null) {
        break missingId;
      }

      id = R.id.rvExpertsGag;
      RelativeLayout rvExpertsGag = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertsGag == null) {
        break missingId;
      }

      id = R.id.rvFollowed;
      RelativeLayout rvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowed == null) {
        break missingId;
      }

      id = R.id.rvHeroInfluencer;
      RelativeLayout rvHeroInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (rvHeroInfluencer == null) {
        break missingId;
      }

      id = R.id.rvLiveFeed;
      RelativeLayout rvLiveFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveFeed == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RelativeLayout rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.rvMyTakes;
      RelativeLayout rvMyTakes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTakes == null) {
        break missingId;
      }

      id = R.id.rvProfile;
      RelativeLayout rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      // A null here exits with id equal to R.id.rvQuestionList, so the resulting message names
      // that resource.
      id = R.id.rvQuestionList;
      RelativeLayout rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.rvRecommendedForYou;
      RelativeLayout rvRecommendedForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedForYou == null) {
        break missingId;
      }

      id = R.id.rvReported;
      RelativeLayout rvReported = ViewBindings.findChildViewById(rootView, id);
      if (rvReported == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RelativeLayout rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RelativeLayout rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.rvShops;
      RelativeLayout rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RelativeLayout rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.rvUnanswered;
      RelativeLayout rvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (rvUnanswered == null) {
        break missingId;
      }

      id = R.id.shopsLine;
      View shopsLine = ViewBindings.findChildViewById(rootView, id);
      if (shopsLine == null) {
        break missingId;
      }

      // Typed as TextView, so a layout element under this id must be a TextView or a subclass of
      // it.
      id = R.id.tvAlertCount;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.unansweredLine;
      View unansweredLine = ViewBindings.findChildViewById(rootView, id);
      if (unansweredLine == null) {
        break missingId;
      }

      // The Java name differs from the resource name here: the id is R.id.view_questionSeperator
      // while the local, parameter and field are viewQuestionSeperator.
      id = R.id.view_questionSeperator;
      View viewQuestionSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionSeperator == null) {
        break missingId;
      }

      // Reached only when all 62 lookups returned non-null; the rootView cast is the last check,
      // and the argument list must stay in the same order as the constructor's parameters.
      return new FragmentMoreBinding((NestedScrollView2) rootView, bibilenOpinionsListLine,
          bibilenPageLine, bibilenlerKsLine, bibilensLine, contestLine, expertsGagLine,
          heroInfluencerLine, ivAi, ivAlerts, ivBiBilen, ivBiBilenPage, ivBibilenOpinionsList,
          ivBibilenlerKs, ivContest, ivEditProfile, ivExpertsGag, ivFollowed, ivHeroInfluencer,
          ivLiveFeed, ivMessages, ivMessagesArrow, ivMyTakes, ivProfile, ivRecommendedForYou,
          ivReported, ivSearch, ivSettings, ivShops, ivTopics, ivUnanswered, liveFeedLine,
          messagesLine, myTakesLine, profileLine, recommendedForYouLine, reportedLine, rvAiList,
          rvBiBilen, rvBiBilenPage, rvBibilenOpinionsList, rvBibilenlerKs, rvContest, rvEditProfile,
          rvExpertsGag, rvFollowed, rvHeroInfluencer, rvLiveFeed, rvMessages, rvMyTakes, rvProfile,
          rvQuestionList, rvRecommendedForYou, rvReported, rvSearchList, rvSettings, rvShops,
          rvTopics, rvUnanswered, shopsLine, tvAlertCount, unansweredLine, viewQuestionSeperator);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for example
    // ending in id/ivAlerts; getResources().getResourceName throws Resources.NotFoundException if
    // the id were unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException that carries the resource name, and it
    // propagates unchanged through both inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
