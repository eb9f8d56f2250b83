package com.cyranor.gag.view.activity.question;

import com.cyranor.gag.view.activity.PostActivity;

/**
 * PostActivity variant that reports itself as a question and requests the "questions" path.
 */
public class QuestionActivity extends PostActivity {

    public QuestionActivity() {
        super();
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    @Override
    public int recommendedActionType() {
        return 1;
    }

    @Override
    public String requestPath() {
        return "questions";
    }
}
