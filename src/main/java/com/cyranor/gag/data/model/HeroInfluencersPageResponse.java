/*
 * Page of a post feed with ads: the post items, an ad list and its targeting, paging values, an
 * Empty flag, and an answer carousel with a position value. setItems is the only setter, so
 * everything apart from the post list is filled by Gson alone.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroInfluencersPageResponse implements Serializable {
    @SerializedName("pageNumber")
    private Integer pageNumber;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("showMore")
    private boolean showMore;
    @SerializedName("Empty")
    private boolean empty;
    /**
     * The JSON keys here begin with capitals ("Empty", "Ads", "AdsTargetting"), so these
     * annotations are needed for Gson to match them.
     */
    @SerializedName("Ads")
    private ArrayList<Ads> ads;
    @SerializedName("pageId")
    private String pageId;
    @SerializedName("AdsTargetting")
    private AdsTarget adsTargetting;
    @SerializedName("answerCarrouselListPosition")
    private Integer answerCarouselListPosition;
    @SerializedName("answerCarrousel")
    private ArrayList<BibilenAnswerCarrouselItem> carouselItems;
    private ArrayList<Post> postItems;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public Integer getAnswerCarouselListPosition() {
        return answerCarouselListPosition;
    }

    public ArrayList<BibilenAnswerCarrouselItem> getCarouselItems() {
        return carouselItems;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public String getPageId() {
        return pageId;
    }

    public AdsTarget getAdsTargetting() {
        return adsTargetting;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Reads the same field as getAnswerCarouselListPosition; both return the stored Integer, or
     * null when it is absent.
     */
    public Integer getCarrouselPosition() {
        return answerCarouselListPosition;
    }

    public ArrayList<Post> getItems() {
        return postItems;
    }

    public void setItems(ArrayList<Post> items) {
        this.postItems = items;
    }
}
