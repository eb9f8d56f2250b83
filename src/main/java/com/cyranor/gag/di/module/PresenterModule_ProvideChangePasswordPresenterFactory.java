/*
 * Supplies a ChangePasswordPresenter to Dagger. get() pulls one value from each of three providers
 * (data source, activity, app setting) and routes them with the module through a static helper.
 * The helper calls PresenterModule.provideChangePasswordPresenter and checks the result against
 * null. No instance is stored, so each get() call triggers the module method once more.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.ChangePasswordPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
    /**
     * The module that actually constructs the presenter; this class only forwards to it.
     */
    private final PresenterModule module;
    /**
     * Providers are held unresolved; their get() is deferred until this factory's get() is called.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideChangePasswordPresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Values are requested in the same order the module method declares its parameters: data source,
   * activity, app setting.
   */
  @Override
  public ChangePasswordPresenter get()
  {
    return provideChangePasswordPresenter(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor would, from the same four arguments.
   */
  public static PresenterModule_ProvideChangePasswordPresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideChangePasswordPresenterFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * A null from the module makes checkNotNull throw a NullPointerException with the quoted
     * message, so no null presenter leaves here.
     */
    public static ChangePasswordPresenter provideChangePasswordPresenter(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideChangePasswordPresenter(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
