/*
 * Builds OnboardingPresenterImpl for dependency injection from four providers matching its
 * constructor. create stores the providers. Each get() reads a fresh value from each provider and
 * hands them to newInstance, which calls the constructor, so every get() produces a separate
 * presenter. Whether the dependencies are shared depends on the providers supplied.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenterImpl_Factory implements Factory<OnboardingPresenterImpl> {
  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Named contextProvider but supplies an Activity, because the presenter's constructor requires
   * one.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public OnboardingPresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public OnboardingPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static OnboardingPresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new OnboardingPresenterImpl_Factory(dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter directly from ready values, without going through the providers.
   */
  public static OnboardingPresenterImpl newInstance(DataSourceFactory dataSource,
      AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    return new OnboardingPresenterImpl(dataSource, authFactory, context, appSetting);
  }
}
