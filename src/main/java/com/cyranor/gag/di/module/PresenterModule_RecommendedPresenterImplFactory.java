/*
 * Creates RecommendedPresenter values for Dagger's Factory interface. The module method and the
 * static helper are both named RecommendedPresenterImpl, yet the declared result type is the
 * RecommendedPresenter interface or class. Four providers, for an AuthenticationFactory, a
 * DataSourceFactory, an AppSetting and an Activity, are stored at construction and read on every
 * get. The static helper forwards the resolved values to the module and applies the null guard.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.RecommendedPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RecommendedPresenterImplFactory
    implements Factory<RecommendedPresenter> {
  private final PresenterModule module;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  /**
   * The Activity provider is held last here and passed last, matching the module's parameter
   * order.
   */
  private final Provider<Activity> activityProvider;

  public PresenterModule_RecommendedPresenterImplFactory(
      PresenterModule module,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves auth, data source, settings, then activity on every call, and delegates to the
   * same-named static helper below.
   */
  @Override
  public RecommendedPresenter get() {
    return RecommendedPresenterImpl(
        module,
        authFactoryProvider.get(),
        dataSourceFactoryProvider.get(),
        appSettingProvider.get(),
        activityProvider.get());
  }

  public static PresenterModule_RecommendedPresenterImplFactory
      create(
          PresenterModule module,
          Provider<AuthenticationFactory> authFactoryProvider,
          Provider<DataSourceFactory> dataSourceFactoryProvider,
          Provider<AppSetting> appSettingProvider,
          Provider<Activity> activityProvider) {
    // Same effect as the constructor. It leaves validation of the providers to the first get.
    return new PresenterModule_RecommendedPresenterImplFactory(
        module, authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, activityProvider);
  }

  public static RecommendedPresenter RecommendedPresenterImpl(
      PresenterModule module,
      AuthenticationFactory authFactory,
      DataSourceFactory dataSourceFactory,
      AppSetting appSetting,
      Activity activity) {
    // A null from the module raises a NullPointerException with the message shown rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.RecommendedPresenterImpl(authFactory, dataSourceFactory, appSetting, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
