/*
 * Dagger factory for BadgeDetailPresenterImpl. Unlike the other presenter factories here, it takes
 * a plain Context provider, not an Activity one. It orders its providers as data source, settings,
 * context, to match that presenter's constructor. Each get() pulls fresh values from all three
 * providers and builds a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeDetailPresenterImpl_Factory implements Factory<BadgeDetailPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Context> contextProvider;

  public BadgeDetailPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The argument order follows the constructor, with settings before context; swapping them would
   * not compile, since the types differ.
   */
  @Override
  public BadgeDetailPresenterImpl get() {
    return newInstance(dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static BadgeDetailPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    return new BadgeDetailPresenterImpl_Factory(dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  /**
   * Calls the injected constructor directly with dependencies the caller already holds.
   */
  public static BadgeDetailPresenterImpl newInstance(DataSourceFactory dataSourceFactory,
      AppSetting appSetting, Context context) {
    return new BadgeDetailPresenterImpl(dataSourceFactory, appSetting, context);
  }
}
