/*
 * Holds one page of articles with its paging data, an ad list and two relationship flags, all read
 * from JSON by Gson. The following and blocked flags are stored as strings and exposed as
 * booleans. The getters accept only the exact text "true", and the setters write back "true" or
 * "false", so a value set in code reads the same way through the getter.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleListResponse implements Serializable
{
    private static final long serialVersionUID = -3448592587507970866L;
    @SerializedName("items")
    @Expose
    public ArrayList<Article> articles;
    @SerializedName("pageId")
    @Expose
    private String pageId;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("showMore")
    @Expose
    private Boolean showMore;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("following")
    @Expose
    private String following;
    @SerializedName("blocked")
    @Expose
    private String blocked;

    @SerializedName("ads")
    @Expose
    private ArrayList<Ads> ads = new ArrayList<>();

    /**
     * null, "false", "TRUE" and any other text give false; only the exact lower-case "true" gives
     * true. A JSON boolean true also arrives here as "true", because Gson's String adapter
     * converts booleans to text.
     */
    public boolean getFollowing()
    {
        if(following == null)
        {
            return false;
        }
        else if(following.equals("true"))
        {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Same exact-match rule as getFollowing, applied to blocked.
     */
    public boolean getBlocking()
    {
        if(blocked == null)
        {
            return false;
        }
        else if(blocked.equals("true"))
        {
            return true;
        }else{
            return false;
        }
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public ArrayList<Article> getArticles() {
        return articles;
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

    public void setArticles(ArrayList<Article> articles) {
        this.articles = articles;
    }

    public void setBlocking(boolean blocking) {
        if(blocking)
        {
            blocked = "true";
        }else{
            blocked = "false";
        }
    }

    public void setFollowing(boolean following) {
        if(following)
        {
            this.following = "true";
        }else{
            this.following = "false";
        }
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
