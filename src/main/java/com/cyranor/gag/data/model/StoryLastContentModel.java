/*
 * Wraps a list of StoryLastContent entries. stories starts null, and init sets it back to null, so
 * callers must check it before use.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryLastContentModel implements Serializable{

    private Integer newCount;
    private Integer postId;
    private Integer postType;
    private User user;
    private ArrayList<StoryLastContent> stories = null;

    public void init(){
        setStories(null);
    }

    public ArrayList<StoryLastContent> getStories() {
        return stories;
    }

    public void setStories(ArrayList<StoryLastContent> stories) {
        this.stories = stories;
    }
}
