/*
 * Supplies ModerateTopicPresenter values to Dagger by calling
 * PresenterModule.moderateTopicPresenter with a data source factory, an Activity and an
 * AppSetting. The constructor and create() store the module and the three providers. get()
 * resolves the providers and routes their values through the static helper, which rejects a null
 * presenter.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ModerateTopicPresenterFactory implements Factory<ModerateTopicPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ModerateTopicPresenterFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ModerateTopicPresenter get() {
    // Providers are resolved on each call in the order data source, activity, app setting,
    // matching the helper's parameters; no earlier presenter is reused by this class.
    return moderateTopicPresenter(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ModerateTopicPresenterFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ModerateTopicPresenterFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static ModerateTopicPresenter moderateTopicPresenter(PresenterModule instance,
      DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.moderateTopicPresenter(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
