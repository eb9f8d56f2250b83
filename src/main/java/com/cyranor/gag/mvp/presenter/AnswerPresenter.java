/*
 * Declares what the answer screen's presenter offers to an AnswerView: loading an answer or
 * article answer, posting and removing comments, reporting, hiding, resending verification, and
 * reading settings, the answer and its comments. Most actions return void, so none hands a result
 * straight back to its caller.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.Comment;
import com.cyranor.gag.mvp.view.AnswerView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface AnswerPresenter extends Presenter<AnswerView> {

    void checkBadges();

    /**
     * Overloads the no-argument getAnswer below, which returns the held answer instead of loading
     * one.
     */
    void getAnswer(Integer answerId, boolean firstCall, boolean isPostComment);

    void getArticleAnswer(Integer answerId, boolean firstCall, boolean isPostComment);

    void postComment(Integer id, Integer answerId, int replyCount, String message);

    void postArticleComment(Integer id, Integer answerId, int replyCount, String message);

    void removePrivateComment(Integer commentId);

    void removePrivateAnswer(Integer answerId);

    void dontWannaSeeThis(Integer questionId, Integer answerId);

    /**
     * The reason is a short, unlike the Integer ids.
     */
    void reportAnswer(Integer questionId, Integer answerId, short reason);

    void resendVerification();

    AppSetting getAppSetting();

    Answer getAnswer();

    void reportComment(Integer questionId, Integer commentId, short reason);

    ArrayList<Comment> getCommentArray();
}
