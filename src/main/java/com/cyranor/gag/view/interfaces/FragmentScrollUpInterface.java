/*
 * A single scrollUp callback with no arguments or result.
 */
package com.cyranor.gag.view.interfaces;

public interface FragmentScrollUpInterface {
    void scrollUp();
}
