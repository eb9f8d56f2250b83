/*
 * Repeats part of AnalyticsHelper with its own static FirebaseAnalytics field, so this class's
 * init must run before its own tracking calls, separately from AnalyticsHelper's. init and
 * trackLogin are static, while sendSignupEvent, sendLoginEvent and sendMainMenuClickEvent are
 * instance methods that still log through that static field. Event names and keys match
 * AnalyticsHelper's, so events from both classes reach Firebase under the same names.
 */
package com.cyranor.gag.util.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garralin.Garralin;

public class NewAnalyticsHelper {

    /**
     * Null until init succeeds; no method here checks it before logging.
     */
    private static FirebaseAnalytics mFireBaseAnalytics;

    public static void init(Context context) {
        try {
            if (BuildConfig.isKS) {
                Garralin.initializeWith(context)
                        .setApiKey("GARRALIN_API_KEY_PLACEHOLDER").init();

            } else if (BuildConfig.isKSDev) {
                Garralin.initializeWith(context)
                        .setApiKey("GARRALIN_API_KEY_PLACEHOLDER").setDebugMode(true).init();
            }
            // As in AnalyticsHelper, a Garralin exception skips this line and leaves the field
            // null.
            mFireBaseAnalytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Analytics initialize Error");
        }
    }

    private static Bundle getBundleContainsUserId(Activity activity, AppSetting userPersistence) {
        Bundle bundle = new Bundle();
        User currentUser = null;
        if (userPersistence != null)
            currentUser = userPersistence.getMeProfile(activity);

        if (currentUser != null)
            bundle.putString("user_id", String.valueOf(currentUser.getId()));

        return bundle;
    }

    //region Authentication Events.

    public static void trackLogin(Activity activity, AppSetting userPersistence, LoginType loginType) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        bundle.putString("login_type", loginType.getValues());
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * Unlike AnalyticsHelper.trackSignUp, no user id is added; only login_type is sent.
     */
    public void sendSignupEvent(LoginType loginType) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType.getValues());
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    /**
     * Sends the same LOGIN event as the static trackLogin, minus the user_id key.
     */
    public void sendLoginEvent(LoginType loginType) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType.getValues());
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

    }

    //endregion


    //region Main Menu - Social Events.

    public void sendMainMenuClickEvent(String screenName, int menuIndex){
        // Same event name and keys as AnalyticsHelper.trackMainMenuClick.
        Bundle bundle = new Bundle();
        bundle.putString("label", screenName);
        bundle.putInt("menu_index", menuIndex);
        mFireBaseAnalytics.logEvent("main_menu_click_item", bundle);
    }

    //endregion


}
