/*
 * Holds one cancellation reason from JSON: a numeric id and type, the reason text and an adminOnly
 * flag. All fields are boxed, so any key missing from the JSON leaves its field null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCancel implements Serializable {


    /**
     * Java serialization checks this value. Changing it makes any instance serialized under the
     * previous value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3966767561002959552L;
    @SerializedName("adminOnly")
    @Expose
    private Boolean adminOnly;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("type")
    @Expose
    private Integer type;

    public Boolean getAdminOnly() {
        return adminOnly;
    }

    public Integer getId() {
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
