/*
 * Provides UserInterestsPresenterImpl via Dagger's Factory interface using three dependencies: an
 * Activity, a DataSourceFactory and an AppSetting. Unlike most factories in this package, it takes
 * no AuthenticationFactory. Each get reads the three providers and calls the static
 * provideUserInterestsPresenterImpl. That method forwards the values to the module and refuses a
 * null return.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.UserInterestsPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideUserInterestsPresenterImplFactory
    implements Factory<UserInterestsPresenterImpl> {
  private final PresenterModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideUserInterestsPresenterImplFactory(
      PresenterModule module,
      Provider<Activity> activityProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Reads all three providers anew on every call, in the order activity, data source, settings,
   * and creates the presenter through the module each time.
   */
  @Override
  public UserInterestsPresenterImpl get() {
    return provideUserInterestsPresenterImpl(
        module,
        activityProvider.get(),
        dataSourceFactoryProvider.get(),
        appSettingProvider.get());
  }

  public static PresenterModule_ProvideUserInterestsPresenterImplFactory
      create(
          PresenterModule module,
          Provider<Activity> activityProvider,
          Provider<DataSourceFactory> dataSourceFactoryProvider,
          Provider<AppSetting> appSettingProvider) {
    // Equivalent to calling the constructor. A null provider is accepted here and fails only
    // later, inside get.
    return new PresenterModule_ProvideUserInterestsPresenterImplFactory(
        module, activityProvider, dataSourceFactoryProvider, appSettingProvider);
  }

  public static UserInterestsPresenterImpl provideUserInterestsPresenterImpl(
      PresenterModule module,
      Activity activity,
      DataSourceFactory dataSourceFactory,
      AppSetting appSetting) {
    // The module must return a non-null presenter; otherwise this throws a NullPointerException
    // with the message given.
    return Preconditions.checkNotNull(
        module.provideUserInterestsPresenterImpl(activity, dataSourceFactory, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
