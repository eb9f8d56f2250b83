/*
 * Builds UserInfoPresenterImpl for Dagger from five providers, taken in the order of the
 * presenter's constructor parameters. get asks every provider for a value on each call and returns
 * a new presenter each time, so nothing is cached here. create wraps the providers, and
 * newInstance calls the constructor directly with values that are already resolved.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterImpl_Factory implements Factory<UserInfoPresenterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiClientBridge> googleApiClientBridgeProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  public UserInfoPresenterImpl_Factory(Provider<Activity> activityProvider,
      Provider<GoogleApiClientBridge> googleApiClientBridgeProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider) {
    this.activityProvider = activityProvider;
    this.googleApiClientBridgeProvider = googleApiClientBridgeProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.authFactoryProvider = authFactoryProvider;
  }

  @Override
  public UserInfoPresenterImpl get() {
    // Each call resolves all five providers again, so every presenter receives whatever each
    // provider returns at that moment.
    return newInstance(activityProvider.get(), googleApiClientBridgeProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), authFactoryProvider.get());
  }

  public static UserInfoPresenterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<GoogleApiClientBridge> googleApiClientBridgeProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider) {
    return new UserInfoPresenterImpl_Factory(activityProvider, googleApiClientBridgeProvider, dataSourceFactoryProvider, appSettingProvider, authFactoryProvider);
  }

  /**
   * Takes ready values instead of providers and forwards them unchanged to the constructor.
   */
  public static UserInfoPresenterImpl newInstance(Activity activity,
      GoogleApiClientBridge googleApiClientBridge, DataSourceFactory dataSourceFactory,
      AppSetting appSetting, AuthenticationFactory authFactory) {
    return new UserInfoPresenterImpl(activity, googleApiClientBridge, dataSourceFactory, appSetting, authFactory);
  }
}
