/*
 * Stand-in for Firebase Remote Config (firebase-config, which no registry here serves): the
 * config values are the settings gag.remoteConfig.<key> (Java system properties), so a fetch has
 * nothing to fetch and every task is complete and successful at once.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The result tells whether values were activated: the settings are always the active ones. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return System.getProperty("gag.remoteConfig." + key, "");
    }

    /** The values live in the settings, not here, so there is nothing to clear. */
    public Task<Void> reset() {
        return Tasks.forResult(null);
    }
}
