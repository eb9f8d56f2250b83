package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

/**
 * A choice of a question. An answer with textInput takes a text of its own ("Other: ..."); an
 * answer with a next node sends the survey there when it is chosen.
 */
public final class Answer {
    @SerializedName("id")
    private long id;
    @SerializedName("text")
    private String text;
    @SerializedName("textInput")
    private boolean textInput;
    @SerializedName("next")
    private Node nextNode;

    public Answer(long id, String text, boolean textInput, Node nextNode) {
        this.id = id;
        this.text = text;
        this.textInput = textInput;
        this.nextNode = nextNode;
    }

    public long id() {
        return id;
    }

    public String text() {
        return text;
    }

    public boolean textInput() {
        return textInput;
    }

    public Node nextNode() {
        return nextNode;
    }
}
