/*
 * Supplies BadgeDetailPresenter values to Dagger by calling
 * PresenterModule.badgeDetailPresenterImpl. The constructor and create() only store the module and
 * three providers. The work happens in get(), which pulls one value from each provider and hands
 * them to the static helper. Nothing is cached in this class, so each get() reaches the module
 * method again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.BadgeDetailPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BadgeDetailPresenterImplFactory implements Factory<BadgeDetailPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_BadgeDetailPresenterImplFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public BadgeDetailPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in the order data source,
    // activity, app setting.
    return badgeDetailPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_BadgeDetailPresenterImplFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_BadgeDetailPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static BadgeDetailPresenter badgeDetailPresenterImpl(PresenterModule instance,
      DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.badgeDetailPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
