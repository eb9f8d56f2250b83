/*
 * Provides a SearchPresenter to Dagger by combining a PresenterModule with providers for the data
 * source factory, authentication factory, Activity and AppSetting. The constructor and create only
 * keep the providers. get() resolves each provider and funnels the values through the static
 * provideSearchPresenter. That method calls the module and enforces a non-null result, so
 * provider-based and direct callers follow the same path.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataFactoryProvider;
  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Called contextProvider but supplies an Activity, which becomes the module's third argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideSearchPresenterFactory(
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
   * Resolves the providers left to right on every call, then delegates rather than repeating the
   * null check inline.
   */
  @Override
  public SearchPresenter get() {
    return provideSearchPresenter(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  /**
   * Equivalent to invoking the constructor with the same arguments.
   */
  public static PresenterModule_ProvideSearchPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideSearchPresenterFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter from already-resolved dependencies. A null module result raises
   * NullPointerException with the message below.
   */
  public static SearchPresenter provideSearchPresenter(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
