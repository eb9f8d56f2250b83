/*
 * Runs the screen where a user writes an opinion on a question or article in a rich HTML editor
 * and sends it through the injected presenter. onCreate injects and wires the presenter, asks it
 * for the target post and hooks up every toolbar control; onPostResponse later stores that post in
 * completePost and sets the rich-text and media flags that the toolbar click handlers check.
 * Images, videos and voice clips are picked or captured through activity results, uploaded by
 * helper objects and inserted into the editor as they finish, while imagesList and uploadedVideos
 * record what was uploaded. A send tap first asks the presenter whether the user is verified;
 * onIfUserVerify then runs sendOpinion, which checks the length, blocks on unfinished image
 * uploads, rewrites the HTML and hands it to the presenter. Mentions are typed either in an inline
 * field or in a pop-up dialog opened by an "@" in the editor, and suggestions come back through
 * onSuggestionsChanged and onPopUpSuggestionsChange.
 */
package com.cyranor.gag.view.activity.newOpinion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.commonsware.cwac.cam2.Facing;
import com.commonsware.cwac.cam2.ZoomStyle;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.AnswerEdit;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.UploadedVideo;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.BitmapHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CropImageActivity;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.FileUtil;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.RichEditorHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UploadAskImageInterface;
import com.cyranor.gag.util.UploadVideoHelper;
import com.cyranor.gag.util.UploadVideoInterface;
import com.cyranor.gag.util.UploadVoiceHelper;
import com.cyranor.gag.util.UploadVoiceInterface;
import com.cyranor.gag.util.VoiceOpinionDialogFragment;
import com.cyranor.gag.video.CameraActivity;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Acts as the presenter's view, as the callback target of every image uploader it creates, and as
 * the stop listener of the voice recording dialog, so results from all three come back through the
 * overridden methods below.
 */
public class NewOpinionActivity extends BaseActivity implements NewOpinionView, UploadAskImageInterface, VoiceOpinionDialogFragment.OnStopListener {
    @Inject
    NewOpinionPresenterImpl presenter;
    /**
     * Source of uploader ids: getNewUploader increments it before use, so ids run "id1", "id2" and
     * so on and never repeat within one activity instance.
     */
    private int idCounter = 0;
    /**
     * Every image uploader created on this screen, kept for the whole life of the activity;
     * sendOpinion scans it for uploads still running or failed, and deleteImage matches ids
     * against it.
     */
    private final ArrayList<UploadAskImageHelper> uploaders = new ArrayList<>();
    @BindView(R.id.txtQuestionSum)
    TextView txtQuestionSum;
    @BindView(R.id.spinnerImage)
    Spinner spinnerImage;
    @BindView(R.id.spinnerVideo)
    Spinner spinnerVideo;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.imgMedia)
    ImageView imgMedia;
    @BindView(R.id.imgVideo)
    ImageView imgVideoRecording;
    @BindView(R.id.imgList)
    ImageView imgList;
    @BindView(R.id.imgTitle)
    ImageView imgTitle;
    @BindView(R.id.imgBold)
    ImageView imgBold;
    @BindView(R.id.imgItalic)
    ImageView imgItalic;
    @BindView(R.id.imgLink)
    ImageView imgLink;
    @BindView(R.id.imgMention)
    ImageView imgMention;
    @BindView(R.id.frameSendOpinion)
    FrameLayout frameSendOpinion;
    @BindView(R.id.imgCloseEditorScreen)
    ImageView imgCloseEditorScreen;
    @BindView(R.id.reEditorWritingSection)
    RichEditor reEditorWritingSection;
    @BindView(R.id.txtHintEditorWritingSection)
    TextView txtHintEditorWritingSection;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.linearPublicSharing)
    LinearLayout linearPublicSharing;
    @BindView(R.id.txtPublicSharing)
    TextView txtPublicSharing;
    @BindView(R.id.imgPublicSharing)
    ImageView imgPublicSharing;
    @BindView(R.id.linearAnonymousSharing)
    LinearLayout linearAnonymousSharing;
    @BindView(R.id.txtAnonymousSharing)
    TextView txtAnonymousSharing;
    @BindView(R.id.imgAnonymousSharing)
    ImageView imgAnonymousSharing;
    @BindView(R.id.linearSharingSection)
    LinearLayout linearSharingSection;
    @BindView(R.id.linearEditorSection)
    LinearLayout linearEditorSection;
    @BindView(R.id.txtWordsCount)
    TextView txtWordsCount;
    @BindView(R.id.autoComplete_mention)
    AutoCompleteTextView autoCompleteMention;
    @BindView(R.id.imgAudio)
    ImageView imgAudio;
    private boolean isPrivate = false;
    private boolean shouldShowPopup = true;
    /**
     * Toggled only by clickSharing and sent with the opinion; initSharing resets it to false at
     * startup.
     */
    private boolean isAnonymous = false;
    private boolean isAnonymousOpinionEnabled;
    /**
     * Word count of the editor's plain text, written by countWords on each change; 0 for an empty
     * editor.
     */
    private int contentSize = 0;
    /**
     * Both permission flags start false and are only set in onPostResponse, so before the post has
     * loaded every toolbar action that checks them is refused with a tooltip.
     */
    private boolean canPostMediaOpinion = false;
    private boolean canPostOpinionRich = false;
    /**
     * URLs of every image that finished uploading, appended in onUploadedImage and sent with the
     * opinion; removing an image from the editor does not remove its entry here.
     */
    private ArrayList<String> imagesList;
    /**
     * src values of the elements in the editor HTML at the last countImagesInText call; it is
     * rebuilt before each image-limit check.
     */
    private ArrayList<String> imagesListInHtmlContent;
    AppSetting appSetting;
    /**
     * Null until onPostResponse runs; while it is null, mention suggestions are not requested and
     * sendOpinion asks for the post again instead of sending.
     */
    private Post completePost;
    /**
     * Non-null when the screen was opened to edit an existing answer; it lifts the rich-text and
     * media restrictions in onPostResponse.
     */
    private AnswerEdit answerEdit;
    private RichEditorHelper richEditorHelper;
    private WeakReference<Tooltip.TooltipView> tooltip;
    private ArrayAdapter<User> mentionAdapter;
    private ArrayAdapter<User> mentionAdapterPopUp;
    /**
     * Holds the open mention dialog and is set back to null once a mention is chosen from it;
     * onPopUpSuggestionsChange drops results while it is null.
     */
    private AlertDialog mentionPopUp;
    private AutoCompleteTextView autoCompletePopUpMention;
    /**
     * Created in onPostResponse with the post's id and type, so it is null if the audio dialog is
     * opened before the post arrives.
     */
    private UploadVoiceHelper uploadVoiceHelper;
    private VoiceOpinionDialogFragment voiceOpinionDialogFragment;
    /**
     * Uploaded videos and voice clips; replaceIframeTagsWithEmbeddedHtmls swaps their local URLs
     * in the editor HTML for each item's embed HTML at send time.
     */
    private final ArrayList<UploadedVideo> uploadedVideos = new ArrayList<>();

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_opinion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initializePresenter, and both before init, because init
        // calls the injected presenter at once; initSharing runs last to paint the default
        // public-sharing state.
        initializeDependencyInjector();
        initializePresenter();
        init();
        initSharing();
    }

    public int getQuestionId() {
        // Extras must be present; a missing "question_id" key makes getInt return 0.
        Bundle bundle = getIntent().getExtras();
        return bundle.getInt("question_id");
    }

    public boolean getIsArticle() {
        // A missing key makes getBoolean return false, so the screen defaults to a question rather
        // than an article.
        Bundle bundle = getIntent().getExtras();
        return bundle.getBoolean("IS_ARTICLE");
    }

    public boolean getIsFromPostDetail() {
        // False when the key is absent; closeMe and onClosedBibilenSatisfied only open the
        // recommendations screen when this is true.
        Bundle bundle = getIntent().getExtras();
        return bundle.getBoolean("FROM_POST_DETAIL");
    }

    public AnswerEdit getAnswerEdit() {
        // The answer travels as JSON under "answer"; when that extra is absent getString returns
        // null, Gson returns null for null input, and the screen then works as a new opinion.
        Bundle bundle = getIntent().getExtras();
        return new Gson().fromJson(bundle.getString("answer"), AnswerEdit.class);
    }

    /**
     * Highlights the public option and dims the anonymous one with colour filters only; unlike
     * clickSharing it leaves the rows' alpha values as they are.
     */
    private void initSharing() {
        isAnonymous = false;
        imgPublicSharing.setColorFilter(ContextCompat.getColor(this, R.color.sharingColorIconPressed));
        txtPublicSharing.setTextColor(getResources().getColor(R.color.sharingColorIconPressed));
        imgAnonymousSharing.setColorFilter(ContextCompat.getColor(this, R.color.sharingColorIconNormal));
        txtAnonymousSharing.setTextColor(getResources().getColor(R.color.sharingColorIconNormal));
    }

    private void init() {
        // completePost stays null until onPostResponse delivers the requested question or article.
        presenter.getPost(isArticle(), getQuestionId());
        answerEdit = getAnswerEdit();
        appSetting = presenter.getAppSetting();
        imagesList = new ArrayList<>();
        imagesListInHtmlContent = new ArrayList<>();
        // The helper drives the bold, italic, list and title icons against the editor, so
        // formatting state lives in it rather than in this activity.
        richEditorHelper = new RichEditorHelper(imgBold, imgItalic, imgList, imgTitle, reEditorWritingSection);
        richEditorHelper.prepareSpinnerHeader(spinner);
        // When editing, the placeholder hint is blanked and the saved answer HTML loaded before
        // any listener is attached below.
        if (answerEdit != null) {
            txtHintEditorWritingSection.setHint("");
            reEditorWritingSection.setHtml(answerEdit.getAnswerText());
        }

        // A tap does not send directly: the presenter checks verification and answers through
        // onIfUserVerify with ADD_OPINION_FROM_TYPE, which then calls sendOpinion.
        frameSendOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkIfUserVerify(Constants.ADD_OPINION_FROM_TYPE);
            }
        });

        linearPublicSharing.setOnClickListener(view -> clickSharing(true));

        linearAnonymousSharing.setOnClickListener(view -> clickSharing(false));

        // List and title formatting need both the rich-text and the media permission; the rich
        // check runs first and short-circuits, so when both are missing only the rich-text tooltip
        // appears.
        imgList.setOnClickListener(v -> {
            if (checkCanPostRichStatus() && checkPostMediaStatus()) {
                richEditorHelper.clickedList();
            }
        });

        imgTitle.setOnClickListener(v -> {
            if (checkCanPostRichStatus() && checkPostMediaStatus()) {
                richEditorHelper.clickedSpinner();
            }
        });

        // The image spinner draws nothing itself, so this icon is the only visible way to open its
        // options.
        imgMedia.setOnClickListener(v -> {
            if (checkPostMediaStatus()) {
                spinnerImage.performClick();
            }
        });

        // Video capture needs only the rich-text permission; whether the icon is shown at all is
        // decided in onPostResponse.
        imgVideoRecording.setOnClickListener(v -> {
            if (checkCanPostRichStatus()) {
                spinnerVideo.performClick();
            }
        });

        // A new dialog is built on every tap with the current uploadVoiceHelper; when recording
        // stops the dialog calls onStopClicked on this activity.
        imgAudio.setOnClickListener(v -> {
            if (checkCanPostRichStatus()) {
                voiceOpinionDialogFragment = new VoiceOpinionDialogFragment(this, this, uploadVoiceHelper);
                voiceOpinionDialogFragment.show(getSupportFragmentManager(), null);
            }
        });

        imgBold.setOnClickListener(v -> {
            if (checkCanPostRichStatus()) {
                richEditorHelper.setClickedBold();
            }
        });

        imgItalic.setOnClickListener(v -> {
            if (checkCanPostRichStatus()) {
                richEditorHelper.setClickedItalic();
            }
        });

        // Links need the media permission; the dialog returns the URL and title typed by the user.
        imgLink.setOnClickListener(v -> {
            if (checkPostMediaStatus()) {
                DialogHelper.showLinkDialog(this, presenter.getAppSetting(), new DialogHelper.OnDialogLinkClickListener() {
                    @Override
                    public void onAddClicked(String url, String urlTitle) {
                        String urlSecured;
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            urlSecured = url;
                        } else {
                            urlSecured = "https://" + url;
                        }
                        reEditorWritingSection.insertLink(urlSecured, urlTitle);
                    }
                });
            }
        });

        // Closing reuses onBackPressed so the same exit animation plays as for the system back
        // key.
        imgCloseEditorScreen.setOnClickListener(v -> onBackPressed());

        // Toggles the inline mention field; seeding it with "@" fires the text watcher added
        // below, so suggestions are requested as soon as the field opens.
        imgMention.setOnClickListener(view -> {
            if (autoCompleteMention.getVisibility() == View.GONE) {
                autoCompleteMention.setVisibility(View.VISIBLE);
                autoCompleteMention.setText("@");
                autoCompleteMention.requestFocus();
            } else {
                autoCompleteMention.setVisibility(View.GONE);
            }
        });

        // Enter or D-pad centre in the inline field inserts the first suggestion, see
        // selectMentionFromFirstPosition.
        autoCompleteMention.setOnKeyListener((view, keyCode, keyEvent) ->
                selectMentionFromFirstPosition(keyCode, keyEvent, false));

        autoCompleteMention.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every change sends the whole field text, leading "@" included, to the presenter;
                // false marks the results for the inline list, which arrive in
                // onSuggestionsChanged.
                if (completePost != null) {
                    presenter.getSuggestions(completePost.getId(), completePost.getType(), charSequence.toString(), false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Runs on every editor change: null text or HTML becomes an empty string, and then the
        // word counter, the send-button look and the mention trigger are refreshed.
        reEditorWritingSection.setOnTextChangeListener(text -> {
            String actualText = text;
            if (actualText == null)
                actualText = "";

            String actualHtml = reEditorWritingSection.getHtml();
            if (actualHtml == null)
                actualHtml = "";

            // countWords receives plain text with markup stripped, while countText gets the raw
            // value and does its own &nbsp; handling.
            countWords(html2text(actualText));
            countText(actualText);
            // Open the mention pop-up when "@" is typed after a space, a line break or at the start
            String lastChars = "";
            // The mention pop-up opens when the HTML ends in "@" right after a space, a line break
            // or a non-breaking space. The last 7 characters are taken because "&nbsp;@" is the
            // longest ending that counts. For example, "...word&nbsp;@" keeps all seven, "...word
            // @" is cut to " @", and "...</b><br>@" is cut to "<br>@". HTML of 6 characters or
            // fewer can only match through the single-"@" check below.
            if (actualHtml.length() > 6) {
                lastChars = actualHtml.substring(actualHtml.length() - 7);
                String lastTwoChars = lastChars.substring(lastChars.length() - 2);
                String lastFiveChars = lastChars.substring(lastChars.length() - 5);
                if (!lastChars.equalsIgnoreCase("&nbsp;@")) {
                    if (lastTwoChars.equalsIgnoreCase(" @")) {
                        lastChars = lastTwoChars;
                    } else if (lastFiveChars.equalsIgnoreCase("<br>@")) {
                        lastChars = lastFiveChars;
                    }
                }
            }

            // The last case checks the listener's text value rather than the HTML, so it fires
            // when that value is exactly the one character "@".
            if (lastChars.equalsIgnoreCase("<br>@") ||
                    lastChars.equalsIgnoreCase("&nbsp;@") ||
                    lastChars.equalsIgnoreCase(" @") ||
                    (actualText.length() == 1 && actualText.endsWith("@"))) {
                openSuggestionWithPopUp();
            }
        });

        // Both spinners share prepareSpinner, which tells them apart by comparing against the
        // spinnerImage field.
        prepareSpinner(spinnerImage);
        prepareSpinner(spinnerVideo);

        reEditorWritingSection.setEditorFontSize(16);
        reEditorWritingSection.setEditorFontColor("#4d4d4d");
    }

    /**
     * Builds a new dialog on every call, replacing the earlier mentionPopUp reference, with its
     * own autocomplete field whose suggestions arrive through onPopUpSuggestionsChange.
     */
    private void openSuggestionWithPopUp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.mention));

        View customLayout = getLayoutInflater().inflate(R.layout.mention_custom_dialog, null);
        autoCompletePopUpMention = customLayout.findViewById(R.id.autoComplete_popUpMention);
        autoCompletePopUpMention.setFocusable(true);
        autoCompletePopUpMention.onWindowFocusChanged(true);

        autoCompletePopUpMention.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // true routes the results to the pop-up list rather than the inline one.
                if (completePost != null) {
                    presenter.getSuggestions( completePost.getId(), completePost.getType(), charSequence.toString(), true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Enter or D-pad centre in the pop-up field inserts its first suggestion.
        autoCompletePopUpMention.setOnKeyListener((view, keyCode, keyEvent) ->
                selectMentionFromFirstPosition(keyCode, keyEvent,true));

        // A tapped suggestion is inserted through the pop-up path, which also dismisses the
        // dialog.
        autoCompletePopUpMention.setOnItemClickListener((adapterView, view, position, id) -> addMention((User) adapterView.getItemAtPosition(position), true));

        builder.setView(customLayout);

        mentionPopUp = builder.create();

        Window dialogWindow =  mentionPopUp.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The dialog sits at the top and its dim flag is cleared, so the editor below stays
        // visible and undimmed while the keyboard is kept open.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mentionPopUp.show();

        // Seeding "@" only after the watcher is attached and mentionPopUp is assigned means the
        // first suggestion request goes out at once and its result is not dropped by the null
        // check in onPopUpSuggestionsChange.
        autoCompletePopUpMention.setText("@");

        showSoftKeyboard(autoCompletePopUpMention);
    }

    /**
     * Handles only key-down events for Enter and D-pad centre and always returns true for them,
     * even when there is no suggestion to insert, so the key never reaches the field; key-up
     * events and every other key return false and are processed normally.
     */
    private boolean selectMentionFromFirstPosition(int keyCode, KeyEvent keyEvent, boolean fromPopUp){
        if(keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    User firstMention = null;
                    if (fromPopUp){
                        if (mentionAdapterPopUp != null){
                            firstMention = mentionAdapterPopUp.getItem(0);
                        }
                    } else {
                        if (mentionAdapter != null){
                            firstMention = mentionAdapter.getItem(0);
                        }
                    }

                    if (firstMention != null){
                        addMention(firstMention, fromPopUp);
                    }
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    private void addMention(User user, boolean fromPopUp){
        reEditorWritingSection.focusEditor();
        if(!fromPopUp){
            reEditorWritingSection.insertText(" @" + user.getFullUserName() + " ");
        } else {
            reEditorWritingSection.insertText(user.getFullUserName() + " ");
        }

        reEditorWritingSection.requestFocus();
        // The pop-up path dismisses the dialog and nulls mentionPopUp so later suggestion results
        // are ignored; the inline path empties and hides the field instead.
        if (fromPopUp){
            autoCompletePopUpMention.clearFocus();
            autoCompletePopUpMention.dismissDropDown();
            mentionPopUp.dismiss();
            mentionPopUp = null;
        } else {
            autoCompleteMention.clearFocus();
            autoCompleteMention.setText("");
            autoCompleteMention.setVisibility(View.GONE);
            autoCompleteMention.dismissDropDown();
        }
    }

    /**
     * The result comes back to onActivityResult as CAPTURE_VIDEO, carrying the recorded file in
     * the "file" extra.
     */
    private void startVideoCapturing(){
        Log.i("****","startVideoCapturing ");

        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, Constants.CAPTURE_VIDEO);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    /**
     * Shows the progress view and makes the send button unclickable; both Exception and Error are
     * caught, so a failed resource lookup only prints a stack trace.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            progressView.setVisibility(View.VISIBLE);
            frameSendOpinion.setBackground(getResources().getDrawable(R.drawable.bg_new_editor_send_disable));
            frameSendOpinion.setClickable(false);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the send button; only Error is caught here, and the progress view is hidden outside
     * the try so it goes away even when restoring the button throws an Error.
     */
    @Override
    public void hideLoadingIndicator() {
        try {
            frameSendOpinion.setBackground(getResources().getDrawable(R.drawable.bg_new_editor_send));
            frameSendOpinion.setClickable(true);
        }catch (Error e){
            e.printStackTrace();
        }
        progressView.setVisibility(View.GONE);
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_null, R.anim.fade_out_last24);
    }

    @Override
    public String getScreenName() {
        return "NewOpinion";
    }

    @Override
    public String getObjectId() {
        return null;
    }


    /**
     * Fills a spinner with one of two option arrays: positions 0 and 1 launch capture or picking,
     * and position 2 is an invisible resting entry the spinner is returned to after every choice.
     */
    public void prepareSpinner(Spinner spinner) {
        final String[] finalOptionsArray;
        if (spinner == spinnerImage) {
            finalOptionsArray = getResources().getStringArray(R.array.spinner_image_options);
        } else {
            finalOptionsArray = getResources().getStringArray(R.array.spinner_video_options);
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(spinner.getContext(), R.layout.spinner_item_header, R.id.spinner_text) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The closed spinner hides both its text and icon and uses 24 pixel padding, so it
                // shows nothing and is opened through performClick from the toolbar icons.
                View view = super.getView(position, convertView, parent);
                ImageView image = view.findViewById(R.id.spinner_image);
                TextView name = view.findViewById(R.id.spinner_text);
                view.setPadding(24, 24, 24, 24);
                name.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                return view;
            }

            // The adapter is built without a backing list, so getItem and getCount read the option
            // array directly to give the spinner its entries.
            @Override
            public String getItem(int position) {
                return finalOptionsArray[position];
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                ImageView icon = view.findViewById(R.id.spinner_image);
                TextView txtTitle = view.findViewById(R.id.spinner_text);
                LinearLayout linearLayout = view.findViewById(R.id.root);
                linearLayout.setPadding(0, 12, 0, 12);
                switch (position) {
                    case 0:
                        txtTitle.setTextAppearance(txtTitle.getContext(), R.style.roboto_medium_13sp_editor);
                        // setTextSize after setTextAppearance overrides the style's size with 15
                        // sp.
                        txtTitle.setTextSize(15);
                        txtTitle.setText(getItem(0));
                        icon.setVisibility(View.GONE);
                        break;
                    case 1:
                        txtTitle.setTextAppearance(txtTitle.getContext(), R.style.roboto_medium_13sp_editor);
                        txtTitle.setTextSize(15);
                        txtTitle.setText(getItem(1));
                        icon.setVisibility(View.GONE);
                        break;
                    // Entry 2 is collapsed in the drop-down, so only the first two choices can be
                    // seen and tapped.
                    case 2:
                        linearLayout.setVisibility(View.GONE);
                        txtTitle.setVisibility(View.GONE);
                        icon.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return view;
            }

            @Override
            public int getCount()
            {
                return finalOptionsArray.length;
            }
        };

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reference comparison with the spinner fields picks the image or the video
                // action; when permissions are missing they are requested and
                // onRequestPermissionsResult repeats the action after a grant.
                switch (position) {
                    case 0://take photo or record video
                        if (spinner == spinnerImage) {
                            if (checkImageTakePermissions()) {
                                takeImage();
                            } else {
                                requestImageTakePermissions();
                            }
                        } else if (spinner == spinnerVideo) {
                            if (checkVideoTakePermissions()) {
                                startVideoCapturing();
                            } else {
                                requestVideoTakePermissions();
                            }
                        }
                        break;
                    case 1://upload
                        if (spinner == spinnerImage) {
                            if (checkImagePickPermissions()) {
                                pickImage();
                            } else {
                                requestImagePickPermissions();
                            }
                        } else if (spinner == spinnerVideo) {
                            if (checkImagePickPermissions()) {
                                pickVideo();
                            } else {
                                requestVideoPickPermissions();
                            }
                        }
                        break;
                }
                // A Spinner reports only changes of selection, so going back to the hidden entry
                // lets the same option fire again on the next tap; position 2 falls through the
                // switch without action.
                spinner.setSelection(2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner.setAdapter(arrayAdapter);
        // Starting on the hidden entry means any selection callback during setup does nothing
        // instead of opening a camera or picker.
        spinner.setSelection(2);
    }

    /**
     * The picked video returns to onActivityResult as PICK_VIDEO.
     */
    private void pickVideo(){
        Log.i("****","pickVideo ");

        Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, Constants.PICK_VIDEO);
    }

    private void pickImage(){
        Log.i("****","pickImage");
        // The image count is taken fresh from the editor HTML; with a limit of 3, two images in
        // the editor still open the picker and a third one brings up the count error.
        countImagesInText(reEditorWritingSection.getHtml());
        if (imagesListInHtmlContent.size() < appSetting.getOpinionImageMaxCount()) {
            Log.i("----", "pickImage: inside if");
            Intent i = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, Constants.PICK_IMAGE);
        } else {
            showImageSizeError();
        }
    }

    /**
     * Applies the same image limit as pickImage, then launches the library camera writing to a
     * timestamped file in the external cache, or in the internal cache when getExternalCacheDir
     * returns null.
     */
    private void takeImage(){
        countImagesInText(reEditorWritingSection.getHtml());
        if(imagesListInHtmlContent.size() < appSetting.getOpinionImageMaxCount()) {
            try {
                File cacheDirectory = getExternalCacheDir();
                if (cacheDirectory == null) {
                    cacheDirectory = getCacheDir();
                }
                String fileName = "portrait-front-" + System.currentTimeMillis() + ".jpg";
                File imageFile = new File(cacheDirectory, fileName);
                // Missing cache directories are created; the result is only logged, and a failure
                // surfaces when the camera writes the file.
                if (imageFile.getParentFile() != null && !imageFile.getParentFile().exists()) {
                    boolean directoriesCreated = imageFile.getParentFile().mkdirs();
                    Log.i("Opinion", "Created parent directories: " + directoriesCreated);
                }
                // The camera skips its confirmation screen, starts on the back lens, shows a
                // seek-bar zoom and adds the picture to the media store; the result returns as
                // TAKE_IMAGE.
                startActivityForResult(
                        new com.commonsware.cwac.cam2.CameraActivity.IntentBuilder(this)
                                .skipConfirm()
                                .facing(Facing.BACK)
                                .to(imageFile)
                                .debug()
                                .zoomStyle(ZoomStyle.SEEKBAR)
                                .updateMediaStore()
                                .confirmationQuality(0.8f)
                                .build(),
                        Constants.TAKE_IMAGE);
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    // If building or launching the library camera throws, the system capture
                    // intent is tried instead; it gets no output file, so the picture returns as a
                    // thumbnail bitmap in the "data" extra that onActivityResult saves to a file.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    PackageManager pm = getPackageManager();
                    pm.resolveActivity(takePictureIntent, 0);
                    // The intent is only started when some app can handle it; otherwise the tap
                    // has no effect.
                    if (takePictureIntent.resolveActivity(pm) != null) {
                        startActivityForResult(takePictureIntent, Constants.TAKE_IMAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showImageSizeError();
        }
    }

    /**
     * From API 33 the media-specific video permission is requested, below it read access to
     * external storage; the grant result comes back with REQUEST_PICK_VIDEO.
     */
    private void requestVideoPickPermissions(){
        Log.i("requestVideoPick", "pick video permissions- grant not resulted");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_VIDEO}, Constants.REQUEST_PICK_VIDEO);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_PICK_VIDEO);
        }
    }

    /**
     * Same split as for video picking, using the image permission from API 33; the grant result
     * comes back with REQUEST_PICK_IMAGE.
     */
    private void requestImagePickPermissions(){
        Log.i("requestImagePick", "pick image permissions- grant not resulted");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, Constants.REQUEST_PICK_IMAGE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_PICK_IMAGE);
        }
    }

    /**
     * Checks the same permission that requestImagePickPermissions would ask for on this API level.
     */
    private boolean checkImagePickPermissions(){
        Log.i("checkImagePick", "check image pick permissions");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Three tiers: API 33 and up asks for camera, media video and microphone; API 29 to 32 swaps
     * media video for storage read; older versions also need storage write.
     */
    private void requestVideoTakePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO}, Constants.REQUEST_CAPTURE_VIDEO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, Constants.REQUEST_CAPTURE_VIDEO);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, Constants.REQUEST_CAPTURE_VIDEO);
        }
    }

    /**
     * Mirrors the tiers of requestVideoTakePermissions, returning true only when every permission
     * of the current tier is granted.
     */
    private boolean checkVideoTakePermissions() {
        boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean audioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            return cameraPermission && readExternalStoragePermission && audioPermission;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            return cameraPermission && readExternalStoragePermission && audioPermission;
        } else {
            boolean writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            return cameraPermission && writeExternalStoragePermission && readExternalStoragePermission && audioPermission;
        }
    }

    /**
     * Same tiers as for video capture but without the microphone, using the media image permission
     * from API 33.
     */
    private void requestImageTakePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, Constants.REQUEST_TAKE_IMAGE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_TAKE_IMAGE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_TAKE_IMAGE);
        }
    }

    /**
     * Returns false as soon as any permission of the current API tier is missing, and true only
     * when all of them are granted.
     */
    private boolean checkImageTakePermissions() {
        boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            if (!cameraPermission || !readExternalStoragePermission) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!cameraPermission || !readExternalStoragePermission) {
                return false;
            }
        } else {
            boolean writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!cameraPermission || !writeExternalStoragePermission || !readExternalStoragePermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the uploaded URLs that no longer appear in the editor (imagesList minus
     * imagesListInHtmlContent) and calls deleteImage(false) on each uploader whose id equals one
     * of them; for example imagesList [a, b] with only a in the editor leaves [b]. It relies on
     * countImagesInText having refreshed the editor list first.
     */
    public void deleteImage() {

        ArrayList<String> copiedImagesList = new ArrayList<>(imagesList);

        copiedImagesList.removeAll(imagesListInHtmlContent);
        if (copiedImagesList.size() > 0) {
            for (int i = 0; i < uploaders.size(); i++) {
                UploadAskImageHelper uploader = uploaders.get(i);
                for (int j = 0; j < copiedImagesList.size(); j++) {
                    if (uploader.getId().equals(copiedImagesList.get(j))) {
                        uploader.deleteImage(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Jsoup parses the fragment and returns its text with tags removed, entities decoded and
     * whitespace collapsed.
     */
    public String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    private void countText(String text) {
        // Each &nbsp; is replaced by a single "_" before parsing. This way every non-breaking
        // space counts as one character toward the minimum and maximum length.
        String htmlText = text.replace("&nbsp;", "_");
        String editorText = html2text(htmlText).trim();

        int textLength = editorText.length();

        // Both bounds are inclusive: with a minimum of 10, a trimmed text of exactly 10 characters
        // gets the active send background and 9 characters the disabled one.
        if (textLength >= presenter.getAppSetting().getAnswerTextMinLength() && textLength <= presenter.getAppSetting().getAnswerTextMaxLength() ) {
            frameSendOpinion.setBackground(getResources().getDrawable(R.drawable.bg_new_editor_send));
        } else {
            frameSendOpinion.setBackground(getResources().getDrawable(R.drawable.bg_new_editor_send_disable));
        }

        // The hint only comes back when the HTML has neither "ul" nor "img" in it, so an editor
        // holding just a list or an image keeps it hidden; empty text always gets the disabled
        // background, even when the minimum is 0.
        if (textLength == 0) {
            if (!htmlText.contains("ul") && !htmlText.contains("img")) {
                txtHintEditorWritingSection.setVisibility(View.VISIBLE);
            } else {
                txtHintEditorWritingSection.setVisibility(View.GONE);
            }
            frameSendOpinion.setBackground(getResources().getDrawable(R.drawable.bg_new_editor_send_disable));
        } else {
            txtHintEditorWritingSection.setVisibility(View.GONE);
        }
    }

    /**
     * Parsing only happens when "img" occurs somewhere in the HTML, and then every element with a
     * src attribute is collected, not only images; HTML without "img" clears the list, and null
     * HTML leaves it unchanged.
     */
    private void countImagesInText(String htmlString) {
        if (htmlString != null) {
            if (htmlString.contains("img")) {
                Document editor = Jsoup.parse(htmlString);
                Elements images = editor.select("[src]");
                imagesListInHtmlContent.clear();
                for (int i = 0; i < images.size(); i++) {
                    imagesListInHtmlContent.add(images.get(i).attr("abs:src"));
                }
            } else {
                imagesListInHtmlContent.clear();
            }
        }
    }

    /**
     * Splits on runs of whitespace, so "one  two three" counts 3; the counter is faded in only
     * above one word, while contentSize and the label text are updated every time, showing "0" for
     * empty input.
     */
    public void countWords(String s) {
        int wordCount = 0;
        if (s.isEmpty()) {
            txtWordsCount.animate().alpha(0f).start();
            txtWordsCount.setVisibility(View.INVISIBLE);
            contentSize = 0;
        } else {
            String [] words = s.trim().split("\\s+");
            contentSize = words.length;
            if (contentSize > 1) {
                txtWordsCount.animate().alpha(1f).start();
                txtWordsCount.setVisibility(View.VISIBLE);
            } else {
                txtWordsCount.animate().alpha(0f).start();
                txtWordsCount.setVisibility(View.INVISIBLE);
            }

            wordCount = words.length;
        }
        txtWordsCount.setText(wordCount + " " + appSetting.translate("words", this, R.string.words));

    }


    /**
     * Acts only when the tap changes the selection, so tapping the already active option does
     * nothing; switching to anonymous first shows the anonymous help tooltip.
     */
    private void clickSharing(boolean publicSharing) {
        if (isAnonymous) {
            if (publicSharing) {
                isAnonymous = false;
                linearPublicSharing.setAlpha(1);
                linearAnonymousSharing.setAlpha((float) 0.5);
                imgPublicSharing.setColorFilter(ContextCompat.getColor(this, R.color.sharingColorIconPressed));
                txtPublicSharing.setTextColor(getResources().getColor(R.color.sharingColorIconPressed));
                imgAnonymousSharing.setColorFilter(ContextCompat.getColor(this, R.color.sharingColorIconNormal));
                txtAnonymousSharing.setTextColor(getResources().getColor(R.color.sharingColorIconNormal));
            }
        } else {
            if (!publicSharing) {
                anonymousSelected();
                isAnonymous = true;
                linearPublicSharing.setAlpha((float) 0.5);
                linearAnonymousSharing.setAlpha(1);
                imgAnonymousSharing.setColorFilter(ContextCompat.getColor(this, R.color.sharingColorIconPressed));
                txtAnonymousSharing.setTextColor(getResources().getColor(R.color.sharingColorIconPressed));
                imgPublicSharing.setColorFilter(ContextCompat.getColor(this, R.color.sharingColorIconNormal));
                txtPublicSharing.setTextColor(getResources().getColor(R.color.sharingColorIconNormal));
            }
        }
    }

    /**
     * Shown only once the post has loaded and while the config key is still empty; [X] is replaced
     * with the level from the post. Closing the tooltip opens a dialog whose OK button writes
     * "yes" under the key, which stops the tooltip from appearing again, while cancel leaves it
     * enabled.
     */
    private void showToolTipCanPostMediaOpinion() {
        if (completePost != null && ConfigHelper.ReadConfig(this, "HIDE_TOOLTIP_CAN_POST_MEDIA_OPINION").length() <= 0) {
            String toolTipText = appSetting.translate("can_post_media_opinion", this, R.string.tooltip_can_post_media_opinion);
            toolTipText = toolTipText.replaceAll(Pattern.quote("[X]"), String.valueOf(completePost.getCanPostOpinionMediaLevel()));
            tooltip = new WeakReference<>(TooltipHelper.show(this, linearSharingSection,
                    toolTipText,
                    v -> DialogHelper.showDialogMessageListener(this, presenter.getAppSetting().translate("show-this-again", this, R.string.show_this_again),
                                                                presenter.getAppSetting().translate("ok-button-android", this, R.string.ok_button_android),
                                                                presenter.getAppSetting().translate("cancel-button-android", this, R.string.cancel_button_android),
                            (dialog, which) -> ConfigHelper.WriteConfig(this, "HIDE_TOOLTIP_CAN_POST_MEDIA_OPINION", "yes"),
                                                                dialog -> { })));
        }
    }

    /**
     * Works like the media tooltip but needs no loaded post and uses its text straight from the
     * string resource; each call replaces the tooltip reference.
     */
    private void showToolTipCanPostOpinionRich() {
        if (ConfigHelper.ReadConfig(this, "HIDE_TOOLTIP_CAN_POST_OPINION_RICH").length() <= 0) {
            tooltip = new WeakReference<>(TooltipHelper.show(this, linearSharingSection,
                    getString(R.string.tooltip_can_post_opinion_rich),
                    new TooltipListener() {

                        @Override
                        public void onTooltipClose(View view) {
                            DialogHelper.showDialogMessageListener(NewOpinionActivity.this,
                                                                                        presenter.getAppSetting().translate("show-this-again", NewOpinionActivity.this, R.string.show_this_again),
                                                                                        presenter.getAppSetting().translate("ok-button-android", NewOpinionActivity.this, R.string.ok_button_android),
                                                                                        presenter.getAppSetting().translate("cancel-button-android", NewOpinionActivity.this, R.string.cancel_button_android),
                                                                                        (dialog, which) -> ConfigHelper.WriteConfig(NewOpinionActivity.this, "HIDE_TOOLTIP_CAN_POST_OPINION_RICH", "yes"),
                                                                                        dialog -> {
                                                                                        });
                        }
                    }
            ));
        }
    }

    /**
     * Uses the same "show this again" dialog as the other tooltips, under its own config key, and
     * anchors the tooltip on the anonymous option.
     */
    private void anonymousSelected() {
        if (ConfigHelper.ReadConfig(this, "HIDE_TOOLTIP_OPINION").length() <= 0) {
        tooltip = new WeakReference<>(TooltipHelper.show(this, linearAnonymousSharing,
                getString(R.string.anonymous_help_tooltip),
                v -> DialogHelper.showDialogMessageListener(this, presenter.getAppSetting().translate("show-this-again", this, R.string.show_this_again),
                                                            presenter.getAppSetting().translate("ok-button-android", this, R.string.ok_button_android),
                                                            presenter.getAppSetting().translate("cancel-button-android", this, R.string.cancel_button_android),
                        (dialog, which) -> ConfigHelper.WriteConfig(this, "HIDE_TOOLTIP_OPINION", "yes"),
                                                            dialog -> { })
                ));
        }
    }

    private void sendOpinion() {

        // A null editor value becomes an empty string so the length check below still runs.
        String htmlText = reEditorWritingSection.getHtml() != null ? reEditorWritingSection.getHtml() : "";
        htmlText = htmlText.replace("&nbsp;", "_");
        String editorText = html2text(htmlText).trim();

        int textLength = editorText.length();

        // The bounds are inclusive, with the same rule and &nbsp; handling as countText. The
        // length is checked here again because the send button's background is only a hint and
        // does not block taps.
        if (textLength >= presenter.getAppSetting().getAnswerTextMinLength() && textLength <= presenter.getAppSetting().getAnswerTextMaxLength()) {
            // Any uploader still uploading or in the error state blocks sending with a warning;
            // every uploader created in this activity is checked.
            for (UploadAskImageHelper uploader : uploaders) {
                if (uploader.getState() == UploadAskImageHelper.State.UPLOADING ||
                        uploader.getState() == UploadAskImageHelper.State.UPLOAD_ERROR) {
                    DialogHelper.showDialogError(this,
                            presenter.getAppSetting(),
                            presenter.getAppSetting()
                                    .translate("warning-title", this, R.string.warning_title),
                            presenter.getAppSetting()
                                    .translate("image_loading_in_progress", this, R.string.image_loading_in_progress),
                            dialog -> {
                            });
                    return;
                }
            }

            Bundle extras = getIntent().getExtras();
            Integer answerId = null;
            // getInt returns 0 for a missing key, so 0 means no answer id and null is sent, while
            // any other value is passed to the presenter.
            if (extras.getInt("answer_id") != 0)
                answerId = extras.getInt("answer_id");

            // Without a loaded post the text is not sent; the post is requested again and the user
            // has to tap send once more.
            if (completePost != null) {

                // The raw HTML is used here, not the underscore copy that was only needed for
                // measuring length.
                String combinedContent = reEditorWritingSection.getHtml();
                String contentAfterSpecialSpacing = combinedContent.replaceAll("&nbsp;", " ");
                Log.i("testtt", "pure-> " + contentAfterSpecialSpacing);

                // Opening div tags become line breaks and closing ones are then dropped, so
                // "<div>a</div><div>b</div>" turns into "<br>a<br>b"; the empty optional group in
                // the first pattern matches nothing, so closing tags are left for the second pass.
                String finalHtmlWithoutDivs = contentAfterSpecialSpacing.replaceAll("[<]()?div[^>]*[>]", "<br>");
                String finalHtmlWithoutDivsEndTag = finalHtmlWithoutDivs.replaceAll("[<](/)?div[^>]*[>]", "");
                Log.i("testtt", "filtered before iframe-> " + finalHtmlWithoutDivsEndTag);

                String finalHtmlWithEmbeddedHtmlIframe = replaceIframeTagsWithEmbeddedHtmls(finalHtmlWithoutDivsEndTag);
                Log.i("testtt", "filtered-> " + finalHtmlWithEmbeddedHtmlIframe);

                // Articles and questions go to different presenter calls; only the question call
                // also takes the question id from the intent.
                if (isArticle()) {
                    presenter.addOpinionToArticle(finalHtmlWithEmbeddedHtmlIframe, isPrivate, isAnonymous, completePost, imagesList, answerId);
                } else {
                    presenter.addOpinion(getQuestionId(), finalHtmlWithEmbeddedHtmlIframe,
                            isPrivate, isAnonymous,
                            completePost, imagesList, answerId);
                }
            } else {
                presenter.getPost(isArticle(), getQuestionId());
            }
        } else {
            // The error text has its [X] and [Y] placeholders filled with the minimum and maximum
            // length.
            AppSetting appSetting = presenter.getAppSetting();

            String opinionLengthErrorTxt = appSetting.translate("opinion-length-error", this, R.string.opinion_length_error);
            opinionLengthErrorTxt = opinionLengthErrorTxt.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getAnswerTextMinLength()));
            opinionLengthErrorTxt = opinionLengthErrorTxt.replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getAnswerTextMaxLength()));

            NavigationHelper.showDialogError(this,
                    presenter.getAppSetting(),
                    presenter.getAppSetting()
                            .translate("warning-title", NewOpinionActivity.this, R.string.warning_title),
                    opinionLengthErrorTxt,
                    dialog -> {
                    });
        }
    }


    /**
     * For each uploaded video whose local URL still appears in the HTML, the first iframe tag that
     * contains the URL and is directly followed by its closing tag is replaced with the video's
     * embed HTML; videos whose URL is gone are passed to deleteVideo. The presence test reads the
     * input HTML while replacements build up in a separate copy.
     */
    private String replaceIframeTagsWithEmbeddedHtmls(String finalHtml) {
        String finalHtmlTobeSend = finalHtml;
        for (UploadedVideo uploadedVideo : uploadedVideos) {
            String uploadedVideoLocalUrl = uploadedVideo.getLocalVideoUrl();
            System.out.println("BEFORE IF");
            if (finalHtml.contains(uploadedVideoLocalUrl)) {
                // Dots and slashes are escaped so the URL matches literally inside the pattern;
                // for example "a/b.mp4" becomes "a\/b\.mp4".
                String localUrlAfterDots = uploadedVideoLocalUrl.replaceAll(Pattern.quote("."), "\\.");
                System.out.println("after dots" + localUrlAfterDots);
                String localUrlAfterSlashes = localUrlAfterDots.replaceAll(Pattern.quote("/"), "\\/");
                System.out.println("after slashes" + localUrlAfterSlashes);
                finalHtmlTobeSend = finalHtmlTobeSend.replaceFirst("<iframe[^>]*" + localUrlAfterSlashes + "[^>]*><\\/iframe>", uploadedVideo.getEmbedHtml());
                System.out.println("replaced with iframe: " + finalHtmlTobeSend);
            } else {
                deleteVideo(uploadedVideo);
            }
        }

        return finalHtmlTobeSend;
    }

    private void deleteVideo(UploadedVideo uploadedVideo) {
    }

    private boolean isArticle() {
        return getIsArticle();
    }

    /**
     * Only RESULT_OK results are handled, and every branch runs inside one try, so any exception
     * thrown in a branch is printed and the loading indicator hidden.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (Activity.RESULT_OK == resultCode) {
                if (requestCode == Constants.PICK_IMAGE) {
                    // The gallery image is decoded by ImageHelper and uploaded with a new
                    // uploader; progress and the result come back through onShowableImage,
                    // onUploadedImage and onErrorImage.
                    ImageHelper.uploadImageFromGallery(this, data, requestCode, (bitmap, reqCode) -> presenter.uploadImage(bitmap, reqCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER));
                } else if (requestCode == Constants.PICK_VIDEO) {

                    Uri uri = data.getData();
                    System.out.println("URI***" + uri.getPath());
                    // The content URI is turned into a file path so the duration and size checks
                    // can read the file.
                    File videoFile = new File(FileUtil.getPath(this, uri));
                    System.out.println("URI***"+ videoFile.getPath());

                    // Both limits are checked; when both fail, the size message wins because it is
                    // assigned last.
                    String errorMessage = null;
                    if (!FileUtil.checkVideoDuration(videoFile, this)){
                        errorMessage = getString(R.string.exceeded_max_duration);
                    }

                    if (!FileUtil.checkVideoSize(videoFile, this)){
                        errorMessage = getString(R.string.exceeded_max_size);
                    }

                    if (errorMessage == null) {
                        showLoadingIndicator();
                        // Upload needs the loaded post's id and type; on success the video is
                        // recorded for the send step and inserted into the editor by its local
                        // URL.
                        uploadVideo(uri, new UploadVideoHelper(this, completePost.getId(), completePost.getType(), new UploadVideoInterface() {
                            @Override
                            public void onUploadedVideo(UploadedVideo uploadedVideo) {
                                uploadedVideos.add(uploadedVideo);
                                reEditorWritingSection.insertVideo(uploadedVideo.getLocalVideoUrl());
                                hideLoadingIndicator();
                            }

                            @Override
                            public void onErrorVideoUpload(String message) {
                                hideLoadingIndicator();
                            }
                        }),videoFile);
                    } else {
                        Snackbar.make(reEditorWritingSection,errorMessage, Snackbar.LENGTH_SHORT).show();
                    }

                } else if (requestCode == Constants.CROP_IMAGE) {
                    Uri uri = data.getData();
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path", uri.getPath());
                    intent.putExtra("from", 0);
                    startActivityForResult(intent, Constants.CROP_IMAGE);
                } else if (requestCode == Constants.TAKE_IMAGE) {
                    // A capture result comes in two shapes: a URI whose path names the saved
                    // picture, or no URI and a thumbnail bitmap in the "data" extra.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri == null) {
                            if (data.getExtras() != null && data.getExtras().get("data") != null) {
                                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                                if (bitmap != null) {
                                    try {
                                        File cacheDirectory = getExternalCacheDir();
                                        if (cacheDirectory == null) {
                                            cacheDirectory = getCacheDir();
                                        }
                                        // The thumbnail is written as a JPEG at quality 90 to a
                                        // timestamped cache file and then processed like any other
                                        // local file; the return skips the URI branch below.
                                        String fileName = "camera-photo-" + System.currentTimeMillis() + ".jpg";
                                        File file = new File(cacheDirectory, fileName);
                                        FileOutputStream stream = new FileOutputStream(file);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                                        stream.close();
                                        processBitmap(file.getAbsolutePath(), 1);
                                        return;
                                    } catch (Exception ignore) {
                                        ignore.printStackTrace();
                                    }
                                }
                            }
                        }
                        if (uri != null) {
                            String path = uri.getPath();
                            if (path != null) {
                                processBitmap(path, 1);
                            }
                        }
                    }
                } else if (requestCode == Constants.CAPTURE_VIDEO) {
                    // The indicator is shown before the checks, so the error branch below has to
                    // hide it again.
                    File file = (File) data.getSerializableExtra("file");
                    Uri uri = data.getData();
                    showLoadingIndicator();

                    String errorMessage = null;
                    if (!FileUtil.checkVideoDuration(file, this)){
                        errorMessage = getString(R.string.exceeded_max_duration);
                    }

                    if (!FileUtil.checkVideoSize(file, this)){
                        errorMessage = getString(R.string.exceeded_max_size);
                    }

                    if (errorMessage == null) {

                        uploadVideo(uri, new UploadVideoHelper(this, completePost.getId(), completePost.getType(), new UploadVideoInterface() {
                            @Override
                            public void onUploadedVideo(UploadedVideo uploadedVideo) {
                                uploadedVideos.add(uploadedVideo);
                                reEditorWritingSection.insertVideo(uploadedVideo.getLocalVideoUrl());
                                hideLoadingIndicator();
                            }

                            @Override
                            public void onErrorVideoUpload(String message) {
                                // Upload failures of recorded videos are logged to Crashlytics
                                // with the server message.
                                FirebaseCrashlytics.getInstance().log("VIDEO UPLOAD ERROR,"  + message);
                                hideLoadingIndicator();

                            }
                        }), file);
                    }
                    else {
                        hideLoadingIndicator();
                        Snackbar.make(reEditorWritingSection, errorMessage, Snackbar.LENGTH_SHORT).show();
                    }
                }

                else if (requestCode == 7) {
                    ImageHelper.uploadImageFromGallery(this, data, requestCode, (bitmap, reqCode) -> { });
                }

                else if (requestCode == 6){
                    // The returned URI path is treated as a local file and uploaded under request
                    // code 6.
                    Uri uri = data.getData();
                    processBitmap(uri.getPath(), 6);
                }

            }

        } catch (Exception ignore) {
            ignore.printStackTrace();
            hideLoadingIndicator();
        }
    }

    private void uploadVideo(Uri videoUri, UploadVideoHelper uploadVideoHelper, File file) {
        presenter.uploadVideo(videoUri, uploadVideoHelper, file);
    }

    private void uploadAudio(UploadVoiceHelper uploadVoiceHelper) {
        presenter.uploadAudio(uploadVoiceHelper);
    }

    /**
     * Bounds are read first; inSampleSize doubles while halving both sides would still leave at
     * least 400 pixels. For 1600x1200, the halves 800x600 pass so it becomes 2; at 2 the halves
     * are 400x300, the height fails, and the image decodes at 800x600. An unreadable file reports
     * negative bounds and keeps 1.
     */
    private void processBitmap(String path, int requestCode){
        final int reqWidth = 400, reqHeight = reqWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        while (options.outWidth / inSampleSize / 2 >= reqWidth
                && options.outHeight / inSampleSize / 2 >= reqHeight) {
            inSampleSize *= 2;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        // Remote paths are loaded with Glide and skip the sampling above; only a ready bitmap is
        // uploaded, so a failed load uploads nothing.
        if (path.startsWith("http")) {
            Glide.with(this)
                    .load(path)
                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    presenter.uploadImage(resource, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
                }
            });
        } else {
            // Local files are decoded with the computed sample size and then turned upright from
            // their EXIF orientation before upload.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the ExifInterface could not be built, ei is null and the next call throws; the
            // catch then uploads the unrotated bitmap, which also covers a failed rotation.
            try {
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);
                Bitmap rotatedBitmap = BitmapHelper.rotateBitmap(bitmap, orientation);
                presenter.uploadImage(rotatedBitmap, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
            }catch (Exception ignore) {
                presenter.uploadImage(bitmap, requestCode, getNewUploader(), UploadAskImageHelper.Type.ANSWER);
            }
        }
    }

    /**
     * Each image upload gets a fresh uploader with the next id, and the uploader is kept in the
     * list that sendOpinion and deleteImage look at.
     */
    public UploadAskImageHelper getNewUploader() {
        idCounter++;
        UploadAskImageHelper result = new UploadAskImageHelper(this, this, "id" + idCounter);
        uploaders.add(result);
        return result;
    }

    /**
     * The [X] placeholder is replaced with the configured maximum number of images.
     */
    private void showImageSizeError() {

        AppSetting appSetting = presenter.getAppSetting();

        String imageErrorMessageTxt = appSetting.translate("images-count-error-opinion", this, R.string.images_count_error);
        imageErrorMessageTxt = imageErrorMessageTxt.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getOpinionImageMaxCount()));


        NavigationHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting()
                        .translate("warning-title", NewOpinionActivity.this, R.string.warning_title),
                imageErrorMessageTxt,
                dialog -> {
                });
    }

    @Override
    public void onShowableImage(RelativeLayout holder, int type) {
        showLoadingIndicator();
    }

    @Override
    public void onDeletedImage(String url) {

    }

    @Override
    public void onUploadedImage(String uploadedUrl, int type, String id, int width, int height) {
        hideLoadingIndicator();
        richEditorHelper.insertImage(uploadedUrl);
        imagesList.add(uploadedUrl);
    }

    @Override
    public void onProgressChanged(int progress, String id, int type) {
        Log.i("das", "dsa");
    }

    @Override
    public void onErrorImage(String error, String id, int type) {
        hideLoadingIndicator();
    }


    @Override
    public void onPostResponse(Post post) {
        completePost = post;
        // Voice clips come back as UploadedVideo items and are inserted with insertVideo into the
        // same list as videos, so the send step rewrites their iframes the same way.
        uploadVoiceHelper = new UploadVoiceHelper(this, completePost.getId(), completePost.getType(), new UploadVoiceInterface() {
            @Override
            public void onUploadedAudio(UploadedVideo uploadedVideo) {
                uploadedVideos.add(uploadedVideo);
                reEditorWritingSection.insertVideo(uploadedVideo.getLocalVideoUrl());
                hideLoadingIndicator();
            }

            @Override
            public void onErrorAudioUpload(String message) {
                hideLoadingIndicator();
            }
        });

        progressView.setBackground(null);
        txtQuestionSum.setText(completePost.getTitle());
        // Focus and the keyboard are requested 100 ms later, once the editor has had time to lay
        // out.
        reEditorWritingSection.postDelayed(() -> {
            reEditorWritingSection.focusEditor();
            showSoftKeyboard(reEditorWritingSection);
        }, 100);

        // When the profile's isBibilen is true, both sharing options are hidden and the section
        // turns white.
        if (presenter.getUserProfile().isBibilen()) {
            linearSharingSection.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            linearPublicSharing.setVisibility(View.GONE);
            linearAnonymousSharing.setVisibility(View.GONE);
        }

        // Disallowed icons are only dimmed; their clicks still arrive and are refused by
        // checkCanPostRichStatus.
        if (answerEdit == null) {
            if (completePost.getCanPostOpinionRich()) {
                canPostOpinionRich = true;
            } else {
                canPostOpinionRich = false;
                setInactiveView(imgTitle);
                setInactiveView(imgBold);
                setInactiveView(imgItalic);
                setInactiveView(imgList);
            }
        } else {
            canPostOpinionRich = true;
        }

        // Video and audio icons follow the post's flags directly, whether or not an answer is
        // being edited.
        if (completePost.isCanPostVOp()){
            imgVideoRecording.setVisibility(View.VISIBLE);
        } else {
            imgVideoRecording.setVisibility(View.GONE);
        }

        if (completePost.isCanPostAOp()){
            imgAudio.setVisibility(View.VISIBLE);
        } else {
            imgAudio.setVisibility(View.GONE);
        }

        // Title and list are dimmed by either missing permission, matching their click handlers
        // that need both flags.
        if (answerEdit == null) {
            if (completePost.getCanPostOpinionMedia()) {
                canPostMediaOpinion = true;
            } else {
                canPostMediaOpinion = false;
                setInactiveView(imgTitle);
                setInactiveView(imgLink);
                setInactiveView(imgList);
                setInactiveView(imgMedia);
            }
        } else {
            canPostMediaOpinion = true;
        }

        isAnonymousOpinionEnabled = completePost.getCanPostOpinionAnonymous();

        // When anonymous posting is off the option is disabled and removed from the layout, so
        // isAnonymous can stay false.
        if (!isAnonymousOpinionEnabled) {
            linearAnonymousSharing.setEnabled(false);
            linearAnonymousSharing.setVisibility(View.GONE);
        }
    }

    /**
     * Only lowers the alpha to 0.4; the view stays clickable.
     */
    private void setInactiveView(ImageView imageView) {
        imageView.setAlpha((float) 0.4);
    }


    /**
     * Returns false and shows the media tooltip when media is not allowed, so callers can gate an
     * action in one if.
     */
    private boolean checkPostMediaStatus() {
        if (!canPostMediaOpinion) {
            showToolTipCanPostMediaOpinion();
            return false;
        }
        return true;
    }

    /**
     * Same pattern for rich text, showing the rich-text tooltip on refusal.
     */
    private boolean checkCanPostRichStatus() {
        if (!canPostOpinionRich) {
            showToolTipCanPostOpinionRich();
            return false;
        }
        return true;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void onIfUserVerify(int action, boolean isVerified) {
        if (isVerified) {
            switch (action) {
                case Constants.ADD_OPINION_FROM_TYPE:
                    sendOpinion();
                    break;
            }
        } else {
            DialogHelper.showDialogUnverifiedAccount(this, presenter.getAppSetting(),
                    () -> presenter.resendVerification());
        }
    }

    @Override
    public void showError() {
        DialogHelper.showDialogAPIError(this, presenter.getAppSetting(), dialog -> dialog.dismiss(), v -> {
        });
    }

    @Override
    public void closeMe() {
        presenter.checkBadges();
        hideSoftKeyboard();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("question_id", completePost.getId());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        if (getIsFromPostDetail()) {
            NavigationHelper.gotoRecommendeds(this, completePost.getId(), recommendedActionType(), 0);
        }
    }

    @Override
    public void onClickedBibilenSatisfied() {
        presenter.checkBadges();

        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in_last24, R.anim.fade_out_last24);
        finish();
    }

    @Override
    public void onClosedBibilenSatisfied() {
        presenter.checkBadges();
        hideSoftKeyboard();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("question_id", completePost.getId());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        if (getIsFromPostDetail()) {
            NavigationHelper.gotoRecommendeds(this, completePost.getId(), recommendedActionType(), 0);
        }
    }

    @Override
    public void onSuggestionsChanged(List<User> users) {
        autoCompleteMention.showDropDown();
        mentionAdapter = new FilterAdapter(this, users, R.layout.autocomplete_layout);
        autoCompleteMention.setThreshold(1);//will start working from first character
        autoCompleteMention.setAdapter(mentionAdapter);
        mentionAdapter.notifyDataSetChanged();

        autoCompleteMention.setOnItemClickListener((adapterView, view, position, id) -> {
            autoCompleteMention.dismissDropDown();
            addMention((User) adapterView.getItemAtPosition(position), false);
        });
    }

    @Override
    public void onPopUpSuggestionsChange(ArrayList<User> suggestions) {
        if (mentionPopUp != null) {
            autoCompletePopUpMention.showDropDown();
            mentionAdapterPopUp = new FilterAdapter(this, suggestions, R.layout.autocomplete_layout);
            autoCompletePopUpMention.setThreshold(1);//will start working from first character
            autoCompletePopUpMention.setAdapter(mentionAdapterPopUp);
            mentionAdapterPopUp.notifyDataSetChanged();
        }
    }

    /**
     * Tells the recommendations screen whether the opinion went to an article or a question.
     */
    private int recommendedActionType() {
        if (isArticle()) {
            return Constants.OPINION_ADDED_TO_ARTICLE;
        } else {
            return Constants.OPINION_ADDED_TO_QUESTION;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (checkRequestsGranted(grantResults)) {
            if (requestCode == Constants.REQUEST_CAPTURE_VIDEO) {
               startVideoCapturing();
           } else if (requestCode == Constants.REQUEST_PICK_VIDEO) {
                pickVideo();
            } else if (requestCode == Constants.REQUEST_PICK_IMAGE){
                pickImage();
            } else if (requestCode == Constants.REQUEST_TAKE_IMAGE){
                takeImage();
            }
        }
    }

    /**
     * Returns false on the first denial; an empty result array passes the check.
     */
    private boolean checkRequestsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStopClicked(UploadVoiceHelper uploadVoiceHelper) {
        showLoadingIndicator();
        uploadAudio(uploadVoiceHelper);
    }
}
