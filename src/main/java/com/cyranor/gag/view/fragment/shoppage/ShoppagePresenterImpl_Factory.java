/*
 * Dagger factory that builds ShoppagePresenterImpl. get pulls one value from each of the four
 * providers, in constructor order, and passes them to newInstance, which calls the constructor.
 * create only stores the providers, so nothing is built until get runs.
 */
package com.cyranor.gag.view.fragment.shoppage;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppagePresenterImpl_Factory implements Factory<ShoppagePresenterImpl> {
  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Context> contextProvider;

  public ShoppagePresenterImpl_Factory(Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppagePresenterImpl get() {
    // Each call builds a new presenter; any reuse must come from the scoping of whatever calls
    // get.
    return newInstance(authFactoryProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static ShoppagePresenterImpl_Factory create(
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
    return new ShoppagePresenterImpl_Factory(authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without going through
   * providers.
   */
  public static ShoppagePresenterImpl newInstance(AuthenticationFactory authFactory,
      DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
    return new ShoppagePresenterImpl(authFactory, dataSourceFactory, appSetting, context);
  }
}
