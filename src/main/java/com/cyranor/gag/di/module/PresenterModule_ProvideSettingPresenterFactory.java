/*
 * Builds SettingPresenter instances for Dagger's Factory interface by handing four dependencies to
 * PresenterModule.provideSettingPresenter. The constructor and create only store the module and
 * the providers, so no dependency is resolved until get runs. get pulls one value from each
 * provider and forwards them to the static provideSettingPresenter. That static method is the one
 * place the module is called and a null result is rejected, so code that already holds the four
 * values can call it without building a factory.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.SettingPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> activityProvider;

  public PresenterModule_ProvideSettingPresenterFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Calls every provider's get afresh on each invocation, left to right as Java evaluates
   * arguments. Whether the data source, settings, auth factory and activity are shared between
   * presenters therefore depends on how those providers are bound.
   */
  @Override
  public SettingPresenter get() {
    return provideSettingPresenter(
        module,
        dataSourceFactoryProvider.get(),
        appSettingProvider.get(),
        authFactoryProvider.get(),
        activityProvider.get());
  }

  public static PresenterModule_ProvideSettingPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> activityProvider) {
    return new PresenterModule_ProvideSettingPresenterFactory(
        module, dataSourceFactoryProvider, appSettingProvider, authFactoryProvider, activityProvider);
  }

  public static SettingPresenter provideSettingPresenter(
      PresenterModule module,
      DataSourceFactory dataSourceFactory,
      AppSetting appSetting,
      AuthenticationFactory authFactory,
      Activity activity) {
    // If the module returns null, this throws a NullPointerException with the message below, so a
    // null presenter never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(dataSourceFactory, appSetting, authFactory, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
