/*
 * Passes the tapped Topic and its list position.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Topic;

public interface ChangeTopicsClickListener {
    void onChangeTopicClicked(Topic topic, int position);

}
