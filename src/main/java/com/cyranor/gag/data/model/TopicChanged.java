package com.cyranor.gag.data.model;

/**
 * The topic a post was moved to on one screen, for the lists that show the post.
 */
public class TopicChanged {

    private int id;
    private Topic topic;
    private boolean changed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
