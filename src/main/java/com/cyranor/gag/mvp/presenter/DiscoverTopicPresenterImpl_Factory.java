/*
 * Dagger factory that builds a DiscoverTopicPresenterImpl from three injected providers, resolving
 * them only when get() is called.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverTopicPresenterImpl_Factory implements Factory<DiscoverTopicPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public DiscoverTopicPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Asks each provider again on every call; the argument order matches the constructor's data
   * source, context and settings parameters.
   */
  @Override
  public DiscoverTopicPresenterImpl get() {
    return newInstance(
        dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static DiscoverTopicPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new DiscoverTopicPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter straight from ready values without going through any provider.
   */
  public static DiscoverTopicPresenterImpl newInstance(DataSourceFactory dataSource,
      Context context, AppSetting appSetting) {
    return new DiscoverTopicPresenterImpl(dataSource, context, appSetting);
  }
}
