/*
 * Adapts AppModule.provideAppSetting to Dagger's Provider contract. Each get() pulls a
 * GAGApplication and SharedPreferences from their providers, passes them to the module method and
 * refuses a null result.
 */
package com.cyranor.gag.di.module;

import android.content.SharedPreferences;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSettingFactory implements Factory<AppSetting> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields the GAGApplication itself, which the module method then
   * turns into a context.
   */
  private final Provider<GAGApplication> appContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideAppSettingFactory(
      AppModule module,
      Provider<GAGApplication> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppSetting get() {
    // Each call reaches the module again, so the single-instance behaviour of @Singleton has to
    // come from whatever wraps this factory.
    return provideAppSetting(module, appContextProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only stores the providers; neither is invoked until get() runs.
   */
  public static AppModule_ProvideAppSettingFactory create(
      AppModule module,
      Provider<GAGApplication> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideAppSettingFactory(
        module, appContextProvider, sharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null. It can
   * be called without a factory instance when the arguments are already at hand.
   */
  public static AppSetting provideAppSetting(
      AppModule instance, GAGApplication gagApplication, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAppSetting(gagApplication, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
