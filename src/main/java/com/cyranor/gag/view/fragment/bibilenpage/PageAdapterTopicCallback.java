/*
 * Callback for a tapped topic, whose id is a nullable Integer.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

public interface PageAdapterTopicCallback {

    void onTopicClicked(Integer topicId);
}
