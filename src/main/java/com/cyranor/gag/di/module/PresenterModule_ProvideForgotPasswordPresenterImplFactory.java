/*
 * Creates ForgotPasswordPresenterImpl for injection from five stored references: the
 * PresenterModule plus providers for DataSourceFactory, AuthenticationFactory, Activity and
 * AppSetting. On each get() it asks every provider for a value and forwards them, in that order,
 * to the module's provideForgotPasswordPresenterImpl. That module method does the actual
 * construction. create wraps the constructor. The static provide method can be called directly
 * with ready objects, skipping the providers. The factory holds no presenter between calls.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideForgotPasswordPresenterImplFactory implements Factory<ForgotPasswordPresenterImpl> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppSetting> appSettingProvider;

  /**
   * Only stores references; no provider is invoked here, so no dependency is resolved until get()
   * is called.
   */
  public PresenterModule_ProvideForgotPasswordPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> activityProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public ForgotPasswordPresenterImpl get() {
    // Arguments go in the order data source factory, authentication factory, activity, settings,
    // matching the module method. All four types differ, so swapping two of them would not
    // compile.
    return provideForgotPasswordPresenterImpl(module, dataSourceFactoryProvider.get(), authFactoryProvider.get(), activityProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideForgotPasswordPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> activityProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideForgotPasswordPresenterImplFactory(module, dataSourceFactoryProvider, authFactoryProvider, activityProvider, appSettingProvider);
  }

  public static ForgotPasswordPresenterImpl provideForgotPasswordPresenterImpl(PresenterModule instance, DataSourceFactory dataSourceFactory, AuthenticationFactory authFactory, Activity activity, AppSetting appSetting) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideForgotPasswordPresenterImpl(dataSourceFactory, authFactory, activity, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
