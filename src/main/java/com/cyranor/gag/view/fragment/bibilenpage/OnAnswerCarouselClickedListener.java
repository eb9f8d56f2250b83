/*
 * Callback for a tapped post, giving its id and its post type.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

public interface OnAnswerCarouselClickedListener {
    void onPostClicked(Integer postId, Integer postType);
}
