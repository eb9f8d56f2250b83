/*
 * Decides whether and when to request full-screen interstitials from AdColony, Google Ad Manager
 * (DFP) or AdMob, driven by the Ads settings passed to showAd. AdColony and AdMob are gated by an
 * in-memory screen counter taken modulo the ad's frequency and by the isThereAnyShowingAd flag;
 * AdColony also gets a per-window show cap kept in Hawk, while DFP is requested on every call. A
 * nonzero delay defers the request through a CountDownTimer held in timers until it fires or
 * clearTimers cancels it. Callers share one instance through getAdHelper, bump counters with the
 * increaseCounter methods, and hear adClosed through AdListener.
 */
package com.cyranor.gag.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;

public class AdHelper {

    /**
     * Created lazily by getAdHelper; the public constructor can still create separate instances
     * with their own counters and flag.
     */
    private static AdHelper ourInstance;
    private static String TAG = "AdHelper";
    /**
     * Hawk keys: LIMIT_* holds the show cap for the current window, SHOWN_* the shows counted in
     * that window, and EXPIRE_* the window's end in epoch milliseconds.
     */
    private static String LIMIT_DFP = "limit_time_dfp";
    private static String LIMIT_ADCOLONY = "limit_time_adcolony";
    private static String LIMIT_ADMOB = "limit_time_admob";
    private static String SHOWN_ADCOLONY = "shown_adcolony";
    private static String SHOWN_DFP = "shown_dfp";
    private static String SHOWN_ADMOB = "shown_admob";
    private static String EXPIRE_ADMOB = "expire_admob";
    private static String EXPIRE_ADCOLONY = "expire_adcolony";
    private static String EXPIRE_DFP = "expire_dfp";
    public static String ADCOLONY_APPID = "YOUR_ADCOLONY_APP_ID";
    public static String ADMOB_APPID = "YOUR_ADMOB_APP_ID";
    private static String TEST_DEVICE = "YOUR_TEST_DEVICE_ID";
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAdMob;
    /**
     * Holds the last loaded Ad Manager ad, which fits here because AdManagerInterstitialAd extends
     * InterstitialAd; a failed load sets it back to null.
     */
    private InterstitialAd mPublisherInterstitialAd;
    /**
     * Screen counters live only in memory; the AdColony one is reset to 0 when its ad closes.
     */
    private Integer seenScreenCounterADMOB;
    private Integer seenScreenCounterDFP;
    private Integer seenScreenCounterAdColony;
    /**
     * Set when an AdColony ad is shown and cleared when it closes; the ADCOLONY and ADMOB branches
     * skip while it is true, but DFP does not read it.
     */
    private boolean isThereAnyShowingAd = false;
    private ArrayList<CountDownTimer> timers = new ArrayList<>();


    /**
     * Counters start at 0, and 0 % frequency is 0, so the first showAd for AdColony or AdMob
     * passes the frequency test.
     */
    public AdHelper() {
        seenScreenCounterADMOB = 0;
        seenScreenCounterDFP = 0;
        seenScreenCounterAdColony = 0;
    }

    public static AdHelper getAdHelper() {
        if (ourInstance == null)
            ourInstance = new AdHelper();
        return ourInstance;
    }

    public void increaseCounterADMOB() {
        seenScreenCounterADMOB++;
    }

    public void increaseCounterDFP() {
    }

    public void increaseCounterAdcolony() {
        seenScreenCounterAdColony++;
    }

    /**
     * With frequency 3, counter values 0, 3 and 6 pass the modulo test while 1, 2 and 4 do not;
     * frequency must be nonzero because it is the divisor. A delay of 0 requests the ad at once,
     * and any other delay schedules the request that many seconds later.
     */
    public void showAd(final Context context, final Ads ad, final AdsTarget adsTarget, final AdListener adListener) {
        Log.e(TAG, "AD TYPE : " + ad.getAdProviderName().name());
        Log.e(TAG, "Limit Hour : " + ad.getLimitHours());
        Log.e(TAG, "Limit Time : " + ad.getLimitTime());
        Log.e(TAG, "Delay : " + ad.getDelay());
        Log.e(TAG, "Frequency : " + ad.getFrequency());
        Log.e(TAG, "seenScreenCounterADMOB : " + seenScreenCounterADMOB);
        Log.e(TAG, "seenScreenCounterDFP : " + seenScreenCounterDFP);
        Log.e(TAG, "seenScreenCounterAdColony : " + seenScreenCounterAdColony);
        switch (ad.getAdProviderName()) {
            case ADCOLONY:
                // Because && short-circuits, isAdInLimits runs only after the flag and frequency
                // checks pass, so its Hawk window reset happens only for a call that may go on to
                // request an ad.
                if (!isThereAnyShowingAd && seenScreenCounterAdColony % ad.getFrequency() == 0 && isAdInLimits(ad)) {
                    if (ad.getDelay() == 0)
                        showAdColonyAd(context, ad, adListener);
                    else {
                        // The timer's callback re-checks nothing, so conditions tested now govern
                        // a request made after the delay.
                        createTimer(ad, new CounterListener() {
                            @Override
                            public void onFinish(Ads ad) {
                                showAdColonyAd(context, ad, adListener);
                            }
                        });
                    }
                }
                break;
            case DFP:
                // DFP skips the flag and frequency checks and casts context to Activity, so
                // callers must pass an Activity for this provider.
                if (ad.getDelay() == 0) {
                    showDFPAd(ad, adsTarget, adListener, (Activity) context);
                } else {
                    createTimer(ad, new CounterListener() {
                        @Override
                        public void onFinish(Ads ad) {
                            showDFPAd(ad, adsTarget, adListener, (Activity) context);
                        }
                    });
                }
                break;
            case ADMOB:
                if (!isThereAnyShowingAd && seenScreenCounterADMOB % ad.getFrequency() == 0) {
                    if (ad.getDelay() == 0)
                        showADMOBAd(context, ad, adListener);
                    else {
                        createTimer(ad, new CounterListener() {
                            @Override
                            public void onFinish(Ads ad) {
                                showADMOBAd(context, ad, adListener);
                            }
                        });
                    }
                }
                break;
        }
    }

    private void showDFPAd(Ads ad, AdsTarget adsTarget, final AdListener adListener, final Activity context) {
        try {
            final AdManagerAdRequest adRequest;
            // Without an AdsTarget the request carries no custom targeting.
            if (adsTarget != null) {
                adRequest = new AdManagerAdRequest.Builder().addCustomTargeting("xperLevel", adsTarget.getXperLevel())
                        .addCustomTargeting("postInfo", adsTarget.getPostInfo())
                        .addCustomTargeting("gender", adsTarget.getGender())
                        .addCustomTargeting("age", "25")
                        .addCustomTargeting("markedAs", adsTarget.getMarkedAs())
                        .addCustomTargeting("topics", adsTarget.getTopics())
                        .addCustomTargeting("showAllAds", adsTarget.getShowAllAds())
                        .build();
            } else {
                adRequest = new AdManagerAdRequest.Builder().build();
            }

            // Loading is asynchronous and the ad is shown inside onAdLoaded, so load time adds to
            // any configured delay.
            AdManagerInterstitialAd.load(context, ad.getCode(), adRequest, new
                    AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            mPublisherInterstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                            // Only dismissal reaches adListener here; a failed show is just
                            // logged.
                            mPublisherInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    if (adListener != null) adListener.adClosed();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                            mPublisherInterstitialAd.show(context);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            // A failed load still signals adClosed, so the caller moves on as if
                            // an ad had closed.
                            mPublisherInterstitialAd = null;
                            if (adListener != null) adListener.adClosed();
                        }
                    });
        } catch (Error e) {
            // Only java.lang.Error is caught here; exceptions propagate to the caller.
            e.printStackTrace();
        }
    }


    /**
     * Builds an InterstitialAd whose getAdUnitId returns ad.getAdUnit(); its show and setter
     * methods do nothing, and adListener is not called from this method.
     */
    private void showADMOBAd(Context context, final Ads ad, final AdListener adListener) {

        mInterstitialAdMob = new com.google.android.gms.ads.interstitial.InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            }

            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return null;
            }

            @Override
            public void setImmersiveMode(boolean b) {

            }

            @Override
            public void show(Activity activity) {

            }

            @Override
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

            }

            @Override
            public OnPaidEventListener getOnPaidEventListener() {
                return null;
            }

            @Override
            public String getAdUnitId() {
                return ad.getAdUnit();
            }
        };

    }

    private void showAdColonyAd(final Context context, Ads ad, final AdListener adListener) {
        // Only onRequestFilled and onClosed are overridden, so an unfilled request leaves
        // adListener uncalled and the flag unchanged.
        AdColony.requestInterstitial(ad.getAdUnit(),
                new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad1) {
                        //show an ad
                        ad1.show();
                        // The flag blocks further AdColony and AdMob requests until onClosed
                        // clears it.
                        isThereAnyShowingAd = true;
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        super.onClosed(ad);
                        // On close the screen counter restarts at 0, so the next showAd passes the
                        // frequency test again. The shown count rises twice: in Hawk under
                        // SHOWN_ADCOLONY, which isAdInLimits reads, and in the config counter kept
                        // by AdConfigHelper.
                        if (adListener != null) adListener.adClosed();
                        seenScreenCounterAdColony = 0;
                        Integer limitTime = Hawk.get(SHOWN_ADCOLONY, 0);
                        Hawk.put(SHOWN_ADCOLONY, limitTime + 1);
                        AdConfigHelper.increaseShownAdCount(context,Ads.AdType.ADCOLONY);
                        isThereAnyShowingAd = false;
                    }
                });
    }

    /**
     * Caps shows at limitTime per window of limitHours hours. For ADCOLONY with limitHours 24 and
     * limitTime 3, the first call stores an expiry of now plus 24h and returns true while SHOWN is
     * 0, 1 or 2. At 3 it returns false until the expiry passes, when the window restarts from now
     * with SHOWN reset to 0. A stored LIMIT value wins over the ad's current one until the next
     * reset.
     */
    private boolean isAdInLimits(Ads ad) {
        Long expireTime = 0L;
        Integer limitTime = 0;
        Calendar currentDate = Calendar.getInstance();

        switch (ad.getAdProviderName()) {
            case ADMOB:
                if (Hawk.get(EXPIRE_ADMOB, expireTime) != null)
                    expireTime = Hawk.get(EXPIRE_ADMOB, expireTime);
                if (Hawk.get(LIMIT_ADMOB, ad.getLimitTime()) != null)
                    limitTime = Hawk.get(LIMIT_ADMOB, ad.getLimitTime());
                else limitTime = ad.getLimitTime();

                if (expireTime == 0) {//limit has not been set yet
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.HOUR, ad.getLimitHours());
                    expireTime = cal.getTimeInMillis();
                }
                if (expireTime <= currentDate.getTimeInMillis()) {//reset limit (new expiration date)
                    currentDate.add(Calendar.HOUR, ad.getLimitHours());
                    Hawk.put(EXPIRE_ADMOB, currentDate.getTimeInMillis());
                    Hawk.put(LIMIT_ADMOB, ad.getLimitTime());
                    Hawk.put(SHOWN_ADMOB, 0);
                    return true;
                } else {
                    Integer shownLimit = Hawk.get(SHOWN_ADMOB, 0);
                    return shownLimit >= limitTime ? false : true;
                }

            case ADCOLONY:
                if (Hawk.get(EXPIRE_ADCOLONY, 0) != null)
                    expireTime = Hawk.get(EXPIRE_ADCOLONY, expireTime);
                if (Hawk.get(LIMIT_ADCOLONY, ad.getLimitTime()) != null)
                    limitTime = Hawk.get(LIMIT_ADCOLONY, ad.getLimitTime());
                else limitTime = ad.getLimitTime();
                if (expireTime == 0) {//limit has not been set yet
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.HOUR, ad.getLimitHours());
                    expireTime = cal.getTimeInMillis();
                    Hawk.put(EXPIRE_ADCOLONY, expireTime);
                }

                // A reset returns true without reading SHOWN, since the new window starts at 0
                // shows.
                if (expireTime <= currentDate.getTimeInMillis()) {//reset limit (new expiration date)
                    currentDate.add(Calendar.HOUR, ad.getLimitHours());
                    Hawk.put(EXPIRE_ADCOLONY, currentDate.getTimeInMillis());
                    Hawk.put(LIMIT_ADCOLONY, ad.getLimitTime());
                    Hawk.put(SHOWN_ADCOLONY, 0);
                    return true;
                } else {
                    Integer shownLimit = Hawk.get(SHOWN_ADCOLONY, 0);
                    return shownLimit >= limitTime ? false : true;
                }
            // DFP and any other provider count as outside the limits.
            default:
                return false;
        }
    }

    /**
     * Cancelled timers never reach onFinish, so their delayed requests are dropped; replacing the
     * list also drops finished timers.
     */
    public void clearTimers() {
        if (timers != null) {
            for (CountDownTimer timer : timers) {
                if (timer != null)
                    timer.cancel();
            }
            timers = new ArrayList<>();
        }
    }

    private CountDownTimer createTimer(final Ads ad, final CounterListener counterListener) {
        // The delay is in seconds: a delay of 5 gives a 5000 ms timer ticking every second, and
        // onTick does nothing.
        CountDownTimer timer = new CountDownTimer(ad.getDelay() * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (counterListener != null) {
                    counterListener.onFinish(ad);
                }
            }
        }.start();

        // Every timer stays in the list, finished or not, until clearTimers replaces it.
        timers.add(timer);

        return timer;
    }

    interface CounterListener {
        void onFinish(Ads ad);
    }

    /**
     * Lets the caller resume after an AdColony close, a DFP dismissal or a DFP load failure.
     */
    public interface AdListener {
        void adClosed();
    }
}
