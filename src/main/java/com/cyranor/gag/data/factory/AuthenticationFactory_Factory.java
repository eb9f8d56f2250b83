/*
 * Supplies AuthenticationFactory objects. The factory holds three providers: one for the GAGApi,
 * one for a Context and one for SharedPreferences. On each get() it resolves all three and passes
 * them to newInstance, which calls the constructor with them in that same order.
 */
package com.cyranor.gag.data.factory;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyranor.gag.data.cloud.GAGApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationFactory_Factory implements Factory<AuthenticationFactory> {
    private final Provider<GAGApi> mGagApiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AuthenticationFactory_Factory(
            Provider<GAGApi> mGagApiProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.mGagApiProvider = mGagApiProvider;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public AuthenticationFactory get() {
        // All three providers are read on every call, and the result is a new
        // AuthenticationFactory each time. Reuse of one shared instance depends on how this
        // factory is wrapped elsewhere.
        return newInstance(mGagApiProvider.get(), contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static AuthenticationFactory_Factory create(
            Provider<GAGApi> mGagApiProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AuthenticationFactory_Factory(mGagApiProvider, contextProvider, sharedPreferencesProvider);
    }

    /**
     * Static path that takes already-built dependencies and passes them straight to the
     * constructor, without going through any providers.
     */
    public static AuthenticationFactory newInstance(GAGApi mGagApi, Context context, SharedPreferences preferences) {
        return new AuthenticationFactory(mGagApi, context, preferences);
    }
}
