/*
 * Supplies a NotificationsPresenter to Dagger using a PresenterModule plus providers for the data
 * source factory, authentication factory, Activity and AppSetting. The constructor and create just
 * record the providers. get() resolves each one at call time and passes the values to the module's
 * provideNotificationsPresenterImpl under a null check. The static
 * provideNotificationsPresenterImpl repeats the same call and check for callers that already hold
 * the dependencies.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.NotificationsPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideNotificationsPresenterImplFactory implements Factory<NotificationsPresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataSourceProvider;
  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Provider<Activity> stored as contextProvider; its value is the module method's third argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideNotificationsPresenterImplFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Performs the null check inline rather than through the static method. Providers are queried on
   * every call in the order data source, authentication, Activity, AppSetting.
   */
  @Override
  public NotificationsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideNotificationsPresenterImpl(
            dataSourceProvider.get(),
            authFactoryProvider.get(),
            contextProvider.get(),
            appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; the arguments keep their positions.
   */
  public static PresenterModule_ProvideNotificationsPresenterImplFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideNotificationsPresenterImplFactory(
        module, dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Bypasses the providers entirely. The module's result passes through
   * Preconditions.checkNotNull, so a null presenter surfaces as a NullPointerException with the
   * message below.
   */
  public static NotificationsPresenter provideNotificationsPresenterImpl(
      PresenterModule module,
      DataSourceFactory dataSourceFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideNotificationsPresenterImpl(dataSourceFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
