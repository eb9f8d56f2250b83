/*
 * Runs one survey on screen. start passes the survey as Gson JSON in the intent, and onCreate
 * decodes it and builds a SurveyFlow and a SurveyPresenter, or takes back the presenter kept over
 * a rotation. The presenter then drives the screen through the SurveyView methods here, and clicks
 * on the confirm and close buttons go back to it. Every content change goes through showContent,
 * which posts the new views to the main handler. delayNextScreen can push that post later, and
 * onDestroy removes whatever is still pending.
 */
package com.garralin.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garralin.Garralin;
import com.garralin.Log2;
import com.garralin.internal.model.Language;
import com.garralin.internal.model.Message;
import com.garralin.internal.model.QScreen;
import com.garralin.internal.model.Question;
import com.garralin.internal.model.Survey;
import com.garralin.internal.model.UserResponse;
import com.garralin.ui.render.QuestionForm;
import com.garralin.ui.render.RenderConfig;
import com.garralin.ui.render.SurveyRenderer;
import com.garralin.util.ClickListener;
import com.garralin.util.MessageSink;
import com.garralin.util.QuestionShuffler;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * The screen a survey runs on: one step at a time (a message, a question or a screen of
 * questions), a progress bar and, unless the survey is mandatory, a close button. The survey's
 * flow is kept across a rotation.
 */
public class SurveyActivity extends Activity implements SurveyView, ViewListener, MessageSink {
    /**
     * start writes the survey JSON under this key and onCreate reads it back with the same Gson
     * mapping.
     */
    static final String EXTRA_SURVEY = "com.garralin.SURVEY";
    private static final String STATE_PRESENTER = "com.garralin.PRESENTER";
    private static final long MESSAGE_DELAY_MS = 600;

    /**
     * Runs every content change on the main looper. onDestroy clears it so that no post touches
     * the views after that.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SurveyPresenter presenter;
    private SurveyRenderer renderer;
    private LinearLayout root;
    private LinearLayout content;
    private ProgressBar progressBar;
    private Button closeButton;
    /**
     * The post that has not run yet, or null once it has. Only one is ever pending, because
     * showContent cancels the one before it.
     */
    private Runnable pendingContent;

    public static void start(Context context, Survey survey) {
        Intent intent = new Intent(context, SurveyActivity.class)
                .putExtra(EXTRA_SURVEY, new Gson().toJson(survey));
        // Android expects FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RenderConfig renderConfig = RenderConfig.fromTheme(this);
        renderer = new SurveyRenderer(renderConfig);
        // The views are built before the presenter is attached, so any SurveyView call made during
        // attach finds root, content and progressBar in place.
        buildViews();

        // Null on first creation. After a rotation it returns the presenter handed out by
        // onRetainNonConfigurationInstance, so the flow and its place in the survey carry on
        // without decoding the survey again.
        presenter = (SurveyPresenter) getLastNonConfigurationInstance();
        if (presenter == null) {
            Survey survey = new Gson().fromJson(getIntent().getStringExtra(EXTRA_SURVEY), Survey.class);
            Garralin garralin = Garralin.getInstance();
            Executor mainExecutor = mainThreadExecutor();
            SurveyFlow flow = new SurveyFlow(survey, garralin.events(), garralin.tracker(),
                    Language.of(Locale.getDefault()), new QuestionShuffler(), garralin.analytics(),
                    garralin.executor(), mainExecutor);
            presenter = new SurveyPresenter(flow, survey, renderConfig);
        }
        presenter.attach(this, this);
        // The bundle is null on first creation. When it is present, the presenter gets back the
        // state that onSaveInstanceState stored.
        presenter.restoreState(savedInstanceState == null ? null
                : (SurveyPresenter.SavedState) savedInstanceState.getSerializable(STATE_PRESENTER));
    }

    /**
     * Every command is posted to the main looper, so it runs on a later turn and never inline,
     * even when execute is called on the main thread.
     */
    private static Executor mainThreadExecutor() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };
    }

    private void buildViews() {
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        closeButton = new Button(this);
        closeButton.setText("\u2715");
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                presenter.requestClose();
            }
        });
        // Uses the horizontal style with a maximum of 100, so setProgress can map a fraction to a
        // percentage.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        // The close button sits at index 0 and the scroll view at index 1. setConfig relies on
        // this order when it puts a top progress bar at index 1, between them.
        root.addView(closeButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0f));
        // Height 0 with weight 1 lets the scroll view take all the height the other children
        // leave.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        ((LinearLayout.LayoutParams) closeButton.getLayoutParams()).gravity = Gravity.END;
        setContentView(root);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return presenter;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with restoreState in onCreate. It stores the presenter's serializable state so
        // the survey can be rebuilt even when the presenter itself is not kept.
        outState.putSerializable(STATE_PRESENTER, presenter.saveState());
    }

    @Override
    protected void onDestroy() {
        // Pending posts are dropped before detaching, so a queued content change never runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        presenter.detach();
        super.onDestroy();
    }

    /**
     * Back asks to close the survey, as the close button does.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity by itself; the presenter
        // decides, just as for the close button.
        presenter.requestClose();
    }

    @Override
    public void setConfig(SurveyViewConfig config) {
        root.setBackgroundColor(config.backgroundColor);
        closeButton.setVisibility(config.mandatory ? View.GONE : View.VISIBLE);
        if (config.fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The bar is removed first so that a second setConfig call can place it again; a view that
        // already has a parent cannot be added again.
        if (progressBar.getParent() != null) {
            root.removeView(progressBar);
        }
        // TOP puts the bar between the close button and the content. BOTTOM appends it after the
        // content, before a logo added below. NONE leaves it out.
        if (config.progressBarPosition == ProgressBarPosition.TOP) {
            root.addView(progressBar, 1);
        } else if (config.progressBarPosition == ProgressBarPosition.BOTTOM) {
            root.addView(progressBar);
        }
        if (config.showsLogo) {
            TextView logo = new TextView(this);
            logo.setText("Garralin");
            logo.setTextColor(config.uiNormalColor);
            logo.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(logo);
        }
    }

    @Override
    public void reset() {
        showContent(Collections.<View>emptyList());
        progressBar.setProgress(0);
    }

    @Override
    public void prepareNext() {
        // getSystemService may return null. The keyboard is hidden before the next step replaces
        // the fields it was typing into.
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }

    @Override
    public void showMessage(Message message, boolean needsDelay) {
        showContent(Collections.singletonList(renderer.messageView(this, message, this)));
        // The delay has to follow showContent, because delayNextScreen only moves content that is
        // already pending.
        if (needsDelay) {
            delayNextScreen(MESSAGE_DELAY_MS);
        }
    }

    @Override
    public void showScreen(QScreen screen, List<Question> questions) {
        final List<QuestionForm> forms = new ArrayList<>();
        List<View> views = new ArrayList<>();
        for (Question question : questions) {
            QuestionForm form = renderer.questionForm(this, question);
            forms.add(form);
            views.add(form.view());
        }
        views.add(confirmButton(new Runnable() {
            @Override
            public void run() {
                List<UserResponse> responses = new ArrayList<>();
                for (QuestionForm form : forms) {
                    // One unanswered form stops the whole confirm and sends nothing. With three
                    // forms and the second one blank, the response built for the first is thrown
                    // away.
                    if (!form.isAnswered()) {
                        return;
                    }
                    responses.add(form.response());
                }
                // The presenter gets one list, in the order the questions were shown.
                presenter.onResponses(responses);
            }
        }));
        showContent(views);
    }

    @Override
    public void showQuestion(Question question) {
        final QuestionForm form = renderer.questionForm(this, question);
        showContent(Arrays.asList(form.view(), confirmButton(new Runnable() {
            @Override
            public void run() {
                // A click with nothing answered does nothing, and the form stays on screen.
                if (form.isAnswered()) {
                    presenter.onResponse(form.response());
                }
            }
        })));
    }

    /**
     * The flow shows its current step again after this.
     */
    @Override
    public void restoreState() {
        showContent(Collections.<View>emptyList());
    }

    @Override
    public void setProgress(float progress) {
        // The fraction is scaled to the bar's 0–100 range, so 0.374 becomes Math.round(37.4) = 37.
        progressBar.setProgress(Math.round(progress * 100));
    }

    @Override
    public void showEnd() {
        // Finishing leads to onDestroy, which detaches the presenter.
        finish();
    }

    /**
     * The step just handed over appears after the delay.
     */
    @Override
    public void delayNextScreen(long delay) {
        // If the content has already appeared, pendingContent is null and the call does nothing.
        // Otherwise the same post runs after the delay, not on the next turn.
        if (pendingContent != null) {
            handler.removeCallbacks(pendingContent);
            handler.postDelayed(pendingContent, delay);
        }
    }

    @Override
    public void onMessageConfirmed(Message message) {
        presenter.onMessage(message);
    }

    /**
     * Opens the address of a call to action.
     */
    @Override
    public void send(String text) {
        try {
            // The text is parsed as a URI for ACTION_VIEW. When no app can open it, a warning is
            // logged instead of the activity crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
        } catch (ActivityNotFoundException e) {
            Log2.warn("Nothing opens %s", text);
        }
    }

    private Button confirmButton(final Runnable onConfirm) {
        // The label comes from the platform's standard OK string.
        Button button = renderer.button(this, getText(android.R.string.ok));
        button.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                onConfirm.run();
            }
        });
        return button;
    }

    /**
     * Replaces what the screen shows; the new views appear on the next turn of the main thread,
     * or later if delayNextScreen follows.
     */
    private void showContent(final List<View> views) {
        // Only the latest content appears: if two calls come before the main thread gets a turn,
        // the first set of views is never shown.
        if (pendingContent != null) {
            handler.removeCallbacks(pendingContent);
        }
        pendingContent = new Runnable() {
            @Override
            public void run() {
                // Cleared first, so a delayNextScreen that comes after this has run does not post
                // the same views again.
                pendingContent = null;
                content.removeAllViews();
                for (View view : views) {
                    content.addView(view);
                }
            }
        };
        handler.post(pendingContent);
    }
}
