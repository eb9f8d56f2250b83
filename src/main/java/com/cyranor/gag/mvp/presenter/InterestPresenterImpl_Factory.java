/*
 * Dagger factory that builds an InterestPresenterImpl from three providers. Each get() call asks
 * every provider again and constructs a new presenter, while newInstance builds one directly from
 * given values.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestPresenterImpl_Factory implements Factory<InterestPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public InterestPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public InterestPresenterImpl get() {
    // No caching here: two get() calls yield two presenters.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static InterestPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new InterestPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static InterestPresenterImpl newInstance(
      DataSourceFactory dataSource, Context context, AppSetting appSetting) {
    return new InterestPresenterImpl(dataSource, context, appSetting);
  }
}
