/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * the callbacks of a banner view.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called on the main thread once the view shows its ad. */
    public void onAdLoaded() {
    }
}
