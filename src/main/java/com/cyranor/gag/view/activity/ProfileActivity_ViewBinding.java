/*
 * Looks up every view the profile screen needs under a root view by resource id, stores each one
 * in a field of the target activity, and wires a debounced click on the experience-level container
 * to the activity's xperPoints method. The constructor does all lookups at once, and any id that
 * is absent or holds a view of the wrong type makes the matching Utils call throw, so the layout
 * must contain every listed id. unbind reverses the work: it nulls every field, detaches the click
 * listener and works only once, because a second call finds target null and throws.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; the constructor sets it and unbind nulls it, and that null
   * is what marks the binding as cleared.
   */
  private ProfileActivity target;

  /**
   * Held apart from the activity's own field so that unbind can still remove the click listener
   * after it has nulled target.xperLevelContainerLL.
   */
  private View xperLevelContainerView;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be in
   * place before this runs or the required lookups below will throw.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under; target is final because the anonymous
   * click listener below captures it and calls into it later.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message Utils raises when the id is
    // missing or the view has another type, so a failure reports which field could not be bound.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_profile_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llFollowContent = Utils.findRequiredViewAsType(source, R.id.ll_profile_follow_content, "field 'llFollowContent'", LinearLayout.class);
    target.rlPrivate = Utils.findRequiredViewAsType(source, R.id.rl_profile_private, "field 'rlPrivate'", RelativeLayout.class);
    target.rlProfileBlocked = Utils.findRequiredViewAsType(source, R.id.rl_profile_blocked, "field 'rlProfileBlocked'", RelativeLayout.class);
    target.tvPrivateTitle = Utils.findRequiredViewAsType(source, R.id.tv_private_title1, "field 'tvPrivateTitle'", TextView.class);
    target.tvPrivateDescription = Utils.findRequiredViewAsType(source, R.id.tv_private_description, "field 'tvPrivateDescription'", TextView.class);
    target.rlPending = Utils.findRequiredViewAsType(source, R.id.rl_profile_pending, "field 'rlPending'", RelativeLayout.class);
    target.tvPendingTitle = Utils.findRequiredViewAsType(source, R.id.tv_pending_title, "field 'tvPendingTitle'", TextView.class);
    target.tvPendingDescription = Utils.findRequiredViewAsType(source, R.id.tv_pending_description, "field 'tvPendingDescription'", TextView.class);
    target.vpProfile = Utils.findRequiredViewAsType(source, R.id.vp_profile_viewpager, "field 'vpProfile'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_profile_tabs, "field 'tabLayout'", TabLayout.class);
    // The check only requires an ImageView, so any ImageView subclass placed in the layout under
    // this id passes.
    target.civProfileImage = Utils.findRequiredViewAsType(source, R.id.civ_profile_image, "field 'civProfileImage'", ImageView.class);
    target.flProfileContent = Utils.findRequiredViewAsType(source, R.id.fl_profile_content_image, "field 'flProfileContent'", FrameLayout.class);
    target.avatarBadge = Utils.findRequiredViewAsType(source, R.id.iv_avatar_badge, "field 'avatarBadge'", ImageView.class);
    target.coverIV = Utils.findRequiredViewAsType(source, R.id.coverIV, "field 'coverIV'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvUserName'", TextView.class);
    target.tv_profile_nameBibilen = Utils.findRequiredViewAsType(source, R.id.tv_profile_nameBibilen, "field 'tv_profile_nameBibilen'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_profile_usertype, "field 'tvUserType'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_profile_age, "field 'tvUserAge'", TextView.class);
    target.tvAiAge = Utils.findRequiredViewAsType(source, R.id.tvAiAge, "field 'tvAiAge'", TextView.class);
    target.tvAiFollower = Utils.findRequiredViewAsType(source, R.id.tvAiFollower, "field 'tvAiFollower'", TextView.class);
    target.tvUserXper = Utils.findRequiredViewAsType(source, R.id.tv_profile_xper, "field 'tvUserXper'", TextView.class);
    // Checked as a CardView, so the layout must hold a CardView or a subclass of it under this id,
    // even though the field is named like a button.
    target.btnChatWithAi = Utils.findRequiredViewAsType(source, R.id.btnChatWithAi, "field 'btnChatWithAi'", CardView.class);
    // This id both fills a field and carries a click handler, so the view is first found untyped,
    // with a description naming both roles, and only then cast for the field.
    View view = Utils.findRequiredView(source, R.id.xperLevelContainerLL, "field 'xperLevelContainerLL' and method 'xperPoints'");
    target.xperLevelContainerLL = Utils.castView(view, R.id.xperLevelContainerLL, "field 'xperLevelContainerLL'", LinearLayout.class);
    // Saved so that unbind can later clear the listener that the next statement installs.
    xperLevelContainerView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a burst of taps
    // on the container reaches xperPoints only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.xperPoints();
      }
    });
    target.xperAgeContainerLL = Utils.findRequiredViewAsType(source, R.id.xperAgeContainerLL, "field 'xperAgeContainerLL'", RelativeLayout.class);
    target.mhoContainerLL = Utils.findRequiredViewAsType(source, R.id.mhoContainerLL, "field 'mhoContainerLL'", RelativeLayout.class);
    target.followersContainerLL = Utils.findRequiredViewAsType(source, R.id.followersContainerLL, "field 'followersContainerLL'", RelativeLayout.class);
    target.followingContainerLL = Utils.findRequiredViewAsType(source, R.id.followingContainerLL, "field 'followingContainerLL'", RelativeLayout.class);
    target.userInformationContainerLL = Utils.findRequiredViewAsType(source, R.id.userInformationContainerLL, "field 'userInformationContainerLL'", LinearLayout.class);
    target.constraintUserInformationContainer = Utils.findRequiredViewAsType(source, R.id.constraintUserInformationContainer, "field 'constraintUserInformationContainer'", ConstraintLayout.class);
    target.txtFollowersCount = Utils.findRequiredViewAsType(source, R.id.txtFollowersCount, "field 'txtFollowersCount'", TextView.class);
    target.txtFollowingCount = Utils.findRequiredViewAsType(source, R.id.txtFollowingCount, "field 'txtFollowingCount'", TextView.class);
    target.linearFollowersContainer = Utils.findRequiredViewAsType(source, R.id.linearFollowersContainer, "field 'linearFollowersContainer'", LinearLayout.class);
    target.linearFollowingContainer = Utils.findRequiredViewAsType(source, R.id.linearFollowingContainer, "field 'linearFollowingContainer'", LinearLayout.class);
    target.btnMakeAppointment = Utils.findRequiredViewAsType(source, R.id.btnMakeAppointment, "field 'btnMakeAppointment'", Button.class);
    target.tvUserMho = Utils.findRequiredViewAsType(source, R.id.tv_profile_mho, "field 'tvUserMho'", TextView.class);
    target.tvUserFollowers = Utils.findRequiredViewAsType(source, R.id.tv_profile_followers, "field 'tvUserFollowers'", TextView.class);
    target.tvUserFollowings = Utils.findRequiredViewAsType(source, R.id.tv_profile_followings, "field 'tvUserFollowings'", TextView.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    target.bCancelRequest = Utils.findRequiredViewAsType(source, R.id.b_profile_cancel_request, "field 'bCancelRequest'", Button.class);
    target.imgProfileMho = Utils.findRequiredViewAsType(source, R.id.img_profile_mho_tt, "field 'imgProfileMho'", ImageView.class);
    target.ivAiIcon = Utils.findRequiredViewAsType(source, R.id.ivAiIcon, "field 'ivAiIcon'", ImageView.class);
    target.tvTagButton = Utils.findRequiredViewAsType(source, R.id.tv_profile_tagButton, "field 'tvTagButton'", TextView.class);
    // Stored as a plain View, so no type check is made for this id; any view type in the layout is
    // accepted.
    target.gradient = Utils.findRequiredView(source, R.id.gradient, "field 'gradient'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.linearBibilenSocialMediaSection = Utils.findRequiredViewAsType(source, R.id.linearBibilenSocialMediaSection, "field 'linearBibilenSocialMediaSection'", LinearLayout.class);
    target.txtJobTitleBibilen = Utils.findRequiredViewAsType(source, R.id.txtJobTitleBibilen, "field 'txtJobTitleBibilen'", TextView.class);
    target.recyclerExpertTopics = Utils.findRequiredViewAsType(source, R.id.recyclerExpertTopics, "field 'recyclerExpertTopics'", RecyclerView.class);
    target.imgFacebook = Utils.findRequiredViewAsType(source, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    target.imgTwitter = Utils.findRequiredViewAsType(source, R.id.imgTwitter, "field 'imgTwitter'", ImageView.class);
    target.imgInstagram = Utils.findRequiredViewAsType(source, R.id.imgInstagram, "field 'imgInstagram'", ImageView.class);
    target.imgYoutube = Utils.findRequiredViewAsType(source, R.id.imgYoutube, "field 'imgYoutube'", ImageView.class);
    target.imgLinkedin = Utils.findRequiredViewAsType(source, R.id.imgLinkedin, "field 'imgLinkedin'", ImageView.class);
    target.imgWeb = Utils.findRequiredViewAsType(source, R.id.imgWeb, "field 'imgWeb'", ImageView.class);
    // Like gradient, bound without a type check.
    target.collapsedView = Utils.findRequiredView(source, R.id.collapsedView, "field 'collapsedView'");
    target.txtSuperbAnswersCount = Utils.findRequiredViewAsType(source, R.id.txtSuperbAnswersCount, "field 'txtSuperbAnswersCount'", TextView.class);
    target.relativeSuperbSection = Utils.findRequiredViewAsType(source, R.id.relativeSuperbSection, "field 'relativeSuperbSection'", RelativeLayout.class);
    target.linearProfileInfo = Utils.findRequiredViewAsType(source, R.id.linearProfileInfo, "field 'linearProfileInfo'", LinearLayout.class);
    target.llAiInfoContainer = Utils.findRequiredViewAsType(source, R.id.llAiInfoContainer, "field 'llAiInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still reaches the
    // activity while this.target already records that the binding is cleared.
    ProfileActivity target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code in ProfileActivity that reads any of these fields sees null, so nothing
    // may touch them after unbind.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.llContent = null;
    target.llFollowContent = null;
    target.rlPrivate = null;
    target.rlProfileBlocked = null;
    target.tvPrivateTitle = null;
    target.tvPrivateDescription = null;
    target.rlPending = null;
    target.tvPendingTitle = null;
    target.tvPendingDescription = null;
    target.vpProfile = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.civProfileImage = null;
    target.flProfileContent = null;
    target.avatarBadge = null;
    target.coverIV = null;
    target.tvUserName = null;
    target.tv_profile_nameBibilen = null;
    target.tvUserType = null;
    target.tvUserAge = null;
    target.tvAiAge = null;
    target.tvAiFollower = null;
    target.tvUserXper = null;
    target.btnChatWithAi = null;
    target.xperLevelContainerLL = null;
    target.xperAgeContainerLL = null;
    target.mhoContainerLL = null;
    target.followersContainerLL = null;
    target.followingContainerLL = null;
    target.userInformationContainerLL = null;
    target.constraintUserInformationContainer = null;
    target.txtFollowersCount = null;
    target.txtFollowingCount = null;
    target.linearFollowersContainer = null;
    target.linearFollowingContainer = null;
    target.btnMakeAppointment = null;
    target.tvUserMho = null;
    target.tvUserFollowers = null;
    target.tvUserFollowings = null;
    target.tvEditProfile = null;
    target.bCancelRequest = null;
    target.imgProfileMho = null;
    target.ivAiIcon = null;
    target.tvTagButton = null;
    target.gradient = null;
    target.progressView = null;
    target.linearBibilenSocialMediaSection = null;
    target.txtJobTitleBibilen = null;
    target.recyclerExpertTopics = null;
    target.imgFacebook = null;
    target.imgTwitter = null;
    target.imgInstagram = null;
    target.imgYoutube = null;
    target.imgLinkedin = null;
    target.imgWeb = null;
    target.collapsedView = null;
    target.txtSuperbAnswersCount = null;
    target.relativeSuperbSection = null;
    target.linearProfileInfo = null;
    target.llAiInfoContainer = null;

    // Removes the debounced listener, which holds the activity through the captured target, and
    // then drops this binding's own reference to the view.
    xperLevelContainerView.setOnClickListener(null);
    xperLevelContainerView = null;
  }
}
