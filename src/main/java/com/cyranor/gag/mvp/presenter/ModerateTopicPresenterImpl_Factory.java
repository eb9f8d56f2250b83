/*
 * Builds ModerateTopicPresenterImpl instances under Dagger's Factory contract. The instance form
 * keeps providers for the data source, activity and settings, and each get pulls one value from
 * every provider and hands them to newInstance. The static create wraps providers in a factory,
 * and newInstance builds a presenter directly. Nothing is cached here.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModerateTopicPresenterImpl_Factory implements Factory<ModerateTopicPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppSetting> appSettingProvider;

  public ModerateTopicPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> activityProvider, Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ModerateTopicPresenterImpl get() {
    // Every call yields a new presenter, so each caller gets its own weak view and activity
    // references.
    return newInstance(dataSourceProvider.get(), activityProvider.get(), appSettingProvider.get());
  }

  public static ModerateTopicPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> activityProvider, Provider<AppSetting> appSettingProvider) {
    return new ModerateTopicPresenterImpl_Factory(dataSourceProvider, activityProvider, appSettingProvider);
  }

  public static ModerateTopicPresenterImpl newInstance(DataSourceFactory datasource, Activity ctx,
      AppSetting appSetting) {
    return new ModerateTopicPresenterImpl(datasource, ctx, appSetting);
  }
}
