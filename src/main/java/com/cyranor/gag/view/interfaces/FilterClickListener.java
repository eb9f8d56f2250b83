package com.cyranor.gag.view.interfaces;

/**
 * Check and uncheck each carry the position of the toggled filter.
 */
public interface FilterClickListener {

    void onCheck(int position);
    void onUnCheck(int position);
}
