/*
 * Wraps the notifications screen's layout resource in an object that exposes each of its views as
 * a typed public field, so callers use fields instead of repeated ID lookups. inflate turns the
 * layout into a view tree, optionally adds its root to a parent, and then hands that root to bind.
 * bind looks up every view by ID in a fixed order and stops at the first required one that is
 * absent, throwing with that ID's resource name; otherwise it passes all views to the private
 * constructor. Ten views are optional and may be null in a finished binding, and every other field
 * is non-null once bind returns. The root must be a RelativeLayout, and that one object backs both
 * getRoot and llNotificationsMaincontent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds only final references, so a binding stays tied to the one view tree it was built from, and
 * a different tree needs a new binding from inflate or bind. Instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The top view of the tree, kept as a RelativeLayout so that getRoot can return that type
   * instead of the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind checks; if the layout lacks it, bind fails on this ID before it even casts
   * the root.
   */
  @NonNull
  public final AppBarLayout ablNotificationsAppbar;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and rootView are the
   * same object, and changes made through either one show in both.
   */
  @NonNull
  public final RelativeLayout llNotificationsMaincontent;

  /**
   * Like every field marked NonNull, set only after bind has found a view with the matching ID, so
   * it can be used without a null check.
   */
  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAskerUpdatedQuestion;

  @NonNull
  public final RelativeLayout rlMessageReceived;

  @NonNull
  public final RelativeLayout rlNewRecommendedSet;

  @NonNull
  public final RelativeLayout rlNotificationFollowingUserPosted;

  @NonNull
  public final RelativeLayout rlNotificationOpinionIsChosenAsTheMho;

  @NonNull
  public final RelativeLayout rlNotificationSomeoneAlsoRepliedToAnOpinion;

  @NonNull
  public final RelativeLayout rlNotificationYouAreInvitedToShareYourOpinion;

  @NonNull
  public final RelativeLayout rlNotificationsFollowRequests;

  @NonNull
  public final RelativeLayout rlNotificationsGetPush;

  /**
   * One of the ten optional views: bind looks it up but does not check the result, so it is null
   * whenever the inflated layout has no view with this ID, and every use needs a null check first.
   */
  @Nullable
  public final RelativeLayout rlNotificationsLikedQuestion;

  @NonNull
  public final RelativeLayout rlNotificationsOpinion;

  @NonNull
  public final RelativeLayout rlNotificationsOpinionHasANewReply;

  @NonNull
  public final RelativeLayout rlNotificationsSiteUpdates;

  @NonNull
  public final RelativeLayout rlPollHasPartialResults;

  @NonNull
  public final RelativeLayout rlPostHasNewOpinion;

  @NonNull
  public final RelativeLayout rlQuestionHasANewReply;

  /**
   * Optional; null when the layout has no view with this ID.
   */
  @Nullable
  public final RelativeLayout rlQuestionLiked;

  /**
   * Optional; null when the layout has no view with this ID.
   */
  @Nullable
  public final RelativeLayout rlSuperQuestion;

  @NonNull
  public final RelativeLayout rlYouReceiveANewFollowerRequest;

  /**
   * Required switch; bind fails if it is absent, so its checked state can be read or set without a
   * null check.
   */
  @NonNull
  public final SwitchCompat scAskerUpdatedQuestion;

  @NonNull
  public final SwitchCompat scMessageReceived;

  @NonNull
  public final SwitchCompat scNotificationFollowRequest;

  @NonNull
  public final SwitchCompat scNotificationFollowRequestAccepted;

  @NonNull
  public final SwitchCompat scNotificationFollowingUserPosted;

  @NonNull
  public final SwitchCompat scNotificationGagNews;

  @NonNull
  public final SwitchCompat scNotificationInviteShareOpinion;

  @NonNull
  public final SwitchCompat scNotificationNewRecommendedSet;

  @NonNull
  public final SwitchCompat scNotificationNewThreadComment;

  @NonNull
  public final SwitchCompat scNotificationOpinionOwnerHasNewComment;

  @NonNull
  public final SwitchCompat scNotificationPollPartialResult;

  /**
   * Optional switch between required ones; null when absent, while the required switches around it
   * are still enforced.
   */
  @Nullable
  public final SwitchCompat scNotificationPostAskerHasLiked;

  @NonNull
  public final SwitchCompat scNotificationPostAskerHasNewComment;

  @NonNull
  public final SwitchCompat scNotificationPostHasNewOpinion;

  @NonNull
  public final SwitchCompat scNotificationReminderMHO;

  @NonNull
  public final SwitchCompat scNotificationSelectedMyMHO;

  /**
   * Optional switch; null when the layout lacks it.
   */
  @Nullable
  public final SwitchCompat scNotificationSuperQuestion;

  @NonNull
  public final SwitchCompat scNotificationsGetPush;

  /**
   * Optional switch; null when the layout lacks it.
   */
  @Nullable
  public final SwitchCompat scNotificationsLikedQuestion;

  /**
   * The scroll view is optional as well, so code that scrolls the screen through this field must
   * handle null.
   */
  @Nullable
  public final ScrollView svNotifications;

  /**
   * This is the androidx.appcompat Toolbar, not the platform class; a view with this ID of the
   * platform type would be found and then fail the cast in bind.
   */
  @NonNull
  public final Toolbar tNotificationsToolbar;

  /**
   * Required text view; the text view fields are non-null except three that are marked Nullable.
   */
  @NonNull
  public final TextView tvAskerUpdatedQuestion;

  @NonNull
  public final TextView tvCommunityNotificationSection;

  @NonNull
  public final TextView tvConversationNotificationSection;

  @NonNull
  public final TextView tvFollowerNotification;

  @NonNull
  public final TextView tvFollowingAskerNotification;

  @NonNull
  public final TextView tvFollowingNotification;

  @NonNull
  public final TextView tvGagNewsNotification;

  @NonNull
  public final TextView tvGetNotifications;

  @NonNull
  public final TextView tvGotMhoNotification;

  @NonNull
  public final TextView tvInvitedQuestionNotification;

  @NonNull
  public final TextView tvMessageReceived;

  /**
   * Optional text view; null when absent.
   */
  @Nullable
  public final TextView tvNotificationsLikedQuestion;

  @NonNull
  public final TextView tvOpinionQuestionNotification;

  @NonNull
  public final TextView tvPollVotesNotification;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvRecommendedNotification;

  /**
   * Optional text view; null when absent.
   */
  @Nullable
  public final TextView tvRecommendedSuperQuestion;

  @NonNull
  public final TextView tvReplyOpinionNotification;

  /**
   * Optional text view; null when absent.
   */
  @Nullable
  public final TextView tvReplyQuestionLiked;

  @NonNull
  public final TextView tvReplyQuestionNotification;

  @NonNull
  public final TextView tvReplyReplyNotification;

  @NonNull
  public final TextView tvSelectMhoNotification;

  /**
   * Only stores references; it neither checks for null nor looks anything up, so the NonNull
   * guarantees rest entirely on bind having checked each argument first. The parameter order must
   * match the argument order in bind's call, because many adjacent parameters share a type and a
   * swap would still compile while binding the wrong views.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablNotificationsAppbar,
      @NonNull RelativeLayout llNotificationsMaincontent, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlAskerUpdatedQuestion, @NonNull RelativeLayout rlMessageReceived,
      @NonNull RelativeLayout rlNewRecommendedSet,
      @NonNull RelativeLayout rlNotificationFollowingUserPosted,
      @NonNull RelativeLayout rlNotificationOpinionIsChosenAsTheMho,
      @NonNull RelativeLayout rlNotificationSomeoneAlsoRepliedToAnOpinion,
      @NonNull RelativeLayout rlNotificationYouAreInvitedToShareYourOpinion,
      @NonNull RelativeLayout rlNotificationsFollowRequests,
      @NonNull RelativeLayout rlNotificationsGetPush,
      @Nullable RelativeLayout rlNotificationsLikedQuestion,
      @NonNull RelativeLayout rlNotificationsOpinion,
      @NonNull RelativeLayout rlNotificationsOpinionHasANewReply,
      @NonNull RelativeLayout rlNotificationsSiteUpdates,
      @NonNull RelativeLayout rlPollHasPartialResults, @NonNull RelativeLayout rlPostHasNewOpinion,
      @NonNull RelativeLayout rlQuestionHasANewReply, @Nullable RelativeLayout rlQuestionLiked,
      @Nullable RelativeLayout rlSuperQuestion,
      @NonNull RelativeLayout rlYouReceiveANewFollowerRequest,
      @NonNull SwitchCompat scAskerUpdatedQuestion, @NonNull SwitchCompat scMessageReceived,
      @NonNull SwitchCompat scNotificationFollowRequest,
      @NonNull SwitchCompat scNotificationFollowRequestAccepted,
      @NonNull SwitchCompat scNotificationFollowingUserPosted,
      @NonNull SwitchCompat scNotificationGagNews,
      @NonNull SwitchCompat scNotificationInviteShareOpinion,
      @NonNull SwitchCompat scNotificationNewRecommendedSet,
      @NonNull SwitchCompat scNotificationNewThreadComment,
      @NonNull SwitchCompat scNotificationOpinionOwnerHasNewComment,
      @NonNull SwitchCompat scNotificationPollPartialResult,
      @Nullable SwitchCompat scNotificationPostAskerHasLiked,
      @NonNull SwitchCompat scNotificationPostAskerHasNewComment,
      @NonNull SwitchCompat scNotificationPostHasNewOpinion,
      @NonNull SwitchCompat scNotificationReminderMHO,
      @NonNull SwitchCompat scNotificationSelectedMyMHO,
      @Nullable SwitchCompat scNotificationSuperQuestion,
      @NonNull SwitchCompat scNotificationsGetPush,
      @Nullable SwitchCompat scNotificationsLikedQuestion, @Nullable ScrollView svNotifications,
      @NonNull Toolbar tNotificationsToolbar, @NonNull TextView tvAskerUpdatedQuestion,
      @NonNull TextView tvCommunityNotificationSection,
      @NonNull TextView tvConversationNotificationSection,
      @NonNull TextView tvFollowerNotification, @NonNull TextView tvFollowingAskerNotification,
      @NonNull TextView tvFollowingNotification, @NonNull TextView tvGagNewsNotification,
      @NonNull TextView tvGetNotifications, @NonNull TextView tvGotMhoNotification,
      @NonNull TextView tvInvitedQuestionNotification, @NonNull TextView tvMessageReceived,
      @Nullable TextView tvNotificationsLikedQuestion,
      @NonNull TextView tvOpinionQuestionNotification, @NonNull TextView tvPollVotesNotification,
      @NonNull TextView tvQuestions, @NonNull TextView tvRecommendedNotification,
      @Nullable TextView tvRecommendedSuperQuestion,
      @NonNull TextView tvReplyOpinionNotification, @Nullable TextView tvReplyQuestionLiked,
      @NonNull TextView tvReplyQuestionNotification, @NonNull TextView tvReplyReplyNotification,
      @NonNull TextView tvSelectMhoNotification) {
    this.rootView = rootView;
    this.ablNotificationsAppbar = ablNotificationsAppbar;
    this.llNotificationsMaincontent = llNotificationsMaincontent;
    this.progressView = progressView;
    this.rlAskerUpdatedQuestion = rlAskerUpdatedQuestion;
    this.rlMessageReceived = rlMessageReceived;
    this.rlNewRecommendedSet = rlNewRecommendedSet;
    this.rlNotificationFollowingUserPosted = rlNotificationFollowingUserPosted;
    this.rlNotificationOpinionIsChosenAsTheMho = rlNotificationOpinionIsChosenAsTheMho;
    this.rlNotificationSomeoneAlsoRepliedToAnOpinion = rlNotificationSomeoneAlsoRepliedToAnOpinion;
    this.rlNotificationYouAreInvitedToShareYourOpinion = rlNotificationYouAreInvitedToShareYourOpinion;
    this.rlNotificationsFollowRequests = rlNotificationsFollowRequests;
    this.rlNotificationsGetPush = rlNotificationsGetPush;
    this.rlNotificationsLikedQuestion = rlNotificationsLikedQuestion;
    this.rlNotificationsOpinion = rlNotificationsOpinion;
    this.rlNotificationsOpinionHasANewReply = rlNotificationsOpinionHasANewReply;
    this.rlNotificationsSiteUpdates = rlNotificationsSiteUpdates;
    this.rlPollHasPartialResults = rlPollHasPartialResults;
    this.rlPostHasNewOpinion = rlPostHasNewOpinion;
    this.rlQuestionHasANewReply = rlQuestionHasANewReply;
    this.rlQuestionLiked = rlQuestionLiked;
    this.rlSuperQuestion = rlSuperQuestion;
    this.rlYouReceiveANewFollowerRequest = rlYouReceiveANewFollowerRequest;
    this.scAskerUpdatedQuestion = scAskerUpdatedQuestion;
    this.scMessageReceived = scMessageReceived;
    this.scNotificationFollowRequest = scNotificationFollowRequest;
    this.scNotificationFollowRequestAccepted = scNotificationFollowRequestAccepted;
    this.scNotificationFollowingUserPosted = scNotificationFollowingUserPosted;
    this.scNotificationGagNews = scNotificationGagNews;
    this.scNotificationInviteShareOpinion = scNotificationInviteShareOpinion;
    this.scNotificationNewRecommendedSet = scNotificationNewRecommendedSet;
    this.scNotificationNewThreadComment = scNotificationNewThreadComment;
    this.scNotificationOpinionOwnerHasNewComment = scNotificationOpinionOwnerHasNewComment;
    this.scNotificationPollPartialResult = scNotificationPollPartialResult;
    this.scNotificationPostAskerHasLiked = scNotificationPostAskerHasLiked;
    this.scNotificationPostAskerHasNewComment = scNotificationPostAskerHasNewComment;
    this.scNotificationPostHasNewOpinion = scNotificationPostHasNewOpinion;
    this.scNotificationReminderMHO = scNotificationReminderMHO;
    this.scNotificationSelectedMyMHO = scNotificationSelectedMyMHO;
    this.scNotificationSuperQuestion = scNotificationSuperQuestion;
    this.scNotificationsGetPush = scNotificationsGetPush;
    this.scNotificationsLikedQuestion = scNotificationsLikedQuestion;
    this.svNotifications = svNotifications;
    this.tNotificationsToolbar = tNotificationsToolbar;
    this.tvAskerUpdatedQuestion = tvAskerUpdatedQuestion;
    this.tvCommunityNotificationSection = tvCommunityNotificationSection;
    this.tvConversationNotificationSection = tvConversationNotificationSection;
    this.tvFollowerNotification = tvFollowerNotification;
    this.tvFollowingAskerNotification = tvFollowingAskerNotification;
    this.tvFollowingNotification = tvFollowingNotification;
    this.tvGagNewsNotification = tvGagNewsNotification;
    this.tvGetNotifications = tvGetNotifications;
    this.tvGotMhoNotification = tvGotMhoNotification;
    this.tvInvitedQuestionNotification = tvInvitedQuestionNotification;
    this.tvMessageReceived = tvMessageReceived;
    this.tvNotificationsLikedQuestion = tvNotificationsLikedQuestion;
    this.tvOpinionQuestionNotification = tvOpinionQuestionNotification;
    this.tvPollVotesNotification = tvPollVotesNotification;
    this.tvQuestions = tvQuestions;
    this.tvRecommendedNotification = tvRecommendedNotification;
    this.tvRecommendedSuperQuestion = tvRecommendedSuperQuestion;
    this.tvReplyOpinionNotification = tvReplyOpinionNotification;
    this.tvReplyQuestionLiked = tvReplyQuestionLiked;
    this.tvReplyQuestionNotification = tvReplyQuestionNotification;
    this.tvReplyReplyNotification = tvReplyReplyNotification;
    this.tvSelectMhoNotification = tvSelectMhoNotification;
  }

  /**
   * Returns the stored root without any work, so repeated calls are cheap and always give the same
   * object; this is the view to hand to setContentView or to return from a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root element have no parent to
   * build LayoutParams from and are not applied at inflation; this suits a caller that sets the
   * root as the whole content, as setContentView does.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView runs on it
   * directly. With attachToParent false and a non-null parent, the parent only supplies
   * LayoutParams for the root and the root is left unattached.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here regardless of attachToParent keeps inflate returning the layout's own
    // root; with true it would return the parent instead, and bind would then search from, and
    // cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams the inflater built from
      // parent; a null parent here throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so when a required view is missing, the root stays in parent
    // even though the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it can wrap any view that is a RelativeLayout
   * holding the required IDs. Each lookup searches the root's descendants. The result type comes
   * from the variable it is assigned to, so a view with the right ID but a different class throws
   * ClassCastException at that assignment rather than the missing-view error.
   */
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its ID is then reported.
    int id;
    // Labeled block: a break jumps past the return with id still holding the ID whose lookup
    // failed. For example, if the layout has the app bar but no view with R.id.progressView, id is
    // R.id.progressView when that check breaks, and the message names that ID. Views after it are
    // never searched, so only the first missing one is reported.
    missingId: {
      // Assigning id before each lookup is what makes the thrown message name the right view; a
      // new lookup added to this block needs the same order.
      id = R.id.abl_notifications_appbar;
      AppBarLayout ablNotificationsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablNotificationsAppbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // here, which can happen only after the app bar check has passed.
      RelativeLayout llNotificationsMaincontent = (RelativeLayout) rootView;

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_asker_updated_question;
      RelativeLayout rlAskerUpdatedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlAskerUpdatedQuestion == null) {
        break missingId;
      }

      id = R.id.rl_message_received;
      RelativeLayout rlMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageReceived == null) {
        break missingId;
      }

      id = R.id.rl_new_recommended_set;
      RelativeLayout rlNewRecommendedSet = ViewBindings.findChildViewById(rootView, id);
      if (rlNewRecommendedSet == null) {
        break missingId;
      }

      id = R.id.rl_notification_following_user_posted;
      RelativeLayout rlNotificationFollowingUserPosted = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationFollowingUserPosted == null) {
        break missingId;
      }

      id = R.id.rl_notification_opinion_is_chosen_as_the_mho;
      RelativeLayout rlNotificationOpinionIsChosenAsTheMho = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationOpinionIsChosenAsTheMho == null) {
        break missingId;
      }

      id = R.id.rl_notification_someone_also_replied_to_an_opinion;
      RelativeLayout rlNotificationSomeoneAlsoRepliedToAnOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationSomeoneAlsoRepliedToAnOpinion == null) {
        break missingId;
      }

      id = R.id.rl_notification_you_are_invited_to_share_your_opinion;
      RelativeLayout rlNotificationYouAreInvitedToShareYourOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationYouAreInvitedToShareYourOpinion == null) {
        break missingId;
      }

      id = R.id.rl_notifications_follow_requests;
      RelativeLayout rlNotificationsFollowRequests = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationsFollowRequests == null) {
        break missingId;
      }

      id = R.id.rl_notifications_get_push;
      RelativeLayout rlNotificationsGetPush = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationsGetPush == null) {
        break missingId;
      }

      // No null check follows, so a layout without this ID still binds and the local stays null.
      // The next line overwrites id before any break can run, so an optional ID never appears in
      // the error message.
      id = R.id.rl_notifications_liked_question;
      RelativeLayout rlNotificationsLikedQuestion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_notifications_opinion;
      RelativeLayout rlNotificationsOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationsOpinion == null) {
        break missingId;
      }

      id = R.id.rl_notifications_opinion_has_a_new_reply;
      RelativeLayout rlNotificationsOpinionHasANewReply = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationsOpinionHasANewReply == null) {
        break missingId;
      }

      id = R.id.rl_notifications_site_updates;
      RelativeLayout rlNotificationsSiteUpdates = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationsSiteUpdates == null) {
        break missingId;
      }

      id = R.id.rl_poll_has_partial_results;
      RelativeLayout rlPollHasPartialResults = ViewBindings.findChildViewById(rootView, id);
      if (rlPollHasPartialResults == null) {
        break missingId;
      }

      id = R.id.rl_post_has_new_opinion;
      RelativeLayout rlPostHasNewOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlPostHasNewOpinion == null) {
        break missingId;
      }

      id = R.id.rl_question_has_a_new_reply;
      RelativeLayout rlQuestionHasANewReply = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionHasANewReply == null) {
        break missingId;
      }

      // Two optional lookups in a row; neither can end bind, and both locals may be null.
      id = R.id.rl_question_liked;
      RelativeLayout rlQuestionLiked = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_super_question;
      RelativeLayout rlSuperQuestion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_you_receive_a_new_follower_request;
      RelativeLayout rlYouReceiveANewFollowerRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlYouReceiveANewFollowerRequest == null) {
        break missingId;
      }

      id = R.id.sc_asker_updated_question;
      SwitchCompat scAskerUpdatedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (scAskerUpdatedQuestion == null) {
        break missingId;
      }

      id = R.id.sc_message_received;
      SwitchCompat scMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (scMessageReceived == null) {
        break missingId;
      }

      id = R.id.sc_notificationFollowRequest;
      SwitchCompat scNotificationFollowRequest = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationFollowRequest == null) {
        break missingId;
      }

      id = R.id.sc_notificationFollowRequestAccepted;
      SwitchCompat scNotificationFollowRequestAccepted = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationFollowRequestAccepted == null) {
        break missingId;
      }

      id = R.id.sc_notificationFollowingUserPosted;
      SwitchCompat scNotificationFollowingUserPosted = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationFollowingUserPosted == null) {
        break missingId;
      }

      id = R.id.sc_notificationGagNews;
      SwitchCompat scNotificationGagNews = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationGagNews == null) {
        break missingId;
      }

      id = R.id.sc_notificationInviteShareOpinion;
      SwitchCompat scNotificationInviteShareOpinion = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationInviteShareOpinion == null) {
        break missingId;
      }

      id = R.id.sc_notificationNewRecommendedSet;
      SwitchCompat scNotificationNewRecommendedSet = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationNewRecommendedSet == null) {
        break missingId;
      }

      id = R.id.sc_notificationNewThreadComment;
      SwitchCompat scNotificationNewThreadComment = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationNewThreadComment == null) {
        break missingId;
      }

      id = R.id.sc_notificationOpinionOwnerHasNewComment;
      SwitchCompat scNotificationOpinionOwnerHasNewComment = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationOpinionOwnerHasNewComment == null) {
        break missingId;
      }

      id = R.id.sc_notificationPollPartialResult;
      SwitchCompat scNotificationPollPartialResult = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationPollPartialResult == null) {
        break missingId;
      }

      // Optional switch: bound if present and null if absent, while the required switches before
      // and after it are still checked.
      id = R.id.sc_notificationPostAskerHasLiked;
      SwitchCompat scNotificationPostAskerHasLiked = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sc_notificationPostAskerHasNewComment;
      SwitchCompat scNotificationPostAskerHasNewComment = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationPostAskerHasNewComment == null) {
        break missingId;
      }

      id = R.id.sc_notificationPostHasNewOpinion;
      SwitchCompat scNotificationPostHasNewOpinion = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationPostHasNewOpinion == null) {
        break missingId;
      }

      id = R.id.sc_notificationReminderMHO;
      SwitchCompat scNotificationReminderMHO = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationReminderMHO == null) {
        break missingId;
      }

      id = R.id.sc_notificationSelectedMyMHO;
      SwitchCompat scNotificationSelectedMyMHO = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationSelectedMyMHO == null) {
        break missingId;
      }

      // Optional switch; same handling as the other optional lookups.
      id = R.id.sc_notificationSuperQuestion;
      SwitchCompat scNotificationSuperQuestion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sc_notifications_get_push;
      SwitchCompat scNotificationsGetPush = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationsGetPush == null) {
        break missingId;
      }

      // Optional switch, followed directly by the optional scroll view; id is overwritten twice
      // before the next required check.
      id = R.id.sc_notificationsLikedQuestion;
      SwitchCompat scNotificationsLikedQuestion = ViewBindings.findChildViewById(rootView, id);

      // Because the scroll view is optional, bind succeeds for a layout variant that places the
      // rows without a ScrollView.
      id = R.id.sv_notifications;
      ScrollView svNotifications = ViewBindings.findChildViewById(rootView, id);

      // Required androidx Toolbar; a platform Toolbar with this ID would be non-null but fail the
      // cast on this assignment.
      id = R.id.t_notifications_toolbar;
      Toolbar tNotificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tNotificationsToolbar == null) {
        break missingId;
      }

      id = R.id.tv_asker_updated_question;
      TextView tvAskerUpdatedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskerUpdatedQuestion == null) {
        break missingId;
      }

      id = R.id.tv_community_notification_section;
      TextView tvCommunityNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNotificationSection == null) {
        break missingId;
      }

      id = R.id.tv_conversation_notification_section;
      TextView tvConversationNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationNotificationSection == null) {
        break missingId;
      }

      id = R.id.tv_follower_notification;
      TextView tvFollowerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerNotification == null) {
        break missingId;
      }

      id = R.id.tv_following_asker_notification;
      TextView tvFollowingAskerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingAskerNotification == null) {
        break missingId;
      }

      id = R.id.tv_following_notification;
      TextView tvFollowingNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingNotification == null) {
        break missingId;
      }

      id = R.id.tv_gag_news_notification;
      TextView tvGagNewsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvGagNewsNotification == null) {
        break missingId;
      }

      id = R.id.tv_get_notifications;
      TextView tvGetNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotifications == null) {
        break missingId;
      }

      id = R.id.tv_got_mho_notification;
      TextView tvGotMhoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvGotMhoNotification == null) {
        break missingId;
      }

      id = R.id.tv_invited_question_notification;
      TextView tvInvitedQuestionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedQuestionNotification == null) {
        break missingId;
      }

      id = R.id.tv_message_received;
      TextView tvMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReceived == null) {
        break missingId;
      }

      // Optional text view; no break, so absence leaves it null.
      id = R.id.tv_notifications_liked_question;
      TextView tvNotificationsLikedQuestion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_opinion_question_notification;
      TextView tvOpinionQuestionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionQuestionNotification == null) {
        break missingId;
      }

      id = R.id.tv_poll_votes_notification;
      TextView tvPollVotesNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvPollVotesNotification == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_recommended_notification;
      TextView tvRecommendedNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedNotification == null) {
        break missingId;
      }

      // Optional text view; null when absent.
      id = R.id.tv_recommended_super_question;
      TextView tvRecommendedSuperQuestion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_reply_opinion_notification;
      TextView tvReplyOpinionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyOpinionNotification == null) {
        break missingId;
      }

      // Optional text view; null when absent.
      id = R.id.tv_reply_question_liked;
      TextView tvReplyQuestionLiked = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_reply_question_notification;
      TextView tvReplyQuestionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyQuestionNotification == null) {
        break missingId;
      }

      id = R.id.tv_reply_reply_notification;
      TextView tvReplyReplyNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyReplyNotification == null) {
        break missingId;
      }

      // Last required check; once it passes, every local that feeds a NonNull parameter holds a
      // view, which is the condition the constructor relies on.
      id = R.id.tv_select_mho_notification;
      TextView tvSelectMhoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMhoNotification == null) {
        break missingId;
      }

      // Reached only when no break ran. The root is cast again for the rootView parameter, and
      // this cannot fail because the same cast already succeeded above.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, ablNotificationsAppbar,
          llNotificationsMaincontent, progressView, rlAskerUpdatedQuestion, rlMessageReceived,
          rlNewRecommendedSet, rlNotificationFollowingUserPosted,
          rlNotificationOpinionIsChosenAsTheMho, rlNotificationSomeoneAlsoRepliedToAnOpinion,
          rlNotificationYouAreInvitedToShareYourOpinion, rlNotificationsFollowRequests,
          rlNotificationsGetPush, rlNotificationsLikedQuestion, rlNotificationsOpinion,
          rlNotificationsOpinionHasANewReply, rlNotificationsSiteUpdates,
          rlPollHasPartialResults, rlPostHasNewOpinion, rlQuestionHasANewReply,
          rlQuestionLiked, rlSuperQuestion, rlYouReceiveANewFollowerRequest,
          scAskerUpdatedQuestion, scMessageReceived, scNotificationFollowRequest,
          scNotificationFollowRequestAccepted, scNotificationFollowingUserPosted,
          scNotificationGagNews, scNotificationInviteShareOpinion,
          scNotificationNewRecommendedSet, scNotificationNewThreadComment,
          scNotificationOpinionOwnerHasNewComment, scNotificationPollPartialResult,
          scNotificationPostAskerHasLiked, scNotificationPostAskerHasNewComment,
          scNotificationPostHasNewOpinion, scNotificationReminderMHO,
          scNotificationSelectedMyMHO, scNotificationSuperQuestion, scNotificationsGetPush,
          scNotificationsLikedQuestion, svNotifications, tNotificationsToolbar,
          tvAskerUpdatedQuestion, tvCommunityNotificationSection,
          tvConversationNotificationSection, tvFollowerNotification,
          tvFollowingAskerNotification, tvFollowingNotification, tvGagNewsNotification,
          tvGetNotifications, tvGotMhoNotification, tvInvitedQuestionNotification,
          tvMessageReceived, tvNotificationsLikedQuestion, tvOpinionQuestionNotification,
          tvPollVotesNotification, tvQuestions, tvRecommendedNotification,
          tvRecommendedSuperQuestion, tvReplyOpinionNotification, tvReplyQuestionLiked,
          tvReplyQuestionNotification, tvReplyReplyNotification, tvSelectMhoNotification);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:type/entry, so for a missing progress view the message ends with the package
    // name followed by :id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of inflate and bind need no throws clause;
    // it means the inflated layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
