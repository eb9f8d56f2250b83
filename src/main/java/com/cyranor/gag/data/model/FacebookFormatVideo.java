/*
 * One format entry of a video, holding a filter string and a picture string, mapped by Gson and
 * read through plain getters and setters.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookFormatVideo implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 3048704808362759404L;

    @Expose
    @SerializedName("filter")
    private String filter;
    @Expose
    @SerializedName("picture")
    private String picture;

    public String getFilter() {
        return filter;
    }

    public String getPicture() {
        return picture;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
