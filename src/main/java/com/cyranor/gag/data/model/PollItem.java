/*
 * Holds one poll entry in memory: a title, an AskItemType, an optional image URL and a visibility
 * flag, plus Android RelativeLayout views attached to it at runtime.
 */
package com.cyranor.gag.data.model;

import android.widget.RelativeLayout;

import com.cyranor.gag.util.AskItemType;

import java.io.Serializable;
import java.util.ArrayList;

public class PollItem implements Serializable {

    private static final long serialVersionUID = 6491143044310919510L;
    private String title;
    private AskItemType type;
    private String imgUrl;
    /**
     * Transient, so Java serialization skips the views; after deserialization pollImage and imgs
     * are null.
     */
    private transient RelativeLayout pollImage;
    /**
     * Public and mutable; the two-argument constructor leaves it false.
     */
    public boolean isVisible;
    private transient ArrayList<RelativeLayout> imgs;

    public PollItem(String title, AskItemType type) {
        this.title = title;
        this.type = type;
    }

    public PollItem(String title, AskItemType type, boolean isVisible) {
        this.title = title;
        this.type = type;
        this.isVisible = isVisible;
    }

    public ArrayList<RelativeLayout> getImgs() {
        // Creates the list on first use, which also covers the null left by deserialization;
        // callers get the live list and may add views to it.
        if(imgs == null)
            imgs = new ArrayList<>();
        return imgs;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public RelativeLayout getPollImage() {
        return pollImage;
    }

    public String getTitle() {
        return title;
    }

    public AskItemType getType() {
        return type;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPollImage(RelativeLayout pollImage) {
        this.pollImage = pollImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(AskItemType type) {
        this.type = type;
    }
}
