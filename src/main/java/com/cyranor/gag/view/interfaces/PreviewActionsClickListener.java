/*
 * Actions on a question preview; only the topic update takes an argument.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Topic;

public interface PreviewActionsClickListener {

    void editQuestion();

    void updateQuestionTopic(Topic selected);

    void deleteQuestion();

    void shareQuestion();
}
