/*
 * Stand-in for the Facebook SDK (facebook-core, which no registry here serves): app events are
 * analytics for Facebook, and no one receives them here, so logging keeps nothing.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
