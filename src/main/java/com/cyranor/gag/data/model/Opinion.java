/*
 * Gson model for a single opinion: its content and images, post context such as title, owner,
 * topic and link, comment counts, like stats and many status flags. It is Serializable with a
 * fixed serialVersionUID, so instances can go through Java serialization. Two plain boolean
 * fields, isFooter and isMyProfile, carry no Gson annotation and default to false.
 * getPostedOnElapsed is the only method with logic: it parses postedOn and hides the
 * server-supplied elapsed label once the post is at least eight full days old.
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Opinion implements Serializable {
    /**
     * Changing this value makes previously serialized Opinion data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5123971057302877194L;

    @SerializedName("bestAnswer")
    @Expose
    private Boolean bestAnswer;
    @SerializedName("canPostComment")
    @Expose
    private Boolean CanPostComment;
    @SerializedName("canReport")
    @Expose
    private Boolean CanReport;
    @SerializedName("closed")
    @Expose
    private Boolean closed;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Starts as an empty list, so it is non-null after Gson reads JSON without this key; an
     * explicit JSON null or setContentImages(null) still leaves it null.
     */
    @SerializedName("contentImages")
    @Expose
    private ArrayList<ContentElement> contentImages = new ArrayList<>();
    @SerializedName("girlCommentCount")
    @Expose
    private Integer girlCommentCount;
    @SerializedName("guyCommentCount")
    @Expose
    private Integer guyCommentCount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isAnonymous")
    @Expose
    private Boolean isAnonymous;
    @SerializedName("isDisavowed")
    @Expose
    private Boolean isDisavowed;
    /**
     * The JSON key "influencer" feeds this field even though the field name differs.
     */
    @Expose
    @SerializedName("influencer")
    private Boolean isOwnerInfluencer;
    @SerializedName("likeStats")
    @Expose
    private LikeStats likeStats;
    @SerializedName("postId")
    @Expose
    private Integer postId;
    @SerializedName("postLink")
    @Expose
    private String postLink;
    @SerializedName("postOwner")
    @Expose
    private User postOwner;
    @SerializedName("postTitle")
    @Expose
    private String postTitle;
    @SerializedName("postTopic")
    @Expose
    private Topic postTopic;
    @SerializedName("postType")
    @Expose
    private Integer postType;
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    /**
     * "private" is a Java keyword, hence the underscore; the field still maps to the JSON key
     * "private".
     */
    @SerializedName("private")
    @Expose
    private Boolean _private;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("postedOnElapsed")
    @Expose
    private String postedOnElapsed;
    @Expose
    @SerializedName("isUserAnswer")
    private Boolean IsUserAnswer;
    /**
     * Plain flags with no Gson annotation; they start false and are changed through setIsFooter
     * and setIsMyProfile.
     */
    private boolean isFooter = false;
    private boolean isMyProfile = false;

    /**
     * Returns the label postedOnElapsed unless postedOn parses to a time at least eight full days
     * in the past, in which case it returns an empty string. A null postedOn or a parse failure
     * also returns the label unchanged.
     */
    public String getPostedOnElapsed() {
        if (this.postedOn == null)
            return postedOnElapsed;
        try {
            // A new formatter on each call, since SimpleDateFormat is not thread-safe; it parses
            // in the default time zone and needs the literal '.' and fraction digits, so a value
            // without them throws ParseException.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS",
                    java.util.Locale.US);

            Calendar cal = Calendar.getInstance();

            Date endDate = sdf.parse(this.postedOn);
            Date currentDate = cal.getTime();

            // Posted time minus now, so it is negative for past posts; for example a post from 9
            // days ago gives about -777,600,000 ms.
            long difference = endDate.getTime() - currentDate.getTime();

            // Integer division truncates toward zero, so 7 days 23 hours ago gives -7 while
            // exactly 8 days ago gives -8.
            long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

            // Only -8 or lower clears the label; -7 and anything newer, including future times,
            // fall through to the label.
            if (days < -7)
                return "";

        } catch (ParseException e) {
            // The error is only printed; control then reaches the final return of the label.
            e.printStackTrace();
        }
        return postedOnElapsed;
    }

    public Boolean getBestAnswer() {
        return bestAnswer;
    }

    public Boolean getCanPostComment() {
        return CanPostComment;
    }

    public Boolean getCanReport() {
        return CanReport;
    }

    public Boolean getClosed() {
        return closed;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ContentElement> getContentImages() {
        return contentImages;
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

    public Boolean getIsDisavowed() {
        return isDisavowed;
    }

    public Boolean getIsOwnerInfluencer() {
        return isOwnerInfluencer;
    }

    public LikeStats getLikeStats() {
        return likeStats;
    }

    public Integer getPostId() {
        return postId;
    }

    public String getPostLink() {
        return postLink;
    }

    public User getPostOwner() {
        return postOwner;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public Topic getPostTopic() {
        return postTopic;
    }

    public Integer getPostType() {
        return postType;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public Boolean getPrivate() {
        return _private;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Getter and setter drop the Is prefix of the IsUserAnswer field, while the JSON key is
     * "isUserAnswer".
     */
    public Boolean getUserAnswer() {
        return IsUserAnswer;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isMyProfile() {
        return isMyProfile;
    }

    public void setBestAnswer(Boolean bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    public void setCanPostComment(Boolean canPostComment) {
        CanPostComment = canPostComment;
    }

    public void setCanReport(Boolean canReport) {
        CanReport = canReport;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImages(ArrayList<ContentElement> contentImages) {
        this.contentImages = contentImages;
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

    public void setIsDisavowed(Boolean isDisavowed) {
        this.isDisavowed = isDisavowed;
    }

    public void setIsOwnerInfluencer(Boolean isOwnerInfluencer) {
        this.isOwnerInfluencer = isOwnerInfluencer;
    }

    public void setLikeStats(LikeStats likeStats) {
        this.likeStats = likeStats;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setPostLink(String postLink) {
        this.postLink = postLink;
    }

    public void setPostOwner(User postOwner) {
        this.postOwner = postOwner;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostTopic(Topic postTopic) {
        this.postTopic = postTopic;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public void setPostedOnElapsed(String postedOnElapsed) {
        this.postedOnElapsed = postedOnElapsed;
    }

    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserAnswer(Boolean userAnswer) {
        IsUserAnswer = userAnswer;
    }

    public void setIsFooter(boolean footer) {
        isFooter = footer;
    }

    public void setIsMyProfile(boolean myProfile) {
        isMyProfile = myProfile;
    }
}
