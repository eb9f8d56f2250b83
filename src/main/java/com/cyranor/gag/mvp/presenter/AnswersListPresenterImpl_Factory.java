/*
 * Builds AnswersListPresenterImpl for Dagger from three providers. Each call to get pulls current
 * values from the data source, app setting and context providers and passes them to the
 * constructor, so every call creates a new presenter. create only wraps the providers. newInstance
 * builds a presenter directly from values that are already in hand.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswersListPresenterImpl_Factory implements Factory<AnswersListPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Context> contextProvider;

  public AnswersListPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswersListPresenterImpl get() {
    // Nothing is cached here: the providers are read again on each call.
    return newInstance(dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static AnswersListPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    return new AnswersListPresenterImpl_Factory(dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  public static AnswersListPresenterImpl newInstance(DataSourceFactory dataSourceFactory,
      AppSetting appSetting,
      Context context) {
    return new AnswersListPresenterImpl(dataSourceFactory, appSetting, context);
  }
}
