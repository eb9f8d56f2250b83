/*
 * Builds ProfilePresenterImpl instances for Dagger from three stored providers, one each for the
 * data source, the context and the app setting. get() asks each provider for a value and passes
 * the three to newInstance, which calls the presenter constructor. The static create method only
 * wraps the constructor, so the factory itself holds nothing but the providers.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public ProfilePresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    // The providers are read in constructor-argument order on every call. No presenter is cached,
    // so each get() returns a new ProfilePresenterImpl.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static ProfilePresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new ProfilePresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static ProfilePresenterImpl newInstance(
      DataSourceFactory dataSource, Context context, AppSetting appSetting) {
    // newInstance bypasses the providers, so callers that already hold the three dependencies can
    // build a presenter directly.
    return new ProfilePresenterImpl(dataSource, context, appSetting);
  }
}
