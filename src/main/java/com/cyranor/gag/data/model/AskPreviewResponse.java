/*
 * Receives the reply to an ask preview as read by Gson and exposes it only through getters, since
 * no setter or constructor sets a field.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AskPreviewResponse implements Serializable {
    /**
     * Primitive fields stay false or 0 when the JSON key is absent, so a missing flag reads as
     * false, never null.
     */
    @SerializedName("aiTitle")
    private boolean aiTitle;
    @SerializedName("askTopics")
    private List<Topic> askTopics;
    @SerializedName("id")
    private long id;
    @SerializedName("showTopicManualSelection")
    private boolean showTopicManualSelection;
    @SerializedName("showTopicPreview")
    private boolean showTopicPreview;
    @SerializedName("title")
    private String title;
    @SerializedName("topic")
    private int topic;

    public boolean isAiTitle() {
        return aiTitle;
    }

    public List<Topic> getAskTopics() {
        return askTopics;
    }

    public long getId() {
        return id;
    }

    public boolean isShowTopicManualSelection() {
        return showTopicManualSelection;
    }

    public boolean isShowTopicPreview() {
        return showTopicPreview;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the value read from the "topic" key; the getter name differs from the key.
     */
    public int getTopicId() {
        return topic;
    }
}
