/*
 * Adapts the module's askPresenter method to Dagger's Factory interface. It holds the module and
 * one Provider per dependency. Each get() pulls fresh values from those providers and calls the
 * static helper, which invokes the module method and rejects a null result.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.AskPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AskPresenterFactory implements Factory<AskPresenter> {
  private final PresenterModule module;
  private final  Provider<DataSourceFactory> dataSourceProvider;
  private final  Provider<Activity> contextProvider;
  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_AskPresenterFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public AskPresenter get() {
    // Keeps no instance of its own, so every call builds a new AskPresenterImpl through the
    // module.
    return askPresenter(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_AskPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_AskPresenterFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static AskPresenter askPresenter(PresenterModule instance, DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
    // If the module method returned null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.askPresenter(dataSourceFactory, activity, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
