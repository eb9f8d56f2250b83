/*
 * Supplies AnswersListPresenter values to Dagger by calling
 * PresenterModule.provideAnswersPresenterImpl. Its module method takes the DataSourceFactory, then
 * the AppSetting, then the Activity, and the fields, constructor, create() and get() all follow
 * that same order. get() resolves the providers on every call, and the static helper rejects a
 * null presenter.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.AnswersListPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAnswersPresenterImplFactory implements Factory<AnswersListPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Activity> contextProvider;

  public PresenterModule_ProvideAnswersPresenterImplFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<AppSetting> appSettingProvider,
      Provider<Activity> contextProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswersListPresenter get() {
    // The app setting is resolved before the activity here, matching the parameter order of
    // provideAnswersPresenterImpl.
    return provideAnswersPresenterImpl(module, dataSourceProvider.get(), appSettingProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideAnswersPresenterImplFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<AppSetting> appSettingProvider,
      Provider<Activity> contextProvider) {
    return new PresenterModule_ProvideAnswersPresenterImplFactory(module, dataSourceProvider, appSettingProvider, contextProvider);
  }

  public static AnswersListPresenter provideAnswersPresenterImpl(PresenterModule instance,
      DataSourceFactory dataSource, AppSetting appSetting, Activity context) {
    // Throws NullPointerException with this message when the module method returns null, so a
    // successful get() never yields null.
    return Preconditions.checkNotNull(instance.provideAnswersPresenterImpl(dataSource, appSetting, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
