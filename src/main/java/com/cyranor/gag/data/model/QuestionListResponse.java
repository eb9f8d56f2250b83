/*
 * Holds one page of a question list read by Gson: the questions with their total, paging values
 * (page id, number, size and show-more flag), ads, and the following and blocked states. Those two
 * states are stored as strings, and their accessors convert them to booleans and write them back
 * as the strings true or false.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionListResponse implements Serializable {
    private static final long serialVersionUID = -3448592587507970866L;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("showMore")
    @Expose
    private Boolean showMore;
    @SerializedName("items")
    @Expose
    public ArrayList<Question> questions;
    /**
     * Kept as a String, so only the exact, case-sensitive text true reads as following; null, True
     * and 1 all give false from getFollowing. getBlocking reads blocked the same way.
     */
    @SerializedName("following")
    @Expose
    private String following;
    @SerializedName("blocked")
    @Expose
    private String blocked;

    @SerializedName("pageId")
    @Expose
    private String pageId;

    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;

    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;

    @SerializedName("ads")
    @Expose
    private ArrayList<Ads> ads = new ArrayList<>();
    /**
     * @return The total
     */
    public Integer getTotal() {
        // This Integer is null when the JSON omits total, so unboxing it to int throws.
        return total;
    }

    public boolean getFollowing() {
        if (following == null) {
            return false;
        } else if (following.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getBlocking() {
        if (blocked == null) {
            return false;
        } else if (blocked.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public void setFollowing(boolean following) {
        // Writes the string form that getFollowing reads, so setFollowing(true) followed by
        // getFollowing() returns true.
        if (following) {
            this.following = "true";
        } else {
            this.following = "false";
        }
    }

    public void setBlocking(boolean blocking) {
        if (blocking) {
            this.blocked = "true";
        } else {
            this.blocked = "false";
        }
    }

    /**
     * @param total The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * @return The showMore
     */
    public Boolean getShowMore() {
        return showMore;
    }

    /**
     * @param showMore The showMore
     */
    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * @return The questions
     */
    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * @param questions The items
     */
    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public void setAds(ArrayList<Ads> ads) {
        this.ads = ads;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
