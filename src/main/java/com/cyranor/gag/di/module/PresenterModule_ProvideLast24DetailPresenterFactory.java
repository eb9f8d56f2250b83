/*
 * Builds Last24DetailPresenterImpl, a presenter from the view.fragment.last24Detail package, for
 * injection. It holds the PresenterModule and providers for DataSourceFactory,
 * AuthenticationFactory, Activity and AppSetting. get() resolves all four and hands them to the
 * module's provideLast24DetailPresenter, whose result must not be null. create builds the factory
 * from the same five arguments. The static provide method lets a caller supply the four
 * dependencies directly. The Activity comes from a provider named contextProvider, so the module
 * receives an Activity in its context parameter.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLast24DetailPresenterFactory implements Factory<Last24DetailPresenterImpl> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideLast24DetailPresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public Last24DetailPresenterImpl get() {
    // Dependencies are passed in the order data factory, authentication factory, activity,
    // settings, matching the module method's parameter list.
    return provideLast24DetailPresenter(module, dataFactoryProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideLast24DetailPresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideLast24DetailPresenterFactory(module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static Last24DetailPresenterImpl provideLast24DetailPresenter(PresenterModule instance, DataSourceFactory dataFactory, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    // A null module result is reported as a NullPointerException carrying this message rather than
    // passed on.
    return Preconditions.checkNotNull(instance.provideLast24DetailPresenter(dataFactory, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
