/*
 * Butter Knife view binding for MainActivity. The constructor finds each view under the source
 * root by id, casts it to the field's type and writes it into the activity; if an id is missing,
 * findRequiredView throws, and the description string names the field or method in the message.
 * Two views also get debouncing click listeners that call into the activity. The binding keeps the
 * target and the two clickable views, so unbind can null the activity's fields and then detach
 * those listeners.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.roughike.bottombar.BottomBar;

/**
 * Binds every view field of MainActivity and its two click methods, newAsk on the FAB and
 * xperPoints on the experience row. unbind clears them and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View fabMainFabClickView;

  /**
   * The experience row is bound only for its click method, so this reference is the only place the
   * view is kept.
   */
  private View rlProfileXperClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the view hierarchy must already contain them all, or
   * construction stops with an exception.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a lookup and a listener.
    View view;
    // The quoted text is used only in the error message when the id is missing or has the wrong
    // type.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.coverIV = Utils.findRequiredViewAsType(source, R.id.coverIV, "field 'coverIV'", ImageView.class);
    target.civProfileImage = Utils.findRequiredViewAsType(source, R.id.civ_my_profile_image, "field 'civProfileImage'", ImageView.class);
    target.imgUserProfileBadge = Utils.findRequiredViewAsType(source, R.id.imgUserProfileBadge, "field 'imgUserProfileBadge'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_profile_name, "field 'tvUserName'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_my_profile_age, "field 'tvUserAge'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_my_profile_usertype, "field 'tvUserType'", TextView.class);
    target.tvInstragramBanner = Utils.findRequiredViewAsType(source, R.id.tvInstragramBanner, "field 'tvInstragramBanner'", TextView.class);
    target.imgProfileMho = Utils.findRequiredViewAsType(source, R.id.img_my_profile_mho_tt, "field 'imgProfileMho'", ImageView.class);
    target.tvTagButton = Utils.findRequiredViewAsType(source, R.id.tv_my_profile_tagButton, "field 'tvTagButton'", Button.class);
    target.tvUserXper = Utils.findRequiredViewAsType(source, R.id.tv_profile_xper, "field 'tvUserXper'", TextView.class);
    target.tvUserMho = Utils.findRequiredViewAsType(source, R.id.tv_profile_xper_mho, "field 'tvUserMho'", TextView.class);
    target.txt_bibilen_name = Utils.findRequiredViewAsType(source, R.id.txt_bibilen_name, "field 'txt_bibilen_name'", TextView.class);
    target.tvUserFollowers = Utils.findRequiredViewAsType(source, R.id.tv_my_profile_followers, "field 'tvUserFollowers'", TextView.class);
    target.tvUserFollowings = Utils.findRequiredViewAsType(source, R.id.tv_my_profile_followings, "field 'tvUserFollowings'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llContent'", LinearLayout.class);
    target.img_brand_name = Utils.findRequiredViewAsType(source, R.id.img_brand_name, "field 'img_brand_name'", ImageView.class);
    target.img_bottom_middle = Utils.findRequiredViewAsType(source, R.id.img_bottom_middle, "field 'img_bottom_middle'", ImageView.class);
    target.coverRL = Utils.findRequiredViewAsType(source, R.id.coverRL, "field 'coverRL'", RelativeLayout.class);
    target.rlMyProfile = Utils.findRequiredViewAsType(source, R.id.rl_my_profile_content, "field 'rlMyProfile'", RelativeLayout.class);
    // Looked up once as a plain View, so the same instance is cast into the field and kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.fab_main_fab, "field 'fabButton' and method 'newAsk'");
    target.fabButton = Utils.castView(view, R.id.fab_main_fab, "field 'fabButton'", FloatingActionButton.class);
    fabMainFabClickView = view;
    // DebouncingOnClickListener drops clicks until the main thread has run its reset, so a double
    // tap calls newAsk only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newAsk();
      }
    });
    // The rest of the fields have no listeners and are bound as on the first lines.
    target.cardviewInstagram = Utils.findRequiredViewAsType(source, R.id.cardviewInstagram, "field 'cardviewInstagram'", CardView.class);
    target.ivCloseInstagramBanner = Utils.findRequiredViewAsType(source, R.id.ivCloseInstagramBanner, "field 'ivCloseInstagramBanner'", ImageView.class);
    target.followersContainerLL = Utils.findRequiredViewAsType(source, R.id.followersContainerLL, "field 'followersContainerLL'", RelativeLayout.class);
    target.followingContainerLL = Utils.findRequiredViewAsType(source, R.id.followingContainerLL, "field 'followingContainerLL'", RelativeLayout.class);
    target.mhoContainerLL = Utils.findRequiredViewAsType(source, R.id.mhoContainerLL, "field 'mhoContainerLL'", RelativeLayout.class);
    target.userInformationContainerLL = Utils.findRequiredViewAsType(source, R.id.userInformationContainerLL, "field 'userInformationContainerLL'", LinearLayout.class);
    target.xperLevelContainerLL = Utils.findRequiredViewAsType(source, R.id.xperLevelContainerLL, "field 'xperLevelContainerLL'", LinearLayout.class);
    target.xperAgeContainerLL = Utils.findRequiredViewAsType(source, R.id.xperAgeContainerLL, "field 'xperAgeContainerLL'", RelativeLayout.class);
    target.frame_bibilen_avatar = Utils.findRequiredViewAsType(source, R.id.frame_bibilen_avatar, "field 'frame_bibilen_avatar'", FrameLayout.class);
    // Bound as a plain View with no cast, since the field's type is View.
    target.clickableAskQuestionView = Utils.findRequiredView(source, R.id.clickableAskQuestionView, "field 'clickableAskQuestionView'");
    // Bound only for its click method; no activity field is written.
    view = Utils.findRequiredView(source, R.id.rl_profile_xper, "method 'xperPoints'");
    rlProfileXperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.xperPoints();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy, because the field is cleared before the views are nulled.
    MainActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulls each field set in the constructor, so the activity no longer holds the views after
    // unbind.
    target.mDrawerLayout = null;
    target.mBottomBar = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.coverIV = null;
    target.civProfileImage = null;
    target.imgUserProfileBadge = null;
    target.tvUserName = null;
    target.tvUserAge = null;
    target.tvUserType = null;
    target.tvInstragramBanner = null;
    target.imgProfileMho = null;
    target.tvTagButton = null;
    target.tvUserXper = null;
    target.tvUserMho = null;
    target.txt_bibilen_name = null;
    target.tvUserFollowers = null;
    target.tvUserFollowings = null;
    target.llContent = null;
    target.img_brand_name = null;
    target.img_bottom_middle = null;
    target.coverRL = null;
    target.rlMyProfile = null;
    target.fabButton = null;
    target.cardviewInstagram = null;
    target.ivCloseInstagramBanner = null;
    target.followersContainerLL = null;
    target.followingContainerLL = null;
    target.mhoContainerLL = null;
    target.userInformationContainerLL = null;
    target.xperLevelContainerLL = null;
    target.xperAgeContainerLL = null;
    target.frame_bibilen_avatar = null;
    target.clickableAskQuestionView = null;

    // Listeners are removed from the kept views, because the activity's own fields are already
    // null and a later click would otherwise still call newAsk or xperPoints.
    fabMainFabClickView.setOnClickListener(null);
    fabMainFabClickView = null;
    rlProfileXperClickView.setOnClickListener(null);
    rlProfileXperClickView = null;
  }
}
