/*
 * Receives a poll vote as the chosen option id.
 */
package com.cyranor.gag.view.interfaces;

public interface VoteClickListener {


    void onVotePoll(Integer optionId);
}
