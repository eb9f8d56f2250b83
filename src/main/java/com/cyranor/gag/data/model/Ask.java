/*
 * Holds the fields of a question being posted. Gson maps it to and from JSON through the
 * @SerializedName keys, and it also works with Java serialization. Callers fill it through the
 * setters and read it back through the getters. No method checks or combines values, so any rule
 * between fields, such as a poll question and its options, is left to the code that fills it. List
 * fields start empty rather than null, while each Boolean, Integer and Long stays null until set
 * or read from JSON, so unboxing them needs a null check first.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ask implements Serializable
{

    @SerializedName("anonymous")
    private Boolean anonymous;

    @SerializedName("attachedImages")
    private List<String> attachedImages = new ArrayList<String>();

    @SerializedName("detail")
    private String detail;

    /**
     * Boxed, so it is null until set; unboxing it to int while null throws NullPointerException.
     */
    @SerializedName("genderTarget")
    private Integer genderTarget;

    @SerializedName("inviteUsers")
    private List<Integer> inviteUsers = new ArrayList<Integer>();

    @SerializedName("noAnonymous")
    private Boolean noAnonymous;

    @SerializedName("noPrivate")
    private Boolean noPrivate;

    @SerializedName("pollOptions")
    private List<String> pollOptions = new ArrayList<String>();

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object.
     */
    public List<String> getPollOptionsImage() {
        return pollOptionsImage;
    }

    /**
     * Keeps the caller's list reference without copying it; passing null makes later
     * getPollOptionsImage calls return null.
     */
    public void setPollOptionsImage(List<String> pollOptionsImage) {
        this.pollOptionsImage = pollOptionsImage;
    }

    private List<String> pollOptionsImage = new ArrayList<String>();

    @SerializedName("pollQuestion")
    private Boolean pollQuestion;

    @SerializedName("previewQuestionId")
    private Long previewQuestionId;

    /**
     * The JSON key is "private", a Java keyword, hence the underscore in the field name.
     * getPrivate/setPrivate and get_private/setprivate all read or write this one field.
     */
    @SerializedName("private")
    private Boolean _private;

    @SerializedName("title")
    private String title;

    @SerializedName("topic")
    private Integer topic;

    @SerializedName("topicName")
    private String topicName;


    /**
     * Java serialization compares this value with the one stored in a stream, so it must stay the
     * same for earlier serialized Ask objects to load.
     */
    private final static long serialVersionUID = -6436156269353062159L;

    /**
     * 
     * @return
     *     The anonymous
     */
    public Boolean getAnonymous() {
        return anonymous;
    }

    /**
     * 
     * @param anonymous
     *     The anonymous
     */
    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * 
     * @return
     *     The attachedImages
     */
    public List<String> getAttachedImages() {
        return attachedImages;
    }

    /**
     * 
     * @param attachedImages
     *     The attachedImages
     */
    public void setAttachedImages(List<String> attachedImages) {
        // Stores the reference as given, so later changes to the caller's list show up here.
        this.attachedImages = attachedImages;
    }

    /**
     * 
     * @return
     *     The detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     * 
     * @param detail
     *     The detail
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * 
     * @return
     *     The genderTarget
     */
    public Integer getGenderTarget() {
        return genderTarget;
    }

    /**
     * 
     * @param genderTarget
     *     The genderTarget
     */
    public void setGenderTarget(Integer genderTarget) {
        this.genderTarget = genderTarget;
    }

    /**
     * 
     * @return
     *     The inviteUsers
     */
    public List<Integer> getInviteUsers() {
        return inviteUsers;
    }

    /**
     * 
     * @param inviteUsers
     *     The inviteUsers
     */
    public void setInviteUsers(List<Integer> inviteUsers) {
        // Same as the other list setters: the reference is kept, and null is accepted and returned
        // later by getInviteUsers.
        this.inviteUsers = inviteUsers;
    }

    /**
     * 
     * @return
     *     The noAnonymous
     */
    public Boolean getNoAnonymous() {
        return noAnonymous;
    }

    /**
     * 
     * @param noAnonymous
     *     The noAnonymous
     */
    public void setNoAnonymous(Boolean noAnonymous) {
        this.noAnonymous = noAnonymous;
    }

    /**
     * 
     * @return
     *     The noPrivate
     */
    public Boolean getNoPrivate() {
        return noPrivate;
    }

    /**
     * 
     * @param noPrivate
     *     The noPrivate
     */
    public void setNoPrivate(Boolean noPrivate) {
        this.noPrivate = noPrivate;
    }

    /**
     * 
     * @return
     *     The pollOptions
     */
    public List<String> getPollOptions() {
        return pollOptions;
    }

    /**
     * 
     * @param pollOptions
     *     The pollOptions
     */
    public void setPollOptions(List<String> pollOptions) {
        this.pollOptions = pollOptions;
    }

    /**
     * 
     * @return
     *     The pollQuestion
     */
    public Boolean getPollQuestion() {
        return pollQuestion;
    }

    /**
     * 
     * @param pollQuestion
     *     The pollQuestion
     */
    public void setPollQuestion(Boolean pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    /**
     * 
     * @return
     *     The previewQuestionId
     */
    public Long getPreviewQuestionId() {
        return previewQuestionId;
    }

    /**
     * 
     * @param previewQuestionId
     *     The previewQuestionId
     */
    public void setPreviewQuestionId(Long previewQuestionId) {
        this.previewQuestionId = previewQuestionId;
    }

    /**
     * 
     * @return
     *     The _private
     */
    public Boolean getPrivate() {
        return _private;
    }

    /**
     * 
     * @param _private
     *     The private
     */
    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The topic
     */
    public Integer getTopic() {
        return topic;
    }

    /**
     * 
     * @param topic
     *     The topic
     */
    public void setTopic(Integer topic) {
        this.topic = topic;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Returns the same _private value as getPrivate.
     */
    public Boolean get_private() {
        return _private;
    }

    public void setprivate(Boolean _private) {
        this._private = _private;
    }
}
