/*
 * Holds an id, a type code, reason text and an admin-only flag for one reason entry, read from
 * JSON by Gson and exposed through plain getters and setters.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerReason implements Serializable {
    private static final long serialVersionUID = 1415473210226995379L;
    @SerializedName("id")
    @Expose
    private short id;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("adminOnly")
    @Expose
    private Boolean adminOnly;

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
