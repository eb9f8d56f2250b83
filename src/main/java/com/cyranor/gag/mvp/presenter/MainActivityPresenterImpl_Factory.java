/*
 * A factory that builds MainActivityPresenterImpl from four providers for dependency injection.
 * get() takes one value from each provider and passes them to newInstance in the constructor's
 * argument order. Each call creates a new presenter, using a Context instead of an Activity.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenterImpl_Factory implements Factory<MainActivityPresenterImpl> {
  /**
   * Each provider feeds the constructor argument of the same name, and every provider is read on
   * every get().
   */
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public MainActivityPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Returns a new presenter on every call; no instance is cached here.
   */
  @Override
  public MainActivityPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static MainActivityPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new MainActivityPresenterImpl_Factory(dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds a presenter directly from ready values, without providers, in the constructor's
   * argument order.
   */
  public static MainActivityPresenterImpl newInstance(DataSourceFactory dataSource,
      AuthenticationFactory authFactory, Context context, AppSetting appSetting) {
    return new MainActivityPresenterImpl(dataSource, authFactory, context, appSetting);
  }
}
