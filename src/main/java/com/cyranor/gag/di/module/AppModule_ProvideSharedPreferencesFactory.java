/*
 * Adapts AppModule.provideSharedPreferences to Dagger's Provider contract. get() fetches the
 * application from its provider, asks the module for that context's default preferences and
 * rejects a null result.
 */
package com.cyranor.gag.di.module;

import android.content.SharedPreferences;

import com.cyranor.gag.GAGApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * The application obtained here serves as the Context handed to
   * PreferenceManager.getDefaultSharedPreferences.
   */
  private final Provider<GAGApplication> appContextProvider;

  public AppModule_ProvideSharedPreferencesFactory(
      AppModule module, Provider<GAGApplication> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application provider is called on every invocation, with no caching in this class.
    return provideSharedPreferences(module, appContextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      AppModule module, Provider<GAGApplication> appContextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appContextProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      AppModule instance, GAGApplication gagApplication) {
    // Throws NullPointerException with the given message when the module yields null preferences.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(gagApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
