/*
 * Supplies DiscoverActivityPresenterImpl instances to Dagger, reading its data source, context and
 * app setting providers on each get call.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverActivityPresenterImpl_Factory implements Factory<DiscoverActivityPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public DiscoverActivityPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * No caching: each call reads all three providers and constructs a new presenter through
   * newInstance.
   */
  @Override
  public DiscoverActivityPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static way to wrap the three providers without reading them.
   */
  public static DiscoverActivityPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new DiscoverActivityPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds a presenter from values already resolved. The context passed must be a BaseActivity for
   * the presenter's offline and dialog paths.
   */
  public static DiscoverActivityPresenterImpl newInstance(DataSourceFactory dataSource,
      Context context, AppSetting appSetting) {
    return new DiscoverActivityPresenterImpl(dataSource, context, appSetting);
  }
}
