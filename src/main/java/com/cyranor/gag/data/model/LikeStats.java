/*
 * Carries vote counts and vote flags for one item as read from JSON by Gson. Every field is marked
 * @Expose, so all of them are kept even by a Gson instance that skips unexposed fields. The counts
 * come as overall, girls and guys totals, each with agree and disagree parts, and ratingUsers
 * lists User objects. All fields are boxed types, so any key absent from the payload reads back as
 * null, and callers that unbox must check first. Nothing here derives one count from another;
 * every value is stored exactly as received.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LikeStats implements Serializable {

    private static final long serialVersionUID = 7257511897150381818L;

    /**
     * Boxed Integer: null when agreeVotes is absent, so assigning getAgreeVotes() straight to an
     * int throws NullPointerException in that case; the same holds for every count below.
     */
    @Expose
    @SerializedName("agreeVotes")
    private Integer agreeVotes;

    @Expose
    @SerializedName("askerVotedUp")
    private Boolean askerVotedUp;

    @Expose
    @SerializedName("disagreeVotes")
    private Integer disagreeVotes;

    @Expose
    @SerializedName("girlsAgreeVotes")
    private Integer girlsAgreeVotes;

    @Expose
    @SerializedName("girlsDisagreeVotes")
    private Integer girlsDisagreeVotes;

    @Expose
    @SerializedName("girlsVotes")
    private Integer girlsVotes;

    @Expose
    @SerializedName("guysAgreeVotes")
    private Integer guysAgreeVotes;

    @Expose
    @SerializedName("guysDisagreeVotes")
    private Integer guysDisagreeVotes;

    @Expose
    @SerializedName("guysVotes")
    private Integer guysVotes;

    /**
     * The list holds User objects, so User must also be Serializable for Java serialization of a
     * LikeStats with a non-empty list to succeed.
     */
    @Expose
    @SerializedName("ratingUsers")
    private ArrayList<User> ratingUsers;

    @Expose
    @SerializedName("totalVotes")
    private Integer totalVotes;

    /**
     * voted, votedAgree and votedDisagree are three separate Boolean fields; none is computed from
     * the others, and each may be null independently.
     */
    @Expose
    @SerializedName("voted")
    private Boolean voted;

    @Expose
    @SerializedName("votedAgree")
    private Boolean votedAgree;

    @Expose
    @SerializedName("votedDisagree")
    private Boolean votedDisagree;

    public Integer getAgreeVotes() {
        return agreeVotes;
    }

    public Boolean getAskerVotedUp() {
        return askerVotedUp;
    }

    public Integer getDisagreeVotes() {
        return disagreeVotes;
    }

    public Integer getGirlsAgreeVotes() {
        return girlsAgreeVotes;
    }

    public Integer getGirlsDisagreeVotes() {
        return girlsDisagreeVotes;
    }

    public Integer getGirlsVotes() {
        return girlsVotes;
    }

    public Integer getGuysAgreeVotes() {
        return guysAgreeVotes;
    }

    public Integer getGuysDisagreeVotes() {
        return guysDisagreeVotes;
    }

    public Integer getGuysVotes() {
        return guysVotes;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object.
     */
    public ArrayList<User> getRatingUsers() {
        return ratingUsers;
    }

    public Integer getTotalVotes() {
        return totalVotes;
    }

    public Boolean getVoted() {
        return voted;
    }

    public Boolean getVotedAgree() {
        return votedAgree;
    }

    public Boolean getVotedDisagree() {
        return votedDisagree;
    }

    public void setAgreeVotes(Integer agreeVotes) {
        this.agreeVotes = agreeVotes;
    }

    public void setAskerVotedUp(Boolean askerVotedUp) {
        this.askerVotedUp = askerVotedUp;
    }

    public void setDisagreeVotes(Integer disagreeVotes) {
        this.disagreeVotes = disagreeVotes;
    }

    public void setGirlsAgreeVotes(Integer girlsAgreeVotes) {
        this.girlsAgreeVotes = girlsAgreeVotes;
    }

    public void setGirlsDisagreeVotes(Integer girlsDisagreeVotes) {
        this.girlsDisagreeVotes = girlsDisagreeVotes;
    }

    public void setGirlsVotes(Integer girlsVotes) {
        this.girlsVotes = girlsVotes;
    }

    public void setGuysAgreeVotes(Integer guysAgreeVotes) {
        this.guysAgreeVotes = guysAgreeVotes;
    }

    public void setGuysDisagreeVotes(Integer guysDisagreeVotes) {
        this.guysDisagreeVotes = guysDisagreeVotes;
    }

    public void setGuysVotes(Integer guysVotes) {
        this.guysVotes = guysVotes;
    }

    public void setRatingUsers(ArrayList<User> ratingUsers) {
        this.ratingUsers = ratingUsers;
    }

    public void setTotalVotes(Integer totalVotes) {
        this.totalVotes = totalVotes;
    }

    public void setVoted(Boolean voted) {
        this.voted = voted;
    }

    public void setVotedAgree(Boolean votedAgree) {
        this.votedAgree = votedAgree;
    }

    public void setVotedDisagree(Boolean votedDisagree) {
        this.votedDisagree = votedDisagree;
    }
}
