/*
 * Dagger Factory that builds a UserInterestsPresenterImpl from three providers, reading a fresh
 * Activity, DataSourceFactory and AppSetting from them on each get call. create wraps the
 * providers in a factory, while newInstance calls the constructor directly with values already in
 * hand.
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
public final class UserInterestsPresenterImpl_Factory implements Factory<UserInterestsPresenterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  public UserInterestsPresenterImpl_Factory(Provider<Activity> activityProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider) {
    this.activityProvider = activityProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public UserInterestsPresenterImpl get() {
    // Each call constructs a new presenter, reading the providers in constructor order with the
    // activity first.
    return newInstance(activityProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get());
  }

  public static UserInterestsPresenterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider) {
    return new UserInterestsPresenterImpl_Factory(activityProvider, dataSourceFactoryProvider, appSettingProvider);
  }

  // Arguments must follow the constructor's order: activity, data source, setting.
  public static UserInterestsPresenterImpl newInstance(Activity activity,
      DataSourceFactory dataSource, AppSetting setting) {
    return new UserInterestsPresenterImpl(activity, dataSource, setting);
  }
}
