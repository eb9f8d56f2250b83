/*
 * Shows one post, a question or an article, as a list of parts with its opinions, and lets the
 * reader add an opinion or update, attach images, vote, comment and run moderation actions from
 * the menu. onCreate reads the intent extras, may seed the injected QuestionPresenter with a post
 * decoded from JSON, then asks it to fetch the post. The presenter answers through the PostView
 * callbacks, and onLastContentAndQuestionResponse rebuilds the list, the editor form and the
 * posting-options spinner from presenter.getCompletePost(). Image uploads share list, imagesList
 * and uploaders, matched through the uploader id written into each image view's tag.
 */
package com.cyranor.gag.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.LikeOwner;
import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.PollItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.TopicChanged;
import com.cyranor.gag.data.model.TopicChangedList;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.ProfilePresenter;
import com.cyranor.gag.mvp.presenter.QuestionPresenter;
import com.cyranor.gag.mvp.view.ModerateTopicView;
import com.cyranor.gag.mvp.view.PostView;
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
import com.cyranor.gag.util.InviteFriendsManager;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.RichEditorHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UploadAskImageInterface;
import com.cyranor.gag.util.UploadImageListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.WebViewDataSourceReflect;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.adapters.AskPollAdapter;
import com.cyranor.gag.view.adapters.CompleteQuestionAdapter;
import com.cyranor.gag.view.dialog.ChangeTopicDialog;
import com.cyranor.gag.view.interfaces.CQuestionOnItemClickListener;
import com.cyranor.gag.view.interfaces.ModerateTopicActionsClickListener;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jsoup.Jsoup;

/**
 * Base screen for a single post; subclasses supply isArticle, requestPath and
 * recommendedActionType, and nearly every action below branches on isArticle to call the article
 * or the question variant of a presenter method. Besides PostView it serves as the adapter's click
 * listener, the image-upload callback target and the topic-moderation view, so the adapter, the
 * upload helpers and both presenters all call back into this one instance.
 */
public abstract class PostActivity extends BaseActivity implements PostView, CQuestionOnItemClickListener,
        UploadAskImageInterface, ModerateTopicView, ModerateTopicActionsClickListener {


    public static boolean isGonnaShow = true;
    private final String TAG = PostActivity.class.getSimpleName();
    /**
     * Holds the loaded post (getCompletePost) and the list of parts the adapter draws
     * (getQuestionArray); it is null until initializeDependencyInjector runs in onCreate, so
     * nothing may use it before that call.
     */
    @Inject QuestionPresenter presenter;
    /**
     * Receives this activity as its view at the end of onCreate; its topic lists come back through
     * getModerateTopicsList.
     */
    @Inject ModerateTopicPresenter moderateTopicPresenter;
    @BindView(R.id.take_image_from_camera) ImageView openCamera;
    @BindView(R.id.take_image_from_gallery) ImageView openGallery;
    @BindView(R.id.txtHintEditorWritingSection) TextView txtHintEditorWritingSection;
    @BindView(R.id.txtOpinionCountEditorWritingSection) TextView txtOpinionCountEditorWritingSection;
    @BindView(R.id.viewShadowBibilen) View viewShadowBibilen;
    /**
     * The inline rich-text editor; its HTML is what the send button measures and submits as an
     * opinion or an update.
     */
    @BindView(R.id.reEditorWritingSection) RichEditor reEditorWritingSection;
    @BindView(R.id.sendOpinionEditorWritingSection) ImageView sendOpinionEditorWritingSection;
    @BindView(R.id.civ_ask_sett_avatar) CircleImageView avatar;
    @BindView(R.id.avatarEditorWritingSection) CircleImageView avatarEditorWritingSection;
    @BindView(R.id.progressView) RelativeLayout progressView;
    @BindView(R.id.civ_avatar_bibilen) CircleImageView civBibilenAvatar;
    @BindView(R.id.ll_options) LinearLayout llRadioButtons;
    @BindView(R.id.spinnerHeader) Spinner spinnerHeader;
    @Inject ProfilePresenter profilePresenter;
    @BindView(R.id.editorSection) ConstraintLayout editorSection;
    @BindView(R.id.editorOptions) LinearLayout editorOptions;
    @BindView(R.id.ll_question_add_comment) LinearLayout llAddComment;
    @BindView(R.id.choose_option_options) Spinner optionSpinner;
    @BindView(R.id.rv_question_list) RecyclerView rvQuestion;
    @BindView(R.id.dlContent) DrawerLayout dlContent;
    @BindView(R.id.ll_opinion_images) LinearLayout llOpinionImages;
    @BindView(R.id.btn_top_header) Button btnTopHeader;
    @BindView(R.id.btn_bottom_header) Button btnBottomHeader;
    @BindView(R.id.iv_btn_top) ImageView ivBtnTop;
    @BindView(R.id.t_question_toolbar) Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swRecyclerView;
    @BindView(R.id.body_question) RelativeLayout rlContent;
    @BindView(R.id.wvMain) WebView wvMain;
    @BindView(R.id.bottom_container_shadow) View vbottomContainerShadow;
    @BindView(R.id.cl_bibilen_meeting) ConstraintLayout clBibilenMeeting;
    @BindView(R.id.btnMakeAppointment) TextView btnMakeAppointment;
    @BindView(R.id.linearNewEditor) LinearLayout linearNewEditor;
    @BindView(R.id.btnSendNewEditor) Button btnSendNewEditor;
    @BindView(R.id.abl_question_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.rl_add_op) RelativeLayout rlAddOpinion;
    @BindView(R.id.txt_bibilen_name) TextView txtBibilenName;
    @BindView(R.id.tv_opinion_count) TextView tvWriteOpinionCount;
    @BindView(R.id.imgBoldEditor) ImageView imgBoldEditor;
    @BindView(R.id.imgLinkEditor) ImageView imgLinkEditor;
    @BindView(R.id.imgHeaderEditor) ImageView imgHeaderEditor;
    @BindView(R.id.imgItalicEditor) ImageView imgItalicEditor;
    @BindView(R.id.imgEditorSectionIcon) ImageView imgEditorSectionIcon;
    @BindView(R.id.imgCloseEditor) ImageView imgCloseEditor;
    @BindView(R.id.constraintEditorArea) ConstraintLayout constraintEditorArea;
    private CustomTabActivityHelper mCustomTabActivityHelper;
    private CompleteQuestionAdapter adapter;
    private RichEditorHelper richEditorHelper;
    private AskPollAdapter askPollAdapter;
    /**
     * Chooses what the send button does: true sends the editor HTML through
     * presenter.updateQuestion, false adds it as an opinion. Set by goToOpinion and by the
     * editor's focus listener.
     */
    private boolean isCameForUpdate;
    private boolean shouldShowPopup = true;
    /**
     * Kept current by the global layout listener in initializeForm; the scroll listener reads it
     * so the back-to-top button stays hidden while the soft keyboard is up.
     */
    boolean keyboardOpened = false;
    private GoogleApiClient mClient;
    /**
     * Held weakly so this activity does not keep the tooltip view alive after it is closed.
     */
    private WeakReference<Tooltip.TooltipView> tooltip;
    ArrayList<Topic> moderateTopics = new ArrayList<>();
    WrapContentLinearLayoutManager linearLayoutManager;
    private String addOpinionType = "Text Area";
    /**
     * Layout model for the editor area: index 0 starts as a FORM item, and checkLayoutImages
     * inserts an ASK_IMGS item at index AskItemType.ASK_IMGS.value whose getImgs() list holds one
     * view per attached image.
     */
    private ArrayList<PollItem> list;
    /**
     * URLs of images whose upload finished; onUploadedImage adds to it, it is sent with a new
     * opinion, and the camera and gallery buttons compare its size with the allowed maximum.
     */
    private ArrayList<String> imagesList;
    private ArrayList<String> imagesListPoll;
    /**
     * One helper per image ever attached, found again by id when the user deletes, retries or
     * cancels; the send button refuses to submit while any of them is uploading or failed.
     */
    private ArrayList<UploadAskImageHelper> uploaders = new ArrayList<>();
    /**
     * Source of the uploader ids "id1", "id2" and so on; it only grows, so ids stay unique for the
     * life of this activity.
     */
    private int idCounter = 0;
    /**
     * Kept so initializeForm, which runs after every post response, can remove the previous
     * listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * -1 means no post id yet; refreshQuestion and refreshQuestionWithUserAsker then fall back to
     * the "question_id" extra.
     */
    private int postId = -1;
    /**
     * Boxed from bundle.getInt with a default of -1, so after onCreate it holds -1 rather than
     * null when the extra is missing.
     */
    private Integer eComPostType;
    /**
     * These three flags are what addOpinion receives; isPublic and isAnonymous are rewritten by
     * the spinner's selection listener.
     */
    private boolean isPrivate = false;
    private boolean isPublic = true;
    private boolean isAnonymous = false;
    /**
     * Read by the keyboard listener to choose between the editor toolbar and the option row; the
     * listener resets it to false whenever the keyboard closes.
     */
    private boolean editorSectionOpened = false;
    private String analyticsName = "";


    /**
     * Height in pixels of the default display, read from WindowManager metrics; requestFocus uses
     * half of it as the scroll offset so the target row lands mid-screen.
     */
    public static int getDeviceHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     * The steps run in a fixed order: dependency injection must come before any presenter call,
     * and the view bindings must already exist because the body reads extras and wires listeners
     * on bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Building the App Indexing client is guarded; if it throws, mClient stays null and the
        // try blocks in onStart and onStop absorb the resulting failures.
        try {
            mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        }catch (Exception e){
            e.printStackTrace();
        }

        mCustomTabActivityHelper = new CustomTabActivityHelper();

        // Injection fills presenter, moderateTopicPresenter and profilePresenter;
        // initializePresenter then registers this activity as the presenter's view so its
        // callbacks land here.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();

        // Seeded with one FORM item so that a size of 1 tells checkLayoutImages no image slot
        // exists yet.
        list = new ArrayList<PollItem>() {{
            add(new PollItem(null,  AskItemType.FORM));
        }};

        // The extras must be present; getExtras() returning null would make the following reads
        // throw and stop onCreate.
        Bundle bundle = getIntent().getExtras();
        Post firstLoadedPost = null;

        Log.d(TAG, "question id " + bundle.getInt("post_id"));

        // Bundle.getInt returns 0 for a missing key, so the fallback to "question_id" only runs
        // when the caller stored -1 explicitly. Example: extras {post_id: -1, question_id: 42}
        // give postId 42, while extras holding only {question_id: 42} give postId 0.
        postId = bundle.getInt("post_id");
        if (postId == -1)
            postId = bundle.getInt("question_id");
        title = bundle.getString("post_title");
        // The e-commerce type only changes the screen title; a value matching none of the three
        // constants, such as the default -1, keeps the title as it was.
        eComPostType = bundle.getInt("ecom_type", -1);
        fromOpinion = bundle.getString("question_opinion", null);
        fromOpinionId = bundle.getInt("question_opinion_id", -1);
        scrollToActivity = bundle.getString("scroll_activity");
        goToOpinionsSection = bundle.getString("goto_opinions_section");
        showOnlyNewComments = bundle.getBoolean("show_only_new_comments");
        isShowTutorial = bundle.getBoolean("is_start_tutorial");

        if(eComPostType != null) {
            if (eComPostType == Constants.ECOM_PRODUCT_REVIEW) {
                setTitle(presenter.getAppSetting().translate("product-review", this, R.string.product_review));
            } else if (eComPostType == Constants.ECOM_SHOPPING_LIST) {
                setTitle(presenter.getAppSetting().translate("shopping-list", this, R.string.shopping_list));
            } else if (eComPostType == Constants.ECOM_POLL) {
                setTitle(presenter.getAppSetting().translate("shopping-poll", this, R.string.shopping_poll));
            }
        }

        // Tints the camera icon with the active spinner colour, SRC_ATOP keeping the icon's shape
        // and replacing its colour.
        openCamera.setColorFilter(ContextCompat.getColor(this, R.color.spinner_active), android.graphics.PorterDuff.Mode.SRC_ATOP);

        // Hands the "question_opinion" extra, possibly null, to the presenter before the first
        // fetch is requested.
        presenter.setOpinion(fromOpinion);

        // A post passed as JSON lets the screen draw something before the network answers; Gson
        // returns null for a null string, and any Exception or Error during parsing is swallowed,
        // leaving firstLoadedPost null.
        try {
            firstLoadedPost = new Gson().fromJson(bundle.getString("post"), Post.class);
        }catch (Exception e){

        }catch (Error e){

        }

        // With a cached post the presenter is seeded so getCompletePost() is non-null before the
        // fetch completes; a post carrying a web view URL hides the list because that content is
        // shown in wvMain instead.
        if(firstLoadedPost != null){
            rvQuestion.setVisibility(firstLoadedPost.getWebViewUrl() != null ? View.GONE : View.VISIBLE);
            presenter.postUpdateTopic(firstLoadedPost);
            presenter.setPost(firstLoadedPost);
        }

        // Starts the network fetch with the subclass's request path; the pull-to-refresh handler
        // calls the same method with false as the last argument.
        presenter.getPost(requestPath(), postId, true);
        // The invite manager singleton is tied to this post id; onActivityResult reads its invited
        // users back when the invite screen returns with request code 200.
        InviteFriendsManager.getInstance().init(postId);

        // The appointment bar opens a consultation URL in the browser: the post owner's when the
        // owner is a Bibilen with consultation active, otherwise the first Bibilen answer whose
        // owner has consultation active.
        btnMakeAppointment.setOnClickListener(view -> {
            if(presenter.getCompletePost().getOwner().isBibilen() && presenter.getCompletePost().getOwner().getConsultationActive()) {
                // In the owner branch the browser opens only when the post carries a sticky
                // consultation URL, and the URL opened is the one read from the owner.
                if(presenter.getCompletePost().getStickyConsultationUrl() != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(presenter.getCompletePost().getOwner().getConsultationUrl()));
                    startActivity(i);
                }
            } else if( presenter.getCompletePost().isHasBibilenOpinion()) {
                Replication bibilenReplication = null;
                ArrayList<Replication> bibilenOpinions = presenter.getCompletePost().getBibilenAnswers();
                // Takes the first Bibilen answer whose owner has an active consultation; the later
                // null check covers the case where none qualifies.
                for (int i = 0; i < bibilenOpinions.size(); i++) {
                    if (bibilenOpinions.get(i).getOwner().getConsultationActive()) {
                        bibilenReplication = bibilenOpinions.get(i);
                        break;
                    }
                }
                if(bibilenReplication != null && bibilenReplication.getOwner().getConsultationActive()) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(bibilenReplication.getOwner().getConsultationUrl()));
                    startActivity(i);
                }
            }
        });

        // On every scroll the header shortcut buttons are updated first, then raw pixel offsets
        // choose which floating elements show, highest tier first, each tier returning early.
        // Example: offset 1000 with first fully visible item 2 skips the first tier, enters the
        // second and shows the back-to-top button unless the keyboard is open.
        rvQuestion.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The layout manager exists only after initializeRecyclerView, which runs once the
                // post has loaded, so scrolls before that do nothing.
                if (linearLayoutManager != null) {
                    checkShotcutButtons(linearLayoutManager);

                    // Same first-active-Bibilen search as the appointment button, repeated on each
                    // scroll so the bar follows the current post data.
                    Replication bibilenReplication = null;
                    ArrayList<Replication> bibilenOpinions = presenter.getCompletePost().getBibilenAnswers();
                    for(int i = 0; i < bibilenOpinions.size(); i++){
                        if(bibilenOpinions.get(i).getOwner().getConsultationActive()) {
                            bibilenReplication = bibilenOpinions.get(i);
                            break;
                        }
                    }

                    // Tier one needs more than 1800 px scrolled, first fully visible item above 3
                    // and a Bibilen opinion. It shows the meeting bar when a consulting Bibilen
                    // answer exists and the owner is not a Bibilen offering consultation, then
                    // returns without touching the back-to-top button.
                    if (rvQuestion.computeVerticalScrollOffset() > 1800 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 3
                            && presenter.getCompletePost().isHasBibilenOpinion()) {
                        if(((presenter.getCompletePost().getOwner().isBibilen() && !presenter.getCompletePost().getOwner().getConsultationActive())
                                        || !presenter.getCompletePost().getOwner().isBibilen()) && bibilenReplication != null) {
                            clBibilenMeeting.setVisibility(View.VISIBLE);
                        }
                        return;
                    } else if(rvQuestion.computeVerticalScrollOffset() > 900) {

                        // Tier two, beyond 900 px: the back-to-top button shows only once item 1
                        // has scrolled off and the keyboard is closed; a Bibilen owner with sticky
                        // consultation active also gets the meeting bar and its shadow.
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 1) {

                            if (presenter.getCompletePost().getOwner().isBibilen()
                                    && presenter.getCompletePost().getStickyConsultationActive()) {
                                clBibilenMeeting.setVisibility(View.VISIBLE);
                                viewShadowBibilen.setVisibility(View.VISIBLE);
                            }
                            if(!keyboardOpened) {
                                ivBtnTop.setVisibility(View.VISIBLE);
                            } else {
                                ivBtnTop.setVisibility(View.GONE);
                            }
                        } else {
                            ivBtnTop.setVisibility(View.GONE);
                        }
                        return;

                    } else if (rvQuestion.computeVerticalScrollOffset() > 700 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 3) {
                        // Tier three, beyond 700 px with first fully visible item above 3, shows
                        // the meeting bar only for a Bibilen owner.
                        if (presenter.getCompletePost().getOwner().isBibilen()) {
                            clBibilenMeeting.setVisibility(View.VISIBLE);
                            viewShadowBibilen.setVisibility(View.VISIBLE);
                        }
                        return;
                    }

                    // Reached only when no tier matched, so near the top of the list all three
                    // floating elements are hidden.
                    ivBtnTop.setVisibility(View.GONE);
                    clBibilenMeeting.setVisibility(View.GONE);
                    viewShadowBibilen.setVisibility(View.GONE);
                }
            }
        });

        // Created here at the end of onCreate; the camera and gallery listeners that read
        // imagesList are attached later, in prepareSpinner, after the post has loaded.
        imagesList = new ArrayList<>();
        imagesListPoll = new ArrayList<>();
        moderateTopicPresenter.setView(this);
        // Binds the bold and italic buttons to the inline editor; prepareSpinnerHeader is called
        // on it after each post response.
        richEditorHelper = new RichEditorHelper(imgBoldEditor, imgItalicEditor,reEditorWritingSection);
    }

    /**
     * Starts empty, is overwritten from the "post_title" extra in onCreate and then by
     * getTitleQuestion once the post has loaded.
     */
    private String title = "";

    /**
     * Prefers the loaded post's title; if reading it throws, for instance before any post exists,
     * the previous value stays, and a null title becomes "" so the App Indexing action never
     * receives null.
     */
    private String getTitleQuestion() {
        try {
            title = presenter.getCompletePost().getTitle();
        } catch (Exception e) {
            // nothing to do
        }

        if (title == null)
            title = "";

        return title;
    }

    @Override
    public void onStart() {
        super.onStart();

        mCustomTabActivityHelper.bindCustomTabsService(this);

        try {
            if (postId != -1) {
                mClient.connect();
                Uri appUri = Uri.parse("https://" + getString(R.string.gag_host) + "/question/")
                        .buildUpon()
                        .appendPath(Integer.toString(postId))
                        .build();
                Action viewAction = Action.newAction(Action.TYPE_VIEW,
                        getTitleQuestion(),
                        appUri
                );
                AppIndex.AppIndexApi.start(mClient, viewAction).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            Log.d(TAG, "App Indexing API: Indexed page view successfully.");
                        } else {
                            Log.e(TAG, "App Indexing API: There was an error indexing the page view." + status.toString());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onStart: the end action is built with the same URI and title so it closes the view
     * that was started, and the client disconnects only after end() has been called on it.
     */
    @Override
    public void onStop() {
        super.onStop();
        mCustomTabActivityHelper.unbindCustomTabsService(this);

        try {
            if (postId != -1) {
                // Android App Indexing
                Uri appUri = Uri.parse("https://" + getString(R.string.gag_host) + "/question/")
                        .buildUpon()
                        .appendPath(Integer.toString(postId))
                        .build();

                Action viewAction = Action.newAction(Action.TYPE_VIEW,
                        getTitleQuestion(),
                        appUri
                );

                AppIndex.AppIndexApi.end(mClient, viewAction).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            Log.d(TAG, "App Indexing API: Indexed recipe view end successfully.");
                        } else {
                            Log.e(TAG, "App Indexing API: There was an error indexing the recipe view." + status.toString());
                        }
                    }
                });
                mClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "question_id" from the extras rather than postId, so it returns "0" when only
     * "post_id" was supplied.
     */
    @Override
    public String getObjectId() {
        return Integer.toString(getIntent().getExtras().getInt("question_id"));
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        // The screen name sent for analytics depends only on the subclass's isArticle answer.
        if (isArticle())
            return "SingleMyTake";

        return "SingleQuestion";
    }


    @Override
    public void getModerateTopicsFromAdapter(int topicId, int postId, int postType, int position) {
        showLoadingIndicator();
        // The loading overlay stays up until getModerateTopicsList hides it when the presenter
        // returns the topics.
        moderateTopicPresenter.getModerateTopics(topicId, postId, postType, position);
    }

    @Override
    public void getModerateTopicSelected(Topic topic, int modoeratedPostId, int currentPostPositionInAdapter) {

        // Records the change in the shared TopicChangedList singleton, marked as changed with the
        // new topic and the moderated post id, then makes the adapter show the new topic.
        TopicChangedList topicChangedList = TopicChangedList.getInstance();
        TopicChanged topicChanged = new TopicChanged();
        topicChanged.setChanged(true);
        topicChanged.setTopic(topic);
        topicChanged.setId(modoeratedPostId);

        topicChangedList.addTopicChanged(topicChanged);

        adapter.setUpdateTopic(topic);
    }


    @Override
    public void getModerateTopicsList(ArrayList<Topic> moderateTopics, int currentPostId, int screenType, int idInAdapter) {
        hideLoadingIndicator();
        // Shows the topic picker as soon as the list arrives; the listener is attached afterwards,
        // which works because a choice needs user input after the dialog is visible.
        final ChangeTopicDialog changeTopicDialog = ChangeTopicDialog.newInstance(moderateTopics);
        changeTopicDialog.show(getSupportFragmentManager().beginTransaction(), "ChangeTopicDialog");

        changeTopicDialog.setOnTopicSelectedListener(new ChangeTopicDialog.OnTopicSelectedListener() {
            @Override
            public void onTopicleSelected(Topic topic, int position) {
                changeTopicDialog.dismiss();
                // Sends the chosen topic id together with the post id, screen type and adapter
                // position that came with the list, so the presenter can tell which row to update.
                moderateTopicPresenter.postSelectedModerateTopic(topic.getId(), currentPostId, screenType, idInAdapter);
            }
        });
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    /**
     * These stay null until onCreateOptionsMenu runs; the post response may arrive first, which is
     * why onLastContentAndQuestionResponse null-checks each one before changing its visibility.
     */
    MenuItem menuReport;
    MenuItem menuFreeze;
    MenuItem menuUnfreeze;
    MenuItem menuClose;
    MenuItem menuDelete;
    MenuItem menuDisavow;
    MenuItem menuFollow;
    MenuItem menuBlockUser;
    MenuItem menuUnfollow;
    MenuItem menuSettings;
    MenuItem menuOpenInAdmin;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_question, menu);
        // Keeps references to the menu items so onLastContentAndQuestionResponse can show or hide
        // them from the post's permissions.
        menuOpenInAdmin = menu.findItem(R.id.menu_open_in_admin);
        menuReport = menu.findItem(R.id.menu_report_question);
        menuFreeze = menu.findItem(R.id.menu_freeze_question_owner);
        menuUnfreeze = menu.findItem(R.id.menu_unfreeze_question_owner);
        menuClose = menu.findItem(R.id.menu_close);
        menuDelete = menu.findItem(R.id.menu_delete);
        menuDisavow = menu.findItem(R.id.menu_disavow);
        menuFollow = menu.findItem(R.id.menu_follow_question);
        menuBlockUser = menu.findItem(R.id.menu_block_user);
        menuUnfollow = menu.findItem(R.id.menu_unfollow_question);
        menuSettings = menu.findItem(R.id.menu_question_settings);
        // Settings is hidden on creation; onLastContentAndQuestionResponse may show it again once
        // the post's permissions are known.
        menuSettings.setVisible(false);

        AppSetting appSetting = presenter.getAppSetting();

        // Each title comes from AppSetting.translate with a key and a bundled string resource as
        // the fallback argument.
        menuOpenInAdmin.setTitle(appSetting.translate("open-admin", this, R.string.open_in_admin));
        menuReport.setTitle(appSetting.translate("report-question", this, R.string.report_question));
        menuFreeze.setTitle(appSetting.translate("freeze-user", this, R.string.freeze_user));
        menuUnfreeze.setTitle(appSetting.translate("unfreeze-user", this, R.string.unfreeze_user));
        menuClose.setTitle(appSetting.translate("close-list", this, R.string.close_list));
        menuDelete.setTitle(appSetting.translate("delete-list", this, R.string.delete_list));
        menuDisavow.setTitle(appSetting.translate("disavow-list", this, R.string.disavow_list));
        menuFollow.setTitle(appSetting.translate("follow-content", this, R.string.follow_content));
        menuBlockUser.setTitle(appSetting.translate("block-user", this, R.string.block_user));
        menuUnfollow.setTitle(appSetting.translate("unfollow-content", this, R.string.unfollow_content));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The whole switch sits in a try, so a handler that throws, for instance when no post is
        // loaded yet, falls through to the superclass call instead of crashing.
        try {
            AppSetting appSetting = presenter.getAppSetting();

            switch (item.getItemId()) {
                case R.id.menu_question_share:
                    shareThisPost();
                    Log.d("PostActivity", "share");
                    return true;
                // Settings only consumes the click; it has no action of its own here.
                case R.id.menu_question_settings:
                    return true;
                // The invite item only releases the web views and consumes the click.
                case R.id.menu_profile_invite:
                    destroyAllWebViews();
                    return true;

                // Up navigation hides the keyboard and releases the web views before finishing;
                // the caller receives RESULT_OK with "question_id" only when removeRecomended was
                // set by voting, adding an opinion, deleting or disavowing.
                case android.R.id.home:
                    hideSoftKeyboard();
                    destroyAllWebViews();

                    if (removeRecomended) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("question_id", presenter.getCompletePost().getId());
                        setResult(Activity.RESULT_OK, returnIntent);
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                    }

                    hideSoftKeyboard();
                    finish();
                    // Replaces the default exit animation with a slide-out to the right.
                    overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);

                    return true;
                case R.id.menu_report_question:
                    // Type 1 is sent for questions and 5 for articles; the same pair is used for
                    // postType in freeze and unfreeze.
                    int type = Constants.POST_QUESTION;

                    if (isArticle())
                        type = Constants.POST_ARTICLE;

                    // The chosen reason id from the dialog is passed straight to reportQuestion
                    // with the current post's id.
                    DialogHelper.showReportQuestion(this, presenter.getAppSetting(), type, new OnReportReasonListener() {
                        @Override
                        public void onClick(short clickedButtonId, boolean newState) {
                            reportQuestion(presenter.getCompletePost().getId(), clickedButtonId);
                        }
                    });
                    return true;

                case R.id.menu_freeze_question_owner:
                    // The dialog is given the post owner; the listener fires with the chosen
                    // reason, which is sent as a string.
                    DialogHelper.showReportUserProfile(this, presenter.getAppSetting(), new OnReportReasonListener() {
                        @Override
                        public void onClick(short clickedButtonId, boolean newState) {
                            Integer postType = Constants.POST_QUESTION;
                            if (isArticle())
                                postType = Constants.POST_ARTICLE;
                            // postId goes into the id slot of freezeQuestionOwner, so
                            // this freezes the post's owner.
                            freezeQuestionOwner(postId, postType, String.valueOf(clickedButtonId));
                        }
                    }, presenter.getCompletePost().getOwner());
                    return true;

                case R.id.menu_unfreeze_question_owner:
                    Integer postType = Constants.POST_QUESTION;
                    if (isArticle())
                        postType = Constants.POST_ARTICLE;
                    // Unfreezing needs no dialog and sends the activity's postId with the post
                    // type.
                    unfreezeQuestionOwner(postId, postType);
                    return true;

                case R.id.menu_block_user:
                    // Blocks the anonymous asker of the whole post, so null is passed where the
                    // opinion path passes an answer type.
                    if (isArticle())
                        presenter.blockAnonymousArticleAskerUser(presenter.getCompletePost().getId(), null);
                    else
                        presenter.blockAnonymousQuestionAskerUser(presenter.getCompletePost().getId(), null);

                    return true;

                case R.id.menu_open_in_admin:
                    // The admin link resource is a prefix to which the post id is appended.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.gag_admin_link) + presenter.getCompletePost().getId().toString())));
                    return true;

                case R.id.menu_close:
                    // Closing exists only for questions; for an article the click is consumed and
                    // nothing is sent.
                    if (!isArticle())
                        presenter.closeQuestion(presenter.getCompletePost().getId());

                    return true;

                case R.id.menu_delete:
                    // Deletion runs only from the dialog's confirm button; onDeleteQuestion later
                    // sets removeRecomended and leaves the screen.
                    DialogHelper.showDialogListener(this,
                            appSetting.translate("delete_confirm_title", this, R.string.delete_confirm_title),
                            appSetting.translate("delete_confirm_text", this, R.string.delete_confirm_text),
                            appSetting.translate("delete_button_android", this, R.string.delete_button_android),
                            appSetting.translate("cancel_button_android", this, R.string.cancel_button_android),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismissing may throw if the dialog is already gone; the
                                    // error is ignored so the delete request is still sent.
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        //nothing to do
                                    }

                                    presenter.deleteQuestion(presenter.getCompletePost().getId());
                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                    return true;

                case R.id.menu_disavow:
                    DialogHelper.showDialogListener(this,
                            appSetting.translate("disavow_confirm_title", this, R.string.disavow_confirm_title),
                            appSetting.translate("disavow_confirm_text", this, R.string.disavow_confirm_text),
                            appSetting.translate("disavow_button_android", this, R.string.disavow_button_android),
                            appSetting.translate("cancel_button_android", this, R.string.cancel_button_android),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        //nothing to do
                                    }
                                    // Same confirm-first flow as delete, dispatched to the article
                                    // or question disavow call.
                                    if (isArticle())
                                        presenter.disavowArticle(presenter.getCompletePost().getId());
                                    else
                                        presenter.disavowQuestion(presenter.getCompletePost().getId());
                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                    return true;

                case R.id.menu_follow_question:
                    // Follow and unfollow are mutually exclusive menu entries; the presenter's
                    // result comes back through onFollowQuestion or onUnfollowQuestion, which
                    // refetch the post.
                    if (isArticle())
                        presenter.followArticle(presenter.getCompletePost().getId());
                    else
                        presenter.followQuestion(presenter.getCompletePost().getId());

                    return true;

                case R.id.menu_unfollow_question:
                    if (isArticle())
                        presenter.unfollowArticle(presenter.getCompletePost().getId());
                    else
                        presenter.unfollowQuestion(presenter.getCompletePost().getId());

                    return true;

                default:
                    break;
            }

        } catch (Exception e) {
            //nothing to do
        }

        // Reached for unhandled ids and when a handler threw.
        return super.onOptionsItemSelected(item);
    }

    private void shareThisPost() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the chooser's target as its own
            // task in recents.
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, presenter.getCompletePost().getTitle());
            // The shared text is the post URL followed by a tracking query whose utm_content is
            // "q" plus the post id; post 42 ends in utm_content=q42.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, presenter.getCompletePost().getUrl() + "?utm_source=dynamic&utm_medium=androidapp&utm_campaign=question&utm_content=q" + presenter.getCompletePost().getId());
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The normal back behaviour runs only when neither flag is set; otherwise the branches
            // below set RESULT_OK with "question_id" and finish explicitly.
            if (!removeRecomended && !isQuestionLikeStatusChanged) {
                super.onBackPressed();
            }

            // Replaces the exit animation with a slide to the right.
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);

            // Web views are released before the activity finishes.
            destroyAllWebViews();

            // If both flags are set, result and finish run twice with the same data.
            if (removeRecomended) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("question_id", presenter.getCompletePost().getId());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

            // Liking or unliking the post sets this flag so the previous screen gets the post id
            // and can refresh it.
            if (isQuestionLikeStatusChanged) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("question_id", presenter.getCompletePost().getId());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        } catch (Exception e) {
            //Nothing to do
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            // Orientation changes are only logged here.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                Log.v(TAG, "ORIENTATION_LANDSCAPE");
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                Log.v(TAG, "ORIENTATION_PORTRAIT");
            }
        } catch (Exception e) {
            //Nothing to do
        }
    }

    /**
     * Pauses every web view the adapter created; each view has its own try so one failing view
     * does not stop the rest.
     */
    private void pauseAllWebViews() {
        try {
            if (adapter != null && adapter.getWebs() != null) {
                for (WebView view : adapter.getWebs()) {
                    try {
                        // Pausing goes through the reflection helper first, then the platform
                        // onPause.
                        WebViewDataSourceReflect.pauseWebView(view);
                        view.onPause();
                    } catch (Exception | Error ignored) {
                        //Nothing to do
                    }
                }
            }
        } catch (Exception | Error ignored) {
            //nothing to do
        }
    }

    /**
     * Releases the adapter's web views by replacing each page, which unloads whatever the old page
     * was playing, then resuming the view, releasing it through the reflection helper and changing
     * its settings; each view has its own try.
     */
    private void destroyAllWebViews() {

        try {
            if (adapter != null && adapter.getWebs() != null) {

                for (WebView view : adapter.getWebs()) {
                    try {
                        // Loads a small inline HTML page with a video element as plain text/html
                        // with no explicit encoding.
                        view.loadData("<video width=\"320\" height=\"240\" controls>" +
                                "<source src=\"http://www.w3schools.com/html/NOT_A_MOVIE.mp4\" type=\"video/mp4\">" +
                                "</video>" ,"text/html", null);
                        view.onResume();
                        // The reflection helper's release runs after the view has been resumed
                        // with the replacement page.
                        WebViewDataSourceReflect.releaseWebView(view);
                        view.getSettings().setAllowFileAccess(true);
                        view.getSettings().setJavaScriptEnabled(true);
                        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        view.getSettings().setPluginState(WebSettings.PluginState.ON);

                    } catch (Exception | Error ignored) {
                        //Nothing to do
                    }
                }
            }
        } catch (Exception | Error ignored) {
            //nothing to do
        }
    }

    @Override
    public void onResume() {
        // The adapter resumes before the superclass's onResume runs.
        if (adapter != null) {
            adapter.onResume();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // The adapter pauses first, then the activity, then the web views.
        if (adapter != null) {
            adapter.onPause();
        }

        super.onPause();

        pauseAllWebViews();
    }

    @Override
    protected void onDestroy() {
        // Clears the "new_activity_saved_list" entry from Hawk storage when the screen is
        // destroyed.
        Hawk.delete("new_activity_saved_list");
        if (adapter != null) {
            adapter.onDestroy();
        }
        super.onDestroy();
    }


    private void initializeDependencyInjector() {
        // Fills the @Inject fields from the presenter component supplied by the base activity.
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        // Registers this activity as the presenter's view so its callbacks reach the PostView
        // methods here.
        presenter.setView(this);
    }



    private void initializeToolbar() {
        setSupportActionBar(toolbar);

        // The navigation icon is a close glyph; its click arrives in onOptionsItemSelected as
        // android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.close_light);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }



    /**
     * Called after every post response, so it rebuilds the layout manager and adapter each time.
     * When a previous manager exists it first saves the first visible row and that row's top
     * offset so a refresh keeps the reader's place. Example: row 7 at top -120 is restored with
     * scrollToPositionWithOffset(7, -120).
     */
    private void initializeRecyclerView() {

        int firstVisiblePosition = 0;
        float offsetToTop = 0;
        boolean restoreScroll = false;

        try {

            if (linearLayoutManager != null) {
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                View firstView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                // If the row view is null this throws before restoreScroll is set, so no restore
                // happens; on the first call the manager is still null and nothing is saved.
                offsetToTop = firstView.getTop();
                restoreScroll = true;
            }
        } catch (Exception e) {
            //nothing to do
        }

        linearLayoutManager = new WrapContentLinearLayoutManager(rvQuestion.getContext(), LinearLayoutManager.VERTICAL, false);
        rvQuestion.setLayoutManager(linearLayoutManager);

        // The adapter draws presenter.getQuestionArray() directly, so later presenter changes show
        // up after a notify call.
        adapter = new CompleteQuestionAdapter(this, this, presenter.getQuestionArray(), this, presenter.getAppSetting(), showOnlyNewComments, false, null, this);
        adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
        rvQuestion.setAdapter(adapter);

        if (isShowTutorial) {
            // The tutorial scrolls to the footer and starts the adapter's tutorial 1.5 s later,
            // giving the scroll time to settle.
            moveToPosition(adapter.getFooterPosition());
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.startAdapterTutorial();
                }
            }, 1500);
        }

        if (fromOpinionId != -1) {
            // Looks for the first part that is an MHO answer or a new update with content; -1
            // means none was found and the scroll target becomes position 0.
            int questionOpinionPosition = -1;
            for (QuestionPart tempQuestionPart : presenter.getQuestionArray()) {
                if ((tempQuestionPart.getType() == Constants.QUESTION_TYPE_MHO_ANSWERS || tempQuestionPart.getType() == Constants.QUESTION_TYPE_NEW_UPDATES) && tempQuestionPart.getReplication().getContent() != null) {
                    questionOpinionPosition = presenter.getQuestionArray().indexOf(tempQuestionPart);
                    break;
                }
            }

            //Scroll to the item, if there is one
            if (presenter.getCompletePost().getBibilenAnswers() == null || presenter.getCompletePost().getBibilenAnswers().size() <= 0) {
                // The jump is skipped when the post has Bibilen answers.
                rvQuestion.scrollToPosition(questionOpinionPosition == -1 ? 0 : questionOpinionPosition);
            }
        }

        // Stops any refresh animation left from a pull-to-refresh and sets its colours.
        swRecyclerView.setRefreshing(false);
        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));


        AppSetting appSetting = presenter.getAppSetting();


        if (presenter.getCompletePost().getOwner().getGender() == Constants.GENDER_FEMALE) {
            // For a female owner guys' answers head the page: the top header button shows the
            // guys' label and count and is tagged 1. Example: male owner with 3 girl answers gives
            // a top button reading the girls' label followed by " (3)".
            btnTopHeader.setTag(1);
            btnBottomHeader.setTag(0);
            btnTopHeader.setText(appSetting.translate("guys-said-section", this, R.string.guys_said_section) + " (" + presenter.getCompletePost().getGuyAnswerCount() + ")");
            btnBottomHeader.setText(appSetting.translate("girls-said-section", this, R.string.girls_said_section) + " (" + presenter.getCompletePost().getGirlAnswerCount() + ")");
            btnTopHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.button_guys));
            btnBottomHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.button_girls));
        } else {
            btnBottomHeader.setTag(1);
            btnTopHeader.setTag(0);
            btnTopHeader.setText(appSetting.translate("girls-said-section", this, R.string.girls_said_section) + " (" + presenter.getCompletePost().getGirlAnswerCount() + ")");
            btnBottomHeader.setText(appSetting.translate("guys-said-section", this, R.string.guys_said_section) + " (" + presenter.getCompletePost().getGuyAnswerCount() + ")");
            btnTopHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.button_girls));
            btnBottomHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.button_guys));
        }

        // Clearing the transformation method shows the labels as written, without the button's
        // default text transformation.
        btnBottomHeader.setTransformationMethod(null);
        btnTopHeader.setTransformationMethod(null);

        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once and the refetch passes false instead of the true
                // used by onCreate and refreshQuestion.
                swRecyclerView.setRefreshing(false);
                presenter.getPost(requestPath(), postId, false);
            }
        });

        // Scroll restore is skipped during the tutorial because the tutorial has already scrolled
        // to the footer.
        if (restoreScroll && !isShowTutorial) {
            linearLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, (int) offsetToTop);
        }

        final WeakReference<PostActivity> activityReference = new WeakReference<>(this);

        // Re-notifies the adapter 100 ms later; gotoMyOpinion is consumed once here, so only the
        // first rebuild after adding or editing an opinion jumps to the user's conversation.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                adapter.notifyDataSetChanged();

                if (gotoMyOpinion) {
                    gotoMyOpinion = false;
                    moveToPosition(adapter.getPosMyConversation());
                }
            }
        }, 100);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the content root and shows the overlay; hideLoadingIndicator reverses both,
            // and any failure in either is ignored.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error ignored) {
            //nothing to do
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error ignored) {
            //nothing to do
        }
    }


    @OnClick(R.id.btn_top_header)
    public void onMoveTopHeader() {

        // Jumps to whichever gender header comes first in the list. Example: guys at 12 and girls
        // at 30 go to 12.
        if (adapter.getPosHeaderGuys() < adapter.getPosHeaderGirls())
            moveToPosition(adapter.getPosHeaderGuys());
        else
            moveToPosition(adapter.getPosHeaderGirls());
    }

    @OnClick(R.id.btn_bottom_header)
    public void onMoveBottomHeader() {

        // Jumps to whichever gender header comes later in the list.
        if (adapter.getPosHeaderGuys() > adapter.getPosHeaderGirls())
            moveToPosition(adapter.getPosHeaderGuys());
        else
            moveToPosition(adapter.getPosHeaderGirls());
    }


    @OnClick(R.id.iv_btn_top)
    public void onMoveTop() {

        // Position 0 is the top of the list.
        moveToPosition(0);
    }

    final void checkShotcutButtons(LinearLayoutManager linearLayoutManager) {
        if (adapter != null) {
            // If no item is fully visible, findFirstCompletelyVisibleItemPosition returns -1, so
            // the first partly visible item is used instead.
            int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

            if (firstVisiblePosition == -1) {
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            }

            // The buttons change only when both gender headers exist; with one section missing
            // they keep their last visibility.
            if (adapter.getPosHeaderGirls() != -1 && adapter.getPosHeaderGuys() != -1) {

                if (adapter.getPosHeaderGirls() > adapter.getPosHeaderGuys()) {
                    // Girls after guys: the bottom button shows while the reader is past the guys
                    // header and the girls header is not yet on screen. Example: guys at 5, girls
                    // at 20, first 8, last 12 show it; the top button needs the first item past
                    // 20.
                    if (firstVisiblePosition > adapter.getPosHeaderGuys() && linearLayoutManager.findLastVisibleItemPosition() < adapter.getPosHeaderGirls()) {
                        btnBottomHeader.setVisibility(View.VISIBLE);
                    } else {
                        btnBottomHeader.setVisibility(View.GONE);
                    }

                    if (firstVisiblePosition > adapter.getPosHeaderGirls()) {
                        btnTopHeader.setVisibility(View.VISIBLE);
                    } else {
                        btnTopHeader.setVisibility(View.GONE);
                    }
                } else {
                    // Mirror case with the guys section second.
                    if (firstVisiblePosition > adapter.getPosHeaderGirls() && linearLayoutManager.findLastVisibleItemPosition() < adapter.getPosHeaderGuys()) {
                        btnBottomHeader.setVisibility(View.VISIBLE);
                    } else {
                        btnBottomHeader.setVisibility(View.GONE);
                    }

                    if (firstVisiblePosition > adapter.getPosHeaderGuys()) {
                        btnTopHeader.setVisibility(View.VISIBLE);
                    } else {
                        btnTopHeader.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void moveToPosition(int position) {

        try {
            // The scroll is posted 100 ms later so a preceding adapter swap or notify can lay out
            // first; offset 0 puts the item at the top edge. The try covers only posting, so a
            // failure inside the runnable is not caught here.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    WrapContentLinearLayoutManager manager = (WrapContentLinearLayoutManager) rvQuestion.getLayoutManager();
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }, 100);
        } catch (Exception e) {
            //nothing to do
        }
    }


    @Override
    public void onQuestionResponse() {
        // A successful fetch is followed by a request for the latest content; the screen is built
        // only in onLastContentAndQuestionResponse.
        presenter.getStoryLastContent();
    }

    @Override
    public void onLastContentAndQuestionResponse() {
        // The main render after a fetch; any exception in the body is logged and shown as the API
        // error dialog, which may leave the screen partly updated.
        presenter.postUpdateTopic(presenter.getCompletePost());
        try {
            Topic topic = presenter.getCompletePost().getDisplayedTopic(presenter.getAppSetting());
            AnalyticsHelper.sendScreenViewEvent(presenter.getCompletePost(), this.isArticle());

            // Branded topics with an accent colour tint the action bar and status bar;
            // Color.parseColor throws on a malformed value and the inner catch keeps the default
            // colours.
            if (topic != null && topic.getBrand() != null && topic.getColorAccent() != null) {

                try {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(topic.getColorAccent())));

                    Window window = this.getWindow();

                    // clear FLAG_TRANSLUCENT_STATUS flag:
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    // finally change the color
                    window.setStatusBarColor(Color.parseColor(topic.getColorAccent()));
                } catch (Exception e) {
                    //do nothing
                }
            }

            Log.d(TAG, "onQuestionResponse " + presenter.getCompletePost().getContent());
            // A closed post hides the add-opinion bar and pins the bottom header button to the
            // parent's bottom, where the bar would have been.
            if (presenter.getCompletePost().getClosed()) {
                llAddComment.setVisibility(View.GONE);
                vbottomContainerShadow.setVisibility(View.GONE);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnBottomHeader.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                btnBottomHeader.setLayoutParams(params);

            } else if (presenter.getCompletePost().getCanPostOpinion()) {

                // When opinions are allowed, the button opens the separate new-opinion screen with
                // REMOVE_FROM_RECOMENDED as the request code, whose result triggers
                // refreshQuestion in onActivityResult.
                btnSendNewEditor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isArticlePost = false;
                        // The new-opinion screen is told it is an article only for post type 5.
                        if(presenter.getCompletePost().getType() == Constants.POST_ARTICLE) {
                            isArticlePost = true;
                        }
                        NavigationHelper.gotoNewOpinion(isArticlePost, PostActivity.this, presenter.getCompletePost().getId(), "", null, presenter.getCompletePost().getCanPostOpinion(), true, Constants.REMOVE_FROM_RECOMENDED,
                                false, false, false, true);
                    }
                });

                // In this branch the inline editor area and its toolbar are hidden and only the
                // new-editor button shows.
                linearNewEditor.setVisibility(View.VISIBLE);
                btnSendNewEditor.setText(presenter.getAppSetting().translate("add-opinion-text-field", this, R.string.add_opinion_small_button_new_opinion));
                llAddComment.setVisibility(View.VISIBLE);
                constraintEditorArea.setVisibility(View.GONE);
                editorOptions.setVisibility(View.GONE);
                vbottomContainerShadow.setVisibility(View.VISIBLE);
                txtHintEditorWritingSection.setHint(presenter.getAppSetting().translate("add-opinion-text-field", this, R.string.add_opinion_text_field));
            } else if (presenter.getCompletePost().getCanPostUpdate()) {
                // A post accepting updates keeps the inline bar with the update hint; the focus
                // listener then sends text as an update.
                llAddComment.setVisibility(View.VISIBLE);
                vbottomContainerShadow.setVisibility(View.VISIBLE);
                txtHintEditorWritingSection.setHint(presenter.getAppSetting().translate("add-update-text-field", this, R.string.add_update_text_field));
            } else {
                llAddComment.setVisibility(View.GONE);
                vbottomContainerShadow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnBottomHeader.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                btnBottomHeader.setLayoutParams(params);
            }

            // Rich text controls follow the rich permission and camera, gallery and link buttons
            // follow the media permission; with neither, all six are hidden.
            if (presenter.getCompletePost().getCanPostOpinionRich() || presenter.getCompletePost().getCanPostOpinionMedia()) {
                if (presenter.getCompletePost().getCanPostOpinionRich()) {
                    imgBoldEditor.setVisibility(View.VISIBLE);
                    imgHeaderEditor.setVisibility(View.VISIBLE);
                    imgItalicEditor.setVisibility(View.VISIBLE);
                } else {
                    imgBoldEditor.setVisibility(View.GONE);
                    imgHeaderEditor.setVisibility(View.GONE);
                    imgItalicEditor.setVisibility(View.GONE);
                }
                if (presenter.getCompletePost().getCanPostOpinionMedia()) {
                    openCamera.setVisibility(View.VISIBLE);
                    openGallery.setVisibility(View.VISIBLE);
                    imgLinkEditor.setVisibility(View.VISIBLE);
                } else {
                    openCamera.setVisibility(View.GONE);
                    openGallery.setVisibility(View.GONE);
                    imgLinkEditor.setVisibility(View.GONE);
                }
            } else {
                imgBoldEditor.setVisibility(View.GONE);
                imgHeaderEditor.setVisibility(View.GONE);
                imgItalicEditor.setVisibility(View.GONE);
                imgLinkEditor.setVisibility(View.GONE);
                openCamera.setVisibility(View.GONE);
                openGallery.setVisibility(View.GONE);
            }

            // Remembers whether the bar ended up visible so setVisibilityOfOpinionField can
            // restore it only when this post allows it.
            isLlAddCommentShown = llAddComment.getVisibility() == View.VISIBLE;

            if (menuOpenInAdmin != null) {
                // Admin status is read from the stored profile of the current user.
                if (presenter.getAppSetting().getMeProfile(this).getIsAdmin()) {
                    menuOpenInAdmin.setVisible(true);
                } else {
                    menuOpenInAdmin.setVisible(false);
                }
            }

            AppSetting appSetting = presenter.getAppSetting();

            String reportTitle = appSetting.translate("report-question", this, R.string.report_question);

            // A server-supplied label replaces the translated "report" title.
            if (presenter.getCompletePost().getReportLabel() != null) {
                reportTitle = presenter.getCompletePost().getReportLabel();
            }

            if (menuReport != null) {
                if (presenter.getCompletePost().getCanReport()) {
                    menuReport.setVisible(true);
                    menuReport.setTitle(reportTitle);
                } else {
                    menuReport.setVisible(false);
                }
            }

            if (menuFreeze != null) {
                if (presenter.getCompletePost().getCanFreezeUser()) {
                    // An owner whose status is 5 gets the unfreeze entry instead of freeze;
                    // without the freeze permission both are hidden.
                    if (presenter.getCompletePost().getOwner().getStatus() != null && presenter.getCompletePost().getOwner().getStatus() == 5) {
                        menuFreeze.setVisible(false);
                        menuUnfreeze.setVisible(true);
                    } else {
                        menuFreeze.setVisible(true);
                        menuUnfreeze.setVisible(false);
                    }
                } else {
                    if (menuFreeze != null) {
                        menuFreeze.setVisible(false);
                        menuUnfreeze.setVisible(false);
                    }
                }
            }

            // Close is hidden on every response, whatever the post allows.
            if (menuClose != null) menuClose.setVisible(false);

            if (menuDelete != null) {
                if (presenter.getCompletePost().getCanDelete()) {
                    menuDelete.setVisible(true);
                } else {
                    menuDelete.setVisible(false);
                }
            }

            if (menuDisavow != null) {
                if (presenter.getCompletePost().getCanDisavow()) {
                    menuDisavow.setVisible(true);
                } else {
                    menuDisavow.setVisible(false);
                }
            }

            if (menuFollow != null) {
                // Follow shows only for a followable post not yet followed, unfollow only for one
                // already followed, so at most one is visible.
                if (presenter.getCompletePost().getCanBeFollowed() && !presenter.getCompletePost().getIsFollowed()) {
                    menuFollow.setVisible(true);
                } else {
                    menuFollow.setVisible(false);
                }
            }

            if (menuBlockUser != null) {
                if (presenter.getCompletePost().getCanBlockAnonymousAsker()) {
                    menuBlockUser.setVisible(true);
                } else {
                    menuBlockUser.setVisible(false);
                }
            }

            if (menuUnfollow != null) {
                if (presenter.getCompletePost().getCanBeFollowed() && presenter.getCompletePost().getIsFollowed()) {
                    menuUnfollow.setVisible(true);
                } else {
                    menuUnfollow.setVisible(false);
                }
            }

            // Settings hides only when the post cannot be reported, deleted, disavowed or followed
            // and is also closed.
            if (menuSettings != null) {
                if (!presenter.getCompletePost().getCanReport() && !presenter.getCompletePost().getCanDelete() && !presenter.getCompletePost().getCanDisavow() && !presenter.getCompletePost().getCanBeFollowed() && presenter.getCompletePost().getClosed()) {
                    menuSettings.setVisible(false);
                } else {
                    menuSettings.setVisible(true);
                }
            }

            // The current user's avatars get a pink border for female and blue otherwise, and load
            // from the avatar domain with an anonymous placeholder matching the gender.
            if (presenter.getAppSetting().getMeProfile(this) != null) {
                if (presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE) {
                    avatar.setBorderColor(ColorHelper.getColor(this, R.color.pink));
                    avatarEditorWritingSection.setBorderColor(ColorHelper.getColor(this, R.color.pink));
                } else {
                    avatar.setBorderColor(ColorHelper.getColor(this, R.color.blue));
                    avatarEditorWritingSection.setBorderColor(ColorHelper.getColor(this, R.color.blue));
                }

                Glide.with(this)
                        .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                        .asBitmap()
                        .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(avatar);
                Glide.with(this)
                        .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                        .asBitmap()
                        .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(avatarEditorWritingSection);
            }

            // The list is built first because the steps below read header and vote positions from
            // the new adapter; the form and the spinner follow.
            initializeRecyclerView();
            initializeForm();
            prepareSpinner();
            richEditorHelper.prepareSpinnerHeader(spinnerHeader);

            // The meeting bar shows the post owner's name and avatar when the owner is a Bibilen,
            // otherwise those of the first Bibilen answer with active consultation.
            if (presenter.getCompletePost().getOwner() != null && presenter.getCompletePost().getOwner().isBibilen()) {
                if (presenter.getCompletePost().getOwner().getFullUserName() != null) {
                    Log.i(TAG, "*****onCreate: in if" + presenter.getCompletePost().getOwner().getFullUserName());
                    txtBibilenName.setText(presenter.getCompletePost().getOwner().getFullUserName());
                } else {
                    Log.i(TAG, "*****onCreate: in else null full user name");
                }
                if (presenter.getCompletePost().getOwner().getAvatar() != null) {

                    // A failed avatar load shows the anonymous picture for the owner's gender.
                    Glide.with(this).load(StringHelper.getAvatarDomain(this) + presenter.getCompletePost().getOwner().getAvatar())
                            .error(presenter.getCompletePost().getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(civBibilenAvatar);
                } else {
                    Log.i(TAG, "*****onCreate: in else null profile picture");
                }


            } else if(presenter.getCompletePost().isHasBibilenOpinion()) {
                Replication bibilenReplication = null;

                ArrayList<Replication> bibilenOpinions = presenter.getCompletePost().getBibilenAnswers();
                for (int i = 0; i < bibilenOpinions.size(); i++) {
                    if(bibilenOpinions.get(i).getOwner().getConsultationActive()) {
                        bibilenReplication = bibilenOpinions.get(i);
                        break;
                    }
                }
                if(bibilenReplication != null && bibilenReplication.getOwner().getFullUserName() != null) {
                    txtBibilenName.setText(bibilenReplication.getOwner().getFullUserName());
                } else {
                    Log.i(TAG, "*****onCreate: in else null full user name");
                }


                if (bibilenReplication != null && bibilenReplication.getOwner().getAvatar() != null) {

                    Glide.with(this).load(StringHelper.getAvatarDomain(this) + bibilenReplication.getOwner().getAvatar())
                            .error(bibilenReplication.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(civBibilenAvatar);
                } else {
                    Log.i(TAG, "*****onCreate: in else null profile picture");
                }
            }else {
                Log.i(TAG, "*****onCreate: in else null owner");
            }

            if (scrollToActivity != null) {
                // Header positions are recalculated before any of them is read.
                adapter.recalculateHeaders();

                // The "yes" flag is cleared after use, so later refreshes in this screen do not
                // scroll again.
                if (scrollToActivity.equalsIgnoreCase("yes")) {
                    scrollToActivity = "";
                    moveToPosition(adapter.getPosNewActivity());
                }
            }

            if (goToOpinionsSection != null) {
                adapter.recalculateHeaders();
                if (goToOpinionsSection.equalsIgnoreCase("yes")) {
                    goToOpinionsSection = "";

                    // Goes to the section the post lists first, falling back to the other when
                    // that header is absent, which the adapter reports as -1.
                    if (presenter.getCompletePost().isGirlsOpinionsFirst()) {
                        if (adapter.getPosHeaderGirls() != -1) {
                            moveToPosition(adapter.getPosHeaderGirls());
                        } else if (adapter.getPosHeaderGuys() != -1) {
                            moveToPosition(adapter.getPosHeaderGuys());
                        }
                    } else {

                        if (adapter.getPosHeaderGuys() != -1) {
                            moveToPosition(adapter.getPosHeaderGuys());
                        } else if (adapter.getPosHeaderGirls() != -1) {
                            moveToPosition(adapter.getPosHeaderGirls());
                        }
                    }
                }
            }

            if (presenter.getCompletePost().getIsPoll()) {
                int position = adapter.getPosMyVote();
                // Position 0 is treated as no vote to scroll to.
                if (position != 0) {
                    moveToPosition(position);
                }

                adapter.recalculateHeaders();
            }

            // The analytics name is taken from the post on every response.
            analyticsName = presenter.getCompletePost().getAnalyticsName();

            if(presenter.getCompletePost() != null){

                // The title is set again from the server's e-commerce type, since the one in
                // onCreate came only from the intent extra.
                if (presenter.getCompletePost().geteComPostType() != null) {
                    if (presenter.getCompletePost().geteComPostType() == Constants.ECOM_PRODUCT_REVIEW) {
                        setTitle(presenter.getAppSetting().translate("product-review", this, R.string.product_review));
                    } else if (presenter.getCompletePost().geteComPostType() == Constants.ECOM_SHOPPING_LIST) {
                        setTitle(presenter.getAppSetting().translate("shopping-list", this, R.string.shopping_list));
                    } else if (presenter.getCompletePost().geteComPostType() == Constants.ECOM_POLL) {
                        setTitle(presenter.getAppSetting().translate("shopping-poll", this, R.string.shopping_poll));
                    }
                }


                // A post with a non-empty web view URL is shown as a web page instead of the list;
                // the default WebViewClient keeps link navigation inside wvMain, and JavaScript is
                // enabled before loading.
                if (presenter.getCompletePost().getWebViewUrl() != null && !presenter.getCompletePost().getWebViewUrl().isEmpty()) {
                        rvQuestion.setVisibility(View.GONE);
                        wvMain.setVisibility(View.VISIBLE);
                        wvMain.setWebViewClient(new WebViewClient());
                        try {
                            WebSettings settings = wvMain.getSettings();
                            settings.setJavaScriptEnabled(true);
                        }catch (Exception e){

                        }
                        wvMain.loadUrl(presenter.getCompletePost().getWebViewUrl());
                }
            }
        }catch (Exception e){
            Log.e(TAG, "onLastContentAndQuestionResponse", e);
            showAPIError();
        }

    }

    private void initializeForm() {

        // During the tutorial the send button must be visible because the last tutorial step
        // highlights it.
        if(isShowTutorial) {
            sendOpinionEditorWritingSection.setVisibility(View.VISIBLE);
        }

        sendOpinionEditorWritingSection.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String text = reEditorWritingSection.getHtml();
                // Counts visible text only: the HTML is stripped by Jsoup and non-breaking spaces
                // count as characters, the same rule the text-change listener uses, so the send
                // check agrees with the send button. Example: "<b>Hi</b>&nbsp;you" becomes
                // "Hi_you", length 6.
                String pureString = html2text(text.replace("&nbsp;", "_")).trim();
                int contentLength = pureString.trim().length();

                // Both bounds are inclusive. Example: min 10 and max 5000 reject a length of 9 or
                // 5001 and accept 10.
                if (contentLength < presenter.getAppSetting().getAnswerTextMinLength() || contentLength > presenter.getAppSetting().getAnswerTextMaxLength()) {
                    AppSetting appSetting = presenter.getAppSetting();

                    String message = appSetting.translate("opinion-length-error", PostActivity.this, R.string.opinion_length_error);

                    // Pattern.quote makes the brackets literal; unquoted, "[X]" would be a regex
                    // character class matching any single X.
                    message = message.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getAnswerTextMinLength()));
                    message = message.replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getAnswerTextMaxLength()));

                    NavigationHelper.showDialogError(PostActivity.this, presenter.getAppSetting(),
                            presenter.getAppSetting().translate("warning-title", PostActivity.this, R.string.warning_title),
                            message, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                } else {

                    // A pending or failed upload blocks sending with a warning; cancelled and
                    // finished uploads do not.
                    for (UploadAskImageHelper uploader : uploaders) {
                        if (uploader.getState() == UploadAskImageHelper.State.UPLOADING || uploader.getState() == UploadAskImageHelper.State.UPLOAD_ERROR) {
                            DialogHelper.showDialogError(PostActivity.this, presenter.getAppSetting(),
                                    presenter.getAppSetting().translate("warning-title", PostActivity.this, R.string.warning_title),
                                    presenter.getAppSetting().translate("image_loading_in_progress", PostActivity.this, R.string.image_loading_in_progress),
                                    new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                            return;
                        }
                    }

                    // Updates send the raw editor HTML to updateQuestion; opinions go to the
                    // article or question call with the visibility flags and the uploaded image
                    // URLs.
                    if (isCameForUpdate) {

                        presenter.updateQuestion(postId, text);
                    } else {
                        if (isArticle())
                            presenter.addOpinionToArticle(text, isPrivate, isAnonymous, imagesList);
                        else
                            presenter.addOpinion(text, isPrivate, isAnonymous, imagesList);
                    }

                    Log.d(TAG, "submit");
                }

            }
        });

        // Recomputes the visible-text length on every edit with the same rules as the send button.
        // Example: min 10 and text "Hello" show the count "5" and hide send; empty text shows only
        // the hint.
        reEditorWritingSection.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override public void onTextChange(String html) {
                // the editor writes spaces as &nbsp;, replace them so they count as text
                html = html.replace("&nbsp;", "_");
                String pureString = html2text(html);

                int contentLength = pureString.trim().length();

                Log.d("RichEditor", "pureString-> " + pureString);

                // The length check decides between the send button and the counter.
                if (contentLength >= presenter.getAppSetting().getAnswerTextMinLength() && contentLength <= presenter.getAppSetting().getAnswerTextMaxLength()) {
                    sendOpinionEditorWritingSection.setVisibility(View.VISIBLE);
                    txtOpinionCountEditorWritingSection.setVisibility(View.GONE);
                } else {
                    sendOpinionEditorWritingSection.setVisibility(View.GONE);
                    txtOpinionCountEditorWritingSection.setVisibility(View.VISIBLE);
                }

                // Zero length overrides the first decision so the hint shows alone.
                if (contentLength == 0) {
                    txtHintEditorWritingSection.setVisibility(View.VISIBLE);
                    sendOpinionEditorWritingSection.setVisibility(View.GONE);
                    txtOpinionCountEditorWritingSection.setVisibility(View.GONE);
                } else {
                    txtHintEditorWritingSection.setVisibility(View.GONE);
                }

                txtOpinionCountEditorWritingSection.setText(String.valueOf(contentLength));
                txtOpinionCountEditorWritingSection.refreshDrawableState();
                Log.d("RichEditor", "Preview-> " + html);
                Log.d("RichEditor", "textSize-> " + contentLength);

            }
        });

        // Gaining focus decides whether this text will be an update, from the post's permission;
        // opinions show the public or anonymous option row. Losing focus hides that row except
        // during the tutorial, which keeps it visible for its steps.
        reEditorWritingSection.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if(presenter.getCompletePost().getCanPostUpdate()) {
                    isCameForUpdate = true;
                    llRadioButtons.setVisibility(View.GONE);
                } else {
                    isCameForUpdate = false;
                    llRadioButtons.setVisibility(View.VISIBLE);
                }
                ivBtnTop.setVisibility(View.GONE);
            } else {
                if(isShowTutorial) {
                    return;
                }
                llRadioButtons.setVisibility(View.GONE);
            }
        });

        // Tapping the text area records it as the entry point, as opposed to "Button" from
        // addOpinionClick.
        reEditorWritingSection.setOnClickListener(view -> {
            addOpinionType = "Text Area";
        });

        // initializeForm runs after every post response; without this removal each run would add
        // one more listener to the same observer.
        if (keyboardLayoutListener != null) {
            rlContent.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // The visible frame shrinks when the soft keyboard opens, so comparing its
                        // bottom with the root view height measures the keyboard.
                        Rect r = new Rect();
                        rlContent.getWindowVisibleDisplayFrame(r);
                        int screenHeight = rlContent.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        // More than 15% of the screen counts as an open keyboard. Example: root
                        // 2000 px and r.bottom 1300 give 700 px, above 300, so open; a 100 px
                        // navigation bar stays below the threshold.
                        if (keypadHeight > screenHeight * 0.15) {
                            // keyboard is opened
                            if (isCameForUpdate) {
                                editorSection.setVisibility(View.GONE);
                                llRadioButtons.setVisibility(View.GONE);
                            } else {
                                // For opinions the open keyboard shows either the editor toolbar
                                // or the option row, chosen by editorSectionOpened.
                                if (editorSectionOpened) {
                                    editorSection.setVisibility(View.VISIBLE);
                                    llRadioButtons.setVisibility(View.GONE);
                                } else {
                                    editorSection.setVisibility(View.GONE);
                                    llRadioButtons.setVisibility(View.VISIBLE);
                                }
                            }
                            keyboardOpened = true;
                            // The back-to-top button is hidden again 200 ms after the keyboard
                            // opens, after the layout pass that this change triggers.
                            new Handler(getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ivBtnTop.setVisibility(View.GONE);
                                }
                            }, 200);


                        } else {
                            // keyboard is closed
                            if(!isShowTutorial) {
                                // During the tutorial the option row and toolbar stay in place
                                // when the keyboard closes.
                                llRadioButtons.setVisibility(View.GONE);
                                editorSection.setVisibility(View.GONE);
                            }
                            keyboardOpened = false;
                            // Closing the keyboard also resets the toolbar choice, so the next
                            // opening shows the option row.
                            editorSectionOpened = false;
                        }
                    }
                };
        rlContent.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Jsoup's text() drops the tags, decodes entities and collapses runs of whitespace, giving the
     * visible text the length rules count.
     */
    public String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    @Override
    public void notifyAnswersInserter(int position, int itemCount) {
        Log.d(TAG, "position " + position + " - " + itemCount + " itemCount");
        // Whatever range was inserted, header positions are recomputed and the whole list is
        // redrawn.
        adapter.recalculateHeaders();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addOpinionClick() {
        // Marks the button as the entry point, then opens the new-opinion screen with animation.
        addOpinionType = "Button";
        goToOpinion(false, true);
    }

    @Override
    public void buyNowClicked(String link) {
        NavigationHelper.openLink(this, link);
    }

    @Override
    public void addUpdateQuestionClick() {
        goToOpinion(true, true);
    }

    @Override
    public void onVotePoll(Integer pollId) {
        Bundle bundle = getIntent().getExtras();
        // Voting marks the screen so leaving it returns RESULT_OK with the post id.
        removeRecomended = true;
        presenter.pollVote(pollId);
    }

    @Override
    public void onEcomCategoryClicked(Integer ecomCategoryId, String screenTitle) {
        // Opens the bridge screen in its "ECom" mode for the given category and title.
        Intent intent = new Intent(this, MoreBridgeActivity.class);
        intent.putExtra("shouldCallwhichScreen", "ECom");
        intent.putExtra("ecomcat_id", ecomCategoryId);
        intent.putExtra("screenTitle", screenTitle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onTopicClicked(Topic topic) {
        Intent intent = new Intent(this, DiscoverActivity.class);
        Bundle bundle = new Bundle();
        // The topic travels as a Serializable extra named "TOPIC_LIST".
        bundle.putSerializable("TOPIC_LIST", topic);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    String likedUsersPostId;
    LikeStats myLikeStats;

    @Override
    public void onLikedOwnersClicked(String postId, String topicId, LikeStats myLikeStats) {
        // Stored so setLikedUsersAfterFollowSuccess can reload the same list; both ids arrive as
        // strings and Integer.valueOf throws on non-numeric text.
        this.likedUsersPostId = postId;
        this.myLikeStats = myLikeStats;
        if(isArticle()) {
            presenter.getArticleLikedUsers(Integer.valueOf(postId), Integer.valueOf(topicId));
        } else {
            presenter.getQuestionLikedUsers(Integer.valueOf(postId), Integer.valueOf(topicId));
        }
    }

    @Override
    public void onLikeContentClicked(Integer replicationId, Integer postId) {
        hideLoadingIndicator();
        // Any loading overlay is hidden before leaving for the reactions screen.
        NavigationHelper.gotoReactions(this, isArticle(), replicationId, postId);
    }

    @Override
    public void onAiPersonaPageClicked(String url) {
        hideLoadingIndicator();
        NavigationHelper.gotoActivityWeb(this, url);
    }

    public void noAction(View view) {

    }

    @Override
    public void reportOpinion(Integer postId, Integer opinionId, short reason, int position) {
        if (isArticle())
            presenter.reportArticleOpinion(postId, opinionId, reason);
        else
            presenter.reportOpinion(postId, opinionId, reason);
    }

    @Override
    public void onEditOpinionClick(Integer opinionId, QuestionPart questionPart) {

        // The presenter decides how to edit; isArticle tells it which API to use.
        presenter.onEditOpinionClick(opinionId, questionPart, isArticle());
    }

    @Override
    public void onDeleteVideoOpinionClicked(Integer opinionId, QuestionPart questionPart) {
        if (isArticle()) {
            presenter.onDeleteArticleOpinionClick(opinionId, questionPart, isArticle());
        } else {
            presenter.onDeleteOpinionClick(opinionId, questionPart, isArticle());
        }
    }


    @Override
    public void dontWannaSeeQuestionReply(Integer postId, Integer replicationId) {
        presenter.dontWannaSeeQuestionReply(postId, replicationId);
    }

    @Override
    public void dontWannaSeeArticleReply(Integer postId, Integer replicationId) {
        presenter.dontWannaSeeArticleReply(postId, replicationId);
    }

    @Override
    public void concealQuestionReply(Integer postId, Integer replicationId) {
        presenter.concealQuestionReply(postId, replicationId);
    }

    @Override
    public void concealArticleReply(Integer postId, Integer replicationId) {
        presenter.concealArticleReply(postId, replicationId);
    }

    @Override
    public void dontwannaSeeOpinion(Integer postId, Integer replicationId) {
        if (isArticle()) {
            presenter.dontWannaSeeArticleOpinion(postId, replicationId);
        } else {
            presenter.dontWannaSeeOpinion(postId, replicationId);
        }
    }

    @Override
    public void markMHO(Integer replicationId, Boolean isMho) {
        // Uses the activity's postId, not an id from the clicked row.
        if (isArticle())
            presenter.markArticleMHO(this.postId, replicationId, isMho);
        else
            presenter.markMHO(this.postId, replicationId, isMho);

    }

    @Override
    public void removeMho(Integer replicationId, Boolean isFavourite) {
        if (isArticle())
            presenter.removeArticleMHO(this.postId, replicationId, isFavourite);
        else
            presenter.removeMHO(this.postId, replicationId, isFavourite);

    }

    @Override
    public void removePrivate(Integer opinionId, boolean isMho) {
        // Only the opinion id is sent; the isMho argument is not used.
        presenter.removePrivateAnswer(opinionId);
    }

    @Override
    public void answerLikeDislikeClicked(QuestionPart questionPart, Boolean isLike, int position) {
        if (isArticle())
            presenter.likeDislikeArticle(questionPart, isLike, position);
        else
            presenter.likeDislike(questionPart, isLike, position);
    }

    private QuestionPart commentQuestionPart;

    @Override
    public void sendComment(QuestionPart questionPart, String comment, int position, int commentSize) {
        // The part keeps the comment text and size so showAPIError's retry can send it again.
        commentQuestionPart = questionPart;
        questionPart.setCommentSize(commentSize);
        questionPart.setComment(comment);
        if (isArticle()) {

            presenter.postCommentToArticle(questionPart.getCompletePost().getId(), questionPart.getReplication().getId(), commentSize, comment);
        } else {
            presenter.postComment(questionPart.getCompletePost().getId(), questionPart.getReplication().getId(), commentSize, comment);
        }
    }

    @Override
    public void reportComment(QuestionPart questionPart, int commentId, short reportType) {
        if (isArticle()) {
            presenter.reportArticleComment(questionPart.getCompletePost().getId(), commentId, reportType);
        } else {
            presenter.reportComment(questionPart.getCompletePost().getId(), commentId, reportType);
        }
    }

    @Override
    public void anonymizeOpinionOwner(int replicationId) {
        if (isArticle()) {

            // The second argument is 1 for an article and 0 for a question.
            presenter.anonymizeOpinionOwner(replicationId, 1);
        } else {
            presenter.anonymizeOpinionOwner(replicationId, 0);
        }
    }

    @Override
    public void freezeOpinionOwner(int replicationId, int answerType, User user) {

        // Reuses the owner-freeze path with the opinion's id and answer type in place of the post
        // id and post type.
        DialogHelper.showReportUserProfile(this, presenter.getAppSetting(), new OnReportReasonListener() {
            @Override
            public void onClick(short clickedButtonId, boolean newState) {
                freezeQuestionOwner(replicationId, answerType, String.valueOf(clickedButtonId));
            }
        }, user);
    }

    @Override
    public void cancelRequest(int userId) {
        presenter.cancelRequest(userId);
    }

    @Override
    public void freezeQuestionOwner(Integer id, Integer type, String reason) {
        presenter.freezeQuestionOwner(id, type, reason);
    }

    @Override
    public void unfreezeQuestionOwner(Integer postId, Integer postType) {
        presenter.unfreezeQuestionOwner(postId, postType);
    }

    @Override
    public void blockAnonymousAnswerer(int replicationId, int answerType) {
        if (isArticle()) {

            presenter.blockAnonymousArticleAskerUser(replicationId, answerType);
        } else {

            presenter.blockAnonymousQuestionAskerUser(replicationId, answerType);
        }
    }

    @Override
    public void doFollow(int userId) {
        presenter.doFollow(userId);
    }

    @Override
    public void doUnFollow(int userId) {
        presenter.doUnFollow(userId);
    }

    @Override
    public void showAPIError() {
        // The retry button resends the last comment whose success has not been confirmed;
        // onCommentAdded clears it, so a retry after a successful comment sends nothing.
        DialogHelper.showDialogAPIError(PostActivity.this, presenter.getAppSetting(), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commentQuestionPart != null) {
                            if (isArticle())
                                presenter.postCommentToArticle(commentQuestionPart.getCompletePost().getId(), commentQuestionPart.getReplication().getId(), commentQuestionPart.getCommentSize(), commentQuestionPart.getComment());
                            else
                                presenter.postComment(commentQuestionPart.getCompletePost().getId(), commentQuestionPart.getReplication().getId(), commentQuestionPart.getCommentSize(), commentQuestionPart.getComment());
                        }
                    }
                }
        );
    }

    @Override
    public void followPost(boolean isFollowed) {
        // The argument is the current state, so true unfollows and false follows.
        if (isFollowed) {
            if (isArticle())
                presenter.unfollowArticle(presenter.getCompletePost().getId());
            else
                presenter.unfollowQuestion(presenter.getCompletePost().getId());
        } else {
            if (isArticle())
                presenter.followArticle(presenter.getCompletePost().getId());
            else
                presenter.followQuestion(presenter.getCompletePost().getId());
        }
    }

    @Override
    public void sharePost() {
        shareThisPost();
    }

    @Override
    public void postLikeButtonClicked(QuestionPart questionPart) {
        // Sets the flag that makes back navigation return RESULT_OK with the post id.
        isQuestionLikeStatusChanged = true;

        if (isArticle())
            presenter.articleLike(questionPart.getCompletePost().getId());
        else
            presenter.questionLike(questionPart.getCompletePost().getId());
    }

    @Override
    public void clearEdittextAndCloseKeyboard() {

        // Resets the editor to its empty look: hint visible, send button and counter hidden,
        // content cleared, focus and keyboard removed.
        txtHintEditorWritingSection.setVisibility(View.VISIBLE);
        sendOpinionEditorWritingSection.setVisibility(View.GONE);
        txtOpinionCountEditorWritingSection.setVisibility(View.GONE);
        reEditorWritingSection.setHtml(null);
        reEditorWritingSection.clearFocus();
        hideSoftKeyboard();
    }

    @Override
    public void setLikedUsers(ArrayList<LikeOwner> likedUsers) {

        // Each follow tap in the dialog goes to the presenter; success comes back through
        // setLikedUsersAfterFollowSuccess, which reloads the list.
        DialogHelper.showLikedUsersDialog(PostActivity.this, presenter.getAppSetting(), likedUsers, likedUsers.size(), new DialogHelper.OnFollowUserClickListener() {
            @Override
            public void onFollowClicked(String userId, int position) {
                presenter.onFollowUser(userId);
            }
        });
    }

    @Override
    public void setLikedUsersAfterFollowSuccess(FollowContent followContent) {
        if(isArticle()) {
            // Reloads with the stored post id but the loaded post's topic id, not the topic id the
            // first request used.
            presenter.getArticleLikedUsers(Integer.valueOf(likedUsersPostId), presenter.getCompletePost().getTopic().getId());
        } else {
            presenter.getQuestionLikedUsers(Integer.valueOf(likedUsersPostId), presenter.getCompletePost().getTopic().getId());
        }
    }

    /**
     * Called after each post response: it computes which posting options the post allows, wires
     * the camera and gallery buttons, and builds the two-entry public and anonymous spinner.
     */
    private void prepareSpinner() {

        Post post = presenter.getCompletePost();

        // determine which posting options (public / anonymous) are available for this post
        isPublic = true;
        isPublicOpinionEnabled = (post.getIsAnonymous() || (
                (!post.getNoPrivate() && !post.getNoAnonymous()) || // anon enabled && private enabled
                        (post.getNoPrivate() && !post.getNoAnonymous()) || // anon enabled && no_private
                        (post.getNoPrivate() && post.getNoAnonymous()) || // no_anon && no_private
                        (!post.getNoPrivate() && post.getNoAnonymous()) // no_anon && private
        ));

        // anon is enabled if user able to ask anon or the question is anon. otherwise public
        isAnonymousOpinionEnabled = (post.getIsAnonymous() || !post.getNoAnonymous());

        // Only uploaded images are counted, so uploads still running do not count against the
        // limit. Example: a limit of 3 with 3 URLs in imagesList shows the count error.
        openCamera.setOnClickListener((View view) -> {
            AppSetting appSetting = presenter.getAppSetting();

            hideSoftKeyboard();

            if (imagesList.size() < appSetting.getOpinionImageMaxCount()) {
                NavigationHelper.gotoCamera(PostActivity.this, appSetting, Constants.TAKE_IMAGE);
            } else {
                showImageSizeError();
            }
        });
        openGallery.setOnClickListener((View view) -> {
            AppSetting appSetting = presenter.getAppSetting();

            hideSoftKeyboard();

            if (imagesList.size() < appSetting.getOpinionImageMaxCount()) {
                // The gallery pick returns in onActivityResult under PICK_IMAGE, which starts the
                // upload.
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constants.PICK_IMAGE);
            } else {
                showImageSizeError();
            }
        });

        // Entries come from the opinion_post_options string array and getItem and getCount read
        // that array, so the adapter's own item list is not used; position 0 is public and 1
        // anonymous.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, R.id.spinner_text) {

            String[] optionsArray = getResources().getStringArray(R.array.opinion_post_options);

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View row = super.getView(position, convertView, parent);
                ImageView iconImageView = (ImageView) row.findViewById(R.id.spinner_image);

                TextView textView = (TextView) row.findViewById(R.id.spinner_text);

                //-------- Changing the color and bg for the selected item textview
                switch (position) {
                    // The closed spinner always draws its current entry in the selected colour
                    // with the matching icon.
                    case 0:
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_selected));
                        iconImageView.setImageResource(R.drawable.icon_opinion_public);
                        iconImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.spinner_selected), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case 1:
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_selected));
                        iconImageView.setImageResource(R.drawable.icon_opinion_anon);
                        iconImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.spinner_selected), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    default:
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_inactive));
                        break;
                }

                return row;
            }

            @Override
            public String getItem(int position) {
                return optionsArray[position];
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                ImageView iconImageView = (ImageView) row.findViewById(R.id.spinner_image);

                TextView textView = (TextView) row.findViewById(R.id.spinner_text);

                switch (position) {
                    case 0: {
                        // Each dropdown entry has three colours: selected when enabled and chosen,
                        // active when enabled only, inactive when the post forbids it.
                        textView.setTextColor(ContextCompat.getColor(getContext(), isPublicOpinionEnabled ? (isPublic ? R.color.spinner_selected : R.color.spinner_active) : R.color.spinner_inactive));
                        iconImageView.setImageResource(R.drawable.icon_opinion_public);

                        iconImageView.setColorFilter(ContextCompat.getColor(getContext(),
                                isPublicOpinionEnabled ? (isPublic ? R.color.spinner_selected : R.color.spinner_active) : R.color.spinner_inactive),
                                android.graphics.PorterDuff.Mode.SRC_ATOP);

                        break;
                    }
                    case 1: {
                        textView.setTextColor(ContextCompat.getColor(getContext(), isAnonymousOpinionEnabled ? (isAnonymous ? R.color.spinner_selected : R.color.spinner_active) : R.color.spinner_inactive));
                        iconImageView.setImageResource(R.drawable.icon_opinion_anon);

                        iconImageView.setColorFilter(ContextCompat.getColor(getContext(),
                                isAnonymousOpinionEnabled ? (isAnonymous ? R.color.spinner_selected : R.color.spinner_active) : R.color.spinner_inactive),
                                android.graphics.PorterDuff.Mode.SRC_ATOP);

                        break;
                    }
                    default:
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.spinner_inactive));
                        break;

                }

                return row;
            }

            @Override
            public int getCount() {
                return optionsArray.length;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disabled entries cannot be picked; positions other than 0 and 1 are always
                // disabled.
                boolean enabled = false;
                switch (position) {
                    case 0: {
                        enabled = isPublicOpinionEnabled;
                        break;
                    }
                    case 1: {
                        enabled = isAnonymousOpinionEnabled;
                        break;
                    }
                }
                return enabled;
            }
        };

        optionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Both flags are cleared first so exactly one matches the new selection.
                isPublic = false;
                isAnonymous = false;


                switch (position) {
                    case 0: {
                        isPublic = true;
                        break;
                    }

                    case 1: {
                        isAnonymous = true;
                        // Choosing anonymous may show the explanatory tooltip before the avatars
                        // switch.
                        anonymousSelected();
                        break;
                    }
                }

                // When anonymous, both avatars load the anonymous drawable for the user's gender;
                // otherwise they load the real avatar from the avatar domain.
                if (isAnonymous) {
                    Glide.with(PostActivity.this)
                            .load(presenter.getAppSetting().getMeProfile(PostActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(PostActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(avatar);
                    Glide.with(PostActivity.this)
                            .load(presenter.getAppSetting().getMeProfile(PostActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(PostActivity.this).getGender() != Constants.GENDER_FEMALE ? R.drawable.anonymousmph : R.drawable.anonymousfph)
                            .into(avatarEditorWritingSection);
                } else {
                    Glide.with(PostActivity.this)
                            .load(StringHelper.getAvatarDomain(PostActivity.this) + presenter.getAppSetting().getMeProfile(PostActivity.this).getAvatar())
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(PostActivity.this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(avatar);
                    Glide.with(PostActivity.this)
                            .load(StringHelper.getAvatarDomain(PostActivity.this) + presenter.getAppSetting().getMeProfile(PostActivity.this).getAvatar())
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(PostActivity.this).getGender() != Constants.GENDER_FEMALE ? R.drawable.anonymousmph : R.drawable.anonymousfph)
                            .into(avatarEditorWritingSection);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // The adapter is set after the listener; the spinner then reports its initial selection,
        // position 0, so isPublic is applied.
        optionSpinner.setAdapter(spinnerArrayAdapter);
    }

    private void showImageSizeError() {

        AppSetting appSetting = presenter.getAppSetting();

        String message = appSetting.translate("images-count-error-opinion", PostActivity.this, R.string.images_count_error_opinion);

        // The [X] placeholder receives the maximum image count.
        message = message.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getOpinionImageMaxCount()));

        NavigationHelper.showDialogError(PostActivity.this, presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", PostActivity.this, R.string.warning_title),
                message, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }


    private void processBitmap(String path, int request) {

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();

        // The first decode reads only the image size, without allocating pixels.
        bmOptions.inJustDecodeBounds = true;

        // Determine how much to scale down the image
        BitmapFactory.decodeFile(path, bmOptions);

        int scaleSize = 1;
        int imageWidth = bmOptions.outWidth;
        int imageHeight = bmOptions.outHeight;
        int targetHeight = 400;
        int targetWidth = 400;
        // Doubles the sample size while halving once more would keep both sides at least 400 px.
        // Example: 3200x2400 moves 1 to 2 to 4 and stops there because 2400/4/2 = 300, so it
        // decodes at 800x600.
        while ((imageWidth / scaleSize) / 2 >= targetWidth && (imageHeight / scaleSize) / 2 >= targetHeight)
            scaleSize *= 2;

        bmOptions.inSampleSize = scaleSize;
        bmOptions.inJustDecodeBounds = false;

        // Paths starting with "http" are loaded by Glide, which ignores the sample size computed
        // above.
        if (path.startsWith("http")) {
            Glide.with(this)
                    .load(path)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                            presenter.uploadImage(bitmap, request, getNewUploader(), UploadAskImageHelper.Type.ANSWER, isArticle());
                        }

                    });
        } else {

            // The local file is decoded at the computed sample size, then turned upright using its
            // EXIF orientation.
            Bitmap bitmap = BitmapFactory.decodeFile(path, bmOptions);
            ExifInterface exif = null;

            try {
                exif = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                // If EXIF could not be read, exif is null, this line throws and the catch uploads
                // the unrotated bitmap.
                Bitmap rotatedBitmap = BitmapHelper.rotateBitmap(bitmap, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
                presenter.uploadImage(rotatedBitmap, request, getNewUploader(), UploadAskImageHelper.Type.ANSWER, isArticle());
            } catch (Exception e) {
                presenter.uploadImage(bitmap, request, getNewUploader(), UploadAskImageHelper.Type.ANSWER, isArticle());
            }
        }

    }


    public UploadAskImageHelper getNewUploader() {
        // Pre-increment makes the first id "id1"; each uploader is registered before it is
        // returned.
        idCounter++;
        UploadAskImageHelper uploader = new UploadAskImageHelper(this, this, "id" + idCounter);
        uploaders.add(uploader);
        return uploader;
    }

    @Override
    public void onShowableImage(RelativeLayout image, int type) {
        // Only type 1, the opinion image strip, is handled here; other types are ignored.
        if (type == 1) {
            // Makes sure the image slot exists before a view is added to it.
            checkLayoutImages();

            // The view is kept in the model and the strip is redrawn from it.
            list.get(AskItemType.ASK_IMGS.value).getImgs().add(image);
            setOpinionImageContainer();
        }
    }

    @Override
    public void onProgressChanged(int percent, String id, int type) {
        int myType = AskItemType.ASK_IMGS.value;

        if (type == 1) {
            // Finds the image whose tag equals the uploader id and only moves its bar forward, so
            // late, smaller percentages are dropped.
            for (RelativeLayout tempImage : list.get(myType).getImgs()) {
                if ((tempImage.getTag().equals(id))) {
                    if (((ProgressBar) tempImage.findViewWithTag("progress")).getProgress() < percent) {
                        Log.d(TAG, "Cargando... " + percent + "%");
                        ((ProgressBar) tempImage.findViewWithTag("progress")).setProgress(percent);
                    }
                    break;
                }
            }
        }

    }

    @Override
    public void onUploadedImage(String url, int type, String id, int width, int height) {
        int myType = AskItemType.ASK_IMGS.value;

        if (type == 1) {

            for (RelativeLayout tempImage : list.get(myType).getImgs()) {
                if ((tempImage.getTag().equals(id))) {
                    // After upload the view's tag changes from the uploader id to the image URL,
                    // so later lookups by the old id do not find it.
                    tempImage.setTag(url);

                    tempImage.findViewWithTag("image").setAlpha(1.0f);
                    tempImage.findViewWithTag("progress").setVisibility(View.INVISIBLE);
                    // Only completed uploads reach imagesList and are sent with the opinion.
                    imagesList.add(url);
                    Log.d("AskActivity", "IMAGE UPLOADED");
                    break;
                }
            }
        }

        // The strip is redrawn for every type, although the model changes only for type 1.
        setOpinionImageContainer();
    }

    @Override
    public void onDeletedImage(String id) {
        // Removes the first uploader with this id and stops searching.
        for (int i = 0; i < uploaders.size(); i++) {
            UploadAskImageHelper uploader = uploaders.get(i);

            if (uploader.getId().equals(id)) {
                uploaders.remove(i);
                imagesList.remove(id);

                Log.d("AskActivity", "DELETED");
                break;
            }
        }

        setOpinionImageContainer();
    }


    @Override
    public void onErrorImage(String error, String tag, int type) {
        // An error with exactly this text shows no dialog; every error still marks the image as
        // failed with a reload icon.
        if(!error.equals("HTTP 400 Bad Request")) {
            DialogHelper.showDialogError(PostActivity.this, presenter.getAppSetting(),
                    presenter.getAppSetting().translate("warning-title", PostActivity.this, R.string.warning_title),
                    error,
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        }
        // The UPLOAD_ERROR state makes the send button refuse to submit until the image is retried
        // or removed.
        changeIconXButton(tag, R.drawable.reload, View.INVISIBLE, type, UploadAskImageHelper.State.UPLOAD_ERROR);

    }


    /**
     * Handles a tap on an image's button according to its uploader's state; an id with no matching
     * uploader changes nothing except the adapter notify at the end.
     */
    public void deleteImage(String id) {
        UploadAskImageHelper uploader;
        for (int i = 0; i < uploaders.size(); i++) {
            uploader = uploaders.get(i);
            if (uploader.getId().equals(id)) {

                // Check the state. It can be: UPLOADING, READY, or UPLOAD_ERROR

                // The image is being uploaded. The upload stops
                if (uploader.getState() == UploadAskImageHelper.State.UPLOADING) {
                    Log.d("AskActivity", "CANCEL BUTTON PRESSED");
                    uploader.cancel();

                    // The upload failed or was cancelled. It is uploaded again
                } else if (uploader.getState() == UploadAskImageHelper.State.UPLOAD_ERROR || uploader.getState() == UploadAskImageHelper.State.CANCELED) {
                    changeIconXButton(uploader.getId(), R.drawable.delete, View.VISIBLE, uploader.getType(), UploadAskImageHelper.State.UPLOADING);
                    uploader.reUploadImage(UploadAskImageHelper.Type.ANSWER, isArticle());
                    Log.d("AskActivity", "RE-UPLOAD BUTTON PRESSED");

                    // The upload has been completed successfully. It must be deleted from the server
                } else if (uploader.getState() == UploadAskImageHelper.State.READY) {
                    Log.d("AskActivity", "DELETE BUTTON PRESSED");
                    uploader.deleteImage(isArticle());
                }

                break;
            }
        }

        // The adapter row at the image slot's index is redrawn after the change.
        int myType = AskItemType.ASK_IMGS.value;
        adapter.notifyItemChanged(myType);
    }

    private void checkLayoutImages() {
        int myType = AskItemType.ASK_IMGS.value;

        // Inserts the image slot when the list holds only the FORM item or the item at the slot's
        // index is of another type.
        if (list.size() == 1 || list.get(myType).getType().value != myType) {
            list.add(myType, new PollItem(null, AskItemType.ASK_IMGS));
        }
    }

    private void setOpinionImageContainer() {
        int myType = AskItemType.ASK_IMGS.value;
        // The strip is cleared and rebuilt from the model each time, so adding or removing a view
        // in the model is enough.
        llOpinionImages.removeAllViews();

        if (list.size() > myType) {
            if (list.get(myType) != null && list.get(myType).getImgs().size() > 0) {
                int px = Utility.convertDpToPixel(5);

                llOpinionImages.setPadding(px, 0, px, px);

                for (RelativeLayout tempImage : list.get(myType).getImgs()) {
                    // An Android view can have only one parent, and addView throws if it still has
                    // one, so each view is detached first.
                    if (((ViewGroup) tempImage.getParent()) != null)
                        ((ViewGroup) tempImage.getParent()).removeView(tempImage);

                    ImageStatusButton xButton = null;
                    // The first ImageStatusButton child is the button that removes or retries this
                    // image.
                    for (int i = 0; i < tempImage.getChildCount(); i++) {
                        if (tempImage.getChildAt(i) instanceof ImageStatusButton) {
                            xButton = (ImageStatusButton) tempImage.getChildAt(i);
                            break;
                        }
                    }
                    if (xButton != null) {
                        xButton.setOnClickListener(view -> {

                            // A view with no tag never got an uploader, so it is only removed
                            // locally; the slot itself is removed when its last image goes.
                            if (tempImage.getTag() == null) {
                                list.get(myType).getImgs().remove(tempImage);
                                if (list.get(myType).getImgs().size() == 0)
                                    list.remove(myType);
                                setOpinionImageContainer();
                            } else {
                                ImageStatusButton pressedButton = (ImageStatusButton) view;
                                // The state is read before deleteImage runs, because deleteImage
                                // may change the button's state.
                                UploadAskImageHelper.State stateBeforeDelete = pressedButton.getStatus();

                                deleteImage(tempImage.getTag().toString());

                                // A view removed mid-upload, or one whose button reads CANCELED
                                // afterwards, leaves the strip; a finished image stays until
                                // onDeletedImage.
                                if (stateBeforeDelete == UploadAskImageHelper.State.UPLOADING || pressedButton.getStatus() == UploadAskImageHelper.State.CANCELED) {
                                    list.get(myType).getImgs().remove(tempImage);
                                    if (list.get(myType).getImgs().size() == 0)
                                        list.remove(myType);
                                    setOpinionImageContainer();
                                }

                            }

                        });
                    }

                    llOpinionImages.addView(tempImage);
                }
            }
        }
    }

    /**
     * Only type 1 is handled. The matched view's button gets the new icon and state, which the
     * strip's click handler reads back.
     */
    private void changeIconXButton(String id, int icon, int visibility, int type, UploadAskImageHelper.State status) {
        // The button is found by the "xbutton" tag and the progress view by "progress"; both tags
        // must be on each image view.
        int myType = AskItemType.ASK_IMGS.value;

        if (type == 1) {
            for (RelativeLayout tempImage : list.get(myType).getImgs()) {
                if ((tempImage.getTag().equals(id))) {
                    //Get the button
                    ImageStatusButton xButton = (ImageStatusButton) tempImage.findViewWithTag("xbutton");
                    xButton.setImageResource(icon);
                    xButton.setStatus(status);

                    //Get the progress icon
                    tempImage.findViewWithTag("progress").setVisibility(visibility);

                    // The adapter row at the image slot's index is redrawn after the icon changes.
                    adapter.notifyItemChanged(myType);
                    break;
                }
            }
        }
    }

    private void anonymousSelected() {
        //the user chose not to see this tooltip again
        if (ConfigHelper.ReadConfig(PostActivity.this, "HIDE_TOOLTIP_OPINION").length() > 0) {
            return;
        }

        // Any non-empty stored value for this key suppresses the tooltip. Closing the tooltip
        // offers a dialog while shouldShowPopup is true; its confirm button stores "yes", hiding
        // it for good.
        tooltip = new WeakReference<>(TooltipHelper.show(PostActivity.this, optionSpinner, getString(R.string.anonymous_help_tooltip), new TooltipListener() {
            @Override
            public void onTooltipClose(View view) {
                //if the flag is set to not show popup, then don't show it
                if (shouldShowPopup)
                    DialogHelper.showDialogMessageListener(PostActivity.this, presenter.getAppSetting().translate("show-this-again", PostActivity.this, R.string.show_this_again),
                            presenter.getAppSetting().translate("ok-button-android", PostActivity.this, R.string.ok_button_android),
                            presenter.getAppSetting().translate("cancel-button-android", PostActivity.this, R.string.cancel_button_android),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ConfigHelper.WriteConfig(PostActivity.this, "HIDE_TOOLTIP_OPINION", "yes");
                                }
                            },
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
            }
        }));
    }

    @Override
    public void reportQuestion(Integer postId, short reportType) {
        if (isArticle()) {

            // Same split as the menu report: the article call for articles, the question call
            // otherwise.
            presenter.reportsArticle(postId, reportType);
        } else {

            presenter.reportQuestion(postId, reportType);
        }
    }

    @Override
    public void refreshQuestionPosition(int position) {
        // Redraws the single row the presenter changed.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void addedOpinion(Post post) {
        // Refetching with gotoMyOpinion set makes the next list rebuild jump to the user's
        // conversation; the recommendations screen opens right after.
        gotoMyOpinion = true;
        removeRecomended = true;

        refreshQuestion();
        hideSoftKeyboard();

        NavigationHelper.gotoRecommendeds(PostActivity.this, post.getId(), recommendedActionType(), 0);
    }


    /**
     * Decides throughout the screen whether article or question presenter calls are made.
     */
    public abstract boolean isArticle();

    @Override
    public void showMore(int position, int gender) {
        Log.d(TAG, "showMore position: " + position + "gender: " + gender);
        // The row at this position is removed from the presenter and the adapter before more
        // answers for that gender are requested.
        presenter.removeItem(position);
        adapter.notifyItemRemoved(position);

        if (isArticle())
            presenter.showMoreArticle(position, postId, gender, false);
        else
            presenter.showMoreQuestion(position, postId, gender, false);
    }

    @Override
    public void sortAnswers(Integer sortingValue, Integer gender) {
        // Changing the sort resets that gender's page to 0 and reloads from position 0 with true,
        // where showMore passes false.
        if (gender == Constants.GENDER_GIRLS) {
            //Reset the page
            presenter.setPageGirl(0);
            presenter.setSortTypeGirl(sortingValue);
        } else {
            //Reset the page
            presenter.setPageGuy(0);
            presenter.setSortTypeGuy(sortingValue);
        }


        if (isArticle()) {

            presenter.showMoreArticle(0, postId, gender, true);
        } else {

            presenter.showMoreQuestion(0, postId, gender, true);
        }
    }

    /**
     * Path segment the subclass passes to every post fetch.
     */
    public abstract String requestPath();

    @Override
    public void refreshQuestion() {
        // Falls back to the "question_id" extra when no id is known yet; a missing extra gives 0.
        if (postId == -1) {

            Bundle bundle = this.getIntent().getExtras();
            Log.d(TAG, "question id " + bundle.getInt("question_id"));

            postId = bundle.getInt("question_id");
        }

        presenter.getPost(requestPath(), postId, true);
    }

    @Override
    public void refreshQuestionWithUserAsker() {
        if (postId == -1) {

            Bundle bundle = this.getIntent().getExtras();
            Log.d(TAG, "question id " + bundle.getInt("question_id"));

            postId = bundle.getInt("question_id");
        }

        // Same fallback, but fetches through the user-asker variant.
        presenter.getPostWithUserAsker(requestPath(), postId, true);
    }

    @Override
    public void inviteFriends() {
        Intent intent = new Intent().setClass(this, InviteFriendsActivity.class);
        Bundle bundle = new Bundle();


        if (isArticle()) {
            bundle.putString("INVITE_FRIEND_TYPE", "ARTICLE");
            // Both post kinds send the post's opinion gender; only the type string differs.
            bundle.putInt("gender", presenter.getCompletePost().getOpinionGender());
        } else {
            bundle.putString("INVITE_FRIEND_TYPE", "QUESTION");
            bundle.putInt("gender", presenter.getCompletePost().getOpinionGender());
        }

        intent.putExtras(bundle);
        // Request code 200 is the one onActivityResult handles by reloading invited friends.
        startActivityForResult(intent, 200);
    }

    @Override
    public void showInterstitialAd(Ads adsObj) {
    }

    @Override
    public void goToOpinion(boolean isUpdate, boolean widthAnimation) {

        isCameForUpdate = isUpdate;

        // An update stays on this screen: the editor takes focus, the update hint shows, and the
        // keyboard is forced open. Otherwise the separate new-opinion screen opens with the post
        // title.
        if (isUpdate) {
            ivBtnTop.setVisibility(View.GONE);
            reEditorWritingSection.requestFocus();
            txtHintEditorWritingSection.setHint(presenter.getAppSetting().translate("add-update-text-field", this, R.string.add_update_text_field));
            llRadioButtons.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard open until it is dismissed explicitly.
            imm.toggleSoftInputFromWindow(reEditorWritingSection.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } else {
            boolean isArticlePost = true;
            // The new-opinion screen is told it is an article only for post type 5.
            if(presenter.getCompletePost().getType() == Constants.POST_ARTICLE) {
                isArticlePost = true;
            } else {
                isArticlePost = false;
            }
            NavigationHelper.gotoNewOpinion(isArticlePost, PostActivity.this, presenter.getCompletePost().getId(), presenter.getCompletePost().getTitle(), null, presenter.getCompletePost().getCanPostOpinion(),
                    widthAnimation, Constants.REMOVE_FROM_RECOMENDED, false, false, false, true);
        }

    }

    @Override
    public void onQuestionVideoImage(ContentElement part) {
        if (part.getImageView() != null) {
            ImageHelper.loadImage(this, part.getVideoImgUrl(), null, part.getImageView());
        }
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }


    /**
     * Set in onLastContentAndQuestionResponse and read by setVisibilityOfOpinionField.
     */
    private boolean isLlAddCommentShown;
    private boolean isPublicOpinionEnabled;
    /**
     * Computed in prepareSpinner; the spinner adapter reads them to enable and colour its two
     * entries.
     */
    private boolean isAnonymousOpinionEnabled;
    private boolean gotoMyOpinion;
    /**
     * When true, back and Up return RESULT_OK with "question_id" so the caller can act on this
     * post.
     */
    private boolean removeRecomended;

    private String scrollToActivity;
    private String goToOpinionsSection;

    private boolean isQuestionLikeStatusChanged;

    private boolean showOnlyNewComments;

    private String fromOpinion;
    /**
     * -1 means no opinion was targeted; otherwise initializeRecyclerView scrolls to the first
     * answer part.
     */
    private int fromOpinionId = -1;

    /**
     * Passed to the recommendations screen after an opinion is added.
     */
    public abstract int recommendedActionType();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and any exception inside is ignored.
        if (Activity.RESULT_OK == resultCode) {

            try {
                // The invite screen has returned; invited users are copied from the singleton into
                // the post and the list is redrawn.
                if (requestCode == 200){
                    presenter.getCompletePost().setInvitedFriends(InviteFriendsManager.getInstance().getInviteUsers());
                    adapter.notifyDataSetChanged();
                }else if (requestCode == Constants.CREATE_COMMENT_OK) {

                    // The user-asker fetch is used only when the result says so and the post
                    // already has new activity; both paths set the flags that jump to the user's
                    // opinion and return OK on exit.
                    boolean isUserAskerAnswer = data.getBooleanExtra("isUserAskerAnswer", false);

                    gotoMyOpinion = true;
                    removeRecomended = true;

                    if(isUserAskerAnswer && presenter.getCompletePost().getNewActivity() != null && presenter.getCompletePost().getNewActivity().size() > 0)
                        refreshQuestionWithUserAsker();
                    else
                        refreshQuestion();
                } else if (requestCode == 345) {

                    // Request code 345 and EDIT_OPINION are handled the same way: jump to the
                    // user's opinion, return OK on exit, refetch.
                    gotoMyOpinion = true;
                    removeRecomended = true;
                    refreshQuestion();
                } else if (requestCode == Constants.EDIT_OPINION) {

                    gotoMyOpinion = true;
                    removeRecomended = true;
                    refreshQuestion();
                } else if (requestCode == Constants.PICK_IMAGE) {

                    // Gallery picks, under PICK_IMAGE or 7, decode through ImageHelper and upload
                    // with a new uploader.
                    ImageHelper.uploadImageFromGallery(PostActivity.this, data, requestCode, new UploadImageListener() {
                        @Override
                        public void uploadImage(Bitmap image, int requestType) {
                            presenter.uploadImage(image, requestType, getNewUploader(), UploadAskImageHelper.Type.ANSWER, isArticle());
                        }
                    });
                    return;
                } else if (requestCode == 7) {
                    ImageHelper.uploadImageFromGallery(PostActivity.this, data, requestCode, new UploadImageListener() {
                        @Override
                        public void uploadImage(Bitmap image, int requestType) {

                            presenter.uploadImage(image, requestType, getNewUploader(), UploadAskImageHelper.Type.ANSWER, isArticle());
                        }
                    });
                    return;
                } else if (requestCode == Constants.TAKE_IMAGE) {
                    // Camera results carry a file URI; its path is processed locally with request
                    // 1.
                    String path = data.getData().getPath();
                    processBitmap(path, 1);
                    return;
                } else if (requestCode == Constants.CROP_IMAGE) {
                    Uri uri = data.getData();

                    // Passes the URI's path to the crop screen and waits for its result under the
                    // same request code.
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path", uri.getPath());
                    intent.putExtra("from", 0);
                    startActivityForResult(intent, Constants.CROP_IMAGE);
                    return;
                } else if (requestCode == 6) {
                    // Request 6 processes the image path with request 7 for the upload.
                    String path = data.getData().getPath();
                    processBitmap(path, 7);
                    return;
                }else if (requestCode == 11111) {
                    // Request 11111 and REMOVE_FROM_RECOMENDED both just refetch the post.
                    refreshQuestion();
                }else if(requestCode == Constants.REMOVE_FROM_RECOMENDED) {
                    refreshQuestion();
                }

            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public void onClick(int type) {
    }

    @Override
    public void onCommentAdded() {
        // Clearing the pending comment stops showAPIError's retry from sending it again;
        // dismissing the message scrolls to the new activity.
        commentQuestionPart = null;
        DialogHelper.showDialogSimpleMessage(PostActivity.this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("reply-added", PostActivity.this, R.string.reply_added),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            //nothing to do
                        }
                    }
                },
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        moveToPosition(adapter.getPosNewActivity());
                    }
                });
    }

    @Override
    public void onDeleteQuestion(Integer postId) {
        // Set before going back so onBackPressed returns RESULT_OK with the post id and finishes.
        removeRecomended = true;
        onBackPressed();
    }

    @Override
    public void onDisavowQuestion(Integer postId) {
        removeRecomended = true;
        onBackPressed();
    }

    @Override
    public void onFollowQuestion(Integer postId) {
        // Following or unfollowing refetches the post so the menu shows the new state.
        refreshQuestion();
    }

    @Override
    public void onUnfollowQuestion(Integer postId) {
        refreshQuestion();
    }

    private boolean isShowTutorial;

    private void slideListToBottom(RecyclerView view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolls smoothly to the adapter's item count 200 ms later, after pending layout.
                view.smoothScrollToPosition(view.getAdapter().getItemCount());
            }
        }, 200);
    }

    @Override
    public void requestFocus(int oldOptionsSize, int systemTime) {
        if (rvQuestion != null) {
            if (rvQuestion.getAdapter() != null) {
                // If the list has more items than oldOptionsSize + 1, item oldOptionsSize is
                // placed half a screen down. Example: 10 items with oldOptionsSize 5 place item 5
                // at height / 2; 6 items slide to the bottom.
                if ((rvQuestion.getAdapter().getItemCount() - 1) > oldOptionsSize) {
                    LinearLayoutManager manager = (LinearLayoutManager) rvQuestion.getLayoutManager();
                    manager.scrollToPositionWithOffset(oldOptionsSize, PostActivity.getDeviceHeight(PostActivity.this) / 2);
                } else {
                    slideListToBottom(rvQuestion);
                }
            }
        }
    }

    @Override
    public void setVisibilityOfOpinionField(boolean isVisible) {
        // The bar returns only if this post showed it when last loaded.
        if (isVisible && isLlAddCommentShown) {
            llAddComment.setVisibility(View.VISIBLE);
        } else {
            llAddComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void startPageTutorials() {
        // Starts the tutorial chain at the text area and keeps the keyboard hidden, so it cannot
        // cover the highlighted views.
        showTutorial(reEditorWritingSection, ShapeType.RECTANGLE,"text_area");
        ivBtnTop.setVisibility(View.GONE);
        llRadioButtons.setVisibility(View.VISIBLE);
        dlContent.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftKeyboard();

        hideSoftKeyboard();

    }

    private void showTutorial(View view, ShapeType shapeType, String tutorialId) {

        String tutorialTxt = "";

        // Each step id picks its translated text; the text-area step also prepares the screen as
        // in startPageTutorials.
        if(tutorialId.equals("text_area")) {
            ivBtnTop.setVisibility(View.GONE);
            llRadioButtons.setVisibility(View.VISIBLE);
            dlContent.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            hideSoftKeyboard();
            tutorialTxt = presenter.getAppSetting().translate("tutorial_add_opinion_text_area", PostActivity.this, R.string.tutorial_add_opinion_text_area);
        } else if(tutorialId.equals("choose_anon")) {
            tutorialTxt = presenter.getAppSetting().translate("tutorial_add_opinion_anon", PostActivity.this, R.string.tutorial_add_opinion_anon);
        } else if (tutorialId.equals("take_camera")) {
            tutorialTxt = presenter.getAppSetting().translate("tutorial_add_op_camera", PostActivity.this, R.string.tutorial_add_op_camera);
        } else if (tutorialId.equals("take_gallery")) {
            tutorialTxt = presenter.getAppSetting().translate("tutorial_add_op_gallery", PostActivity.this, R.string.tutorial_add_op_gallery);
        } else if (tutorialId.equals("send_button")) {
            tutorialTxt = presenter.getAppSetting().translate("tutorial_add_op_arrow", PostActivity.this, R.string.tutorial_add_op_arrow);
        }

        // The intro masks everything except the target view and shows the step's text; the usage
        // id is the step id, and clicks arrive in onUserClicked with it.
        new MaterialIntroView.Builder(this)

                .enableDotAnimation(false)
                .enableIcon(true)
                .setMaskColor(ContextCompat.getColor(this, R.color.mask_color))
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.NORMAL)
                .setDelayMillis(200)
                .enableFadeAnimation(false)
                .performClick(false)
                .setInfoText(tutorialTxt)
                .setShape(shapeType)
                .setTarget(view)
                .setListener(new MaterialIntroListener() {
                    // Each click moves to the next step: text area, anonymous option, camera,
                    // gallery, then send button, which ends the chain.
                    @Override public void onUserClicked(String materialIntroViewId) {
                        if("text_area".equals(materialIntroViewId)) {
                            showTutorial(optionSpinner, ShapeType.RECTANGLE,"choose_anon");
                        } else if("choose_anon".equals(materialIntroViewId)) {
                            showTutorial(openCamera, ShapeType.CIRCLE,"take_camera");
                        } else if("take_camera".equals(materialIntroViewId)) {
                            showTutorial(openGallery, ShapeType.CIRCLE,"take_gallery");
                        } else if("take_gallery".equals(materialIntroViewId)) {
                            showTutorial(sendOpinionEditorWritingSection, ShapeType.CIRCLE,"send_button");
                        }
                    }
                })
                .setUsageId(tutorialId) //this is a unique ID
                .show();
    }

    @Override
    protected int getContentLayout() {
        // Layout the base activity inflates for this screen.
        return R.layout.activity_post;
    }

    @Override
    public void uploadImage(Bitmap bitmap, int requestUpload, UploadAskImageHelper uploader) {
    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in the same view and returns true so no other app takes the URL.
            view.loadUrl(url);
            return true;
        }
    }
}
