/*
 * Supplies Last24PresenterImpl, from the view.activity.last24 package, through
 * PresenterModule.provideLast24Presenter. The constructor keeps the module and four providers:
 * DataSourceFactory, AuthenticationFactory, Activity and AppSetting. get() pulls one value from
 * each and forwards them in that order. create is a thin wrapper over the constructor. The static
 * provide method does the module call and null check and can be used with objects already in hand.
 * Each get() produces the presenter afresh, with no caching in this class.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.last24.Last24PresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLast24PresenterFactory implements Factory<Last24PresenterImpl> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideLast24PresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public Last24PresenterImpl get() {
    // All four providers are queried on every call, so a provider that throws stops the presenter
    // from being built.
    return provideLast24Presenter(module, dataFactoryProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideLast24PresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideLast24PresenterFactory(module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static Last24PresenterImpl provideLast24Presenter(PresenterModule instance, DataSourceFactory dataFactory, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message when the module yields null, so
    // only a non-null presenter is ever returned.
    return Preconditions.checkNotNull(instance.provideLast24Presenter(dataFactory, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
