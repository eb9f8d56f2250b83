/*
 * Models one answer to a question as Gson reads it from JSON: its owner, counts, like statistics,
 * content and content elements, replies in comments, and a set of can-flags, plus a few derived
 * getters. getContentImages deduplicates its list in place, getMho builds a display string from
 * the percentage, and getPostedOnElapsed blanks the elapsed label for old posts by comparing
 * postedOn with the device clock. contentExpanded is local state with no JSON key annotation;
 * everything else is a plain field with getter and setter.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class Replication implements Serializable {
    private static final long serialVersionUID = -7228402996129730311L;

    @SerializedName("canPostComment")
    @Expose
    private Boolean canPostComment;
    @SerializedName("girlCommentCount")
    @Expose
    private Integer girlCommentCount;
    @SerializedName("guyCommentCount")
    @Expose
    private Integer guyCommentCount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isNew")
    @Expose
    private Boolean isNew;
    @SerializedName("likeStats")
    @Expose
    private LikeStats likeStats;
    @SerializedName("mhoPercentage")
    @Expose
    private String mhoPercentage;
    @SerializedName("owner")
    @Expose
    private User owner;
    /**
     * Primitive int, so a missing postId key reads as 0 rather than null, unlike id, which is an
     * Integer.
     */
    @SerializedName("postId")
    @Expose
    private int postId;
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("postedOnElapsed")
    @Expose
    private String postedOnElapsed;
    /**
     * Bound to the JSON key private and accessed through getPrivate and setPrivate.
     */
    @SerializedName("private")
    @Expose
    private Boolean _private;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as an empty list: Gson builds the object through the default constructor, so the
     * initializer runs and a missing comments key leaves an empty list, not null; setComments can
     * still store null.
     */
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments = new ArrayList<>();
    @SerializedName("bestAnswer")
    @Expose
    private Boolean bestAnswer;
    @SerializedName("canDontWannaSeeThis")
    @Expose
    private Boolean canDontWannaSeeThis;
    @SerializedName("canEdit")
    @Expose
    private Boolean canEdit;
    @SerializedName("canRemovePrivate")
    @Expose
    private Boolean canRemovePrivate;
    @SerializedName("canRemoveVOp")
    @Expose
    private Boolean canRemoveVOp;
    @SerializedName("canReport")
    @Expose
    private Boolean canReport;
    @SerializedName("canSelectMHO")
    @Expose
    private Boolean canSelectMHO;
    @SerializedName("isUserAnswer")
    @Expose
    private Boolean isUserAnswer;
    @SerializedName("content")
    @Expose
    private String content;
    @Expose
    @SerializedName("isAnonymous")
    private Boolean isAnonymous;
    /**
     * These flags start false, so a payload that omits their keys leaves them false instead of
     * null; the Boolean fields without an initializer are null when absent.
     */
    @SerializedName("canBlockAnonymousAnswerer")
    @Expose
    private Boolean canBlockAnonymousAnswerer = false;
    @SerializedName("canToggleAnonymous")
    @Expose
    private Boolean canToggleAnonymous = false;
    @SerializedName("followingAnswerer")
    @Expose
    private Boolean followingAnswerer = false;
    @SerializedName("followingAnswererPending")
    @Expose
    private Boolean followingAnswererPending = false;
    @SerializedName("isSuperb")
    @Expose
    private Boolean isSuperb = false;

    @SerializedName("aiPersonaChatUrl")
    @Expose
    private String aiPersonaChatUrl;

    /**
     * Filled from the JSON key influencer, not isOwnerInfluencer.
     */
    @SerializedName("influencer")
    @Expose
    private Boolean isOwnerInfluencer;

    /**
     * Primitive boolean, so an absent key reads as false.
     */
    @SerializedName("showBlockedOpinion")
    @Expose
    private boolean showBlockedOpinion;

    public boolean isShowBlockedOpinion() {
        return showBlockedOpinion;
    }

    public void setShowBlockedOpinion(boolean showBlockedOpinion) {
        this.showBlockedOpinion = showBlockedOpinion;
    }

    @SerializedName("canFreezeUser")
    @Expose
    private Boolean canFreezeUser = false;
    /**
     * Not annotated, so it is local display state toggled through setContentExpanded; a Gson
     * configured to require Expose skips it both ways.
     */
    private boolean  contentExpanded =  false;

    @SerializedName("contentImages")
    @Expose
    private ArrayList<ContentElement> contentImages= new ArrayList<>();

    @SerializedName("contentElements")
    @Expose
    private ArrayList<ContentElement> contentElements = new ArrayList<>();

    // Removes duplicate images (order is not kept)
    public ArrayList<ContentElement> getContentImages() {

        // Duplicates are judged by ContentElement's equals and hashCode, since a HashSet keeps one
        // of each equal pair; with [a, b, a] the list becomes a and b in the set's iteration
        // order.
        Set<ContentElement> contentImagesSet = new HashSet<>();
        // A null list stored through setContentImages makes this addAll throw
        // NullPointerException.
        contentImagesSet.addAll(this.contentImages);
        // Clears and refills the same list object rather than replacing it, so a list handed to
        // setContentImages is changed in place for whoever else holds it.
        this.contentImages.clear();
        this.contentImages.addAll(contentImagesSet);
        return this.contentImages;
    }

    /**
     * Returns User.mho, a space and the percentage, or an empty string when the percentage is
     * null, empty or exactly "0 %"; for example "45 %" gives User.mho + " 45 %", while "0%"
     * without the space is not matched and is shown.
     */
    public String getMho() {
        String mho = mhoPercentage;
        if (mhoPercentage == null || "0 %".equals(mhoPercentage)){
            mho = "";
        }
        if (mho.length() > 0) {
            return User.mho + " " + mho;
        } else {
            return "";
        }
    }


    // Hides the elapsed label for posts older than a week
    public String getPostedOnElapsed() {
        // Parses with a pattern ending in seconds and a fraction field, in US locale and the
        // device's default time zone; DateFormat.parse need not consume the whole text, so
        // trailing characters after the pattern are ignored, and a fresh formatter per call shares
        // no formatter state between threads.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            // With no postedOn there is nothing to compare, so the label from the JSON is returned
            // unchanged, possibly null.
            if (postedOn == null) {
                return postedOnElapsed;
            }
            Date ansDate = myFormat.parse(postedOn);
            Date todate = calendar.getTime();

            // Posted time minus now, so a past post gives a negative difference.
            long diff = ansDate.getTime() - todate.getTime();
            // convert truncates toward zero, so days < -7 needs at least eight whole days: 8 days
            // 2 hours ago gives -8 and returns "", while 7 days 23 hours gives -7 and keeps the
            // label.
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            if (days < -7) {
                return "";
            } else {
                return postedOnElapsed;
            }

        } catch (ParseException e) {
            // A timestamp that does not match the pattern is logged here and falls through to
            // return the label as if the post were recent.
            e.printStackTrace();
        }
        return postedOnElapsed;
    }

    public String getAiPersonaChatUrl() {
        return aiPersonaChatUrl;
    }

    public Boolean getBestAnswer() {
        return bestAnswer;
    }

    public Boolean getCanBlockAnonymousAnswerer() {
        return canBlockAnonymousAnswerer;
    }

    public Boolean getCanDontWannaSeeThis() {
        return canDontWannaSeeThis;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public Boolean getCanFreezeUser() {
        return canFreezeUser;
    }

    public Boolean getCanPostComment() {
        return canPostComment;
    }

    public Boolean getCanRemovePrivate() {
        return canRemovePrivate;
    }

    public Boolean getCanRemoveVOp() {
        return canRemoveVOp;
    }

    public Boolean getCanReport() {
        return canReport;
    }

    public Boolean getCanSelectMHO() {
        return canSelectMHO;
    }

    public Boolean getCanToggleAnonymous() {
        return canToggleAnonymous;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public Boolean getFollowingAnswerer() {
        return followingAnswerer;
    }

    public Boolean getFollowingAnswererPending() {
        return followingAnswererPending;
    }

    public Integer getGirlCommentCount() {
        return girlCommentCount;
    }

    public Integer getGuyCommentCount() {
        return guyCommentCount;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public Boolean getIsUserAnswer() {
        return isUserAnswer;
    }

    public LikeStats getLikeStats() {
        return likeStats;
    }

    public User getOwner() {
        return owner;
    }

    public int getPostId() {
        return postId;
    }

    public Boolean getPrivate() {
        return _private;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isContentExpanded(){ return this.contentExpanded ;}

    public void setContentExpanded(boolean contentExpanded) { this.contentExpanded = contentExpanded ;}

    public Boolean getSuperb() {
        return isSuperb;
    }

    public void setBestAnswer(Boolean bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    public void setCanBlockAnonymousAnswerer(Boolean canBlockAnonymousAnswerer) {
        this.canBlockAnonymousAnswerer = canBlockAnonymousAnswerer;
    }

    public void setCanDontWannaSeeThis(Boolean canDontWannaSeeThis) {
        this.canDontWannaSeeThis = canDontWannaSeeThis;
    }

    public void setCanFreezeUser(Boolean canFreezeUser) {
        this.canFreezeUser = canFreezeUser;
    }

    public void setCanPostComment(Boolean canPostComment) {
        this.canPostComment = canPostComment;
    }

    public void setCanRemovePrivate(Boolean canRemovePrivate) {
        this.canRemovePrivate = canRemovePrivate;
    }

    public void setCanRemoveVOp(Boolean canRemoveVOp) {
        this.canRemoveVOp = canRemoveVOp;
    }

    public void setCanReport(Boolean canReport) {
        this.canReport = canReport;
    }

    public void setCanSelectMHO(Boolean canSelectMHO) {
        this.canSelectMHO = canSelectMHO;
    }

    public void setCanToggleAnonymous(Boolean canToggleAnonymous) {
        this.canToggleAnonymous = canToggleAnonymous;
    }

    /**
     * Stores the caller's list by reference; null is accepted and replaces the empty default.
     */
    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setFollowingAnswerer(Boolean followingAnswerer) {
        this.followingAnswerer = followingAnswerer;
    }

    public void setFollowingAnswererPending(Boolean followingAnswererPending) {
        this.followingAnswererPending = followingAnswererPending;
    }

    public void setGirlCommentCount(Integer girlCommentCount) {
        this.girlCommentCount = girlCommentCount;
    }

    public void setGuyCommentCount(Integer guyCommentCount) {
        this.guyCommentCount = guyCommentCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public void setIsUserAnswer(Boolean isUserAnswer) {
        this.isUserAnswer = isUserAnswer;
    }

    public void setLikeStats(LikeStats likeStats) {
        this.likeStats = likeStats;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Paired with getSuperb; both use the isSuperb field bound to the JSON key isSuperb.
     */
    public void setSuperb(Boolean superb) {
        isSuperb = superb;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this answer's content
     * elements.
     */
    public ArrayList<ContentElement> getContentElements() {
        return contentElements;
    }

    public void setContentElements(ArrayList<ContentElement> contentElements) {
        this.contentElements = contentElements;
    }

    /**
     * Stores the given list itself; getContentImages later deduplicates that same list in place.
     */
    public void setContentImages(ArrayList<ContentElement> contentImages) {
        this.contentImages = contentImages;
    }

    public void setMhoPercentage(String mhoPercentage) {
        this.mhoPercentage = mhoPercentage;
    }

    public void setPostedOnElapsed(String postedOnElapsed) {
        this.postedOnElapsed = postedOnElapsed;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public Boolean getOwnerInfluencer() {
        return isOwnerInfluencer;
    }

    public void setOwnerInfluencer(Boolean ownerInfluencer) {
        isOwnerInfluencer = ownerInfluencer;
    }

    /**
     * Has a SerializedName but no Expose, so it is filled from reportLabel only when the Gson
     * instance does not require Expose.
     */
    @SerializedName("reportLabel")
    private String reportLabel;

    public String getReportLabel() {
        return reportLabel;
    }

    public void setReportLabel(String reportLabel) {
        this.reportLabel = reportLabel;
    }
}
