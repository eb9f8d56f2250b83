/*
 * Callback for a chosen expert topic, passed as a primitive int id.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

public interface OnExpertTopicSelectedListener {
    void onTopicSelected(int topicId);
}
