/*
 * Stand-in for Firebase Remote Config (firebase-config, which no registry here serves): the
 * settings of the remote config; the stand-in has none to set.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
