/*
 * Holds a code, an error flag and a text read from JSON, each boxed so that an absent key reads
 * back as null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

    private static final long serialVersionUID = -6946250275235507313L;

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("error")
    private Boolean error;
    @Expose
    @SerializedName("text")
    private String text;

    /**
     *
     * @return
     *     The code
     */
    public Integer getCode() {
        // Null when the key is absent, so check before comparing with an int.
        return code;
    }

    /**
     *
     * @param code
     *     The code
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     *
     * @return
     *     The error
     */
    public Boolean getError() {
        // Returns the Boolean as stored, possibly null; Boolean.TRUE.equals(getError()) avoids a
        // NullPointerException from unboxing.
        return error;
    }

    /**
     *
     * @param error
     *     The error
     */
    public void setError(Boolean error) {
        this.error = error;
    }

    /**
     *
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     *
     * @param text
     *     The text
     */
    public void setText(String text) {
        this.text = text;
    }

}
