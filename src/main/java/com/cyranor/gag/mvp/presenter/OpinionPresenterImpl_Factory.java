/*
 * Dagger Factory for OpinionPresenterImpl that keeps one provider per constructor argument and
 * builds presenters from them.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionPresenterImpl_Factory implements Factory<OpinionPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Activity> contextProvider;

  public OpinionPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<AppSetting> appSettingProvider, Provider<Activity> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OpinionPresenterImpl get() {
    // Each call asks all three providers for their current values and builds a new presenter, so
    // no instance is cached here.
    return newInstance(dataSourceProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static OpinionPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider,
      Provider<AppSetting> appSettingProvider, Provider<Activity> contextProvider) {
    return new OpinionPresenterImpl_Factory(dataSourceProvider, appSettingProvider, contextProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved.
   */
  public static OpinionPresenterImpl newInstance(DataSourceFactory dataSource, AppSetting appSetting,
      Activity context) {
    return new OpinionPresenterImpl(dataSource, appSetting, context);
  }
}
