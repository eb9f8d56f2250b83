/*
 * Holds one image address that Gson reads from the url key, and is Serializable like the other
 * shop models.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EcomProductImage implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
