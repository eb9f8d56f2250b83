/*
 * Builds the views for one question and later reads what the reader chose into a UserResponse. The
 * constructor adds the title, then either a single text field or one control per answer, in answer
 * order. Because choices keeps that order, response can match the choice at index i to answer i.
 * Single choice is enforced by a listener rather than a RadioGroup.
 */
package com.garralin.ui.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.garralin.internal.model.Answer;
import com.garralin.internal.model.Question;
import com.garralin.internal.model.QuestionType;
import com.garralin.internal.model.UserResponse;
import com.garralin.ui.render.widget.CheckableEditLayout;
import com.garralin.ui.render.widget.Selectable;
import com.garralin.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The view of one question and the answer given on it: a choice per answer (one of them for a
 * single-choice question, any for a multiple-choice one; an answer that takes a text shows a field
 * when chosen) or a text field for a free-text question.
 */
public class QuestionForm {
    private final Question question;
    private final LinearLayout view;
    /**
     * Same order and size as question.answerList(); response depends on it.
     */
    private final List<Selectable> choices = new ArrayList<>();
    /**
     * Non-null only for a TEXT question. isAnswered and response use it to tell a free-text form
     * from a choice form.
     */
    private EditText textField;

    QuestionForm(Context context, Question question, RenderConfig config) {
        this.question = question;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setText(TextFormatter.format(question.title()));
        title.setTextColor(config.textColor());
        view.addView(title);

        if (question.type() == QuestionType.TEXT) {
            textField = new AppCompatEditText(context);
            CtaStyler.applyStyle(textField, config);
            view.addView(textField);
            // A text question gets no choices, so the answer loop below is skipped.
            return;
        }
        for (Answer answer : question.answerList()) {
            // SINGLE, which also covers a missing type, gets radio buttons; any other type that
            // reaches here gets check boxes.
            CompoundButton button = question.type() == QuestionType.SINGLE
                    ? new RadioButton(context) : new CheckBox(context);
            button.setText(TextFormatter.format(answer.text()));
            final Selectable choice;
            // An answer that takes a text is wrapped in a CheckableEditLayout, which styles itself
            // through applyTheme instead of CtaStyler.
            if (answer.textInput()) {
                CheckableEditLayout layout = new CheckableEditLayout(context, button);
                layout.applyTheme(config);
                view.addView(layout);
                choice = layout;
            } else {
                CtaStyler.applyStyle(button, config);
                view.addView(button);
                choice = new ButtonChoice(button);
            }
            // The radio buttons sit in a plain LinearLayout, not a RadioGroup, so nothing makes
            // them exclusive on their own. This listener unchecks the others when one is checked.
            // Those unchecks call it back with isChecked false, which does nothing, so it cannot
            // loop.
            choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked && QuestionForm.this.question.type() == QuestionType.SINGLE) {
                        for (Selectable other : choices) {
                            if (other != choice) {
                                other.setChecked(false);
                            }
                        }
                    }
                }
            });
            // The listener reads choices only when it is clicked, by which time the list holds
            // every choice.
            choices.add(choice);
        }
    }

    public View view() {
        return view;
    }

    public Question question() {
        return question;
    }

    public boolean isAnswered() {
        if (textField != null) {
            // The text is trimmed, so a field holding only spaces counts as unanswered.
            return !TextUtils.isEmpty(textField.getText().toString().trim());
        }
        // A single checked choice is enough. An empty text in a text-taking answer does not stop
        // the form from counting as answered.
        for (Selectable choice : choices) {
            if (choice.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An entry per chosen answer (with its text where it takes one), or the typed text.
     */
    public UserResponse response() {
        List<UserResponse.Entry> entries = new ArrayList<>();
        if (textField != null) {
            // A null answerId marks the entry as free text.
            entries.add(new UserResponse.Entry(null, textField.getText().toString().trim()));
        } else {
            List<Answer> answers = question.answerList();
            for (int i = 0; i < choices.size(); i++) {
                Selectable choice = choices.get(i);
                if (choice.isChecked()) {
                    String text = choice instanceof CheckableEditLayout
                            ? ((CheckableEditLayout) choice).getText() : null;
                    // With answers A, B and C and only B and C checked, the entries are B's id and
                    // C's id, each with its text or null.
                    entries.add(new UserResponse.Entry(answers.get(i).id(), text));
                }
            }
        }
        return new UserResponse(question.id(), entries);
    }

    /**
     * A plain check box or radio button as a choice.
     */
    private static final class ButtonChoice implements Selectable {
        private final CompoundButton button;

        ButtonChoice(CompoundButton button) {
            this.button = button;
        }

        @Override
        public boolean isChecked() {
            return button.isChecked();
        }

        @Override
        public void setChecked(boolean checked) {
            button.setChecked(checked);
        }

        @Override
        public void toggle() {
            button.toggle();
        }

        @Override
        public void setEnabled(boolean enabled) {
            button.setEnabled(enabled);
        }

        @Override
        public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            button.setOnCheckedChangeListener(listener);
        }
    }
}
