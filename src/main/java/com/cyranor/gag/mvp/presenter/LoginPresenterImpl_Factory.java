/*
 * A factory that builds LoginPresenterImpl from four providers for dependency injection. get()
 * takes one value from each provider and passes them to newInstance in the constructor's argument
 * order. Each call creates a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.util.AppSetting;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  /**
   * Each provider feeds the constructor argument of the same name, and every provider is read on
   * every get().
   */
  private final Provider<GoogleApiClient> mGoogleApiClientProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppSetting> appSettingProvider;

  public LoginPresenterImpl_Factory(Provider<GoogleApiClient> mGoogleApiClientProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    this.mGoogleApiClientProvider = mGoogleApiClientProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Returns a new presenter on every call; no instance is cached here.
   */
  @Override
  public LoginPresenterImpl get() {
    return newInstance(mGoogleApiClientProvider.get(), authFactoryProvider.get(), activityProvider.get(), appSettingProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static LoginPresenterImpl_Factory create(
      Provider<GoogleApiClient> mGoogleApiClientProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    return new LoginPresenterImpl_Factory(mGoogleApiClientProvider, authFactoryProvider, activityProvider, appSettingProvider);
  }

  /**
   * Builds a presenter directly from ready values, without providers, in the constructor's
   * argument order.
   */
  public static LoginPresenterImpl newInstance(GoogleApiClient mGoogleApiClient,
      AuthenticationFactory authFactory, Activity activity, AppSetting appSetting) {
    return new LoginPresenterImpl(mGoogleApiClient, authFactory, activity, appSetting);
  }
}
