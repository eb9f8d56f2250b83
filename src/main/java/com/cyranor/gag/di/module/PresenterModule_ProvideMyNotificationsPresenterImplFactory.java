/*
 * Supplies a MyNotificationsPresenter to Dagger from a PresenterModule plus providers for the data
 * source factory, authentication factory, Activity and AppSetting. Construction, directly or
 * through create, only keeps references. Later, get() asks every provider for a value and passes
 * them to the module's provideMyNotificationsPresenterImpl. Both get() and the static
 * provideMyNotificationsPresenterImpl wrap that module call in the same null check, so a null
 * presenter is never returned from here.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.MyNotificationsPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMyNotificationsPresenterImplFactory implements Factory<MyNotificationsPresenter> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataSourceProvider;
  private final Provider<AuthenticationFactory> authenticationFactoryProvider;
  /**
   * Typed Provider<Activity> despite the name; the Activity becomes the module method's third
   * argument.
   */
  private final Provider<Activity> contextProvider;
  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideMyNotificationsPresenterImplFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authenticationFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.authenticationFactoryProvider = authenticationFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Performs the null check inline instead of delegating to the static method. Providers are
   * queried anew on each call, in the order data source, authentication, Activity, AppSetting.
   */
  @Override
  public MyNotificationsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMyNotificationsPresenterImpl(
                dataSourceProvider.get(),
                authenticationFactoryProvider.get(),
                contextProvider.get(),
                appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with identical parameter order; it adds no checks of its
   * own.
   */
  public static PresenterModule_ProvideMyNotificationsPresenterImplFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataSourceProvider,
      Provider<AuthenticationFactory> authenticationFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideMyNotificationsPresenterImplFactory(
        module,
        dataSourceProvider,
        authenticationFactoryProvider,
        contextProvider,
        appSettingProvider);
  }

  /**
   * Entry point for callers that hold concrete dependencies rather than providers.
   * Preconditions.checkNotNull throws NullPointerException with the given message when the module
   * returns null.
   */
  public static MyNotificationsPresenter provideMyNotificationsPresenterImpl(
      PresenterModule module,
      DataSourceFactory dataSourceFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideMyNotificationsPresenterImpl(
            dataSourceFactory,
            authFactory,
            activity,
            appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
