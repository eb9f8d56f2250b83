/*
 * Keeps one process-wide map from a topic id to the latest TopicChanged recorded for it. The map
 * is created lazily on the first getInstance call and shared by every caller.
 */
package com.cyranor.gag.data.model;

import java.util.HashMap;
import java.util.Map;

public class TopicChangedList {

    private static TopicChangedList instance;
    private Map<Integer, TopicChanged> changedById = new HashMap<>();

    private TopicChangedList() {
        // Singleton
    }

    public static TopicChangedList getInstance() {
        if (instance == null) {
            instance = new TopicChangedList();
        }
        return instance;
    }

    /**
     * Both branches reach the same end state: the new object replaces any older one for its id, so
     * the map holds at most one entry per id.
     */
    public void addTopicChanged(TopicChanged topicChanged){
        if(changedById.get(topicChanged.getId())!=null){
            changedById.remove(topicChanged.getId());
            changedById.put(topicChanged.getId(), topicChanged);
        }else {
            changedById.put(topicChanged.getId(), topicChanged);
        }
    }

    /**
     * Returns null when nothing was recorded for the id.
     */
    public TopicChanged getTopicChangedForId(int id) {
        return changedById.get(id);
    }

    public int getCount() {
        return changedById.size();
    }
}
