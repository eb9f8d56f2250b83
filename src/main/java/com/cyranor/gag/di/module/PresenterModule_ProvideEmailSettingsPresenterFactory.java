/*
 * Supplies an EmailSettingsPresenter to Dagger. get() pulls the data source, activity and app
 * setting from their providers and forwards them with the module to a static helper. The helper
 * calls PresenterModule.provideEmailSettingsPresenter and rejects a null result. The factory
 * caches nothing, so repeated get() calls each go back to the module.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.EmailSettingsPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideEmailSettingsPresenterFactory implements Factory<EmailSettingsPresenter> {
    /**
     * Module whose provideEmailSettingsPresenter creates the returned object.
     */
    private final PresenterModule module;
    /**
     * The providers are kept unresolved until get(), and they are queried again on every call.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideEmailSettingsPresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * The values are fetched as data source, activity, app setting, which is the parameter order of
   * the module method.
   */
  @Override
  public EmailSettingsPresenter get()
  {
    return provideEmailSettingsPresenter(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static equivalent of the constructor over the same four arguments.
   */
  public static PresenterModule_ProvideEmailSettingsPresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideEmailSettingsPresenterFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * A null from the module makes checkNotNull throw a NullPointerException with the message
     * shown, so no null presenter is handed out.
     */
    public static EmailSettingsPresenter provideEmailSettingsPresenter(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideEmailSettingsPresenter(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
