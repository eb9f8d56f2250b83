/*
 * Supplies DeeplinkPresenterImpl instances to Dagger from four providers, which are stored at
 * construction and read on each get call.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkPresenterImpl_Factory implements Factory<DeeplinkPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public DeeplinkPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Reads all four providers afresh and builds a new presenter each time. The argument order (data
   * source, auth factory, context, app setting) must match newInstance.
   */
  @Override
  public DeeplinkPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a factory without reading any of them yet.
   */
  public static DeeplinkPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new DeeplinkPresenterImpl_Factory(dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds a presenter directly from ready values, skipping the providers.
   */
  public static DeeplinkPresenterImpl newInstance(DataSourceFactory dataSource,
      AuthenticationFactory authFactory, Context context, AppSetting appSetting) {
    return new DeeplinkPresenterImpl(dataSource, authFactory, context, appSetting);
  }
}
