package com.garralin.internal.analytics;

/**
 * Where the SDK's own events go.
 */
public interface Analytics {
    void track(AnalyticsEvents.Event event);
}
