/*
 * Result of a follow action: whether the user is now followed, whether a follow request is
 * pending, the user id and a message object. The two flags are Boolean, so each can be true, false
 * or null when its key is missing.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class FollowContent implements Serializable {

    private static final long serialVersionUID = 693871787660240780L;
    @Expose
    @SerializedName("followRequested")
    private Boolean followRequested;
    @Expose
    @SerializedName("following")
    private Boolean following;
    private com.cyranor.gag.data.wrappers.Message message;
    @Expose
    @SerializedName("userId")
    private String userId;

    public Boolean getFollowRequested() {
        return followRequested;
    }

    public Boolean getFollowing() {
        return following;
    }

    public com.cyranor.gag.data.wrappers.Message getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public void setFollowRequested(Boolean followRequested) {
        this.followRequested = followRequested;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    public void setMessage(com.cyranor.gag.data.wrappers.Message message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
