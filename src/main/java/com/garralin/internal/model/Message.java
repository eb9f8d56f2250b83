package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message step: a text to confirm, which ends the survey. A call to action also carries a
 * button text and the address the button leads to.
 */
public final class Message {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private MessageType type;
    @SerializedName("description")
    private String description;
    @SerializedName("callToAction")
    private CallToAction callToAction;

    public Message(long id, MessageType type, String description, CallToAction callToAction) {
        this.id = id;
        this.type = type;
        this.description = description;
        this.callToAction = callToAction;
    }

    public long id() {
        return id;
    }

    public MessageType type() {
        return type != null ? type : MessageType.UNKNOWN;
    }

    public String description() {
        return description;
    }

    public CallToAction callToAction() {
        return callToAction;
    }

    public static final class CallToAction {
        @SerializedName("text")
        private String text;
        @SerializedName("uri")
        private String uri;

        public CallToAction(String text, String uri) {
            this.text = text;
            this.uri = uri;
        }

        public String text() {
            return text;
        }

        public String uri() {
            return uri;
        }
    }
}
