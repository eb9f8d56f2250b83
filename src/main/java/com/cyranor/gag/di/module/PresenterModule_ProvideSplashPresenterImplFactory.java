/*
 * Supplies SplashPresenterImpl through Dagger's Factory contract by delegating to
 * PresenterModule.provideSplashPresenterImpl. Construction only captures the module and the
 * providers for the data source factory, the authentication factory, the Activity and the
 * AppSetting. Dependencies are resolved each time get is called. The static
 * provideSplashPresenterImpl performs the actual module call and guards its result against null.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.SplashPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSplashPresenterImplFactory implements Factory<SplashPresenterImpl> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Holds an Activity provider despite its name. Its value reaches the module as the third
   * argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideSplashPresenterImplFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Resolves the four dependencies left to right on every call, then delegates. For example, two
   * get calls make two module calls, so two presenters result unless the module itself returns a
   * shared one.
   */
  @Override
  public SplashPresenterImpl get() {
    return provideSplashPresenterImpl(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  public static PresenterModule_ProvideSplashPresenterImplFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    // Static twin of the constructor. It stores the references as given and validates nothing.
    return new PresenterModule_ProvideSplashPresenterImplFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static SplashPresenterImpl provideSplashPresenterImpl(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    // Turns a null from the module into a NullPointerException carrying the non-@Nullable message.
    return Preconditions.checkNotNull(
        module.provideSplashPresenterImpl(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
