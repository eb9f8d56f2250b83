package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

public enum QuestionType {
    /** One answer is chosen. */
    @SerializedName("single")
    SINGLE,
    /** Any number of answers are chosen. */
    @SerializedName("multiple")
    MULTIPLE,
    /** The answer is a text. */
    @SerializedName("text")
    TEXT
}
