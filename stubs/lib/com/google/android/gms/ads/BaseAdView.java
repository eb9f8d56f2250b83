/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * what the banner views share. Loading an ad shows a plain placeholder, a grey box of the ad's
 * size with the word "Ad", and reports it loaded to the listener on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    /** No ad network is asked, so the unit is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows the placeholder at the given size (dp; 0 fills the width or wraps the height). */
    protected void showPlaceholder(AdSize size) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int width = size != null && size.getWidth() > 0 ? dp(size.getWidth()) : LayoutParams.MATCH_PARENT;
        int height = size != null && size.getHeight() > 0 ? dp(size.getHeight()) : LayoutParams.WRAP_CONTENT;
        addView(placeholder, new LayoutParams(width, height, Gravity.CENTER));
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
