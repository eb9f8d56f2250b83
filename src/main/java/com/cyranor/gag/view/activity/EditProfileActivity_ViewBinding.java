/*
 * Connects the views of the edit-profile layout to EditProfileActivity's fields and click
 * handlers, and later removes that link. The constructor looks up each required view in a source
 * view. It writes the display and switch views into the target's fields, and attaches debouncing
 * click listeners that call the target's action methods. Every view that gets a listener is also
 * kept in one of this class's own view fields, so that unbind() can clear its listener. The
 * constructor must finish before unbind() runs, and unbind() may run only once.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and a second unbind() detects that null.
     */
    private EditProfileActivity target;

    /**
     * Each view field from here on holds a view that got a click listener, so that unbind() can
     * remove it. Views bound only for clicks have no field on the target, so these fields are
     * their only references here.
     */
    private View view7f0a011b;

    private View view7f0a03af;

    private View view7f0a012b;

    private View view7f0a012c;

    private View view7f0a00ca;

    private View view7f0a035a;

    private View view7f0a035b;

    private View view7f0a03ac;

    private View view7f0a03b0;

    private View view7f0a03a5;

    private View view7f0a0378;

    private View view7f0a03ab;

    private View view7f0a03e0;

    private View view7f0a00d9;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or the required lookups fail.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView throws IllegalStateException, with the quoted description in its
     * message, when the id is not under source. The AsType and castView forms also fail when the
     * view has another class. A layout change that drops or retypes one of these ids therefore
     * breaks binding at once instead of leaving a null field.
     */
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar, the user labels, the badge and overlay images and the seven switches below
        // are bound as fields only, with no listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvUserXper = Utils.findRequiredViewAsType(source, R.id.tvUserXper, "field 'tvUserXper'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
        target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvUserEmail'", TextView.class);
        // The avatar view is both a field and a click target. It is found once, cast into
        // userAvatar, and stored for unbind().
        view = Utils.findRequiredView(source, R.id.civUserAvatar, "field 'userAvatar' and method 'changeAvatar2Action'");
        target.userAvatar = Utils.castView(view, R.id.civUserAvatar, "field 'userAvatar'", ImageView.class);
        view7f0a011b = view;
        // DebouncingOnClickListener ignores a tap that arrives before it has re-enabled itself
        // after the previous one, so a fast double tap runs changeAvatar2Action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAvatar2Action();
            }
        });
        target.ivUserBadge = Utils.findRequiredViewAsType(source, R.id.ivUserBadge, "field 'ivUserBadge'", ImageView.class);
        target.picture_overlay = Utils.findRequiredViewAsType(source, R.id.picture_overlay, "field 'picture_overlay'", ImageView.class);
        // The switches get no listener here. Taps on their rows reach the target through the row
        // listeners further down.
        target.cbActivityNotification = Utils.findRequiredViewAsType(source, R.id.cbActivityNotification, "field 'cbActivityNotification'", SwitchCompat.class);
        target.cbWeeklyDigest = Utils.findRequiredViewAsType(source, R.id.cbWeeklyDigest, "field 'cbWeeklyDigest'", SwitchCompat.class);
        target.cbPrivateProfile = Utils.findRequiredViewAsType(source, R.id.cbPrivateProfile, "field 'cbPrivateProfile'", SwitchCompat.class);
        target.cbFollowingOnly = Utils.findRequiredViewAsType(source, R.id.cbFollowingOnly, "field 'cbFollowingOnly'", SwitchCompat.class);
        target.cbAllowMentionOtherUsers = Utils.findRequiredViewAsType(source, R.id.cb_allow_mention_other_users, "field 'cbAllowMentionOtherUsers'", SwitchCompat.class);
        target.cbNotificationUnfollowedMessages = Utils.findRequiredViewAsType(source, R.id.cb_notification_unfollowed_messages, "field 'cbNotificationUnfollowedMessages'", SwitchCompat.class);
        target.cbShowThePostsMembersIBlocked = Utils.findRequiredViewAsType(source, R.id.cb_show_the_posts_members_i_blocked, "field 'cbShowThePostsMembersIBlocked'", SwitchCompat.class);
        // Like the avatar, the private-profile row is both a field and a click target, and its
        // listener calls privateProfileAction.
        view = Utils.findRequiredView(source, R.id.ll_notifications_private_profile, "field 'll_notifications_private_profile' and method 'privateProfileAction'");
        target.ll_notifications_private_profile = Utils.castView(view, R.id.ll_notifications_private_profile, "field 'll_notifications_private_profile'", RelativeLayout.class);
        view7f0a03af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privateProfileAction();
            }
        });
        // From here on, views are bound for clicks only. The description names just the method,
        // and only this class keeps the view.
        view = Utils.findRequiredView(source, R.id.clFacebookLogin, "method 'onClickFacebook'");
        view7f0a012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.clGoogleLogin, "method 'onClickGoogle'");
        view7f0a012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoogle();
            }
        });
        // A second path to changing the avatar. This button calls changeAvatarAction, while the
        // avatar image itself calls changeAvatar2Action.
        view = Utils.findRequiredView(source, R.id.btnChangeAvatar, "method 'changeAvatarAction'");
        view7f0a00ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAvatarAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.llChangeEmail, "method 'goEmailSettings'");
        view7f0a035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goEmailSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.llChangePassword, "method 'goChangePassword'");
        view7f0a035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notifications_activity, "method 'activityNotificationAction'");
        view7f0a03ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activityNotificationAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notifications_weekly_digest, "method 'weeklyDigestAction'");
        view7f0a03b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weeklyDigestAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_messages_following_only, "method 'messagesFollowingOnly'");
        view7f0a03a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messagesFollowingOnly();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_allow_mention_other_users, "method 'allowMentionOtherUsers'");
        view7f0a0378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allowMentionOtherUsers();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notification_unfollowed_messages, "method 'notificationUnfollowedMessages'");
        view7f0a03ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notificationUnfollowedMessages();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_show_the_posts_members_i_blocked, "method 'showThePostsMembersIBlocked'");
        view7f0a03e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showThePostsMembersIBlocked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTerminateAccount, "method 'terminateAccountAction'");
        view7f0a00d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.terminateAccountAction();
            }
        });
    }

    @Override
    public void unbind() {
        // Moves target into a local and clears this.target before anything else. A repeat call
        // then hits the null check and throws "Bindings already cleared." instead of running
        // again.
        EditProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fifteen fields the constructor set, so the activity keeps no references
        // to these views after unbinding.
        target.toolbar = null;
        target.tvUserXper = null;
        target.tvUserName = null;
        target.tvUserEmail = null;
        target.userAvatar = null;
        target.ivUserBadge = null;
        target.picture_overlay = null;
        target.cbActivityNotification = null;
        target.cbWeeklyDigest = null;
        target.cbPrivateProfile = null;
        target.cbFollowingOnly = null;
        target.cbAllowMentionOtherUsers = null;
        target.cbNotificationUnfollowedMessages = null;
        target.cbShowThePostsMembersIBlocked = null;
        target.ll_notifications_private_profile = null;

        // Removing each listener drops that listener's captured reference to the target, and then
        // the field is cleared. None of these fields is null-checked, so they rely on the
        // constructor having completed.
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a03af.setOnClickListener(null);
        view7f0a03af = null;
        view7f0a012b.setOnClickListener(null);
        view7f0a012b = null;
        view7f0a012c.setOnClickListener(null);
        view7f0a012c = null;
        view7f0a00ca.setOnClickListener(null);
        view7f0a00ca = null;
        view7f0a035a.setOnClickListener(null);
        view7f0a035a = null;
        view7f0a035b.setOnClickListener(null);
        view7f0a035b = null;
        view7f0a03ac.setOnClickListener(null);
        view7f0a03ac = null;
        view7f0a03b0.setOnClickListener(null);
        view7f0a03b0 = null;
        view7f0a03a5.setOnClickListener(null);
        view7f0a03a5 = null;
        view7f0a0378.setOnClickListener(null);
        view7f0a0378 = null;
        view7f0a03ab.setOnClickListener(null);
        view7f0a03ab = null;
        view7f0a03e0.setOnClickListener(null);
        view7f0a03e0 = null;
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
    }
}
