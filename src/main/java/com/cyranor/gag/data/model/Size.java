/*
 * Width and height are plain ints, so Gson leaves a missing key at 0 rather than null; the object
 * is Serializable.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An ad size in dp.
 */
public class Size implements Serializable {

    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
