/*
 * Builds the views for a survey's steps, all styled by the one RenderConfig given at construction.
 * Message views go through a MessageViewFactory that is made once and holds the same config.
 * Question forms get the config directly, and buttons are created here, then labelled and styled
 * by CtaStyler.
 */
package com.garralin.ui.render;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.garralin.internal.model.Message;
import com.garralin.internal.model.Question;
import com.garralin.ui.ViewListener;

/**
 * Makes the views of a survey's steps in the colours of its RenderConfig.
 */
public class SurveyRenderer {
    private final RenderConfig config;
    private final MessageViewFactory messageViewFactory;

    public SurveyRenderer(RenderConfig config) {
        this.config = config;
        // The factory shares this renderer's config, so message views, forms and buttons all use
        // the same colours.
        this.messageViewFactory = new MessageViewFactory(config);
    }

    public View messageView(Context context, Message message, ViewListener listener) {
        return messageViewFactory.createView(context, message, listener);
    }

    public QuestionForm questionForm(Context context, Question question) {
        return new QuestionForm(context, question, config);
    }

    public Button button(Context context, CharSequence text) {
        Button button = new Button(context);
        button.setText(text);
        CtaStyler.style(button, config);
        return button;
    }
}
