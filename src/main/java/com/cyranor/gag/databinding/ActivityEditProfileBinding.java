/*
 * Gives typed, direct references to the views of the activity_edit_profile layout, so callers need
 * not look each one up by id. Both inflate methods inflate that layout and pass the resulting root
 * to bind. bind searches under the root for every view. It stops at the first missing view among
 * the ones it checks, and otherwise passes all references to the private constructor. The fields
 * are final, so an instance keeps the views found at bind time; a new tree needs a new bind call.
 * getRoot hands back the root so it can be attached or shown.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout before it
   * is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnChangeAvatar;

  @NonNull
  public final ImageView btnChangeMail;

  @NonNull
  public final ImageView btnChangePassword;

  /**
   * bind requires this view and looks it up as a Button, while the other btn-prefixed fields are
   * ImageView lookups, so Button-only API is available on this one directly.
   */
  @NonNull
  public final Button btnTerminateAccount;

  @NonNull
  public final SwitchCompat cbActivityNotification;

  /**
   * Can be null, since bind stores it without a check; test before use.
   */
  @Nullable
  public final SwitchCompat cbAllowMentionOtherUsers;

  @NonNull
  public final SwitchCompat cbFollowingOnly;

  /**
   * bind fills this from a lookup it does not null-check, unlike the switches around it, so the
   * field holds whatever findChildViewById returned, including null when the layout has no view
   * with that id.
   */
  @NonNull
  public final SwitchCompat cbNotificationUnfollowedMessages;

  @NonNull
  public final SwitchCompat cbPrivateProfile;

  /**
   * Filled by an unchecked lookup in bind, the same as cbNotificationUnfollowedMessages, so it can
   * hold null when the id is absent from the inflated layout.
   */
  @NonNull
  public final SwitchCompat cbShowThePostsMembersIBlocked;

  @NonNull
  public final SwitchCompat cbWeeklyDigest;

  /**
   * Declared and looked up as a plain View, so any view class under that id passes bind; callers
   * must cast it to reach type-specific methods.
   */
  @NonNull
  public final View civUserAvatar;

  @NonNull
  public final ConstraintLayout clFacebookLogin;

  @NonNull
  public final ConstraintLayout clGoogleLogin;

  /**
   * This field and ivUserBadge both come from unchecked lookups in bind, so either can be null if
   * the layout lacks the id; test them before calling methods on them.
   */
  @NonNull
  public final CardView cvUserBadge;

  @NonNull
  public final ImageView ivChangeMail;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivUserBadge;

  /**
   * This field, cbAllowMentionOtherUsers and tvAllowMentionOtherUsers all come from unchecked
   * lookups, so any of the three can be null when its id is missing from the layout.
   */
  @NonNull
  public final RelativeLayout llAllowMentionOtherUsers;

  @NonNull
  public final RelativeLayout llChangeEmail;

  @NonNull
  public final RelativeLayout llChangePassword;

  @NonNull
  public final RelativeLayout llMessagesFollowingOnly;

  /**
   * Like cbNotificationUnfollowedMessages and tvNotificationUnfollowedMessages, filled without a
   * null check in bind, so it can hold null.
   */
  @NonNull
  public final RelativeLayout llNotificationUnfollowedMessages;

  @NonNull
  public final RelativeLayout llNotificationsActivity;

  @NonNull
  public final RelativeLayout llNotificationsPrivateProfile;

  @NonNull
  public final RelativeLayout llNotificationsWeeklyDigest;

  /**
   * This field and its tv and cb counterparts for the same setting are all looked up without a
   * null check, so each may be null when the layout lacks it.
   */
  @NonNull
  public final RelativeLayout llShowThePostsMembersIBlocked;

  @NonNull
  public final ImageView pictureOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityNotifications;

  @NonNull
  public final TextView tvAllowMentionOtherUsers;

  @NonNull
  public final TextView tvConnectXper;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailSettings;

  @NonNull
  public final TextView tvMakeProfilePrivate;

  @NonNull
  public final TextView tvMessagesFollowingOnly;

  @NonNull
  public final TextView tvNotificationUnfollowedMessages;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacySettings;

  @NonNull
  public final TextView tvShowThePostsMembersIBlocked;

  @NonNull
  public final TextView tvUserXper;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWeeklyGagDigest;

  @NonNull
  public final TextView txtFacebookLogin;

  @NonNull
  public final TextView txtGoogleLogin;

  /**
   * Private, so the only instances are the ones bind builds after its checked lookups have all
   * succeeded; the constructor itself only stores references and does no lookup or validation.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnChangeAvatar, @NonNull ImageView btnChangeMail,
      @NonNull ImageView btnChangePassword, @NonNull Button btnTerminateAccount,
      @NonNull SwitchCompat cbActivityNotification, @Nullable SwitchCompat cbAllowMentionOtherUsers,
      @NonNull SwitchCompat cbFollowingOnly, @NonNull SwitchCompat cbNotificationUnfollowedMessages,
      @NonNull SwitchCompat cbPrivateProfile, @NonNull SwitchCompat cbShowThePostsMembersIBlocked,
      @NonNull SwitchCompat cbWeeklyDigest, @NonNull View civUserAvatar,
      @NonNull ConstraintLayout clFacebookLogin, @NonNull ConstraintLayout clGoogleLogin,
      @NonNull CardView cvUserBadge, @NonNull ImageView ivChangeMail,
      @NonNull ImageView ivChangePassword, @NonNull ImageView ivUserBadge,
      @NonNull RelativeLayout llAllowMentionOtherUsers, @NonNull RelativeLayout llChangeEmail,
      @NonNull RelativeLayout llChangePassword, @NonNull RelativeLayout llMessagesFollowingOnly,
      @NonNull RelativeLayout llNotificationUnfollowedMessages,
      @NonNull RelativeLayout llNotificationsActivity,
      @NonNull RelativeLayout llNotificationsPrivateProfile,
      @NonNull RelativeLayout llNotificationsWeeklyDigest,
      @NonNull RelativeLayout llShowThePostsMembersIBlocked, @NonNull ImageView pictureOverlay,
      @NonNull Toolbar toolbar, @NonNull TextView tvActivityNotifications,
      @NonNull TextView tvAllowMentionOtherUsers, @NonNull TextView tvConnectXper,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailSettings,
      @NonNull TextView tvMakeProfilePrivate, @NonNull TextView tvMessagesFollowingOnly,
      @NonNull TextView tvNotificationUnfollowedMessages, @NonNull TextView tvPassword,
      @NonNull TextView tvPrivacySettings, @NonNull TextView tvShowThePostsMembersIBlocked,
      @NonNull TextView tvUserXper, @NonNull TextView tvUsername,
      @NonNull TextView tvWeeklyGagDigest, @NonNull TextView txtFacebookLogin,
      @NonNull TextView txtGoogleLogin) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnChangeAvatar = btnChangeAvatar;
    this.btnChangeMail = btnChangeMail;
    this.btnChangePassword = btnChangePassword;
    this.btnTerminateAccount = btnTerminateAccount;
    this.cbActivityNotification = cbActivityNotification;
    this.cbAllowMentionOtherUsers = cbAllowMentionOtherUsers;
    this.cbFollowingOnly = cbFollowingOnly;
    this.cbNotificationUnfollowedMessages = cbNotificationUnfollowedMessages;
    this.cbPrivateProfile = cbPrivateProfile;
    this.cbShowThePostsMembersIBlocked = cbShowThePostsMembersIBlocked;
    this.cbWeeklyDigest = cbWeeklyDigest;
    this.civUserAvatar = civUserAvatar;
    this.clFacebookLogin = clFacebookLogin;
    this.clGoogleLogin = clGoogleLogin;
    this.cvUserBadge = cvUserBadge;
    this.ivChangeMail = ivChangeMail;
    this.ivChangePassword = ivChangePassword;
    this.ivUserBadge = ivUserBadge;
    this.llAllowMentionOtherUsers = llAllowMentionOtherUsers;
    this.llChangeEmail = llChangeEmail;
    this.llChangePassword = llChangePassword;
    this.llMessagesFollowingOnly = llMessagesFollowingOnly;
    this.llNotificationUnfollowedMessages = llNotificationUnfollowedMessages;
    this.llNotificationsActivity = llNotificationsActivity;
    this.llNotificationsPrivateProfile = llNotificationsPrivateProfile;
    this.llNotificationsWeeklyDigest = llNotificationsWeeklyDigest;
    this.llShowThePostsMembersIBlocked = llShowThePostsMembersIBlocked;
    this.pictureOverlay = pictureOverlay;
    this.toolbar = toolbar;
    this.tvActivityNotifications = tvActivityNotifications;
    this.tvAllowMentionOtherUsers = tvAllowMentionOtherUsers;
    this.tvConnectXper = tvConnectXper;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailSettings = tvEmailSettings;
    this.tvMakeProfilePrivate = tvMakeProfilePrivate;
    this.tvMessagesFollowingOnly = tvMessagesFollowingOnly;
    this.tvNotificationUnfollowedMessages = tvNotificationUnfollowedMessages;
    this.tvPassword = tvPassword;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvShowThePostsMembersIBlocked = tvShowThePostsMembersIBlocked;
    this.tvUserXper = tvUserXper;
    this.tvUsername = tvUsername;
    this.tvWeeklyGagDigest = tvWeeklyGagDigest;
    this.txtFacebookLogin = txtFacebookLogin;
    this.txtGoogleLogin = txtGoogleLogin;
  }

  /**
   * Returns the root given to bind, already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, which is the usual form when the root is set
   * directly as an activity's content.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater cannot build layout params for the root from a parent, so
    // the root's layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for the root's layout params and, when attachToParent is true, as the
   * container the root is added to; attachToParent true needs a non-null parent, since addView is
   * then called on it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent rather
    // than the inflated root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // The root is attached here by hand after inflation, which gives the same placement as
      // attaching during inflate while still keeping a reference to the inflated root.
      parent.addView(root);
    }
    // Binds against the inflated layout root, never the parent, so the lookups and the
    // LinearLayout cast apply to this layout alone.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as it is this layout's tree; it
   * throws rather than return a partly filled binding when a checked view is missing.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Views looked up without a null check are optional in the layout.
    int id;
    // A break out of this block skips the return at its end and lands on the throw below, so one
    // error path serves every checked lookup.
    missingId: {
      // Each checked lookup first stores its id in id, so after a break the exception can name
      // exactly the view that was not found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnChangeAvatar;
      ImageView btnChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvatar == null) {
        break missingId;
      }

      id = R.id.btn_change_mail;
      ImageView btnChangeMail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMail == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      ImageView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnTerminateAccount;
      Button btnTerminateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminateAccount == null) {
        break missingId;
      }

      id = R.id.cbActivityNotification;
      SwitchCompat cbActivityNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityNotification == null) {
        break missingId;
      }

      // Unchecked lookups pass the id inline and leave id alone. Since they never break, id at the
      // throw always comes from a checked lookup.
      SwitchCompat cbAllowMentionOtherUsers = ViewBindings.findChildViewById(rootView, R.id.cb_allow_mention_other_users);

      id = R.id.cbFollowingOnly;
      SwitchCompat cbFollowingOnly = ViewBindings.findChildViewById(rootView, id);
      if (cbFollowingOnly == null) {
        break missingId;
      }

      SwitchCompat cbNotificationUnfollowedMessages = ViewBindings.findChildViewById(rootView, R.id.cb_notification_unfollowed_messages);

      id = R.id.cbPrivateProfile;
      SwitchCompat cbPrivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivateProfile == null) {
        break missingId;
      }

      SwitchCompat cbShowThePostsMembersIBlocked = ViewBindings.findChildViewById(rootView, R.id.cb_show_the_posts_members_i_blocked);

      id = R.id.cbWeeklyDigest;
      SwitchCompat cbWeeklyDigest = ViewBindings.findChildViewById(rootView, id);
      if (cbWeeklyDigest == null) {
        break missingId;
      }

      // Looked up as View, so the check only needs a view of any class under this id.
      id = R.id.civUserAvatar;
      View civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.clFacebookLogin;
      ConstraintLayout clFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (clFacebookLogin == null) {
        break missingId;
      }

      id = R.id.clGoogleLogin;
      ConstraintLayout clGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleLogin == null) {
        break missingId;
      }

      // No null check and no break here, so a layout without this id still binds, with null stored
      // for this view.
      CardView cvUserBadge = ViewBindings.findChildViewById(rootView, R.id.cvUserBadge);

      id = R.id.iv_change_mail;
      ImageView ivChangeMail = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMail == null) {
        break missingId;
      }

      id = R.id.iv_change_password;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      ImageView ivUserBadge = ViewBindings.findChildViewById(rootView, R.id.ivUserBadge);

      RelativeLayout llAllowMentionOtherUsers = ViewBindings.findChildViewById(rootView, R.id.ll_allow_mention_other_users);

      id = R.id.llChangeEmail;
      RelativeLayout llChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (llChangeEmail == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      RelativeLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_messages_following_only;
      RelativeLayout llMessagesFollowingOnly = ViewBindings.findChildViewById(rootView, id);
      if (llMessagesFollowingOnly == null) {
        break missingId;
      }

      RelativeLayout llNotificationUnfollowedMessages = ViewBindings.findChildViewById(rootView, R.id.ll_notification_unfollowed_messages);

      id = R.id.ll_notifications_activity;
      RelativeLayout llNotificationsActivity = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationsActivity == null) {
        break missingId;
      }

      id = R.id.ll_notifications_private_profile;
      RelativeLayout llNotificationsPrivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationsPrivateProfile == null) {
        break missingId;
      }

      id = R.id.ll_notifications_weekly_digest;
      RelativeLayout llNotificationsWeeklyDigest = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationsWeeklyDigest == null) {
        break missingId;
      }

      RelativeLayout llShowThePostsMembersIBlocked = ViewBindings.findChildViewById(rootView, R.id.ll_show_the_posts_members_i_blocked);

      id = R.id.picture_overlay;
      ImageView pictureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pictureOverlay == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first failure ends the search. If toolbar and
      // tv_password were both absent, the break happens here and the message names only toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_notifications;
      TextView tvActivityNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNotifications == null) {
        break missingId;
      }

      TextView tvAllowMentionOtherUsers = ViewBindings.findChildViewById(rootView, R.id.tv_allow_mention_other_users);

      id = R.id.tv_connect_xper;
      TextView tvConnectXper = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectXper == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_settings;
      TextView tvEmailSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSettings == null) {
        break missingId;
      }

      id = R.id.tv_make_profile_private;
      TextView tvMakeProfilePrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeProfilePrivate == null) {
        break missingId;
      }

      id = R.id.tv_messages_following_only;
      TextView tvMessagesFollowingOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesFollowingOnly == null) {
        break missingId;
      }

      TextView tvNotificationUnfollowedMessages = ViewBindings.findChildViewById(rootView, R.id.tv_notification_unfollowed_messages);

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      TextView tvShowThePostsMembersIBlocked = ViewBindings.findChildViewById(rootView, R.id.tv_show_the_posts_members_i_blocked);

      id = R.id.tvUserXper;
      TextView tvUserXper = ViewBindings.findChildViewById(rootView, id);
      if (tvUserXper == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_weekly_gag_digest;
      TextView tvWeeklyGagDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyGagDigest == null) {
        break missingId;
      }

      id = R.id.txtFacebookLogin;
      TextView txtFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebookLogin == null) {
        break missingId;
      }

      id = R.id.txtGoogleLogin;
      TextView txtGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleLogin == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned a view. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityEditProfileBinding((LinearLayout) rootView, appbar, btnChangeAvatar,
          btnChangeMail, btnChangePassword, btnTerminateAccount, cbActivityNotification,
          cbAllowMentionOtherUsers, cbFollowingOnly, cbNotificationUnfollowedMessages,
          cbPrivateProfile, cbShowThePostsMembersIBlocked, cbWeeklyDigest, civUserAvatar,
          clFacebookLogin, clGoogleLogin, cvUserBadge, ivChangeMail, ivChangePassword, ivUserBadge,
          llAllowMentionOtherUsers, llChangeEmail, llChangePassword, llMessagesFollowingOnly,
          llNotificationUnfollowedMessages, llNotificationsActivity, llNotificationsPrivateProfile,
          llNotificationsWeeklyDigest, llShowThePostsMembersIBlocked, pictureOverlay, toolbar,
          tvActivityNotifications, tvAllowMentionOtherUsers, tvConnectXper, tvEmailAddress,
          tvEmailSettings, tvMakeProfilePrivate, tvMessagesFollowingOnly,
          tvNotificationUnfollowedMessages, tvPassword, tvPrivacySettings,
          tvShowThePostsMembersIBlocked, tvUserXper, tvUsername, tvWeeklyGagDigest,
          txtFacebookLogin, txtGoogleLogin);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // view's id in that form rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type a caller would get by dereferencing the
    // missing view, with the missing name added to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
