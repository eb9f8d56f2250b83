/*
 * Collects the remaining sign-up details (username, gender, birth date, an optional profile
 * picture and, for social logins, e-mail) and passes them to the injected presenter's signup call.
 * onCreate inflates the binding, injects and attaches the presenter, copies intent extras into
 * fields, then initViews wires listeners and prefills the form from those fields, so
 * getDataFromIntent has to run before initViews. Each username edit, gender tap and date pick
 * reruns checkFields, which sets joinEnabled and the error text shown when the create button is
 * pressed too early. A picture goes from the camera or gallery through onActivityResult and the
 * cropper into profileImage, and the presenter answers through the UserInfoView callbacks, ending
 * in signupComplete.
 */
package com.cyranor.gag.view.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.cyranor.gag.R;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.databinding.ActivitySignUpUserInfoBinding;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.UserInfoPresenterImpl;
import com.cyranor.gag.mvp.view.UserInfoView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.AsyncGettingBitmapFromUrl;
import com.cyranor.gag.util.AsyncGettingBitmapFromUrlInterface;
import com.cyranor.gag.util.ClickableMovementMethod;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CropImageActivity;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.KeyboardUtil;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.SoftKeyboard;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Form screen for the sign-up step; as UserInfoView it receives signup results from the presenter,
 * and as AsyncGettingBitmapFromUrlInterface it receives a bitmap downloaded from the intent's
 * picture URL.
 */
public class SignUpUserInfoActivity extends BaseActivity implements UserInfoView, AsyncGettingBitmapFromUrlInterface {

    public static final int GENDER_FEMALE = 0;
    public static final int GENDER_MALE = 1;
    /**
     * GENDER_NONE marks that no gender is chosen yet; checkFields refuses to enable submission
     * while gender_selected still holds it.
     */
    public static final int GENDER_NONE = -1;
    /**
     * Birth date parts sent to signup: month is zero-based, as Calendar and the date picker give
     * it, day and year are as written. All stay 0 until a date is picked or parsed from the
     * intent, and initViews prefills the field only when bday_year > 0.
     */
    private int bday_month, bday_day, bday_year;
    @Inject
    UserInfoPresenterImpl presenter;

    /**
     * error keeps the message from the last failing checkFields check, shown when the create
     * button is pressed; grant_type falls back to "password" when the intent gives none.
     */
    private String email, password, token, pictureURL, grant_type, error;
    /**
     * Bitmap sent with signup; set by the crop results or the URL download, and reset to null when
     * the user deletes the picture.
     */
    private Bitmap profileImage;
    private ActivitySignUpUserInfoBinding mBinding;
    /**
     * gender is the value from the intent, replayed as a button click in initViews;
     * gender_selected is what the taps set and what signup sends.
     */
    private int gender = GENDER_NONE;
    private int gender_selected = GENDER_NONE;
    /**
     * Only current right after checkFields, so every reader calls checkFields first.
     */
    private boolean joinEnabled = false;
    /**
     * Mirrors the terms checkbox; submission is refused while it is false.
     */
    private boolean checkedBox = false;
    private String TAG = "SignUpUserInfoActivity";

    /**
     * Decides whether the e-mail field is shown and which screen signupComplete opens.
     */
    private boolean isSocialLogin = false;

    private String username;

    /**
     * The order matters: the binding must exist before getDataFromIntent writes to the e-mail
     * field, and the presenter must be injected and attached before initViews calls
     * presenter.getAppSetting().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySignUpUserInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initializeDependencyInjector();

        initializePresenter();

        getDataFromIntent();

        initViews();
    }

    private void initViews() {
        new KeyboardUtil(this, findViewById(android.R.id.content).getRootView(), mBinding.edtUserName)
                .enable();

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the soft keyboard appears, the scroll view waits 500 ms, then scrolls so the
        // add-photo image sits near the top.
        SoftKeyboard mSoftKey = new SoftKeyboard(mBinding.clUserinfo, inputMethodManager);
        mSoftKey.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {

            @Override
            public void onSoftKeyboardHide() {

            }

            @Override
            public void onSoftKeyboardShow() {
                Log.d("-------------", "onSoftKeyboardHide");

                mBinding.scrollview.postDelayed(() -> {
                    Log.v(TAG, "B: " + mBinding.scrollview.getBottom() + " T:" + getConstraintTop(mBinding.imgViewAddPhoto));
                    // getConstraintTop gives the image's top in root coordinates; e.g. a top of
                    // 300 px and a 16 dp margin of 48 px scrolls to y = 252.
                    mBinding.scrollview.smoothScrollTo(0, getConstraintTop(mBinding.imgViewAddPhoto) - Utility.convertDpToPixel(16));
                }, 500);
            }
        });

        // The button starts with the inactive background; only a passing checkFields swaps in the
        // active one.
        mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd_inactive));

        // With a picture URL from the intent, the image loads asynchronously into civProfileImage
        // and gettingBitmapFinished later stores it in profileImage, while the title switches to
        // delete mode at once.
        if (pictureURL != null) {
            AsyncGettingBitmapFromUrl loadImage = new AsyncGettingBitmapFromUrl(mBinding.civProfileImage, SignUpUserInfoActivity.this);
            loadImage.execute(pictureURL);
            addPictureMode(false);
            mBinding.civProfileImage.setVisibility(View.VISIBLE);
            mBinding.imgViewAddPhoto.setVisibility(View.GONE);
        }

        CustomTabActivityHelper helper = new CustomTabActivityHelper();

        // Both terms texts are HTML looked up by key through AppSetting with a string resource
        // passed alongside; the movement method makes their links respond to taps using the shared
        // custom-tab helper.
        mBinding.txtInfo.setText(Html.fromHtml(presenter.getAppSetting().translate("terms-of-use-html", this, R.string.terms_of_use_html)));
        mBinding.txtInfo.setMovementMethod(ClickableMovementMethod.getInstance(this, helper));

        mBinding.txtTerms.setText(Html.fromHtml(presenter.getAppSetting().translate("terms-of-use-register-html", this, R.string.terms_of_use_register_html)));
        mBinding.txtTerms.setMovementMethod(ClickableMovementMethod.getInstance(this, helper));

        mBinding.txtInfo.setMovementMethod(ClickableMovementMethod.getInstance(this, helper));

        // Each gender button styles itself as selected and resets the other, so only one looks
        // chosen, then rechecks the form so the button state follows.
        mBinding.llGirl.setOnClickListener(v -> {
            gender_selected = GENDER_FEMALE;
            mBinding.llGirl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_girl_btn_selected));
            mBinding.ivGirlIcon.setImageResource(R.drawable.ic_girlsgag_white);
            mBinding.txtGirl.setTextColor(getResources().getColor(R.color.white));

            mBinding.llGuy.setBackground(ContextCompat.getDrawable(this, R.drawable.gender_btn_bg));
            mBinding.ivGuyIcon.setImageResource(R.drawable.ic_guysgag);
            mBinding.txtGuy.setTextColor(getResources().getColor(R.color.blue));
            checkFields();
        });

        mBinding.llGuy.setOnClickListener(v -> {
            gender_selected = GENDER_MALE;
            mBinding.llGuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_guy_btn_selected));
            mBinding.ivGuyIcon.setImageResource(R.drawable.ic_guysgag_white);
            mBinding.txtGuy.setTextColor(getResources().getColor(R.color.white));

            mBinding.llGirl.setBackground(ContextCompat.getDrawable(this, R.drawable.gender_btn_bg));
            mBinding.ivGirlIcon.setImageResource(R.drawable.ic_girlsgag);
            mBinding.txtGirl.setTextColor(getResources().getColor(R.color.pink));
            checkFields();
        });

        mBinding.imgBtnBack.setOnClickListener(v -> onBackPressed());

        // Fields are rechecked before deciding, so the alert reflects the current form. A field
        // error is shown first, then a missing terms tick, and only then is signup sent.
        mBinding.btnCreateAccount.setOnClickListener(v -> {
            checkFields();
            if (!joinEnabled) {
                showAlert(error);
            } else if (!checkedBox) {
                showAlert(presenter.getAppSetting().translate("check-required", this, R.string.check_required));
            } else {
                final String username = Objects.requireNonNull(mBinding.edtUserName.getText()).toString();
                // The typed e-mail replaces the intent's only when the field is visible, which
                // getDataFromIntent allows only for social logins with an e-mail.
                if (mBinding.edtEmail.getVisibility() == View.VISIBLE)
                    email = Objects.requireNonNull(mBinding.edtEmail.getText()).toString();
                saveInformation(username, gender_selected);
                presenter.signup(grant_type, username, token, password, gender_selected, email, bday_day, bday_month, bday_year, profileImage);
            }
        });

        // Not focusable, so a tap opens the date picker instead of the keyboard.
        mBinding.edtBirthdate.setClickable(true);
        mBinding.edtBirthdate.setFocusable(false);

        mBinding.edtBirthdate.setOnClickListener(v -> showDatePicker());

        // Each keystroke in the username reruns checkFields so the button look follows the text.
        mBinding.edtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("UserInfo", s.toString() + s.length());
                checkFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.imgViewAddPhoto.setOnClickListener(v -> addPictureLogic());

        // Clicking the matching button in code sets gender_selected and the styling through the
        // same listener as a real tap.
        if (gender != GENDER_NONE) {
            if (gender == GENDER_FEMALE) mBinding.llGirl.callOnClick();
            else mBinding.llGuy.callOnClick();
        }

        if (email != null) mBinding.edtEmail.setText(email);
        // The prefilled text turns the zero-based month into one-based: month 2, day 7, year 1990
        // shows "3 7, 1990". A picked date uses the "MMMM dd, yyyy" pattern instead.
        if (bday_year > 0)
            mBinding.edtBirthdate.setText((bday_month + 1) + " " + bday_day + ", " + bday_year);

        mBinding.checkBoxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> SignUpUserInfoActivity.this.checkedBox = isChecked);
    }

    /**
     * The latest selectable date is today's day and month 18 years back, so on 5 March of year Y
     * the newest birth date allowed is 5 March of Y−18. An IllegalStateException from building or
     * showing the dialog is swallowed and no picker appears.
     */
    private void showDatePicker() {
        try {
            Calendar now = Calendar.getInstance();
            new SpinnerDatePickerDialogBuilder()
                    .context(SignUpUserInfoActivity.this)
                    .maxDate(now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
                    .defaultDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
                    .callback((view1, year, monthOfYear, dayOfMonth) -> {
                        Calendar newDate = Calendar.getInstance();
                        // Month arrives zero-based from the picker and is kept that way in
                        // bday_month, matching the values parsed from the intent.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        String dateTime = new SimpleDateFormat("MMMM dd, yyyy").format(newDate.getTime());
                        mBinding.edtBirthdate.setText(dateTime);
                        bday_year = year;
                        bday_month = monthOfYear;
                        bday_day = dayOfMonth;
                        checkFields();
                    }).build().show();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * A null tag on the title means add mode, so a source is offered; the "yes" tag set by
     * addPictureMode(false) means a picture is present and the view returns to add mode.
     */
    private void addPictureLogic() {
        if (mBinding.txtTitleProfilePicture.getTag() == null) {
            showDialog();
        } else {
            addPictureMode(true);
        }
    }

    /**
     * Option positions must match the switch: 0 opens the camera with TAKE_IMAGE, 1 the gallery
     * picker with PICK_IMAGE; both results come back through onActivityResult.
     */
    private void showDialog() {

        AppSetting appSetting = presenter.getAppSetting();

        String[] options = {
                appSetting.translate("take-picture-android", SignUpUserInfoActivity.this, R.string.take_picture_android),
                appSetting.translate("get-gallery", SignUpUserInfoActivity.this, R.string.get_gallery)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpUserInfoActivity.this);
        builder.setItems(options, (dialog, which) -> {
            Log.d("UserInfo", "select " + which);
            switch (which) {
                case 0:
                    NavigationHelper.gotoCamera(SignUpUserInfoActivity.this, appSetting, Constants.TAKE_IMAGE);
                    break;
                case 1:
                    final Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, Constants.PICK_IMAGE);
            }

            // Any exception from dismissing the dialog is ignored.
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
        });

        builder.create();
        builder.show();
    }

    /**
     * Runs the checks in a fixed order, and the first failing one sets the inactive background and
     * its message, then returns with joinEnabled false. An empty username and one rejected by
     * presenter.validateFields give the same message. The birth date is judged by the field's
     * text, and the e-mail only while its field is visible.
     */
    private void checkFields() {
        joinEnabled = false;

        if (Objects.requireNonNull(mBinding.edtUserName.getText()).length() == 0) {
            mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd_inactive));
            error = presenter.getAppSetting().translate("create-username", this, R.string.create_username);
            return;
        } else if (!presenter.validateFields(mBinding.edtUserName.getText().toString())) {
            mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd_inactive));
            error = presenter.getAppSetting().translate("create-username", this, R.string.create_username);
            return;
        } else if (Objects.requireNonNull(mBinding.edtBirthdate.getText()).length() == 0) {
            mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd_inactive));
            error = presenter.getAppSetting().translate("no-date-of-birth", this, R.string.no_date_of_birth);
            return;
        } else if (gender_selected == GENDER_NONE) {
            mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd_inactive));
            error = presenter.getAppSetting().translate("no-gender", this, R.string.no_gender);
            return;
        } else if (mBinding.edtEmail.getVisibility() == View.VISIBLE && Objects.requireNonNull(mBinding.edtEmail.getText()).length() == 0) {
            mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd_inactive));
            error = presenter.getAppSetting().translate("create-email", this, R.string.create_email);
            return;
        }
        // Reached only when every check passed; this is the only place joinEnabled becomes true.
        mBinding.btnCreateAccount.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBinding.btnCreateAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_btn_bckgrnd));
        joinEnabled = true;
    }

    /**
     * true shows the add state, clears the tag and removes the title's click handler. false sets
     * the delete label and the "yes" tag. Tapping the title then clears the chosen image, so none is
     * uploaded, and returns to add mode.
     */
    private void addPictureMode(boolean addPicture) {

        if (addPicture) {
            mBinding.txtTitleProfilePicture.setText(presenter.getAppSetting().translate("add-profile-picture", this, R.string.add_profile_picture));
            mBinding.imgViewAddPhoto.setVisibility(View.VISIBLE);
            mBinding.txtTitleProfilePicture.setTag(null);
            mBinding.txtTitleProfilePicture.setOnClickListener(null);
        } else {
            mBinding.txtTitleProfilePicture.setText(presenter.getAppSetting().translate("delete-profile-picture", this, R.string.delete_profile_picture));
            mBinding.txtTitleProfilePicture.setTag("yes");
            mBinding.txtTitleProfilePicture.setOnClickListener(v -> {
                mBinding.civProfileImage.setImageResource(android.R.color.transparent);
                profileImage = null;
                addPictureMode(true);
            });
        }
    }

    /**
     * Adds getTop() of the view and every ancestor until the parent is the root view, so the
     * result is the top in root coordinates; e.g. a view at 40 inside a layout at 200 under the
     * root gives 240.
     */
    private int getConstraintTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        } else {
            // Get top relative to parent
            return view.getTop() + getConstraintTop((View) view.getParent());
        }
    }

    /**
     * Copies extras into fields before initViews reads them. A gender extra other than "male"
     * counts as female, and the e-mail field is shown only for a social login that brought an
     * e-mail.
     */
    private void getDataFromIntent() {
        // get email and password
        password = getIntent().getStringExtra("password");
        token = getIntent().getStringExtra("token");
        email = getIntent().getStringExtra("email");
        isSocialLogin = getIntent().getBooleanExtra("is_social_login", false);

        String genderExtra;
        genderExtra = getIntent().getStringExtra("gender");
        if (genderExtra != null) {
            if (genderExtra.equals("male")) gender = GENDER_MALE;
            else gender = GENDER_FEMALE;
        }

        if (email != null && isSocialLogin) {
            mBinding.edtEmail.setText(email);
            mBinding.edtEmail.setVisibility(View.VISIBLE);
        }

        if (getIntent().getStringExtra("grant_type") != null) {
            grant_type = getIntent().getStringExtra("grant_type");
        } else {
            grant_type = "password";
        }

        if (getIntent().getStringExtra("birthday") != null) {
            String date = getIntent().getStringExtra("birthday");

            try {
                // Two formats are tried, MM/dd/yyyy and then yyyy-MM-dd. Example: "03/07/1990"
                // gives day 7, month 2 (zero-based), year 1990. If both fail, the bday fields stay 0 and the
                // birth date is not prefilled.
                Date birthdate = new SimpleDateFormat("MM/dd/yyyy").parse(date);
                Calendar cal = Calendar.getInstance();
                // If parse returns null, the Calendar keeps the current date, so the current day,
                // month and year are stored.
                if (birthdate != null) {
                    cal.setTime(birthdate);
                }

                bday_day = cal.get(Calendar.DATE);//one based
                bday_month = cal.get(Calendar.MONTH);//zero based, as the date picker gives it
                bday_year = cal.get(Calendar.YEAR);
            } catch (ParseException e) {
                try {
                    Date birthdate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                    Calendar cal = Calendar.getInstance();
                    if (birthdate != null) {
                        cal.setTime(birthdate);
                    }

                    bday_day = cal.get(Calendar.DATE);//one based
                    bday_month = cal.get(Calendar.MONTH);//zero based, as the date picker gives it
                    bday_year = cal.get(Calendar.YEAR);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

        // A URL here makes initViews download the picture and start in delete mode.
        if (getIntent().getStringExtra("pictureURL") != null) {
            pictureURL = getIntent().getStringExtra("pictureURL");
        }


    }

    /**
     * Injection must run before any use of presenter, including initializePresenter.
     */
    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    /**
     * Password and token are logged only as "***" or null, never in clear.
     */
    void logData() {
        Log.d("UserInfoActivity", "email: " + email);
        Log.d("UserInfoActivity", "password: " + (password != null ? "***" : null));
        Log.d("UserInfoActivity", "token: " + (token != null ? "***" : null));
        Log.d("UserInfoActivity", "pictureURL: " + pictureURL);
        Log.d("UserInfoActivity", "gender: " + gender);
        Log.d("UserInfoActivity", "grant_type: " + grant_type);
        Log.d("UserInfoActivity", "username: " + username);
        Log.d("UserInfoActivity", "bday: " + "-- day: " + bday_day + " -- month: " + bday_month + " -- year: " + bday_year);
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. On success the cropped content URI is read as a bitmap, shown,
     * and the title switches to delete mode. A failed crop changes nothing, and an IOException is
     * only printed.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    Uri uriContent = result.getUriContent();
                    try {
                        profileImage = MediaStore.Images.Media.getBitmap(getContentResolver(), uriContent);
                        mBinding.civProfileImage.setImageBitmap(profileImage);
                        addPictureMode(false);
                        mBinding.civProfileImage.setVisibility(View.VISIBLE);
                        mBinding.imgViewAddPhoto.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Builds crop options with guidelines on, the aspect ratio locked to aspectRatio:1 and the
     * output size requested as maxWidth by maxHeight; with 1 and a 200 by 200 avatar size the crop
     * is a 200 by 200 square.
     */
    private CropImageContractOptions getCropImageContractOptions(Uri uri, int aspectRatio, int maxWidth, int maxHeight) {

        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(uri, new CropImageOptions());
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().aspectRatioX = aspectRatio;
        cropImageContractOptions.getCropImageOptions().aspectRatioY = 1;
        cropImageContractOptions.getCropImageOptions().fixAspectRatio = true;
        cropImageContractOptions.getCropImageOptions().outputRequestWidth = maxWidth;
        cropImageContractOptions.getCropImageOptions().outputRequestHeight = maxHeight;
        return cropImageContractOptions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult " + resultCode + " " + requestCode);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case Constants.PICK_IMAGE:
                    String path = ImageHelper.fileToUrl(this, data);
                    if (!StringHelper.IsNullOrEmpty(path)) {
                        if (path.startsWith("/"))
                            path = "file:///" + path;
                        cropImageLauncher.launch(getCropImageContractOptions(Uri.parse(path), 1, presenter.getAppSetting().getUserAvatarWidth(), presenter.getAppSetting().getUserAvatarHeight()));
                    }
                    break;
                case Constants.CROP_IMAGE:
                    // Result of CropImageActivity started by callCropImage: the cropped image
                    // arrives as a byte array under "bitmap" and is decoded into profileImage.
                    profileImage = BitmapFactory.decodeByteArray(data.getByteArrayExtra("bitmap"), 0, Objects.requireNonNull(data.getByteArrayExtra("bitmap")).length);
                    mBinding.civProfileImage.setImageBitmap(profileImage);
                    addPictureMode(false);
                    mBinding.civProfileImage.setVisibility(View.VISIBLE);
                    mBinding.imgViewAddPhoto.setVisibility(View.GONE);
                    break;
                case Constants.TAKE_IMAGE:
                    // The camera photo is cropped to a square at the avatar size, as for the
                    // gallery.
                    cropImageLauncher.launch(getCropImageContractOptions(data.getData(), 1, presenter.getAppSetting().getUserAvatarWidth(), presenter.getAppSetting().getUserAvatarHeight()));
                    break;
                // Sign-in results are passed to the presenter whatever the result code, so the
                // presenter also sees cancelled or failed attempts.
                case Constants.RC_SIGN_IN:
                    presenter.handleSignInResult(data);
                    break;
            }
        } else {
            switch (requestCode) {
                case Constants.RC_SIGN_IN:
                        presenter.handleSignInResult(data);
                    break;
            }
        }

    }

    /**
     * Records the submitted username and copies the selected gender into gender before logging
     * what will be sent.
     */
    private void saveInformation(String username, int gender) {
        this.username = username;
        this.gender = gender;
        logData();
    }

    /**
     * Called by the presenter with a path and source; the crop result returns as CROP_IMAGE in
     * onActivityResult.
     */
    @Override
    public void callCropImage(String path, int from) {
        Log.d(TAG, "callCropImage " + path + " " + from);
        Intent crop = new Intent(SignUpUserInfoActivity.this, CropImageActivity.class);
        crop.putExtra("path", path);
        crop.putExtra("from", from);
        startActivityForResult(crop, Constants.CROP_IMAGE);
    }

    @Override
    public void startActivityForResultFragment(Intent intent, int requestCode) {

    }

    @Override
    public void showUserNameError() {

    }

    @Override
    public void showDateError() {

    }

    @Override
    public void showImageError(String error) {

    }

    /**
     * Shows the message under the translated warning title; the dismiss callback does nothing.
     */
    public void showAlert(String errorMessage) {

        String error = presenter.getAppSetting().translate("warning-title", SignUpUserInfoActivity.this, R.string.warning_title);

        DialogHelper.showDialogError(this, presenter.getAppSetting(), error, errorMessage, dialog -> {

        });
    }

    /**
     * Code 96 opens a prompt for an e-mail, hinted with the current one. OK stores the typed
     * address and repeats the create button's checks and signup, taking the e-mail from the dialog
     * instead of the form field. Cancel only closes it, and any other code gives a plain alert.
     */
    @Override
    public void signUpOnError(Message errorMessage) {
        if(errorMessage.getCode() == 96){

            AlertDialog.Builder builder = new AlertDialog.Builder(SignUpUserInfoActivity.this);
            builder.setTitle(errorMessage.getText());

            View viewInflated = getLayoutInflater().inflate(R.layout.dialog_email, null);
            final EditText input = viewInflated.findViewById(R.id.etUserEmail);
            input.setHint(email);

            // 24 dp of side padding is added to the inflated dialog view.
            int padding = Utility.convertDpToPixel(24);
            viewInflated.setPadding(padding, 0, padding, 0);
            builder.setView(viewInflated);

            builder.setPositiveButton(
                 presenter.getAppSetting().translate("ok-button-android", SignUpUserInfoActivity.this, R.string.ok_button_android),
                     new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            email = input.getText().toString();
                            checkFields();

                            if (!joinEnabled) {
                                showAlert(errorMessage.getText());
                            } else if (!checkedBox) {
                                String alertMessage = presenter.getAppSetting().translate("check-required", SignUpUserInfoActivity.this, R.string.check_required);
                                showAlert(alertMessage);
                            } else {
                                final String username = Objects.requireNonNull(mBinding.edtUserName.getText()).toString();
                                saveInformation(username, gender_selected);
                                presenter.signup(grant_type, username, token, password, gender_selected, email, bday_day, bday_month, bday_year, profileImage);
                            }
                        }
            });

            builder.setNegativeButton(
                    presenter.getAppSetting().translate("cancel-button-android", SignUpUserInfoActivity.this, R.string.cancel_button_android),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            DialogHelper.showDialogChangeButtonColors(this, alert);
            alert.show();

        } else {
            showAlert(errorMessage.getText());
        }


    }

    /**
     * Plain-text failures from the presenter go straight to the alert.
     */
    @Override
    public void signUpOnError(String errorMessage) {
        showAlert(errorMessage);
    }

    /**
     * Both branches clear the task stack: a normal signup opens verification selection, while a
     * social signup opens the main screen with is_social_login_main and also calls finish.
     */
    @Override
    public void signupComplete() {
        if(!isSocialLogin) {
            Intent intent = new Intent(SignUpUserInfoActivity.this, VerificationSelectActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } else {
            Intent intent = new Intent(SignUpUserInfoActivity.this, MainActivity.class);
            intent.putExtra("is_social_login_main", isSocialLogin);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            finish();
        }
    }

    /**
     * Any exception while showing the progress view is ignored; hideLoadingIndicator does the
     * same.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            mBinding.progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }

    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void hideLoadingIndicator() {
        try {
            mBinding.progressView.setVisibility(View.GONE);
        } catch (Exception e) {

        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sign_up_user_info;
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    /**
     * Returns the current e-mail, which is null when the intent gave none and none has been
     * entered.
     */
    @Override
    public String getObjectId() {
        return email;
    }

    @Override
    public String getScreenName() {
        return "SignupStepAvatar";
    }

    /**
     * Stores the downloaded picture so signup sends it unless the user deletes it.
     */
    @Override
    public void gettingBitmapFinished(Bitmap bmImg) {
        profileImage = bmImg;
    }

    @Override
    public void pictureFromSync(String url) {

    }
}
