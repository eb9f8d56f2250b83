/*
 * Produces NewOpinionPresenterImpl instances for Dagger from a PresenterModule and providers for
 * the data source factory, authentication factory, Activity and AppSetting. Storing the providers
 * resolves nothing. Each get() resolves all four and routes them through the static
 * provideNewOpinionPresenter. That method forwards to the module and enforces a non-null result,
 * so get() and direct callers share one code path.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideNewOpinionPresenterFactory implements Factory<NewOpinionPresenterImpl> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataFactoryProvider;
  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Holds an Activity provider under the name contextProvider; the Activity is passed as the
   * module's third argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideNewOpinionPresenterFactory(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Delegates to the static method after resolving each provider left to right. A fresh lookup
   * happens on every call, so whether presenters are shared depends on the bindings behind these
   * providers.
   */
  @Override
  public NewOpinionPresenterImpl get() {
    return provideNewOpinionPresenter(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it keeps the same argument order.
   */
  public static PresenterModule_ProvideNewOpinionPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideNewOpinionPresenterFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Builds the presenter from ready-made dependencies. A null from the module raises
   * NullPointerException with the message below instead of being returned.
   */
  public static NewOpinionPresenterImpl provideNewOpinionPresenter(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideNewOpinionPresenter(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
