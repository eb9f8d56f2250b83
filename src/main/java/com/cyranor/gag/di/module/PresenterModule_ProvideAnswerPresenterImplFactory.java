/*
 * Supplies AnswerPresenter values to Dagger by calling PresenterModule.provideAnswerPresenterImpl
 * with a data source factory, an Activity and an AppSetting. The three providers are stored at
 * construction and resolved afresh on every get(). Their results go through the static helper,
 * which checks the module's return value for null.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.AnswerPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAnswerPresenterImplFactory implements Factory<AnswerPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideAnswerPresenterImplFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public AnswerPresenter get() {
    // Resolution order is data source, then activity, then app setting, the same order as the
    // module method's parameters.
    return provideAnswerPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static alternative to the constructor; no provider is called here.
   */
  public static PresenterModule_ProvideAnswerPresenterImplFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideAnswerPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static AnswerPresenter provideAnswerPresenterImpl(PresenterModule instance,
      DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAnswerPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
