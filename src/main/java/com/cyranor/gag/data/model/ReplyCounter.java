/*
 * Pairs an answer id with a reply count that starts at 0; it is plain mutable state, not
 * serializable, with no checks on either value.
 */
package com.cyranor.gag.data.model;

public class ReplyCounter {
    private int answerId;
    private int replies = 0;

    public int getAnswerId() {
        return answerId;
    }

    public int getReplies() {
        return replies;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }
}
