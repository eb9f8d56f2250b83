/*
 * Shows a user's profile screen and lets the viewer act on it, with ProfilePresenter holding the
 * loaded User and doing every request. onCreate reads the intent extras, injects and attaches the
 * presenter, can seed it with a User parsed from JSON, and then asks for the full profile. Each
 * answer arrives in onProfileResponse, which fills the header, the expert and AI sections, chooses
 * between a state notice and the tabs, and rebuilds the menu. Menu actions go to the presenter,
 * and its success callbacks set profileChanged and reload the profile. A new cover passes through
 * a chooser dialog, onActivityResult and the crop launcher before the presenter uploads it.
 */
package com.cyranor.gag.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ExpertInfo;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.ProfilePresenter;
import com.cyranor.gag.mvp.view.ProfileView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.adapters.BibilenExpertTopicAdapter;
import com.cyranor.gag.view.adapters.ViewPagerAdapter;
import com.cyranor.gag.view.fragment.AboutMeFragment;
import com.cyranor.gag.view.fragment.AnswersListFragment;
import com.cyranor.gag.view.fragment.QuestionListFragment;
import com.cyranor.gag.view.fragment.profile.BadgesFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Another user's profile (or one's own, when "user_me" is "yes"): the header with avatar, cover,
 * xper, MHO and follow counts, and tabs for the user's questions, opinions and badges, followed by
 * their takes and an about page when they have them. Private, blocked and pending profiles show
 * their notice instead of the tabs. Extras: "user_id", "gender", "tab" (0 questions, 1 opinions,
 * 2 badges), "IS_BIBILEN", "IS_AI" and "user" (the User as JSON, shown until the full profile
 * arrives).
 */
public class ProfileActivity extends BaseActivity implements ProfileView {

    /**
     * Used only as the log tag when the follower list cannot be opened.
     */
    private final String TAG = ProfileActivity.class.getSimpleName();

    /**
     * Public because the hosted AboutMeFragment reads the settings through it.
     */
    @Inject
    public ProfilePresenter presenter;

    @BindView(R.id.abl_profile_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.ll_profile_follow_content) LinearLayout llFollowContent;
    @BindView(R.id.rl_profile_private) RelativeLayout rlPrivate;
    @BindView(R.id.rl_profile_blocked) RelativeLayout rlProfileBlocked;
    @BindView(R.id.tv_private_title1) TextView tvPrivateTitle;
    @BindView(R.id.tv_private_description) TextView tvPrivateDescription;
    @BindView(R.id.rl_profile_pending) RelativeLayout rlPending;
    @BindView(R.id.tv_pending_title) TextView tvPendingTitle;
    @BindView(R.id.tv_pending_description) TextView tvPendingDescription;
    @BindView(R.id.vp_profile_viewpager) ViewPager vpProfile;
    @BindView(R.id.t_profile_toolbar) Toolbar toolbar;
    @BindView(R.id.tl_profile_tabs) TabLayout tabLayout;
    @BindView(R.id.civ_profile_image) ImageView civProfileImage;
    @BindView(R.id.fl_profile_content_image) FrameLayout flProfileContent;
    @BindView(R.id.iv_avatar_badge) ImageView avatarBadge;
    @BindView(R.id.coverIV) ImageView coverIV;
    @BindView(R.id.tv_profile_name) TextView tvUserName;
    @BindView(R.id.tv_profile_nameBibilen) TextView tv_profile_nameBibilen;
    @BindView(R.id.tv_profile_usertype) TextView tvUserType;
    @BindView(R.id.tv_profile_age) TextView tvUserAge;
    @BindView(R.id.tvAiAge) TextView tvAiAge;
    @BindView(R.id.tvAiFollower) TextView tvAiFollower;
    @BindView(R.id.tv_profile_xper) TextView tvUserXper;
    @BindView(R.id.btnChatWithAi) CardView btnChatWithAi;
    @BindView(R.id.xperLevelContainerLL) LinearLayout xperLevelContainerLL;
    @BindView(R.id.xperAgeContainerLL) RelativeLayout xperAgeContainerLL;
    @BindView(R.id.mhoContainerLL) RelativeLayout mhoContainerLL;
    @BindView(R.id.followersContainerLL) RelativeLayout followersContainerLL;
    @BindView(R.id.followingContainerLL) RelativeLayout followingContainerLL;
    @BindView(R.id.userInformationContainerLL) LinearLayout userInformationContainerLL;
    @BindView(R.id.constraintUserInformationContainer) ConstraintLayout constraintUserInformationContainer;
    @BindView(R.id.txtFollowersCount) TextView txtFollowersCount;
    @BindView(R.id.txtFollowingCount) TextView txtFollowingCount;
    @BindView(R.id.linearFollowersContainer) LinearLayout linearFollowersContainer;
    @BindView(R.id.linearFollowingContainer) LinearLayout linearFollowingContainer;
    @BindView(R.id.btnMakeAppointment) Button btnMakeAppointment;
    @BindView(R.id.tv_profile_mho) TextView tvUserMho;
    @BindView(R.id.tv_profile_followers) TextView tvUserFollowers;
    @BindView(R.id.tv_profile_followings) TextView tvUserFollowings;
    @BindView(R.id.tv_edit_profile) TextView tvEditProfile;
    @BindView(R.id.b_profile_cancel_request) Button bCancelRequest;
    @BindView(R.id.img_profile_mho_tt) ImageView imgProfileMho;
    @BindView(R.id.ivAiIcon) ImageView ivAiIcon;
    @BindView(R.id.tv_profile_tagButton) TextView tvTagButton;
    @BindView(R.id.gradient) View gradient;
    @BindView(R.id.progressView) RelativeLayout progressView;
    @BindView(R.id.linearBibilenSocialMediaSection) LinearLayout linearBibilenSocialMediaSection;
    @BindView(R.id.txtJobTitleBibilen) TextView txtJobTitleBibilen;
    @BindView(R.id.recyclerExpertTopics) RecyclerView recyclerExpertTopics;
    @BindView(R.id.imgFacebook) ImageView imgFacebook;
    @BindView(R.id.imgTwitter) ImageView imgTwitter;
    @BindView(R.id.imgInstagram) ImageView imgInstagram;
    @BindView(R.id.imgYoutube) ImageView imgYoutube;
    @BindView(R.id.imgLinkedin) ImageView imgLinkedin;
    @BindView(R.id.imgWeb) ImageView imgWeb;
    @BindView(R.id.collapsedView) View collapsedView;
    @BindView(R.id.txtSuperbAnswersCount) TextView txtSuperbAnswersCount;
    @BindView(R.id.relativeSuperbSection) RelativeLayout relativeSuperbSection;
    @BindView(R.id.linearProfileInfo) LinearLayout linearProfileInfo;
    @BindView(R.id.llAiInfoContainer) LinearLayout llAiInfoContainer;

    /**
     * Bundle.getInt returns 0 for a missing key, so without "user_id" the profile of id 0 is
     * requested and getObjectId reports "0".
     */
    private int userId;
    private int gender;
    /**
     * Index of the page to open first; showTabs applies it only when it is within the page count,
     * otherwise the first page stays.
     */
    private int tab;
    /**
     * Both flags start from the extras, but onProfileResponse overwrites them from the loaded user
     * before showBibilenSection and showAiSection read them.
     */
    private boolean isBibilen;
    private boolean isAi;
    /**
     * True only when "user_me" is exactly "yes"; it hides every state notice, limits the menu to
     * the cover, and enables the edit link and the xper page.
     */
    private boolean isMe;
    /**
     * Stays null until the first showTabs; once set, the pages are never rebuilt.
     */
    private ViewPagerAdapter pagerAdapter;
    /**
     * Kept so updateMenu can run again when a profile arrives; it is null until
     * onCreateOptionsMenu, and in that case updateMenu returns at once.
     */
    private Menu menu;
    /**
     * Set when a follow, block or similar change happened, so the caller is told on the way out.
     */
    private boolean profileChanged = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras is null for an intent without extras, and then every field keeps its default.
        Bundle bundle = getIntent().getExtras();
        User firstUser = null;
        if (bundle != null) {
            userId = bundle.getInt("user_id");
            gender = bundle.getInt("gender");
            tab = bundle.getInt("tab", 0);
            isBibilen = bundle.getBoolean("IS_BIBILEN", false);
            isAi = bundle.getBoolean("IS_AI", false);
            isMe = "yes".equals(bundle.getString("user_me"));
            // The user passed along is only shown until the full profile arrives.
            try {
                // A missing or malformed "user" string leaves firstUser null, because any
                // Exception or Error from Gson is swallowed.
                firstUser = new Gson().fromJson(bundle.getString("user"), User.class);
            } catch (Exception | Error ignored) {
            }
        }

        // Injection must come before setView and every presenter read below.
        getPresenterComponent().inject(this);
        presenter.setView(this);

        initializeToolbar();

        // An object parsed without an id is not handed to the presenter.
        if (firstUser != null && firstUser.getId() != null) {
            presenter.setProfile(firstUser);
        }
        // The answer comes back through onProfileResponse, which may run a second time after the
        // seeded profile.
        presenter.getProfile(userId, false);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A single space blanks the action bar title, and the collapsing layout's own title is
        // turned off as well.
        setTitle(" ");
        collapsingToolbarLayout.setTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        // When the profile has not loaded yet, this hides every item, and onProfileResponse fills
        // the menu later.
        updateMenu();
        return true;
    }

    /**
     * Own profiles get no menu actions but the cover; others get message, follow, report and block
     * or unblock as the profile allows.
     */
    private void updateMenu() {
        if (menu == null) {
            return;
        }
        AppSetting appSetting = presenter.getAppSetting();
        User user = presenter.getUserProfile();
        // Every item is hidden first, so items from an earlier state do not linger and a missing
        // user or setting leaves the menu empty.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        if (user == null || appSetting == null) {
            return;
        }

        MenuItem cover = menu.findItem(R.id.menu_cover);
        MenuItem message = menu.findItem(R.id.menu_profile_message);
        MenuItem follow = menu.findItem(R.id.menu_profile_follow);
        MenuItem report = menu.findItem(R.id.menu_profile_report);
        MenuItem block = menu.findItem(R.id.menu_profile_block);
        MenuItem unblock = menu.findItem(R.id.menu_profile_unblock);

        if (isMe) {
            setVisible(cover, true);
            return;
        }

        // Boolean.TRUE.equals treats a null flag as false.
        boolean following = Boolean.TRUE.equals(user.getFollowingUser());
        if (follow != null) {
            follow.setTitle(following
                    ? appSetting.translate("unfollow-content", this, R.string.unfollow_content)
                    : appSetting.translate("follow-content", this, R.string.follow_content));
            // The item stays when the user is already followed even if following is no longer
            // allowed, so with canFollow false and following true it still appears as "unfollow".
            follow.setVisible(Boolean.TRUE.equals(user.getCanFollowUser()) || following);
        }
        setVisible(message, user.isCanSendPrivateMessage());
        if (report != null) {
            report.setTitle(appSetting.translate("report-user", this, R.string.report_user));
            // Only an explicit false hides reporting; a null flag keeps the item.
            report.setVisible(!Boolean.FALSE.equals(user.getCanReportUser()));
        }
        boolean blocked = Boolean.TRUE.equals(user.getBlockedUser());
        if (block != null) {
            block.setTitle(appSetting.translate("block-list", this, R.string.block_list));
            // Block needs !blocked and unblock needs blocked, so at most one of the two is
            // visible.
            block.setVisible(!blocked && !Boolean.FALSE.equals(user.getCanBlockUser()));
        }
        if (unblock != null) {
            unblock.setTitle(appSetting.translate("unblock-menu", this, R.string.unblock_menu));
            unblock.setVisible(blocked);
        }
    }

    /**
     * findItem returns null when the inflated menu lacks the id, so each visibility change goes
     * through this null check.
     */
    private static void setVisible(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        User user = presenter.getUserProfile();
        int id = item.getItemId();
        // Home is handled before the user check so the up arrow works while the profile is still
        // loading.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Every other action needs a loaded profile, and without one the item falls through to the
        // base handler.
        if (user == null) {
            return super.onOptionsItemSelected(item);
        }
        if (id == R.id.menu_profile_follow) {
            // The action follows the current following flag, the same flag that set the item's
            // title in updateMenu.
            if (Boolean.TRUE.equals(user.getFollowingUser())) {
                presenter.doUnFollow(user.getId());
            } else {
                presenter.doFollow(user.getId());
            }
            return true;
        } else if (id == R.id.menu_profile_message) {
            NavigationHelper.gotoConversation(this, user.getId(), user.getUserName());
            return true;
        } else if (id == R.id.menu_profile_report) {
            DialogHelper.showReportUserProfile(this, presenter.getAppSetting(), new OnReportReasonListener() {
                @Override
                public void onClick(short reasonId, boolean blockAndReport) {
                    // The flag is set when a reason is picked, before the presenter's request
                    // finishes.
                    profileChanged = true;
                    presenter.reportUser(user.getId(), reasonId, blockAndReport);
                }
            }, user);
            return true;
        } else if (id == R.id.menu_profile_block) {
            // Unlike unblock, blocking first asks for confirmation through this dialog.
            DialogHelper.showDialogBlockUser(this, presenter.getAppSetting(), user, blockedUser -> {
                profileChanged = true;
                presenter.blockUser(user.getId());
            });
            return true;
        } else if (id == R.id.menu_profile_unblock) {
            profileChanged = true;
            presenter.unblockUser(user.getId());
            return true;
        } else if (id == R.id.menu_cover) {
            // Only visible on one's own profile, as updateMenu hides the cover item for other
            // profiles.
            showImageDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The new cover comes from the camera (request 4) or the gallery (request 1); onActivityResult
     * crops it to the cover's ratio and the crop is uploaded.
     */
    private void showImageDialog() {
        AppSetting appSetting = presenter.getAppSetting();
        final CharSequence[] items = new CharSequence[] {appSetting.translate("take-picture-android", this, R.string.take_picture_android),
                appSetting.translate("get-gallery", this, R.string.get_gallery)};
        // Index 0 is the first item, the camera; any other index opens the gallery.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            if (which == 0) {
                NavigationHelper.gotoCamera(this, appSetting, Constants.TAKE_IMAGE);
            } else {
                // The gallery's answer returns through onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
            }
        }).show();
    }

    /**
     * Registered as a field initializer, so it runs during construction, before the activity is
     * started, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(),
            result -> {
                if (result.isSuccessful()) {
                    try {
                        // The cropped image is read back from the crop's content Uri; on an
                        // IOException only the stack trace is printed and nothing is uploaded.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUriContent());
                        presenter.uploadCoverImage(coverIV, bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or camera shot ends here, with no crop.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri picture = null;
        if (requestCode == Constants.PICK_IMAGE) {
            String filePath = ImageHelper.fileToUrl(this, data);
            if (!StringHelper.IsNullOrEmpty(filePath)) {
                picture = Uri.parse(filePath.startsWith("/") ? "file:///" + filePath : filePath);
            }
        } else if (requestCode == Constants.TAKE_IMAGE) {
            // A request code other than these two leaves picture null, so nothing is cropped.
            picture = data.getData();
        }
        if (picture != null) {
            AppSetting appSetting = presenter.getAppSetting();
            // The crop frame is fixed to the cover ratio: with a max width of 1200 and a ratio of
            // 3.0 the frame is 1200 by 400 and the output is asked at 1200x400, while 1000 and 3.0
            // give 333 because the cast truncates.
            CropImageContractOptions options = new CropImageContractOptions(picture, new CropImageOptions());
            options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
            options.getCropImageOptions().aspectRatioX = appSetting.getCoverMaxWidth();
            options.getCropImageOptions().aspectRatioY = (int) (appSetting.getCoverMaxWidth() / appSetting.getCoverAspectRatio());
            options.getCropImageOptions().fixAspectRatio = true;
            options.getCropImageOptions().outputRequestWidth = appSetting.getCoverMaxWidth();
            options.getCropImageOptions().outputRequestHeight = (int) (appSetting.getCoverMaxWidth() / appSetting.getCoverAspectRatio());
            cropImageLauncher.launch(options);
        }
    }

    @Override
    public void onProfileResponse(boolean isSynced) {
        // Returns while the presenter holds no user, leaving the seeded or blank header as it is.
        User user = presenter.getUserProfile();
        if (user == null) {
            return;
        }
        AppSetting appSetting = presenter.getAppSetting();
        // From here on the server's flags, not the extras, decide whether the expert and AI
        // sections show.
        isBibilen = user.isBibilen();
        isAi = user.isAIPersona();

        toolbar.setTag(user.getUserName());
        tvUserName.setText(presenter.getUserName());
        tvUserAge.setText(presenter.getUserAge());
        // A null or non-female gender gets the other badge drawable.
        avatarBadge.setImageResource(user.getGender() != null && user.getGender() == Constants.GENDER_FEMALE ? R.drawable.ic_girl_profile_badge : R.drawable.ic_guy_profile_badge);
        presenter.setImageProfile(civProfileImage);
        presenter.setCoverImage(coverIV);

        int userTypeImage = user.getUserTypeImage();
        // A type image of 0 means none, and the background is reset to 0 so a badge from an
        // earlier response is cleared.
        if (userTypeImage != 0) {
            tvUserType.setBackgroundResource(userTypeImage);
            tvUserType.setVisibility(View.VISIBLE);
        } else {
            tvUserType.setBackgroundResource(0);
            tvUserType.setVisibility(View.GONE);
        }
        // The label shows only its background drawable, never text.
        tvUserType.setText("");

        // Experience and MHO are shown only when the profile allows it.
        if (user.isShowXperLevelAndMHO()) {
            xperLevelContainerLL.setVisibility(View.VISIBLE);
            mhoContainerLL.setVisibility(View.VISIBLE);
            tvUserXper.setText(user.getUserXperLevel());
            tvUserMho.setText(user.getMhoPercentage());
        } else {
            xperLevelContainerLL.setVisibility(View.GONE);
            mhoContainerLL.setVisibility(View.GONE);
        }
        xperAgeContainerLL.setVisibility(user.isShowAge() ? View.VISIBLE : View.GONE);

        tvUserFollowers.setText(presenter.getFollowers());
        tvUserFollowings.setText(presenter.getFollowings());
        txtFollowersCount.setText(presenter.getFollowers());
        txtFollowingCount.setText(presenter.getFollowings());
        // Follow counts show unless the profile sets the flag to false, and always on one's own
        // profile: null shows them, false hides them for other viewers.
        boolean showFollows = !Boolean.FALSE.equals(user.getShowFollows()) || isMe;
        followersContainerLL.setVisibility(showFollows ? View.VISIBLE : View.GONE);
        followingContainerLL.setVisibility(showFollows ? View.VISIBLE : View.GONE);
        // The listeners are bound again on each response so they capture the latest user and its
        // counts.
        followersContainerLL.setOnClickListener(v -> openFollowers(user, true));
        followingContainerLL.setOnClickListener(v -> openFollowers(user, false));
        linearFollowersContainer.setOnClickListener(v -> openFollowers(user, true));
        linearFollowingContainer.setOnClickListener(v -> openFollowers(user, false));

        // A count of 0 hides the section even when the profile allows it.
        if (user.isShowSuperbOpinionCount() && user.getSuperbAnswers() > 0) {
            relativeSuperbSection.setVisibility(View.VISIBLE);
            txtSuperbAnswersCount.setText(String.valueOf(user.getSuperbAnswers()));
        } else {
            relativeSuperbSection.setVisibility(View.GONE);
        }

        // Expert tag: opens the list of the user's expert topics.
        if (Boolean.TRUE.equals(user.getIsExpert())) {
            tvTagButton.setVisibility(View.VISIBLE);
            tvTagButton.setOnClickListener(v -> {
                Intent intent = new Intent(this, ProfileTopicActivity.class);
                Bundle params = new Bundle();
                // The topic list travels as a Serializable extra together with the user name.
                params.putSerializable("TOPIC_LIST", user.getExpertTopics());
                params.putString("user_name", user.getUserName());
                intent.putExtras(params);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            });
        } else {
            tvTagButton.setOnClickListener(null);
            tvTagButton.setVisibility(View.GONE);
        }

        // Both methods read the isBibilen and isAi values just updated above.
        showBibilenSection(user);
        showAiSection(user);

        tvEditProfile.setVisibility(isMe ? View.VISIBLE : View.GONE);
        tvEditProfile.setText(appSetting.translate("edit-profile", this, R.string.edit_profile));
        // The listener is bound for every profile, but the link is visible only on one's own.
        tvEditProfile.setOnClickListener(v -> NavigationHelper.gotoEditProfile(this, user.getId()));

        // The state is chosen after the header is filled, and the menu is refreshed last because
        // follow and block flags may have changed.
        showProfileState(user);
        updateMenu();
    }

    /**
     * Bibilen (expert) profiles show the full name, job title, expert topics, social links and the
     * appointment button when consultation is active.
     */
    private void showBibilenSection(User user) {
        if (!isBibilen) {
            tv_profile_nameBibilen.setVisibility(View.GONE);
            linearBibilenSocialMediaSection.setVisibility(View.GONE);
            txtJobTitleBibilen.setVisibility(View.GONE);
            recyclerExpertTopics.setVisibility(View.GONE);
            btnMakeAppointment.setVisibility(View.GONE);
            return;
        }
        // Info may be null; each field then falls back to the User's own value.
        ExpertInfo info = user.getExpertInfo();
        tv_profile_nameBibilen.setVisibility(View.VISIBLE);
        tv_profile_nameBibilen.setText(user.getExpertFullName());
        txtJobTitleBibilen.setVisibility(View.VISIBLE);
        txtJobTitleBibilen.setText(info != null ? info.getJobTitle() : user.getJobTitle());

        // The topic row needs both the info and its list, and a missing list hides the row.
        if (info != null && info.getExpertTopics() != null) {
            recyclerExpertTopics.setVisibility(View.VISIBLE);
            recyclerExpertTopics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerExpertTopics.setAdapter(new BibilenExpertTopicAdapter(this, info.getExpertTopics()));
        } else {
            recyclerExpertTopics.setVisibility(View.GONE);
        }

        linearBibilenSocialMediaSection.setVisibility(View.VISIBLE);
        bindLink(imgFacebook, info != null ? info.getFacebook() : user.getFacebook());
        bindLink(imgTwitter, info != null ? info.getTwitter() : user.getTwitter());
        bindLink(imgInstagram, info != null ? info.getInstagram() : user.getInstagram());
        bindLink(imgYoutube, info != null ? info.getYoutube() : user.getYoutube());
        bindLink(imgLinkedin, info != null ? info.getLinkedin() : user.getLinkedin());
        bindLink(imgWeb, info != null ? info.getWeb() : user.getWeb());

        // The button needs both an active consultation and a URL to open.
        if (user.getConsultationActive() && user.getConsultationUrl() != null) {
            btnMakeAppointment.setVisibility(View.VISIBLE);
            btnMakeAppointment.setOnClickListener(v -> NavigationHelper.openLink(this, user.getConsultationUrl()));
        } else {
            btnMakeAppointment.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null URL hides the icon and drops its listener, so a link from an earlier
     * binding cannot fire.
     */
    private void bindLink(ImageView icon, String url) {
        if (TextUtils.isEmpty(url)) {
            icon.setVisibility(View.GONE);
            icon.setOnClickListener(null);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setOnClickListener(v -> NavigationHelper.openLink(this, url));
        }
    }

    /**
     * AI persona profiles show their own info row and a button that opens the chat page.
     */
    private void showAiSection(User user) {
        // A non-AI profile resets the AI views and shows the regular info row again, undoing a
        // previous AI binding.
        if (!isAi) {
            llAiInfoContainer.setVisibility(View.GONE);
            btnChatWithAi.setVisibility(View.GONE);
            ivAiIcon.setVisibility(View.GONE);
            linearProfileInfo.setVisibility(View.VISIBLE);
            return;
        }
        llAiInfoContainer.setVisibility(View.VISIBLE);
        ivAiIcon.setVisibility(View.VISIBLE);
        linearProfileInfo.setVisibility(View.GONE);
        // Age and follower text come from the same presenter getters as the regular header.
        tvAiAge.setText(presenter.getUserAge());
        tvAiFollower.setText(presenter.getFollowers());
        if (user.getAiPersonaChatUrl() != null) {
            btnChatWithAi.setVisibility(View.VISIBLE);
            btnChatWithAi.setOnClickListener(v -> NavigationHelper.gotoActivityWeb(this, user.getAiPersonaChatUrl()));
        } else {
            btnChatWithAi.setVisibility(View.GONE);
        }
    }

    /**
     * Blocked, inactive, pending and private profiles show their notice; every other profile shows
     * its tabs.
     */
    private void showProfileState(User user) {
        AppSetting appSetting = presenter.getAppSetting();
        // All three notices are hidden first, so at most one is visible after the checks below.
        rlPrivate.setVisibility(View.GONE);
        rlProfileBlocked.setVisibility(View.GONE);
        rlPending.setVisibility(View.GONE);

        boolean following = Boolean.TRUE.equals(user.getFollowingUser());
        // The order of checks decides which notice wins: blocked, then inactive, then pending,
        // then private. A private profile with a pending request shows the pending notice.
        if (!isMe && Boolean.TRUE.equals(user.getBlockedVisitor())) {
            rlProfileBlocked.setVisibility(View.VISIBLE);
            hideTabs();
        } else if (!isMe && Boolean.FALSE.equals(user.getActive())) {
            rlPrivate.setVisibility(View.VISIBLE);
            tvPrivateTitle.setText(appSetting.translate("user-inactive-title", this, R.string.user_inactive_title));
            tvPrivateDescription.setText(appSetting.translate("user-inactive-subtitle", this, R.string.user_inactive_subtitle));
            hideTabs();
        } else if (!isMe && Boolean.TRUE.equals(user.getPendingFollowRequest())) {
            rlPending.setVisibility(View.VISIBLE);
            tvPendingTitle.setText(appSetting.translate("follow-request-title", this, R.string.follow_request_title));
            tvPendingDescription.setText(appSetting.translate("set-profile-private-body", this, R.string.set_profile_private_body));
            // The cancel button is bound again each time with the current user's id; success comes
            // back through onCancelSuccess.
            bCancelRequest.setOnClickListener(v -> presenter.cancelRequest(user.getId()));
            hideTabs();
        } else if (!isMe && Boolean.TRUE.equals(user.getPrivate()) && !following) {
            rlPrivate.setVisibility(View.VISIBLE);
            tvPrivateTitle.setText(appSetting.translate("make-profile-private", this, R.string.make_profile_private));
            tvPrivateDescription.setText(appSetting.translate("set-profile-private-body", this, R.string.set_profile_private_body));
            hideTabs();
        } else {
            showTabs(user);
        }
    }

    private void hideTabs() {
        // The adapter is kept, so a later showTabs shows the same pages again.
        tabLayout.setVisibility(View.GONE);
        vpProfile.setVisibility(View.GONE);
    }

    /**
     * The pages are built once per screen: questions, opinions and badges at 0, 1 and 2, then the
     * user's takes and the about page when the profile has them.
     */
    private void showTabs(User user) {
        tabLayout.setVisibility(View.VISIBLE);
        vpProfile.setVisibility(View.VISIBLE);
        // Later calls only show the pages again, so the pages, the takes page and the about page
        // are decided by the user seen on the first build.
        if (pagerAdapter != null) {
            return;
        }
        AppSetting appSetting = presenter.getAppSetting();
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(QuestionListFragment.newInstance(user.getId(), user, isMe, false),
                appSetting.translate("questions-tab-profile-android", this, R.string.questions_tab_profile_android));
        pagerAdapter.addFragment(AnswersListFragment.newInstance(user.getId(), isMe, user),
                appSetting.translate("opinions-tab-profile-android", this, R.string.opinions_tab_profile_android));
        pagerAdapter.addFragment(BadgesFragment.newInstance(user.getId(), user),
                appSetting.translate("badges-tab-profile-android", this, R.string.badges_tab_profile_android));
        if (Boolean.TRUE.equals(user.getIsMyTakeUser())) {
            pagerAdapter.addFragment(QuestionListFragment.newInstance(user.getId(), user, isMe, true),
                    appSetting.translate("takes-tab-profile-android", this, R.string.takes_tab_profile_android));
        }
        if (user.getDetailElements() != null && !user.getDetailElements().isEmpty()) {
            pagerAdapter.addFragment(AboutMeFragment.newInstance(user.getId(), user),
                    user.getTitle() != null ? user.getTitle() : "");
        }
        // The offscreen limit equals the page count, so every page stays alive while swiping.
        vpProfile.setOffscreenPageLimit(pagerAdapter.getCount());
        vpProfile.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpProfile);
        // Applied only on the first build; a tab of 3 with only three pages is ignored.
        if (tab >= 0 && tab < pagerAdapter.getCount()) {
            vpProfile.setCurrentItem(tab, false);
        }
    }

    private void openFollowers(User user, boolean followers) {
        // Any exception while building or starting the list is logged and swallowed, and the
        // profile stays open.
        try {
            Intent intent = new Intent(this, followers ? FollowersActivity.class : FollowingsActivity.class);
            Bundle params = new Bundle();
            params.putInt("user_id", user.getId());
            // Followers and followings use different extra keys for the two gender counts.
            if (followers) {
                params.putInt("followers_girls", user.getFollowersGirls());
                params.putInt("followers_guys", user.getFollowersGuys());
            } else {
                params.putInt("followings_girls", user.getFollowsGirls());
                params.putInt("followings_guys", user.getFollowsGuys());
            }
            params.putBoolean("is_my_profile", isMe);
            intent.putExtras(params);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {
            Log.d(TAG, "followers not opened: " + e.getMessage());
        }
    }

    @OnClick(R.id.xperLevelContainerLL)
    public void xperPoints() {
        // Only one's own experience points can be opened.
        if (isMe) {
            // The container is hidden anyway when the profile does not allow xper and MHO.
            NavigationHelper.gotoXperPoints(this);
        }
    }

    @Override
    public void refreshProfile(boolean isLogin) {
        presenter.refreshProfile(isLogin);
    }

    @Override
    public void closeMe() {
        // Unlike onBackPressed, this finishes without setting a result, even when profileChanged
        // is set.
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public void disableProfileClick() {
        // Turns off taps on the avatar so it can no longer open the picture.
        civProfileImage.setClickable(false);
        civProfileImage.setEnabled(false);
    }

    @Override
    public void showProfilePicture(String imageUrl) {
        NavigationHelper.gotoActivityImageView(this, imageUrl);
    }

    @Override
    public void onFollowSuccess(FollowContent model) {
        // Each follow-related success marks the change for the caller and reloads the profile
        // through the presenter with true.
        profileChanged = true;
        presenter.refreshProfile(true);
    }

    @Override
    public void onUnFollowSuccess(FollowContent model) {
        profileChanged = true;
        presenter.refreshProfile(true);
    }

    @Override
    public void onCancelSuccess(FollowContent model) {
        profileChanged = true;
        presenter.refreshProfile(true);
    }

    @Override
    public void showSuccessDialog(String message) {
        DialogHelper.showDialogSimpleMessage(this, presenter.getAppSetting(), message, (dialog, which) -> {
            // An exception while dismissing is ignored, and the cancel listener below does
            // nothing.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }, dialog -> {
        });
    }

    @Override
    public void showLoadingIndicator() {
        // The progress overlay is shown and hidden only on the presenter's calls.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingIndicator() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Only a change returns RESULT_OK; the id sent back is the one from the extras, not from
        // the loaded profile.
        if (profileChanged) {
            Intent data = new Intent();
            data.putExtra("user_id", userId);
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
        // The up arrow also ends here, since onOptionsItemSelected sends home to onBackPressed.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public String getScreenName() {
        return "Profile";
    }

    @Override
    public String getObjectId() {
        // The extras id as text, so "0" when "user_id" was missing.
        return Integer.toString(userId);
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public Presenter getCurrent() {
        // Returns the injected presenter, which is null until onCreate has injected it.
        return presenter;
    }
}
