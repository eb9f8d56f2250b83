/*
 * Builds MessagesPresenterImpl instances under Dagger's Factory contract. An instance holds three
 * providers, and each get pulls one value from every provider and passes them to newInstance. The
 * static create wraps providers in a new factory, and newInstance builds a presenter from ready
 * values. Nothing is cached, so every get returns a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesPresenterImpl_Factory implements Factory<MessagesPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public MessagesPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public MessagesPresenterImpl get() {
    // All three providers are queried on every call, so whether the data source, activity or
    // settings are shared is decided by the providers.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static MessagesPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new MessagesPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static MessagesPresenterImpl newInstance(DataSourceFactory datasource, Activity ctx, AppSetting appSetting) {
    return new MessagesPresenterImpl(datasource, ctx, appSetting);
  }
}
