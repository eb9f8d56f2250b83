package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A shop category. selected is the chip's state on screen and is not part of the JSON.
 */
public class EcomCategory implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("name")
    private String name;
    private transient boolean selected;

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
