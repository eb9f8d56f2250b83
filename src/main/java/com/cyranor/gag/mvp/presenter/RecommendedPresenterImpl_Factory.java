/*
 * Builds RecommendedPresenterImpl objects from four providers: the authentication factory, the
 * data source factory, the AppSetting and a plain Context. The Context means this presenter is not
 * tied to an Activity. On each get call the four providers are read in that order and handed to
 * the constructor, so every call yields a new presenter.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedPresenterImpl_Factory implements Factory<RecommendedPresenterImpl> {
  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  /**
   * Supplies a Context rather than an Activity, unlike several sibling factories. Code in the
   * presenter that needs activity behavior cannot rely on it.
   */
  private final Provider<Context> contextProvider;

  public RecommendedPresenterImpl_Factory(
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendedPresenterImpl get() {
    // All four providers are read on every call. If an injected dependency changes, the provider
    // list, this call and newInstance must all change together.
    return newInstance(authFactoryProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static RecommendedPresenterImpl_Factory create(
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
    return new RecommendedPresenterImpl_Factory(authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  /**
   * Direct-construction path with no providers. The argument order matches the constructor:
   * authentication, data source, settings, context.
   */
  public static RecommendedPresenterImpl newInstance(AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
    return new RecommendedPresenterImpl(authFactory, dataSourceFactory, appSetting, context);
  }
}
