/*
 * Single-method callback; implementers react in the no-argument onExpandText.
 */
package com.cyranor.gag.util;

public interface ExpandTextListener {
    public void onExpandText();
}
