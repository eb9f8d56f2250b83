/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * the type of the information about an ad response. No network answers here, so there is none.
 */
package com.google.android.gms.ads;

public final class ResponseInfo {

    private ResponseInfo() {
    }
}
