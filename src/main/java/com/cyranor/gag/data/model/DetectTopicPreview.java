/*
 * Holds a topic draft as plain fields: three string lists for poll options, attached images and
 * poll option images, a title and a detail text, an optional gender target and a set of boolean
 * flags. Every setter returns this, so a caller can build a preview in one chained expression. The
 * three list setters replace null with a new empty list, so a list set through them is never null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetectTopicPreview {

    /**
     * The three lists start empty, so a new object, or one parsed from JSON that lacks these keys,
     * hands back empty lists rather than null; Gson writes fields directly and does not go through
     * the setters.
     */
    private List<String> pollOptions = new ArrayList<>();
    private List<String> attachedImages = new ArrayList<>();
    private List<String> pollOptionsImage = new ArrayList<>();
    /**
     * Maps the JSON key "AITitle" onto a lower-camel field name.
     */
    @SerializedName("AITitle")
    private boolean aiTitle;
    private boolean anonymous, noAnonymous, noPrivate, pollQuestion;
    private String detail, title;
    /**
     * Integer rather than int, so it stays null when unset, while the primitive booleans default
     * to false.
     */
    private Integer genderTarget;
    /**
     * The JSON key is "private", which is a reserved word in Java, so the field is named isPrivate
     * and mapped back through the annotation.
     */
    @SerializedName("private")
    private boolean isPrivate;

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show up
     * here; null becomes an empty list.
     */
    public DetectTopicPreview setPollOptions(List<String> pollOptions) {
        this.pollOptions = pollOptions == null ? new ArrayList<>() : pollOptions;
        return this;
    }

    public DetectTopicPreview setAttachedImages(List<String> attachedImages) {
        this.attachedImages = attachedImages == null ? new ArrayList<>() : attachedImages;
        return this;
    }

    public DetectTopicPreview setPollOptionsImage(List<String> pollOptionsImage) {
        this.pollOptionsImage = pollOptionsImage == null ? new ArrayList<>() : pollOptionsImage;
        return this;
    }

    /**
     * Returns the held list itself, so adding to it changes this preview.
     */
    public List<String> getAttachedImages() {
        return attachedImages;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getGenderTarget() {
        return genderTarget;
    }

    public List<String> getPollOptions() {
        return pollOptions;
    }

    public List<String> getPollOptionsImage() {
        return pollOptionsImage;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAiTitle() {
        return aiTitle;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isNoAnonymous() {
        return noAnonymous;
    }

    public boolean isNoPrivate() {
        return noPrivate;
    }

    public boolean isPollQuestion() {
        return pollQuestion;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public DetectTopicPreview setAiTitle(boolean aiTitle) {
        this.aiTitle = aiTitle;
        return this;
    }

    public DetectTopicPreview setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
    }

    public DetectTopicPreview setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public DetectTopicPreview setGenderTarget(Integer genderTarget) {
        this.genderTarget = genderTarget;
        return this;
    }

    public DetectTopicPreview setNoAnonymous(boolean noAnonymous) {
        this.noAnonymous = noAnonymous;
        return this;
    }

    public DetectTopicPreview setNoPrivate(boolean noPrivate) {
        this.noPrivate = noPrivate;
        return this;
    }

    public DetectTopicPreview setPollQuestion(boolean pollQuestion) {
        this.pollQuestion = pollQuestion;
        return this;
    }

    public DetectTopicPreview setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
        return this;
    }

    public DetectTopicPreview setTitle(String title) {
        this.title = title;
        return this;
    }

}
