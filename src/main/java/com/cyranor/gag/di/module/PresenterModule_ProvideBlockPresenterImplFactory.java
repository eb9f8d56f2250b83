/*
 * Supplies a BlockPresenter to Dagger. get() resolves the data source, activity and app setting
 * providers and passes them with the module to a static helper. The helper calls
 * PresenterModule.provideBlockPresenterImpl and fails on a null result. The factory keeps no
 * result of its own, so repeated get() calls each invoke the module again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.BlockPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBlockPresenterImplFactory implements Factory<BlockPresenter> {
    /**
     * Target of the provide call; kept so that get() can forward to it.
     */
    private final PresenterModule module;
    /**
     * Each provider is queried afresh on every get(), not once at construction.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideBlockPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Provider values are fetched in argument order (data source, activity, app setting) and passed
   * straight through.
   */
  @Override
  public BlockPresenter get()
  {
    return provideBlockPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks of its own.
   */
  public static PresenterModule_ProvideBlockPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideBlockPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * Wraps the module call so that a null return becomes a NullPointerException with the message
     * shown instead of reaching the caller.
     */
    public static BlockPresenter provideBlockPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideBlockPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
