package com.cyranor.gag.util;

import com.cyranor.gag.data.model.AskSettingM;

/**
 * Holds the ask settings being edited, shared by the ask screen and the ask settings screen.
 */
public class AskSettingManager {

    private static AskSettingM instance;

    private AskSettingManager() {
    }

    /**
     * Creates fresh settings on first use, and again after setInstance(null).
     */
    public static synchronized AskSettingM getInstance() {
        if (instance == null) {
            instance = new AskSettingM();
        }
        return instance;
    }

    /**
     * Replaces the shared settings, for example with a snapshot read back from the config.
     */
    public static synchronized void setInstance(AskSettingM askSettings) {
        instance = askSettings;
    }
}
