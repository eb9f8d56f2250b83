/*
 * Supplies a DiscoverActivityPresenter to Dagger. get() fetches the data source, activity and app
 * setting from their providers and passes them, with the module, to a static helper. The helper
 * invokes PresenterModule.provideDiscoverActivityPresenterImpl and rejects null. Since no result
 * is cached, every get() call produces a fresh call into the module.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.DiscoverActivityPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideDiscoverActivityPresenterImplFactory implements Factory<DiscoverActivityPresenter> {
    /**
     * Module instance that the static helper calls to create the presenter.
     */
    private final PresenterModule module;
    /**
     * Providers are not read during construction; each one is read once per get() call.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideDiscoverActivityPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Argument order data source, activity, app setting mirrors the module method's declared
   * parameters.
   */
  @Override
  public DiscoverActivityPresenter get()
  {
    return provideDiscoverActivityPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Creates the factory with the same arguments and effect as the public constructor.
   */
  public static PresenterModule_ProvideDiscoverActivityPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideDiscoverActivityPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the given
     * message, so a presenter is always returned or an exception raised.
     */
    public static DiscoverActivityPresenter provideDiscoverActivityPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideDiscoverActivityPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
