/*
 * Builds NotificationsPresenterImpl for dependency injection from four providers of its
 * constructor arguments. create stores the providers. Each get() pulls a current value from every
 * provider and passes them to newInstance, which calls the constructor, so every get() yields a
 * new presenter. Whether the arguments themselves are shared depends on what the providers return.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenterImpl_Factory implements Factory<NotificationsPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public NotificationsPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public NotificationsPresenterImpl get() {
    // The provider order matches the constructor parameters: data source, auth factory, context,
    // settings.
    return newInstance(dataSourceProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static NotificationsPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new NotificationsPresenterImpl_Factory(dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Lets a caller build the presenter from values it already holds, bypassing the providers.
   */
  public static NotificationsPresenterImpl newInstance(DataSourceFactory dataSource,
      AuthenticationFactory authFactory, Context context, AppSetting appSetting) {
    return new NotificationsPresenterImpl(dataSource, authFactory, context, appSetting);
  }
}
