/*
 * Produces MainActivityPresenterImpl by forwarding four dependencies to
 * PresenterModule.provideMainActivityPresenterImpl. The factory keeps the module plus providers
 * for DataSourceFactory, AuthenticationFactory, Activity and AppSetting. get() asks each provider
 * for a value, in that order, at call time. The static provide method does the module call and
 * rejects a null result, so it also works with ready-made dependencies. create simply calls the
 * constructor. No presenter is retained between calls.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.MainActivityPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMainActivityPresenterImplFactory implements Factory<MainActivityPresenterImpl> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  /**
   * Stores references only; providers are not invoked until get(), so the factory can be built
   * before its dependencies are resolved.
   */
  public PresenterModule_ProvideMainActivityPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    // Every get() fetches values again, so the presenter receives whatever instances the four
    // providers return now.
    return provideMainActivityPresenterImpl(module, dataSourceProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideMainActivityPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideMainActivityPresenterImplFactory(module, dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static MainActivityPresenterImpl provideMainActivityPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMainActivityPresenterImpl(dataSource, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
