/*
 * Adapts AppModule.provideGoogleApiClient to Dagger's Provider contract. get() fetches sign-in
 * options and the application from two providers, passes both to the module and rejects a null
 * result.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.GAGApplication;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleApiClientFactory
    implements Factory<GoogleApiClient> {
  private final AppModule module;

  /**
   * The options binding is unscoped, so each call to this provider's get() may return newly built
   * GoogleSignInOptions.
   */
  private final Provider<GoogleSignInOptions> optionsProvider;

  private final Provider<GAGApplication> appContextProvider;

  public AppModule_ProvideGoogleApiClientFactory(
      AppModule module,
      Provider<GoogleSignInOptions> optionsProvider,
      Provider<GAGApplication> appContextProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoogleApiClient get() {
    // Every call builds a separate client through the module. The @Singleton behaviour declared in
    // AppModule therefore relies on a caching wrapper around this factory.
    return provideGoogleApiClient(module, optionsProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvideGoogleApiClientFactory create(
      AppModule module,
      Provider<GoogleSignInOptions> optionsProvider,
      Provider<GAGApplication> appContextProvider) {
    // Only stores the two providers; neither is called until get() runs.
    return new AppModule_ProvideGoogleApiClientFactory(module, optionsProvider, appContextProvider);
  }

  public static GoogleApiClient provideGoogleApiClient(
      AppModule instance, GoogleSignInOptions googleSignInOptions, GAGApplication gagApplication) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGoogleApiClient(googleSignInOptions, gagApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
