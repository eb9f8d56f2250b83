/*
 * Supplies BadgesPresenter values to Dagger by calling PresenterModule.badgesPresenterImpl with a
 * data source factory, an Activity and an AppSetting. get() resolves those three providers on
 * every call and passes their values through the static helper. That helper can also be called
 * directly with values that are already built.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.BadgesPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BadgesPresenterImplFactory implements Factory<BadgesPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_BadgesPresenterImplFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public BadgesPresenter get() {
    return badgesPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without calling any of them, so no
   * dependency is resolved until get().
   */
  public static PresenterModule_BadgesPresenterImplFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_BadgesPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static BadgesPresenter badgesPresenterImpl(PresenterModule instance,
      DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // Throws NullPointerException with this message if the module method yields null, so get()
    // either returns a presenter or fails.
    return Preconditions.checkNotNull(instance.badgesPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
