/*
 * Single-method callback receiving a boolean through showMore.
 */
package com.cyranor.gag.util;

public interface OnEllipsizedTextView {
    void showMore(boolean show);
}
