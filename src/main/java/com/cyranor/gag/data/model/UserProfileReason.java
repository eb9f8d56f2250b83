/*
 * Holds one profile reason from JSON with the same four keys as UserCancel: an adminOnly flag, an
 * id, the reason text and a type.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileReason implements Serializable {

    private static final long serialVersionUID = -4364235895535456701L;

    @SerializedName("adminOnly")
    @Expose
    private Boolean adminOnly;
    /**
     * The id is a primitive short, unlike UserCancel's Integer id. A missing id reads as 0, never
     * null, and callers compare it as a number without unboxing.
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
