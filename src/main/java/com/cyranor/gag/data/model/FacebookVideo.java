/*
 * Wraps the list of video format entries under the JSON key "format"; the list has no default, so
 * it is null when the key is absent.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FacebookVideo implements Serializable {

    private static final long serialVersionUID = -4514384421362401020L;

    @Expose
    @SerializedName("format")
    private ArrayList<FacebookFormatVideo> format;

    public ArrayList<FacebookFormatVideo> getFormat() {
        return format;
    }

    public void setFormat(ArrayList<FacebookFormatVideo> format) {
        this.format = format;
    }
}
