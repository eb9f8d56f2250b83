/*
 * Models one answer to a post as read from JSON by Gson: its author, participants, comments,
 * images and like stats, plus a set of permission and state flags. Nearly every member is a plain
 * getter or setter over a field. The one computed value is getPostedOnElapsed, which parses the
 * postedOn timestamp and returns either the elapsed text from JSON or an empty string. Primitive
 * boolean flags read false when their key is missing, while boxed fields such as the Integer
 * counts and canDontWannaSeeThis read null.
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

public class Answer implements Serializable {
    /**
     * Explicit stream id; changing it breaks reading Answer objects serialized earlier.
     */
    private static final long serialVersionUID = 6721212106302882121L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("postId")
    @Expose
    private Integer postId;
    @SerializedName("postTopic")
    @Expose
    private Topic postTopic;
    @SerializedName("postType")
    @Expose
    private Integer postType;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("userSatisfiedAnswerMessage")
    @Expose
    private String userSatisfiedAnswerMessage;
    @SerializedName("owner")
    @Expose
    private User owner;
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("postedOnElapsed")
    @Expose
    private String postedOnElapsed;
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("likeStats")
    @Expose
    private LikeStats likeStats;
    @SerializedName("bestAnswer")
    @Expose
    private boolean bestAnswer;
    /**
     * The comment counts are Integer, so a missing key reads null rather than 0; check for null
     * before doing arithmetic.
     */
    @SerializedName("guyCommentCount")
    @Expose
    private Integer guyCommentCount;
    @SerializedName("girlCommentCount")
    @Expose
    private Integer girlCommentCount;
    @SerializedName("influencer")
    @Expose
    private boolean isInfluencer;

    @SerializedName("participants")
    @Expose
    private ArrayList<User> participants = new ArrayList<>();
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments = new ArrayList<>();
    @SerializedName("contentImages")
    @Expose
    private ArrayList<ContentElement> contentImages = new ArrayList<>();

    @SerializedName("isNew")
    @Expose
    private boolean isNew;

    @SerializedName("private")
    @Expose
    private boolean _private;

    @SerializedName("isUserAnswer")
    @Expose
    private boolean isUserAnswer;

    @SerializedName("isUserAsker")
    @Expose
    private boolean isUserAsker;

    @SerializedName("canReport")
    @Expose
    private boolean canReport;

    @SerializedName("canDontWannaSeeThis")
    @Expose
    private Boolean canDontWannaSeeThis;

    @SerializedName("canPostComment")
    @Expose
    private boolean canPostComment;

    @SerializedName("canRemovePrivate")
    @Expose
    private boolean canRemovePrivate;

    @SerializedName("canSelectMHO")
    @Expose
    private boolean canSelectMHO;

    @SerializedName("isAskerAnonymous")
    @Expose
    private boolean isAskerAnonymous;

    @SerializedName("isAnonymous")
    @Expose
    private boolean isAnonymous;

    /**
     * Parsing and the date comparison run again on every call; nothing is cached after load.
     */
    public String getPostedOnElapsed() {
        try {
            // A new formatter is built on each call. The pattern has no time-zone field, so
            // postedOn is read in the device's default zone before being compared with the current
            // time.
            SimpleDateFormat postedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.US);
            Calendar cal = Calendar.getInstance();
            // If postedOn does not match the pattern, parse throws ParseException, which the catch
            // below logs before falling through to return postedOnElapsed.
            Date post = postedDate.parse(postedOn);
            Date current = cal.getTime();

            // The difference is post minus now, so it is negative for past answers; an answer
            // posted 3 days ago gives about -259,200,000 ms.
            long diff = post.getTime() - current.getTime();
            // TimeUnit.convert truncates toward zero, so 7.9 days ago becomes -7 and 8.2 days ago
            // becomes -8. Only the second passes the check below, so the text is hidden from the
            // eighth full day on.
            long daysiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            // Hide the elapsed text for answers older than a week
            if(daysiff < -7){
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached for recent answers, future timestamps and parse failures; the value comes from
        // the postedOnElapsed JSON key and is not recomputed here.
        return postedOnElapsed;
    }

    /**
     * Static accessor for the stream id, independent of any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public ArrayList<Comment> getComments() {
        return comments;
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

    public LikeStats getLikeStats() {
        return likeStats;
    }

    public User getOwner() {
        return owner;
    }

    public ArrayList<User> getParticipants() {
        return participants;
    }

    public Integer getPostId() {
        return postId;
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

    public Integer getStatus() {
        return status;
    }

    public String getUserSatisfiedAnswerMessage() {
        return userSatisfiedAnswerMessage;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public boolean isAskerAnonymous() {
        return isAskerAnonymous;
    }

    public boolean isBestAnswer() {
        return bestAnswer;
    }

    public Boolean isCanDontWannaSeeThis() {
        return canDontWannaSeeThis;
    }

    public boolean isCanPostComment() {
        return canPostComment;
    }

    public boolean isCanRemovePrivate() {
        return canRemovePrivate;
    }

    public boolean isCanReport() {
        return canReport;
    }

    public boolean isCanSelectMHO() {
        return canSelectMHO;
    }

    public boolean isInfluencer() {
        return isInfluencer;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPrivate() {
        return _private;
    }

    public boolean isUserAnswer() {
        return isUserAnswer;
    }

    public boolean isUserAsker() {
        return isUserAsker;
    }

    public void setAskerAnonymous(boolean isAskerAnonymous) {
        this.isAskerAnonymous = isAskerAnonymous;
    }

    public void setBestAnswer(boolean bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    public void setCanDontWannaSeeThis(Boolean canDontWannaSeeThis) {
        this.canDontWannaSeeThis = canDontWannaSeeThis;
    }

    public void setCanPostComment(boolean canPostComment) {
        this.canPostComment = canPostComment;
    }

    public void setCanRemovePrivate(boolean canRemovePrivate) {
        this.canRemovePrivate = canRemovePrivate;
    }

    public void setCanReport(boolean canReport) {
        this.canReport = canReport;
    }

    public void setCanSelectMHO(boolean canSelectMHO) {
        this.canSelectMHO = canSelectMHO;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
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

    public void setInfluencer(boolean influencer) {
        isInfluencer = influencer;
    }

    public void setIsAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setIsUserAnswer(boolean userAnswer) {
        isUserAnswer = userAnswer;
    }

    public void setLikeStats(LikeStats likeStats) {
        this.likeStats = likeStats;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setParticipants(ArrayList<User> participants) {
        this.participants = participants;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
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

    public void setPrivate(boolean isPrivate) {
        this._private = isPrivate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserAsker(boolean userAsker) {
        isUserAsker = userAsker;
    }

    public void setUserSatisfiedAnswerMessage(String userSatisfiedAnswerMessage) {
        this.userSatisfiedAnswerMessage = userSatisfiedAnswerMessage;
    }
}
