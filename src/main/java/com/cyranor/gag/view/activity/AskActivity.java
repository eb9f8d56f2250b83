/*
 * Runs a three-step question composer held in a ViewFlipper: child 0 edits title, detail, attached
 * images and an optional poll, child 1 edits privacy and invitees, and child 2 shows a read-only
 * preview. nextClick, backClick and the presenter callback onPreviewReady move between steps and
 * keep askStatus, the step indicators and the next-button label in line with the displayed child.
 * Picked or captured images go to the presenter with a fresh UploadAskImageHelper. Upload
 * callbacks find the matching thumbnail by its view tag. The Ask object is filled from adapter
 * text callbacks, the AskSettingManager singleton and pollItems before validation, preview and
 * submission through presenter.newAsk.
 */
package com.cyranor.gag.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.commonsware.cwac.cam2.CameraActivity;
import com.commonsware.cwac.cam2.Facing;
import com.commonsware.cwac.cam2.ZoomStyle;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ask;
import com.cyranor.gag.data.model.AskSetting;
import com.cyranor.gag.data.model.ImageData;
import com.cyranor.gag.data.model.PollItem;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.mvp.presenter.AskPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.AskView;
import com.cyranor.gag.util.ActionItemRow;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.AskItemType;
import com.cyranor.gag.util.AskSettingManager;
import com.cyranor.gag.util.AskSettingType;
import com.cyranor.gag.util.BitmapHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CropImageActivity;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.ImageStatusButton;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.SearchActionItemRow;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UploadAskImageInterface;
import com.cyranor.gag.util.UploadImageListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.adapters.AskPollAdapter;
import com.cyranor.gag.view.adapters.AskSettingAdapter;
import com.cyranor.gag.view.adapters.CompleteQuestionAdapter;
import com.cyranor.gag.view.interfaces.PreviewActionsClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, the upload helpers' callback target, the adapters' row and
 * search listener, the preview action listener and the intro-tutorial listener, so most public
 * methods here are entered from those collaborators rather than from within the activity.
 */
public class AskActivity extends BaseActivity implements ActionItemRow, AskView, UploadAskImageInterface, SearchActionItemRow, MaterialIntroListener, PreviewActionsClickListener {
    private static final String TAG = "AskActivity";
    ArrayList<String> path = new ArrayList<>();
    /**
     * Step-0 list adapter, built over pollItems in initializeRecyclerView; code below changes
     * pollItems and then calls this adapter's notify methods so the rows redraw.
     */
    AskPollAdapter askPollAdapter;
    @BindView(R.id.rv_poll_list)
    RecyclerView rvList;
    /**
     * Filled by initializeDependencyInjector; every translate call and every presenter call
     * depends on it, which is why onCreate injects before anything else touches it.
     */
    @Inject
    AskPresenterImpl presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressViewAsk)
    RelativeLayout progressViewAsk;
    @BindView(R.id.rv_ask_settings)
    RecyclerView askSettingsRV;
    @BindView(R.id.nextBTN)
    LinearLayout nextBTN;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.backBTN)
    LinearLayout backBTN;
    @BindView(R.id.rl_poll_list)
    RelativeLayout pollForm;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    /**
     * One dot per flipper child; setIndicatorAndButtons indexes this list with the displayed
     * child, so positions 0 to 2 are the only valid ones.
     */
    @BindViews({R.id.indicator1, R.id.indicator2, R.id.indicator3})
    List<ImageView> indicators;
    @BindView(R.id.checkBoxAiSupport)
    CheckBox checkBoxAiSupport;
    /**
     * Rebuilt each time step 1 is entered (initializeAskRecyclerView), so invitee rows and
     * tutorial state do not carry over between visits.
     */
    private AskSettingAdapter askSettingAdapter;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Rows of the step-0 list: index 0 starts as the FORM row, an ASK_IMGS row is inserted at
     * AskItemType.ASK_IMGS.value once the first question image appears, and rows of type
     * POLL_OPTION carry the poll choices and their image views.
     */
    private ArrayList<PollItem> pollItems;
    /**
     * Holds only images whose upload has finished, because entries are added solely in
     * onUploadedImage; its size is what the image-count limit and the "has content" checks see,
     * and its paths become the ask's attached images.
     */
    private ArrayList<ImageData> imagesList;
    /**
     * Receives the returned URL of each finished poll-option image upload.
     */
    private ArrayList<String> imagesListPoll;
    /**
     * Fixed setting rows for step 1, recreated in initializeAskRecyclerView.
     */
    private ArrayList<AskSetting> askSettings;
    private Topic selectedTopic;
    /**
     * Poll option row that last asked for an image through onTap; onShowableImage with type 7
     * attaches the new thumbnail to this row, so it must be set before such an upload shows its
     * view.
     */
    private PollItem pollItem;
    /**
     * Question being composed; created in initializeImageList and mutated by the text callbacks,
     * setAskData/setAskDataPreview and updateQuestionTopic.
     */
    private Ask ask;
    /**
     * Counter used to give each uploader a distinct id ("id1", "id2", ...).
     */
    private int idCounter = 0;
    /**
     * Step currently shown; read by the flipper's animation listener to decide which tutorial to
     * start after a slide.
     */
    private AskStatus askStatus;
    private ArrayList<Topic> topicArrayList;
    /**
     * Every helper handed out by getNewUploader is appended here and nothing in this class removes
     * one, so checkUploads and deleteImage scan all uploads made since the screen opened.
     */
    private ArrayList<UploadAskImageHelper> uploaders = new ArrayList<>();
    private boolean isFisrtSettingTutorial = true;
    /**
     * Taken from the launching intent; showTutorial does nothing while it is false, and it is
     * passed on to both list adapters.
     */
    private boolean isShowTutorial;

    @BindView(R.id.iv_poll_menu)
    ImageView pollMenu;
    @BindView(R.id.rv_poll_menu)
    RelativeLayout rlPollMenu;
    @BindView(R.id.tvCreateAPoll)
    TextView tvCreateAPoll;
    @BindView(R.id.rl_gallery)
    RelativeLayout rlGallery;

    /**
     * Poll mode flag toggled by tapPollMenu; setAskData marks the ask as a poll only while this is
     * true.
     */
    private boolean visiblePollMenu;
    @BindView(R.id.frameLayoutNavigatorContainer)
    FrameLayout frameLayoutNavigatiorContainer;

    /**
     * Mirrors the flipper children: CREATE is child 0, SETTINGS child 1, PREVIEW child 2.
     */
    public enum AskStatus {
        CREATE,
        SETTINGS,
        PREVIEW
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initializeRecyclerView, which passes it to the step-0 adapter.
        isShowTutorial = getIntent().getBooleanExtra("is_start_tutorial", false);
        // Injection and setView must precede the toolbar, list and title setup, since those read
        // the presenter's AppSetting for translations.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeRecyclerView();
        // Creates ask and the image lists; any callback that touches ask or imagesList assumes
        // this has run.
        initializeImageList();
        initializeTranslate();
        askStatus = AskStatus.CREATE;
        // Initialises the shared settings singleton each time this screen is created; setAskData
        // later copies its values into the ask.
        AskSettingManager.getInstance().init();
        setCheckBoxAiSupport();
        presenter.questionPreview();
        // Sets the dots and button labels for the first child before the user interacts.
        setIndicatorAndButtons(viewFlipper.getDisplayedChild());
        // The listener on the in-animation fires after each slide, so the step's tutorial starts
        // only once the new page is fully on screen; CREATE has no entry here because its
        // tutorials start from the adapter's showTutorials callback.
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_null));
        viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (AskStatus.SETTINGS == askStatus) {
                    askSettingAdapter.showTutorials(true);
                } else if (AskStatus.PREVIEW == askStatus) {
                    showTutorial(nextBTN, ShapeType.RECTANGLE, "ask");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Each call creates and records a new helper whose id is "id" plus the incremented counter,
     * e.g. the third call yields "id3"; upload callbacks later compare that id against thumbnail
     * tags to find which view to update.
     */
    public UploadAskImageHelper getNewUploader() {
        idCounter++;
        UploadAskImageHelper helper = new UploadAskImageHelper(this, this, "id" + String.valueOf(idCounter));
        uploaders.add(helper);
        return helper;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ask, menu);
        return true;
    }

    /**
     * Label comes from the translation table, and each toggle is pushed to the presenter
     * immediately rather than read at submit time.
     */
    private void setCheckBoxAiSupport() {
        checkBoxAiSupport.setText(presenter.getAppSetting().translate("ask_ai_checkbox_title", this, R.string.ask_ai_checkbox_title));
        checkBoxAiSupport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.setAiTitleChecked(isChecked);
        });
    }

    /**
     * Home (the close icon set in initializeActionBar) abandons the question. With any content it
     * asks for confirmation and returns true; with none it finishes at once and falls through to
     * return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            AppSetting appSetting = presenter.getAppSetting();
            // The dialog callback checks this reference before finishing, so a click that arrives
            // after the activity was released does nothing.
            final WeakReference<AskActivity> activityRef = new WeakReference<>(this);
            // Content means a non-empty title or detail, or at least one finished upload; an image
            // still uploading is not in imagesList and so does not count.
            if ((ask.getTitle() != null && ask.getTitle().length() > 0) || (ask.getDetail() != null && ask.getDetail().length() > 0) || (imagesList != null && imagesList.size() > 0)) {
                DialogHelper.showDialogListener(this, appSetting.translate("ask_title", this, R.string.ask_title), appSetting.translate("abandon-question-title", AskActivity.this, R.string.abandon_question_title), appSetting.translate("delete-button-android", AskActivity.this, R.string.delete_button_android), appSetting.translate("cancel-button-android", AskActivity.this, R.string.cancel_button_android), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activityRef.get() == null) {
                            return;
                        }
                        presenter.questionPreview();
                        setResult(RESULT_CANCELED);
                        finish();
                        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_bottom);
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                return true;
            } else {
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_bottom);
            }
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ask;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeTranslate() {
        setTitle(presenter.getAppSetting().translate("ask-title", this, R.string.ask_title));
    }

    /**
     * "HTTP 400 Bad Request" shows nothing, an empty message opens the API error dialog whose
     * retry action calls createAsk again, and any other text is shown as a warning. Either way the
     * next button is re-enabled, undoing the disable done on the preview step in nextClick.
     */
    @Override
    public void showAskError(String errors) {
        if (errors.equals("HTTP 400 Bad Request") || "".equals(errors)) {
            if ("".equals(errors)) {
                DialogHelper.showDialogAPIError(this, presenter.getAppSetting(), dialog -> dialog.dismiss(), v -> createAsk());
            }
        } else {
            DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), errors, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        nextBTN.setEnabled(true);
    }

    /**
     * Same 400 filter as showAskError, but with no retry path.
     */
    @Override
    public void errorImage(String errors) {
        if (!errors.equals("HTTP 400 Bad Request")) {
            DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), errors, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    /**
     * Switches the thumbnail's button to the reload icon with state UPLOAD_ERROR, which makes
     * checkUploads block the next step and makes deleteImage treat the next tap as a retry.
     */
    @Override
    public void onErrorImage(String error, String id, int type) {
        errorImage(error);
        changeIconXButton(id, R.drawable.reload, View.INVISIBLE, type, UploadAskImageHelper.State.UPLOAD_ERROR);
    }

    /**
     * type 1 is a question image, type 7 a poll-option image. The matching layout gets its tag
     * replaced by the returned file URL, so lookups by the old uploader id no longer find it. The
     * image is made opaque, its progress bar hidden, and it is only now added to imagesList or
     * imagesListPoll.
     */
    @Override
    public void onUploadedImage(String fileUrl, int type, String id, int width, int height) {
        // Index of the image row in pollItems; it relies on checkLayoutImages having inserted that
        // row before any type-1 thumbnail existed.
        int pos = AskItemType.ASK_IMGS.value;
        if (type == 1) {
            for (RelativeLayout imagLayout : pollItems.get(pos).getImgs()) {
                if (imagLayout.getTag().equals(id)) {
                    imagLayout.setTag(fileUrl);
                    imagLayout.findViewWithTag("image").setAlpha(1);
                    imagLayout.findViewWithTag("progress").setVisibility(View.INVISIBLE);
                    ImageData imageData = new ImageData();
                    imageData.setPath(fileUrl);
                    imageData.setHeight(height);
                    imageData.setWidth(width);
                    imagesList.add(imageData);
                    Log.d(TAG, "IMAGE UPLOADED");
                    break;
                }
            }
        } else if (type == 7) {
            for (PollItem pollItem : pollItems) {
                if (pollItem.getType() == AskItemType.POLL_OPTION && pollItem.getPollImage() != null && pollItem.getPollImage().getTag().equals(id)) {
                    pollItem.getPollImage().setTag(fileUrl);
                    pollItem.getPollImage().setAlpha(1);
                    pollItem.setImgUrl(fileUrl);
                    pollItem.getPollImage().findViewWithTag("image").setAlpha(1);
                    pollItem.getPollImage().findViewWithTag("progress").setVisibility(View.INVISIBLE);
                    imagesListPoll.add(fileUrl);
                    Log.d(TAG, "IMAGE UPLOADED");
                    break;
                }
            }
        }
    }

    /**
     * Progress only moves forward: if the bar already shows a value at or above the reported one
     * the update is dropped, e.g. a bar at 60 ignores a late report of 40.
     */
    @Override
    public void onProgressChanged(int progress, String id, int type) {
        int pos = AskItemType.ASK_IMGS.value;
        if (type == 1) {
            for (RelativeLayout relativeLayout : pollItems.get(pos).getImgs()) {
                if (relativeLayout.getTag().equals(id)) {
                    if (((ProgressBar) relativeLayout.findViewWithTag("progress")).getProgress() >= progress) {
                        break;
                    }
                    Log.d(TAG, "Cargando... " + progress + "%");
                    ((ProgressBar) relativeLayout.findViewWithTag("progress")).setProgress(progress);
                    break;
                }
            }
        } else if (type == 7) {
            for (PollItem pollItem : pollItems) {
                if (pollItem.getType() == AskItemType.POLL_OPTION && pollItem.getPollImage() != null && pollItem.getPollImage().getTag().equals(id)) {
                    if (((ProgressBar) pollItem.getPollImage().findViewWithTag("progress")).getProgress() >= progress) {
                        break;
                    }
                    Log.d(TAG, "Cargando... " + progress + "%");
                    ((ProgressBar) pollItem.getPollImage().findViewWithTag("progress")).setProgress(progress);
                    break;
                }
            }
        }
    }

    /**
     * For a question image the image row is created first if needed, the layout appended and only
     * that row redrawn; for a poll image the layout goes to the row remembered by onTap and that
     * row's current index is redrawn.
     */
    @Override
    public void onShowableImage(RelativeLayout imgButton, int type) {
        if (1 == type) {
            checkLayoutImages();
            int pos = AskItemType.ASK_IMGS.value;
            pollItems.get(pos).getImgs().add(imgButton);
            askPollAdapter.notifyItemChanged(pos);
        } else if (7 == type) {
            pollItem.setPollImage(imgButton);
            askPollAdapter.notifyItemChanged(askPollAdapter.getItems().indexOf(pollItem));
        }
    }

    /**
     * idAsk must parse as an int or Integer.parseInt throws before finish runs. The id and title
     * are returned to the caller with RESULT_OK, then the recommendeds screen is opened.
     */
    @Override
    public void closeMe(String idAsk, String title) {
        Intent intent = getIntent();
        intent.putExtra("question_id", idAsk);
        intent.putExtra("question_title", title);
        setResult(RESULT_OK, intent);
        NavigationHelper.gotoRecommendeds(this, Integer.parseInt(idAsk), 2, 0);
        finish();
    }

    /**
     * Invitees are added to the settings list together with the gender target currently held by
     * the settings singleton.
     */
    @Override
    public void onInviteesCallback(Users data) {
        askSettingAdapter.addInviteItems(data, AskSettingManager.getInstance().getGenderTarget());
    }

    /**
     * The preview reuses the full question adapter, then disableClicks runs one second after setup
     * and again one second after every scroll, so rows bound later are disabled too and only the
     * topics root stays interactive.
     */
    @Override
    public void showPreview(ArrayList<QuestionPart> previewItems) {
        RecyclerView rv_question_list = findViewById(R.id.rv_question_list);
        rv_question_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                new Handler(Looper.getMainLooper()).postDelayed(() -> disableClicks(recyclerView), 1000);
            }
        });
        CompleteQuestionAdapter previewAdapter = new CompleteQuestionAdapter(this, this, previewItems, null, presenter.getAppSetting(), false, true, this, null);
        rv_question_list.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_question_list.setAdapter(previewAdapter);
        new Handler(Looper.getMainLooper()).postDelayed(() -> disableClicks(rv_question_list), 1000);
    }

    /**
     * nextClick on step 1 returns without flipping, so reaching the preview step depends on this
     * callback. It advances one child and applies the same visibility and status rules as the tail
     * of nextClick.
     */
    @Override
    public void onPreviewReady() {
        viewFlipper.showNext();
        setIndicatorAndButtons(viewFlipper.getDisplayedChild());
        switch (viewFlipper.getDisplayedChild()) {
            case 0:
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                askStatus = AskStatus.SETTINGS;
                break;
            case 2:
                askStatus = AskStatus.PREVIEW;
                frameLayoutNavigatiorContainer.setVisibility(View.GONE);
                break;
        }
        if (viewFlipper.getDisplayedChild() == 1)
            prepareAskSettings();
    }

    /**
     * Any Throwable from setVisibility is swallowed, so a late call from the presenter cannot
     * crash the screen.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            progressViewAsk.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressViewAsk.setVisibility(View.GONE);
        } catch (Exception | Error e) {
        }
    }

    /**
     * Flag, icon, label and the adapter's own poll-list toggle all flip on each tap, so they stay
     * in step only as long as every change goes through this method.
     */
    @OnClick(R.id.iv_poll_menu)
    public void tapPollMenu() {
        visiblePollMenu = !visiblePollMenu;
        pollMenu.setBackgroundResource(visiblePollMenu ? R.drawable.poll_orange : R.drawable.poll_dark);
        askPollAdapter.showTogglePollList();
        if (visiblePollMenu) {
            tvCreateAPoll.setText(presenter.getAppSetting().translate("remove-poll-button", this, R.string.remove_poll_button));
        } else {
            tvCreateAPoll.setText(presenter.getAppSetting().translate("create-poll-button", this, R.string.create_poll_button));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Request set for the gallery on API 33 and above, where READ_MEDIA_IMAGES replaces
     * READ_EXTERNAL_STORAGE.
     */
    private final String[] PERMISSIONS_READ_STORAGE = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * Only the camera code triggers an action in onRequestPermissionsResult; a granted pick
     * request is just logged, so the user picks the gallery option again afterwards.
     */
    private final int PERMISSIONS_FOR_CAMERA_CODE = 226;
    private final int PERMISSIONS_FOR_PICK_CODE = 225;

    /**
     * Per API level: 33+ asks for camera and READ_MEDIA_IMAGES, 29 to 32 for camera and
     * READ_EXTERNAL_STORAGE, older versions also for WRITE_EXTERNAL_STORAGE. The sets must match
     * checkImageTakePermissions or the camera would be requested again after a grant.
     */
    private void requestImageTakePermissions() {
        Log.i("requestImageTake", "take image permissions- grant not resulted");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, PERMISSIONS_FOR_CAMERA_CODE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_FOR_CAMERA_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_FOR_CAMERA_CODE);
        }

    }

    /**
     * Returns true only when the camera and every storage permission required for the running API
     * level are granted.
     */
    private boolean checkImageTakePermissions() {
        boolean isCamera = (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            boolean isMedia = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);

            return isCamera && isMedia;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            boolean readExternal = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return isCamera && readExternal;

        } else {
            boolean isStorage = (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return isCamera && isStorage;

        }

    }

    /**
     * The limit counts finished uploads only: with a maximum of 3, two finished and one still
     * uploading, the chooser is still offered; checkDetailFields catches an excess later through
     * the attached images.
     */
    @OnClick(R.id.rl_gallery)
    public void showCameraRoll() {
        AppSetting appSetting = presenter.getAppSetting();

        if (imagesList.size() < appSetting.getQuestionImageMaxCount()) {
            final String[] options = new String[]{
                    appSetting.translate("take-picture-android", AskActivity.this, R.string.take_picture_android),
                    appSetting.translate("get-gallery", AskActivity.this, R.string.get_gallery),
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // which is the index into options, so 0 is the camera entry and 1 the gallery entry.
            builder.setItems(options, (dialog, which) -> {
                Log.d("UserInfo", "select " + which);
                switch (which) {
                    case 0:
                        if (checkImageTakePermissions()) {
                            takeImage();
                        } else {
                            requestImageTakePermissions();
                        }


                        break;
                    case 1:
                        if (checkImagePickPermissions()) {
                            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
                        } else {
                            requestImagePickPermissions();
                        }

                        break;
                }

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            });

            builder.create();
            builder.show();
        } else {


            // Pattern.quote is needed because replaceAll treats its first argument as a regex,
            // where an unquoted "[X]" would be a character class matching a lone letter X rather
            // than the placeholder.
            String errroString = appSetting.translate("images-count-error", AskActivity.this, R.string.images_count_error);

            String errroText = errroString.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionImageMaxCount()));
            NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errroText, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    /**
     * Mirrors checkImagePickPermissions: one media permission on API 33+, external storage read
     * otherwise.
     */
    private void requestImagePickPermissions() {

        Log.i("requestImagePick", "pick image permissions- grant not resulted");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_READ_STORAGE, PERMISSIONS_FOR_PICK_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_FOR_PICK_CODE);
        }
    }

    private boolean checkImagePickPermissions() {
        Log.i("checkImagePick", "check image pick permissions");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES));
        } else {
            return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE));
        }
    }

    /**
     * Starts the in-app camera writing to a cache file; if building or launching that intent
     * throws, it falls back to the system capture intent without an output file, whose result
     * arrives as a thumbnail in the extras and is handled in onActivityResult.
     */
    private void takeImage() {
        try {
            //Crear un archivo para guardar la imagen

            File cacheDir = getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = getCacheDir();
            }
            // The timestamp gives every capture its own file name.
            File imageFile = new File(cacheDir, "portrait-front-" + System.currentTimeMillis() + ".jpg");

            //verifica si el directorio padre existe
            if (imageFile.getParentFile() != null && !imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }

            // Back camera, no confirmation screen, seek-bar zoom, result added to the media store,
            // confirmation quality 0.8.
            Intent cameraIntent = new CameraActivity.IntentBuilder(AskActivity.this).skipConfirm().facing(Facing.BACK).to(imageFile).debug().zoomStyle(ZoomStyle.SEEKBAR).updateMediaStore().confirmationQuality(0.8f).build();
            startActivityForResult(cameraIntent, Constants.TAKE_IMAGE);


        } catch (Exception e) {
            e.printStackTrace();
            //Intenta usar la camara sin el String Extra MediaStore.EXTRA_OUTPUT
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, Constants.TAKE_IMAGE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only RESULT_OK is handled; cancelled pickers and cameras are ignored. Gallery picks for the
     * question and for a poll option both go through ImageHelper, whose listener forwards the type
     * it passes back together with a new uploader.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            if (requestCode == Constants.PICK_IMAGE) {
                ImageHelper.uploadImageFromGallery(this, data, requestCode, new UploadImageListener() {
                    @Override
                    public void uploadImage(Bitmap bitmap, int which) {
                        presenter.uploadImage(bitmap, which, getNewUploader());
                    }
                });
            } else if (requestCode == Constants.ASK_PICK_IMG_POLL_OPTION) {

                ImageHelper.uploadImageFromGallery(this, data, requestCode, new UploadImageListener() {
                    @Override
                    public void uploadImage(Bitmap bitmap, int which) {
                        presenter.uploadImage(bitmap, which, getNewUploader());
                    }
                });
            } else if (requestCode == Constants.TAKE_IMAGE) {
                // Two result shapes are accepted: a thumbnail bitmap in the "data" extra, which is
                // first saved as a JPEG at quality 90 in the cache, or a Uri whose path is decoded
                // directly as a file; either way the image is treated as a question image (type
                // 1).
                if (data != null) {
                    Uri photoUri = data.getData();

                    if (photoUri == null && data.getExtras() != null && data.getExtras().get("data") != null) {
                        Bitmap bt = (Bitmap) data.getExtras().get("data");
                        if (bt != null) {
                            try {
                                File cacheDir = getExternalCacheDir();
                                if (cacheDir == null) {
                                    cacheDir = getCacheDir();
                                }
                                File imageFile = new File(cacheDir, "camera-photo-" + System.currentTimeMillis() + ".jpg");
                                FileOutputStream out = new FileOutputStream(imageFile);
                                bt.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                out.close();
                                Log.i(TAG, "onActivityResult: Bitmap saved to: " + imageFile.getAbsolutePath());
                                processBitmap(imageFile.getAbsolutePath(), 1);
                                // Returning here keeps the saved thumbnail from also reaching the
                                // Uri branch below, which would log a spurious error.
                                return;
                            } catch (Exception e) {
                                Log.e(TAG, "onActivityResult: Error saving bitmap", e);
                            }
                        }
                    }

                    if (photoUri != null) {
                        String photoPath = photoUri.getPath();
                        Log.i(TAG, "onActivityResult: Processing photo from path: " + photoPath);
                        if (photoPath != null) {
                            processBitmap(photoPath, 1);
                        } else {
                            Log.e(TAG, "onActivityResult: photoUri.getPath() returned null");
                        }
                    } else {
                        Log.e(TAG, "onActivityResult: photoUri is null and no bitmap in extras");
                    }
                } else {
                    Log.e(TAG, "onActivityResult: data is null");
                }
            } else if (requestCode == Constants.CROP_IMAGE) {
                Uri selectedImage = data.getData();
                Intent cropIntent = new Intent(this, CropImageActivity.class);
                cropIntent.putExtra("path", selectedImage.getPath());
                cropIntent.putExtra("from", 0);
                startActivityForResult(cropIntent, Constants.CROP_IMAGE);
            } else if (requestCode == Constants.TAKE_IMAGE_POLL_OPTION) {
                String photoPath = data.getData().getPath();
                processBitmap(photoPath, 7);
            }


        }

    }

    /**
     * On a grant only the camera request resumes, by calling takeImage; on any denial each
     * permission and its result are logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean isGranted = checkRequestsGranted(grantResults);

        if (isGranted) {
            if (requestCode == PERMISSIONS_FOR_CAMERA_CODE) {
                takeImage();
            } else {
                Log.i(TAG, "Unknown requestCode: " + requestCode);
            }
        } else {
            Log.e(TAG, "ERROR - Some permissions were denied!");

            for (int i = 0; i < permissions.length; i++) {
                Log.e(TAG, "Permission " + permissions[i] + " = " + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
            }
        }

        Log.i(TAG, "AskActivity.onRequestPermissionsResult() ENDED");
    }

    /**
     * True unless some entry is PERMISSION_DENIED, so an empty results array also counts as
     * granted.
     */
    private boolean checkRequestsGranted(@NonNull int[] grantResults) {
        boolean isGranted = true;

        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                break;
            }
        }

        return isGranted;
    }

    /**
     * Applies the same checks as checkDetailFields, in order title length, detail length, poll
     * option count, each option's length, then image count, and shows the dialog for the first
     * failure; bounds are inclusive, e.g. with min 10 and max 100 titles of 10 and 100 characters
     * pass and 9 fails.
     */
    public void checkAndSaveQuestion() {
        // Refreshes ask from the UI first, which also turns null title or detail into "" so the
        // length checks below cannot hit null.
        this.setAskData();
        AppSetting appSetting = presenter.getAppSetting();

        if (ask.getTitle().length() >= appSetting.getQuestionTitleMinLength() && ask.getTitle().length() <= appSetting.getQuestionTitleMaxLength()) {
            if (ask.getDetail().length() >= appSetting.getquestionDetailMinLength() && ask.getDetail().length() <= appSetting.getQuestionDetailMaxLength()) {

                // Poll checks apply only when setAskData marked the ask as a poll, i.e. poll mode
                // is on.
                if (ask.getPollQuestion()) {
                    if (ask.getPollOptions().size() >= appSetting.getQuestionPollMinCount() && ask.getPollOptions().size() <= appSetting.getQuestionPollMaxCount()) {
                        for (String option : ask.getPollOptions()) {

                            if (option.length() < appSetting.getQuestionPollOptionMinLength() || option.length() > appSetting.getQuestionPollOptionMaxLength()) {
                                String errorStr = appSetting.translate("poll-length-error", AskActivity.this, R.string.poll_length_error);
                                String errorText = errorStr.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionPollOptionMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionPollOptionMaxLength()));
                                NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                                return;
                            }
                        }
                    } else {
                        String errorS = appSetting.translate("poll-count-error", AskActivity.this, R.string.poll_count_error);
                        String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionPollMinCount())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionPollMaxCount()));
                        NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                        return;
                    }
                }
                // Unlike the other branches this failure shows a dialog without returning early,
                // but nothing follows it in this method.
                if (ask.getAttachedImages() != null && ask.getAttachedImages().size() > appSetting.getQuestionImageMaxCount()) {
                    String errorS = appSetting.translate("images-count-error", AskActivity.this, R.string.images_count_error);
                    String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionImageMaxCount()));
                    NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                }

            } else {
                String errorS = appSetting.translate("detail-length-error", AskActivity.this, R.string.detail_length_error);
                String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getquestionDetailMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionDetailMaxLength()));
                NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
            }
        } else {
            String errorS = appSetting.translate("title-length-error", AskActivity.this, R.string.title_length_error);
            String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionTitleMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionTitleMaxLength()));
            NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    /**
     * Copies UI and settings state into ask. Poll options come only from POLL_OPTION rows with a
     * non-null title, and the image list stays index-aligned with "" for options without an image,
     * e.g. A with image u1 and B without give ["A","B"] and ["u1",""]. An empty invite list is
     * stored as null.
     */
    public void setAskData() {
        if (ask.getTitle() == null)
            ask.setTitle("");
        if (ask.getDetail() == null)
            ask.setDetail("");

        // Only logs each row.
        for (int index = 0; index < askPollAdapter.getItems().size(); index++) {
            PollItem item = askPollAdapter.getItems().get(index);
            Log.d("TOPIC-", " getTitle: " + item.getTitle() + " getImgUrl: " + item.getImgUrl());
        }

        ask.setAnonymous(AskSettingManager.getInstance().isAnonymus());
        ask.setGenderTarget(AskSettingManager.getInstance().getGenderTarget());
        ask.setprivate(AskSettingManager.getInstance().getPrivateOption());
        ask.setNoAnonymous(AskSettingManager.getInstance().isNoanonymus());
        ask.setNoPrivate(AskSettingManager.getInstance().getPrivateAnonimusOption());

        // Attached images are the finished uploads' paths in upload order, or null when none have
        // finished.
        if (imagesList.size() > 0) {
            List<String> attachedImages = new ArrayList<>();
            for (ImageData imageData : imagesList) {
                attachedImages.add(imageData.getPath());
            }
            ask.setAttachedImages(attachedImages);
        } else {
            ask.setAttachedImages(null);
        }

        if (visiblePollMenu && pollItems.size() > 0) {
            ask.setPollQuestion(true);
            ArrayList<String> pollOptions = new ArrayList<>();
            ArrayList<String> pollOptionsImages = new ArrayList<>();
            for (int i = 0; i < pollItems.size(); i++) {
                if (pollItems.get(i).getTitle() != null && pollItems.get(i).getType() == AskItemType.POLL_OPTION) {
                    pollOptions.add(pollItems.get(i).getTitle());
                    if (pollItems.get(i).getImgUrl() != null) {
                        pollOptionsImages.add(pollItems.get(i).getImgUrl());
                    } else {
                        pollOptionsImages.add("");
                    }
                }
            }
            ask.setPollOptions(pollOptions);
            ask.setPollOptionsImage(pollOptionsImages);
        } else {
            ask.setPollQuestion(false);
            ask.setPollOptions(null);
            ask.setPollOptionsImage(null);
        }

        if (AskSettingManager.getInstance().getInviteUsers() != null) {
            if (AskSettingManager.getInstance().getInviteUsers().size() > 0) {
                ask.setInviteUsers(AskSettingManager.getInstance().getInviteUsers());
            } else {
                ask.setInviteUsers(null);
            }
        } else {
            ask.setInviteUsers(null);
        }
    }

    /**
     * Same mapping as setAskData, plus the topic: it is written only when the presenter's selected
     * topic exists and differs from the initial one, so an unchanged topic leaves ask's topic as
     * it was.
     */
    public void setAskDataPreview() {
        if (ask.getTitle() == null) ask.setTitle("");
        if (ask.getDetail() == null) ask.setDetail("");

        for (int index = 0; index < askPollAdapter.getItems().size(); index++) {
            PollItem item = askPollAdapter.getItems().get(index);
            Log.d("TOPIC-", " getTitle: " + item.getTitle() + " getImgUrl: " + item.getImgUrl());
        }

        ask.setAnonymous(AskSettingManager.getInstance().isAnonymus());
        ask.setGenderTarget(AskSettingManager.getInstance().getGenderTarget());
        ask.setprivate(AskSettingManager.getInstance().getPrivateOption());
        ask.setNoAnonymous(AskSettingManager.getInstance().isNoanonymus());
        ask.setNoPrivate(AskSettingManager.getInstance().getPrivateAnonimusOption());

        if (!imagesList.isEmpty()) {
            List<String> attachedImages = new ArrayList<>();
            for (ImageData imageData : imagesList) {
                attachedImages.add(imageData.getPath());
            }
            ask.setAttachedImages(attachedImages);
        } else {
            ask.setAttachedImages(null);
        }

        if (visiblePollMenu && pollItems.size() > 0) {
            ask.setPollQuestion(true);
            ArrayList<String> pollOptions = new ArrayList<>();
            ArrayList<String> pollOptionsImages = new ArrayList<>();
            for (int i = 0; i < pollItems.size(); i++) {
                if (pollItems.get(i).getTitle() != null && pollItems.get(i).getType() == AskItemType.POLL_OPTION) {
                    pollOptions.add(pollItems.get(i).getTitle());
                    if (pollItems.get(i).getImgUrl() != null) {
                        pollOptionsImages.add(pollItems.get(i).getImgUrl());
                    } else {
                        pollOptionsImages.add("");
                    }
                }
            }
            ask.setPollOptions(pollOptions);
            ask.setPollOptionsImage(pollOptionsImages);
        } else {
            ask.setPollQuestion(false);
            ask.setPollOptions(null);
            ask.setPollOptionsImage(null);
        }

        if (presenter.selectedTopicId != null && !presenter.selectedTopicId.equals(presenter.initialTopicId)) {
            ask.setTopic(presenter.selectedTopicId);
        }

        if (AskSettingManager.getInstance().getInviteUsers() != null) {
            if (!AskSettingManager.getInstance().getInviteUsers().isEmpty()) {
                ask.setInviteUsers(AskSettingManager.getInstance().getInviteUsers());
            } else {
                ask.setInviteUsers(null);
            }
        } else {
            ask.setInviteUsers(null);
        }
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "AskQuestion";
    }

    /**
     * Sends ask as it currently stands; callers fill and validate it beforehand.
     */
    public void createAsk() {
        presenter.newAsk(ask);
    }

    /**
     * On settings or preview the back key steps back one page. On the composer it closes at once
     * when nothing was entered; otherwise it confirms, and on confirm asks the presenter to delete
     * all uploaded images before closing. The keyboard is hidden after finish so it does not
     * linger over the exit animation.
     */
    @Override
    public void onBackPressed() {
        AppSetting appSetting = presenter.getAppSetting();
        switch (viewFlipper.getDisplayedChild()) {
            case 1:
                backClick();
                break;
            case 2:
                backClick();
                break;
            default:
                if ((ask.getTitle() == null || ask.getTitle().length() <= 0) && (ask.getDetail() == null || ask.getDetail().length() <= 0) && (imagesList == null || imagesList.size() <= 0)) {
                    setResult(RESULT_CANCELED);
                    finish();
                    overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_bottom);
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } else {
                    DialogHelper.showDialogListener(this, appSetting.translate("ask_title", this, R.string.ask_title), appSetting.translate("abandon-question-title", AskActivity.this, R.string.abandon_question_title), appSetting.translate("delete-button-android", AskActivity.this, R.string.delete_button_android), appSetting.translate("cancel-button-android", AskActivity.this, R.string.cancel_button_android), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteAllUploadImages();
                            setResult(RESULT_CANCELED);
                            finish();
                            View currentFocus = getCurrentFocus();
                            if (currentFocus != null) {
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Screen view is reported on every resume, not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    /**
     * Picks a power-of-two sample size that doubles while both sides, divided by twice the current
     * scale, stay at least 400. For 3000x2000: scale 1 gives 1500/1000 so it becomes 2, scale 2
     * gives 750/500 so it becomes 4, scale 4 gives 375/250 and stops, decoding about 750x500.
     */
    private void processBitmap(String url, int option) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // First pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(url, options);

        int imageWidth = options.outWidth;

        int imageHeight = options.outHeight;

        final int SIZE = 400;

        int scale = 1;


        while (imageHeight / scale / 2 >= SIZE && imageWidth / scale / 2 >= SIZE)

            scale *= 2;


        options.inSampleSize = scale;

        options.inJustDecodeBounds = false;

        // http URLs are loaded through Glide instead, so the sample size and EXIF rotation
        // computed here do not apply to them.
        if (url.startsWith("http")) {
            Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    presenter.uploadImage(resource, option, getNewUploader());

                }

            });
        } else {
            Bitmap bitmap_original = BitmapFactory.decodeFile(url, options);


            // If the EXIF reader cannot be created, ei stays null; the resulting exception in the
            // next block is caught and the unrotated bitmap is uploaded instead.
            ExifInterface ei = null;

            try {
                ei = new ExifInterface(url);

            } catch (IOException e) {
                e.printStackTrace();

            }
            try {
                Bitmap rotateBitma = BitmapHelper.rotateBitmap(bitmap_original, ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
                presenter.uploadImage(rotateBitma, option, getNewUploader());
            } catch (Exception e) {

                presenter.uploadImage(bitmap_original, option, getNewUploader());
            }
        }
    }

    /**
     * Inserts the image row at its fixed index when only the form row exists or when the row at
     * that index is not an image row; the size test runs first, so get(pos) is not reached in the
     * one-row case. Once the row is present nothing further is added.
     */
    private void checkLayoutImages() {
        int pos = AskItemType.ASK_IMGS.value;
        if (pollItems.size() == 1 || pollItems.get(pos).getType().value != pos) {
            pollItems.add(pos, new PollItem(null, AskItemType.ASK_IMGS));
            askPollAdapter.notifyItemInserted(pos);
        }
    }

    /**
     * 80dp square view; poll-option images (option 7) get margins on all sides, question images a
     * right margin only.
     */
    private ImageView getImageFromCamera(Intent data, int option) {
        ImageView image = getImageFromIntent(data);
        LinearLayout.LayoutParams params;
        int imgWidth = Utility.convertDpToPixel(80);
        int margin = Utility.convertDpToPixel(8);
        params = new LinearLayout.LayoutParams(imgWidth, imgWidth);

        if (option == 7)
            params.setMargins(margin, margin, margin, margin);
        else
            params.setMargins(0, 0, margin, 0);

        image.setLayoutParams(params);
        return image;
    }


    /**
     * Reads the bitmap behind the intent's Uri into a new center-cropped ImageView.
     */
    private ImageView getImageFromIntent(Intent data) {
        Log.d("AskActivity", "getImageFromIntent");
        Uri imageUri = data.getData();
        ImageView iv = new ImageView(this);
        Bitmap imageBitmap = Utility.readBitmap(this.getContentResolver(), imageUri);
        iv.setImageBitmap(imageBitmap);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return iv;
    }

    /**
     * Builds a thumbnail frame: the image, a 24dp delete button pinned top-right, and a progress
     * bar along the bottom whose height is one eleventh of the image width. Question images (any
     * option but 7) are one margin wider with a right margin so that thumbnails in a row are
     * spaced.
     */
    private RelativeLayout getImageFromBitmap(Bitmap bitmap, int option) {
        Log.d("AskActivity", "getImageFromBitmap");
        RelativeLayout layout = new RelativeLayout(this);

        RelativeLayout.LayoutParams params;
        int imgWidth = Utility.convertDpToPixel(80);
        int buttonWidth = Utility.convertDpToPixel(24);
        int margin = Utility.convertDpToPixel(8);

        if (option == 7) {
            params = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
            layout.setLayoutParams(params);
        } else {
            params = new RelativeLayout.LayoutParams(imgWidth + margin, imgWidth);
            params.setMargins(0, 0, margin, 0);
            layout.setLayoutParams(params);
        }

        ImageView iv = new ImageView(this);
        iv.setImageBitmap(bitmap);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(params);

        ImageButton button = new ImageButton(this);
        button.setImageResource(R.drawable.delete);
        ImageHelper.addSelectableBackground(button);
        RelativeLayout.LayoutParams paramsButton = new RelativeLayout.LayoutParams(buttonWidth, buttonWidth);
        if (option != 7)
            paramsButton.setMargins(0, 0, margin, 0);
        paramsButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        button.setLayoutParams(paramsButton);

        ProgressBar progress = new ProgressBar(this);
        // Upload callbacks find this bar with findViewWithTag("progress").
        progress.setTag("progress");
        RelativeLayout.LayoutParams paramsProgress;

        if (option == 7) {
            paramsProgress = new RelativeLayout.LayoutParams(imgWidth, imgWidth / 11);
        } else {
            paramsProgress = new RelativeLayout.LayoutParams(imgWidth + margin, imgWidth / 11);
            paramsProgress.setMargins(0, 0, margin, 0);
        }
        paramsProgress.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        progress.setLayoutParams(paramsProgress);

        layout.addView(iv);
        layout.addView(button);
        layout.addView(progress);

        return layout;
    }

    /**
     * Finds the thumbnail whose tag equals idRL, sets the button icon and status and the progress
     * visibility. Type 1 redraws only the image row; type 7 redraws the whole list, since the
     * option row's index is not tracked here.
     */
    private void changeIconXButton(String idRL, int icon, int visibility, int type, UploadAskImageHelper.State state) {
        int pos = AskItemType.ASK_IMGS.value;
        if (type == 1) {
            for (RelativeLayout relativeLayout : pollItems.get(pos).getImgs()) {
                if (relativeLayout.getTag().equals(idRL)) {
                    ImageStatusButton xbutton = (ImageStatusButton) relativeLayout.findViewWithTag("xbutton");
                    xbutton.setImageResource(icon);
                    xbutton.setStatus(state);
                    relativeLayout.findViewWithTag("progress").setVisibility(visibility);
                    askPollAdapter.notifyItemChanged(pos);
                    break;
                }
            }
        } else if (type == 7) {
            for (PollItem pollItem : pollItems) {
                if (pollItem.getType() == AskItemType.POLL_OPTION && pollItem.getPollImage() != null && pollItem.getPollImage().getTag().equals(idRL)) {
                    ImageStatusButton xbutton = (ImageStatusButton) pollItem.getPollImage().findViewWithTag("xbutton");
                    xbutton.setImageResource(icon);
                    xbutton.setStatus(state);
                    pollItem.getPollImage().findViewWithTag("progress").setVisibility(visibility);
                    askPollAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Must run before any callback that reads ask, imagesList or imagesListPoll.
     */
    private void initializeImageList() {
        ask = new Ask();
        imagesList = new ArrayList<>();
        imagesListPoll = new ArrayList<>();
    }

    /**
     * The list starts with the form row alone; image and poll rows are added later. The soft
     * keyboard is kept hidden when the screen opens.
     */
    private void initializeRecyclerView() {
        pollItems = new ArrayList<PollItem>() {{
            add(new PollItem(null, AskItemType.FORM));
        }};

        askPollAdapter = new AskPollAdapter(this, pollItems, this, presenter.getAppSetting(), isShowTutorial);
        layoutManager = new WrapContentLinearLayoutManager(rvList.getContext(), LinearLayoutManager.VERTICAL, false);

        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(askPollAdapter);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);

        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * type 0 is a request to attach an image to a poll option. The row is remembered for
     * onShowableImage. The camera writes to the same fixed file in the external cache every time,
     * and results come back under the poll-option request codes so they upload as type 7.
     */
    @Override
    public void onTap(PollItem pollItem, int type) {
        if (type == 0) {
            Log.d("PollItem", "posElem: -> " + pollItem);
            this.pollItem = pollItem;
            final String[] options = new String[]{
                    presenter.getAppSetting().translate("take-picture-android", this, R.string.take_picture_android),
                    presenter.getAppSetting().translate("get-gallery", this, R.string.get_gallery)
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(options, (dialog, which) -> {
                Log.d("UserInfo", "select " + which);
                switch (which) {
                    case 0:
                        startActivityForResult(new CameraActivity.IntentBuilder(AskActivity.this).skipConfirm().facing(Facing.BACK).to(new File(getExternalCacheDir(), "portrait-front.jpg")).debug().zoomStyle(ZoomStyle.SEEKBAR).updateMediaStore().confirmationQuality(0.8f).build(), Constants.TAKE_IMAGE_POLL_OPTION);
                        break;
                    case 1:
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.ASK_PICK_IMG_POLL_OPTION);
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
    }

    /**
     * The adapter pushes every title edit here, so ask always holds the latest text before
     * validation reads it.
     */
    @Override
    public void onChangeTitle(String newTitle) {
        this.ask.setTitle(newTitle);
    }

    @Override
    public void moveToEnd() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                askPollAdapter.getItemCount();
            }
        }, 500);
    }

    @Override
    public void scrollToEnd() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                askPollAdapter.getItemCount();
            }
        }, 500);

    }

    /**
     * Same as onChangeTitle, for the detail text.
     */
    @Override
    public void onChangeSubtitle(String newSubtitle) {
        this.ask.setDetail(newSubtitle);
    }

    /**
     * Starts the composer tutorial chain; onUserClicked continues it from gallery to poll to next.
     */
    @Override
    public void showTutorials() {

        showTutorial(rlGallery, ShapeType.CIRCLE, "gallery");
    }

    /**
     * Each tutorial id leads to the next target; "next" ends the chain here.
     */
    @Override
    public void onUserClicked(String id) {
        if (id.equals("gallery")) {
            showTutorial(rlPollMenu, ShapeType.CIRCLE, "poll");
        } else if ("poll".equals(id)) {
            showTutorial(nextBTN, ShapeType.RECTANGLE, "next");
        }
    }

    @Override
    public void onAnonimousCheckedChanged(boolean isChecked) {

    }

    /**
     * Chooses the info text by tutorial id, leaving it empty for an unknown id. The id is also the
     * usage id, which MaterialIntroView reports back through onUserClicked. Nothing is shown
     * unless the screen was opened with the tutorial extra.
     */
    private void showTutorial(View view, ShapeType shapeType, String id) {
        String text = "";
        if (id.equals("gallery"))
            text = presenter.getAppSetting().translate("tutorial_camera_info", this, R.string.tutorial_camera_info);
        else if ("poll".equals(id)) {
            text = presenter.getAppSetting().translate("tutorial_poll_info", this, R.string.tutorial_poll_info);
        } else if ("next".equals(id)) {
            text = presenter.getAppSetting().translate("tutorial_next_info", this, R.string.tutorial_next_info);
        } else if ("anon".equals(id)) {
            text = presenter.getAppSetting().translate("tutorial_anon_info", this, R.string.tutorial_anon_info);
        } else if ("preview".equals(id)) {
            text = presenter.getAppSetting().translate("tutorial_preview_info", this, R.string.tutorial_preview_info);
        } else if ("ask".equals(id)) {
            text = presenter.getAppSetting().translate("tutorial_ask_info", this, R.string.tutorial_ask_info);
        }
        if (isShowTutorial)
            new MaterialIntroView.Builder(this).enableDotAnimation(false).enableIcon(true).setMaskColor(ContextCompat.getColor(this, R.color.mask_color)).setFocusGravity(FocusGravity.CENTER).setFocusType(Focus.NORMAL).setDelayMillis(200).enableFadeAnimation(false).performClick(false).setInfoText(text).setShape(shapeType).setTarget(view).setListener(this).setUsageId(id).show();
    }

    /**
     * Re-enables next, hides the loading overlay when leaving the preview, flips back and resets
     * status for the new child. ViewFlipper wraps around, so on step 0 this would jump to the last
     * page; onBackPressed only calls it on steps 1 and 2 and the back button is hidden on step 0.
     */
    @OnClick(R.id.backBTN)
    public void backClick() {
        nextBTN.setEnabled(true);
        switch (viewFlipper.getDisplayedChild()) {
            case 1:
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                frameLayoutNavigatiorContainer.setVisibility(View.GONE);
                hideLoadingIndicator();
                break;
        }
        viewFlipper.showPrevious();
        setIndicatorAndButtons(viewFlipper.getDisplayedChild());
        switch (viewFlipper.getDisplayedChild()) {
            case 0:
                askStatus = AskStatus.CREATE;
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                askStatus = AskStatus.SETTINGS;
                break;
            case 2:
                frameLayoutNavigatiorContainer.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Step 0 advances only when all uploads have finished and the fields are valid. Step 1 builds
     * the preview ask, shows the loading overlay and returns, leaving the flip to onPreviewReady.
     * Step 2 submits. Only step 0 reaches the flip at the end.
     */
    @OnClick(R.id.nextBTN)
    public void nextClick() {
        // Raises the loading overlay above the flipper so it covers whichever page is showing.
        progressViewAsk.bringToFront();
        hideSoftKeyboard();
        switch (viewFlipper.getDisplayedChild()) {
            case 0:
                if (!checkUploads()) {
                    return;
                }
                if (checkDetailFields()) {
                    frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                    break;
                } else {
                    return;
                }
            case 1:
                setAskDataPreview();
                showLoadingIndicator();
                presenter.createAskPreview(presenter.getAppSetting().getMeProfile(this), ask, imagesList);
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                return;
            case 2:
                String title = ask.getTitle().trim();
                // Adds a trailing question mark when missing, e.g. "Is it late " becomes "Is it
                // late?"; an empty title is left untouched.
                if (title.length() > 0 && !title.substring(title.length() - 1).equals("?"))
                    ask.setTitle(title + "?");

                AnalyticsHelper.trackQuestionAsk(this, presenter.getAppSetting());
                // The button is disabled only when a connection is available, so an offline tap
                // leaves it usable for another try; showAskError enables it again after a failed
                // send.
                if (Utility.isInternetAvailable(this))
                    nextBTN.setEnabled(false);
                createAsk();
                frameLayoutNavigatiorContainer.setVisibility(View.GONE);
                return;
        }
        viewFlipper.showNext();
        setIndicatorAndButtons(viewFlipper.getDisplayedChild());
        switch (viewFlipper.getDisplayedChild()) {
            case 0:
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
                askStatus = AskStatus.SETTINGS;
                break;
            case 2:
                askStatus = AskStatus.PREVIEW;
                frameLayoutNavigatiorContainer.setVisibility(View.GONE);
                break;
        }
        if (viewFlipper.getDisplayedChild() == 1)
            prepareAskSettings();
    }

    /**
     * Walks the view tree disabling every view except the topics root, which is enabled and whose
     * subtree is not visited, so its children keep their own clickable state.
     */
    private void disableClicks(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == R.id.completeQuestionTopicsRootView) {
                child.setClickable(true);
                child.setEnabled(true);
            } else {
                child.setClickable(false);
                child.setEnabled(false);
                if (child instanceof ViewGroup) {
                    disableClicks((ViewGroup) child);
                }
            }
        }
    }

    /**
     * Returns true only when title, detail, the poll (if on) and the image count are all within
     * the configured bounds; setAskData runs first so the checks see the current UI, and the first
     * failure shows its dialog and returns false.
     */
    private boolean checkDetailFields() {
        setAskData();
        AppSetting appSetting = presenter.getAppSetting();

        if (ask.getTitle().length() >= appSetting.getQuestionTitleMinLength() && ask.getTitle().length() <= appSetting.getQuestionTitleMaxLength()) {
            if (ask.getDetail().length() >= appSetting.getquestionDetailMinLength() && ask.getDetail().length() <= appSetting.getQuestionDetailMaxLength()) {

                if (ask.getPollQuestion()) {
                    if (ask.getPollOptions().size() >= appSetting.getQuestionPollMinCount() && ask.getPollOptions().size() <= appSetting.getQuestionPollMaxCount()) {
                        for (String option : ask.getPollOptions()) {
                            if (option.length() < appSetting.getQuestionPollOptionMinLength() || option.length() > appSetting.getQuestionPollOptionMaxLength()) {

                                String errorStr = appSetting.translate("poll-length-error", AskActivity.this, R.string.poll_length_error);
                                String errorText = errorStr.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionPollOptionMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionPollOptionMaxLength()));
                                NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                                return false;
                            }
                        }
                    } else {
                        String errorS = appSetting.translate("poll-count-error", AskActivity.this, R.string.poll_count_error);
                        String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionPollMinCount())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionPollMaxCount()));
                        NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                        return false;
                    }
                }
                // Attached images are null when none finished, which skips this check.
                if (ask.getAttachedImages() != null && ask.getAttachedImages().size() > appSetting.getQuestionImageMaxCount()) {
                    String errorS = appSetting.translate("images-count-error", AskActivity.this, R.string.images_count_error);
                    String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionImageMaxCount()));
                    NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    return false;
                }
                return true;
            } else {
                String errorS = appSetting.translate("detail-length-error", AskActivity.this, R.string.detail_length_error);
                String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getquestionDetailMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionDetailMaxLength()));
                NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                return false;
            }
        } else {
            String errorS = appSetting.translate("title-length-error", AskActivity.this, R.string.title_length_error);
            String errorText = errorS.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getQuestionTitleMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getQuestionTitleMaxLength()));
            NavigationHelper.showDialogError(AskActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", AskActivity.this, R.string.warning_title), errorText, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            return false;
        }
    }

    /**
     * Blocks the step when any recorded upload is still UPLOADING or ended in UPLOAD_ERROR; READY
     * and CANCELED uploads do not block.
     */
    private boolean checkUploads() {
        for (UploadAskImageHelper uploader : uploaders) {
            if (uploader.getState() == UploadAskImageHelper.State.UPLOADING || uploader.getState() == UploadAskImageHelper.State.UPLOAD_ERROR) {
                DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), presenter.getAppSetting().translate("photos_not_uploaded", this, R.string.photos_not_uploaded), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                return false;
            }
        }
        return true;
    }

    /**
     * Selects exactly one dot, hides back on the first page and sets the next-button label for the
     * step: next, preview or post.
     */
    private void setIndicatorAndButtons(int position) {
        for (ImageView indicator : indicators)
            indicator.setSelected(false);
        indicators.get(position).setSelected(true);
        backBTN.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (position == 0)
            txtNext.setText(presenter.getAppSetting().translate("ask-next-button", this, R.string.ask_next_button));
        else if (position == 1)
            txtNext.setText(presenter.getAppSetting().translate("ask-preview-button", this, R.string.ask_preview_button));
        else if (position == 2)
            txtNext.setText(presenter.getAppSetting().translate("post-button", this, R.string.post_button));

    }

    /**
     * Saves the settings singleton to config under "ask_settings", rebuilds the settings list and
     * requests invitees with an empty search text, every time step 1 is entered.
     */
    private void prepareAskSettings() {

        String KEY_OBJECT_TO_READ_SETTINGS = "ask_settings";
        ConfigHelper.WriteObjectConfig(this, KEY_OBJECT_TO_READ_SETTINGS, AskSettingManager.getInstance());
        initializeAskRecyclerView();
        presenter.getInvitees("", 1, 10);
    }

    /**
     * Three fixed rows: header, privacy and invite header; invitee rows are appended later by
     * onInviteesCallback. Descendant focusability is enabled only after 400ms.
     */
    private void initializeAskRecyclerView() {
        askSettings = new ArrayList<AskSetting>() {{
            add(new AskSetting(AskSettingType.HEADER));
            add(new AskSetting(AskSettingType.PRIVACY));
            add(new AskSetting(AskSettingType.INVITE_HEADER));
        }};

        askSettingsRV.setLayoutManager(new WrapContentLinearLayoutManager(askSettingsRV.getContext(), LinearLayoutManager.VERTICAL, false));

        askSettingAdapter = new AskSettingAdapter(this, askSettings, this, presenter.getAppSetting(), isShowTutorial);
        askSettingAdapter.setInputMethodManager((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));

        askSettingsRV.setAdapter(askSettingAdapter);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                askSettingsRV.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
        }, 400);
    }

    /**
     * Acts only on the button that became checked. For privacy, optional clears both flags, all
     * sets the private option and none sets the private-anonymous option; the two anonymous
     * buttons set or clear the no-anonymous flag.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_private_optional:
                if (checked) {
                    AskSettingManager.getInstance().setPrivateOption(false);
                    AskSettingManager.getInstance().setPrivateAnonimusOption(false);
                }
                break;
            case R.id.radio_private_all:
                if (checked) {
                    AskSettingManager.getInstance().setPrivateOption(true);
                    AskSettingManager.getInstance().setPrivateAnonimusOption(false);
                }
                break;
            case R.id.radio_private_none:
                if (checked) {
                    AskSettingManager.getInstance().setPrivateOption(false);
                    AskSettingManager.getInstance().setPrivateAnonimusOption(true);
                }
                break;
            case R.id.radio_private_anonymous_optional:
                if (checked)
                    AskSettingManager.getInstance().setNoanonymus(false);
                break;
            case R.id.radio_private_anonymous_none:
                if (checked)
                    AskSettingManager.getInstance().setNoanonymus(true);

                break;
        }
    }

    /**
     * Each search sends the typed text to the presenter; results arrive through
     * onInviteesCallback.
     */
    @Override
    public void onSearch(EditText editText) {
        presenter.getInvitees(editText.getText().toString(), 1, 10);
    }

    /**
     * Header positions are recalculated first so the scroll target is the invite header's current
     * position.
     */
    @Override
    public void onSearchFocus() {
        askSettingAdapter.recalculateHeaders();
        moveToPosition(askSettingAdapter.getPosInviteHeader());
    }

    @Override
    public void showSettingTutorial() {

        showTutorial(nextBTN, ShapeType.RECTANGLE, "preview");
    }

    /**
     * Scroll is posted 150ms later so it runs after the pending layout change; a failure to post
     * is ignored.
     */
    private void moveToPosition(int position) {
        try {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    askSettingsRV.scrollToPosition(position);
                }
            }, 150);
        } catch (Exception e) {
        }
    }

    /**
     * Chooses the analytics event by poll flag, then sends ask as it stands, without the
     * validation or question-mark step that nextClick applies.
     */
    @Override
    public void shareQuestion() {
        if(ask.getPollQuestion()) {
            AnalyticsHelper.pollAsked(  AskActivity.this, presenter.getAppSetting()  );
        }else{
            AnalyticsHelper.trackQuestionAsk(this,presenter.getAppSetting());
        }


        presenter.newAsk(ask);
    }

    /**
     * A null topic is ignored; otherwise the presenter's selected id is updated too, so
     * setAskDataPreview keeps the topic on the next preview.
     */
    @Override
    public void updateQuestionTopic(Topic topic) {
        if(topic != null) {
            presenter.setSelectedTopicId(topic.getId());
            ask.setTopic(topic.getId());
            ask.setTopicName(topic.getName());
        }
    }

    /**
     * Two back steps return from the preview to the composer.
     */
    @Override
    public void editQuestion() {
        backClick();
        backClick();
        frameLayoutNavigatiorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Same close rule as the home button: leave at once with no content, otherwise confirm first.
     */
    @Override
    public void deleteQuestion() {
        if ((ask.getTitle() == null || ask.getTitle().length() <= 0) && (ask.getDetail() == null || ask.getDetail().length() <= 0) && (imagesList == null || imagesList.size() <= 0)) {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_bottom);
        } else {
            DialogHelper.showDialogListener(this, presenter.getAppSetting().translate("ask_title", this, R.string.ask_title), presenter.getAppSetting().translate("abandon-question-title", AskActivity.this, R.string.abandon_question_title), presenter.getAppSetting().translate("delete-button-android", AskActivity.this, R.string.delete_button_android), presenter.getAppSetting().translate("cancel-button-android", AskActivity.this, R.string.cancel_button_android),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.questionPreview();
                            setResult(RESULT_CANCELED);
                            finish();
                            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_bottom);
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        }
    }

    /**
     * Removes the first poll image entry equal to url, clears the URL on the first poll row
     * holding it, and if some uploader's id equals url removes the first imagesList entry with
     * that path; each loop stops at its first match.
     */
    @Override
    public void onDeletedImage(String url) {

        if (null != ask.getPollOptionsImage() && ask.getPollOptionsImage().size() > 0) {
            for (int i = 0; i < ask.getPollOptionsImage().size(); i++) {
                if (ask.getPollOptionsImage().get(i).equals(url)) {
                    Log.d("AskActivity", "getPollOptionsImageRemoved");
                    ask.getPollOptionsImage().remove(i);
                    break;
                }
            }
        }


        if ( pollItems != null && pollItems.size() > 0) {
            for (int i = 0; i < pollItems.size(); i++) {
                if (pollItems.get(i) != null && pollItems.get(i).getImgUrl() != null && pollItems.get(i).getImgUrl().equals(url)) {
                    Log.d("AskActivity", "getPollOptionsImageRemoved");
                    pollItems.get(i).setImgUrl(null);
                    break;
                }
            }
        }

        for (int index = 0; index < uploaders.size(); index++) {

            UploadAskImageHelper helperItem = uploaders.get(index);

            if (helperItem.getId().equals(url)) {
                Iterator<ImageData> itr = imagesList.iterator();
                while (itr.hasNext()) {
                    if (itr.next().getPath().equals(url)) {
                        Log.d("AskActivity", "removed");
                        Log.d("AskActivity", uploaders.get(index).getId());
                        itr.remove();
                        break;

                    }

                }
                Log.d("AskActivity", "DELETED");
                break;

            }
        }

    }

    /**
     * Called from a thumbnail's button with the uploader id; the action follows that uploader's
     * state: cancel while uploading, retry after an error or cancel (showing the delete icon and
     * state UPLOADING again), or delete the stored image when ready. The image row is redrawn
     * afterwards whatever happened.
     */
    @Override
    public void deleteImage(String id) {

        if (null != ask.getPollOptionsImage() && ask.getPollOptionsImage().size() > 0) {
            for (int i = 0; i < ask.getPollOptionsImage().size(); i++) {
                if (ask.getPollOptionsImage().get(i).equals(id)) {
                    Log.d("AskActivity", "getPollOptionsImageRemoved");
                    ask.getPollOptionsImage().remove(i);
                    break;
                }
            }
        }

        if ( pollItems != null && pollItems.size() > 0) {
            for (int i = 0; i < pollItems.size(); i++) {
                if (pollItems.get(i) != null && pollItems.get(i).getImgUrl() != null && pollItems.get(i).getImgUrl().equals(id)) {
                    Log.d("AskActivity", "getPollOptionsImageRemoved");
                    pollItems.get(i).setImgUrl(null);
                    break;
                }
            }
        }

        for (int index = 0; index < uploaders.size(); index++) {
            UploadAskImageHelper uploader = uploaders.get(index);
            if (uploader.getId().equals(id)) {
                if (uploader.getState() == UploadAskImageHelper.State.UPLOADING) {
                    Log.d("AskActivity", "CANCEL BUTTON PRESSED");
                    uploader.cancel();
                } else if (uploader.getState() == UploadAskImageHelper.State.UPLOAD_ERROR || uploader.getState() == UploadAskImageHelper.State.CANCELED) {
                    changeIconXButton(uploader.getId(), R.drawable.delete, View.VISIBLE, uploader.getType(), UploadAskImageHelper.State.UPLOADING);
                    uploader.reUploadImage(UploadAskImageHelper.Type.QUESTION, false);
                    Log.d("AskActivity", "RE-UPLOAD BUTTON PRESSED");
                } else if (uploader.getState() == UploadAskImageHelper.State.READY) {
                    Log.d("AskActivity", "DELETE BUTTON PRESSED");
                    uploader.deleteImage(false);
                }
                break;
            }
        }
        int pos = AskItemType.ASK_IMGS.value;
        askPollAdapter.notifyItemChanged(pos);
    }


    @Override
    public void changeText(PollItem pollItem, CharSequence value) {
    }


}
