/*
 * Dagger factory that builds a BibilenPagePresenterImplementation from three providers: the data
 * source factory, the context and the app settings. create wraps the providers, and get reads each
 * provider once and passes the values to newInstance. Every get call constructs a new presenter,
 * so instances are not shared unless the surrounding component scopes them.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibilenPagePresenterImplementation_Factory implements Factory<BibilenPagePresenterImplementation> {
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public BibilenPagePresenterImplementation_Factory(Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public BibilenPagePresenterImplementation get() {
    // Arguments are read in constructor order: data source, then context, then settings.
    return newInstance(dataSourceFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static BibilenPagePresenterImplementation_Factory create(Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new BibilenPagePresenterImplementation_Factory(dataSourceFactoryProvider, contextProvider, appSettingProvider);
  }

  public static BibilenPagePresenterImplementation newInstance(DataSourceFactory dataSourceFactory, Context context, AppSetting appSetting) {
    return new BibilenPagePresenterImplementation(dataSourceFactory, context, appSetting);
  }
}
