/*
 * Pairs an InviteFriendType with an optional User: the one-argument constructor leaves the user
 * null, and the two-argument one sets both.
 */
package com.cyranor.gag.data.model;

import com.cyranor.gag.util.InviteFriendType;

import java.io.Serializable;

public class InviteFriend implements Serializable {

    private static final long serialVersionUID = 5296731571772004969L;
    private InviteFriendType type;
    /**
     * Stored as item but reached through getUser and setUser; it is null for entries built without
     * a user.
     */
    private User             item;

    public InviteFriend(InviteFriendType inviteFriendLabel) {
        this.type = inviteFriendLabel;
    }

    public InviteFriend(InviteFriendType inviteFriendItem, User user) {
        this.type = inviteFriendItem;
        this.item = user;
    }

    public InviteFriendType getType() {
        return type;
    }

    public User getUser() {
        return this.item;
    }

    public void setType(InviteFriendType type) {
        this.type = type;
    }

    public void setUser(User item) {
        this.item = item;
    }
}
