/*
 * Connects NotificationsActivity to its inflated layout. The constructor looks up the toolbar, the
 * scroll view, the progress container and one switch per notification type, and writes each
 * straight into a field of the activity. It then attaches a click listener to each row container,
 * and that listener calls one of the activity's action methods. The row containers are also kept
 * in this object's own fields, because unbind() needs them to detach those listeners. unbind()
 * reverses both steps and may run only once, and the target field is the state that tells a live
 * binding from a released one.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every view reference
 * and row listener with a single unbind() call.
 */
public class NotificationsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind() runs, and its null
   * value is what makes a second unbind() throw.
   */
  private NotificationsActivity target;

  /**
   * Row containers, one per notification setting, that receive the click listeners. The switches
   * are bound only as fields and get no listener here, so a tap is handled through its row. Each
   * reference is kept so unbind() can remove that row's listener.
   */
  private View rlNotificationsGetPush;

  private View rlNotificationsOpinion;

  private View rlPollHasPartialResults;

  private View rlNewRecommendedSet;

  private View rlSuperQuestion;

  private View rlPostHasNewOpinion;

  private View rlQuestionLiked;

  private View rlQuestionHasANewReply;

  private View rlNotificationsOpinionHasANewReply;

  private View rlNotificationSomeoneAlsoRepliedToAnOpinion;

  private View rlNotificationOpinionIsChosenAsTheMho;

  private View rlNotificationYouAreInvitedToShareYourOpinion;

  private View rlAskerUpdatedQuestion;

  private View rlYouReceiveANewFollowerRequest;

  private View rlNotificationsFollowRequests;

  private View rlNotificationFollowingUserPosted;

  private View rlNotificationsSiteUpdates;

  private View rlMessageReceived;

  private View rlNotificationsLikedQuestion;

  /**
   * Convenience constructor that searches the window's decor view, which is the whole activity
   * view tree. It must run after the activity's content view is set, because every lookup below is
   * required and a missing id throws.
   */
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each lookup goes through
   * Utils.findRequiredViewAsType or Utils.findRequiredView, which throw IllegalStateException
   * naming the quoted field or method when the id is absent from source. findRequiredViewAsType
   * also fails if the view is not of the requested class. Binding therefore either completes for
   * every view or stops at the first missing one, and any fields assigned before that point stay
   * set.
   */
  public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
    this.target = target;

    // Reused for each row: it holds the freshly found container just long enough to store it in
    // its field and attach its listener.
    View view;
    // Fields are assigned directly on the activity, which sits in this package, so none of them
    // can be private.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_notifications_toolbar, "field 'toolbar'", Toolbar.class);
    target.scGetPush = Utils.findRequiredViewAsType(source, R.id.sc_notifications_get_push, "field 'scGetPush'", SwitchCompat.class);
    target.scReminderMHO = Utils.findRequiredViewAsType(source, R.id.sc_notificationReminderMHO, "field 'scReminderMHO'", SwitchCompat.class);
    target.scPollPartialResult = Utils.findRequiredViewAsType(source, R.id.sc_notificationPollPartialResult, "field 'scPollPartialResult'", SwitchCompat.class);
    target.scNewRecommendedSet = Utils.findRequiredViewAsType(source, R.id.sc_notificationNewRecommendedSet, "field 'scNewRecommendedSet'", SwitchCompat.class);
    target.scNotificationSuperQuestion = Utils.findRequiredViewAsType(source, R.id.sc_notificationSuperQuestion, "field 'scNotificationSuperQuestion'", SwitchCompat.class);
    target.scPostHasNewOpinion = Utils.findRequiredViewAsType(source, R.id.sc_notificationPostHasNewOpinion, "field 'scPostHasNewOpinion'", SwitchCompat.class);
    target.scPostAskerHasLiked = Utils.findRequiredViewAsType(source, R.id.sc_notificationPostAskerHasLiked, "field 'scPostAskerHasLiked'", SwitchCompat.class);
    target.scPostAskerHasNewComment = Utils.findRequiredViewAsType(source, R.id.sc_notificationPostAskerHasNewComment, "field 'scPostAskerHasNewComment'", SwitchCompat.class);
    target.scOpinionOwnerHasNewComment = Utils.findRequiredViewAsType(source, R.id.sc_notificationOpinionOwnerHasNewComment, "field 'scOpinionOwnerHasNewComment'", SwitchCompat.class);
    target.scNewThreadComment = Utils.findRequiredViewAsType(source, R.id.sc_notificationNewThreadComment, "field 'scNewThreadComment'", SwitchCompat.class);
    target.scSelectedMyMHO = Utils.findRequiredViewAsType(source, R.id.sc_notificationSelectedMyMHO, "field 'scSelectedMyMHO'", SwitchCompat.class);
    target.scInviteShareOpinion = Utils.findRequiredViewAsType(source, R.id.sc_notificationInviteShareOpinion, "field 'scInviteShareOpinion'", SwitchCompat.class);
    target.scAskerUpdatedQuestion = Utils.findRequiredViewAsType(source, R.id.sc_asker_updated_question, "field 'scAskerUpdatedQuestion'", SwitchCompat.class);
    target.scFollowRequest = Utils.findRequiredViewAsType(source, R.id.sc_notificationFollowRequest, "field 'scFollowRequest'", SwitchCompat.class);
    target.scFollowRequestAccepted = Utils.findRequiredViewAsType(source, R.id.sc_notificationFollowRequestAccepted, "field 'scFollowRequestAccepted'", SwitchCompat.class);
    target.scFollowingUserPosted = Utils.findRequiredViewAsType(source, R.id.sc_notificationFollowingUserPosted, "field 'scFollowingUserPosted'", SwitchCompat.class);
    target.scNotificationsLikedQuestion = Utils.findRequiredViewAsType(source, R.id.sc_notificationsLikedQuestion, "field 'scNotificationsLikedQuestion'", SwitchCompat.class);
    target.scSiteUpdate = Utils.findRequiredViewAsType(source, R.id.sc_notificationGagNews, "field 'scSiteUpdate'", SwitchCompat.class);
    target.scMessageReceived = Utils.findRequiredViewAsType(source, R.id.sc_message_received, "field 'scMessageReceived'", SwitchCompat.class);
    // scrollView and progressView are bound as plain fields like the switches. Which of them is
    // visible at a given time is left to the activity.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_notifications, "field 'scrollView'", ScrollView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    // Each row block follows the same pattern: find the container, remember it for unbind(), and
    // attach a DebouncingOnClickListener. Its doClick ignores the clicked view and forwards to a
    // no-argument method on the activity. The debouncing listener drops a further click that
    // arrives before the main thread re-enables clicks, so a quick double tap does not run the
    // action twice. Because the flag is shared by all these listeners, a quick tap on a different
    // row is dropped too.
    view = Utils.findRequiredView(source, R.id.rl_notifications_get_push, "method 'getPushAction'");
    rlNotificationsGetPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPushAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notifications_opinion, "method 'reminderMHOAction'");
    rlNotificationsOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderMHOAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_poll_has_partial_results, "method 'pollPartialResultAction'");
    rlPollHasPartialResults = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pollPartialResultAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_recommended_set, "method 'newRecommendedSetAction'");
    rlNewRecommendedSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newRecommendedSetAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_super_question, "method 'newSuperQuestionSetAction'");
    rlSuperQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newSuperQuestionSetAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_post_has_new_opinion, "method 'postHasNewOpinionAction'");
    rlPostHasNewOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postHasNewOpinionAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_liked, "method 'postHasLikedAction'");
    rlQuestionLiked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postHasLikedAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_has_a_new_reply, "method 'postAskerHasNewCommentAction'");
    rlQuestionHasANewReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postAskerHasNewCommentAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notifications_opinion_has_a_new_reply, "method 'opinionOwnerHasNewCommentAction'");
    rlNotificationsOpinionHasANewReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opinionOwnerHasNewCommentAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification_someone_also_replied_to_an_opinion, "method 'newThreadCommentAction'");
    rlNotificationSomeoneAlsoRepliedToAnOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newThreadCommentAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification_opinion_is_chosen_as_the_mho, "method 'selectedMyMHOAction'");
    rlNotificationOpinionIsChosenAsTheMho = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedMyMHOAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification_you_are_invited_to_share_your_opinion, "method 'inviteShareOpinionAction'");
    rlNotificationYouAreInvitedToShareYourOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteShareOpinionAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_asker_updated_question, "method 'setScAskerUpdatedQuestionAction'");
    rlAskerUpdatedQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScAskerUpdatedQuestionAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_you_receive_a_new_follower_request, "method 'followRequestAction'");
    rlYouReceiveANewFollowerRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followRequestAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notifications_follow_requests, "method 'followRequestAcceptedAction'");
    rlNotificationsFollowRequests = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followRequestAcceptedAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification_following_user_posted, "method 'followingUserPostedAction'");
    rlNotificationFollowingUserPosted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingUserPostedAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notifications_site_updates, "method 'siteUpdateAction'");
    rlNotificationsSiteUpdates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.siteUpdateAction();
      }
    });
    // The last two rows call messageReceived and likedReceived directly rather than by reflection.
    // Renaming any action method on the activity therefore breaks compilation of this class until
    // the call here is changed to match.
    view = Utils.findRequiredView(source, R.id.rl_message_received, "method 'messageReceived'");
    rlMessageReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageReceived();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notifications_liked_question, "method 'likedReceived'");
    rlNotificationsLikedQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likedReceived();
      }
    });
  }

  /**
   * Releases the binding. It first clears the activity's view fields so the activity no longer
   * holds the views. It then detaches and drops each row listener, because those anonymous
   * listeners capture the activity and would otherwise keep it reachable from the views.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // reach the activity after this.target is null.
    NotificationsActivity target = this.target;
    // Guard against a second call: after the first unbind() target is null, so a repeat throws
    // here instead of failing on the already-nulled row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, the binding is already marked as
    // released and a retry is rejected.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs later
    // must not touch those views.
    target.toolbar = null;
    target.scGetPush = null;
    target.scReminderMHO = null;
    target.scPollPartialResult = null;
    target.scNewRecommendedSet = null;
    target.scNotificationSuperQuestion = null;
    target.scPostHasNewOpinion = null;
    target.scPostAskerHasLiked = null;
    target.scPostAskerHasNewComment = null;
    target.scOpinionOwnerHasNewComment = null;
    target.scNewThreadComment = null;
    target.scSelectedMyMHO = null;
    target.scInviteShareOpinion = null;
    target.scAskerUpdatedQuestion = null;
    target.scFollowRequest = null;
    target.scFollowRequestAccepted = null;
    target.scFollowingUserPosted = null;
    target.scNotificationsLikedQuestion = null;
    target.scSiteUpdate = null;
    target.scMessageReceived = null;
    target.scrollView = null;
    target.progressView = null;

    // setOnClickListener(null) removes the listener from the view itself. Nulling the field alone
    // would leave the view holding a listener that still references the activity.
    rlNotificationsGetPush.setOnClickListener(null);
    rlNotificationsGetPush = null;
    rlNotificationsOpinion.setOnClickListener(null);
    rlNotificationsOpinion = null;
    rlPollHasPartialResults.setOnClickListener(null);
    rlPollHasPartialResults = null;
    rlNewRecommendedSet.setOnClickListener(null);
    rlNewRecommendedSet = null;
    rlSuperQuestion.setOnClickListener(null);
    rlSuperQuestion = null;
    rlPostHasNewOpinion.setOnClickListener(null);
    rlPostHasNewOpinion = null;
    rlQuestionLiked.setOnClickListener(null);
    rlQuestionLiked = null;
    rlQuestionHasANewReply.setOnClickListener(null);
    rlQuestionHasANewReply = null;
    rlNotificationsOpinionHasANewReply.setOnClickListener(null);
    rlNotificationsOpinionHasANewReply = null;
    rlNotificationSomeoneAlsoRepliedToAnOpinion.setOnClickListener(null);
    rlNotificationSomeoneAlsoRepliedToAnOpinion = null;
    rlNotificationOpinionIsChosenAsTheMho.setOnClickListener(null);
    rlNotificationOpinionIsChosenAsTheMho = null;
    rlNotificationYouAreInvitedToShareYourOpinion.setOnClickListener(null);
    rlNotificationYouAreInvitedToShareYourOpinion = null;
    rlAskerUpdatedQuestion.setOnClickListener(null);
    rlAskerUpdatedQuestion = null;
    rlYouReceiveANewFollowerRequest.setOnClickListener(null);
    rlYouReceiveANewFollowerRequest = null;
    rlNotificationsFollowRequests.setOnClickListener(null);
    rlNotificationsFollowRequests = null;
    rlNotificationFollowingUserPosted.setOnClickListener(null);
    rlNotificationFollowingUserPosted = null;
    rlNotificationsSiteUpdates.setOnClickListener(null);
    rlNotificationsSiteUpdates = null;
    rlMessageReceived.setOnClickListener(null);
    rlMessageReceived = null;
    rlNotificationsLikedQuestion.setOnClickListener(null);
    rlNotificationsLikedQuestion = null;
  }
}
