/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * there is no ad network to set up, so initializing does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
