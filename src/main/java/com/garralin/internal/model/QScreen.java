package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A screen of several questions answered together; the survey then goes on to its next node,
 * whatever the answers.
 */
public final class QScreen {
    @SerializedName("id")
    private long id;
    @SerializedName("questionIds")
    private List<Long> questionIds;
    @SerializedName("next")
    private Node nextNode;

    public QScreen(long id, List<Long> questionIds, Node nextNode) {
        this.id = id;
        this.questionIds = questionIds;
        this.nextNode = nextNode;
    }

    public long id() {
        return id;
    }

    public List<Long> questionIds() {
        return questionIds != null ? Collections.unmodifiableList(questionIds) : Collections.<Long>emptyList();
    }

    public Node nextNode() {
        return nextNode;
    }
}
