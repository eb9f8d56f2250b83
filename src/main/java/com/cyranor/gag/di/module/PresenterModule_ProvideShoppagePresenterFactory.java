/*
 * Produces ShoppagePresenter objects through Dagger's Factory interface. It keeps the
 * PresenterModule and four providers, and each get call resolves them into a data source factory,
 * an authentication factory, an Activity and an AppSetting. The static provideShoppagePresenter
 * then passes those four values to the module's method of the same name and rejects a null result.
 * create and the constructor do the same thing, and neither one touches the providers.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.shoppage.ShoppagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideShoppagePresenterFactory implements Factory<ShoppagePresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Although it is named contextProvider, this provider is typed to supply an Activity
   * specifically.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideShoppagePresenterFactory(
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
   * Each call asks all four providers again, in argument order, and builds a new result through
   * the module. Any reuse of instances comes from the providers' bindings, not from this class.
   */
  @Override
  public ShoppagePresenter get() {
    return provideShoppagePresenter(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  /**
   * Performs no null checks, so a null provider passed here fails only when get first dereferences
   * it.
   */
  public static PresenterModule_ProvideShoppagePresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideShoppagePresenterFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static ShoppagePresenter provideShoppagePresenter(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    // The four arguments go to the module in the same order they arrive. Their types all differ,
    // so swapping two of them would fail to compile.
    return Preconditions.checkNotNull(
        module.provideShoppagePresenter(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
