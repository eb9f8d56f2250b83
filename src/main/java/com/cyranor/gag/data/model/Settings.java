/*
 * Carries a user's email, notification and privacy flags as Boolean fields that Gson maps to and
 * from JSON keys. Each JSON key is the same as its field name. Fields, getters and setters are all
 * listed in the same ASCII order of those keys. Every accessor only reads or writes its own field,
 * so flags never affect one another, and any flag missing from the JSON stays null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Settings implements Serializable {

    /**
     * Java serialization compares this value, so changing it makes settings serialized earlier
     * fail to load.
     */
    private final static long serialVersionUID = 6818715786712875383L;
    /**
     * The two email keys come first in the ordering, because lowercase e sorts before n and p.
     */
    @SerializedName("emailActivityNotifications")
    @Expose
    private Boolean emailActivityNotifications;
    /**
     * A Boolean object rather than a primitive lets a missing key stay null, so an unset value can
     * be told apart from false.
     */
    @SerializedName("emailWeeklyDigest")
    @Expose
    private Boolean emailWeeklyDigest;
    /**
     * The notification keys run from here through notificationUnfollowedMessages, sorted by their
     * full key.
     */
    @SerializedName("notificationFollowRequest")
    @Expose
    private Boolean notificationFollowRequest;
    /**
     * This key sorts before notificationFollowingUserPosted because uppercase R comes before
     * lowercase i in ASCII.
     */
    @SerializedName("notificationFollowRequestAccepted")
    @Expose
    private Boolean notificationFollowRequestAccepted;
    @SerializedName("notificationFollowingUserPosted")
    @Expose
    private Boolean notificationFollowingUserPosted;
    @SerializedName("notificationGagNews")
    @Expose
    private Boolean notificationGagNews;
    @SerializedName("notificationGreatQuestion")
    @Expose
    private Boolean notificationGreatQuestion;
    @SerializedName("notificationInviteShareOpinion")
    @Expose
    private Boolean notificationInviteShareOpinion;
    @SerializedName("notificationNewRecommendedSet")
    @Expose
    private Boolean notificationNewRecommendedSet;
    @SerializedName("notificationNewThreadComment")
    @Expose
    private Boolean notificationNewThreadComment;
    @SerializedName("notificationOpinionOwnerHasNewComment")
    @Expose
    private Boolean notificationOpinionOwnerHasNewComment;
    @SerializedName("notificationOpinionUpVote")
    @Expose
    private Boolean notificationOpinionUpVote;
    @SerializedName("notificationPollPartialResult")
    @Expose
    private Boolean notificationPollPartialResult;
    /**
     * The four notificationPost keys are placed next to each other, and notificationPrivateMessage
     * follows because o sorts before r.
     */
    @SerializedName("notificationPostAskerHasNewComment")
    @Expose
    private Boolean notificationPostAskerHasNewComment;
    @SerializedName("notificationPostExpired")
    @Expose
    private Boolean notificationPostExpired;
    @SerializedName("notificationPostHasNewOpinion")
    @Expose
    private Boolean notificationPostHasNewOpinion;
    @SerializedName("notificationPostLike")
    @Expose
    private Boolean notificationPostLike;
    @SerializedName("notificationPostUpdated")
    @Expose
    private Boolean notificationPostUpdated;
    @SerializedName("notificationPrivateMessage")
    @Expose
    private Boolean notificationPrivateMessage;
    @SerializedName("notificationPushNotifications")
    @Expose
    private Boolean notificationPushNotifications;
    /**
     * The two keys ending in MHO keep those letters exactly as in the JSON, so the field names
     * must match them character for character.
     */
    @SerializedName("notificationReminderMHO")
    @Expose
    private Boolean notificationReminderMHO;
    @SerializedName("notificationSelectedMyMHO")
    @Expose
    private Boolean notificationSelectedMyMHO;
    @SerializedName("notificationUnfollowedMessages")
    @Expose
    private Boolean notificationUnfollowedMessages;
    /**
     * The four privacy keys close the list, after every notification key.
     */
    @SerializedName("privacyDoNotMention")
    @Expose
    private Boolean privacyDoNotMention;
    @SerializedName("privacyHideBlocked")
    @Expose
    private Boolean privacyHideBlocked;
    @SerializedName("privacyOnlyFollowingMessages")
    @Expose
    private Boolean privacyOnlyFollowingMessages;
    /**
     * This is the last field, so a new key that sorts after privacyProfilePrivate would be added
     * below it.
     */
    @SerializedName("privacyProfilePrivate")
    @Expose
    private Boolean privacyProfilePrivate;

    /**
     *
     * @return
     * The emailActivityNotifications
     */
    public Boolean getEmailActivityNotifications() {
        // Returns null, not false, when the key was absent or the value was never set. Unboxing
        // the result straight into a boolean would then throw NullPointerException.
        return emailActivityNotifications;
    }

    /**
     *
     * @return
     * The emailWeeklyDigest
     */
    public Boolean getEmailWeeklyDigest() {
        // Returns the stored Boolean object itself, so callers should compare it with Boolean.TRUE
        // or check it for null before using it.
        return emailWeeklyDigest;
    }

    /**
     *
     * @return
     * The notificationFollowRequest
     */
    public Boolean getNotificationFollowRequest() {
        // Null here means the JSON had no notificationFollowRequest key; Gson leaves the field
        // untouched in that case.
        return notificationFollowRequest;
    }

    /**
     *
     * @return
     * The notificationFollowRequestAccepted
     */
    public Boolean getNotificationFollowRequestAccepted() {
        // Holds its own value, separate from notificationFollowRequest; setting one does not
        // change the other.
        return notificationFollowRequestAccepted;
    }

    /**
     *
     * @return
     * The notificationFollowingUserPosted
     */
    public Boolean getNotificationFollowingUserPosted() {
        return notificationFollowingUserPosted;
    }

    /**
     *
     * @return
     * The notificationGagNews
     */
    public Boolean getNotificationGagNews() {
        // Like every getter here, this has no side effect and does no conversion.
        return notificationGagNews;
    }

    /**
     *
     * @return
     * The notificationGreatQuestion
     */
    public Boolean getNotificationGreatQuestion() {
        return notificationGreatQuestion;
    }

    /**
     *
     * @return
     * The notificationInviteShareOpinion
     */
    public Boolean getNotificationInviteShareOpinion() {
        return notificationInviteShareOpinion;
    }

    /**
     *
     * @return
     * The notificationNewRecommendedSet
     */
    public Boolean getNotificationNewRecommendedSet() {
        // Stays null until Gson or setNotificationNewRecommendedSet assigns a value.
        return notificationNewRecommendedSet;
    }

    /**
     *
     * @return
     * The notificationNewThreadComment
     */
    public Boolean getNotificationNewThreadComment() {
        return notificationNewThreadComment;
    }

    /**
     *
     * @return
     * The notificationOpinionOwnerHasNewComment
     */
    public Boolean getNotificationOpinionOwnerHasNewComment() {
        return notificationOpinionOwnerHasNewComment;
    }

    /**
     *
     * @return
     * The notificationOpinionUpVote
     */
    public Boolean getNotificationOpinionUpVote() {
        return notificationOpinionUpVote;
    }

    /**
     *
     * @return
     * The notificationPollPartialResult
     */
    public Boolean getNotificationPollPartialResult() {
        return notificationPollPartialResult;
    }

    /**
     *
     * @return
     * The notificationPostAskerHasNewComment
     */
    public Boolean getNotificationPostAskerHasNewComment() {
        return notificationPostAskerHasNewComment;
    }

    /**
     *
     * @return
     * The notificationPostExpired
     */
    public Boolean getNotificationPostExpired() {
        // A JSON null for this key also leaves the field null, the same as a missing key.
        return notificationPostExpired;
    }

    /**
     *
     * @return
     * The notificationPostHasNewOpinion
     */
    public Boolean getNotificationPostHasNewOpinion() {
        return notificationPostHasNewOpinion;
    }

    /**
     *
     * @return
     * The notificationPostLike
     */
    public Boolean getNotificationPostLike() {
        return notificationPostLike;
    }

    /**
     *
     * @return
     * The notificationPostUpdated
     */
    public Boolean getNotificationPostUpdated() {
        return notificationPostUpdated;
    }

    /**
     *
     * @return
     * The notificationPrivateMessage
     */
    public Boolean getNotificationPrivateMessage() {
        return notificationPrivateMessage;
    }

    /**
     *
     * @return
     * The notificationPushNotifications
     */
    public Boolean getNotificationPushNotifications() {
        // This value is kept apart from the other notification flags, and no accessor reads it to
        // decide another.
        return notificationPushNotifications;
    }

    /**
     *
     * @return
     * The notificationReminderMHO
     */
    public Boolean getNotificationReminderMHO() {
        // Null is possible here just as for every other flag, so the same check applies.
        return notificationReminderMHO;
    }

    /**
     *
     * @return
     * The notificationSelectedMyMHO
     */
    public Boolean getNotificationSelectedMyMHO() {
        return notificationSelectedMyMHO;
    }

    /**
     *
     * @return
     * The notificationUnfollowedMessages
     */
    public Boolean getNotificationUnfollowedMessages() {
        return notificationUnfollowedMessages;
    }

    /**
     *
     * @return
     * The privacyDoNotMention
     */
    public Boolean getPrivacyDoNotMention() {
        // This is the first privacy getter; the privacy getters behave the same way as the
        // notification getters above.
        return privacyDoNotMention;
    }

    /**
     *
     * @return
     * The privacyHideBlocked
     */
    public Boolean getPrivacyHideBlocked() {
        return privacyHideBlocked;
    }

    /**
     *
     * @return
     * The privacyOnlyFollowingMessages
     */
    public Boolean getPrivacyOnlyFollowingMessages() {
        return privacyOnlyFollowingMessages;
    }

    /**
     *
     * @return
     * The privacyProfilePrivate
     */
    public Boolean getPrivacyProfilePrivate() {
        // Returns null until a value is read from JSON or set.
        return privacyProfilePrivate;
    }

    /**
     *
     * @param emailActivityNotifications
     * The emailActivityNotifications
     */
    public void setEmailActivityNotifications(Boolean emailActivityNotifications) {
        // Stores the argument as given, null included; there is no check and no effect on any
        // other field.
        this.emailActivityNotifications = emailActivityNotifications;
    }

    /**
     *
     * @param emailWeeklyDigest
     * The emailWeeklyDigest
     */
    public void setEmailWeeklyDigest(Boolean emailWeeklyDigest) {
        // Passing null clears the value back to the unset state that Gson leaves for a missing
        // key.
        this.emailWeeklyDigest = emailWeeklyDigest;
    }

    /**
     *
     * @param notificationFollowRequest
     * The notificationFollowRequest
     */
    public void setNotificationFollowRequest(Boolean notificationFollowRequest) {
        this.notificationFollowRequest = notificationFollowRequest;
    }

    /**
     *
     * @param notificationFollowRequestAccepted
     * The notificationFollowRequestAccepted
     */
    public void setNotificationFollowRequestAccepted(Boolean notificationFollowRequestAccepted) {
        this.notificationFollowRequestAccepted = notificationFollowRequestAccepted;
    }

    /**
     *
     * @param notificationFollowingUserPosted
     * The notificationFollowingUserPosted
     */
    public void setNotificationFollowingUserPosted(Boolean notificationFollowingUserPosted) {
        this.notificationFollowingUserPosted = notificationFollowingUserPosted;
    }

    /**
     *
     * @param notificationGagNews
     * The notificationGagNews
     */
    public void setNotificationGagNews(Boolean notificationGagNews) {
        // The setter name must match the getter's case exactly, NotificationGagNews, for code that
        // looks up accessors in pairs.
        this.notificationGagNews = notificationGagNews;
    }

    /**
     *
     * @param notificationGreatQuestion
     * The notificationGreatQuestion
     */
    public void setNotificationGreatQuestion(Boolean notificationGreatQuestion) {
        this.notificationGreatQuestion = notificationGreatQuestion;
    }

    /**
     *
     * @param notificationInviteShareOpinion
     * The notificationInviteShareOpinion
     */
    public void setNotificationInviteShareOpinion(Boolean notificationInviteShareOpinion) {
        this.notificationInviteShareOpinion = notificationInviteShareOpinion;
    }

    /**
     *
     * @param notificationNewRecommendedSet
     * The notificationNewRecommendedSet
     */
    public void setNotificationNewRecommendedSet(Boolean notificationNewRecommendedSet) {
        this.notificationNewRecommendedSet = notificationNewRecommendedSet;
    }

    /**
     *
     * @param notificationNewThreadComment
     * The notificationNewThreadComment
     */
    public void setNotificationNewThreadComment(Boolean notificationNewThreadComment) {
        this.notificationNewThreadComment = notificationNewThreadComment;
    }

    /**
     *
     * @param notificationOpinionOwnerHasNewComment
     * The notificationOpinionOwnerHasNewComment
     */
    public void setNotificationOpinionOwnerHasNewComment(Boolean notificationOpinionOwnerHasNewComment) {
        this.notificationOpinionOwnerHasNewComment = notificationOpinionOwnerHasNewComment;
    }

    /**
     *
     * @param notificationOpinionUpVote
     * The notificationOpinionUpVote
     */
    public void setNotificationOpinionUpVote(Boolean notificationOpinionUpVote) {
        this.notificationOpinionUpVote = notificationOpinionUpVote;
    }

    /**
     *
     * @param notificationPollPartialResult
     * The notificationPollPartialResult
     */
    public void setNotificationPollPartialResult(Boolean notificationPollPartialResult) {
        this.notificationPollPartialResult = notificationPollPartialResult;
    }

    /**
     * From here on the setters have no Javadoc, but each still only assigns its own field with no
     * validation.
     */
    public void setNotificationPostAskerHasNewComment(Boolean notificationPostAskerHasNewComment) {
        this.notificationPostAskerHasNewComment = notificationPostAskerHasNewComment;
    }

    public void setNotificationPostExpired(Boolean notificationPostExpired) {
        this.notificationPostExpired = notificationPostExpired;
    }

    public void setNotificationPostHasNewOpinion(Boolean notificationPostHasNewOpinion) {
        this.notificationPostHasNewOpinion = notificationPostHasNewOpinion;
    }

    public void setNotificationPostLike(Boolean notificationPostLike) {
        this.notificationPostLike = notificationPostLike;
    }

    public void setNotificationPostUpdated(Boolean notificationPostUpdated) {
        this.notificationPostUpdated = notificationPostUpdated;
    }

    public void setNotificationPrivateMessage(Boolean notificationPrivateMessage) {
        this.notificationPrivateMessage = notificationPrivateMessage;
    }

    /**
     * Changing this flag does not change any other notification field.
     */
    public void setNotificationPushNotifications(Boolean notificationPushNotifications) {
        this.notificationPushNotifications = notificationPushNotifications;
    }

    /**
     * Keeps the MHO letters in the same case as the field and the JSON key.
     */
    public void setNotificationReminderMHO(Boolean notificationReminderMHO) {
        this.notificationReminderMHO = notificationReminderMHO;
    }

    public void setNotificationSelectedMyMHO(Boolean notificationSelectedMyMHO) {
        this.notificationSelectedMyMHO = notificationSelectedMyMHO;
    }

    public void setNotificationUnfollowedMessages(Boolean notificationUnfollowedMessages) {
        this.notificationUnfollowedMessages = notificationUnfollowedMessages;
    }

    /**
     * The four privacy setters follow, in the same order as the privacy fields.
     */
    public void setPrivacyDoNotMention(Boolean privacyDoNotMention) {
        this.privacyDoNotMention = privacyDoNotMention;
    }

    public void setPrivacyHideBlocked(Boolean privacyHideBlocked) {
        this.privacyHideBlocked = privacyHideBlocked;
    }

    public void setPrivacyOnlyFollowingMessages(Boolean privacyOnlyFollowingMessages) {
        this.privacyOnlyFollowingMessages = privacyOnlyFollowingMessages;
    }

    /**
     * This is the last setter, matching the last field and getter.
     */
    public void setPrivacyProfilePrivate(Boolean privacyProfilePrivate) {
        this.privacyProfilePrivate = privacyProfilePrivate;
    }

}
