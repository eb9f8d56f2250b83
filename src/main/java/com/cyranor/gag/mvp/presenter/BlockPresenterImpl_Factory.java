/*
 * Dagger factory for BlockPresenterImpl. It keeps providers for the data source, the context and
 * the settings. get reads each provider once per call and passes the values through newInstance to
 * the injected constructor, so every get builds a new presenter. create only wraps the providers,
 * and newInstance lets callers supply the values directly.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockPresenterImpl_Factory implements Factory<BlockPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public BlockPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider, Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public BlockPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static BlockPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider, Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new BlockPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static BlockPresenterImpl newInstance(DataSourceFactory dataSource, Context context,
      AppSetting appSetting) {
    return new BlockPresenterImpl(dataSource, context, appSetting);
  }
}
