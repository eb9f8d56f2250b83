/*
 * Stand-in for the AdColony SDK (com.adcolony:sdk, which no registry here serves): the callbacks
 * of an interstitial request.
 */
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onClosed(AdColonyInterstitial ad) {
    }
}
