/*
 * Builds QuestionListPresenterImpl instances for Dagger from stored providers of the data source
 * factory, the app setting and the context. get() asks each provider for a value and hands them to
 * newInstance, which calls the constructor. Here the argument order is data source, app setting,
 * context, which differs from the profile and question factories, and it must match the
 * QuestionListPresenterImpl constructor.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionListPresenterImpl_Factory
    implements Factory<QuestionListPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Context> contextProvider;

  public QuestionListPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionListPresenterImpl get() {
    // Each call builds a separate presenter. The three parameter types all differ, so passing them
    // in the wrong order fails to compile instead of passing a wrong value.
    return newInstance(
        dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static QuestionListPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Context> contextProvider) {
    return new QuestionListPresenterImpl_Factory(
        dataSourceFactoryProvider, appSettingProvider, contextProvider);
  }

  public static QuestionListPresenterImpl newInstance(
      DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
    // The static path skips the providers and is what get() delegates to, so both paths construct
    // the presenter the same way.
    return new QuestionListPresenterImpl(dataSourceFactory, appSetting, context);
  }
}
