/*
 * Holds the report-reason lists that Gson reads from one JSON object, with one list per key:
 * answerComment, answer, articleComment, article, question, userCancel and userProfile. Every
 * field starts as an empty list, so a getter returns an empty list until Gson or a setter replaces
 * it. The getters hand out the stored list itself, and the setters swap in the caller's list
 * reference without copying it.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportReasons implements Serializable {

    /**
     * Java serialization checks this value, so changing it makes instances serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = -3055294829636050975L;
    @SerializedName("answerComment")
    @Expose
    private List<AnswerComment> answerComment = new ArrayList<AnswerComment>();
    /**
     * The JSON key is answer, while the field and its accessors are named answerReason.
     */
    @SerializedName("answer")
    @Expose
    private List<AnswerReason> answerReason = new ArrayList<AnswerReason>();
    /**
     * The articleComment key is read into AnswerReason elements, the same element type as the
     * answer list.
     */
    @SerializedName("articleComment")
    @Expose
    private List<AnswerReason> articleCommentReason = new ArrayList<AnswerReason>();
    /**
     * The article key is read into QuestionReason elements, the same element type as the question
     * list.
     */
    @SerializedName("article")
    @Expose
    private List<QuestionReason> articleReason = new ArrayList<QuestionReason>();
    @SerializedName("question")
    @Expose
    private List<QuestionReason> questionReason = new ArrayList<QuestionReason>();
    @SerializedName("userCancel")
    @Expose
    private List<UserCancel> userCancel = new ArrayList<UserCancel>();
    @SerializedName("userProfile")
    @Expose
    private List<UserProfileReason> userProfileReason = new ArrayList<UserProfileReason>();


    public List<AnswerComment> getAnswerComment() {
        return answerComment;
    }

    public List<AnswerReason> getAnswerReason() {
        return answerReason;
    }

    public List<AnswerReason> getArticleCommentReason() {
        return articleCommentReason;
    }

    public List<QuestionReason> getArticleReason() {
        return articleReason;
    }

    public List<QuestionReason> getQuestionReason() {
        return questionReason;
    }

    public List<UserCancel> getUserCancel() {
        return  userCancel;
    }

    public List<UserProfileReason> getUserProfileReason() {
        return userProfileReason;
    }


    public void setAnswerComment(List<AnswerComment> answerComment) {
        this.answerComment = answerComment;
    }

    public void setAnswerReason(List<AnswerReason> answerReason) {
        this.answerReason = answerReason;
    }

    public void setArticleCommentReason(List<AnswerReason> articleCommentReason) {
        this.articleCommentReason = articleCommentReason;
    }

    public void setArticleReason(List<QuestionReason> articleReason) {
        this.articleReason = articleReason;
    }

    public void setQuestionReason(List<QuestionReason> questionReason) {
        this.questionReason = questionReason;
    }

    public void setUserCancel(List<UserCancel> userCancel) {
        this.userCancel = userCancel;
    }

    public void setUserProfileReason(List<UserProfileReason> userProfileReason) {
        this.userProfileReason = userProfileReason;
    }




}
