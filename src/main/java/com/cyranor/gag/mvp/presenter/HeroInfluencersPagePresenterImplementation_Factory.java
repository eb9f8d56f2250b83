/*
 * Builds HeroInfluencersPagePresenterImplementation instances for Dagger from providers of the
 * data source factory, a Context and the app settings. create stores the three providers. Each get
 * call pulls one value from every provider and passes them through newInstance to the presenter
 * constructor.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroInfluencersPagePresenterImplementation_Factory implements Factory<HeroInfluencersPagePresenterImplementation> {
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public HeroInfluencersPagePresenterImplementation_Factory(
      Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public HeroInfluencersPagePresenterImplementation get() {
    // Every call yields a new presenter, and each holds its own weak references to the context and
    // settings it receives.
    return newInstance(dataSourceFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static HeroInfluencersPagePresenterImplementation_Factory create(
      Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<Context> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new HeroInfluencersPagePresenterImplementation_Factory(dataSourceFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter directly from values the caller already has, without going through the
   * providers.
   */
  public static HeroInfluencersPagePresenterImplementation newInstance(
      DataSourceFactory dataSourceFactory, Context context, AppSetting appSetting) {
    return new HeroInfluencersPagePresenterImplementation(dataSourceFactory, context, appSetting);
  }
}
