/*
 * Creates UserInfoPresenter values for Dagger's Factory interface from six inputs: the
 * PresenterModule, an Activity, a GoogleApiClientBridge, a DataSourceFactory, an AppSetting and an
 * AuthenticationFactory. Only the module is held directly; the other five come from providers that
 * are read on each get. get hands the resolved values to the static provideUserInfoPresenterImpl,
 * which calls the module's method and rejects null. Note the naming mismatch: the module method
 * and this class say "Impl", but the type produced is UserInfoPresenter.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.UserInfoPresenter;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideUserInfoPresenterImplFactory
    implements Factory<UserInfoPresenter> {
  private final PresenterModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the GoogleApiClientBridge, the one dependency here that the other presenter factories
   * in this package do not take.
   */
  private final Provider<GoogleApiClientBridge> googleApiClientBridgeProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Stores all six references without calling any of the providers. Resolution therefore waits
   * until get, which keeps constructing the factory free of side effects.
   */
  public PresenterModule_ProvideUserInfoPresenterImplFactory(
      PresenterModule module,
      Provider<Activity> activityProvider,
      Provider<GoogleApiClientBridge> googleApiClientBridgeProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<AuthenticationFactory> authFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.googleApiClientBridgeProvider = googleApiClientBridgeProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.authFactoryProvider = authFactoryProvider;
  }

  /**
   * Calls activityProvider first and authFactoryProvider last, following Java's left-to-right
   * argument evaluation. This order matters only if one provider's side effects feed another.
   */
  @Override
  public UserInfoPresenter get() {
    return provideUserInfoPresenterImpl(
        module,
        activityProvider.get(),
        googleApiClientBridgeProvider.get(),
        dataSourceFactoryProvider.get(),
        appSettingProvider.get(),
        authFactoryProvider.get());
  }

  public static PresenterModule_ProvideUserInfoPresenterImplFactory
      create(
          PresenterModule module,
          Provider<Activity> activityProvider,
          Provider<GoogleApiClientBridge> googleApiClientBridgeProvider,
          Provider<DataSourceFactory> dataSourceFactoryProvider,
          Provider<AppSetting> appSettingProvider,
          Provider<AuthenticationFactory> authFactoryProvider) {
    return new PresenterModule_ProvideUserInfoPresenterImplFactory(
        module,
        activityProvider,
        googleApiClientBridgeProvider,
        dataSourceFactoryProvider,
        appSettingProvider,
        authFactoryProvider);
  }

  public static UserInfoPresenter provideUserInfoPresenterImpl(
      PresenterModule module,
      Activity activity,
      GoogleApiClientBridge googleApiClientBridge,
      DataSourceFactory dataSourceFactory,
      AppSetting appSetting,
      AuthenticationFactory authFactory) {
    // The parameter order here matches the module method exactly: activity, bridge, data source,
    // settings, auth. A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserInfoPresenterImpl(
            activity, googleApiClientBridge, dataSourceFactory, appSetting, authFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
