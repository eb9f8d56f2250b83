/*
 * Runs the screen where the user edits their profile: it shows name, email, badge and avatar,
 * offers switches for email, notification and privacy settings, and links or unlinks Facebook and
 * Google accounts. onCreate injects the presenter, binds this activity to it as its view, then
 * sets up the toolbar, the social-network helper, the form and the translated labels. loadForm
 * sets every switch from the profile's settings before it attaches the listeners and sets
 * enabledUpdate, so filling the form sends no updates. Avatar changes start in a chooser dialog,
 * return through onActivityResult, pass through the crop launcher and end in
 * presenter.setImageProfile.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.EditProfilePresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.EditProfileView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.SocialNetworkHelper;
import com.cyranor.gag.util.SocialNetworkInterface;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.facebook.Profile;
import com.google.android.gms.common.SignInButton;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class EditProfileActivity  extends BaseActivity implements EditProfileView, SocialNetworkInterface {

    final private String TAG = "EditProfileActivity";
    /**
     * Both checked-change listeners read this gate. It stays false until loadForm reaches its end,
     * and stays false if loadForm throws, so switch changes then stay local and nothing is sent to
     * the presenter.
     */
    private boolean enabledUpdate = false;

    @Inject
    EditProfilePresenterImpl presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_email_address)
    TextView tvUserEmail;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tvUserXper)
    TextView tvUserXper;
    @BindView(R.id.ivUserBadge)
    ImageView ivUserBadge;
    @BindView(R.id.civUserAvatar)
    ImageView userAvatar;
    @BindView(R.id.cbActivityNotification)
    SwitchCompat cbActivityNotification;
    @BindView(R.id.cbWeeklyDigest)
    SwitchCompat cbWeeklyDigest;
    @BindView(R.id.cbPrivateProfile)
    SwitchCompat cbPrivateProfile;
    @BindView(R.id.cbFollowingOnly)
    SwitchCompat cbFollowingOnly;
    @BindView(R.id.cb_allow_mention_other_users)
    SwitchCompat cbAllowMentionOtherUsers;
    @BindView(R.id.cb_notification_unfollowed_messages)
    SwitchCompat cbNotificationUnfollowedMessages;
    @BindView(R.id.cb_show_the_posts_members_i_blocked)
    SwitchCompat cbShowThePostsMembersIBlocked;
    @BindView(R.id.picture_overlay) ImageView picture_overlay;
    @BindView(R.id.ll_notifications_private_profile) RelativeLayout ll_notifications_private_profile;

    /**
     * Created in initializeSNHelper. It must exist before initializeTranslate and before any click
     * handler or onActivityResult runs, since all of them call it.
     */
    private SocialNetworkHelper mSNHelper;

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * which the activity result API requires. On a successful crop the cropped content URI is read
     * as a bitmap and passed to the presenter with the avatar view. Failed or cancelled crops do
     * nothing, and read errors are only printed.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(
            new CropImageContract(),
            result -> {
                if (result.isSuccessful()){
                    Uri uriContent = result.getUriContent();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriContent);
                        presenter.setImageProfile(userAvatar, bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void showConfirmAccountTermination() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: the presenter field is null until it runs, and every later
        // step calls the presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        // Must run before initializeTranslate, which reads mSNHelper to pick the Facebook and
        // Google labels.
        initializeSNHelper();
        initializeForm();
        initializeTranslate();
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public String getObjectId() {
        try {
            // Gives the profile id as decimal text, for example id 42 gives "42". Any exception
            // while getting the settings or the profile returns null instead.
            return Integer.toString(presenter.getAppSetting().getMeProfile(this).getId());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "EditYourProfile";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view under the fixed name "EditYourProfile" on every resume, then
        // resumes the presenter.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
        presenter.resume();
    }

    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Builds the helper around this activity and at once sets the Google button label from the
     * current connection state.
     */
    private void initializeSNHelper() {
        mSNHelper = new SocialNetworkHelper(this);
        handleSignInResult();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_profile;
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    /**
     * Registers this activity as the presenter's view so the presenter can call back into the
     * EditProfileView methods.
     */
    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    /**
     * Each label is looked up by key through AppSetting.translate, with a string resource passed
     * along. The Facebook label changes only when Facebook is connected. The Google label was
     * already set in handleSignInResult and is set again here when Google is connected.
     */
    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();

        setTitle(appSetting.translate("edit-profile-title", this, R.string.edit_profile_title));
        TextView txtPassword = (TextView)findViewById(R.id.tv_password);
        txtPassword.setText(appSetting.translate("change-password", this, R.string.change_password));
        TextView txtConnectXper = (TextView)findViewById(R.id.tv_connect_xper);
        txtConnectXper.setText(appSetting.translate("connect-section", this, R.string.connect_section));
        TextView email_settings  = (TextView)findViewById(R.id.tv_email_settings);
        email_settings.setText(appSetting.translate("email-settings-section", this, R.string.email_settings_section));
        TextView activity_notifications  = (TextView)findViewById(R.id.tv_activity_notifications);
        activity_notifications.setText(appSetting.translate("activity-notifications", this, R.string.activity_notifications));
        TextView weekly_gag_digest  = (TextView)findViewById(R.id.tv_weekly_gag_digest);
        weekly_gag_digest.setText(appSetting.translate("weekly-digest", this, R.string.weekly_digest));
        TextView txtPrivacySettings  = (TextView)findViewById(R.id.tv_privacy_settings);
        txtPrivacySettings.setText(appSetting.translate("privacy-settings-section", this, R.string.privacy_settings_section));
        TextView txtMakeProfilePrivate  = (TextView)findViewById(R.id.tv_make_profile_private);
        txtMakeProfilePrivate.setText(appSetting.translate("make-profile-private", this, R.string.make_profile_private));
        TextView txtMessagesFollowingOnly  = (TextView)findViewById(R.id.tv_messages_following_only);
        txtMessagesFollowingOnly.setText(appSetting.translate("messages-following-only", this, R.string.messages_following_only));
        Button btnTerminateAccount  = (Button)findViewById(R.id.btnTerminateAccount);
        btnTerminateAccount.setText(appSetting.translate("cancel-account", this, R.string.cancel_account));
        TextView txtAllowMentionOtherUsers  = (TextView)findViewById(R.id.tv_allow_mention_other_users);
        txtAllowMentionOtherUsers.setText(appSetting.translate("allow_mention_other_users", this, R.string.allow_mention_other_users));
        TextView txtNotificationUnfollowedMessages  = (TextView)findViewById(R.id.tv_notification_unfollowed_messages);
        txtNotificationUnfollowedMessages.setText(appSetting.translate("notification_unfollowed_messages", this, R.string.notification_unfollowed_messages));
        if (mSNHelper.isConnectedFacebook()){
            TextView txtFacebookLogin  = (TextView)findViewById(R.id.txtFacebookLogin);
            txtFacebookLogin.setText(appSetting.translate("disconnect-facebook", this, R.string.disconnect_facebook));
        }
        if (mSNHelper.isConnectedGoogle()){
            TextView txtGoogleLogin  = (TextView)findViewById(R.id.txtGoogleLogin);
            txtGoogleLogin.setText(appSetting.translate("disconnect-google", this, R.string.disconnect_google));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Chooses the disconnect or connect text for the Google label from
     * mSNHelper.isConnectedGoogle, so the label shows what a tap will do.
     */
    private void handleSignInResult() {
        AppSetting appSetting = presenter.getAppSetting();

        if (mSNHelper.isConnectedGoogle()) {
            TextView txtGoogleLogin  = (TextView)findViewById(R.id.txtGoogleLogin);
            txtGoogleLogin.setText(appSetting.translate("disconnect-google", this, R.string.disconnect_google));
        } else {
            TextView txtGoogleLogin  = (TextView)findViewById(R.id.txtGoogleLogin);
            txtGoogleLogin.setText(appSetting.translate("connect-google", this, R.string.connect_google));
        }
    }

    @Override
    public void callCropImage(String photoPath, int from) {
        try {
            File file = new File(photoPath);
            Uri imageUri = Uri.fromFile(file);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                presenter.setImageProfile(userAvatar, bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
       } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Options for the crop screen: guidelines shown and the aspect ratio fixed at ratio:1, with
     * the output requested at maxWidth x maxHeight. With ratio 1 and the avatar size from
     * AppSetting, every call here asks for a square avatar at that size.
     */
    private CropImageContractOptions getCropImageContractOptions(Uri imageUri, int ratio, int maxWidth, int maxHeight){
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(imageUri, new CropImageOptions());
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().aspectRatioX = ratio;
        cropImageContractOptions.getCropImageOptions().aspectRatioY = 1;
        cropImageContractOptions.getCropImageOptions().fixAspectRatio = true;
        cropImageContractOptions.getCropImageOptions().outputRequestWidth = maxWidth;
        cropImageContractOptions.getCropImageOptions().outputRequestHeight = maxHeight;
        return cropImageContractOptions;
    }

    @Override
    public void pictureFromSync(String url) {
        Log.d(TAG, "Facebook: " + url);
        presenter.setImageProfile(userAvatar, url);
        picture_overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void startActivityForResultFragment(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void loginWithSocial(String provider, String email, String gender, String birthdate, String avatar, String token) {

        AppSetting appSetting = presenter.getAppSetting();

        if (provider.equalsIgnoreCase("facebook")) {
            TextView txtFacebookLogin = (TextView) findViewById(R.id.txtFacebookLogin);
            txtFacebookLogin.setText(appSetting.translate("disconnect-facebook", this, R.string.disconnect_facebook));
        }

        if (provider.equalsIgnoreCase("google")) {
            TextView txtGoogleLogin  = (TextView)findViewById(R.id.txtGoogleLogin);
            txtGoogleLogin.setText(appSetting.translate("disconnect-google", this, R.string.disconnect_google));
        }
        presenter.connectSocial(provider, token);
    }

    /**
     * Works as a toggle. If Facebook is connected, it logs out locally, resets the label and asks
     * the presenter to remove the link. Otherwise it starts the Facebook login through the helper.
     */
    @OnClick(R.id.btnFacebookLogin)
    public void onClickFacebook() {
        AppSetting appSetting = presenter.getAppSetting();

        if (mSNHelper.isConnectedFacebook()) {
            mSNHelper.logoutFacebook();
            TextView txtFacebookLogin  = (TextView)findViewById(R.id.txtFacebookLogin);
            txtFacebookLogin.setText(appSetting.translate("connect-facebook", this, R.string.connect_facebook));
            presenter.deleteConnectSocial("facebook");
        } else {
            mSNHelper.loginWithFacebook(this);
        }

    }

    /**
     * Works as a toggle. Disconnecting signs out and revokes access, and the presenter removes the
     * link only later, in the revoke callback. Connecting launches the Google sign-in intent with
     * RC_SIGN_IN, and onActivityResult forwards that result to mSNHelper.
     */
    @OnClick(R.id.btnGoogleLogin)
    public void onClickGoogle() {
        AppSetting appSetting = presenter.getAppSetting();

        if (mSNHelper.isConnectedGoogle()){
            mSNHelper.logoutGoogle();
            revokeAccess();
            TextView txtGoogleLogin  = (TextView)findViewById(R.id.txtGoogleLogin);
            txtGoogleLogin.setText(appSetting.translate("connect-google", this, R.string.connect_google));
        } else {
            Intent signInIntent = mSNHelper.getGoogleSignInClient().getSignInIntent();
            startActivityForResult(signInIntent, Constants.RC_SIGN_IN);
        }
    }


    /**
     * The listener runs when the revoke task completes, whether it succeeded or failed. It is
     * scoped to this activity, so the Tasks API drops it if the activity stops first.
     */
    private void revokeAccess() {
        mSNHelper.getGoogleSignInClient().revokeAccess()
                .addOnCompleteListener(this, task -> {
                    presenter.deleteConnectSocial("google");
                });
    }

    private void setGooglePlusButtonText(SignInButton signInButton, String buttonText) {
        // Find the TextView that is inside of the SignInButton and set its text
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            // Stops at the first TextView child. If the button has none, nothing changes.
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
                return;
            }
        }
    }

    @OnClick(R.id.changeAvatar)
    public void changeAvatarAction() {
        // The change-avatar control and the avatar overlay both open the same chooser dialog.
        showDialog();
    }

    @OnClick(R.id.picture_overlay)
    public void changeAvatar2Action() {
        showDialog();
    }

    @OnClick(R.id.ll_emailseetings)
    public void goEmailSettings() {
        // Email settings and change password both use request code 200. onActivityResult has no
        // case for 200, so those results only reach mSNHelper.
        startActivityForResult((new Intent()).setClass(this, EmailSettingsActivity.class), 200);
    }

    @OnClick(R.id.ll_changepassword)
    public void goChangePassword() {
        startActivityForResult((new Intent()).setClass(this, ChangePasswordActivity.class), 200);
    }

    @OnClick(R.id.ll_activernotifications)
    public void activityNotificationAction() {
        // Tapping the whole row flips the switch. The flip fires the switch's listener, which
        // saves the new value once enabledUpdate is true.
        if (cbActivityNotification.isChecked()) {
            cbActivityNotification.setChecked(false);
        } else {
            cbActivityNotification.setChecked(true);
        }
    }

    @OnClick(R.id.ll_weeklydigest)
    public void weeklyDigestAction() {
        // Row tap flips the weekly digest switch, and its listener saves the change.
        if (cbWeeklyDigest.isChecked()) {
            cbWeeklyDigest.setChecked(false);
        } else {
            cbWeeklyDigest.setChecked(true);
        }
    }

    @OnClick(R.id.ll_makefollowingonly)
    public void privateProfileAction() {
        // Row tap flips the private-profile switch. Turning it on goes through the confirmation
        // dialog in checkedPrivateChangeListener.
        if (cbPrivateProfile.isChecked()) {
            cbPrivateProfile.setChecked(false);
        } else {
            cbPrivateProfile.setChecked(true);
        }
    }

    @OnClick(R.id.ll_messagesfollowingonly)
    public void messagesFollowingOnly() {
        // Row tap flips the following-only messages switch.
        if (cbFollowingOnly.isChecked()) {
            cbFollowingOnly.setChecked(false);
        } else {
            cbFollowingOnly.setChecked(true);
        }
    }

    @OnClick(R.id.ll_allow_mention_other_users)
    public void allowMentionOtherUsers() {
        // Row tap flips the mention switch, which was loaded from the profile's do-not-mention
        // setting.
        if (cbAllowMentionOtherUsers.isChecked()) {
            cbAllowMentionOtherUsers.setChecked(false);
        } else {
            cbAllowMentionOtherUsers.setChecked(true);
        }
    }

    @OnClick(R.id.ll_notification_unfollowed_messages)
    public void notificationUnfollowedMessages() {
        // Row tap flips the unfollowed-messages notification switch.
        if (cbNotificationUnfollowedMessages.isChecked()) {
            cbNotificationUnfollowedMessages.setChecked(false);
        } else {
            cbNotificationUnfollowedMessages.setChecked(true);
        }
    }

    @OnClick(R.id.rl_show_the_posts_members_i_blocked)
    public void showThePostsMembersIBlocked() {
        // Row tap flips the switch for posts from blocked members.
        if (cbShowThePostsMembersIBlocked.isChecked()) {
            cbShowThePostsMembersIBlocked.setChecked(false);
        } else {
            cbShowThePostsMembersIBlocked.setChecked(true);

        }
    }

    @OnClick(R.id.btnTerminateAccount)
    public void terminateAccountAction() {
        // Opens account cancellation as a plain activity start. No result comes back here.
        startActivity(new Intent().setClass(this, CancelAccountActivity.class));
    }

    private void initializeForm() {
        // The private-profile notification row is hidden only for users who are experts and for
        // whom isBibilen is false. The profile is then requested from the presenter.
        if (presenter.getUserProfile().getIsExpert() && !presenter.getUserProfile().isBibilen()) {
           ll_notifications_private_profile.setVisibility(View.GONE);
        }
        presenter.getProfile();
    }

    private void showDialog() {

        final AppSetting appSetting = presenter.getAppSetting();

        // The position of each item is the `which` index handled below: 0 camera, 1 gallery, 2
        // Facebook picture, 3 Google picture.
        String[] items = new String[4];
        items[0] = appSetting.translate("take-picture-android", this, R.string.take_picture_android);
        items[1] = appSetting.translate("get-gallery", this, R.string.get_gallery);
        items[2] = appSetting.translate("get-picture-facebook", this, R.string.get_picture_facebook_android);
        items[3] = appSetting.translate("get-picture-google", this, R.string.get_picture_google_android);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, (dialog, which) -> {

            Log.d("UserInfo", "select " + which);

            switch (which) {
                case 0:
                    // Camera and gallery results come back through onActivityResult with
                    // TAKE_IMAGE or PICK_IMAGE and then go to the cropper.
                    NavigationHelper.gotoCamera(this, appSetting, Constants.TAKE_IMAGE);
                    break;
                case 1:
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
                    break;
                case 2:
                    // With no current Facebook profile, this clicks the helper's Facebook button
                    // to start a login. Otherwise it asks for a 600 x 600 picture URL and sets it
                    // as the avatar directly, with no crop.
                    Profile profile = Profile.getCurrentProfile();
                    if (profile == null) {
                        mSNHelper.getBtnFacebook().performClick();
                    } else {
                        String url = profile.getProfilePictureUri(600, 600).toString();
                        presenter.setImageProfile(userAvatar, url);
                    }
                    break;
                case 3:
                    // The Google option starts the same sign-in flow as the connect button.
                    Intent signInIntent = mSNHelper.getGoogleSignInClient().getSignInIntent();
                    startActivityForResult(signInIntent, Constants.RC_SIGN_IN);
                    break;
            }

            // A failure to dismiss is swallowed, so the selected action above is not affected.
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }

        });
        // The dialog returned by create() is discarded. show() builds and shows its own.
        builder.create();
        builder.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to mSNHelper first, whatever the request code or result code, so
        // social sign-in results are handled even when the result is not OK. Only RESULT_OK
        // results go on to the image cases below.
        mSNHelper.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult " + resultCode + " " + requestCode);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // gallery
                case Constants.PICK_IMAGE:

                    // A null or empty path ends the case. A path starting with "/" is a bare
                    // filesystem path, so it gets a file scheme prefix before Uri.parse, then goes
                    // to the square crop.
                    String picturePath = ImageHelper.fileToUrl(this, data);
                    if (!StringHelper.IsNullOrEmpty(picturePath)) {
                        if (picturePath.startsWith("/")) {
                            picturePath = "file:///" + picturePath;
                        }
                        cropImageLauncher.launch(getCropImageContractOptions(Uri.parse(picturePath), 1, presenter.getAppSetting().getUserAvatarWidth(), presenter.getAppSetting().getUserAvatarHeight()));
                    }
                    break;

                // camera
                case Constants.TAKE_IMAGE:
                    // Crops the URI in the camera result's intent data with the same square avatar
                    // options as the gallery path.
                    cropImageLauncher.launch(getCropImageContractOptions(data.getData(), 1, presenter.getAppSetting().getUserAvatarWidth(), presenter.getAppSetting().getUserAvatarHeight()));
                    break;

                // cropped image
                case Constants.CROP_IMAGE:
                    // Expects the encoded image bytes in the "bitmap" extra, decodes the whole
                    // array and applies it as the avatar without another crop.
                    byte[] byteArray = data.getByteArrayExtra("bitmap");
                    Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    presenter.setImageProfile(userAvatar, bmp);
                    break;

            }

        }
    }

    /**
     * Shared by every settings switch except the private-profile one. Each switch's tag, turned
     * into a string, is the setting key sent to the presenter with the switch's new state.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (enabledUpdate) {
                presenter.putNotification(compoundButton.getTag().toString(), compoundButton.isChecked());
            }
        }
    };

    /**
     * Turning the private profile on asks for confirmation first. OK saves it. Cancel unchecks the
     * switch, which runs this listener again with false and sends the off state. Turning it off
     * saves right away.
     */
    private CompoundButton.OnCheckedChangeListener checkedPrivateChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (enabledUpdate) {
                AppSetting appSetting;
                if (isChecked) {
                    appSetting = presenter.getAppSetting();

                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this);
                    builder.setTitle(appSetting.translate("set-profile-private-title", EditProfileActivity.this, R.string.set_profile_private_title))
                            .setMessage(appSetting.translate("set-profile-private-body", EditProfileActivity.this, R.string.set_profile_private_body));
                    builder.setPositiveButton(appSetting.translate("ok-button-android", EditProfileActivity.this, R.string.ok_button_android), (dialog, which) -> {
                        presenter.putNotification(compoundButton.getTag().toString(), compoundButton.isChecked());
                    });
                    builder.setNegativeButton(appSetting.translate("cancel-button-android", EditProfileActivity.this, R.string.cancel_button_android), (dialog, which) -> {
                        cbPrivateProfile.setChecked(false);
                    });
                    builder.create();
                    builder.show();
                } else {
                    presenter.putNotification(compoundButton.getTag().toString(), compoundButton.isChecked());
                }
            }
        }
    };


    /**
     * Fills the header and switches from the presenter's user profile. The listeners are attached
     * only after every setChecked call, and enabledUpdate is set last. Any Exception or Error is
     * caught silently and leaves enabledUpdate as it was.
     */
    public void loadForm(boolean isDetails) {

        try {
            tvUserName.setText(presenter.getUserProfile().getFullUserName());
            tvUserEmail.setText(presenter.getUserProfile().getEmail());
            tvUserXper.setText(presenter.getUserProfile().getUserXperMho());
            // Any gender value other than GENDER_MALE gets the girl badge.
            if (presenter.getUserProfile().getGender() == Constants.GENDER_MALE) {
                ivUserBadge.setImageResource(R.drawable.ic_guy_profile_badge);
            } else {
                ivUserBadge.setImageResource(R.drawable.ic_girl_profile_badge);
            }

        cbActivityNotification.setChecked(presenter.getUserProfile().getSettings().getEmailActivityNotifications());
        cbWeeklyDigest.setChecked(presenter.getUserProfile().getSettings().getEmailWeeklyDigest());
        cbAllowMentionOtherUsers.setChecked(presenter.getUserProfile().getSettings().getPrivacyDoNotMention());
        cbNotificationUnfollowedMessages.setChecked(presenter.getUserProfile().getSettings().getNotificationUnfollowedMessages());
        cbShowThePostsMembersIBlocked.setChecked(presenter.getUserProfile().getSettings().getPrivacyHideBlocked());
        // Only when isDetails is true does it load the avatar from the profile and show the
        // overlay.
        if (isDetails) {
            presenter.setImageProfile(userAvatar, presenter.getUserProfile());
            picture_overlay.setVisibility(View.VISIBLE);
        }
        cbPrivateProfile.setChecked(presenter.getUserProfile().getSettings().getPrivacyProfilePrivate());
        cbFollowingOnly.setChecked(presenter.getUserProfile().getSettings().getPrivacyOnlyFollowingMessages());

        // Attaching the listeners after the values are set stops loading the form from sending
        // updates back to the presenter.
        cbActivityNotification.setOnCheckedChangeListener(checkedChangeListener);
        cbWeeklyDigest.setOnCheckedChangeListener(checkedChangeListener);
        cbPrivateProfile.setOnCheckedChangeListener(checkedPrivateChangeListener);
        cbFollowingOnly.setOnCheckedChangeListener(checkedChangeListener);
        cbAllowMentionOtherUsers.setOnCheckedChangeListener(checkedChangeListener);
        cbNotificationUnfollowedMessages.setOnCheckedChangeListener(checkedChangeListener);
        cbShowThePostsMembersIBlocked.setOnCheckedChangeListener(checkedChangeListener);

            // From here on, switch changes are sent to the presenter.
            enabledUpdate = true;

        } catch (Exception ignored) {

        } catch (Error ignored) {

        }

    }

    @Override
    public void setProfilePreview(String photoUrl) {
        try {
            // Glide loads the URL as a bitmap into the avatar view. Exceptions thrown while
            // setting up the load are ignored.
            Glide.with(this)
                    .load(photoUrl)
                    .asBitmap()
                    .into(userAvatar);
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow closes the screen with a slide-out-right animation. Other menu items go
            // to the superclass.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Presenter getCurrent() {
        // Exposes the injected presenter under the generic Presenter type.
        return presenter;
    }
}
