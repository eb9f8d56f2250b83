package com.garralin;

import android.util.Log;

/**
 * The SDK's log. Debug lines are written only in debug mode (Garralin's setDebugMode); warnings
 * always.
 */
public final class Log2 {
    private static final String TAG = "Garralin";
    private static volatile boolean debugMode;

    private Log2() {
    }

    static void setDebugMode(boolean debugMode) {
        Log2.debugMode = debugMode;
    }

    public static void debug(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
