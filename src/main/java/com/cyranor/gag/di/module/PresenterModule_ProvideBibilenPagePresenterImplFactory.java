/*
 * Supplies a BibilenPagePresenter to Dagger. get() asks each stored Provider for its current value
 * and hands those values, with the module, to the static helper. The helper calls
 * PresenterModule.provideBibilenPagePresenterImpl and refuses a null result. Nothing is cached, so
 * every get() reaches the module method again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.BibilenPagePresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBibilenPagePresenterImplFactory implements Factory<BibilenPagePresenter> {
    /**
     * The module whose provide method builds the presenter; the static helper invokes that method
     * on this object.
     */
    private final PresenterModule module;
    /**
     * The providers are only stored and are not queried until get() runs, so building this factory
     * creates no dependency.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideBibilenPagePresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * The providers are read in the order data source, activity, app setting, which is the parameter
   * order of the module method.
   */
  @Override
  public BibilenPagePresenter get()
  {
    return provideBibilenPagePresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Does the same as the constructor, behind a static entry point.
   */
  public static PresenterModule_ProvideBibilenPagePresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideBibilenPagePresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying this message when the
     * module returns null, so get() never yields null.
     */
    public static BibilenPagePresenter provideBibilenPagePresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideBibilenPagePresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
