/*
 * Shows one answer to a question or article, with its comment thread and a field for writing a new
 * comment, driven by an injected AnswerPresenter that fetches the answer, holds the comment list
 * and posts comments. onCreate reads ids and optional JSON-encoded Replication, Opinion and User
 * extras to fill the header at once, then asks the presenter for the full answer. The presenter
 * calls back onAnswerResponse, which rebuilds the comment list over the presenter's array,
 * refreshes the header, menu and reply count, and may scroll to the end. Unsent text is kept in
 * the TempTexts singleton under the answer and question ids when leaving, and restored on the next
 * creation.
 */
package com.cyranor.gag.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ListOfUsers;
import com.cyranor.gag.data.model.Opinion;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.TempText;
import com.cyranor.gag.data.model.TempTexts;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.AnswerPresenter;
import com.cyranor.gag.mvp.presenter.AnswerPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.AnswerView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.EllipsizingTextView;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.adapters.AnswerAdapter;
import com.cyranor.gag.view.interfaces.CommentsOnItemClickListener;
import com.cyranor.gag.view.interfaces.UserListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements AnswerView so presenter callbacks land here, and CommentsOnItemClickListener so the
 * adapter's per-comment remove and report actions come back through removePrivate and
 * reportComment.
 */
public class AnswerActivity extends BaseActivity implements AnswerView, CommentsOnItemClickListener {
    private final String TAG = "AnswerActivity";
    @Inject
    AnswerPresenter presenter;
    /**
     * From the "answer_id" extra; Bundle.getInt yields 0 when the key is absent.
     */
    private int answerId;
    private int questionId;
    /**
     * Null when the extra is absent, which leaves the title view untouched; empty hides it.
     */
    private String questionTitle;
    /**
     * Parsed from the "answer" extra; when null the header is built from opinion and user instead,
     * and the conversation-settings menu builds one on demand.
     */
    private Replication replication;
    /**
     * Compared with Constants.POST_ARTICLE to choose article or question calls whenever opinion is
     * null, and always when posting or reporting.
     */
    private int answerPostType;
    /**
     * When present, its post type takes precedence over answerPostType for fetching and
     * refreshing.
     */
    private Opinion opinion;
    @BindView(R.id.abl_profile_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.t_profile_toolbar)
    Toolbar toolbar;
    @BindView(R.id.llUserView)
    LinearLayout llUserView;
    @BindView(R.id.iv_post_avatar_stroke)
    ImageView ivPostAvatarStroke;
    @BindView(R.id.iv_recomended_avatar)
    ImageView ivRecomendedAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_comments)
    EllipsizingTextView tvComments;
    @BindView(R.id.tv_comments_title)
    EmojiconTextView tvCommentsTitle;
    @BindView(R.id.etWriteComment)
    EditText etWriteComment;
    @BindView(R.id.iv_ask_avatar_badge)
    ImageView ivAskAvatarBadge;
    @BindView(R.id.ib_send)
    ImageButton ibSend;
    @BindView(R.id.iv_comment_avatar_badge)
    ImageView ivCommentAvatarBadge;
    @BindView(R.id.civ_ask_sett_avatar)
    ImageView civAvatar;
    @BindView(R.id.ivPostTypeBadge)
    ImageView ivPostTypeBadge;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;
    /**
     * These stay null until onCreateOptionsMenu runs, which can be after the first answer
     * response.
     */
    private MenuItem mnuSettings;
    private MenuItem mnuReport;
    private MenuItem mnuPrivate;
    private MenuItem mnuConvSett;
    /**
     * Null until the first onAnswerResponse; the delayed scroll runnables check it before use.
     */
    private AnswerAdapter adapter;
    /**
     * Owner shown in the header; first from the "user" extra, later replaced by the fetched
     * answer's owner.
     */
    private User user;
    /**
     * Tracks whether the reply field holds any text; cleared once a valid reply is sent.
     */
    private boolean writeReplay = false;
    /**
     * Bound in onStart and unbound in onStop, and shared with the adapter and the link movement
     * method so links can use it.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before setView, and both before the toolbar and translation steps,
        // because those read presenter.getAppSetting(); initializeBottom(null) starts loading the
        // signed-in profile.
        super.onCreate(savedInstanceState);
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeTranslate();
        initializeBottom(null);
        // Extras are assumed present; every later getInt or getBoolean falls back to 0 or false
        // for a missing key.
        Bundle extras = getIntent().getExtras();
        Log.d(TAG, "answer id " + extras.getInt("answer_id"));
        Log.d(TAG, "answer id " + extras.getInt("question_id"));
        answerId = extras.getInt("answer_id");
        questionId = extras.getInt("question_id");
        questionTitle = extras.getString("answer_question_title");
        answerPostType = extras.getInt("answer_post_type");

        if (questionTitle != null)
        {
            if (!questionTitle.isEmpty()) {
                tvCommentsTitle.setText(Utility.htmlEscapeWithSmiles(questionTitle));
            } else {
                tvCommentsTitle.setVisibility(View.GONE);
            }
        }

        // A missing extra or malformed JSON leaves replication null; Error is caught as well as
        // Exception.
        try {
            replication = new Gson().fromJson(extras.getString("answer"), Replication.class);
        } catch (Exception | Error e) {
            replication = null;
        }

        if (replication != null)
        {
            tvComments.setText(Utility.htmlEscapeWithSmiles(replication.getContent()));
            tvComments.setMovementMethod(LinkMovementMethod.getInstance());
            setTitle(replication.getOwner().getAge() != null ? replication.getOwner().getUserName() : replication.getOwner().getUserName());
            setUserNameAndUserAvatar();
        }
        else
        {
            try {
                opinion = new Gson().fromJson(extras.getString("opinion"), Opinion.class);
            } catch(Exception | Error e) {
                opinion = null;
            }
            try {
                user = new Gson().fromJson(extras.getString("user"), User.class);
            } catch(Exception | Error e) {
                user = null;
            }
            // Both the opinion and its user are needed; setUserNameAndUserAvatar then hides the
            // user row, since replication is still null on this path.
            if (opinion != null && user != null) {
                tvComments.setText(Utility.htmlEscapeWithSmiles(opinion.getContent()));
                tvComments.setMovementMethod(LinkMovementMethod.getInstance());
                setTitle(user.getAge() != null ? user.getUserName() : user.getUserName());
                setUserNameAndUserAvatar();
            }
        }

        // The first fetch uses the flags (true, false); swipe refresh passes (false, false) and
        // refreshView passes (true, true).
        opinion = new Gson().fromJson(extras.getString("opinion"), Opinion.class);
        if (opinion != null) {
            if (opinion.getPostType() == Constants.POST_ARTICLE) {
                ivPostTypeBadge.setImageResource(R.drawable.icon_badge_mytakes);
                presenter.getArticleAnswer(answerId, true, false);
            } else {
                ivPostTypeBadge.setImageResource(R.drawable.ic_question);
                presenter.getAnswer(answerId, true, false);
            }
        } else {
            if (answerPostType == Constants.POST_ARTICLE) {
                ivPostTypeBadge.setImageResource(R.drawable.icon_badge_mytakes);
                presenter.getArticleAnswer(answerId, true, false);
            } else {
                ivPostTypeBadge.setImageResource(R.drawable.ic_question);
                presenter.getAnswer(answerId, true, false);
            }
        }

        // Opened with "answer_focus" set, the reply field takes focus and the keyboard shows;
        // gotoEndScroll and initializeRecyclerView then finish the jump to the newest comment.
        if (extras.getBoolean("answer_focus")) {
            etWriteComment.requestFocus();
            showSoftKeyboard(etWriteComment);
        } else {
            hideSoftKeyboard();
        }

        etWriteComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus collapses the app bar and scrolls to the last comment.
                if (hasFocus) {
                    gotoEndScroll(true);
                }
            }
        });

        etWriteComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    writeReplay = true;
                } else {
                    writeReplay = false;
                }

                // Send is clickable only past 3 characters; the icon choice reads the flag just
                // set, so "abc" gets the dark icon and no click, while "abcd" gets the normal
                // icon. Length limits from AppSetting are still checked in onClickSend.
                if (s.length() > 3) {
                    ibSend.setClickable(true);
                    ibSend.setBackgroundResource(!ibSend.isClickable() ? R.drawable.ic_action_content_send_dark : R.drawable.ic_action_content_send);
                } else {
                    ibSend.setClickable(false);
                    ibSend.setBackgroundResource(!ibSend.isClickable() ? R.drawable.ic_action_content_send_dark : R.drawable.ic_action_content_send);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restores the draft stored by cancelAnswer for this answer and question pair and places
        // the cursor after it.
        TempText tempText = TempTexts.getInstance().getTempTextForId(answerId, questionId);
        if (tempText != null) {
            etWriteComment.setText(tempText.getText());
            etWriteComment.setSelection(etWriteComment.getText().length());
        }
    }

    /**
     * Acts when the "answer_focus" extra is still pending or hasFocus is true, then clears the
     * extra so a later call with false does nothing. After 800 ms it smooth-scrolls to position
     * count - 1, only if an adapter with items exists by then; with 5 comments that is position 4.
     */
    private void gotoEndScroll(boolean hasFocus) {
        Bundle extras = getIntent().getExtras();
        if (extras.getBoolean("answer_focus") || hasFocus) {
            getIntent().putExtra("answer_focus", false);
            if (appBarLayout != null) {
                appBarLayout.setExpanded(false, true);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        if (adapter.getItemCount() > 0) {
                            rvComments.getLayoutManager().smoothScrollToPosition(rvComments, null, adapter.getItemCount() - 1);
                        }
                    }
                }
            }, 800);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds for the visible lifetime; the matching unbind is in onStop.
        mCustomTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }

    @OnClick(R.id.ib_send)
    public void onClickSend() {
        // Analytics is logged before any validation, so empty or rejected sends are tracked too;
        // articles report questionId, other posts answerId.
        AnalyticsHelper.trackReplyShare(this, presenter.getAppSetting(), (answerPostType == Constants.POST_ARTICLE) ? questionId : answerId, answerPostType);

        if (!StringHelper.IsNullOrEmpty(etWriteComment.getText().toString())) {
            AppSetting appSetting = presenter.getAppSetting();
            // Bounds are inclusive: with a minimum of 4 and a maximum of 1000, lengths 4 through
            // 1000 are posted, anything else shows the error dialog. The current comment count is
            // passed along with the ids and text.
            if (etWriteComment.getText().length() >= appSetting.getCommentTextMinLength() && etWriteComment.getText().length() <= appSetting.getCommentTextMaxLength()) {
                if (writeReplay) {
                    writeReplay = false;
                }

                if (answerPostType == Constants.POST_ARTICLE) {
                    presenter.postArticleComment(questionId, answerId, presenter.getCommentArray().size(), etWriteComment.getText().toString());
                } else {
                    presenter.postComment(questionId, answerId, presenter.getCommentArray().size(), etWriteComment.getText().toString());
                }

            } else {
                // Pattern.quote makes "[X]" and "[Y]" literal, since unquoted brackets would form
                // a regex character class; with a minimum of 4, "[X]" becomes "4".
                String message = appSetting.translate("reply-length-error", this, R.string.reply_length_error).replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getCommentTextMinLength())).replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getCommentTextMaxLength()));
                DialogHelper.showDialogError(this, appSetting, appSetting.translate("warning-title", this, R.string.warning_title), message, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
            }
        }
    }

    @Override
    public String getObjectId() {
        // Reads the intent again rather than the field, giving "0" when the extra is missing.
        return Integer.toString(getIntent().getExtras().getInt("answer_id"));
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        // cancelAnswer saves the draft, sets the result and finishes before the default back
        // handling runs.
        cancelAnswer();
        super.onBackPressed();
    }

    private void initializeDependencyInjector() {
        // Fills the @Inject presenter; nothing may touch presenter before this.
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        // Registers this activity as the target of the presenter's view callbacks.
        presenter.setView(this);
    }

    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();
        etWriteComment.setHint(appSetting.translate("add-reply-text-field", this, R.string.add_reply_text_field));
    }

    /**
     * Without a replication there is no owner to show, so the whole user row is hidden.
     */
    private void setUserNameAndUserAvatar() {
        if (replication == null) {
            llUserView.setVisibility(View.GONE);
            return;
        }
        tvUsername.setText(replication.getOwner().getUserName());
        setUserAvatar();
    }

    /**
     * Gender 0 selects the girl assets and 1 the guy assets; any other value leaves the three
     * images unchanged. Anonymous owners keep only the local placeholder; others also load their
     * avatar through Glide from the avatar domain plus the owner's path, with a gender-matched
     * placeholder.
     */
    private void setUserAvatar() {
        if (replication.getIsAnonymous()) {
            switch (replication.getOwner().getGender()) {
                case 0:
                    ivRecomendedAvatar.setImageResource(R.drawable.anonymousfph);
                    ivPostAvatarStroke.setImageResource(R.drawable.ic_girl_badge_story);
                    ivCommentAvatarBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                    break;
                case 1:
                    ivRecomendedAvatar.setImageResource(R.drawable.anonymousmph);
                    ivPostAvatarStroke.setImageResource(R.drawable.ic_guy_story_badge);
                    ivCommentAvatarBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                    break;
                default:
                    break;
            }
        } else {
            switch (replication.getOwner().getGender()) {
                case 0:
                    ivRecomendedAvatar.setImageResource(R.drawable.anonymousfph);
                    ivPostAvatarStroke.setImageResource(R.drawable.ic_girl_badge_story);
                    ivCommentAvatarBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                    break;
                case 1:
                    ivRecomendedAvatar.setImageResource(R.drawable.anonymousmph);
                    ivPostAvatarStroke.setImageResource(R.drawable.ic_guy_story_badge);
                    ivCommentAvatarBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                    break;
                default:
                    break;
            }

            AppSetting appSetting = presenter.getAppSetting();
            Glide
                    .with(this)
                    .load(appSetting.getUserAvatarDomain() + replication.getOwner().getAvatar())
                    .asBitmap()
                    .placeholder(replication.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(ivRecomendedAvatar);
        }
    }

    /**
     * With null it asks AppSetting for the signed-in profile, passes the returned value back in,
     * and also recurses from the listener once the profile arrives, so the body can run more than
     * once. The badge is the girl badge for GENDER_FEMALE and the guy badge otherwise.
     */
    private void initializeBottom(User me) {
        try {
            if (me == null) {
                initializeBottom(presenter.getAppSetting().getMeProfile(this, presenter.getDataSource(), new UserListener() {
                    @Override
                    public void onGetUserData(User user) {
                        initializeBottom(user);
                    }
                }));
            } else {
                try {
                    if (me.getGender() == Constants.GENDER_FEMALE) {
                        ivAskAvatarBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                    } else {
                        ivAskAvatarBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                    }

                    // An anonymous answer shows a gender placeholder instead of the user's photo.
                    // Any exception, including one from an answer not yet loaded, is printed and
                    // leaves these views as they were.
                    if (presenter.getAnswer().isAnonymous()) {
                        civAvatar.setImageResource(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph);
                    } else {
                        Glide
                                .with(this)
                                .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                                .asBitmap()
                                .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                                .into(civAvatar);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_light);
        }
        toolbar.setTitleTextColor(ColorHelper.getColor(this, R.color.white));
        toolbar.setSubtitleTextColor(ColorHelper.getColor(this, R.color.white));

        AppSetting appSetting = presenter.getAppSetting();
        // The reply count starts at 0 and is replaced in onAnswerResponse with the real comment
        // count.
        String count = appSetting.translate("opinion-reply-count", this, R.string.opinion_reply_count).replaceAll(Pattern.quote("[X]"), Integer.toString(0));
        toolbar.setSubtitle(count);

        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; the refetch uses the flags (false, false) and
                // the same article or question choice as onCreate.
                swRecyclerView.setRefreshing(false);
                if (opinion != null) {
                    if (opinion.getPostType() == Constants.POST_ARTICLE) {
                        presenter.getArticleAnswer(answerId, false, false);
                    } else {
                        presenter.getAnswer(answerId, false, false);
                    }
                } else {
                    if (answerPostType == Constants.POST_ARTICLE) {
                        presenter.getArticleAnswer(answerId, false, false);
                    } else {
                        presenter.getAnswer(answerId, false, false);
                    }
                }
            }
        });
    }

    /**
     * Saves the current field text (even an empty one) as the draft, then reports RESULT_OK with
     * the question id and whether the user asked it only when the presenter's isPostComment flag
     * is set. The cast requires the injected presenter to be an AnswerPresenterImpl, and the
     * finish uses a slide-out-right animation.
     */
    private void cancelAnswer() {
        TempTexts.getInstance().addTempText(answerId, questionId, etWriteComment.getText().toString());
        hideSoftKeyboard();
        int result = (((AnswerPresenterImpl) presenter).isPostComment) ? RESULT_OK : RESULT_CANCELED;
        if (result == RESULT_OK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("question_id", questionId);
            resultIntent.putExtra("isUserAskerAnswer", presenter.getAnswer().isUserAsker());
            setResult(result, resultIntent);
        } else {
            setResult(result);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    /**
     * Runs on every answer response and attaches a new adapter over the presenter's comment array
     * each time. If "answer_focus" is still pending it collapses the app bar, shows the keyboard
     * after 100 ms and scrolls to the last comment after 900 ms.
     */
    private void initializeRecyclerView() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(rvComments.getContext(), LinearLayoutManager.VERTICAL, false);
        rvComments.setLayoutManager(linearLayoutManager);
        adapter = new AnswerAdapter(this, presenter.getCommentArray(), this, presenter.getAppSetting());
        adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
        rvComments.setAdapter(adapter);
        swRecyclerView.setRefreshing(false);

        Bundle extras = getIntent().getExtras();
        if (extras.getBoolean("answer_focus")) {
            appBarLayout.setExpanded(false, true);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etWriteComment, 0);
                }
            }, 100);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        if (adapter.getItemCount() > 0) {
                            rvComments.getLayoutManager().smoothScrollToPosition(rvComments, null, adapter.getItemCount() - 1);
                        }
                    }
                }
            }, 900);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Captures the menu items so onAnswerResponse can change their visibility later, and sets
        // their translated titles.
        getMenuInflater().inflate(R.menu.menu_answer, menu);

        AppSetting appSetting = presenter.getAppSetting();
        mnuSettings = menu.findItem(R.id.menu_question_settings);
        mnuReport = menu.findItem(R.id.menu_report_opinion);
        mnuPrivate = menu.findItem(R.id.menu_remove_private);
        mnuConvSett = menu.findItem(R.id.menu_conversation_settings);

        mnuReport.setTitle(appSetting.translate("report-opinion", this, R.string.report_opinion));
        mnuPrivate.setTitle(appSetting.translate("remove-opinion", this, R.string.remove_opinion));
        mnuConvSett.setTitle(appSetting.translate("conversation-settings-title", this, R.string.conversation_settings_title));
        // Report and remove stay hidden until the answer's permissions are known; an answer that
        // arrived before this menu sets them here, a later one in onAnswerResponse.
        mnuReport.setVisible(presenter.getAnswer() != null && presenter.getAnswer().isCanReport());
        // Boolean.TRUE.equals treats a null permission as false, keeping the item hidden.
        mnuPrivate.setVisible(presenter.getAnswer() != null && Boolean.TRUE.equals(presenter.getAnswer().isCanDontWannaSeeThis()));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                cancelAnswer();
                return true;
            case R.id.menu_conversation_settings:
                // Builds a replication when none was passed, preferring the opinion and user
                // extras and falling back to the loaded answer; with neither it stays an empty
                // Replication.
                if (replication == null) {
                    replication = new Replication();
                    if (opinion != null && user != null) {
                        replication.setContent(opinion.getContent());
                        replication.setOwner(user);
                    } else if (presenter.getAnswer() != null) {
                        replication.setContent(presenter.getAnswer().getContent());
                        replication.setOwner(presenter.getAnswer().getOwner());
                    }
                }
                ListOfUsers users = new ListOfUsers();
                // Without a loaded answer there are no participants, so nothing opens and the item
                // is reported as unhandled.
                if (presenter.getAnswer() == null) {
                    return false;
                }
                users.setItem(presenter.getAnswer().getParticipants());
                hideSoftKeyboard();
                NavigationHelper.gotoAnswerSettings(this, replication, "", users, questionTitle);
                return true;
            case R.id.menu_remove_private:
                // Hides a post the user may not want to see by its post id and answer id;
                // otherwise removes the answer as private.
                if (presenter.getAnswer().isCanDontWannaSeeThis()) {
                    presenter.dontWannaSeeThis(presenter.getAnswer().getPostId(), answerId);
                } else {
                    presenter.removePrivateAnswer(answerId);
                }
                return true;
            case R.id.menu_report_opinion:
                // The chosen reason is sent with the question and answer ids.
                DialogHelper.showReportOpinion(this, presenter.getAppSetting(), answerPostType, new OnReportReasonListener() {
                    @Override
                    public void onClick(short reasonType, boolean checked) {
                        presenter.reportAnswer(questionId, answerId, reasonType);
                    }
                });
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disabling the content root and showing the overlay keeps input away while a request
            // runs.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
            // catch the no view error
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Reverses showLoadingIndicator: the overlay is hidden and the content root enabled
            // again.
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error e) {
            // catch the no view error
        }
    }

    @Override
    public void onAnswerResponse() {
        // Runs before anything else so adapter exists for the later scroll.
        initializeRecyclerView();
        // The composer avatar follows the user's role: as answer author it is anonymous if the
        // answer is; as asker it is anonymous if the question was asked anonymously; otherwise the
        // profile photo is loaded.
        if (presenter.getAnswer().isUserAnswer()) {
            if (presenter.getAnswer().isAnonymous()) {
                civAvatar.setImageResource(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph);
            } else {
                Glide
                        .with(this)
                        .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                        .asBitmap()
                        .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(civAvatar);
            }
        } else {
            if (presenter.getAnswer().isUserAsker()) {
                if (presenter.getAnswer().isAskerAnonymous()) {
                    civAvatar.setImageResource(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph);
                } else {
                    Glide
                            .with(this)
                            .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                            .asBitmap()
                            .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(civAvatar);
                }
            } else {
                Glide
                        .with(this)
                        .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                        .asBitmap()
                        .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(civAvatar);
            }
        }

        if (presenter.getAnswer() != null) {
            // The answer can arrive before the menu is created; onCreateOptionsMenu then applies it.
            if (mnuPrivate != null) {
            mnuPrivate.setVisible(presenter.getAnswer().isCanRemovePrivate());
            mnuPrivate.setVisible(presenter.getAnswer().isCanDontWannaSeeThis());
            mnuReport.setVisible(presenter.getAnswer().isCanReport());
            }
            // The header is replaced with the fetched content; CustomLinkMovementMethod receives
            // the custom-tabs helper for link taps, replacing the plain LinkMovementMethod set in
            // onCreate.
            tvComments.setText(Utility.htmlEscapeWithSmiles(presenter.getAnswer().getContent()));
            tvComments.setMovementMethod(new CustomLinkMovementMethod(this, mCustomTabActivityHelper));
            user = presenter.getAnswer().getOwner();
            setTitle(user.getAge() != null ? user.getUserName() : user.getUserName());
        }
        AppSetting appSetting = presenter.getAppSetting();
        // With 3 comments, "[X]" in the translated reply count becomes "3".
        String count = appSetting.translate("opinion-reply-count", this, R.string.opinion_reply_count).replaceAll(Pattern.quote("[X]"), Integer.toString(presenter.getCommentArray().size()));
        toolbar.setSubtitle(count);

        // After a posted comment the view always scrolls to the end; otherwise it scrolls only if
        // "answer_focus" is still pending.
        if (((AnswerPresenterImpl) presenter).isPostComment) {
            gotoEndScroll(true);
        } else {
            gotoEndScroll(false);
        }
    }

    @Override
    public void refreshView() {
        // Clears the reply field, refetches with the flags (true, true) using the same article or
        // question choice, then asks the presenter to check badges.
        etWriteComment.setText("");
        if (opinion != null) {
            if (opinion.getPostType() == Constants.POST_ARTICLE) {
                presenter.getArticleAnswer(answerId, true, true);
            } else {
                presenter.getAnswer(answerId, true, true);
            }
        } else {
            if (answerPostType == Constants.POST_ARTICLE) {
                presenter.getArticleAnswer(answerId, true, true);
            } else {
                presenter.getAnswer(answerId, true, true);
            }
        }

        presenter.checkBadges();
    }

    @Override
    public void refreshViewWithLocalData() {
        // Clears the reply field, refetches the answer with the flags (true, true), and checks
        // badges.
        etWriteComment.setText("");
        if (opinion != null) {
            if (opinion.getPostType() == Constants.POST_ARTICLE) {
                presenter.getArticleAnswer(answerId, true, true);
            } else {
                presenter.getAnswer(answerId, true, true);
            }
        } else {
            if (answerPostType == Constants.POST_ARTICLE) {
                presenter.getArticleAnswer(answerId, true, true);
            } else {
                presenter.getAnswer(answerId, true, true);
            }
        }

        presenter.checkBadges();
    }

    @Override
    public void showAPIError() {
        // Dismiss only closes the dialog; the retry action re-posts whatever the field holds at
        // that moment, with the comment count at that moment.
        DialogHelper.showDialogAPIError(this, presenter.getAppSetting(), (dialog -> {
            dialog.dismiss();
        }), (event) -> {
            if (answerPostType == Constants.POST_ARTICLE) {
                presenter.postArticleComment(questionId, answerId, presenter.getCommentArray().size(), etWriteComment.getText().toString());
            } else {
                presenter.postComment(questionId, answerId, presenter.getCommentArray().size(), etWriteComment.getText().toString());
            }
        });
    }

    @Override
    public void removePrivate(Integer commentId) {
        // Called by the adapter for a single comment; removal is delegated to the presenter.
        presenter.removePrivateComment(commentId);
    }

    @Override
    public void reportComment(Integer commentId, short reason) {
        // Sent with the activity's questionId, not the answer id.
        presenter.reportComment(questionId, commentId, reason);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_answer;
    }

    @Override
    public Presenter getCurrent() {
        // Hands BaseActivity the injected presenter.
        return presenter;
    }

    @Override
    public String getScreenName() {
        // Fixed name for this screen, independent of the class name returned by
        // getClassNameSimple.
        return "OpinionReply";
    }
}
