package com.cyranor.gag.view.interfaces;

/**
 * Select, unselect, block and unblock each pass the interest id and row position.
 */
public interface InterestClickListener {
    void onSelectInterest(int id, int pos);

    void onUnSelectInterest(int id, int pos);

    void onBlockInterest(int id, int pos);

    void onUnBlockInterest(int id, int pos);

}
