/*
 * Gson-mapped profile of an expert: name and title strings, education, job and expertise area, a
 * list of expert topics, and one string for each social network or website. Every field carries
 * @Expose and a @SerializedName equal to its own name, so Gson reads and writes it whether or not
 * the Gson instance is set to need @Expose. The accessors only read and write the fields.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpertInfo implements Serializable {

    @Expose
    @SerializedName("education")
    private String education;
    @Expose
    @SerializedName("expertTitle")
    private String expertTitle;
    /**
     * Starts as an empty list, so callers can iterate it when the key is absent. It has no setter,
     * so outside Gson the only way to change it is to modify the list that getExpertTopics
     * returns.
     */
    @Expose
    @SerializedName("expertTopics")
    private ArrayList<Interest> expertTopics = new ArrayList<>();
    @Expose
    @SerializedName("expertiseArea")
    private String expertiseArea;
    /**
     * The social fields hold whatever strings the JSON carries; nothing here checks that they are
     * links or handles.
     */
    @Expose
    @SerializedName("facebook")
    private String facebook;
    /**
     * fullName and name are separate keys and separate fields, and neither setter touches the
     * other.
     */
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("googlePlus")
    private String googlePlus;
    @Expose
    @SerializedName("instagram")
    private String instagram;
    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;
    @Expose
    @SerializedName("linkedin")
    private String linkedin;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pinterest")
    private String pinterest;
    @Expose
    @SerializedName("snapchat")
    private String snapchat;
    /**
     * title, expertTitle and jobTitle are three independent keys; this class keeps them apart and
     * derives none of them from another.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("twitter")
    private String twitter;
    @Expose
    @SerializedName("web")
    private String web;
    @Expose
    @SerializedName("youtube")
    private String youtube;

    public String getEducation() {
        return education;
    }

    public String getExpertTitle() {
        return expertTitle;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<Interest> getExpertTopics() {
        return expertTopics;
    }

    public String getExpertiseArea() {
        return expertiseArea;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getName() {
        return name;
    }

    public String getPinterest() {
        return pinterest;
    }

    public String getSnapchat() {
        return snapchat;
    }

    public String getTitle() {
        return title;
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

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExpertTitle(String expertTitle) {
        this.expertTitle = expertTitle;
    }

    public void setExpertiseArea(String expertiseArea) {
        this.expertiseArea = expertiseArea;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinterest(String pinterest) {
        this.pinterest = pinterest;
    }

    public void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public void setTitle(String title) {
        this.title = title;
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
