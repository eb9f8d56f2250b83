/*
 * Stand-in for the AdColony SDK (com.adcolony:sdk, which no registry here serves): a filled
 * interstitial. Showing it puts nothing on screen and reports it closed on the main thread.
 */
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        AdColony.MAIN.post(() -> listener.onClosed(this));
        return true;
    }
}
