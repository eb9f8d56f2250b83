/*
 * Builds FollowersActivityPresenterImpl instances for Dagger. The constructor stores the
 * PresenterModule and three providers. Each get() resolves a DataSourceFactory, an Activity and an
 * AppSetting and hands them to the module's provideFollowersActivityPresenterImpl. The static
 * create method returns a factory for given providers. The static provide method runs the module
 * call and the null check without a factory instance. Nothing is cached, so every get() call asks
 * the module again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.FollowersActivityPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFollowersActivityPresenterImplFactory implements Factory<FollowersActivityPresenterImpl> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideFollowersActivityPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public FollowersActivityPresenterImpl get() {
    // Providers are resolved left to right at call time, not at construction, so the Activity
    // passed in is whatever the bound provider yields at this moment.
    return provideFollowersActivityPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideFollowersActivityPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideFollowersActivityPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static FollowersActivityPresenterImpl provideFollowersActivityPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so no
    // null presenter reaches an injection site.
    return Preconditions.checkNotNull(instance.provideFollowersActivityPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
