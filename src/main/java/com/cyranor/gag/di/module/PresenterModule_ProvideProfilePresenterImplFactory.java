/*
 * Provides a ProfilePresenter to Dagger from a PresenterModule and providers for the data source
 * factory, Activity and AppSetting. Nothing is resolved at construction. get() fetches one value
 * from each provider and passes them to the module's provideProfilePresenterImpl, rejecting null.
 * The static method performs the same call for callers that hold the dependencies.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.ProfilePresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideProfilePresenterImplFactory implements Factory<ProfilePresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataSourceProvider;
  /**
   * Provider<Activity> under the name contextProvider. Here the Activity comes second, before
   * AppSetting.
   */
  private final Provider<Activity> contextProvider;
  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideProfilePresenterImplFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Queries providers in the order data source, Activity, AppSetting on every call, so this
   * factory retains nothing between calls.
   */
  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenterImpl(
                dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's parameters and order.
   */
  public static PresenterModule_ProvideProfilePresenterImplFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideProfilePresenterImplFactory(
        module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * Null results from the module throw NullPointerException with the message below.
   */
  public static ProfilePresenter provideProfilePresenterImpl(
      PresenterModule module, DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideProfilePresenterImpl(dataSourceFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
