package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The answer given to one question: an entry per chosen answer, with the text typed for it, or a
 * single entry without an answer id holding the text of a free-text question.
 */
public final class UserResponse {
    @SerializedName("questionId")
    private long questionId;
    @SerializedName("entries")
    private List<Entry> entries;

    public UserResponse(long questionId, List<Entry> entries) {
        this.questionId = questionId;
        this.entries = entries;
    }

    public long questionId() {
        return questionId;
    }

    public List<Entry> entries() {
        return entries != null ? Collections.unmodifiableList(entries) : Collections.<Entry>emptyList();
    }

    public static final class Entry {
        @SerializedName("answerId")
        private Long answerId;
        @SerializedName("text")
        private String text;

        public Entry(Long answerId, String text) {
            this.answerId = answerId;
            this.text = text;
        }

        public Long answerId() {
            return answerId;
        }

        public String text() {
            return text;
        }
    }
}
