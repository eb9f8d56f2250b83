/*
 * Stand-in for Google Analytics (play-services-analytics, which no registry here serves): no one
 * receives hits here, so sending keeps nothing.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> params) {
    }
}
