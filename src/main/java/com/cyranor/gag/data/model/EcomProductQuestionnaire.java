/*
 * A question and its answer, both strings that Gson reads from the keys of the same name; either
 * stays null when the JSON lacks it.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EcomProductQuestionnaire implements Serializable {

    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
