/*
 * Select, unselect, block and unblock actions, each given the row position and interest id.
 */
package com.cyranor.gag.view.interfaces;

public interface InterestClickListener {
    void onSelectInterest(int position, int interestId);

    void onUnSelectInterest(int position, int interestId);

    void onBlockInterest(int position, int interestId);

    void onUnBlockInterest(int position, int interestId);

}
