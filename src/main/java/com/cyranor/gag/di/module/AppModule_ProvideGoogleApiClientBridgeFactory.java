/*
 * Exposes AppModule.provideGoogleApiClientBridge to Dagger as a Provider. It takes no inputs
 * beyond the module.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.util.GoogleApiClientBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleApiClientBridgeFactory
    implements Factory<GoogleApiClientBridge> {
  private final AppModule module;

  public AppModule_ProvideGoogleApiClientBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiClientBridge get() {
    // Each call creates a new GoogleApiClientBridge through the module, so sharing one instance
    // requires caching outside this class.
    return provideGoogleApiClientBridge(module);
  }

  public static AppModule_ProvideGoogleApiClientBridgeFactory create(
      AppModule module) {
    return new AppModule_ProvideGoogleApiClientBridgeFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module ever returns null.
   */
  public static GoogleApiClientBridge provideGoogleApiClientBridge(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoogleApiClientBridge(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
