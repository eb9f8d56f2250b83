/*
 * Supplies an OpinionPresenter to Dagger from a PresenterModule and three providers: data source
 * factory, AppSetting and Activity. The constructor and create only store them. get() resolves all
 * three per call and forwards them to the module's provideOpinionPresenterImpl inside a null
 * check. The static method of the same name does the same for callers that pass instances
 * directly.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.OpinionPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideOpinionPresenterImplFactory implements Factory<OpinionPresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataSourceProvider;
  private final Provider<AppSetting> appSettingProvider;
  /**
   * Named contextProvider but holds a Provider<Activity>. Unlike several sibling factories, the
   * Activity goes last here, after AppSetting.
   */
  private final Provider<Activity> contextProvider;

  public PresenterModule_ProvideOpinionPresenterImplFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Activity> contextProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the providers in the order data source, AppSetting, Activity on each call, matching
   * the module method's parameter order.
   */
  @Override
  public OpinionPresenter get() {
    return Preconditions.checkNotNull(
        module.provideOpinionPresenterImpl(dataSourceProvider.get(), appSettingProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same parameter order as the constructor: module, data source, AppSetting, Activity.
   */
  public static PresenterModule_ProvideOpinionPresenterImplFactory create(PresenterModule module,
                                                                                  Provider<DataSourceFactory> dataSourceProvider,
                                                                                  Provider<AppSetting> appSettingProvider,
                                                                                  Provider<Activity> contextProvider) {
    return new PresenterModule_ProvideOpinionPresenterImplFactory(
        module, dataSourceProvider, appSettingProvider, contextProvider);
  }

  /**
   * Takes concrete dependencies instead of providers. A null module result becomes a
   * NullPointerException with the message below.
   */
  public static OpinionPresenter provideOpinionPresenterImpl(PresenterModule module, DataSourceFactory dataSourceFactory,
                                                                             AppSetting appSetting,
                                                                             Activity activity) {
    return Preconditions.checkNotNull(
        module.provideOpinionPresenterImpl(dataSourceFactory, appSetting, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
