/*
 * Dagger factory for AskSettingPresenterImpl. It stores the data source, activity and settings
 * providers given to create or the constructor. On each get() it pulls a fresh value from every
 * provider and passes them to newInstance, which calls the presenter's injected constructor. Each
 * call therefore produces a separate presenter instance.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskSettingPresenterImpl_Factory implements Factory<AskSettingPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public AskSettingPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * All three providers are asked again on every call, in constructor order.
   */
  @Override
  public AskSettingPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static AskSettingPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new AskSettingPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter from dependencies the caller already has, without going through any
   * provider.
   */
  public static AskSettingPresenterImpl newInstance(DataSourceFactory dataSource,
      Activity context, AppSetting appSetting) {
    return new AskSettingPresenterImpl(dataSource, context, appSetting);
  }
}
