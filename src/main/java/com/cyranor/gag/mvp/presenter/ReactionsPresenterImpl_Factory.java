/*
 * Builds ReactionsPresenterImpl instances for Dagger from stored providers of the data source, the
 * Activity and the AppSetting. get() asks each provider for a value and passes the three to
 * newInstance, which calls the injected constructor. The context provider yields an Activity
 * rather than a plain Context, matching the presenter, which casts it to BaseActivity and reaches
 * its Application.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactionsPresenterImpl_Factory implements Factory<ReactionsPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public ReactionsPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ReactionsPresenterImpl get() {
    // Each call builds a separate presenter, each with its own weak references to whatever
    // Activity and AppSetting the providers return.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static ReactionsPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new ReactionsPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static ReactionsPresenterImpl newInstance(DataSourceFactory dataSource, Activity context,
      AppSetting appSetting) {
    // The static path skips the providers, so a caller must supply a live Activity itself.
    return new ReactionsPresenterImpl(dataSource, context, appSetting);
  }
}
