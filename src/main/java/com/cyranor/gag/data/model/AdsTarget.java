/*
 * Carries ad targeting values as plain strings read from JSON through the @SerializedName keys,
 * with matching getters and setters. No value is parsed, converted or defaulted, so any key
 * missing from the response leaves its field null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsTarget implements Serializable
{
    @SerializedName("age")
    private String age;
    @SerializedName("gender")
    private String gender;
    @SerializedName("xperLevel")
    private String xperLevel;
    @SerializedName("markedAs")
    private String markedAs;
    @SerializedName("topics")
    private String topics;
    @SerializedName("postInfo")
    private String postInfo;
    /**
     * Kept as text, not a boolean, so callers must compare the string themselves.
     */
    @SerializedName("showAllAds")
    private String showAllAds;


    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getMarkedAs() {
        return markedAs;
    }

    public String getPostInfo() {
        return postInfo;
    }

    public String getShowAllAds() {
        return showAllAds;
    }

    public String getTopics() {
        return topics;
    }

    public String getXperLevel() {
        return xperLevel;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMarkedAs(String markedAs) {
        this.markedAs = markedAs;
    }

    public void setPostInfo(String postInfo) {
        this.postInfo = postInfo;
    }

    public void setShowAllAds(String showAllAds) {
        this.showAllAds = showAllAds;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public void setXperLevel(String xperLevel) {
        this.xperLevel = xperLevel;
    }
}
