/*
 * Supplies AnswerSettingsPresenter values to Dagger by calling
 * PresenterModule.provideAnswerSettingsPresenterImpl. The module and providers for a
 * DataSourceFactory, an Activity and an AppSetting are kept as given. get() resolves all three on
 * each call and sends them through the static helper. The helper can also be called directly with
 * resolved values and applies the same null check.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.AnswerSettingsPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAnswerSettingsPresenterImplFactory implements Factory<AnswerSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideAnswerSettingsPresenterImplFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public AnswerSettingsPresenter get() {
    // Nothing is cached in this class, so each call resolves the providers left to right and asks
    // the module for a presenter again.
    return provideAnswerSettingsPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideAnswerSettingsPresenterImplFactory create(
      PresenterModule module, Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideAnswerSettingsPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static AnswerSettingsPresenter provideAnswerSettingsPresenterImpl(PresenterModule instance,
      DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAnswerSettingsPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
