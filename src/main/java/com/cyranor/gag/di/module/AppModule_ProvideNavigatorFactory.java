/*
 * Exposes AppModule.provideNavigator to Dagger as a Provider that takes no dependencies.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Each call goes through the module's new Navigator(), so one shared Navigator depends on
    // caching outside this class.
    return provideNavigator(module);
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }

  /**
   * Throws NullPointerException with the given message on a null module result.
   */
  public static Navigator provideNavigator(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
