/*
 * Gson model for a page response holding an answer carousel, a page object, a topic id with topic
 * and tag lists, and an opinions-section flag; only topicId has a setter.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageOfBibilenUsersResponse {

    /**
     * JSON keys differ from field names here, e.g. "answerCarrousel" fills answers and
     * "bibilensPage" fills page; no list is pre-initialized, so each is null when its key is
     * absent.
     */
    @SerializedName("answerCarrousel")
    private ArrayList<BibilenAnswerCarrouselItem> answers;

    @SerializedName("opinionsSection")
    private Boolean opinionsSectionEnabled;

    @SerializedName("bibilensPage")
    private BibilenPage page;

    @SerializedName("topicId")
    private Integer topicId;

    @SerializedName("topicList")
    private ArrayList<Topic> topicList;

    @SerializedName("topicTagList")
    private ArrayList<Topic> topicTagList;

    public ArrayList<BibilenAnswerCarrouselItem> getAnswers() {
        return answers;
    }

    public Boolean getOpinionsSectionEnabled() {
        return opinionsSectionEnabled;
    }

    public BibilenPage getPage() {
        return page;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public ArrayList<Topic> getTopicList() {
        return topicList;
    }

    public ArrayList<Topic> getTopicTagList() {
        return topicTagList;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }
}
