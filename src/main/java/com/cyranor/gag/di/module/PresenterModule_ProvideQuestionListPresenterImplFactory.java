/*
 * Supplies a QuestionListPresenter to Dagger from a PresenterModule and providers for the data
 * source factory, AppSetting and Activity. The constructor and create only hold the providers.
 * Each get() resolves all three and hands them to the module's provideQuestionListPresenterImpl,
 * guarded by a null check. The static method of the same name runs that guarded call for callers
 * that pass concrete instances.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.QuestionListPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideQuestionListPresenterImplFactory implements Factory<QuestionListPresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataSourceProvider;
  private final Provider<AppSetting> appSettingProvider;
  /**
   * Holds the Activity provider under the name contextProvider. The Activity is the last argument
   * to the module method, after AppSetting.
   */
  private final Provider<Activity> contextProvider;

  public PresenterModule_ProvideQuestionListPresenterImplFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Activity> contextProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.appSettingProvider = appSettingProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the providers on each call in the order data source, AppSetting, Activity. A swapped
   * order would not compile here, because AppSetting and Activity are different types.
   */
  @Override
  public QuestionListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideQuestionListPresenterImpl(dataSourceProvider.get(), appSettingProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static PresenterModule_ProvideQuestionListPresenterImplFactory create(PresenterModule module,
                                                                                  Provider<DataSourceFactory> dataSourceProvider,
                                                                                  Provider<AppSetting> appSettingProvider,
                                                                                  Provider<Activity> contextProvider) {
    return new PresenterModule_ProvideQuestionListPresenterImplFactory(
        module, dataSourceProvider, appSettingProvider, contextProvider);
  }

  /**
   * Builds from ready dependencies. If the module returns null, Preconditions.checkNotNull throws
   * a NullPointerException with the message below.
   */
  public static QuestionListPresenter provideQuestionListPresenterImpl(PresenterModule module, DataSourceFactory dataSourceFactory,
                                                                             AppSetting appSetting,
                                                                             Activity activity) {
    return Preconditions.checkNotNull(
        module.provideQuestionListPresenterImpl(dataSourceFactory, appSetting, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
