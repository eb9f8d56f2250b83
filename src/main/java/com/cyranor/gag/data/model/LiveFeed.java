/*
 * Represents one page of a feed read from JSON. A page holds a list of LiveFeedItem, paging
 * fields, a showMore flag and a list of Ads. Both lists start empty, so they are non-null unless
 * the payload or a setter replaces them with null. The following key is stored as a String and
 * exposed as a boolean through getFollowing and setFollowing.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveFeed implements Serializable {

    private static final long serialVersionUID = -3458592587507970867L;

    /**
     * Starts empty so a page whose JSON has no items key still yields a usable list; ads below
     * follows the same rule.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<LiveFeedItem> items = new ArrayList<>();

    @Expose
    @SerializedName("pageId")
    private String pageId;

    @Expose
    @SerializedName("pageNumber")
    private Integer pageNumber;

    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;

    @Expose
    @SerializedName("showMore")
    private Boolean showMore;

    @Expose
    @SerializedName("total")
    private Integer total;

    @Expose
    @SerializedName("following")
    private String following;

    @Expose
    @SerializedName("ads")
    private ArrayList<Ads> ads = new ArrayList<>();

    /**
     * Only the exact string "true" gives true; null, "false", "TRUE" or any other text give false,
     * because equals is case-sensitive.
     */
    public boolean getFollowing() {

        if (following == null) {
            return false;
        }

        if (following.equals("true")) {
            return true;
        }

        return false;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public ArrayList<LiveFeedItem> getItems() {
        return items;
    }

    public String getPageId() {
        return pageId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public Integer getTotal() {
        return total;
    }


    public void setAds(ArrayList<Ads> ads) {
        this.ads = ads;
    }

    /**
     * Stores the boolean back as the text "true" or "false", which keeps the String form of the
     * field so getFollowing reads it again correctly.
     */
    public void setFollowing(boolean following) {
        if (following){
            this.following = "true";
        }else {
            this.following = "false";
        }

    }

    public void setItems(ArrayList<LiveFeedItem> items) {
        this.items = items;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
