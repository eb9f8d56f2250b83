/*
 * Passes the tapped Topic and its list position.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Topic;

public interface AskTopicsClickListener {
    void onAskTopicClicked(Topic topic, int position);

}
