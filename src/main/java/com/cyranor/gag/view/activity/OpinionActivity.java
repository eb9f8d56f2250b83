/*
 * Shows one question with its opinions in a list, and lets the user write an opinion in a rich
 * text editor, with optional uploaded images. When the intent flag "came_for_update" is set, the
 * same editor writes an update instead. On creation the activity connects itself to the injected
 * presenter and requests the question; onQuestionResponse then builds the list, the visibility
 * spinner and the editor toolbar from it. Sending goes through a verification check, after which
 * sendOpinion validates the text, pending uploads and the loaded question before calling the
 * presenter. Unsent editor HTML is kept as a draft keyed by question id and restored on the next
 * open.
 */
package com.cyranor.gag.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.PollItem;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.TempText;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.mvp.presenter.OpinionPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.OpinionView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.AskItemType;
import com.cyranor.gag.util.BitmapHelper;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CropImageActivity;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.ImageStatusButton;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.RichEditorHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UploadAskImageInterface;
import com.cyranor.gag.util.UploadImageListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.CustomNestedScrollView2;
import com.cyranor.gag.util.customview.UserHeaderView;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.adapters.AskPollAdapter;
import com.cyranor.gag.view.adapters.OpinionAdapter;
import com.cyranor.gag.view.interfaces.AfterVoteAddOpinionClickListener;
import com.cyranor.gag.view.interfaces.VoteClickListener;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import de.hdodenhof.circleimageview.CircleImageView;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jsoup.Jsoup;

public class OpinionActivity extends BaseActivity implements OpinionView, UploadAskImageInterface, VoteClickListener, AfterVoteAddOpinionClickListener {

    private final String TAG = OpinionActivity.class.getSimpleName();

    @Inject
    OpinionPresenter presenter;

    private AskPollAdapter askPollAdapter;

    @BindView(R.id.t_opinion_toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_opinion_options)
    LinearLayout llOpinionOptions;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rv_question_list)
    RecyclerView rvOpinion;
    @BindView(R.id.choose_option_options)
    Spinner optionSpinner;
    @BindView(R.id.ll_opinion_images)
    LinearLayout llOpinionImages;
    @BindView(R.id.take_image_from_camera)
    ImageView openCamera;
    @BindView(R.id.take_image_from_gallery)
    ImageView openGallery;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.tv_chars_count)
    TextView tvWriteOpinionCount;
    @BindView(R.id.ll_options)
    LinearLayout llRadioButtons;
    @BindView(R.id.civ_ask_sett_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.txtOpinionCountEditorWritingSection)
    TextView txtOpinionCountEditorWritingSection;
    @BindView(R.id.txtHintEditorWritingSection)
    TextView txtHintEditorWritingSection;
    @BindView(R.id.sendOpinionEditorWritingSection)
    ImageView sendOpinionEditorWritingSection;
    @BindView(R.id.userHeaderView)
    UserHeaderView userHeaderView;

    @BindView(R.id.editorSection)
    ConstraintLayout editorSection;
    @BindView(R.id.reEditorWritingSection)
    RichEditor reEditorWritingSection;
    @BindView(R.id.avatarEditorWritingSection)
    CircleImageView avatarEditorWritingSection;
    @BindView(R.id.spinnerHeader)
    Spinner spinnerHeader;
    @BindView(R.id.imgBoldEditor)
    ImageView imgBoldEditor;
    @BindView(R.id.imgItalicEditor)
    ImageView imgItalicEditor;
    @BindView(R.id.imgLinkEditor)
    ImageView imgLinkEditor;
    @BindView(R.id.imgHeaderEditor)
    ImageView imgHeaderEditor;
    @BindView(R.id.imgEditorSectionIcon)
    ImageView imgEditorSectionIcon;
    @BindView(R.id.imgCloseEditor)
    ImageView imgCloseEditor;
    @BindView(R.id.customNestedScroll)
    CustomNestedScrollView2 customNestedScroll;

    /**
     * Last HTML handed to the presenter by sendOpinion. showError resends it when the editor has
     * since been emptied, for example by cleanEdittextAndCloseKeyboard.
     */
    public String opinion;

    /**
     * Bumped before each use by getNewUploader, so uploader ids run "id1", "id2" and onward within
     * one activity instance.
     */
    private int idCounter;
    private OpinionAdapter adapter;

    /**
     * Filled from the intent extras in initializeForm. The retry in showError reads the question
     * id from it, so that path needs initializeForm to have run.
     */
    Bundle bundle = null;
    private boolean isPrivate;
    /**
     * Set by refreshQuestion after a vote. On a poll question it makes cancelOpinion leave through
     * closeMe with RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean isPollVoted;
    /**
     * Null until onQuestionResponse. While it is null, setWriteComment does nothing and
     * sendOpinion refetches instead of sending; closeMe and onAddOpinionClicked read it directly.
     */
    private Question completeQuestion;
    private LinearLayoutManager linearLayoutManager;

    /**
     * URLs of finished uploads, added only in onUploadedImage, and the list addOpinion receives.
     * The camera and gallery buttons compare its size with the opinion image limit, so uploads
     * still in progress do not count toward that limit.
     */
    private ArrayList<String> imagesList;
    private ArrayList<String> imagesListPoll;
    /**
     * Every uploader made by getNewUploader. deleteImage and onDeletedImage search it by id, and
     * sendOpinion scans it to block sending while any upload is running or has failed.
     */
    private ArrayList<UploadAskImageHelper> uploaders = new ArrayList<>();
    /**
     * Starts with a single FORM item. checkLayoutImages inserts an ASK_IMGS item at index
     * AskItemType.ASK_IMGS.value, whose getImgs() list holds the image tile layouts drawn in
     * llOpinionImages.
     */
    private ArrayList<PollItem> list;


    /**
     * Both flags are computed in prepareSpinner and read by the spinner adapter's isEnabled and
     * getDropDownView, so they must be set before the spinner is drawn.
     */
    private boolean isAnonymousOpinionEnabled;
    private boolean isPublicOpinionEnabled;

    private CustomTabActivityHelper mCustomTabActivityHelper;
    private boolean shouldShowPopup = true;
    private WeakReference<Tooltip.TooltipView> tooltip;

    private RichEditorHelper richEditorHelper;
    /**
     * Mirror the spinner choice: onItemSelected clears both and then sets the one for the picked
     * row. isAnonymous is sent with the opinion, and both flags decide the dropdown row colours.
     */
    private boolean isPublic = true;
    private boolean isAnonymous = false;
    /**
     * Read once in onCreate, before the form is built. It switches the hint and title to the
     * update wording, routes sendOpinion to updateQuestion, and keeps the options row hidden while
     * the keyboard is up.
     */
    private boolean isCameForUpdate = false;
    /**
     * While true, the options row stays hidden even with the keyboard open. The layout listener
     * resets it to false whenever the keyboard closes.
     */
    private boolean editorSectionOpened = false;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The gallery button launches it when the storage read
     * permission is missing.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // On grant it opens the same gallery pick the button uses when permission is
                // already held. A refusal does nothing, and an exception from
                // startActivityForResult, such as no app handling the pick, is swallowed.
                if (isGranted) {
                    try{
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
                    }catch (Exception ignored){
                    }
                }
            });

    @Override
    protected int getContentLayout() {
        return R.layout.activity_opinion;
    }

    /**
     * Sets up state, the form and the editor before any question data exists. The question is
     * requested inside initializeForm and handled later in onQuestionResponse.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed at start; setWriteComment opens it on purpose once the
        // question is known.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mCustomTabActivityHelper = new CustomTabActivityHelper();
        imagesList = new ArrayList<>();
        imagesListPoll = new ArrayList<>();
        // The FORM item must sit at index 0 before any image arrives, since checkLayoutImages uses
        // a list size of 1 to know the image item is not there yet.
        list = new ArrayList<PollItem>() {{
            add(new PollItem(null, AskItemType.FORM));
        }};

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isCameForUpdate = extras.getBoolean("came_for_update", false);
        }

        setTitle("");

        // Order matters: injection fills the presenter field, setView connects it, and only then
        // can the toolbar, title and form code call presenter methods. setWriteComment finds no
        // question here and has no effect; it runs again from onQuestionResponse.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        setWriteComment();
        initializeForm();

        // Restores the draft that cancelOpinion saved under key (0, question id). The hint is
        // hidden only when the draft has visible text once tags are stripped, so a draft of
        // "<p></p>" keeps the hint shown.
        TempText draft = TempTexts.getInstance().getTempTextForId(0,questionId());

        if(draft != null) {
            reEditorWritingSection.setHtml(draft.getText());
            if (html2text(draft.getText()).trim().length() > 0) {
                txtHintEditorWritingSection.setVisibility(View.GONE);
            }
        }

        richEditorHelper = new RichEditorHelper(imgBoldEditor, imgItalicEditor,reEditorWritingSection);
        richEditorHelper.prepareSpinnerHeader(spinnerHeader);

        reEditorWritingSection.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Recounts the plain text length on every change. Unlike sendOpinion, the length
                // here is not trimmed, so leading or trailing spaces can bring up the send button
                // for text that sendOpinion still rejects.
                String preview = text.replace("&nbsp;", "_");
                String pureString = html2text(preview);
                int textSize = pureString.length();
                Log.d("RichEditor","pureString-> "+pureString);
                // The send button and the counter are exclusive: inside the allowed range the send
                // button shows, otherwise the counter does. For example, with a minimum of 10, a
                // text of 4 characters shows the counter reading 4.
                if (textSize >= presenter.getAppSetting().getAnswerTextMinLength() && textSize <= presenter.getAppSetting().getAnswerTextMaxLength()) {
                    sendOpinionEditorWritingSection.setVisibility(View.VISIBLE);
                    txtOpinionCountEditorWritingSection.setVisibility(View.GONE);
                } else {
                    sendOpinionEditorWritingSection.setVisibility(View.GONE);
                    txtOpinionCountEditorWritingSection.setVisibility(View.VISIBLE);
                }
                // Runs after the range check and overrides it for empty text. Both the send button
                // and the counter are hidden and the hint comes back, even if the minimum length
                // were 0.
                if (textSize == 0) {
                    txtHintEditorWritingSection.setVisibility(View.VISIBLE);
                    sendOpinionEditorWritingSection.setVisibility(View.GONE);
                    txtOpinionCountEditorWritingSection.setVisibility(View.GONE);
                } else{
                    txtHintEditorWritingSection.setVisibility(View.GONE);
                }


                txtOpinionCountEditorWritingSection.setText(String.valueOf(textSize));
                txtOpinionCountEditorWritingSection.refreshDrawableState();

                Log.d("RichEditor","Preview-> "+preview);
                Log.d("RichEditor","textSize-> "+textSize);
            }
        });
    }

    /**
     * Binds the custom tabs service while the activity is visible and unbinds it in onStop. The
     * adapter receives this same helper in initializeRecyclerView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mCustomTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Reads "question_id" from the extras as a string. Bundle.getInt returns 0 when the key is
     * absent, and getExtras() must not be null here.
     */
    @Override
    public String getObjectId() {
        return Integer.toString(getIntent().getExtras().getInt("question_id"));
    }

    /**
     * Same extra as getObjectId, but as an int. The draft key, cancelOpinion and refreshQuestion
     * all rely on it.
     */
    public int questionId() {
        return getIntent().getExtras().getInt("question_id");
    }

    @Override
    public String getClassNameSimple(){
        return getClass().getSimpleName();
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    /**
     * Home, shown as the close icon, saves the draft and leaves through cancelOpinion. Items not
     * handled here fall through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                cancelOpinion();
                return true;
            case R.id.menu_opinion_submit:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * cancelOpinion sets the result and calls finish before super.onBackPressed runs, so the
     * result chosen there is the one the caller receives.
     */
    @Override
    public void onBackPressed() {
        cancelOpinion();
        super.onBackPressed();
    }

    /**
     * Always saves the editor HTML as a draft first, then picks the result. A poll question voted
     * on in this screen returns RESULT_OK through closeMe; anything else returns RESULT_CANCELED.
     * The slide-out animation is applied after finish in both cases.
     */
    private void cancelOpinion(){
        TempTexts.getInstance().addTempText(0,questionId(),reEditorWritingSection.getHtml());
        if (completeQuestion != null && completeQuestion.getIsPoll() != null && completeQuestion.getIsPoll() && isPollVoted) {
            closeMe();
        } else {
            hideSoftKeyboard();
            setResult(RESULT_CANCELED);
            finish();
        }
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);

    }

    /**
     * Routes results by request code and handles only RESULT_OK. Any exception inside, such as a
     * null data intent or URI, is swallowed, so a failed pick simply adds no image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {

            try {
                // PICK_IMAGE and request code 7 share the same gallery decoding and upload. Each
                // upload gets a fresh uploader, so its progress and errors can be tracked by its
                // own id.
                if (requestCode == Constants.PICK_IMAGE) {
                    ImageHelper.uploadImageFromGallery(this, data, requestCode, new UploadImageListener() {
                        @Override
                        public void uploadImage(Bitmap bm, int requestCode) {
                            presenter.uploadImage(bm, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
                        }
                    });

                } else if (requestCode == 7) {
                    ImageHelper.uploadImageFromGallery(this, data, requestCode, new UploadImageListener() {
                        @Override
                        public void uploadImage(Bitmap bitmap, int requestCode) {
                            presenter.uploadImage(bitmap, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
                        }
                    });
                } else if (requestCode == Constants.TAKE_IMAGE) {

                    // Camera results carry a file URI. processBitmap decodes the file at that path
                    // and uploads it with request code 1.
                    processBitmap(data.getData().getPath(), 1);

                } else if (requestCode == Constants.CROP_IMAGE) {

                    // A crop result reopens CropImageActivity on the returned path, with "from"
                    // set to 0 and the same CROP_IMAGE request code.
                    final Uri selectedImage = data.getData();
                    final Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path", selectedImage.getPath());
                    intent.putExtra("from", 0);

                    startActivityForResult(intent, Constants.CROP_IMAGE);

                } else if (requestCode == 6) {

                    // Request code 6 decodes the returned path the same way but uploads with
                    // request code 7.
                    processBitmap(data.getData().getPath(), 7);

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Older permission callback for request code 1: the gallery pick opens when the first
     * permission was granted. An empty result array, as on a cancelled request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    try{
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
                    }catch (Exception ignored){
                    }

                }

                break;

            }
        }
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeToolbar() {

        setSupportActionBar(toolbar);
        // The close icon is set both on the toolbar and as the home indicator, so the home item
        // handled in onOptionsItemSelected appears as a close button.
        toolbar.setNavigationIcon(R.drawable.close);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close);
        }

    }

    /**
     * Wires the send button, hint, avatars and keyboard listener, then starts the question
     * request. It needs the presenter already injected and the intent extras present, since
     * bundle.getInt is called without a null check.
     */
    private void initializeForm() {
        bundle = getIntent().getExtras();

        openGallery.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);

        // Sending first asks the presenter whether the user is verified. The answer arrives in
        // onIfUserVerify, which calls sendOpinion only for ADD_OPINION_FROM_TYPE.
        sendOpinionEditorWritingSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.checkIfUserVerify(Constants.ADD_OPINION_FROM_TYPE);
            }
        });

        // The hint text comes from the translation key for the current mode, with the string
        // resource as the fallback argument.
        if (isCameForUpdate) {
            txtHintEditorWritingSection.setHint(presenter.getAppSetting().translate("add-update-text-field", this, R.string.add_update_text_field));
        } else {
            txtHintEditorWritingSection.setHint(presenter.getAppSetting().translate("add-opinion-text-field", this, R.string.add_opinion_text_field));
        }

        // Avatars and borders load only when a profile is stored. Female profiles get the pink
        // border and the female placeholder; all others get blue and the male placeholder. The two
        // Glide calls put the same picture into the header avatar and the editor avatar.
        if (presenter.getAppSetting().getMeProfile(this) != null) {

            if ((presenter.getAppSetting().getMeProfile(this).getGender()) == Constants.GENDER_FEMALE) {
                ivAvatar.setBorderColor(ColorHelper.getColor(this, R.color.pink));
                avatarEditorWritingSection.setBorderColor(ColorHelper.getColor(this, R.color.pink));
            } else {
                avatarEditorWritingSection.setBorderColor(ColorHelper.getColor(this, R.color.blue));
                ivAvatar.setBorderColor(ColorHelper.getColor(this, R.color.blue));
            }

            Glide.with(this)
                    .load(StringHelper.getAvatarDomain(this)  + presenter.getAppSetting().getMeProfile(this).getAvatar())
                    .asBitmap()
                    .placeholder((presenter.getAppSetting().getMeProfile(this).getGender()) == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(ivAvatar);

            Glide.with(this)
                    .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                    .asBitmap()
                    .placeholder((presenter.getAppSetting().getMeProfile(this).getGender()) != Constants.GENDER_FEMALE ? R.drawable.anonymousmph : R.drawable.anonymousfph)
                    .into(avatarEditorWritingSection);
        }

        isPublic = true;
        // Starts the asynchronous load. The reply arrives in onQuestionResponse, which fills
        // completeQuestion.
        presenter.getQuestion(bundle.getInt("question_id"));

        // Runs on every layout pass and detects the soft keyboard by how much the visible frame
        // has shrunk.
        rlContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rlContent.getWindowVisibleDisplayFrame(r);

                // Worked example: a root height of 2000 and a visible bottom of 1200 give a keypad
                // height of 800, above the 300 threshold, so the keyboard counts as open. A
                // visible bottom of 1900 gives 100 and counts as closed.
                int screenHeight = rlContent.getRootView().getHeight();
                //r.bottom is the position above soft keypad or device button.
                //if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // With the keyboard open, the options row shows only for a new opinion whose
                    // editor section is not marked opened; updates never show it.
                    if (isCameForUpdate) {
                        llRadioButtons.setVisibility(View.GONE);
                    } else {
                        if (editorSectionOpened){
                            llRadioButtons.setVisibility(View.GONE);
                        }else{
                            llRadioButtons.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With the keyboard closed, the row is hidden and editorSectionOpened is
                    // cleared, so the next opening shows the row again for a new opinion.
                    llRadioButtons.setVisibility(View.GONE);
                    editorSectionOpened = false;
                }
            }
        });
    }

    /**
     * Runs its checks in order and stops at the first failure: text length, then pending or failed
     * uploads, then whether the question has loaded. Only when all pass does it store the HTML in
     * opinion and call updateQuestion or addOpinion.
     */
    private void sendOpinion() {
        String html = reEditorWritingSection.getHtml();
        // Each &nbsp; becomes "_" before parsing so it counts as one visible character. For
        // example, "<b>Hi</b>&nbsp;there" becomes "Hi_there", which is 8 characters.
        String preview = html.replace("&nbsp;", "_");
        String pureString = html2text(preview);
        // The trimmed plain length is what gets checked, so whitespace around the text does not
        // count.
        int textSize = pureString.trim().length();

        if (textSize < presenter.getAppSetting().getAnswerTextMinLength() || textSize > presenter.getAppSetting().getAnswerTextMaxLength()) {

            AppSetting appSetting = presenter.getAppSetting();
            // The translated message holds [X] and [Y], which are replaced by the minimum and
            // maximum. Pattern.quote is needed because replaceAll treats its first argument as a
            // regex, where "[X]" alone would match a single X. For example, "between [X] and [Y]"
            // with limits 10 and 500 becomes "between 10 and 500".
            String opinion_error = appSetting.translate("opinion-length-error", OpinionActivity.this, R.string.opinion_length_error)
                    .replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getAnswerTextMinLength()))
                    .replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getAnswerTextMaxLength()));

            NavigationHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                    opinion_error, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });

            return;
        }

        // One uploader still uploading or in error blocks the whole send with a warning. READY and
        // CANCELED uploaders do not block.
        for (UploadAskImageHelper item : uploaders) {
            if (item.getState() == UploadAskImageHelper.State.UPLOADING || item.getState() == UploadAskImageHelper.State.UPLOAD_ERROR) {

                DialogHelper.showDialogError(this, presenter.getAppSetting(),
                        presenter.getAppSetting().translate("warning-title", OpinionActivity.this, R.string.warning_title),
                        presenter.getAppSetting().translate("image_loading_in_progress", OpinionActivity.this, R.string.image_loading_in_progress),
                        dialog -> {
                        }
                );

                return;
            }
        }

        final Bundle extras = getIntent().getExtras();
        // If the question has not loaded yet, this requests it again and returns without sending.
        // The user has to send once more after it arrives.
        if (completeQuestion == null){
            presenter.getQuestion(extras.getInt("question_id"));
            return;
        }
        // Kept so showError's retry still has the text after the editor is cleared.
        opinion = html;
        if (isCameForUpdate) {
            presenter.updateQuestion(extras.getInt("question_id"), html);
        } else {
            //Analytics
            AnalyticsHelper.trackOpinionShare(this, presenter.getAppSetting(), completeQuestion);

            // New opinions are tracked for analytics before addOpinion receives the HTML, the
            // visibility flags, the loaded question and the URLs of finished uploads. Updates send
            // only the question id and the HTML.
            presenter.addOpinion(extras.getInt("question_id"), html, isPrivate, isAnonymous, completeQuestion, imagesList);
        }
        Log.d(TAG, "submit");
    }

    /**
     * Sets the title and the options row from completeQuestion, and does nothing until the
     * question has loaded. For a poll the user did not ask, the screen is for voting: the options
     * row is hidden and the keyboard is closed.
     */
    private void setWriteComment() {
        if (completeQuestion != null) {
            if (completeQuestion.getIsPoll() && !completeQuestion.getIsUserAsker()) {
                setTitle(presenter.getAppSetting().translate("user-vote-title", this, R.string.user_vote_title));
                llOpinionOptions.setVisibility(View.GONE);
                llOpinionOptions.requestFocus();
                hideSoftKeyboard();
            } else {
                if (isCameForUpdate) {
                    setTitle(presenter.getAppSetting().translate("add-update-title", this, R.string.add_update_title));
                    llOpinionOptions.setVisibility(View.VISIBLE);

                    // Focus and keyboard are requested 250 ms later on the editor's message queue
                    // rather than at once. The update branch and the opinion branch both do this.
                    reEditorWritingSection.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reEditorWritingSection.focusEditor();
                            showSoftKeyboard(reEditorWritingSection);
                        }
                    }, 250);

                } else {

                    setTitle(presenter.getAppSetting().translate("user-opinion-title", this, R.string.user_opinion_title));
                    llOpinionOptions.setVisibility(View.VISIBLE);
                    reEditorWritingSection.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reEditorWritingSection.focusEditor();
                            showSoftKeyboard(reEditorWritingSection);
                        }
                    }, 250);
                }
            }
        }
    }

    /**
     * Opens a new opinion screen for the loaded question with its id and title. The first argument
     * is true when the question type is POST_ARTICLE; the remaining values are passed as fixed.
     * completeQuestion must be non-null here.
     */
    @Override
    public void onAddOpinionClicked(){
        boolean canPostOpinion = completeQuestion.getCanPostOpinion();
        NavigationHelper.gotoNewOpinion(completeQuestion.getType() == Constants.POST_ARTICLE, this, completeQuestion.getId(), completeQuestion.getTitle(), null, canPostOpinion, true, Constants.REMOVE_FROM_RECOMENDED, false,false,false,false);
    }

    /**
     * Builds a new adapter each time a question arrives, over the presenter's question array, with
     * this activity as both the vote listener and the after-vote listener.
     */
    private void initializeRecyclerView() {

        linearLayoutManager = new LinearLayoutManager(rvOpinion.getContext());
        rvOpinion.setLayoutManager(linearLayoutManager);

        adapter = new OpinionAdapter(this, presenter.getQuestionArray(), presenter.getAppSetting(), this, this);
        adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
        rvOpinion.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Disables the content root and shows the progress overlay. Any Exception or Error here is
     * ignored, so a failure leaves the screen as it was.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    /**
     * Reverses showLoadingIndicator, hiding the overlay before re-enabling the root, and ignores
     * failures the same way.
     */
    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error e) {
        }
    }

    /**
     * Reloads the question after a vote and marks the poll as voted, so leaving afterwards returns
     * RESULT_OK via closeMe. If questionId() is -1, the id is read again from the same extra.
     */
    @Override
    public void refreshQuestion() {
        int questionId = questionId();
        if (questionId == -1) {
            final Bundle extras = getIntent().getExtras();
            Log.d(TAG, "question id " + extras.getInt("question_id"));
            questionId = extras.getInt("question_id");
        }

        presenter.getQuestion(questionId);
        isPollVoted = true;
    }

    /**
     * Asks the presenter to check badges, then returns RESULT_OK with the loaded question's id.
     * completeQuestion must be set, or reading its id throws.
     */
    @Override
    public void closeMe() {
        presenter.checkBadges();
        hideSoftKeyboard();
        Intent intent = new Intent();
        intent.putExtra("question_id", completeQuestion.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each response replaces completeQuestion, then rebuilds the list, the spinner and the titles
     * in that order, since prepareSpinner and setWriteComment both read completeQuestion.
     */
    @Override
    public void onQuestionResponse(Question question) {
        completeQuestion = question;
        initializeRecyclerView();
        prepareSpinner();
        setWriteComment();

        // For polls, a vote position of 0 skips scrolling; otherwise the view scrolls for that
        // position minus one. For example, 1 gives position 0, which scrolls to y 700, and 3 gives
        // 2, which scrolls to the bottom of the list.
        if (question.getIsPoll()) {
            int posToAnchor = adapter.getPosMyVote();
            if (posToAnchor != 0) {
                int pos = posToAnchor - 1;
                moveToPosition(pos);
            }
            adapter.recalculateHeaders();
        }

        userHeaderView.setActivityContext(this);
        userHeaderView.setAppSetting(presenter.getAppSetting());
        userHeaderView.setQuestion(question);
        // Toolbar tools follow two permissions: rich text controls bold, italic and header, and
        // media controls camera, gallery and link. With neither, five of those buttons are hidden
        // and the method returns early, leaving the link button as it was.
        if (!question.getCanPostOpinionRich() && !question.getCanPostOpinionMedia()) {

            imgBoldEditor.setVisibility(View.GONE);
            imgHeaderEditor.setVisibility(View.GONE);
            imgItalicEditor.setVisibility(View.GONE);
            openCamera.setVisibility(View.GONE);
            openGallery.setVisibility(View.GONE);
            return;

        } else {

            if (question.getCanPostOpinionRich()){
                imgBoldEditor.setVisibility(View.VISIBLE);
                imgHeaderEditor.setVisibility(View.VISIBLE);
                imgItalicEditor.setVisibility(View.VISIBLE);

            } else {
                imgBoldEditor.setVisibility(View.GONE);
                imgHeaderEditor.setVisibility(View.GONE);
                imgItalicEditor.setVisibility(View.GONE);
            }

            if (question.getCanPostOpinionMedia()) {
                openCamera.setVisibility(View.VISIBLE);
                openGallery.setVisibility(View.VISIBLE);
                imgLinkEditor.setVisibility(View.VISIBLE);
            } else {
                openCamera.setVisibility(View.GONE);
                openGallery.setVisibility(View.GONE);
                imgLinkEditor.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Resets the editor to empty and the controls to their empty state: hint shown, send button
     * and counter hidden, focus and keyboard dropped. opinion still holds the last sent HTML for
     * showError.
     */
    @Override
    public void cleanEdittextAndCloseKeyboard() {
        txtHintEditorWritingSection.setVisibility(View.VISIBLE);
        sendOpinionEditorWritingSection.setVisibility(View.GONE);
        txtOpinionCountEditorWritingSection.setVisibility(View.GONE);
        reEditorWritingSection.setHtml(null);
        reEditorWritingSection.clearFocus();
        hideSoftKeyboard();
    }

    /**
     * The retry action always resends through addOpinion. It uses the editor HTML, or opinion when
     * the editor is empty, with the question id from bundle.
     */
    @Override
    public void showError() {

        DialogHelper.showDialogAPIError(this, presenter.getAppSetting(), DialogInterface::dismiss, v -> {
            String html = reEditorWritingSection.getHtml();
            presenter.addOpinion(bundle.getInt("question_id"), html.isEmpty() ? opinion : html, isPrivate, isAnonymous, completeQuestion, imagesList);
        });

    }

    /**
     * Answers checkIfUserVerify from the send button. Unverified users get a dialog whose button
     * asks the presenter to resend verification.
     */
    @Override
    public void onIfUserVerify(int type, boolean isVerified) {

        if (isVerified) {
            if (type == Constants.ADD_OPINION_FROM_TYPE) {
                sendOpinion();
            }
        } else {

            DialogHelper.showDialogUnverifiedAccount(this, presenter.getAppSetting(), new ResendVerificationListener() {
                @Override
                public void onClickResendVerification() {
                    presenter.resendVerification();
                }
            });
        }

    }

    /*Spinner Adapters*/
    private void prepareSpinner() {
        // isPublic resets to true each time a question arrives, matching the spinner's first row.
        isPublic = true;
        // The four inner clauses cover every pairing of getNoPrivate and getNoAnonymous, so the
        // public row is enabled whatever those two values are.
        isPublicOpinionEnabled = (completeQuestion.getIsAnonymous() || ((!completeQuestion.getNoPrivate() && !completeQuestion.getNoAnonymous()) || (completeQuestion.getNoPrivate() && !completeQuestion.getNoAnonymous()) || (completeQuestion.getNoPrivate() && completeQuestion.getNoAnonymous()) || (!completeQuestion.getNoPrivate() && completeQuestion.getNoAnonymous())));
        // Both inner clauses need getNoAnonymous to be false, so the anonymous row is enabled when
        // the question is anonymous or anonymous opinions are not barred. For example, NoPrivate
        // true with NoAnonymous false enables it, while NoAnonymous true on a non-anonymous
        // question disables it.
        isAnonymousOpinionEnabled = (completeQuestion.getIsAnonymous() || ((!completeQuestion.getNoPrivate() && !completeQuestion.getNoAnonymous()) || (completeQuestion.getNoPrivate() && !completeQuestion.getNoAnonymous())));

        // These click listeners are attached here, so they exist only after the question has
        // loaded. Camera and gallery both refuse once finished uploads reach the opinion image
        // limit, and call showImageSizeError instead.
        openCamera.setOnClickListener(v -> {

            AppSetting appSetting = presenter.getAppSetting();

            hideSoftKeyboard();

            if (imagesList.size() < appSetting.getOpinionImageMaxCount()) {
                NavigationHelper.gotoCamera(this, appSetting, Constants.TAKE_IMAGE);
            } else {

                showImageSizeError();
            }
        });

        openGallery.setOnClickListener(v -> {

            AppSetting appSetting = presenter.getAppSetting();

            hideSoftKeyboard();

            if (imagesList.size() < appSetting.getOpinionImageMaxCount()) {
                // With storage read permission, the gallery pick opens at once. Otherwise the
                // launcher asks, and its callback opens the same pick on grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    try{
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
                    }catch (Exception ignored){
                    }
                } else {
                    requestPermissionLauncher.launch(
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                showImageSizeError();
            }
        });

        // Row labels come from the opinion_post_options array. Row 0 is public and row 1
        // anonymous, matching isEnabled and onItemSelected; any further row is always disabled and
        // greyed.
        final ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, R.id.spinner_text) {

            private String[] options = getResources().getStringArray(R.array.opinion_post_options);

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                ImageView img = (ImageView) v.findViewById(R.id.spinner_image);
                TextView text = (TextView) v.findViewById(R.id.spinner_text);

                // The closed spinner view colours rows 0 and 1 as selected whatever the enabled
                // flags hold. Only the dropdown rows reflect those flags.
                switch (position) {
                    case 0:
                        text.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_selected));
                        img.setImageResource(R.drawable.icon_opinion_public);
                        img.setColorFilter(ContextCompat.getColor(getContext(), R.color.spinner_selected), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case 1:
                        text.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_selected));
                        img.setImageResource(R.drawable.icon_opinion_anon);
                        img.setColorFilter(ContextCompat.getColor(getContext(), R.color.spinner_selected), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    default:
                        text.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_inactive));
                }

                return v;
            }

            @Override
            public String getItem(int position) {
                return options[position];
            }

            @Override
            public int getCount() {
                return options.length;
            }

            @Override
            public boolean isEnabled(int position) {
                switch (position) {
                    case 0:
                        return isPublicOpinionEnabled;
                    case 1:
                        return isAnonymousOpinionEnabled;
                    default:
                        return false;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                ImageView img = (ImageView) view.findViewById(R.id.spinner_image);
                TextView text = (TextView) view.findViewById(R.id.spinner_text);

                switch (position) {
                    case 0:
                        // Dropdown colour per row: inactive when disabled, selected when it is the
                        // current choice, active otherwise. For example, an enabled public row
                        // with isPublic false shows spinner_active.
                        text.setTextColor(ContextCompat.getColor(getContext(), isPublicOpinionEnabled ? isPublic ? R.color.spinner_selected : R.color.spinner_active : R.color.spinner_inactive));
                        img.setImageResource(R.drawable.icon_opinion_public);
                        img.setColorFilter(ContextCompat.getColor(getContext(), isPublicOpinionEnabled ? isPublic ? R.color.spinner_selected : R.color.spinner_active : R.color.spinner_inactive), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case 1:
                        text.setTextColor(ContextCompat.getColor(getContext(), isAnonymousOpinionEnabled ? isAnonymous ? R.color.spinner_selected : R.color.spinner_active : R.color.spinner_inactive));
                        img.setImageResource(R.drawable.icon_opinion_anon);
                        img.setColorFilter(ContextCompat.getColor(getContext(),  isAnonymousOpinionEnabled ? isAnonymous ? R.color.spinner_selected : R.color.spinner_active : R.color.spinner_inactive), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    default:
                        text.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_inactive));
                }
                return view;
            }
        };


        // Clears both flags first, so a row outside 0 and 1 leaves neither set. Picking row 1 also
        // calls anonymousSelected, which may show the help tooltip.
        optionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                isPublic = false;
                isAnonymous = false;
                switch (position) {
                    case 0:
                        isPublic = true;
                        break;
                    case 1:
                        isAnonymous = true;
                        anonymousSelected();
                        break;
                }

                // Anonymous puts the gender placeholder into both avatars; otherwise the real
                // avatar is loaded again from the avatar domain.
                if (isAnonymous) {
                    Glide.with(OpinionActivity.this)
                            .load(presenter.getAppSetting().getMeProfile(OpinionActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(OpinionActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(ivAvatar);

                    Glide.with(OpinionActivity.this)
                            .load(presenter.getAppSetting().getMeProfile(OpinionActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(OpinionActivity.this).getGender() != Constants.GENDER_FEMALE ? R.drawable.anonymousmph : R.drawable.anonymousfph)
                            .into(avatarEditorWritingSection);

                } else {
                    Glide.with(OpinionActivity.this)
                            .load(StringHelper.getAvatarDomain(OpinionActivity.this) + presenter.getAppSetting().getMeProfile(OpinionActivity.this).getAvatar())
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(OpinionActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(ivAvatar);

                    Glide.with(OpinionActivity.this)
                            .load(StringHelper.getAvatarDomain(OpinionActivity.this) + presenter.getAppSetting().getMeProfile(OpinionActivity.this).getAvatar())
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(OpinionActivity.this).getGender() != Constants.GENDER_FEMALE ? R.drawable.anonymousmph : R.drawable.anonymousfph)
                            .into(avatarEditorWritingSection);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        optionSpinner.setAdapter(optionsAdapter);

    }

    /**
     * Fills [X] in the translated message with the image limit, quoted as in sendOpinion so the
     * brackets are not read as a regex class.
     */
    private void showImageSizeError() {
        AppSetting appSetting = presenter.getAppSetting();
        String imageErrorMessage = appSetting.translate("images-count-error-opinion", OpinionActivity.this, R.string.images_count_error)
                .replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getOpinionImageMaxCount()));
        NavigationHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                imageErrorMessage, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    /*Common Actions of Upload Images*/

    private void processBitmap(String path, int requestCode) {

        // Decodes a local image at reduced size, turns it upright from its EXIF orientation and
        // uploads it with a new uploader. Paths starting with "http" are fetched through Glide
        // instead, and the reduced-size options are not used for them.
        final BitmapFactory.Options options = new BitmapFactory.Options();

        int reqWidth = 400;
        int reqHeight = 400;
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        int inSampleSize = 1;

        // Doubles the sample size while both halved sides stay at least 400. Worked example: 1600
        // by 1200 gives 2, because 800 and 600 pass and then 400 and 300 fail on height, so the
        // decoded bitmap is 800 by 600. An image under 800 wide keeps 1.
        while (imageWidth / inSampleSize / 2 >= reqWidth) {
            if (imageHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;

            } else {
                break;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        Bitmap bitmap;

        // Glide delivers the bitmap asynchronously in onResourceReady, where the upload starts.
        // The request code is copied into a final local for use inside the anonymous class.
        if (path.startsWith("http")) {
            final int finalRequestCode = requestCode;
            Glide.with(this)
                    .load(path)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                    presenter.uploadImage(resource, finalRequestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
                                }
                            });

        } else {

            bitmap = BitmapFactory.decodeFile(path, options);

            // If reading EXIF fails, exif stays null and the call in the next block throws. Its
            // catch then uploads the unrotated bitmap, so any failure in rotation still uploads
            // the image as decoded.
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Bitmap bitmapRot = BitmapHelper.rotateBitmap(bitmap, orientation);
                presenter.uploadImage(bitmapRot, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);

            } catch (Exception ex) {
                presenter.uploadImage(bitmap, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
            }

        }

    }

    /**
     * Each call makes one uploader with the next "id" plus counter value, registers it in
     * uploaders for later lookup, and returns it. Callers create one per image.
     */
    public UploadAskImageHelper getNewUploader() {
        idCounter++;
        UploadAskImageHelper uploader = new UploadAskImageHelper(this, this, "id" + String.valueOf(idCounter));
        uploaders.add(uploader);
        return uploader;
    }

    @Override
    public void uploadImage(Bitmap bm, int requestCode, UploadAskImageHelper uploader) {
    }

    /**
     * Only type 1 is handled. The tile layout for a new upload is appended to the image item,
     * which is created first if needed, and the strip is redrawn.
     */
    @Override
    public void onShowableImage(RelativeLayout rl, int type) {

        if (1 == type) {

            //add layout and set loader
            checkLayoutImages();

            list.get(AskItemType.ASK_IMGS.value).getImgs().add(rl);
            setOpinionImageContainer();
        }
    }

    /**
     * Finds the tile whose tag holds the uploader id, then swaps the tag to the URL, shows the
     * image at full opacity, hides its spinner and records the URL for sending. The strip is
     * redrawn even when no tile matched.
     */
    @Override
    public void onUploadedImage(String url, int type, String id, int originalWidth, int originalHeight) {

        int pos = AskItemType.ASK_IMGS.value;

        if (type == 1) {
            for (RelativeLayout rl : list.get(pos).getImgs()) {
                // After this swap the tile's tag is the URL, so later lookups by uploader id no
                // longer find this tile.
                if (rl.getTag().equals(id)) {
                    rl.setTag(url);
                    rl.findViewWithTag("image").setAlpha(1.0f);
                    rl.findViewWithTag("progress").setVisibility(View.INVISIBLE);

                    imagesList.add(url);

                    Log.d("AskActivity", "IMAGE UPLOADED");
                    break;
                }
            }
        }
        setOpinionImageContainer();
    }

    /**
     * Progress only moves forward. A value not above the bar's current one returns without change,
     * so late or repeated callbacks cannot move the bar back.
     */
    @Override
    public void onProgressChanged(int progress, String id, int type) {

        int pos = AskItemType.ASK_IMGS.value;

        if (type == 1) {
            for (RelativeLayout rl : list.get(pos).getImgs()) {
                if (rl.getTag().equals(id)) {

                    if (((ProgressBar) rl.findViewWithTag("progress")).getProgress() < progress) {
                        Log.d("PostActivity", "Cargando... " + progress + "%");
                        ((ProgressBar) rl.findViewWithTag("progress")).setProgress(progress);
                    } else {
                        return;
                    }

                    break;
                }
            }
        }
    }

    /**
     * Both branches give the tile's button the reload icon, hide its progress and set
     * UPLOAD_ERROR. Only errors other than "HTTP 400 Bad Request" also show a warning dialog with
     * the error text.
     */
    @Override
    public void onErrorImage(String error, String id, int type) {
        if (!error.equals("HTTP 400 Bad Request")) {
            DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                    error, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
            changeIconXButton(id, R.drawable.reload, View.INVISIBLE, type, UploadAskImageHelper.State.UPLOAD_ERROR);
            return;
        }

        changeIconXButton(id, R.drawable.reload, View.INVISIBLE, type, UploadAskImageHelper.State.UPLOAD_ERROR);
    }

    /**
     * Acts on the uploader with the given id according to its state. An upload in progress is
     * cancelled; a failed or cancelled one is retried with its tile reset to the delete icon and
     * UPLOADING; a ready one asks the uploader to delete the image. An unknown id changes nothing,
     * but the adapter is still notified.
     */
    public void deleteImage(String id) {

        for (int i = 0; i < uploaders.size(); i++) {
            if (uploaders.get(i).getId().equals(id)) {
                if (uploaders.get(i).getState() == UploadAskImageHelper.State.UPLOADING) {
                    Log.d("AskActivity", "CANCEL BUTTON PRESSED");
                    uploaders.get(i).cancel();
                } else if (uploaders.get(i).getState() == UploadAskImageHelper.State.UPLOAD_ERROR || uploaders.get(i).getState() == UploadAskImageHelper.State.CANCELED) {
                    changeIconXButton(uploaders.get(i).getId(), R.drawable.delete, View.VISIBLE, uploaders.get(i).getType(), UploadAskImageHelper.State.UPLOADING);
                    uploaders.get(i).reUploadImage(UploadAskImageHelper.Type.ANSWER, false);
                    Log.d("AskActivity", "RE-UPLOAD BUTTON PRESSED");
                } else if (uploaders.get(i).getState() == UploadAskImageHelper.State.READY) {
                    Log.d("AskActivity", "DELETE BUTTON PRESSED");
                    uploaders.get(i).deleteImage(false);
                }
                break;
            }
        }
        adapter.notifyItemChanged(AskItemType.ASK_IMGS.value);
    }

    /**
     * Drops the first uploader with this id and redraws the strip.
     */
    @Override
    public void onDeletedImage(String id) {

        for (int i = 0; i < uploaders.size(); i++) {
            if (uploaders.get(i).getId().equals(id)) {
                uploaders.remove(i);
                imagesList.remove(id);
                Log.d("AskActivity", "DELETED");
                break;
            }
        }
        setOpinionImageContainer();

    }

    /**
     * Inserts the image item at its fixed index when the list holds only the FORM item, or when
     * the item at that index is of another type. An existing image item is reused.
     */
    private void checkLayoutImages() {

        int pos = AskItemType.ASK_IMGS.value;

        if (list.size() == 1 || list.get(pos).getType().value != pos) {
            list.add(pos, new PollItem(null, AskItemType.ASK_IMGS));
        }
    }


    /**
     * Rebuilds the strip from scratch from the image item's tiles, adding 5 dp padding when there
     * is at least one tile. With no image item or no tiles, the strip is left empty.
     */
    private void setOpinionImageContainer() {

        int pos = AskItemType.ASK_IMGS.value;

        llOpinionImages.removeAllViews();

        if (list.size() > pos && list.get(pos) != null && list.get(pos).getImgs().size() > 0) {

            int paddings = Utility.convertDpToPixel(5);
            llOpinionImages.setPadding(paddings, paddings, paddings, paddings);

            for (final RelativeLayout rl : list.get(pos).getImgs()) {

                // A view can have only one parent and addView throws otherwise, so each tile is
                // detached from any former parent before it is added again.
                if(((ViewGroup) rl.getParent()) != null){
                    ((ViewGroup) rl.getParent()).removeView(rl);
                }

                ImageStatusButton xbutton = null;

                // The first ImageStatusButton child of the tile is its remove or retry button. A
                // tile without one is shown with no click handler.
                for (int i = 0; i < rl.getChildCount(); i++) {
                    if (rl.getChildAt(i) instanceof ImageStatusButton) {
                        xbutton = (ImageStatusButton) rl.getChildAt(i);
                        break;
                    }
                }

                if (xbutton != null) {

                    xbutton.setOnClickListener(view -> {

                        // A tile with no tag has no uploader to talk to, so it is removed locally.
                        // When the last tile goes, the image item is removed from list too, and
                        // checkLayoutImages will recreate it on the next image.
                        if (rl.getTag() == null) {
                            list.get(pos).getImgs().remove(rl);

                            if (list.get(pos).getImgs().size() == 0) {
                                list.remove(pos);
                            }

                            setOpinionImageContainer();

                        } else {

                            ImageStatusButton imgStatus = (ImageStatusButton) view;
                            // The state is read before deleteImage because deleteImage can change
                            // it; a retry, for example, sets UPLOADING through changeIconXButton.
                            UploadAskImageHelper.State state = imgStatus.getStatus();
                            deleteImage(rl.getTag().toString());

                            // The tile is removed here only if it was uploading or is now
                            // cancelled. A ready tile or a retried tile stays in the strip.
                            if (state == UploadAskImageHelper.State.UPLOADING || imgStatus.getStatus() == UploadAskImageHelper.State.CANCELED) {
                                list.get(pos).getImgs().remove(rl);

                                if (list.get(pos).getImgs().size() == 0) {
                                    list.remove(pos);
                                }

                                setOpinionImageContainer();
                            }
                        }
                    });
                }

                llOpinionImages.addView(rl);
            }

        }
    }

    /**
     * Finds the tile by uploader id, updates its button's icon and state and its progress
     * visibility, then notifies the adapter at the image index. Only type 1 is handled.
     */
    private void changeIconXButton(String id, int iconId, int pbVisibilty, int type, UploadAskImageHelper.State state) {

        int pos = AskItemType.ASK_IMGS.value;

        if (type == 1) {
            for (RelativeLayout rl : list.get(pos).getImgs()) {
                if (rl.getTag().equals(id)) {
                    ImageStatusButton btn = (ImageStatusButton) rl.findViewWithTag("xbutton");
                    btn.setImageResource(iconId);
                    btn.setStatus(state);
                    rl.findViewWithTag("progress").setVisibility(pbVisibilty);
                    adapter.notifyItemChanged(pos);
                    break;
                }
            }
        }

    }

    /**
     * Shows a help tooltip on the spinner when anonymous is picked, unless the
     * "HIDE_TOOLTIP_OPINION" config holds any non-empty value.
     */
    private void anonymousSelected() {

        final String hideTooltip = ConfigHelper.ReadConfig(this, "HIDE_TOOLTIP_OPINION");

        if (hideTooltip.length() > 0) {
            return;
        }

        // Held through a WeakReference, so this field alone does not keep the tooltip view
        // reachable.
        tooltip = new WeakReference<>(TooltipHelper.show(this, optionSpinner, getString(R.string.anonymous_help_tooltip),
                new TooltipListener() {
                    @Override
                    public void onTooltipClose(View view) {

                        // On close, the user is asked whether to show this again. The positive
                        // button writes "yes" to the config, so later anonymous picks skip the
                        // tooltip; dismissing leaves the config unset.
                        if (shouldShowPopup) {
                            DialogHelper.showDialogMessageListener(OpinionActivity.this,
                                    presenter.getAppSetting().translate("show-this-again", OpinionActivity.this, R.string.show_this_again),
                                    presenter.getAppSetting().translate("ok-button-android", OpinionActivity.this, R.string.ok_button_android),
                                    presenter.getAppSetting().translate("cancel-button-android", OpinionActivity.this, R.string.cancel_button_android),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            ConfigHelper.WriteConfig(OpinionActivity.this, "HIDE_TOOLTIP_OPINION", "yes");
                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                        }
                                    });
                        }
                    }
                }));
    }

    /**
     * Forwards the vote chosen in the list to the presenter.
     */
    @Override
    public void onVotePoll(Integer pollVoteId) {
        presenter.pollVote(pollVoteId);
    }

    /**
     * Scrolls the outer scroll view 200 ms later on the main thread. Position 0 scrolls to y 700
     * and any other position to the bottom edge of the list view, so there are only these two
     * targets.
     */
    private void moveToPosition(int viewPosition) {
        try {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewPosition == 0) {
                        customNestedScroll.smoothScrollTo(0, 700);
                    } else {
                        customNestedScroll.smoothScrollTo(0, rvOpinion.getBottom());
                    }
                }
            }, 200);
        } catch (Exception ignored) {
        }

    }

    @Override
    public String getScreenName() {
        return "OpinionPost";
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    /**
     * Jsoup parses the HTML, and text() returns its combined text with tags removed and whitespace
     * normalized. sendOpinion and the text listener count characters on this result.
     */
    public String html2text(String html) {
        return Jsoup.parse(html).text();
    }

}
