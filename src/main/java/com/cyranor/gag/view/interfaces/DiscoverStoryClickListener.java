/*
 * Passes the tapped StoryLastContent and its position.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.StoryLastContent;

public interface DiscoverStoryClickListener {
    void onStoryClicked(StoryLastContent storyLastContent, int position);

}
