/*
 * Holds one page of private messages read from JSON, with counts of new items split into totalNew,
 * inboxNew, othersNew and bibilensNew, plus paging data and an Ads list. Each field is marked
 * @Expose and bound to its key by @SerializedName. The boxed fields read null when their key is
 * absent, while ads starts as an empty list. bibilensNew has a getter but no setter, so after
 * parsing it can only be read.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; any change to
 * fields or methods alters it and stops earlier serialized instances from loading.
 */
public class Messages implements Serializable {

    @Expose
    @SerializedName("pageNumber")
    private Integer pageNumber;

    /**
     * The new-item counts are separate boxed values stored as sent; totalNew is not computed from
     * the others.
     */
    @Expose
    @SerializedName("totalNew")
    private Integer totalNew;

    @Expose
    @SerializedName("inboxNew")
    private Integer inboxNew;

    @Expose
    @SerializedName("othersNew")
    private Integer othersNew;

    @Expose
    @SerializedName("bibilensNew")
    private Integer bibilensNew;

    @Expose
    @SerializedName("total")
    private Integer total;
    @Expose
    @SerializedName("showMore")
    private Boolean showMore;
    /**
     * Not initialised, so getMessages returns null when the key is absent, unlike ads, which
     * starts empty.
     */
    @Expose
    @SerializedName("messages")
    private ArrayList<PrivateMessage> messages;

    @Expose
    @SerializedName("ads")
    private ArrayList<Ads> ads = new ArrayList<>();

    public ArrayList<Ads> getAds() {
        return ads;
    }

    /**
     *
     * @return
     *     The pageNumber
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    /**
     *
     * @param pageNumber
     *     The pageNumber
     */
    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     *
     * @return
     *     The showMore
     */
    public Boolean getShowMore() {
        return showMore;
    }

    /**
     *
     * @param showMore
     *     The showMore
     */
    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    /**
     *
     * @return
     *     The total
     */
    public Integer getTotal() {
        return total;
    }

    /**
     *
     * @param total
     *     The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     *
     * @return
     *     The messages
     */
    public ArrayList<PrivateMessage> getMessages() {
        return messages;
    }

    /**
     *
     * @param messages
     *     The messages
     */
    public void setMessages(ArrayList<PrivateMessage> messages) {
        this.messages = messages;
    }

    /**
     * @return the totalNew
     */
    public Integer getTotalNew() {
        return totalNew;
    }

    /**
     * @param totalNew the totalNew to set
     */
    public void setTotalNew(Integer totalNew) {
        this.totalNew = totalNew;
    }

    /**
     * @return the inboxNew
     */
    public Integer getInboxNew() {
        return inboxNew;
    }

    /**
     * @param inboxNew the inboxNew to set
     */
    public void setInboxNew(Integer inboxNew) {
        this.inboxNew = inboxNew;
    }

    /**
     * @return the othersNew
     */
    public Integer getOthersNew() {
        return othersNew;
    }

    /**
     * @param othersNew the othersNew to set
     */
    public void setOthersNew(Integer othersNew) {
        this.othersNew = othersNew;
    }

    /**
     * This is the only accessor for bibilensNew; Gson still fills the field by reflection without
     * needing a setter.
     */
    public Integer getBibilensNew() {
        return bibilensNew;
    }

    public void setAds(ArrayList<Ads> ads) {
        this.ads = ads;
    }
}
