/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * the outcome of AdManagerInterstitialAd.load.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {

    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
