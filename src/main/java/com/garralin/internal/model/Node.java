package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

/**
 * A pointer to a step of the survey: the id of a message, question or qscreen and which of the
 * three it is ("message", "question" or "qscreen").
 */
public final class Node {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String nodeType;

    public Node(long id, String nodeType) {
        this.id = id;
        this.nodeType = nodeType;
    }

    public long id() {
        return id;
    }

    public String nodeType() {
        return nodeType;
    }
}
