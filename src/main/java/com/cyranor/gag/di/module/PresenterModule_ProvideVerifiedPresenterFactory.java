/*
 * Produces VerifiedPresenter objects through Dagger's Factory interface. It stores the
 * PresenterModule together with providers for a DataSourceFactory, an AuthenticationFactory, an
 * Activity and an AppSetting. Each get resolves those four providers and passes the values to the
 * static provideVerifiedPresenter, which invokes the module's method and rejects null.
 * Construction and create only capture references.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.verified.VerifiedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideVerifiedPresenterFactory implements Factory<VerifiedPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Despite being named contextProvider, this yields an Activity, matching the module method's
   * parameter type.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideVerifiedPresenterFactory(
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
   * Each call goes back to the providers, so any change in what they return shows up in the next
   * presenter built.
   */
  @Override
  public VerifiedPresenter get() {
    return provideVerifiedPresenter(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  public static PresenterModule_ProvideVerifiedPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    // Mirrors the constructor. It performs no checks, so errors surface only on the first get.
    return new PresenterModule_ProvideVerifiedPresenterFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static VerifiedPresenter provideVerifiedPresenter(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    // Fails with a NullPointerException carrying the non-@Nullable message if the module yields
    // null.
    return Preconditions.checkNotNull(
        module.provideVerifiedPresenter(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
