/*
 * Three row kinds, each with a public int value from 0 to 2.
 */
package com.cyranor.gag.util;

public enum InviteFriendType {
    INVITE_HEADER(0),
    INVITE_ROW(1),
    INVITE_NO_RESULT(2);

    public int value;

     private InviteFriendType(int value) {
        this.value = value;
    }
}
