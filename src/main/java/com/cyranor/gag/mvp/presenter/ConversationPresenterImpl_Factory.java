/*
 * Supplies ConversationPresenterImpl instances to Dagger. The three providers given at
 * construction are read on every get call, and their current values go into the presenter
 * constructor in the order data source, context, app setting.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresenterImpl_Factory implements Factory<ConversationPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public ConversationPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter, so no instance is cached here.
   */
  @Override
  public ConversationPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static ConversationPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new ConversationPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Static path that builds the presenter from values already in hand; get uses it after reading
   * the providers.
   */
  public static ConversationPresenterImpl newInstance(DataSourceFactory dataSource, Context context,
      AppSetting appSetting) {
    return new ConversationPresenterImpl(dataSource, context, appSetting);
  }
}
