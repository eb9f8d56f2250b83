/*
 * Stand-in for the AdColony SDK (com.adcolony:sdk, which no registry here serves): every
 * interstitial request is filled at once, on the main thread, with an ad that shows nothing.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdColony() {
    }

    /** There is no ad network to set up. */
    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        AdColonyInterstitial interstitial = new AdColonyInterstitial(listener);
        MAIN.post(() -> listener.onRequestFilled(interstitial));
        return true;
    }
}
