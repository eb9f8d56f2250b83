/*
 * Gson-mapped invitation to a post: the post id, title and type, and the list of invitee ids. The
 * id and type are Integer, so they stay null when the JSON omits them.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteToPost implements Serializable {

    private static final long serialVersionUID = -426335430638462581L;
    /**
     * Invitees are stored as integer ids, not user objects, and the list starts empty when the key
     * is missing.
     */
    @Expose
    @SerializedName("invitees")
    private ArrayList<Integer> invitees = new ArrayList<>();
    @Expose
    @SerializedName("postId")
    private Integer                  postId;
    @Expose
    @SerializedName("postTitle")
    private String                   postTitle;
    @Expose
    @SerializedName("postType")
    private Integer                  postType;

    /**
     * Returns the held list itself.
     */
    public ArrayList<Integer> getInvitees() {
        return invitees;
    }

    public Integer getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setInvitees(ArrayList<Integer> invitees) {
        this.invitees = invitees;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

}
