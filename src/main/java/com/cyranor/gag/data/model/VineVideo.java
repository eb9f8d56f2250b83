package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The oEmbed reply for a Vine video; only its preview image is read.
 */
public class VineVideo {

    @SerializedName("thumbnail_url")
    private String thumbnail_url;

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
