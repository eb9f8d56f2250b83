/*
 * Gson-mapped payload of recent content: a card duration, a list of PostLast24 posts under
 * "postList", and a list of StoryLastContent items under "lastContents". Neither list has a
 * default, so each is null when its key is absent.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LastContentDetail implements Serializable {

    /**
     * A primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("cardDuration")
    @Expose
    private int cardDuration;
    @SerializedName("postList")
    @Expose
    private ArrayList<PostLast24> postItems;

    @SerializedName("lastContents")
    @Expose
    private ArrayList<StoryLastContent> lastContentList;

    public int getCardDuration() {
        return cardDuration;
    }

    public ArrayList<StoryLastContent> getLastContentList() {
        return lastContentList;
    }

    public ArrayList<PostLast24> getPostItems() {
        return postItems;
    }

    public void setCardDuration(int cardDuration) {
        this.cardDuration = cardDuration;
    }

    public void setLastContentList(ArrayList<StoryLastContent> lastContentList) {
        this.lastContentList = lastContentList;
    }

    public void setPostItems(ArrayList<PostLast24> postItems) {
        this.postItems = postItems;
    }
}
