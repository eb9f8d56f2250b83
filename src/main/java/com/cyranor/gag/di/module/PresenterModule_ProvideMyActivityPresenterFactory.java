/*
 * Supplies MyActivityPresenterImpl instances to Dagger by combining a PresenterModule with
 * providers for the data source factory, authentication factory, Activity and AppSetting. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. Each
 * get() pulls one value from every provider and hands them, with the module, to the static
 * provideMyActivityPresenter. That method calls the module and rejects a null result.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.myActivity.MyActivityPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMyActivityPresenterFactory implements Factory<MyActivityPresenterImpl> {
  private final PresenterModule module;
  private final Provider<DataSourceFactory> dataFactoryProvider;
  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Named contextProvider but typed Provider<Activity>; its value fills the module method's
   * activity parameter.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideMyActivityPresenterFactory(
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
   * Queries the providers on every call in argument order, data factory first and AppSetting last,
   * so this factory keeps no presenter of its own between calls.
   */
  @Override
  public MyActivityPresenterImpl get() {
    return provideMyActivityPresenter(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static PresenterModule_ProvideMyActivityPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideMyActivityPresenterFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the presenter without providers. If
   * the module returns null, Preconditions.checkNotNull throws a NullPointerException carrying the
   * message below.
   */
  public static MyActivityPresenterImpl provideMyActivityPresenter(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideMyActivityPresenter(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
