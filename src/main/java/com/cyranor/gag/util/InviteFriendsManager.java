/*
 * Keeps one process-wide InviteFriendsM in a static field. getInstance creates it on the first
 * call and returns it after that. The setter replaces it for every caller, and constructing a
 * manager resets it to null.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.InviteFriendsM;

public class InviteFriendsManager {
    private static InviteFriendsManager mInstance = null;
    private static InviteFriendsM inviteFriendsM = null;

    private InviteFriendsManager()
    {
        inviteFriendsM = null;
    }

    public static InviteFriendsM getInstance(){
        if(inviteFriendsM == null)
            inviteFriendsM = new InviteFriendsM();
        return inviteFriendsM;
    }

    public InviteFriendsM getInviteFriends() {
        return inviteFriendsM;
    }

    public void setInviteFriends(InviteFriendsM inviteFriends) {
        InviteFriendsManager.inviteFriendsM = inviteFriends;
    }
}
