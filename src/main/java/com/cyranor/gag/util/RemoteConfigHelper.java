/*
 * Holds one process-wide API key in a lazily created singleton; a null or empty key is still
 * stored, but first the caller's method name is logged to Crashlytics.
 */
package com.cyranor.gag.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class RemoteConfigHelper {

    private static RemoteConfigHelper instance;

    private String apiKey;

    public static RemoteConfigHelper getInstance() {
        if(instance == null){
            instance = new RemoteConfigHelper();
        }

        return instance;
    }

    public void setApiKey(String apiKey) {

        // Index 2 skips getStackTrace and setApiKey itself, naming the direct caller.
        String methodName = Thread.currentThread().getStackTrace()[2].getMethodName();

        if(apiKey == null || apiKey.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("api key is null, caller :" + methodName);
        }

        this.apiKey = apiKey;
    }

    private RemoteConfigHelper() {
    }

    public String getApiKey() {
        return apiKey;
    }
}
