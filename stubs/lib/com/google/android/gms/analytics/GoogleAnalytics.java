/*
 * Stand-in for Google Analytics (play-services-analytics, which no registry here serves): hands
 * out trackers, whose hits go nowhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker set up by the given XML resource (its tracking id and options). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
