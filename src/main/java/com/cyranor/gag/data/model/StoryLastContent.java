/*
 * Carries one story entry that Gson reads from the JSON keys newCount, postId, postType and
 * userProfile, the last being stored in the user field. A currentOrder field is kept alongside the
 * JSON values and is changed only through its setter.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoryLastContent implements Serializable {

    @SerializedName("newCount")
    private Integer newCount;
    @SerializedName("postId")
    private Integer postId;
    @SerializedName("postType")
    private Integer postType;
    /**
     * The JSON key userProfile maps to a field named user, so renaming this field leaves the
     * mapping unchanged.
     */
    @SerializedName("userProfile")
    private User user;
    /**
     * Has no SerializedName and starts at -1; it stays -1 until setCurrentOrder changes it.
     */
    private int currentOrder = -1;

    public int getCurrentOrder() {
        return currentOrder;
    }

    public Integer getNewCount() {
        return newCount;
    }

    public Integer getPostId() {
        return postId;
    }

    public Integer getPostType() {
        return postType;
    }

    public User getUser() {
        return user;
    }

    public void setCurrentOrder(int currentOrder) {
        this.currentOrder = currentOrder;
    }

    public void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
