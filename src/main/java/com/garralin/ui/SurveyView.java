/*
 * Contract the presenter drives: configuration, then reset or restore, then one show call for each
 * flow node, plus progress updates, delay hints and the end screen.
 */
package com.garralin.ui;

import com.garralin.internal.model.Message;
import com.garralin.internal.model.QScreen;
import com.garralin.internal.model.Question;

import java.util.List;

public interface SurveyView {
    void setConfig(SurveyViewConfig config);
    void reset();
    void prepareNext();
    void showMessage(Message message, boolean needsDelay);
    void showScreen(QScreen screen, List<Question> questions);
    void showQuestion(Question question);
    void restoreState();
    void setProgress(float progress);
    void showEnd();
    void delayNextScreen(long delay);
}
