/*
 * Builds ChangePasswordPresenterImpl instances from three providers: data source, activity and
 * settings. get reads each provider on every call and passes the values to newInstance in
 * constructor order, while create only wraps the providers.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenterImpl_Factory
    implements Factory<ChangePasswordPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  /**
   * Supplies the Activity that the presenter holds weakly.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public ChangePasswordPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ChangePasswordPresenterImpl get() {
    // A new presenter is built on every get call.
    return newInstance(
        dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static ChangePasswordPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return
        new ChangePasswordPresenterImpl_Factory(
            dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Calls the injected constructor directly, so no providers are involved.
   */
  public static ChangePasswordPresenterImpl newInstance(
      DataSourceFactory dataSource, Activity activity, AppSetting setting) {
    return new ChangePasswordPresenterImpl(dataSource, activity, setting);
  }
}
