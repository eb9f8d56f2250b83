/*
 * Keeps one process-wide map from answer id to ReplyCounter, created on the first getInstance
 * call. addReplyCounter gets the stored counter or a new one from getReplyCounterForId, then puts
 * it back under the same id. getCount reports how many ids are held.
 */
package com.cyranor.gag.data.model;

import java.util.HashMap;
import java.util.Map;

public class ReplyCounters {
    private static ReplyCounters instance;
    private Map<Integer, ReplyCounter> replyCounters = new HashMap<>();


    private ReplyCounters() {
    }

    public static ReplyCounters getInstance() {
        if(instance == null)
            instance = new ReplyCounters();

        return instance;
    }

    public void addReplyCounter(int answerId, int replies) {
        ReplyCounter replyCounter = getReplyCounterForId(answerId);
        // Stores one more than the count passed in, so replies 3 is stored as 4.
        replyCounter.setReplies(replies + 1);
        if (replyCounters.get(answerId) != null) {
            replyCounters.remove(answerId);
        }
        replyCounters.put(answerId, replyCounter);
    }

    public ReplyCounter getReplyCounterForId(int answerId) {
        ReplyCounter replyCounter = replyCounters.get(answerId);
        // A miss returns a new counter that is not put in the map; only addReplyCounter stores it.
        if(replyCounter == null){
            replyCounter = new ReplyCounter();
            replyCounter.setAnswerId(answerId);
        }
        return replyCounter;
    }

    public int getCount(){
        return replyCounters.size();
    }
}
