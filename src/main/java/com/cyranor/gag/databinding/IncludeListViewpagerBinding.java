/*
 * Holds typed references to the views of the include_list_viewpager layout, so callers can reach
 * them without repeated lookups. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds every required child by id in a fixed order, wraps the included
 * avatar view in its own binding, and only then calls the private constructor. Every field is
 * final and set once, and getRoot hands back the CoordinatorLayout that bind received. If a child
 * is missing, bind stops with a NullPointerException that names the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Because it is final and implements ViewBinding, code that works on any binding can take it as a
 * ViewBinding and call getRoot.
 */
public final class IncludeListViewpagerBinding implements ViewBinding {
  /**
   * This is the root as passed to bind. The same object is also exposed through mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView civMyProfileImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout contenedorPrincipal;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final RelativeLayout coverRL;

  @NonNull
  public final FloatingActionButton fabMainFab;

  @NonNull
  public final FrameLayout flMyProfileContentImage;

  @NonNull
  public final RelativeLayout followersContainerLL;

  @NonNull
  public final RelativeLayout followingContainerLL;

  /**
   * This holds the nested binding built from the view found under frame_bibilen_avatar, not that
   * view itself.
   */
  @NonNull
  public final ViewMenuAvatarBinding frameBibilenAvatar;

  @NonNull
  public final ImageView imgBrandName;

  @NonNull
  public final ImageView imgMyProfileMhoTt;

  @NonNull
  public final ImageView imgUserProfileBadge;

  @NonNull
  public final LinearLayout llMyProfileFollowContent;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * This is not looked up by id. bind fills it with the root itself, so it refers to the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout mhoContainerLL;

  @NonNull
  public final LinearLayout nameContainerLL;

  @NonNull
  public final RelativeLayout rlMyProfileContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyProfileAge;

  @NonNull
  public final TextView tvMyProfileFollowers;

  @NonNull
  public final TextView tvMyProfileFollowings;

  @NonNull
  public final TextView tvMyProfileName;

  /**
   * It is declared as a Button, unlike the TextView fields around it.
   */
  @NonNull
  public final Button tvMyProfileTagButton;

  @NonNull
  public final TextView tvMyProfileUsertype;

  @NonNull
  public final TextView tvProfileXper;

  @NonNull
  public final TextView tvProfileXperMho;

  @NonNull
  public final TextView txtBibilenName;

  @NonNull
  public final LinearLayout userInformationContainerLL;

  @NonNull
  public final RelativeLayout xperAgeContainerLL;

  @NonNull
  public final LinearLayout xperLevelContainerLL;

  private IncludeListViewpagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView civMyProfileImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout contenedorPrincipal, @NonNull ImageView coverIV,
      @NonNull RelativeLayout coverRL, @NonNull FloatingActionButton fabMainFab,
      @NonNull FrameLayout flMyProfileContentImage, @NonNull RelativeLayout followersContainerLL,
      @NonNull RelativeLayout followingContainerLL, @NonNull ViewMenuAvatarBinding frameBibilenAvatar,
      @NonNull ImageView imgBrandName, @NonNull ImageView imgMyProfileMhoTt,
      @NonNull ImageView imgUserProfileBadge, @NonNull LinearLayout llMyProfileFollowContent,
      @NonNull LinearLayout llToolbar, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout mhoContainerLL, @NonNull LinearLayout nameContainerLL,
      @NonNull RelativeLayout rlMyProfileContent, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvMyProfileAge, @NonNull TextView tvMyProfileFollowers,
      @NonNull TextView tvMyProfileFollowings, @NonNull TextView tvMyProfileName,
      @NonNull Button tvMyProfileTagButton, @NonNull TextView tvMyProfileUsertype,
      @NonNull TextView tvProfileXper, @NonNull TextView tvProfileXperMho,
      @NonNull TextView txtBibilenName, @NonNull LinearLayout userInformationContainerLL,
      @NonNull RelativeLayout xperAgeContainerLL, @NonNull LinearLayout xperLevelContainerLL) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.civMyProfileImage = civMyProfileImage;
    this.collapsingToolbar = collapsingToolbar;
    this.contenedorPrincipal = contenedorPrincipal;
    this.coverIV = coverIV;
    this.coverRL = coverRL;
    this.fabMainFab = fabMainFab;
    this.flMyProfileContentImage = flMyProfileContentImage;
    this.followersContainerLL = followersContainerLL;
    this.followingContainerLL = followingContainerLL;
    this.frameBibilenAvatar = frameBibilenAvatar;
    this.imgBrandName = imgBrandName;
    this.imgMyProfileMhoTt = imgMyProfileMhoTt;
    this.imgUserProfileBadge = imgUserProfileBadge;
    this.llMyProfileFollowContent = llMyProfileFollowContent;
    this.llToolbar = llToolbar;
    this.mainContent = mainContent;
    this.mhoContainerLL = mhoContainerLL;
    this.nameContainerLL = nameContainerLL;
    this.rlMyProfileContent = rlMyProfileContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvMyProfileAge = tvMyProfileAge;
    this.tvMyProfileFollowers = tvMyProfileFollowers;
    this.tvMyProfileFollowings = tvMyProfileFollowings;
    this.tvMyProfileName = tvMyProfileName;
    this.tvMyProfileTagButton = tvMyProfileTagButton;
    this.tvMyProfileUsertype = tvMyProfileUsertype;
    this.tvProfileXper = tvProfileXper;
    this.tvProfileXperMho = tvProfileXperMho;
    this.txtBibilenName = txtBibilenName;
    this.userInformationContainerLL = userInformationContainerLL;
    this.xperAgeContainerLL = xperAgeContainerLL;
    this.xperLevelContainerLL = xperLevelContainerLL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the view bind was given. For an instance made by inflate it is the inflated
    // root, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static IncludeListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container and the view is left detached. The caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent while keeping the attach step separate, so the root is added at most once.
    View root = inflater.inflate(R.layout.include_list_viewpager, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null. Otherwise
      // this call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Inflated views and views obtained elsewhere go through the same checks in bind.
    return bind(root);
  }

  /**
   * bind works on any view whose tree holds the required ids, not only one from inflate. rootView
   * itself must be a CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static IncludeListViewpagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // This is a labeled block rather than a loop. Each failed lookup breaks out with id still set
    // to the id just tried, so the code after the block knows which view was absent. The label can
    // share its name with the String below because labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns the match as the type of the variable it is assigned to. A view
      // with this id but of another class fails here with ClassCastException, not with the
      // missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.civ_my_profile_image;
      ImageView civMyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civMyProfileImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contenedor_principal;
      RelativeLayout contenedorPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (contenedorPrincipal == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.coverRL;
      RelativeLayout coverRL = ViewBindings.findChildViewById(rootView, id);
      if (coverRL == null) {
        break missingId;
      }

      id = R.id.fab_main_fab;
      FloatingActionButton fabMainFab = ViewBindings.findChildViewById(rootView, id);
      if (fabMainFab == null) {
        break missingId;
      }

      id = R.id.fl_my_profile_content_image;
      FrameLayout flMyProfileContentImage = ViewBindings.findChildViewById(rootView, id);
      if (flMyProfileContentImage == null) {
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

      id = R.id.frame_bibilen_avatar;
      // This is kept as a plain View because ViewMenuAvatarBinding.bind then builds the nested
      // binding from it.
      View frameBibilenAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameBibilenAvatar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if ViewMenuAvatarBinding.bind throws, the views
      // after this point are never checked.
      ViewMenuAvatarBinding binding_frameBibilenAvatar = ViewMenuAvatarBinding.bind(frameBibilenAvatar);

      id = R.id.img_brand_name;
      ImageView imgBrandName = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandName == null) {
        break missingId;
      }

      id = R.id.img_my_profile_mho_tt;
      ImageView imgMyProfileMhoTt = ViewBindings.findChildViewById(rootView, id);
      if (imgMyProfileMhoTt == null) {
        break missingId;
      }

      id = R.id.imgUserProfileBadge;
      ImageView imgUserProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileBadge == null) {
        break missingId;
      }

      id = R.id.ll_my_profile_follow_content;
      LinearLayout llMyProfileFollowContent = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfileFollowContent == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // This takes the root itself, with no lookup and so no null check. Because the cast runs at
      // this point in the sequence, a root of another class passes the earlier checks and then
      // fails with ClassCastException instead of a missing-view error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      id = R.id.rl_my_profile_content;
      RelativeLayout rlMyProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfileContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_age;
      TextView tvMyProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfileAge == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_followers;
      TextView tvMyProfileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfileFollowers == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_followings;
      TextView tvMyProfileFollowings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfileFollowings == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_name;
      TextView tvMyProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfileName == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_tagButton;
      Button tvMyProfileTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfileTagButton == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_usertype;
      TextView tvMyProfileUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfileUsertype == null) {
        break missingId;
      }

      id = R.id.tv_profile_xper;
      TextView tvProfileXper = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileXper == null) {
        break missingId;
      }

      id = R.id.tv_profile_xper_mho;
      TextView tvProfileXperMho = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileXperMho == null) {
        break missingId;
      }

      id = R.id.txt_bibilen_name;
      TextView txtBibilenName = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenName == null) {
        break missingId;
      }

      id = R.id.userInformationContainerLL;
      LinearLayout userInformationContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (userInformationContainerLL == null) {
        break missingId;
      }

      id = R.id.xperAgeContainerLL;
      RelativeLayout xperAgeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (xperAgeContainerLL == null) {
        break missingId;
      }

      id = R.id.xperLevelContainerLL;
      LinearLayout xperLevelContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (xperLevelContainerLL == null) {
        break missingId;
      }

      // Control reaches here only when every check above succeeded. rootView is cast again for the
      // private root field, and the same object goes in as mainContent.
      return new IncludeListViewpagerBinding((CoordinatorLayout) rootView, appbar, civMyProfileImage,
          collapsingToolbar, contenedorPrincipal, coverIV, coverRL, fabMainFab,
          flMyProfileContentImage, followersContainerLL, followingContainerLL,
          binding_frameBibilenAvatar, imgBrandName, imgMyProfileMhoTt, imgUserProfileBadge,
          llMyProfileFollowContent, llToolbar, mainContent, mhoContainerLL, nameContainerLL,
          rlMyProfileContent, tabs, toolbar, tvMyProfileAge, tvMyProfileFollowers,
          tvMyProfileFollowings, tvMyProfileName, tvMyProfileTagButton, tvMyProfileUsertype,
          tvProfileXper, tvProfileXperMho, txtBibilenName, userInformationContainerLL,
          xperAgeContainerLL, xperLevelContainerLL);
    }
    // getResourceName returns the full name, e.g. com.cyranor.gag:id/appbar when the appbar
    // lookup failed. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If both appbar and tabs were absent,
    // the message names appbar alone, and tabs shows up only once appbar is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
