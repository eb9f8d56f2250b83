/*
 * Holds a static millisecond timestamp, set at class load and reset on each update.
 */
package com.cyranor.gag.util;

public class RefreshHelper {
    public static long lastRefreshMeProfile = System.currentTimeMillis();

    public static void updateRefreshMeProfile() {
        lastRefreshMeProfile = System.currentTimeMillis();
    }
}
