/*
 * Supplies AskSettingPresenter values to Dagger by delegating to
 * PresenterModule.provideAskSettingPresenterImpl. The module and providers for a
 * DataSourceFactory, an Activity and an AppSetting are stored at construction, and none is
 * resolved before get(). Each get() resolves all three, in that order, and passes them through the
 * static helper. That helper calls the module and throws if it returns null.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.AskSettingPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAskSettingPresenterImplFactory implements Factory<AskSettingPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideAskSettingPresenterImplFactory(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public AskSettingPresenter get() {
    // Each call resolves the providers anew and calls the module method again; this class keeps no
    // earlier presenter.
    return provideAskSettingPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same four references.
   */
  public static PresenterModule_ProvideAskSettingPresenterImplFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideAskSettingPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static AskSettingPresenter provideAskSettingPresenterImpl(PresenterModule instance,
      DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.provideAskSettingPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
