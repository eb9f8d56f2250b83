/*
 * Carries a user's content and activity totals read by Gson from JSON, each exposed through a
 * plain getter and setter. All seven fields are int, so none of them is ever null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BibilenStatsResponse implements Serializable {

    /**
     * Primitive ints default to 0, and Gson also keeps 0 when the JSON holds null for a primitive
     * field. A zero can therefore mean either a missing value or a real zero.
     */
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("articleTotal")
    @Expose
    private int articleTotal;
    @SerializedName("questionTotal")
    @Expose
    private int questionTotal;
    @SerializedName("totalViews")
    @Expose
    private int totalViews;
    @SerializedName("totalReply")
    @Expose
    private int totalReply;
    /**
     * An average held as a whole number; a fractional JSON value such as 12.5 makes Gson fail to
     * parse this field into an int.
     */
    @SerializedName("opinionAverageWordCount")
    @Expose
    private int opinionAverageWordCount;
    @SerializedName("totalOpinion")
    @Expose
    private int totalOpinion;

    /**
     * @return The userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId The userId
     */
    public void setUserId(int userId) {
        // No range check; negative values are stored as given.
        this.userId = userId;
    }

    /**
     * @return The articleTotal
     */
    public int getArticleTotal() {
        return articleTotal;
    }

    /**
     * @param articleTotal The articleTotal
     */
    public void setArticleTotal(int articleTotal) {
        this.articleTotal = articleTotal;
    }

    /**
     * @return The questionTotal
     */
    public int getQuestionTotal() {
        return questionTotal;
    }

    /**
     * @param questionTotal The questionTotal
     */
    public void setQuestionTotal(int questionTotal) {
        this.questionTotal = questionTotal;
    }

    /**
     * @return The totalViews
     */
    public int getTotalViews() {
        return totalViews;
    }

    /**
     * @param totalViews The totalViews
     */
    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    /**
     * @return The totalReply
     */
    public int getTotalReply() {
        return totalReply;
    }

    /**
     * @param totalReply The totalReply
     */
    public void setTotalReply(int totalReply) {
        this.totalReply = totalReply;
    }

    /**
     * @return The opinionAverageWordCount
     */
    public int getOpinionAverageWordCount() {
        return opinionAverageWordCount;
    }

    /**
     * @param opinionAverageWordCount The opinionAverageWordCount
     */
    public void setOpinionAverageWordCount(int opinionAverageWordCount) {
        this.opinionAverageWordCount = opinionAverageWordCount;
    }

    /**
     * @return The totalOpinion
     */
    public int getTotalOpinion() {
        return totalOpinion;
    }

    /**
     * @param totalOpinion The totalOpinion
     */
    public void setTotalOpinion(int totalOpinion) {
        this.totalOpinion = totalOpinion;
    }

}
