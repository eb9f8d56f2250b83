/*
 * Single-method callback; implementers react in the no-argument onGoToSettingsClicked.
 */
package com.cyranor.gag.util;

public interface GoToSettingsListener {
    public void onGoToSettingsClicked();
}
