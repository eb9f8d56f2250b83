/*
 * One method, updateUI, whose boolean result goes back to the caller.
 */
package com.cyranor.gag.view.interfaces;

public interface OnMessageReceived {
    boolean updateUI();
}
