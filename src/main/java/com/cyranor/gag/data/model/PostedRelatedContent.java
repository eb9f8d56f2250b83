/*
 * Holds the related content returned alongside a posted item: an answered flag, a featured poll
 * question, a highlighted article and lists of related posts, questions and articles. Gson fills
 * the annotated fields from JSON, and Serializable lets the whole object be passed as one value.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostedRelatedContent implements Serializable {

    /**
     * A Boolean rather than boolean, so a missing key leaves it null instead of false.
     */
    @SerializedName("answered")
    @Expose
    private Boolean answered;
    @SerializedName("featuredPoll")
    @Expose
    private Question featuredPoll;
    @SerializedName("myTakeOfTheDay")
    @Expose
    private Article myTakeOfTheDay;
    public ArrayList<Post> relatedPostsItems = new ArrayList<>();
    /**
     * Both start null and nothing in this class assigns them, so readers must check for null.
     */
    public ArrayList<Question> questions ;
    public ArrayList<Article> articles ;

    /**
     *
     * @return
     * The answered
     */
    public Boolean getAnswered() {
        return answered;
    }

    /**
     *
     * @return
     * The featuredPoll
     */
    public Question getFeaturedPoll() {
        return featuredPoll;
    }

    /**
     *
     * @return
     * The myTakeOfTheDay
     */
    public Article getMyTakeOfTheDay() {
        return myTakeOfTheDay;
    }

    /**
     *
     * @return
     * The relatedPosts
     */
    public ArrayList<Post> getRelatedPosts() {
        return relatedPostsItems;
    }

    /**
     *
     * @param answered
     * The answered
     */
    public void setAnswered(Boolean answered) {
        this.answered = answered;
    }

    /**
     *
     * @param featuredPoll
     * The featuredPoll
     */
    public void setFeaturedPoll(Question featuredPoll) {
        this.featuredPoll = featuredPoll;
    }

    /**
     *
     * @param myTakeOfTheDay
     * The myTakeOfTheDay
     */
    public void setMyTakeOfTheDay(Article myTakeOfTheDay) {
        this.myTakeOfTheDay = myTakeOfTheDay;
    }

    /**
     *
     * @param relatedPosts
     * The relatedPosts
     */
    public void setRelatedPosts(ArrayList<Post> relatedPosts) {
        this.relatedPostsItems = relatedPosts;
    }

}
