/*
 * Gson model for one page of posts: ads and ad targeting, e-commerce categories, paging data, and
 * following and blocked flags, plus post and highlight lists that have no Gson annotation and
 * start empty. The following and blocked flags are stored as strings and exposed as booleans: the
 * getters return true only for the exact text "true", and the boolean setters write back "true" or
 * "false". It is Serializable with a fixed serialVersionUID.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostListResponse implements Serializable {

    private static final long serialVersionUID = -3448592587507970866L;

    /**
     * Starts empty, so a response without "ads" gives an empty list; an explicit JSON null still
     * leaves it null.
     */
    @SerializedName("ads")
    @Expose
    private ArrayList<Ads> ads = new ArrayList<>();
    @SerializedName("adsTargetting")
    @Expose
    private AdsTarget adsTargetting;
    @SerializedName("categories")
    @Expose
    private ArrayList<EcomCategory> categories = new ArrayList<>();
    @SerializedName("pageId")
    @Expose
    private String pageId;
    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("showMore")
    @Expose
    private Boolean showMore;
    @SerializedName("total")
    @Expose
    private Integer total;

    /**
     * Kept as a String; Gson's String adapter also turns a bare JSON boolean into its text, so
     * both "true" and true end up as "true".
     */
    @SerializedName("blocked")
    @Expose
    private String blocked;

    @SerializedName("following")
    @Expose
    private String following;
    /**
     * Public lists with no Gson annotation, starting empty; getHighlights and setHighlights read
     * and replace postHighlights.
     */
    public ArrayList<Post> postItems = new ArrayList<>();
    public ArrayList<Post> postHighlights = new ArrayList<>();

    public boolean getFollowing() {
        // An absent value counts as not following; the check is case-sensitive, so "True" or "1"
        // also give false.
        if (following == null) {
            return false;
        } else if (following.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getBlocking() {
        // Same rule as getFollowing: null or any text other than exactly "true" gives false.
        if (blocked == null) {
            return false;
        } else if (blocked.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public AdsTarget getAdsTargetting() {
        return adsTargetting;
    }

    public ArrayList<EcomCategory> getCategories() {
        return categories;
    }

    public ArrayList<Post> getHighlights() {
        return postHighlights;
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

    public ArrayList<Post> getPostItems() {
        return postItems;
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

    public void setAdsTargetting(AdsTarget adsTargetting) {
        this.adsTargetting = adsTargetting;
    }

    public void setBlocking(boolean blocked) {
        // Writes text rather than a Boolean, so getBlocking reads it back with the same string
        // comparison.
        if (blocked) {
            this.blocked = "true";
        } else {
            this.blocked = "false";
        }
    }

    public void setCategories(ArrayList<EcomCategory> categories) {
        this.categories = categories;
    }

    public void setFollowing(boolean following) {
        if (following) {
            this.following = "true";
        } else {
            this.following = "false";
        }
    }

    public void setHighlights(ArrayList<Post> postHighlights) {
        this.postHighlights = postHighlights;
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

    public void setPostItems(ArrayList<Post> postItems) {
        this.postItems = postItems;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
