/*
 * Carries an answer id and its edited text read from JSON by Gson; there are no setters, so only
 * deserialization fills them.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerEdit implements Serializable {
    @SerializedName("answerId")
    @Expose
    private int answerId;

    @SerializedName("answerText")
    @Expose
    private String answerText;

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswerText() {
        return answerText;
    }
}
