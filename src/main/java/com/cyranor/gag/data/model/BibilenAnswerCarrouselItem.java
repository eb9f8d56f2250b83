/*
 * Holds one answer entry for a carousel as read by Gson: the answer id, text and owner, the post
 * it belongs to, and the video fields. Unlike most models here it does not implement Serializable.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

public class BibilenAnswerCarrouselItem {

    /**
     * The id is a String while postId and postType are Integer, so the two kinds of id cannot be
     * compared without conversion.
     */
    @SerializedName("answerId")
    private String answerId;

    @SerializedName("answerOwner")
    private User answerOwner;

    @SerializedName("answerText")
    private String answerText;

    @SerializedName("postId")
    private Integer postId;

    @SerializedName("postType")
    private Integer postType;

    /**
     * The field keeps the "is" prefix of its JSON key, while its accessors are getVideoAnswer and
     * setVideoAnswer.
     */
    @SerializedName("isVideoAnswer")
    private Boolean isVideoAnswer;

    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * Boxed like isVideoAnswer, so both read as null rather than false when their keys are
     * missing.
     */
    @SerializedName("videoAudio")
    private Boolean videoAudio;

    @SerializedName("videoThumbnailUrl")
    private String videoThumbnailUrl;

    @SerializedName("videoThumbnail360Url")
    private String videoThumbnail360Url;

    /**
     * The explicit no-arg constructor leaves every field null; Gson can use it to create instances
     * before filling fields.
     */
    public BibilenAnswerCarrouselItem() {
    }

    public String getAnswerId() {
        return answerId;
    }

    public User getAnswerOwner() {
        return answerOwner;
    }

    public String getAnswerText() {
        return answerText;
    }

    public Integer getPostId() {
        return postId;
    }

    public Integer getPostType() {
        return postType;
    }

    public Boolean getVideoAnswer() {
        return isVideoAnswer;
    }

    public Boolean getVideoAudio() {
        return videoAudio;
    }

    public String getVideoThumbnail360Url() {
        return videoThumbnail360Url;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerOwner(User answerOwner) {
        this.answerOwner = answerOwner;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public void setVideoAnswer(Boolean videoAnswer) {
        isVideoAnswer = videoAnswer;
    }

    public void setVideoAudio(Boolean videoAudio) {
        this.videoAudio = videoAudio;
    }

    public void setVideoThumbnail360Url(String videoThumbnail360Url) {
        this.videoThumbnail360Url = videoThumbnail360Url;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
