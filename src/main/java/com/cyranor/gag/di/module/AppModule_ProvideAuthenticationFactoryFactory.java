/*
 * Adapts AppModule.provideAuthenticationFactory to Dagger's Provider contract. On every get() it
 * fetches the API client, the application and the shared preferences from three providers, in that
 * order, then delegates to the module and rejects a null result.
 */
package com.cyranor.gag.di.module;

import android.content.SharedPreferences;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.factory.AuthenticationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthenticationFactoryFactory
    implements Factory<AuthenticationFactory> {
  private final AppModule module;

  private final Provider<GAGApi> gagApiProvider;

  private final Provider<GAGApplication> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideAuthenticationFactoryFactory(
      AppModule module,
      Provider<GAGApi> gagApiProvider,
      Provider<GAGApplication> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.gagApiProvider = gagApiProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthenticationFactory get() {
    // Java evaluates the arguments left to right, so the GAGApi provider runs first. If it throws,
    // the other two providers are never called.
    return provideAuthenticationFactory(
        module, gagApiProvider.get(), contextProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the four references and calls none
   * of the providers.
   */
  public static AppModule_ProvideAuthenticationFactoryFactory create(
      AppModule module,
      Provider<GAGApi> gagApiProvider,
      Provider<GAGApplication> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideAuthenticationFactoryFactory(
        module, gagApiProvider, contextProvider, sharedPreferencesProvider);
  }

  public static AuthenticationFactory provideAuthenticationFactory(
      AppModule instance,
      GAGApi gagApi,
      GAGApplication gagApplication,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticationFactory(gagApi, gagApplication, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
