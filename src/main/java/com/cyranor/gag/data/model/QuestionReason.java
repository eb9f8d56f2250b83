/*
 * Maps a reason entry from JSON through Gson, each field bound to the key in its SerializedName;
 * Expose marks it for a Gson instance that requires that annotation.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionReason implements Serializable {

    @SerializedName("adminOnly")
    @Expose
    private Boolean adminOnly;
    /**
     * Primitive short, so a missing id key leaves 0, while the Boolean and Integer fields stay
     * null and callers that unbox them must check for null first.
     */
    @SerializedName("id")
    @Expose
    private short id;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("type")
    @Expose
    private Integer type;
    private final static long serialVersionUID = -4647138536099006176L;

    public Boolean getAdminOnly() {
        return adminOnly;
    }

    public short getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public Integer getType() {
        return type;
    }

    public void setAdminOnly(Boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public void setId(short id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
