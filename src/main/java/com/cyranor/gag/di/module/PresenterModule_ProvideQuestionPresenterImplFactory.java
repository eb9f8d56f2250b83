/*
 * Provides a QuestionPresenter to Dagger from a PresenterModule and providers for the data source
 * factory, Activity and AppSetting. The providers are stored without being resolved. get() asks
 * each one for a value per call and passes them to the module's provideQuestionPresenterImpl,
 * refusing a null result. The static method repeats that for callers that hold the dependencies.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.QuestionPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideQuestionPresenterImplFactory implements Factory<QuestionPresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataSourceProvider;
  /**
   * Provider<Activity> named contextProvider; the Activity is the second module argument.
   */
  private final Provider<Activity> contextProvider;
  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideQuestionPresenterImplFactory(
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
   * On each call, fetches values from the data source, Activity and AppSetting providers in that
   * order.
   */
  @Override
  public QuestionPresenter get() {
    return Preconditions.checkNotNull(
        module.provideQuestionPresenterImpl(
                dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructor equivalent with unchanged parameter order.
   */
  public static PresenterModule_ProvideQuestionPresenterImplFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideQuestionPresenterImplFactory(
        module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below, not a return
   * value.
   */
  public static QuestionPresenter provideQuestionPresenterImpl(
      PresenterModule module, DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideQuestionPresenterImpl(dataSourceFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
