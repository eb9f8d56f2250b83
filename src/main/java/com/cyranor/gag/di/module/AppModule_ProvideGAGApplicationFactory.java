/*
 * Exposes AppModule.provideGAGApplication to Dagger as a Provider. get() returns the application
 * object the module was constructed with.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.GAGApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGAGApplicationFactory
    implements Factory<GAGApplication> {
  private final AppModule module;

  public AppModule_ProvideGAGApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GAGApplication get() {
    return provideGAGApplication(module);
  }

  public static AppModule_ProvideGAGApplicationFactory create(AppModule module) {
    return new AppModule_ProvideGAGApplicationFactory(module);
  }

  public static GAGApplication provideGAGApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGAGApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
