/*
 * Turns the profile layout resource into one object holding typed references to its views. inflate
 * builds the view tree from R.layout.activity_profile and passes its root to bind. bind then looks
 * up each required child view by ID in a fixed order and passes them all to the private
 * constructor, so every public field points into the same tree. The first ID with no matching view
 * stops the lookups and becomes a NullPointerException that names that ID's resource. The tree's
 * root must be a DrawerLayout; it is stored as rootView, returned by getRoot, and also exposed as
 * drawerLayout.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds final references to the views of one inflated profile layout. Instances can only come from
 * bind, since the constructor is private, and both inflate overloads end in bind. Once built, a
 * binding never changes which views it points to, though the views themselves stay mutable.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is the same
   * object as the public drawerLayout field, because bind passes the one root view, cast twice,
   * into both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ablProfileAppbar;

  @NonNull
  public final Button bProfileCancelRequest;

  @NonNull
  public final LinearLayout bibilenBoldSection;

  @NonNull
  public final CardView btnChatWithAi;

  /**
   * Declared as AppCompatButton rather than Button. The view under this ID must be that class or a
   * subclass, or the cast of the lookup result in bind fails.
   */
  @NonNull
  public final AppCompatButton btnMakeAppointment;

  @NonNull
  public final ImageView civProfileImage;

  /**
   * Typed as plain View, so any view class under this ID passes the cast in bind; callers get only
   * View methods without casting further.
   */
  @NonNull
  public final View collapsedView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintUserInformationContainer;

  @NonNull
  public final ImageView coverIV;

  /**
   * Not looked up by ID. bind fills it by casting the root view itself, so it is identical to
   * rootView and to what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flProfileContentImage;

  @NonNull
  public final RelativeLayout followersContainerLL;

  @NonNull
  public final RelativeLayout followingContainerLL;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgLinkedin;

  @NonNull
  public final ImageView imgProfileMhoTt;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWeb;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivAvatarBadge;

  @NonNull
  public final LinearLayout linearBibilenSocialMediaSection;

  @NonNull
  public final LinearLayout linearFollowersContainer;

  @NonNull
  public final LinearLayout linearFollowingContainer;

  @NonNull
  public final LinearLayout linearProfileInfo;

  @NonNull
  public final LinearLayout llAiInfoContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProfileFollowContent;

  /**
   * Found by ID under the root, so it is a different view from the root DrawerLayout even though
   * both are layout containers.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout mhoContainerLL;

  @NonNull
  public final LinearLayout nameContainerLL;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RecyclerView recyclerExpertTopics;

  @NonNull
  public final RelativeLayout relativeSuperbSection;

  @NonNull
  public final RelativeLayout rlProfileBlocked;

  @NonNull
  public final RelativeLayout rlProfileContent;

  @NonNull
  public final RelativeLayout rlProfilePending;

  @NonNull
  public final RelativeLayout rlProfilePrivate;

  @NonNull
  public final Toolbar tProfileToolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TabLayout tlProfileTabs;

  @NonNull
  public final TextView tvAiAge;

  @NonNull
  public final TextView tvAiFollower;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvPendingDescription;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvPrivateDescription;

  @NonNull
  public final TextView tvPrivateTitle;

  @NonNull
  public final TextView tvPrivateTitle1;

  @NonNull
  public final TextView tvProfileAge;

  @NonNull
  public final TextView tvProfileFollowers;

  @NonNull
  public final TextView tvProfileFollowings;

  @NonNull
  public final TextView tvProfileMho;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileNameBibilen;

  /**
   * Despite the tv prefix, typed as Button; the declared type, not the name, decides what the
   * lookup result is cast to. The same holds for tvProfileTagButton2.
   */
  @NonNull
  public final Button tvProfileTagButton;

  @NonNull
  public final Button tvProfileTagButton2;

  @NonNull
  public final TextView tvProfileUsertype;

  @NonNull
  public final TextView tvProfileXper;

  @NonNull
  public final TextView txtAskAi;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtFollowersCountTitle;

  @NonNull
  public final TextView txtFollowingCount;

  @NonNull
  public final TextView txtFollowingCountTitle;

  @NonNull
  public final TextView txtJobTitleBibilen;

  @NonNull
  public final TextView txtSuperbAnswersCount;

  @NonNull
  public final LinearLayout userInformationContainerLL;

  @NonNull
  public final ViewPager vpProfileViewpager;

  @NonNull
  public final RelativeLayout xperAgeContainerLL;

  @NonNull
  public final LinearLayout xperLevelContainerLL;

  /**
   * Called only from bind. It stores each argument unchanged and performs no null checks of its
   * own, so the non-null guarantee rests entirely on bind. The parameter order must match bind's
   * argument list exactly. Many neighbours share a type, such as the runs of TextView, ImageView
   * and LinearLayout parameters, so swapping two of them would still compile and would silently
   * wire a field to the wrong view.
   */
  private ActivityProfileBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout ablProfileAppbar, @NonNull Button bProfileCancelRequest,
      @NonNull LinearLayout bibilenBoldSection, @NonNull CardView btnChatWithAi,
      @NonNull AppCompatButton btnMakeAppointment, @NonNull ImageView civProfileImage,
      @NonNull View collapsedView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintUserInformationContainer, @NonNull ImageView coverIV,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flProfileContentImage,
      @NonNull RelativeLayout followersContainerLL, @NonNull RelativeLayout followingContainerLL,
      @NonNull View gradient, @NonNull ImageView imgFacebook, @NonNull ImageView imgInstagram,
      @NonNull ImageView imgLinkedin, @NonNull ImageView imgProfileMhoTt,
      @NonNull ImageView imgTwitter, @NonNull ImageView imgWeb, @NonNull ImageView imgYoutube,
      @NonNull ImageView ivAiIcon, @NonNull ImageView ivAvatarBadge,
      @NonNull LinearLayout linearBibilenSocialMediaSection,
      @NonNull LinearLayout linearFollowersContainer, @NonNull LinearLayout linearFollowingContainer,
      @NonNull LinearLayout linearProfileInfo, @NonNull LinearLayout llAiInfoContainer,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProfileFollowContent,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout mhoContainerLL,
      @NonNull LinearLayout nameContainerLL, @NonNull RelativeLayout progressView,
      @NonNull RecyclerView recyclerExpertTopics, @NonNull RelativeLayout relativeSuperbSection,
      @NonNull RelativeLayout rlProfileBlocked, @NonNull RelativeLayout rlProfileContent,
      @NonNull RelativeLayout rlProfilePending, @NonNull RelativeLayout rlProfilePrivate,
      @NonNull Toolbar tProfileToolbar, @NonNull TextView textView2, @NonNull TabLayout tlProfileTabs,
      @NonNull TextView tvAiAge, @NonNull TextView tvAiFollower, @NonNull TextView tvEditProfile,
      @NonNull TextView tvPendingDescription, @NonNull TextView tvPendingTitle,
      @NonNull TextView tvPrivateDescription, @NonNull TextView tvPrivateTitle,
      @NonNull TextView tvPrivateTitle1, @NonNull TextView tvProfileAge,
      @NonNull TextView tvProfileFollowers, @NonNull TextView tvProfileFollowings,
      @NonNull TextView tvProfileMho, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileNameBibilen, @NonNull Button tvProfileTagButton,
      @NonNull Button tvProfileTagButton2, @NonNull TextView tvProfileUsertype,
      @NonNull TextView tvProfileXper, @NonNull TextView txtAskAi,
      @NonNull TextView txtFollowersCount, @NonNull TextView txtFollowersCountTitle,
      @NonNull TextView txtFollowingCount, @NonNull TextView txtFollowingCountTitle,
      @NonNull TextView txtJobTitleBibilen, @NonNull TextView txtSuperbAnswersCount,
      @NonNull LinearLayout userInformationContainerLL, @NonNull ViewPager vpProfileViewpager,
      @NonNull RelativeLayout xperAgeContainerLL, @NonNull LinearLayout xperLevelContainerLL) {
    // Only references are stored; no text, listeners or visibility are set on any view here.
    // rootView and drawerLayout receive the same object from bind.
    this.rootView = rootView;
    this.ablProfileAppbar = ablProfileAppbar;
    this.bProfileCancelRequest = bProfileCancelRequest;
    this.bibilenBoldSection = bibilenBoldSection;
    this.btnChatWithAi = btnChatWithAi;
    this.btnMakeAppointment = btnMakeAppointment;
    this.civProfileImage = civProfileImage;
    this.collapsedView = collapsedView;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintUserInformationContainer = constraintUserInformationContainer;
    this.coverIV = coverIV;
    this.drawerLayout = drawerLayout;
    this.flProfileContentImage = flProfileContentImage;
    this.followersContainerLL = followersContainerLL;
    this.followingContainerLL = followingContainerLL;
    this.gradient = gradient;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgLinkedin = imgLinkedin;
    this.imgProfileMhoTt = imgProfileMhoTt;
    this.imgTwitter = imgTwitter;
    this.imgWeb = imgWeb;
    this.imgYoutube = imgYoutube;
    this.ivAiIcon = ivAiIcon;
    this.ivAvatarBadge = ivAvatarBadge;
    this.linearBibilenSocialMediaSection = linearBibilenSocialMediaSection;
    this.linearFollowersContainer = linearFollowersContainer;
    this.linearFollowingContainer = linearFollowingContainer;
    this.linearProfileInfo = linearProfileInfo;
    this.llAiInfoContainer = llAiInfoContainer;
    this.llContent = llContent;
    this.llProfileFollowContent = llProfileFollowContent;
    this.mainContent = mainContent;
    this.mhoContainerLL = mhoContainerLL;
    this.nameContainerLL = nameContainerLL;
    this.progressView = progressView;
    this.recyclerExpertTopics = recyclerExpertTopics;
    this.relativeSuperbSection = relativeSuperbSection;
    this.rlProfileBlocked = rlProfileBlocked;
    this.rlProfileContent = rlProfileContent;
    this.rlProfilePending = rlProfilePending;
    this.rlProfilePrivate = rlProfilePrivate;
    this.tProfileToolbar = tProfileToolbar;
    this.textView2 = textView2;
    this.tlProfileTabs = tlProfileTabs;
    this.tvAiAge = tvAiAge;
    this.tvAiFollower = tvAiFollower;
    this.tvEditProfile = tvEditProfile;
    this.tvPendingDescription = tvPendingDescription;
    this.tvPendingTitle = tvPendingTitle;
    this.tvPrivateDescription = tvPrivateDescription;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvPrivateTitle1 = tvPrivateTitle1;
    this.tvProfileAge = tvProfileAge;
    this.tvProfileFollowers = tvProfileFollowers;
    this.tvProfileFollowings = tvProfileFollowings;
    this.tvProfileMho = tvProfileMho;
    this.tvProfileName = tvProfileName;
    this.tvProfileNameBibilen = tvProfileNameBibilen;
    this.tvProfileTagButton = tvProfileTagButton;
    this.tvProfileTagButton2 = tvProfileTagButton2;
    this.tvProfileUsertype = tvProfileUsertype;
    this.tvProfileXper = tvProfileXper;
    this.txtAskAi = txtAskAi;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFollowersCountTitle = txtFollowersCountTitle;
    this.txtFollowingCount = txtFollowingCount;
    this.txtFollowingCountTitle = txtFollowingCountTitle;
    this.txtJobTitleBibilen = txtJobTitleBibilen;
    this.txtSuperbAnswersCount = txtSuperbAnswersCount;
    this.userInformationContainerLL = userInformationContainerLL;
    this.vpProfileViewpager = vpProfileViewpager;
    this.xperAgeContainerLL = xperAgeContainerLL;
    this.xperLevelContainerLL = xperLevelContainerLL;
  }

  /**
   * Returns the root stored at construction. The DrawerLayout return type narrows ViewBinding's
   * View return, so callers can use drawer methods on it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and attaches nothing. No layout params come from a parent, and the
   * caller must place the returned root into the window or hierarchy itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false means the addView branch in the three-argument
    // overload is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater then
    // returns the inflated layout's own root instead of parent, which is what bind needs. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // The root is added as parent's last child before any lookup runs. If bind then throws for a
      // missing ID, the root stays attached to parent.
      parent.addView(root);
    }
    // Every lookup happens in bind, so inflate fails with the same missing-view exception as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a DrawerLayout with every required ID
   * somewhere under it. Each call builds a new binding, so two calls on one root give two objects
   * that share the same views.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its ID is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight past the return, with id still
    // holding the ID that failed. The success path returns from inside the block, so code after
    // the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup so it always names the view being searched for. For
      // example, if abl_profile_appbar is found but b_profile_cancel_request is not, the break
      // leaves id at R.id.b_profile_cancel_request and the message names that resource.
      id = R.id.abl_profile_appbar;
      // findChildViewById is generic, so its result is cast to the declared local type here. A
      // view of an incompatible class under this ID throws ClassCastException rather than the
      // missing-view exception.
      AppBarLayout ablProfileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablProfileAppbar == null) {
        break missingId;
      }

      id = R.id.b_profile_cancel_request;
      Button bProfileCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (bProfileCancelRequest == null) {
        break missingId;
      }

      id = R.id.bibilenBoldSection;
      LinearLayout bibilenBoldSection = ViewBindings.findChildViewById(rootView, id);
      if (bibilenBoldSection == null) {
        break missingId;
      }

      id = R.id.btnChatWithAi;
      CardView btnChatWithAi = ViewBindings.findChildViewById(rootView, id);
      if (btnChatWithAi == null) {
        break missingId;
      }

      id = R.id.btnMakeAppointment;
      AppCompatButton btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.civ_profile_image;
      ImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.collapsedView;
      // Any view class satisfies a plain View local, so only absence can fail this lookup.
      View collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintUserInformationContainer;
      ConstraintLayout constraintUserInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintUserInformationContainer == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up. If the root is not a DrawerLayout, this
      // throws ClassCastException, but only after the lookups above have all succeeded. A view
      // missing before this point is reported first as a missing ID.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume in field order. Each one still reports its own ID on failure, regardless of
      // the cast above.
      id = R.id.fl_profile_content_image;
      FrameLayout flProfileContentImage = ViewBindings.findChildViewById(rootView, id);
      if (flProfileContentImage == null) {
        break missingId;
      }

      id = R.id.followersContainerLL;
      RelativeLayout followersContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (followersContainerLL == null) {
        break missingId;
      }

      id = R.id.followingContainerLL;
      RelativeLayout followingContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (followingContainerLL == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgLinkedin;
      ImageView imgLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedin == null) {
        break missingId;
      }

      id = R.id.img_profile_mho_tt;
      ImageView imgProfileMhoTt = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileMhoTt == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgWeb;
      ImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.ivAiIcon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar_badge;
      ImageView ivAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBadge == null) {
        break missingId;
      }

      id = R.id.linearBibilenSocialMediaSection;
      LinearLayout linearBibilenSocialMediaSection = ViewBindings.findChildViewById(rootView, id);
      if (linearBibilenSocialMediaSection == null) {
        break missingId;
      }

      id = R.id.linearFollowersContainer;
      LinearLayout linearFollowersContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowersContainer == null) {
        break missingId;
      }

      id = R.id.linearFollowingContainer;
      LinearLayout linearFollowingContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowingContainer == null) {
        break missingId;
      }

      id = R.id.linearProfileInfo;
      LinearLayout linearProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileInfo == null) {
        break missingId;
      }

      id = R.id.llAiInfoContainer;
      LinearLayout llAiInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAiInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_profile_follow_content;
      LinearLayout llProfileFollowContent = ViewBindings.findChildViewById(rootView, id);
      if (llProfileFollowContent == null) {
        break missingId;
      }

      id = R.id.main_content;
      // This nested container is fetched like any other view; bind does not check where it sits
      // relative to the other views it finds.
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mhoContainerLL;
      RelativeLayout mhoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mhoContainerLL == null) {
        break missingId;
      }

      id = R.id.nameContainerLL;
      LinearLayout nameContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (nameContainerLL == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Only the RecyclerView itself is found; the binding sets no adapter or layout manager, so
      // it shows nothing until callers supply them.
      id = R.id.recyclerExpertTopics;
      RecyclerView recyclerExpertTopics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpertTopics == null) {
        break missingId;
      }

      id = R.id.relativeSuperbSection;
      RelativeLayout relativeSuperbSection = ViewBindings.findChildViewById(rootView, id);
      if (relativeSuperbSection == null) {
        break missingId;
      }

      // The four rl_profile_* containers are fetched independently of each other. bind changes no
      // visibility, so each starts as the layout declares it until callers switch them.
      id = R.id.rl_profile_blocked;
      RelativeLayout rlProfileBlocked = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileBlocked == null) {
        break missingId;
      }

      id = R.id.rl_profile_content;
      RelativeLayout rlProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileContent == null) {
        break missingId;
      }

      id = R.id.rl_profile_pending;
      RelativeLayout rlProfilePending = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePending == null) {
        break missingId;
      }

      id = R.id.rl_profile_private;
      RelativeLayout rlProfilePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePrivate == null) {
        break missingId;
      }

      id = R.id.t_profile_toolbar;
      Toolbar tProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tProfileToolbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      // Required like every other lookup. A layout without this ID stops binding even if no caller
      // ever reads the field.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tl_profile_tabs;
      // Found separately from vp_profile_viewpager below. bind does not link the tabs to the
      // pager; callers must connect them.
      TabLayout tlProfileTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileTabs == null) {
        break missingId;
      }

      id = R.id.tvAiAge;
      TextView tvAiAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAge == null) {
        break missingId;
      }

      id = R.id.tvAiFollower;
      TextView tvAiFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvAiFollower == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_pending_description;
      TextView tvPendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDescription == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_description;
      TextView tvPrivateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateDescription == null) {
        break missingId;
      }

      id = R.id.tv_private_title;
      TextView tvPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_title1;
      TextView tvPrivateTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_profile_age;
      TextView tvProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAge == null) {
        break missingId;
      }

      id = R.id.tv_profile_followers;
      TextView tvProfileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFollowers == null) {
        break missingId;
      }

      id = R.id.tv_profile_followings;
      TextView tvProfileFollowings = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFollowings == null) {
        break missingId;
      }

      id = R.id.tv_profile_mho;
      TextView tvProfileMho = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMho == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_nameBibilen;
      TextView tvProfileNameBibilen = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameBibilen == null) {
        break missingId;
      }

      id = R.id.tv_profile_tagButton;
      // The local is a Button, so the view under tv_profile_tagButton must be a Button or a
      // subclass, whatever its ID suggests.
      Button tvProfileTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTagButton == null) {
        break missingId;
      }

      id = R.id.tv_profile_tagButton2;
      Button tvProfileTagButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTagButton2 == null) {
        break missingId;
      }

      id = R.id.tv_profile_usertype;
      TextView tvProfileUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsertype == null) {
        break missingId;
      }

      id = R.id.tv_profile_xper;
      TextView tvProfileXper = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileXper == null) {
        break missingId;
      }

      id = R.id.txtAskAi;
      TextView txtAskAi = ViewBindings.findChildViewById(rootView, id);
      if (txtAskAi == null) {
        break missingId;
      }

      id = R.id.txtFollowersCount;
      TextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txtFollowersCountTitle;
      TextView txtFollowersCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCountTitle == null) {
        break missingId;
      }

      id = R.id.txtFollowingCount;
      TextView txtFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowingCount == null) {
        break missingId;
      }

      id = R.id.txtFollowingCountTitle;
      TextView txtFollowingCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowingCountTitle == null) {
        break missingId;
      }

      id = R.id.txtJobTitleBibilen;
      TextView txtJobTitleBibilen = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitleBibilen == null) {
        break missingId;
      }

      id = R.id.txtSuperbAnswersCount;
      TextView txtSuperbAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperbAnswersCount == null) {
        break missingId;
      }

      id = R.id.userInformationContainerLL;
      LinearLayout userInformationContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (userInformationContainerLL == null) {
        break missingId;
      }

      id = R.id.vp_profile_viewpager;
      // No adapter is attached here; the pager stays empty until callers set one.
      ViewPager vpProfileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpProfileViewpager == null) {
        break missingId;
      }

      id = R.id.xperAgeContainerLL;
      RelativeLayout xperAgeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (xperAgeContainerLL == null) {
        break missingId;
      }

      id = R.id.xperLevelContainerLL;
      // Last lookup. Once it passes, every local is non-null and the block returns, so execution
      // never reaches the exception code.
      LinearLayout xperLevelContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (xperLevelContainerLL == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout again for the root field. This cannot fail here, because
      // the same cast already succeeded for drawerLayout. The arguments follow the constructor's
      // parameter order one for one.
      return new ActivityProfileBinding((DrawerLayout) rootView, ablProfileAppbar,
          bProfileCancelRequest, bibilenBoldSection, btnChatWithAi, btnMakeAppointment,
          civProfileImage, collapsedView, collapsingToolbar, constraintUserInformationContainer,
          coverIV, drawerLayout, flProfileContentImage, followersContainerLL, followingContainerLL,
          gradient, imgFacebook, imgInstagram, imgLinkedin, imgProfileMhoTt, imgTwitter, imgWeb,
          imgYoutube, ivAiIcon, ivAvatarBadge, linearBibilenSocialMediaSection,
          linearFollowersContainer, linearFollowingContainer, linearProfileInfo, llAiInfoContainer,
          llContent, llProfileFollowContent, mainContent, mhoContainerLL, nameContainerLL,
          progressView, recyclerExpertTopics, relativeSuperbSection, rlProfileBlocked,
          rlProfileContent, rlProfilePending, rlProfilePrivate, tProfileToolbar, textView2,
          tlProfileTabs, tvAiAge, tvAiFollower, tvEditProfile, tvPendingDescription, tvPendingTitle,
          tvPrivateDescription, tvPrivateTitle, tvPrivateTitle1, tvProfileAge, tvProfileFollowers,
          tvProfileFollowings, tvProfileMho, tvProfileName, tvProfileNameBibilen, tvProfileTagButton,
          tvProfileTagButton2, tvProfileUsertype, tvProfileXper, txtAskAi, txtFollowersCount,
          txtFollowersCountTitle, txtFollowingCount, txtFollowingCountTitle, txtJobTitleBibilen,
          txtSuperbAnswersCount, userInformationContainerLL, vpProfileViewpager, xperAgeContainerLL,
          xperLevelContainerLL);
    }
    // The exception reports the resource name instead of the raw integer ID. getResourceName
    // returns the "package:type/entry" form, so the message reads like "Missing required view with
    // ID: com.cyranor.gag:id/coverIV".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the message built above. Nothing has been constructed
    // at this point, so a failed bind never leaves a partly filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
