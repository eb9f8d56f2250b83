/*
 * Holds one process-wide StoryLastContentModel in a static field.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.StoryLastContentModel;

public class StoryLastContentManager {
    private static StoryLastContentManager mInstance;
    private static StoryLastContentModel storyLastContentModel;

    private StoryLastContentManager() {
        storyLastContentModel = null;
    }

    /**
     * Returns the shared model and creates an empty one lazily. After
     * setStoryLastContentModel(null), this creates a fresh model, while getStoryLastContentModel
     * returns null.
     */
    public static StoryLastContentModel getInstance() {
        if (storyLastContentModel == null) {
            storyLastContentModel = new StoryLastContentModel();
        }

        return storyLastContentModel;
    }

    public static StoryLastContentModel getStoryLastContentModel() {
        return storyLastContentModel;
    }

    public static void setStoryLastContentModel(StoryLastContentModel storyLastContentModel) {
        StoryLastContentManager.storyLastContentModel = storyLastContentModel;
    }
}
