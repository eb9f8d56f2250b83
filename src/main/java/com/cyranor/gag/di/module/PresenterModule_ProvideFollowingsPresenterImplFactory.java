/*
 * Produces FollowingsPresenter objects on request. It keeps the PresenterModule and providers for
 * DataSourceFactory, Activity and AppSetting. Each get() pulls one value from every provider and
 * passes them to the module's provideFollowingsPresenterImpl. The declared result type is
 * FollowingsPresenter, the Factory's type parameter, so that is the type this factory supplies.
 * Because no value is stored, every get() call builds or fetches a presenter anew.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.FollowingsPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFollowingsPresenterImplFactory implements Factory<FollowingsPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideFollowingsPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public FollowingsPresenter get() {
    // The three dependencies are looked up only here, so a failing provider surfaces its error on
    // the first get() rather than when the factory is made.
    return provideFollowingsPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideFollowingsPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideFollowingsPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static FollowingsPresenter provideFollowingsPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideFollowingsPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
