/*
 * Dagger Factory for XperPointsPresenterImpl that keeps one provider per constructor argument
 * (AuthenticationFactory, DataSourceFactory, AppSetting and Context) and asks each of them for a
 * value on every get call. create builds the factory from the four providers, while newInstance
 * skips the providers and calls the constructor with values already in hand.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XperPointsPresenterImpl_Factory implements Factory<XperPointsPresenterImpl> {
  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  // Supplies the Context that the presenter later casts to Activity and BaseActivity, so the bound
  // value has to be an activity of that type.
  private final Provider<Context> contextProvider;

  public XperPointsPresenterImpl_Factory(Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public XperPointsPresenterImpl get() {
    // Each call builds a new presenter, with the arguments in constructor order and the Context
    // last.
    return newInstance(authFactoryProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static XperPointsPresenterImpl_Factory create(
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
    return new XperPointsPresenterImpl_Factory(authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  public static XperPointsPresenterImpl newInstance(AuthenticationFactory authFactory,
      DataSourceFactory dataSourceFactory, AppSetting setting, Context context) {
    // Direct constructor call with no provider lookup, so the caller must pass values in the same
    // order.
    return new XperPointsPresenterImpl(authFactory, dataSourceFactory, setting, context);
  }
}
