/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * an AdMob banner, shown as a plain placeholder of its size.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        showPlaceholder(adSize);
    }
}
