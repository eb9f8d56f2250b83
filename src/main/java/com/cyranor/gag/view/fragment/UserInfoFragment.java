/*
 * Runs a sign-up form that collects a username, birth date, gender and an optional profile
 * picture, then hands them to the presenter for registration. Every input change calls
 * checkFields, which recomputes joinEnabled and the pending error message, and buttonJoinAction
 * acts on that result. A picture arrives from the camera or gallery through onActivityResult and
 * the crop launcher, or is downloaded from a URL by AsyncGettingBitmapFromUrl, and in each case
 * ends up in the host activity's profileImage. Form values live on the host UserInfoActivity.
 * onViewCreated must inject the presenter before anything else uses it.
 */
package com.cyranor.gag.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.cyranor.gag.R;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.presenter.UserInfoPresenterImpl;
import com.cyranor.gag.mvp.view.UserInfoView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.AsyncGettingBitmapFromUrl;
import com.cyranor.gag.util.AsyncGettingBitmapFromUrlInterface;
import com.cyranor.gag.util.ClickableMovementMethod;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CropImageActivity;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.SoftKeyboard;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.UserInfoActivity;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Acts as the presenter's view through UserInfoView, and receives the finished download from
 * AsyncGettingBitmapFromUrl through AsyncGettingBitmapFromUrlInterface.
 */
public class UserInfoFragment extends BaseFragment implements UserInfoView, AsyncGettingBitmapFromUrlInterface {
    private final String TAG = "UserInfoFragment";
    /**
     * Stays null until initializeDependencyInjector runs in onViewCreated, so any method that
     * calls the presenter must run after that point.
     */
    @Inject
    UserInfoPresenterImpl presenter;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.ed_fui_username)
    EditText edUserName;
    @BindView(R.id.ib_fui_boy)
    FancyButton ibBoy;
    @BindView(R.id.ib_fui_girl)
    FancyButton ibGirl;
    @BindView(R.id.ed_fui_date)
    EditText edUserDate;
    @BindView(R.id.lb_fui_facebook)
    LoginButton btnFacebook;

    /**
     * The border colour follows the chosen gender: pink for girl, blue for boy, and the primary or
     * neutral colour when no gender is chosen.
     */
    @BindView(R.id.picture_container)
    CircleImageView picture_container;
    /**
     * Its tag also works as a mode flag: null means add a picture, and "yes" means a picture is
     * set and a click deletes it.
     */
    @BindView(R.id.b_fui_add_picture)
    TextView bAddPicture;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.btnjoin)
    Button btnjoin;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.rluserinfo)
    RelativeLayout rluserinfo;
    @BindView(R.id.text_terms)
    TextView text_terms;
    @BindView(R.id.relativeCheckboxSection)
    RelativeLayout relativeCheckboxSection;
    @BindView(R.id.checkBoxTerms)
    CheckBox checkBoxTerms;
    @BindView(R.id.camera_icon)
    ImageView camera_icon;

    /**
     * -1 means no gender is chosen yet. Only ibGirlClick and ibBoyClick change it, setting the
     * matching Constants value.
     */
    private int gender_selected = -1;
    /**
     * Written only by checkFields; buttonJoinAction reads it right after calling checkFields.
     */
    private boolean joinEnabled = false;
    /**
     * Reassigned from getActivity() in updateUI during onViewCreated. Later code reads and writes
     * the host's form fields through this reference.
     */
    private UserInfoActivity activity = (UserInfoActivity) this.getActivity();
    private String grant_type = "";
    /**
     * Mirrors the terms checkbox. It is only consulted when the host reports a social login.
     */
    private boolean checkedBox = false;
    /**
     * The message of the first failed check in checkFields, which buttonJoinAction shows when
     * joining is not allowed.
     */
    private String error;
    /**
     * Set to the field that failed. In the missing-gender case it is not updated and keeps its
     * earlier value.
     */
    private View errorView;

    /**
     * Created in initializeTranslate during onViewCreated, before onActivityCreated hands it to
     * ClickableMovementMethod.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;
    AsyncGettingBitmapFromUrl asyncBitmap;

    /**
     * AndroidX requires result launchers to be registered before the fragment is created, so this
     * one is registered in the constructor.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher;

    /**
     * Downloads a URL on the calling thread and decodes the bytes into a Bitmap. It returns null
     * on any IOException, including a malformed URL, and decodeStream can also return null when
     * the bytes are not an image. Android refuses this network call on the main thread.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects the
            // connection.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads the host flag through the activity field, which updateUI has already set, because
        // onViewCreated runs before onActivityCreated.
        if (activity.isSocialLogin) {
            relativeCheckboxSection.setVisibility(View.VISIBLE);
        } else {
            relativeCheckboxSection.setVisibility(View.GONE);
        }
        // Turns the translated terms text into HTML so its links render. The resource string is
        // the fallback for the "terms-of-use_register" key.
        text_terms.setText(Html.fromHtml(presenter.getAppSetting().translate("terms-of-use_register", getActivity(), R.string.terms_of_use_register_html)));
        text_terms.setMovementMethod(ClickableMovementMethod.getInstance(getActivity(), mCustomTabActivityHelper));

    }

    /**
     * Formats the picked date for display and stores the raw values on the host. The month stays
     * zero-based in both places: bday_month 2 with day 5 of 2000 shows "March 05, 2000" and stores
     * month 2.
     */
    DatePickerDialog.OnDateSetListener ondate = (view, bday_year, bday_month, bday_day) -> {
        Calendar newDate = Calendar.getInstance();
        newDate.set(bday_year, bday_month, bday_day);
        String myFormat = "MMMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        edUserDate.setText(sdf.format(newDate.getTime()));
        activity.bday_year = bday_year;
        activity.bday_month = bday_month;
        activity.bday_day = bday_day;
        // A date may be the last missing field, so the join button state is recomputed here.
        checkFields();
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. Injection provides the presenter. setView and the Facebook callback
        // registration need it next. updateUI comes last because its performClick calls use
        // listeners installed by initializeUI, and it calls checkFields, which uses the presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeFacebook();
        initializeUI();
        initializeTranslate();
        updateUI();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Watches rluserinfo for the soft keyboard opening or closing.
        SoftKeyboard softKeyboard = new SoftKeyboard(rluserinfo, imm);
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardShow() {
                Log.d("-------------", "onSoftKeyboardHide");
                // scroll the picture button into view once the keyboard has opened
                scrollview.postDelayed(new Runnable() {
                    public void run() {
                        Log.v(TAG, "B: " + scrollview.getBottom() + " T:" + getRelativeTop(bAddPicture));
                        // Scrolls so that bAddPicture sits 16dp below the top edge. For example, a
                        // button top of 800px with 16dp equal to 48px at 3x density scrolls to
                        // 752.
                        scrollview.smoothScrollTo(0, getRelativeTop(bAddPicture) - Utility.convertDpToPixel(16));
                    }
                }, 500);
            }

            @Override
            public void onSoftKeyboardHide() {

            }
        });
        btnjoin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_tap_button));
        btnjoin.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_tap_text));

    }

    /**
     * Adds up getTop of the view and each ancestor until reaching the child of the root view. This
     * gives a position relative to the root view. Example: a view at top 40 inside a container at
     * top 300 whose parent is the root returns 340.
     */
    private int getRelativeTop(View myView) {
        int top;
        if (myView.getParent() == myView.getRootView())
            top = myView.getTop();
        else {
            top = myView.getTop() + getRelativeTop((View) myView.getParent());
        }
        return top;
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    /**
     * The presenter's CallbackManager receives the login result, and the presenter itself is the
     * callback. setFragment sends the result to this fragment's onActivityResult, which forwards
     * it to that manager.
     */
    private void initializeFacebook() {
        btnFacebook.setReadPermissions(Constants.PERMISSIONS);
        btnFacebook.setFragment(this);
        btnFacebook.registerCallback(presenter.getCallbackManager(), presenter);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeTranslate() {
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        AppSetting appSetting = presenter.getAppSetting();
        ((TextView) getView().findViewById(R.id.tv_subtitle)).setText(appSetting.translate("user-welcome-setup", getContext(), R.string.user_welcome_setup));
        tvHello.setText(presenter.getAppSetting().translate("user-welcome-hello", getContext(), R.string.user_welcome_hello));
        // Starts in add mode, so the picture button has a null tag.
        addPictureMode(true);

        ((TextInputLayout) getView().findViewById(R.id.tl_fui_username)).setHint(appSetting.translate("create-username", getContext(), R.string.create_username));
        ((TextInputLayout) getView().findViewById(R.id.tl_fui_date)).setHint(appSetting.translate("birth-date", getContext(), R.string.birth_date));
        btnjoin.setText(appSetting.translate("join-button", getContext(), R.string.join_button));
    }

    /**
     * The date field is clickable but not focusable, so a tap opens the date picker instead of the
     * keyboard.
     */
    private void initializeUI() {
        ibGirl.setOnClickListener(view -> ibGirlClick());

        ibBoy.setOnClickListener(view -> ibBoyClick());

        edUserDate.setClickable(true);
        edUserDate.setFocusable(false);
        edUserDate.setOnClickListener(view -> showDatePicker());
        // Every keystroke in the username re-runs checkFields, so the button colour follows the
        // typing.
        edUserName.addTextChangedListener(new TextWatcher() {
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
        bAddPicture.setOnClickListener(view -> addPictureLogic());

        picture_container.setOnClickListener(view -> showDialog());

        // This only records the state. checkFields ignores it, and buttonJoinAction checks it
        // after the other fields pass.
        checkBoxTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedBox = isChecked;
            }
        });
    }

    /**
     * Toggles on the button's tag. A null tag opens the picture source dialog. Otherwise it drops
     * the host's profileImage, blanks and hides the picture, and returns to add mode. The border
     * goes back to neutral only when no gender is chosen; otherwise it keeps the gender colour.
     */
    private void addPictureLogic() {
        if (bAddPicture.getTag() == null)
            showDialog();
        else {
            activity.profileImage = null;
            picture_container.setImageResource(android.R.color.transparent);
            addPictureMode(true);
            camera_icon.setVisibility(View.VISIBLE);
            picture_container.setVisibility(View.INVISIBLE);

            int gender = gender_selected;
            UserInfoActivity activity = (UserInfoActivity) getActivity();

            if (gender == -1) {
                picture_container.setBorderColor(ColorHelper.getColor(getActivity(), R.color.black_26));
            }

        }
    }

    /**
     * Prefills the form from the host. Gender is applied through performClick so the normal click
     * handler sets borders and state, and a known pictureURL starts a download.
     */
    private void updateUI() {
        activity = (UserInfoActivity) getActivity();
        if (activity.gender == Constants.GENDER_MALE) {
            ibBoy.performClick();
        } else if (activity.gender == Constants.GENDER_FEMALE) {
            ibGirl.performClick();
        }

        if (activity.pictureURL != null) {
            camera_icon.setVisibility(View.GONE);
            picture_container.setVisibility(View.VISIBLE);
            pictureFromSync(activity.pictureURL);
        }
        checkFields();
    }

    /**
     * Opens a spinner date picker set to today. Its callback formats and stores the date the same
     * way as ondate. If building or showing the dialog throws IllegalStateException, no picker
     * appears.
     */
    private void showDatePicker() {
        try {
            Calendar instance = Calendar.getInstance();
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getActivity())
                    .defaultDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH))
                    .callback((view, bday_year, bday_month, bday_day) -> {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(bday_year, bday_month, bday_day);
                        String myFormat = "MMMM dd, yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                        edUserDate.setText(sdf.format(newDate.getTime()));
                        activity.bday_year = bday_year;
                        activity.bday_month = bday_month;
                        activity.bday_day = bday_day;
                        checkFields();
                    });

            builder.build().show();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * The chosen button gets a 2dp coloured border and the other button a 1dp neutral one, and the
     * picture border takes the same colour.
     */
    private void ibGirlClick() {

        UserInfoActivity activity = (UserInfoActivity) getActivity();
        gender_selected = Constants.GENDER_FEMALE;
        ibGirl.setBorderColor(ColorHelper.getColor(getActivity(), R.color.pink));
        ibBoy.setBorderColor(ColorHelper.getColor(getActivity(), R.color.black_26));
        ibGirl.setBorderWidth(Utility.convertDpToPixel(2));
        ibBoy.setBorderWidth(Utility.convertDpToPixel(1));
        picture_container.setBorderColor(ColorHelper.getColor(getActivity(), R.color.pink));
        checkFields();
    }

    private void ibBoyClick() {

        UserInfoActivity activity = (UserInfoActivity) getActivity();
        gender_selected = Constants.GENDER_MALE;
        ibGirl.setBorderColor(ColorHelper.getColor(getActivity(), R.color.black_26));
        ibBoy.setBorderColor(ColorHelper.getColor(getActivity(), R.color.blue));
        ibGirl.setBorderWidth(Utility.convertDpToPixel(1));
        ibBoy.setBorderWidth(Utility.convertDpToPixel(2));
        picture_container.setBorderColor(ColorHelper.getColor(getActivity(), R.color.blue));
        checkFields();
    }

    /**
     * The position of each option in choice must match the case numbers below. 0 opens the camera
     * with TAKE_IMAGE, 1 the gallery with PICK_IMAGE, 2 starts Facebook login by clicking the
     * hidden login button, and 3 starts Google sign-in.
     */
    private void showDialog() {
        AppSetting appSetting = presenter.getAppSetting();
        String[] choice = {
                appSetting.translate("take-picture-android", getContext(), R.string.take_picture_android),
                appSetting.translate("get-gallery", getContext(), R.string.get_gallery),
                appSetting.translate("get-picture-facebook-android", getContext(), R.string.get_picture_facebook_android),
                appSetting.translate("get-picture-google-android", getContext(), R.string.get_picture_google_android),
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setItems(choice, (dialog, which) -> {
            Log.d("UserInfo", "select " + which);
            switch (which) {
                case 0:
                    NavigationHelper.gotoCamera(getActivity(), appSetting, Constants.TAKE_IMAGE);
                    break;
                case 1:
                    // Started from the fragment so the result comes back to this fragment's
                    // onActivityResult under PICK_IMAGE.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
                    break;
                case 2:
                    btnFacebook.performClick();
                    break;
                case 3:
                    presenter.signinGoogle();
                    break;
            }
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Checks fields in a fixed order: empty username, username rejected by
     * presenter.validateFields, empty date, and then no gender. The first failure records its
     * message and greys the button. Only when all four pass does the button turn primary-coloured
     * and joinEnabled become true. Example: a valid name and an empty date give the
     * "no-date-of-birth" message, with errorView set to edUserDate.
     */
    private void checkFields() {
        joinEnabled = false;
        if (edUserName.getText().length() == 0) {
            btnjoin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_tap_button));
            btnjoin.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_tap_text));

            error = presenter.getAppSetting().translate("create-username", getContext(), R.string.create_username);
            errorView = edUserName;
        } else {
            if (!presenter.validateFields(edUserName.getText().toString())) {
                btnjoin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_tap_button));
                btnjoin.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_tap_text));
                error = presenter.getAppSetting().translate("create-username", getContext(), R.string.create_username);
                errorView = edUserName;
            } else {
                if (edUserDate.getText().length() == 0) {
                    btnjoin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_tap_button));
                    btnjoin.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_tap_text));
                    error = presenter.getAppSetting().translate("no-date-of-birth", getContext(), R.string.no_date_of_birth);
                    errorView = edUserDate;
                } else {
                    int gender = gender_selected;
                    UserInfoActivity activity = (UserInfoActivity) getActivity();

                    if (gender == -1) {
                        btnjoin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_tap_button));
                        btnjoin.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_tap_text));
                        error = presenter.getAppSetting().translate("no-gender", getContext(), R.string.no_gender);
                    } else {
                        btnjoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        btnjoin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                        joinEnabled = true;
                    }
                }
            }
        }
    }

    @OnClick(R.id.btnjoin)
    public void buttonJoinAction() {
        // Re-validates first so the decision uses the current field values, not stale state.
        checkFields();
        if (!joinEnabled) {
            showAlert(error);
            return;
        }

        // Social sign-ups must also accept the terms checkbox before joining.
        if (activity.isSocialLogin) {
            if (!checkedBox) {
                showAlert(presenter.getAppSetting().translate("check-required", getActivity(), R.string.check_required));
                return;
            }
        }
        String userName = edUserName.getText().toString();
        // Stores the name and gender on the host before signup, so a retry from the email dialog
        // in signUpOnError reuses the host's data.
        activity.saveInformation(userName, gender_selected);
        presenter.signup(activity.grant_type,
                userName,
                activity.token,
                activity.password,
                gender_selected,
                activity.email,
                activity.bday_day, activity.bday_month, activity.bday_year,
                activity.profileImage);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_user_info;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.pause();

    }

    /**
     * The crop callback loads the cropped image from the result Uri through the content resolver
     * and stores it as the host's profileImage. It shows the image and switches the button to
     * delete mode. On IOException it only logs, and the earlier picture state stays as it was.
     */
    public UserInfoFragment() {

        cropImageLauncher = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                Uri resultUri = result.getUriContent();

                try {
                    activity.profileImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
                    picture_container.setImageBitmap(activity.profileImage);
                    int gender = gender_selected;
                    UserInfoActivity activity = (UserInfoActivity) getActivity();

                    if (gender == -1) {
                        picture_container.setBorderColor(ColorHelper.getColor(getActivity(), R.color.colorPrimary));
                    }
                    addPictureMode(false);
                    camera_icon.setVisibility(View.GONE);
                    picture_container.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Requests a crop with guidelines shown and an aspect ratio locked at ratio:1, scaled to the
     * given output size. With ratio 1 the crop is square.
     */
    private CropImageContractOptions getCropImageContractOptions(Uri uri, int ratio, int width, int height) {
        CropImageContractOptions options = new CropImageContractOptions(uri, new CropImageOptions());
        options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        options.getCropImageOptions().aspectRatioX = ratio;
        options.getCropImageOptions().aspectRatioY = 1;
        options.getCropImageOptions().fixAspectRatio = true;
        options.getCropImageOptions().outputRequestWidth = width;
        options.getCropImageOptions().outputRequestHeight = height;
        return options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook CallbackManager first, whatever its request code or
        // result.
        presenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult " + resultCode + " " + requestCode);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case Constants.PICK_IMAGE: // from Gallery
                    // The gallery result is turned into a path and then passed to the cropper.
                    final String path = ImageHelper.fileToUrl(getActivity(), data);

                    if (!StringHelper.IsNullOrEmpty(path)) {
                        String pathFix;
                        if (path.startsWith("/")) {
                            pathFix = "file:///" + path;
                        } else {
                            pathFix = path;
                        }

                        cropImageLauncher.launch(getCropImageContractOptions(Uri.parse(pathFix), 1, presenter.getAppSetting().getUserAvatarWidth(), presenter.getAppSetting().getUserAvatarHeight()));

                    }

                    break;
                case Constants.CROP_IMAGE: // cropped image from CropImageActivity
                    // Decodes the "bitmap" byte array extra that CropImageActivity returns. That
                    // activity is started by callCropImage.
                    activity.profileImage = BitmapFactory.decodeByteArray(data.getByteArrayExtra("bitmap"), 0, data.getByteArrayExtra("bitmap").length);
                    picture_container.setImageBitmap(activity.profileImage);
                    int gender = gender_selected;
                    UserInfoActivity activity = (UserInfoActivity) getActivity();

                    if (gender == -1) {
                        picture_container.setBorderColor(ColorHelper.getColor(getActivity(), R.color.colorPrimary));
                    }
                    addPictureMode(false);
                    camera_icon.setVisibility(View.GONE);
                    picture_container.setVisibility(View.VISIBLE);
                    break;
                case Constants.TAKE_IMAGE: // from camera
                    // The camera's result Uri goes straight to the crop launcher with the avatar
                    // size from app settings.
                    cropImageLauncher.launch(getCropImageContractOptions(data.getData(), 1, presenter.getAppSetting().getUserAvatarWidth(), presenter.getAppSetting().getUserAvatarHeight()));

                    break;
                case Constants.RC_SIGN_IN: // Google sign-in
                    presenter.handleSignInResult(data);
                    break;
            }
        } else {
            // A failed or cancelled Google sign-in still goes to the presenter. Other request
            // codes with a non-OK result are ignored.
            if (requestCode == Constants.RC_SIGN_IN) {
                presenter.handleSignInResult(data);
            }
        }
    }

    /**
     * Any exception from changing visibility is caught, so this call never throws.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the download into picture_container, and gettingBitmapFinished later stores the
     * bitmap. The view switches to delete mode right away, before the download finishes.
     */
    @Override
    public void pictureFromSync(String url) {
        asyncBitmap = (AsyncGettingBitmapFromUrl) new AsyncGettingBitmapFromUrl(picture_container, this).execute(url);
        camera_icon.setVisibility(View.GONE);
        picture_container.setVisibility(View.VISIBLE);
        int gender = gender_selected;
        UserInfoActivity activity = (UserInfoActivity) getActivity();

        if (gender == -1) {
            picture_container.setBorderColor(ColorHelper.getColor(getActivity(), R.color.colorPrimary));
        }
        addPictureMode(false);
    }

    /**
     * Sets the button label, and the tag that addPictureLogic uses to choose between adding and
     * deleting.
     */
    private void addPictureMode(boolean isAdd) {
        if (isAdd) {
            bAddPicture.setText(presenter.getAppSetting().translate("add-profile-picture", getContext(), R.string.add_profile_picture));
            bAddPicture.setTag(null);
        } else {
            bAddPicture.setText(presenter.getAppSetting().translate("delete-profile-picture", getContext(), R.string.delete_profile_picture));
            bAddPicture.setTag("yes");
        }
    }

    @Override
    public void startActivityForResultFragment(Intent intent, int requestCode) {
        // Lets the presenter start activities whose results come back to this fragment's
        // onActivityResult.
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void signUpOnError(Message message) {
        // Returns early when the fragment is no longer attached, because the dialogs below need an
        // activity.
        if (getActivity() == null) {
            return;
        }

        // For code 96 this asks for an email, with the current email as the hint. OK stores the
        // typed text in the host's email and calls buttonJoinAction again, so validation and
        // signup run again from the start.
        if (message.getCode() == 96) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(message.getText());
            View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_email, null);
            final EditText input = (EditText) mView.findViewById(R.id.etUserEmail);
            input.setHint(activity.email);
            int padding = Utility.convertDpToPixel(24);
            mView.setPadding(padding, 0, padding, 0);
            builder.setView(mView);
            builder.setPositiveButton(presenter.getAppSetting().translate("ok-button-android", activity, R.string.ok_button_android), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    String m_Text = input.getText().toString();
                    activity.email = m_Text;
                    buttonJoinAction();

                }
            });
            builder.setNegativeButton(presenter.getAppSetting().translate("cancel-button-android", activity, R.string.cancel_button_android), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            });
            AlertDialog dialog = builder.create();

            DialogHelper.showDialogChangeButtonColors(activity, dialog);
            dialog.show();

        } else {
            showAlert(message.getText());
        }
    }

    /**
     * The presenter's field-error callbacks do nothing here. Errors reach the user through
     * checkFields and showAlert instead.
     */
    @Override
    public void showUserNameError() {
    }

    @Override
    public void showDateError() {
    }

    @Override
    public void showImageError(String error) {
    }

    @Override
    public void signUpOnError(String text) {
        showAlert(text);
    }

    @Override
    public void signupComplete() {
        // Completion is handled by the host activity.
        activity.signupComplete();
    }

    /**
     * Starts CropImageActivity with the path and source as extras. Its result returns as
     * CROP_IMAGE and is decoded in onActivityResult.
     */
    @Override
    public void callCropImage(String path, int from) {
        Log.d(TAG, "callCropImage " + path + " " + from);
        Intent cropImage = new Intent(myActivity(), CropImageActivity.class);
        cropImage.putExtra("path", path);
        cropImage.putExtra("from", from);
        startActivityForResult(cropImage, Constants.CROP_IMAGE);
    }

    public void showAlert(String message) {
        // Shows the message under a translated warning title. The dismiss listener does nothing.
        DialogHelper.showDialogError(getActivity(), presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", getActivity(), R.string.warning_title), message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }

    @Override
    public void gettingBitmapFinished(Bitmap result) {
        // Stores the downloaded bitmap so it is sent as profileImage on signup. The task was
        // already given picture_container for display.
        activity.profileImage = result;
    }

    @OnClick(R.id.ib_back)
    public void onCloseActivity(){
        // Closes the host activity, and this form with it.
        getActivity().finish();
    }

    @OnClick(R.id.camera_icon)
    public void onClickCameraIcon(){
        // The camera icon follows the same add or delete toggle as the picture button.
        addPictureLogic();
    }
}
