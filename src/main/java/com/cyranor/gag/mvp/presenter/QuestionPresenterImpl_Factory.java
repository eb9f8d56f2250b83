/*
 * Builds QuestionPresenterImpl instances for Dagger from stored providers of the data source, the
 * context and the app setting. get() asks each provider for a value in that order and passes them
 * to newInstance, which calls the presenter constructor. The static create method only wraps this
 * class's constructor.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenterImpl_Factory implements Factory<QuestionPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public QuestionPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public QuestionPresenterImpl get() {
    // Nothing is cached here, so every get() call yields a new QuestionPresenterImpl built from
    // whatever the providers return at that moment.
    return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static QuestionPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new QuestionPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static QuestionPresenterImpl newInstance(
      DataSourceFactory dataSource, Context context, AppSetting appSetting) {
    // Calling newInstance directly skips the providers entirely, which is how get() builds its
    // result too.
    return new QuestionPresenterImpl(dataSource, context, appSetting);
  }
}
