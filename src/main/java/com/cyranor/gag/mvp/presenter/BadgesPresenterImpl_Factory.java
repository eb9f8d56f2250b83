/*
 * Dagger factory for BadgesPresenterImpl. It holds providers for the data source, the activity and
 * the settings. On every get() it draws one value from each and passes them to newInstance, which
 * calls the presenter's injected constructor, so each call yields a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesPresenterImpl_Factory implements Factory<BadgesPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public BadgesPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * The providers are asked again on each call, in the order data source, activity, settings.
   */
  @Override
  public BadgesPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static BadgesPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new BadgesPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter straight from dependencies the caller already has, bypassing the
   * providers.
   */
  public static BadgesPresenterImpl newInstance(DataSourceFactory dataSource, Activity context,
      AppSetting appSetting) {
    return new BadgesPresenterImpl(dataSource, context, appSetting);
  }
}
