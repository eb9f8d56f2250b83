/*
 * Holds one brand's display and link data as Gson reads it from JSON. Each annotated field is
 * bound to the JSON key in its @SerializedName, and @Expose keeps it in play when Gson is built to
 * honour that annotation. The getters and setters only read and write fields, with no checks, so
 * any value is null when its key is missing. Implementing Serializable lets a Brand be written
 * with Java serialization as well.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brand implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized Brand objects readable after compatible
     * edits to the class; changing the number makes those older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1597835648032897145L;

    @SerializedName("bannerTargetUrl")
    @Expose
    private String bannerTargetUrl;
    @SerializedName("bannerUrl")
    @Expose
    private String bannerUrl;
    /**
     * The colour fields here and below are kept as raw strings; nothing in this class parses or
     * validates them, so a malformed value only fails where a caller converts it.
     */
    @SerializedName("colorAccent")
    @Expose
    private String colorAccent;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    /**
     * Declared as Integer rather than int, so a missing "id" key leaves null instead of 0; callers
     * that unbox it must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("snapchat")
    @Expose
    private String snapchat;
    @SerializedName("topicBackgroundImageUrl")
    @Expose
    private String topicBackgroundImageUrl;
    @SerializedName("topicNameColor")
    @Expose
    private String topicNameColor;
    @SerializedName("topicTitleColor")
    @Expose
    private String topicTitleColor;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("web")
    @Expose
    private String web;
    @SerializedName("youtube")
    @Expose
    private String youtube;

    private boolean isChecked = false;
    /**
     * Getters return the stored references directly, so a null from JSON reaches the caller
     * unchanged.
     */
    public String getBannerTargetUrl() {
        return bannerTargetUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getColorAccent() {
        return colorAccent;
    }

    public String getFacebook() {
        return facebook;
    }

    public Integer getId() {
        return id;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getSnapchat() {
        return snapchat;
    }

    public String getTopicBackgroundImageUrl() {
        return topicBackgroundImageUrl;
    }

    public String getTopicNameColor() {
        return topicNameColor;
    }

    public String getTopicTitleColor() {
        return topicTitleColor;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWeb() {
        return web;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setBannerTargetUrl(String bannerTargetUrl) {
        this.bannerTargetUrl = bannerTargetUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setColorAccent(String colorAccent) {
        this.colorAccent = colorAccent;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public void setTopicBackgroundImageUrl(String topicBackgroundImageUrl) {
        this.topicBackgroundImageUrl = topicBackgroundImageUrl;
    }

    public void setTopicNameColor(String topicNameColor) {
        this.topicNameColor = topicNameColor;
    }

    public void setTopicTitleColor(String topicTitleColor) {
        this.topicTitleColor = topicTitleColor;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
