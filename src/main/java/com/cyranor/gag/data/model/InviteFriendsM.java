/*
 * Holds a post id and the users to invite to that post. init(postId) clears the user list to null
 * and sets the id, so one instance can be reused for another post.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteFriendsM implements Serializable {

    private static final long  serialVersionUID = 426734664305697975L;
    private              Integer                       postId;
    private              ArrayList<User> inviteUsers = null;

    @Override
    public String toString() {
        // Prints only the user list and leaves out postId; a null list prints as "null" through
        // String.valueOf.
        return "InviteFriendsM" +
                "{" +
                ", inviteUsers=" + String.valueOf(inviteUsers) +
                '}';
    }

    public void init(Integer postId) {
        setInviteUsers(null);
        setPostId(postId);
    }

    public ArrayList<User> getInviteUsers() {
        return inviteUsers;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setInviteUsers(ArrayList<User> inviteUsers) {
        this.inviteUsers = inviteUsers;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }
}
