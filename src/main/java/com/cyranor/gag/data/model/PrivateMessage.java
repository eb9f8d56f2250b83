/*
 * Models one private message in a conversation. It combines fields Gson reads from the server
 * (sender, recipient, text, poll, content elements and status numbers) with client-only state. The
 * header, footer, normal and bibilen flags and the ad slot have no JSON key name and are set by
 * callers. The isLocal, isSent and localId fields track messages created on the device. The
 * no-argument constructor stamps localId with the current time; Gson also runs that constructor
 * before applying JSON, so a localId in the JSON overrides the stamp.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Because it implements Serializable, Java serialization also writes the referenced User,
 * Question, Ads and ContentElement objects, so those must be serializable too.
 */
public class PrivateMessage implements Serializable {

    @SerializedName("isNewForUser")
    @Expose
    private boolean newForUser;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("sourceStatus")
    @Expose
    private int sourceStatus;
    /**
     * This JSON key starts with a capital S, unlike the other keys here, and must match the
     * server's spelling exactly.
     */
    @SerializedName("SourceUser")
    @Expose
    private User fromUser;
    @SerializedName("targetUser")
    @Expose
    private User toUser;
    /**
     * It has a getter but no setter, so only deserialization assigns it.
     */
    @SerializedName("newCount")
    @Expose
    private int newMessageCount;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("poll")
    @Expose
    private Question pollQuestion;
    @SerializedName("targetStatus")
    @Expose
    private int targetStatus;
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("isOnline")
    @Expose
    private boolean isOnline;
    @SerializedName("isMine")
    @Expose
    private boolean isMine;
    @SerializedName("isPoll")
    @Expose
    private boolean isPoll;
    /**
     * It has no Gson annotations: default Gson still matches it by the name ad, and Gson leaves it
     * out when only exposed fields are read.
     */
    private Ads ad;
    @SerializedName("contentElements")
    @Expose
    private ArrayList<ContentElement> contentElements = new ArrayList<>();


    private boolean footer = false;
    private boolean header = false;

    private boolean normal = false;
    private boolean bibilen = false;

    @SerializedName("isLocal")
    private boolean isLocal = false;

    /**
     * Defaults to true, so a message built from server JSON counts as sent unless setSent(false)
     * clears it.
     */
    @SerializedName("isSent")
    private boolean isSent = true;

    /**
     * The -1 initializer runs first and the constructor then replaces it with a timestamp, so a
     * constructed message never keeps -1.
     */
    @SerializedName("localId")
    private long localId = -1;

    public PrivateMessage() {
        // Milliseconds since the epoch. Two messages constructed in the same millisecond get the
        // same localId.
        this.localId = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * @return The newForUser
     */
    public boolean isNewForUser() {
        return newForUser;
    }

    /**
     * @param newForUser The newForUser
     */
    public void setNewForUser(boolean newForUser) {
        this.newForUser = newForUser;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The sourceStatus
     */
    public int getSourceStatus() {
        return sourceStatus;
    }

    /**
     * @param sourceStatus The sourceStatus
     */
    public void setSourceStatus(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    /**
     * @return The fromUser
     */
    public User getFromUser() {
        return fromUser;
    }

    /**
     * @param fromUser The SourceUser
     */
    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    /**
     * @return The toUser
     */
    public User getToUser() {
        return toUser;
    }

    /**
     * @param toUser The targetUser
     */
    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    /**
     * @return The newMessageCount
     */
    public int getNewMessageCount() {
        return newMessageCount;
    }

    /**
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return The pollQuestion
     */
    public Question getPollQuestion() {
        return pollQuestion;
    }

    /**
     * @param pollQuestion The poll
     */
    public void setPollQuestion(Question pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    /**
     * @return The targetStatus
     */
    public int getTargetStatus() {
        return targetStatus;
    }

    /**
     * @param targetStatus The targetStatus
     */
    public void setTargetStatus(int targetStatus) {
        this.targetStatus = targetStatus;
    }

    /**
     * @return The postedOn
     */
    public String getPostedOn() {
        return postedOn;
    }

    /**
     * @param postedOn The postedOn
     */
    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    /**
     * @return The contentElements
     */
    public ArrayList<ContentElement> getContentElements() {
        return contentElements;
    }

    /**
     * @param contentElements The contentElements
     */
    public void setContentElements(ArrayList<ContentElement> contentElements) {
        this.contentElements = contentElements;
    }

    public Ads getAd() {
        return ad;
    }

    public void setAd(Ads ad) {
        this.ad = ad;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public boolean isBibilen() {
        return bibilen;
    }

    /**
     * The setter is spelled setBiBilen while the getter is isBibilen; both act on the bibilen
     * field.
     */
    public void setBiBilen(boolean biBilen) {
        this.bibilen = biBilen;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public long getLocalId() {
        return localId;
    }

    public boolean isPoll() {
        return isPoll;
    }

    public void setPoll(boolean poll) {
        isPoll = poll;
    }
}
