/*
 * Builds CancelAccountPresenterImpl instances for Dagger from four providers: data source,
 * authentication factory, activity and settings. create wraps the providers in a factory, and get
 * pulls a value from each provider on every call and hands them to newInstance, which calls the
 * injected constructor.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountPresenterImpl_Factory
    implements Factory<CancelAccountPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Supplies the Activity that the presenter then holds through a weak reference.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public CancelAccountPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public CancelAccountPresenterImpl get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(
        dataSourceProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  public static CancelAccountPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return
        new CancelAccountPresenterImpl_Factory(
            dataSourceProvider,
            authFactoryProvider,
            contextProvider,
            appSettingProvider);
  }

  /**
   * Argument order matches the presenter constructor: data source, authentication factory,
   * activity, settings.
   */
  public static CancelAccountPresenterImpl newInstance(
      DataSourceFactory dataSource,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting setting) {
    return new CancelAccountPresenterImpl(dataSource, authFactory, activity, setting);
  }
}
