/*
 * Dagger factory that builds a DiscoverListPresenterImpl from four injected providers. It holds
 * the providers, and each get() asks every provider for a value and passes the values to the
 * presenter's constructor.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverListPresenterImpl_Factory implements Factory<DiscoverListPresenterImpl> {
  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored as given and are not resolved here, so no dependency is created until
   * get() runs.
   */
  public DiscoverListPresenterImpl_Factory(Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoverListPresenterImpl get() {
    // Calls every provider again on each call, so the presenter receives whatever each provider
    // returns at that moment; the argument order must match the constructor's parameter order.
    return newInstance(
        authFactoryProvider.get(),
        dataSourceFactoryProvider.get(),
        appSettingProvider.get(),
        contextProvider.get());
  }

  public static DiscoverListPresenterImpl_Factory create(
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    return new DiscoverListPresenterImpl_Factory(authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  /**
   * Builds the presenter straight from ready values, bypassing the providers; the parameter order
   * mirrors the DiscoverListPresenterImpl constructor.
   */
  public static DiscoverListPresenterImpl newInstance(AuthenticationFactory authFactory,
      DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
    return new DiscoverListPresenterImpl(authFactory, dataSourceFactory, appSetting, context);
  }
}
