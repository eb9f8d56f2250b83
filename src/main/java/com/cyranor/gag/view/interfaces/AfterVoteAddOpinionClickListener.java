/*
 * A no-argument callback for the add-opinion tap.
 */
package com.cyranor.gag.view.interfaces;

public interface AfterVoteAddOpinionClickListener {
    void onAddOpinionClicked();
}
