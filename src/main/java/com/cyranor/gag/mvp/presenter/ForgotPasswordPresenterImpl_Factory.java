/*
 * Builds ForgotPasswordPresenterImpl instances for Dagger from four providers: the data source
 * factory, the authentication factory, the activity and the app settings. create stores the
 * providers once. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor in that fixed argument order.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenterImpl_Factory implements Factory<ForgotPasswordPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppSetting> appSettingProvider;

  public ForgotPasswordPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ForgotPasswordPresenterImpl get() {
    // Each call returns a new presenter. Whether its dependencies are shared with other presenters
    // depends only on what each provider hands back.
    return newInstance(dataSourceProvider.get(), authFactoryProvider.get(), activityProvider.get(), appSettingProvider.get());
  }

  public static ForgotPasswordPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    return new ForgotPasswordPresenterImpl_Factory(dataSourceProvider, authFactoryProvider, activityProvider, appSettingProvider);
  }

  /**
   * Lets callers build the presenter directly from values they already have, without going through
   * the providers.
   */
  public static ForgotPasswordPresenterImpl newInstance(DataSourceFactory dataSourceFactory,
      AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
    return new ForgotPasswordPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
  }
}
