/*
 * Dagger Factory that builds FollowersActivityPresenterImpl from three injection providers. `get`
 * pulls a value from each provider and constructs a new presenter on every call. `create` just
 * stores the providers, and `newInstance` builds a presenter from values already in hand.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersActivityPresenterImpl_Factory implements Factory<FollowersActivityPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public FollowersActivityPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public FollowersActivityPresenterImpl get() {
    // Arguments are passed in the constructor's order: data source, context, app setting.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static FollowersActivityPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new FollowersActivityPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static FollowersActivityPresenterImpl newInstance(DataSourceFactory dataSource,
      Context context, AppSetting appSetting) {
    return new FollowersActivityPresenterImpl(dataSource, context, appSetting);
  }
}
