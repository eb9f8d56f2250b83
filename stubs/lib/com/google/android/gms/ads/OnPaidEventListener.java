/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * the listener type for paid events. No ad here earns anything, so it is never called.
 */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
}
