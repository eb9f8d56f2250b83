/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * an Ad Manager request. No ad network is asked, so the custom targeting is not kept.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {

        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
