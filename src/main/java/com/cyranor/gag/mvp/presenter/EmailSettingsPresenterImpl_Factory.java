/*
 * Dagger factory that builds EmailSettingsPresenterImpl from three providers: the data source, the
 * activity and AppSetting. get() creates a new presenter each time and keeps none, so callers get
 * no caching.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSettingsPresenterImpl_Factory implements Factory<EmailSettingsPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public EmailSettingsPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public EmailSettingsPresenterImpl get() {
    // Each call reads all three providers again, so its values reflect whatever the providers
    // return at that moment.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static EmailSettingsPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new EmailSettingsPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Passes the arguments straight to the constructor, which keeps only weak references to the
   * activity and settings.
   */
  public static EmailSettingsPresenterImpl newInstance(DataSourceFactory dataSource,
      Activity context, AppSetting appSetting) {
    return new EmailSettingsPresenterImpl(dataSource, context, appSetting);
  }
}
