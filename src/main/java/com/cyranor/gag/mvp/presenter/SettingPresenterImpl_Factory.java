/*
 * Builds SettingPresenterImpl objects from providers for the data source factory, AppSetting, the
 * authentication factory and the Activity. Each get call reads all four and passes them to the
 * constructor in that order, so every call yields a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterImpl_Factory implements Factory<SettingPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Despite its name, this provider supplies an Activity. The presenter needs an Activity to
   * finish it and to cast it for the offline message.
   */
  private final Provider<Activity> contextProvider;

  public SettingPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // The provider order here must match the constructor's parameter order: data source, settings,
    // authentication, activity.
    return newInstance(dataSourceFactoryProvider.get(), appSettingProvider.get(), authFactoryProvider.get(), contextProvider.get());
  }

  public static SettingPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider) {
    return new SettingPresenterImpl_Factory(dataSourceFactoryProvider, appSettingProvider, authFactoryProvider, contextProvider);
  }

  /**
   * Builds the presenter directly from values the caller already has, without reading any
   * providers.
   */
  public static SettingPresenterImpl newInstance(DataSourceFactory dataSourceFactory, AppSetting appSetting, AuthenticationFactory authFactory, Activity activity) {
    return new SettingPresenterImpl(dataSourceFactory, appSetting, authFactory, activity);
  }
}
