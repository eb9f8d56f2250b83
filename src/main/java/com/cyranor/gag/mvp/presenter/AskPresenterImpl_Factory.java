/*
 * Dagger factory for AskPresenterImpl. It keeps the three providers it was built with and asks
 * each of them for a value on every get(). Those values go to the presenter constructor through
 * newInstance, so each get() builds a new presenter from whatever the providers return at that
 * moment.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskPresenterImpl_Factory implements Factory<AskPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public AskPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public AskPresenterImpl get() {
    // Resolves all three dependencies again on each call, in the order the constructor expects:
    // data source, activity, settings.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static AskPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new AskPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can build the presenter
   * directly with them.
   */
  public static AskPresenterImpl newInstance(DataSourceFactory dataSource, Activity context,
      AppSetting appSetting) {
    return new AskPresenterImpl(dataSource, context, appSetting);
  }
}
