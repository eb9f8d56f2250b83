/*
 * Supplies IAlertPresenter values to Dagger through PresenterModule.provideAlertPresenter, using a
 * DataSourceFactory, an AuthenticationFactory, an Activity and an AppSetting. Construction,
 * directly or through create(), only records the module and providers. get() resolves every
 * provider on each call and forwards the values to the static helper. That helper invokes the
 * module method and turns a null result into an exception.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.alerts.IAlertPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAlertPresenterFactory implements Factory<IAlertPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  /**
   * Provider of the AuthenticationFactory, passed second to the module method.
   */
  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideAlertPresenterFactory(PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public IAlertPresenter get() {
    // Providers are read left to right, data factory first and app setting last; the helper
    // returns whatever non-null presenter the module builds.
    return provideAlertPresenter(module, dataFactoryProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideAlertPresenterFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideAlertPresenterFactory(module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static IAlertPresenter provideAlertPresenter(PresenterModule instance,
      DataSourceFactory dataFactory, AuthenticationFactory authFactory, Activity context,
      AppSetting appSetting) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAlertPresenter(dataFactory, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
