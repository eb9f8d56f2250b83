/*
 * Holds typed references to the views of the fragment_settings layout, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind, or a caller passes an already inflated root to bind directly. bind finds each required
 * child by id and stops at the first one it cannot find; if all are found, it passes every view to
 * the private constructor. The result cannot be changed: every field is final and set once, and
 * getRoot returns the same root that bind received.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

/**
 * A view binding can be used to reference views in the XML layout
 * by ID.
 * <p>
 * Use the static {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * and {@link #bind(View)} methods to use this binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Holds the root passed to bind and is read through getRoot. bind casts that root to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException and is never
   * stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is never null on a constructed binding, because bind
   * returns only after every lookup has succeeded. The fields are sorted by name and match the
   * order of the constructor parameters.
   */
  @NonNull
  public final LinearLayout llSettingsAbout;

  @NonNull
  public final LinearLayout llSettingsBlock;

  @NonNull
  public final LinearLayout llSettingsEditProfile;

  @NonNull
  public final LinearLayout llSettingsFeedback;

  @NonNull
  public final LinearLayout llSettingsFollower;

  @NonNull
  public final LinearLayout llSettingsFollowing;

  @NonNull
  public final LinearLayout llSettingsHelp;

  @NonNull
  public final LinearLayout llSettingsInterest;

  @NonNull
  public final LinearLayout llSettingsLogout;

  @NonNull
  public final LinearLayout llSettingsNotification;

  @NonNull
  public final LinearLayout llSettingsSpace;

  @NonNull
  public final LinearLayout llSettingsTermsOfUse;

  @NonNull
  public final LinearLayout llSettingsXper;

  /**
   * This has the same type as the root but is a separate view, found among the root's descendants
   * under the progressViewSettings id. Its field name equals that camelCase id, while snake_case
   * ids such as ll_settings_about become camelCase names.
   */
  @NonNull
  public final RelativeLayout progressViewSettings;

  /**
   * Found under sv_root; the field name is that id in camelCase, as for the other snake_case ids.
   */
  @NonNull
  public final ScrollView svRoot;

  /**
   * Most TextView fields come in pairs of a label and a matching Help field, such as tvAbout and
   * tvAboutHelp. The exceptions are tvLogout and tvTermsOfUse, which have no Help partner. Each
   * field is a separate required lookup in bind.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutHelp;

  @NonNull
  public final TextView tvBlockedUsers;

  @NonNull
  public final TextView tvBlockedUsersHelp;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEditProfileHelp;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackHelp;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowerHelp;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingHelp;

  @NonNull
  public final TextView tvHelp;

  /**
   * Follows the same pairing rule as the other fields: tvHelp plus the Help suffix, mapped from
   * the id tv_help_help.
   */
  @NonNull
  public final TextView tvHelpHelp;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotificationSettings;

  @NonNull
  public final TextView tvNotificationSettingsHelp;

  @NonNull
  public final TextView tvSelectInterest;

  @NonNull
  public final TextView tvSelectInterestHelp;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvXperLevel;

  @NonNull
  public final TextView tvXperLevelHelp;

  /**
   * Private, so a binding can only come from bind, which has already checked that each argument is
   * non-null. The parameter order must match the argument order in bind's return statement
   * exactly: many parameters share a type, so a swapped pair would still compile and leave two
   * fields pointing at each other's views.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSettingsAbout, @NonNull LinearLayout llSettingsBlock,
      @NonNull LinearLayout llSettingsEditProfile, @NonNull LinearLayout llSettingsFeedback,
      @NonNull LinearLayout llSettingsFollower, @NonNull LinearLayout llSettingsFollowing,
      @NonNull LinearLayout llSettingsHelp, @NonNull LinearLayout llSettingsInterest,
      @NonNull LinearLayout llSettingsLogout, @NonNull LinearLayout llSettingsNotification,
      @NonNull LinearLayout llSettingsSpace, @NonNull LinearLayout llSettingsTermsOfUse,
      @NonNull LinearLayout llSettingsXper, @NonNull RelativeLayout progressViewSettings,
      @NonNull ScrollView svRoot, @NonNull TextView tvAbout, @NonNull TextView tvAboutHelp,
      @NonNull TextView tvBlockedUsers, @NonNull TextView tvBlockedUsersHelp,
      @NonNull TextView tvEditProfile, @NonNull TextView tvEditProfileHelp,
      @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackHelp, @NonNull TextView tvFollower,
      @NonNull TextView tvFollowerHelp, @NonNull TextView tvFollowing,
      @NonNull TextView tvFollowingHelp, @NonNull TextView tvHelp, @NonNull TextView tvHelpHelp,
      @NonNull TextView tvLogout, @NonNull TextView tvNotificationSettings,
      @NonNull TextView tvNotificationSettingsHelp, @NonNull TextView tvSelectInterest,
      @NonNull TextView tvSelectInterestHelp, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvXperLevel, @NonNull TextView tvXperLevelHelp) {
    // Plain assignments with no checks, so each field holds the very view object that bind found.
    this.rootView = rootView;
    this.llSettingsAbout = llSettingsAbout;
    this.llSettingsBlock = llSettingsBlock;
    this.llSettingsEditProfile = llSettingsEditProfile;
    this.llSettingsFeedback = llSettingsFeedback;
    this.llSettingsFollower = llSettingsFollower;
    this.llSettingsFollowing = llSettingsFollowing;
    this.llSettingsHelp = llSettingsHelp;
    this.llSettingsInterest = llSettingsInterest;
    this.llSettingsLogout = llSettingsLogout;
    this.llSettingsNotification = llSettingsNotification;
    this.llSettingsSpace = llSettingsSpace;
    this.llSettingsTermsOfUse = llSettingsTermsOfUse;
    this.llSettingsXper = llSettingsXper;
    this.progressViewSettings = progressViewSettings;
    this.svRoot = svRoot;
    this.tvAbout = tvAbout;
    this.tvAboutHelp = tvAboutHelp;
    this.tvBlockedUsers = tvBlockedUsers;
    this.tvBlockedUsersHelp = tvBlockedUsersHelp;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfileHelp = tvEditProfileHelp;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackHelp = tvFeedbackHelp;
    this.tvFollower = tvFollower;
    this.tvFollowerHelp = tvFollowerHelp;
    this.tvFollowing = tvFollowing;
    this.tvFollowingHelp = tvFollowingHelp;
    this.tvHelp = tvHelp;
    this.tvHelpHelp = tvHelpHelp;
    this.tvLogout = tvLogout;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvNotificationSettingsHelp = tvNotificationSettingsHelp;
    this.tvSelectInterest = tvSelectInterest;
    this.tvSelectInterestHelp = tvSelectInterestHelp;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvXperLevel = tvXperLevel;
    this.tvXperLevelHelp = tvXperLevelHelp;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers get the root without a cast.
   * It returns the stored object and does not look anything up again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because no parent is given, the inflater has no
   * parent from which to build layout parameters for the new root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the new root rather than
    // the parent. The parent is still passed so that the root gets layout parameters suited to it.
    // Attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, sorted by field name, and the first null ends
   * the search. If two views are missing, only the earlier one in this order is reported. Any View
   * may be passed, but the final cast requires a RelativeLayout.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failing one can be named in the exception.
    int id;
    // A break leaves this labeled block and falls through to the throw below; the only normal exit
    // is the return at its end. id keeps the value set just before the lookup that failed.
    missingId: {
      id = R.id.ll_settings_about;
      // findChildViewById searches the root's descendants and yields null when none has this id.
      // The result is assigned to the declared type, so a view of a different class under this id
      // fails with a ClassCastException instead of returning null.
      LinearLayout llSettingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsAbout == null) {
        break missingId;
      }

      id = R.id.ll_settings_block;
      LinearLayout llSettingsBlock = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsBlock == null) {
        break missingId;
      }

      id = R.id.ll_settings_edit_profile;
      LinearLayout llSettingsEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsEditProfile == null) {
        break missingId;
      }

      id = R.id.ll_settings_feedback;
      LinearLayout llSettingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsFeedback == null) {
        break missingId;
      }

      id = R.id.ll_settings_follower;
      LinearLayout llSettingsFollower = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsFollower == null) {
        break missingId;
      }

      id = R.id.ll_settings_following;
      LinearLayout llSettingsFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsFollowing == null) {
        break missingId;
      }

      id = R.id.ll_settings_help;
      LinearLayout llSettingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsHelp == null) {
        break missingId;
      }

      id = R.id.ll_settings_interest;
      LinearLayout llSettingsInterest = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsInterest == null) {
        break missingId;
      }

      id = R.id.ll_settings_logout;
      LinearLayout llSettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsLogout == null) {
        break missingId;
      }

      id = R.id.ll_settings_notification;
      LinearLayout llSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsNotification == null) {
        break missingId;
      }

      id = R.id.ll_settings_space;
      LinearLayout llSettingsSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsSpace == null) {
        break missingId;
      }

      id = R.id.ll_settings_terms_of_use;
      LinearLayout llSettingsTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ll_settings_xper;
      LinearLayout llSettingsXper = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsXper == null) {
        break missingId;
      }

      // This id is in camelCase, unlike the snake_case ids around it, and the lookup otherwise
      // works like the rest.
      id = R.id.progressViewSettings;
      RelativeLayout progressViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressViewSettings == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_help;
      TextView tvAboutHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHelp == null) {
        break missingId;
      }

      id = R.id.tv_blocked_users;
      TextView tvBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUsers == null) {
        break missingId;
      }

      id = R.id.tv_blocked_users_help;
      TextView tvBlockedUsersHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUsersHelp == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_help;
      TextView tvEditProfileHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileHelp == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_help;
      TextView tvFeedbackHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackHelp == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_follower_help;
      TextView tvFollowerHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerHelp == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_following_help;
      TextView tvFollowingHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingHelp == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The lookups follow the field order, so tv_help comes before tv_help_help and is reported
      // first if both are absent.
      id = R.id.tv_help_help;
      TextView tvHelpHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHelp == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings;
      TextView tvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings_help;
      TextView tvNotificationSettingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettingsHelp == null) {
        break missingId;
      }

      id = R.id.tv_select_interest;
      TextView tvSelectInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInterest == null) {
        break missingId;
      }

      id = R.id.tv_select_interest_help;
      TextView tvSelectInterestHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInterestHelp == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_xper_level;
      TextView tvXperLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvXperLevel == null) {
        break missingId;
      }

      // This is the last of the 37 lookups; passing this check means every required view was
      // found.
      id = R.id.tv_xper_level_help;
      TextView tvXperLevelHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvXperLevelHelp == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The cast of rootView happens here, after
      // the lookups, so a root that is not a RelativeLayout fails at this point even when every
      // child is present.
      return new FragmentSettingsBinding((RelativeLayout) rootView, llSettingsAbout,
          llSettingsBlock, llSettingsEditProfile, llSettingsFeedback, llSettingsFollower,
          llSettingsFollowing, llSettingsHelp, llSettingsInterest, llSettingsLogout,
          llSettingsNotification, llSettingsSpace, llSettingsTermsOfUse, llSettingsXper,
          progressViewSettings, svRoot, tvAbout, tvAboutHelp, tvBlockedUsers, tvBlockedUsersHelp,
          tvEditProfile, tvEditProfileHelp, tvFeedback, tvFeedbackHelp, tvFollower,
          tvFollowerHelp, tvFollowing, tvFollowingHelp, tvHelp, tvHelpHelp, tvLogout,
          tvNotificationSettings, tvNotificationSettingsHelp, tvSelectInterest,
          tvSelectInterestHelp, tvTermsOfUse, tvXperLevel, tvXperLevelHelp);
    }
    // Turns the numeric id of the failed lookup back into its full resource name, in
    // package:id/entry form, for a readable message. For example, if ll_settings_about is present
    // but ll_settings_block is not, id holds R.id.ll_settings_block and the message ends with
    // id/ll_settings_block.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. The constructor is never reached, so
    // no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
