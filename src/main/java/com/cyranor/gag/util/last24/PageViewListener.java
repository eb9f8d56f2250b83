package com.cyranor.gag.util.last24;

/**
 * What a story page asks of the screen that pages through the stories.
 */
public interface PageViewListener {
    /** Go to the previous story page. */
    void backPageView();

    /** Go to the next story page. */
    void nextPageView();

    /** A story was seen, so the unseen counts change. */
    void notifyStoryCount();

    /** Close the stories. */
    void backPressed();

    /** The page is on screen and running. */
    void pageVisible();
}
