/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * an error reported when an ad does not load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
