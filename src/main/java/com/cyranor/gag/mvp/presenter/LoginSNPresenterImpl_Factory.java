/*
 * A factory that builds LoginSNPresenterImpl from four providers for dependency injection. get()
 * takes one value from each provider and passes them to newInstance in the constructor's argument
 * order. Each call creates a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSNPresenterImpl_Factory implements Factory<LoginSNPresenterImpl> {
  /**
   * Each provider feeds the constructor argument of the same name, and every provider is read on
   * every get().
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  public LoginSNPresenterImpl_Factory(Provider<Activity> activityProvider,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<AppSetting> appSettingProvider) {
    this.activityProvider = activityProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Returns a new presenter on every call; no instance is cached here.
   */
  @Override
  public LoginSNPresenterImpl get() {
    return newInstance(activityProvider.get(), dataSourceProvider.get(), authFactoryProvider.get(), appSettingProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the order activity, data
   * source, authentication, settings.
   */
  public static LoginSNPresenterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<AppSetting> appSettingProvider) {
    return new LoginSNPresenterImpl_Factory(activityProvider, dataSourceProvider, authFactoryProvider, appSettingProvider);
  }

  /**
   * Builds a presenter directly from ready values, without providers, in the constructor's
   * argument order.
   */
  public static LoginSNPresenterImpl newInstance(Activity activity, DataSourceFactory dataSource,
      AuthenticationFactory authFactory, AppSetting appSetting) {
    return new LoginSNPresenterImpl(activity, dataSource, authFactory, appSetting);
  }
}
