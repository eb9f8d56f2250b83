/*
 * Provides LoginPresenterImpl built from a Google Play services GoogleApiClient, an
 * AuthenticationFactory, an AppSetting and an Activity. The module and providers for these four
 * are stored once. Each get() resolves them and calls the module's provideLoginPresenterImpl.
 * Unlike a data-driven presenter, it takes no DataSourceFactory. create and the static provide
 * method mirror the constructor and get() for callers that want to skip building or holding an
 * instance. No presenter is kept between calls.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.mvp.presenter.LoginPresenterImpl;
import com.cyranor.gag.util.AppSetting;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginPresenterImplFactory implements Factory<LoginPresenterImpl> {
  private final PresenterModule module;

  /**
   * Resolved on each get(), so the client handed to the presenter is whatever this provider
   * currently yields.
   */
  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Activity> activityProvider;

  public PresenterModule_ProvideLoginPresenterImplFactory(PresenterModule module, Provider<GoogleApiClient> googleApiClientProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<AppSetting> appSettingProvider, Provider<Activity> activityProvider) {
    this.module = module;
    this.googleApiClientProvider = googleApiClientProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Settings come before the activity in this call, the order the module method declares. The
    // same order is used by the constructor and create.
    return provideLoginPresenterImpl(module, googleApiClientProvider.get(), authFactoryProvider.get(), appSettingProvider.get(), activityProvider.get());
  }

  public static PresenterModule_ProvideLoginPresenterImplFactory create(PresenterModule module, Provider<GoogleApiClient> googleApiClientProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<AppSetting> appSettingProvider, Provider<Activity> activityProvider) {
    return new PresenterModule_ProvideLoginPresenterImplFactory(module, googleApiClientProvider, authFactoryProvider, appSettingProvider, activityProvider);
  }

  public static LoginPresenterImpl provideLoginPresenterImpl(PresenterModule instance, GoogleApiClient googleApiClient, AuthenticationFactory authFactory, AppSetting appSetting, Activity activity) {
    // Throws NullPointerException with this message if the module returns null, instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideLoginPresenterImpl(googleApiClient, authFactory, appSetting, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
