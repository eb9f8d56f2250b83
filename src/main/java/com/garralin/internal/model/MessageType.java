package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

public enum MessageType {
    @SerializedName("regular")
    REGULAR,
    @SerializedName("cta")
    CALL_TO_ACTION,
    /**
     * A type this version does not know.
     */
    UNKNOWN
}
