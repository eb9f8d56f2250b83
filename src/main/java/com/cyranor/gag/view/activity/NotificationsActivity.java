/*
 * Shows the user's notification preferences as a screen of switches and sends each change to the
 * server through the injected presenter. onCreate injects and attaches the presenter, translates
 * the labels, attaches listeners and then requests the user profile. onMeResponse copies the
 * profile's settings into the switches, sets the shared enabledUpdate flag and reveals the scroll
 * view. Until that flag is set, the setChecked calls made while loading are not sent back as
 * updates. The master push switch enables or disables the other switches through switchsEnabled
 * and also saves its own state locally with Hawk, and tapping a row toggles its switch so the same
 * listeners fire.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.NotificationsPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.NotificationsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * Hands itself to the presenter through setView, so the presenter can later drive the loading
 * indicator and deliver the profile through onMeResponse.
 */
public class NotificationsActivity extends BaseActivity implements NotificationsView {

    /**
     * Installed as the support action bar in initializeToolbar, which also turns on its up arrow
     * that onOptionsItemSelected handles.
     */
    @BindView(R.id.t_notifications_toolbar)
    Toolbar toolbar;
    /**
     * Master push switch: its checked state decides whether the eighteen other switches are
     * enabled, and its listener is the only one that also passes the registration ID and writes to
     * Hawk.
     */
    @BindView(R.id.sc_notifications_get_push)
    SwitchCompat scGetPush;
    @BindView(R.id.sc_notificationReminderMHO)
    SwitchCompat scReminderMHO;
    @BindView(R.id.sc_notificationPollPartialResult)
    SwitchCompat scPollPartialResult;
    @BindView(R.id.sc_notificationNewRecommendedSet)
    SwitchCompat scNewRecommendedSet;
    @BindView(R.id.sc_notificationSuperQuestion)
    SwitchCompat scNotificationSuperQuestion;
    @BindView(R.id.sc_notificationPostHasNewOpinion)
    SwitchCompat scPostHasNewOpinion;
    @BindView(R.id.sc_notificationPostAskerHasLiked)
    SwitchCompat scPostAskerHasLiked;
    @BindView(R.id.sc_notificationPostAskerHasNewComment)
    SwitchCompat scPostAskerHasNewComment;
    @BindView(R.id.sc_notificationOpinionOwnerHasNewComment)
    SwitchCompat scOpinionOwnerHasNewComment;
    @BindView(R.id.sc_notificationNewThreadComment)
    SwitchCompat scNewThreadComment;
    @BindView(R.id.sc_notificationSelectedMyMHO)
    SwitchCompat scSelectedMyMHO;
    @BindView(R.id.sc_notificationInviteShareOpinion)
    SwitchCompat scInviteShareOpinion;
    @BindView(R.id.sc_asker_updated_question)
    SwitchCompat scAskerUpdatedQuestion;
    @BindView(R.id.sc_message_received)
    SwitchCompat scMessageReceived;
    @BindView(R.id.sc_notificationFollowRequest)
    SwitchCompat scFollowRequest;
    @BindView(R.id.sc_notificationFollowRequestAccepted)
    SwitchCompat scFollowRequestAccepted;
    @BindView(R.id.sc_notificationFollowingUserPosted)
    SwitchCompat scFollowingUserPosted;
    @BindView(R.id.sc_notificationGagNews)
    SwitchCompat scSiteUpdate;
    @BindView(R.id.sc_notificationsLikedQuestion)
    SwitchCompat scNotificationsLikedQuestion;
    /**
     * Set by the Dagger component's inject call in initializeDependencyInjector; it is null before
     * that call, so nothing earlier in onCreate may touch it.
     */
    @Inject
    NotificationsPresenter presenter;

    /**
     * Shown by showLoadingIndicator and hidden by hideLoadingIndicator.
     */
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    /**
     * Made visible in onMeResponse, only after every switch holds the loaded settings.
     */
    @BindView(R.id.sv_notifications)
    ScrollView scrollView;

    private int userId;
    private final String TAG = NotificationsActivity.class.getSimpleName();
    /**
     * Stays false while onMeResponse fills the switches, because each setChecked fires a listener;
     * without this guard, loading the screen would send one update per switch straight back to the
     * server.
     */
    private boolean enabledUpdate = false;
    /**
     * One listener shared by the eighteen non-master switches; the switch's view tag is the
     * setting key, so each switch needs a tag for this to work.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (enabledUpdate) {
                // Sends the tag as the key with the new state; buttonView.isChecked() equals the
                // isChecked argument here.
                presenter.putNotification(buttonView.getTag().toString(), buttonView.isChecked());
            }
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_notifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because initializePresenter and initializeTranslate both
        // dereference presenter.
        initializeDependencyInjector();
        initializePresenter();

        // Runs before the listeners are attached and before the profile request, so the labels are
        // translated before any settings arrive.
        initializeTranslate();

        // Reads the "user_id" extra; Bundle.getInt returns 0 if the key is absent.
        userId = getIntent().getExtras().getInt("user_id");
        initializeToolbar();

        // Master switch listener: it first refreshes the children's enabled state, even during
        // loading, so switchsEnabled always follows the master switch.
        scGetPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                switchsEnabled();

                // With updates enabled, a tag equal to "notificationPushNotifications" (ignoring
                // case) is cached in Hawk under "is_notification_permission_enabled". The setting
                // is then sent through the three-argument putNotification together with the
                // authentication factory's registration ID.
                if (enabledUpdate) {
                    //Hawk save the notification status

                    if (buttonView.getTag().toString().equalsIgnoreCase("notificationPushNotifications")) {
                        Hawk.put("is_notification_permission_enabled", buttonView.isChecked());
                    }
                    // Put user notification in the server
                    presenter.putNotification(buttonView.getTag().toString(), buttonView.isChecked(), presenter.getAuthenticationFactory().getRegID());
                }
            }
        });

        // Every switch except the master uses the shared listener. A new switch has to be bound,
        // attached here, loaded in onMeResponse and gated in switchsEnabled.
        scReminderMHO.setOnCheckedChangeListener(checkedChangeListener);
        scPollPartialResult.setOnCheckedChangeListener(checkedChangeListener);
        scNewRecommendedSet.setOnCheckedChangeListener(checkedChangeListener);
        scNotificationSuperQuestion.setOnCheckedChangeListener(checkedChangeListener);
        scPostHasNewOpinion.setOnCheckedChangeListener(checkedChangeListener);
        scPostAskerHasLiked.setOnCheckedChangeListener(checkedChangeListener);
        scPostAskerHasNewComment.setOnCheckedChangeListener(checkedChangeListener);
        scOpinionOwnerHasNewComment.setOnCheckedChangeListener(checkedChangeListener);
        scNewThreadComment.setOnCheckedChangeListener(checkedChangeListener);
        scSelectedMyMHO.setOnCheckedChangeListener(checkedChangeListener);
        scInviteShareOpinion.setOnCheckedChangeListener(checkedChangeListener);
        scAskerUpdatedQuestion.setOnCheckedChangeListener(checkedChangeListener);
        scMessageReceived.setOnCheckedChangeListener(checkedChangeListener);
        scFollowRequest.setOnCheckedChangeListener(checkedChangeListener);
        scFollowRequestAccepted.setOnCheckedChangeListener(checkedChangeListener);
        scFollowingUserPosted.setOnCheckedChangeListener(checkedChangeListener);
        scSiteUpdate.setOnCheckedChangeListener(checkedChangeListener);
        scNotificationsLikedQuestion.setOnCheckedChangeListener(checkedChangeListener);

        // The switches stay unfilled and enabledUpdate stays false until onMeResponse runs with
        // the profile this requests.
        presenter.getMeUserProfile();
    }

    @Override
    public String getObjectId() {
        // Reads the intent extra again instead of the stored userId; for example, an extra of 42
        // yields "42", and a missing key yields "0".
        return Integer.toString(getIntent().getExtras().getInt("user_id"));
    }

    @Override
    public String getClassNameSimple() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return this.getClass().getSimpleName();
    }

    @Override
    public void resendVerification() {
        // Only forwards the request; the view does no work of its own here.
        presenter.resendVerification();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notifications, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen with the same slide-out-right animation as
        // onBackPressed.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen view each time the activity resumes, including on return from another
        // screen, with no extra parameters.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        // Fixed analytics name passed to AnalyticsHelper in onResume.
        return "Settings_Notifications";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition override must follow the finish that super.onBackPressed starts, so the
        // screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    private void initializeDependencyInjector() {
        // Populates the @Inject fields, including presenter.
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        // Gives the presenter this activity as its view, so the presenter can call back into it.
        presenter.setView(this);
    }

    private void initializeToolbar() {
        // Action bar setup; the null check covers a theme or setup where no support action bar is
        // available.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initializeTranslate() {
        // Translation
        AppSetting appSetting = presenter.getAppSetting();

        // Each text comes from AppSetting.translate, which receives a translation key, this
        // context and a bundled string resource id; the labels are looked up by id instead of
        // through ButterKnife fields.
        setTitle(appSetting.translate("alerts-title", this, R.string.alerts_title));

        ((TextView)findViewById(R.id.tv_get_notifications)).setText(appSetting.translate("push-notification", this, R.string.push_notification));
        ((TextView)findViewById(R.id.tv_questions)).setText(appSetting.translate("question-notification-section", this, R.string.question_notification_section));
        ((TextView)findViewById(R.id.tv_select_mho_notification)).setText(appSetting.translate("select-mho-notification", this, R.string.select_mho_notification));
        ((TextView)findViewById(R.id.tv_poll_votes_notification)).setText(appSetting.translate("poll-votes-notification", this, R.string.poll_votes_notification));
        ((TextView)findViewById(R.id.tv_recommended_notification)).setText(appSetting.translate("recommended-notification", this, R.string.recommended_notification));
        ((TextView)findViewById(R.id.tv_recommended_super_question)).setText(appSetting.translate("super-question-notification", this, R.string.super_question_notification));
        ((TextView)findViewById(R.id.tv_conversation_notification_section)).setText(appSetting.translate("conversation-notification-section", this, R.string.conversation_notification_section));
        ((TextView)findViewById(R.id.tv_opinion_question_notification)).setText(appSetting.translate("opinion-question-notification", this, R.string.opinion_question_notification));
        ((TextView)findViewById(R.id.tv_reply_question_notification)).setText(appSetting.translate("reply-question-notification", this, R.string.reply_question_notification));
        ((TextView)findViewById(R.id.tv_reply_opinion_notification)).setText(appSetting.translate("reply-opinion-notification", this, R.string.reply_opinion_notification));
        ((TextView)findViewById(R.id.tv_reply_reply_notification)).setText(appSetting.translate("reply-reply-notification", this, R.string.reply_reply_notification));
        ((TextView)findViewById(R.id.tv_got_mho_notification)).setText(appSetting.translate("got-mho-notification", this, R.string.got_mho_notification));
        ((TextView)findViewById(R.id.tv_invited_question_notification)).setText(appSetting.translate("invited-question-notification", this, R.string.invited_question_notification));
        ((TextView)findViewById(R.id.tv_asker_updated_question)).setText(appSetting.translate("asker-updated-question", this, R.string.asker_updated_question));
        ((TextView)findViewById(R.id.tv_message_received)).setText(appSetting.translate("message-received-notification", this, R.string.message_received_notification));
        ((TextView)findViewById(R.id.tv_community_notification_section)).setText(appSetting.translate("community-notification-section", this, R.string.community_notification_section));
        ((TextView)findViewById(R.id.tv_follower_notification)).setText(appSetting.translate("follower-notification", this, R.string.follower_notification));
        ((TextView)findViewById(R.id.tv_following_notification)).setText(appSetting.translate("following-notification", this, R.string.following_notification));
        ((TextView)findViewById(R.id.tv_following_asker_notification)).setText(appSetting.translate("following-asker-notification", this, R.string.following_asker_notification));
        ((TextView)findViewById(R.id.tv_gag_news_notification)).setText(appSetting.translate("gag-news-notification", this, R.string.gag_news_notification));
    }

    /**
     * Shows the loading view and disables the content.
     */
    @Override
    public void showLoadingIndicator() {
        // Disables the root content view while the progress overlay is visible.
        findViewById(android.R.id.content).setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading view and enables the content again.
     */
    @Override
    public void hideLoadingIndicator() {
        // Mirrors showLoadingIndicator in reverse order: the overlay is hidden first, then the
        // content is enabled again.
        progressView.setVisibility(View.GONE);
        findViewById(android.R.id.content).setEnabled(true);
    }

    @Override
    public void onMeResponse() {

        // Some switches read settings whose names differ from their own: SuperQuestion reads
        // GreatQuestion, PostAskerHasLiked reads PostLike, AskerUpdatedQuestion reads PostUpdated,
        // MessageReceived reads PrivateMessage, SiteUpdate reads GagNews, and
        // NotificationsLikedQuestion reads OpinionUpVote.
        scReminderMHO.setChecked(presenter.getUserProfile().getSettings().getNotificationReminderMHO());
        scPollPartialResult.setChecked(presenter.getUserProfile().getSettings().getNotificationPollPartialResult());
        scNewRecommendedSet.setChecked(presenter.getUserProfile().getSettings().getNotificationNewRecommendedSet());
        scNotificationSuperQuestion.setChecked(presenter.getUserProfile().getSettings().getNotificationGreatQuestion());
        scPostHasNewOpinion.setChecked(presenter.getUserProfile().getSettings().getNotificationPostHasNewOpinion());
        scPostAskerHasLiked.setChecked(presenter.getUserProfile().getSettings().getNotificationPostLike());
        scPostAskerHasNewComment.setChecked(presenter.getUserProfile().getSettings().getNotificationPostAskerHasNewComment());
        scOpinionOwnerHasNewComment.setChecked(presenter.getUserProfile().getSettings().getNotificationOpinionOwnerHasNewComment());
        scNewThreadComment.setChecked(presenter.getUserProfile().getSettings().getNotificationNewThreadComment());
        scSelectedMyMHO.setChecked(presenter.getUserProfile().getSettings().getNotificationSelectedMyMHO());
        scInviteShareOpinion.setChecked(presenter.getUserProfile().getSettings().getNotificationInviteShareOpinion());
        scAskerUpdatedQuestion.setChecked(presenter.getUserProfile().getSettings().getNotificationPostUpdated());
        scMessageReceived.setChecked(presenter.getUserProfile().getSettings().getNotificationPrivateMessage());
        scFollowRequest.setChecked(presenter.getUserProfile().getSettings().getNotificationFollowRequest());
        scFollowRequestAccepted.setChecked(presenter.getUserProfile().getSettings().getNotificationFollowRequestAccepted());
        scFollowingUserPosted.setChecked(presenter.getUserProfile().getSettings().getNotificationFollowingUserPosted());
        scSiteUpdate.setChecked(presenter.getUserProfile().getSettings().getNotificationGagNews());
        scNotificationsLikedQuestion.setChecked(presenter.getUserProfile().getSettings().getNotificationOpinionUpVote());
        // The master switch is set last. Its listener calls switchsEnabled if the state changes,
        // but sends nothing while enabledUpdate is still false.
        scGetPush.setChecked(presenter.getUserProfile().getSettings().getNotificationPushNotifications());

        // Called directly as well because setChecked fires no listener when the master's state
        // does not change, so the children's enabled state would otherwise keep whatever the
        // layout gave them.
        switchsEnabled();

        // From here on, any switch change, whether from a tap or a row click, is sent to the
        // server.
        enabledUpdate = true;

        // The settings become visible only once they are loaded and editable.
        scrollView.setVisibility(View.VISIBLE);

    }

    @OnClick (R.id.lt_get_notifications)
    public void getPushAction() {
        // Tapping the master row flips the switch; the listener set in onCreate then refreshes the
        // children and sends the change, and switchsEnabled below runs once more for the new
        // state.
        if (scGetPush.isChecked()) {
            scGetPush.setChecked(false);
        }
        else {
            scGetPush.setChecked(true);
        }

        switchsEnabled();
    }

    /**
     * Enables each of the eighteen child switches when the master is on and disables them when it
     * is off; disabled switches keep their checked values, and the master itself is never touched.
     */
    private void switchsEnabled() {
        scReminderMHO.setEnabled(scGetPush.isChecked());
        scPollPartialResult.setEnabled(scGetPush.isChecked());
        scNewRecommendedSet.setEnabled(scGetPush.isChecked());
        scNotificationSuperQuestion.setEnabled(scGetPush.isChecked());
        scPostHasNewOpinion.setEnabled(scGetPush.isChecked());
        scPostAskerHasLiked.setEnabled(scGetPush.isChecked());
        scPostAskerHasNewComment.setEnabled(scGetPush.isChecked());
        scOpinionOwnerHasNewComment.setEnabled(scGetPush.isChecked());
        scNewThreadComment.setEnabled(scGetPush.isChecked());
        scSelectedMyMHO.setEnabled(scGetPush.isChecked());
        scInviteShareOpinion.setEnabled(scGetPush.isChecked());
        scAskerUpdatedQuestion.setEnabled(scGetPush.isChecked());
        scFollowRequest.setEnabled(scGetPush.isChecked());
        scFollowRequestAccepted.setEnabled(scGetPush.isChecked());
        scFollowingUserPosted.setEnabled(scGetPush.isChecked());
        scMessageReceived.setEnabled(scGetPush.isChecked());
        scSiteUpdate.setEnabled(scGetPush.isChecked());
        scNotificationsLikedQuestion.setEnabled(scGetPush.isChecked());
    }

    /**
     * Row click handlers like this one flip their switch through setChecked, which fires the
     * shared listener, so the change is sent only when enabledUpdate is true.
     */
    @OnClick (R.id.lt_notificationReminderMHO)
    public void reminderMHOAction() {
        if (scReminderMHO.isChecked()) {
            scReminderMHO.setChecked(false);
        } else {
            scReminderMHO.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationPollPartialResult)
    public void pollPartialResultAction() {
        if (scPollPartialResult.isChecked()) {
            scPollPartialResult.setChecked(false);
        } else {
            scPollPartialResult.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationNewRecommendedSet)
    public void newRecommendedSetAction() {
        if (scNewRecommendedSet.isChecked()) {
            scNewRecommendedSet.setChecked(false);
        } else {
            scNewRecommendedSet.setChecked(true);
        }
    }

    /**
     * This row's switch is loaded from the GreatQuestion setting in onMeResponse.
     */
    @OnClick (R.id.lt_notificationSuperQuestion)
    public void newSuperQuestionSetAction() {
        if (scNotificationSuperQuestion.isChecked()) {
            scNotificationSuperQuestion.setChecked(false);
        }
        else {
            scNotificationSuperQuestion.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationPostHasNewOpinion)
    public void postHasNewOpinionAction() {
        if (scPostHasNewOpinion.isChecked()) {
            scPostHasNewOpinion.setChecked(false);
        } else {
            scPostHasNewOpinion.setChecked(true);
        }
    }

    /**
     * This row's switch is loaded from the PostLike setting.
     */
    @OnClick (R.id.lt_notificationPostAskerHasLiked)
    public void postHasLikedAction() {
        if (scPostAskerHasLiked.isChecked()) {
            scPostAskerHasLiked.setChecked(false);
        } else {
            scPostAskerHasLiked.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationPostAskerHasNewComment)
    public void postAskerHasNewCommentAction() {
        if (scPostAskerHasNewComment.isChecked()) {
            scPostAskerHasNewComment.setChecked(false);
        } else {
            scPostAskerHasNewComment.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationOpinionOwnerHasNewComment)
    public void opinionOwnerHasNewCommentAction() {
        if (scOpinionOwnerHasNewComment.isChecked()) {
            scOpinionOwnerHasNewComment.setChecked(false);
        } else {
            scOpinionOwnerHasNewComment.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationNewThreadComment)
    public void newThreadCommentAction() {
        if (scNewThreadComment.isChecked()) {
            scNewThreadComment.setChecked(false);
        } else {
            scNewThreadComment.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationSelectedMyMHO)
    public void selectedMyMHOAction() {
        if (scSelectedMyMHO.isChecked()) {
            scSelectedMyMHO.setChecked(false);
        } else {
            scSelectedMyMHO.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationInviteShareOpinion)
    public void inviteShareOpinionAction() {
        if (scInviteShareOpinion.isChecked()) {
            scInviteShareOpinion.setChecked(false);
        } else {
            scInviteShareOpinion.setChecked(true);
        }
    }

    /**
     * This row's switch is loaded from the PostUpdated setting.
     */
    @OnClick (R.id.lt_asker_updated_question)
    public void setScAskerUpdatedQuestionAction() {
        if (scAskerUpdatedQuestion.isChecked()) {
            scAskerUpdatedQuestion.setChecked(false);
        } else {
            scAskerUpdatedQuestion.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationFollowRequest)
    public void followRequestAction() {
        if (scFollowRequest.isChecked()) {
            scFollowRequest.setChecked(false);
        } else {
            scFollowRequest.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationFollowRequestAccepted)
    public void followRequestAcceptedAction() {
        if (scFollowRequestAccepted.isChecked()) {
            scFollowRequestAccepted.setChecked(false);
        } else {
            scFollowRequestAccepted.setChecked(true);
        }
    }

    @OnClick (R.id.lt_notificationFollowingUserPosted)
    public void followingUserPostedAction() {
        if (scFollowingUserPosted.isChecked()) {
            scFollowingUserPosted.setChecked(false);
        } else {
            scFollowingUserPosted.setChecked(true);
        }
    }

    /**
     * This row's switch is loaded from the GagNews setting.
     */
    @OnClick (R.id.lt_notificationGagNews)
    public void siteUpdateAction() {
        if (scSiteUpdate.isChecked()) {
            scSiteUpdate.setChecked(false);
        } else {
            scSiteUpdate.setChecked(true);
        }
    }

    /**
     * This row's switch is loaded from the PrivateMessage setting.
     */
    @OnClick (R.id.lt_message_received)
    public void messageReceived() {
        if (scMessageReceived.isChecked()) {
            scMessageReceived.setChecked(false);
        } else {
            scMessageReceived.setChecked(true);
        }
    }

    /**
     * This row's switch is loaded from the OpinionUpVote setting.
     */
    @OnClick (R.id.lt_notification_liked_question)
    public void likedReceived() {
        if (scNotificationsLikedQuestion.isChecked()) {
            scNotificationsLikedQuestion.setChecked(false);
        } else {
            scNotificationsLikedQuestion.setChecked(true);
        }
    }

}
