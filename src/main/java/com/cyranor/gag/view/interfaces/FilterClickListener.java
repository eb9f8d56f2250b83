package com.cyranor.gag.view.interfaces;

/**
 * Check and uncheck each carry the id of the toggled filter.
 */
public interface FilterClickListener {

    void onCheck(int id);
    void onUnCheck(int id);
}
