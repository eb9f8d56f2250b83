/*
 * Turns view input into flow calls and flow callbacks into SurveyView calls. The pendingDelay flag
 * tracks whether a question or screen was just shown, so that the next message or screen is
 * displayed with a delay. attach must come before restoreState, because restoreState uses the view
 * and then starts the flow. detach stops further callbacks reaching the view. saveState keeps only
 * that flag.
 */
package com.garralin.ui;

import com.garralin.internal.model.Message;
import com.garralin.internal.model.MessageType;
import com.garralin.internal.model.QScreen;
import com.garralin.internal.model.Question;
import com.garralin.internal.model.Survey;
import com.garralin.internal.model.UserResponse;
import com.garralin.ui.render.RenderConfig;
import com.garralin.util.MessageSink;

import java.io.Serializable;
import java.util.List;

/**
 * Connects the flow to a SurveyView. The view and the message sink are set only between attach and
 * detach, and the flow callbacks use them.
 */
class SurveyPresenter {
    private MessageSink messageSink;
    private SurveyView view;
    private final RenderConfig renderConfig;
    private final SurveyFlow flow;
    private final Survey survey;
    /**
     * Set after a question or screen is shown and cleared once a message is shown.
     */
    private boolean pendingDelay;

    private SurveyFlow.FlowListener flowListener = new SurveyFlow.FlowListener() {
        @Override
        public void onSurveyFinished() {
            view.showEnd();
        }

        @Override
        public void onProgress(float progress) {
            view.setProgress(progress);
        }

        @Override
        public void onMessage(Message message) {
            // The flag is read before it is cleared so that this message still gets the delay.
            // Only REGULAR messages call prepareNext first.
            boolean needsDelay = pendingDelay;
            if (message.type() == MessageType.REGULAR) {
                view.prepareNext();
            }
            view.showMessage(message, needsDelay);
            pendingDelay = false;
        }

        @Override
        public void onScreen(QScreen screen, List<Question> questions) {
            view.showScreen(screen, questions);
            // Delays only a screen that follows another question or screen. Example: question then
            // screen gives delayNextScreen(600); a screen right after a message gives no delay.
            if (pendingDelay) view.delayNextScreen(600);
            pendingDelay = true;
        }

        @Override
        public void onQuestion(Question question) {
            view.showQuestion(question);
            pendingDelay = true;
        }

        @Override
        public void onText(String text) {
            // Forwards the call-to-action URI that SurveyFlow sends before finishing.
            messageSink.send(text);
        }
    };

    SurveyPresenter(SurveyFlow flow, Survey survey, RenderConfig renderConfig) {
        this.flow = flow;
        this.survey = survey;
        this.renderConfig = renderConfig;
    }

    public void onResponse(UserResponse response) {
        flow.onResponse(response);
    }

    void onMessage(Message message) {
        flow.onMessageDone(message);
    }

    public void onResponses(List<UserResponse> responses) {
        flow.onResponses(responses);
    }

    SavedState saveState() {
        return new SavedState(pendingDelay);
    }

    /**
     * A null state means a fresh start, so the view is reset. Otherwise the delay flag and the
     * view state are restored. In both cases flow.start() then shows either the first node or the
     * current one.
     */
    void restoreState(SavedState state) {
        if (state == null) {
            view.reset();
        } else {
            pendingDelay = state.getDelayNext();
            view.restoreState();
        }
        flow.start();
    }

    void attach(SurveyView view, MessageSink messageSink) {
        this.view = view;
        this.messageSink = messageSink;
        // The view is configured from the render colors and the survey options before the listener
        // is installed, so no flow callback reaches an unconfigured view.
        this.view.setConfig(new SurveyViewConfig(
                renderConfig.textColor(), renderConfig.backgroundColor(), renderConfig.uiNormalColor(),
                renderConfig.uiSelectedColor(), renderConfig.accentColor(), renderConfig.buttonTextColor(),
                survey.spec().optionMap().isMandatory(),
                survey.spec().optionMap().isFullscreen(), survey.spec().optionMap().showsLogo(),
                ProgressBarPosition.fromValue(survey.spec().optionMap().progressBarPosition())
        ));
        flow.setListener(flowListener);
    }

    void detach() {
        // The listener is reset before the references are cleared, so later flow calls go to the
        // no-op listener.
        flow.resetListener();
        view = null;
        messageSink = null;
    }

    void requestClose() {
        flow.requestClose();
    }

    /**
     * Holds only the pending-delay flag; flow position stays in the SurveyFlow instance itself.
     */
    static class SavedState implements Serializable {
        private final boolean delayNext;

        SavedState(boolean delayNext) {
            this.delayNext = delayNext;
        }

        public boolean getDelayNext() {
            return delayNext;
        }
    }
}
