/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * a request for a banner ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
