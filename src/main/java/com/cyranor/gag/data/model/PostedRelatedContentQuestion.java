/*
 * Carries the same related-content payload as the other PostedRelatedContent classes, but here the
 * JSON key relatedPosts is read as a list of Question. Gson fills the four annotated fields, and
 * the accessors expose them unchanged.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostedRelatedContentQuestion implements Serializable {

    @SerializedName("answered")
    @Expose
    private Boolean answered;
    @SerializedName("featuredPoll")
    @Expose
    private Question featuredPoll;
    /**
     * Typed as Article even in this question variant, which matches the two other related-content
     * classes.
     */
    @SerializedName("myTakeOfTheDay")
    @Expose
    private Article myTakeOfTheDay;
    /**
     * Public as well as behind accessors. It is null when the JSON omits relatedPosts, so
     * getRelatedPosts can return null.
     */
    @SerializedName("relatedPosts")
    @Expose
    public ArrayList<Question> relatedPosts;

    /**
     * @return The answered
     */
    public Boolean getAnswered() {
        return answered;
    }

    /**
     * @return The featuredPoll
     */
    public Question getFeaturedPoll() {
        return featuredPoll;
    }

    /**
     * @return The myTakeOfTheDay
     */
    public Article getMyTakeOfTheDay() {
        return myTakeOfTheDay;
    }

    /**
     * @return The relatedPosts
     */
    public ArrayList<Question> getRelatedPosts() {
        return relatedPosts;
    }

    /**
     * @param answered The answered
     */
    public void setAnswered(Boolean answered) {
        this.answered = answered;
    }

    /**
     * @param featuredPoll The featuredPoll
     */
    public void setFeaturedPoll(Question featuredPoll) {
        this.featuredPoll = featuredPoll;
    }

    /**
     * @param myTakeOfTheDay The myTakeOfTheDay
     */
    public void setMyTakeOfTheDay(Article myTakeOfTheDay) {
        this.myTakeOfTheDay = myTakeOfTheDay;
    }

    /**
     * @param relatedPosts The relatedPosts
     */
    public void setRelatedPosts(ArrayList<Question> relatedPosts) {
        this.relatedPosts = relatedPosts;
    }

}
