/*
 * Envelope whose JSON key "response" holds the FollowContent; the field is named followContent,
 * but its accessors are getResponse and setResponse.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowResponse implements Serializable {

    private static final long serialVersionUID = 6161921406889914967L;
    @Expose
    @SerializedName("response")
    private FollowContent followContent;

    public FollowContent getResponse() {
        return followContent;
    }

    public void setResponse(FollowContent followContent) {
        this.followContent = followContent;
    }
}
