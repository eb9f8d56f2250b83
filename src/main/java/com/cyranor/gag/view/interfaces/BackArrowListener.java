/*
 * Tells the implementer whether to show or hide the back arrow.
 */
package com.cyranor.gag.view.interfaces;

public interface BackArrowListener {
    void showArrow(boolean isVisible);
}
