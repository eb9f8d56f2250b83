/*
 * Supplies a ReactionsPresenter to Dagger from a PresenterModule and providers for Activity, data
 * source factory and AppSetting. The constructor and create only store the providers. get()
 * resolves all three on each call and passes them to the module's provideReactionsPresenterImpl
 * under a null check. The static method does the same for callers that pass instances directly.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.ReactionsPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideReactionsPresenterImplFactory implements Factory<ReactionsPresenter> {
  private final PresenterModule module;

  /**
   * Unlike most sibling factories, the Activity provider comes first here, matching the module
   * method's first parameter.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;
  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideReactionsPresenterImplFactory(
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
   * Resolves Activity, then data source factory, then AppSetting on every call. This factory
   * caches nothing.
   */
  @Override
  public ReactionsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideReactionsPresenterImpl(
                activityProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same parameters in the same order as the constructor.
   */
  public static PresenterModule_ProvideReactionsPresenterImplFactory create(
      PresenterModule module,
      Provider<Activity> activityProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideReactionsPresenterImplFactory(
        module, activityProvider, dataSourceFactoryProvider, appSettingProvider);
  }

  /**
   * Direct path for callers with concrete dependencies. A null module result throws
   * NullPointerException with the message below.
   */
  public static ReactionsPresenter provideReactionsPresenterImpl(
      PresenterModule module,
      Activity activity,
      DataSourceFactory dataSourceFactory,
      AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideReactionsPresenterImpl(activity, dataSourceFactory, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
