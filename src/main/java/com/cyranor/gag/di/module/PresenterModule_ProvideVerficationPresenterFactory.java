/*
 * Builds VerificationSelectPresenter instances for Dagger's Factory interface by delegating to
 * PresenterModule.provideVerficationPresenter. The spelling "Verfication" is kept as it stands in
 * the module. The factory holds providers for a DataSourceFactory, an AuthenticationFactory, an
 * Activity and an AppSetting, and resolves them only when get runs. The static
 * provideVerficationPresenter is the single call into the module and applies the null guard.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideVerficationPresenterFactory implements Factory<VerificationSelectPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  /**
   * Typed to supply an Activity. The module receives it as its third argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideVerficationPresenterFactory(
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
   * Resolves data source, auth, activity and settings in that order on each invocation. For
   * example, three get calls trigger three module calls and twelve provider reads.
   */
  @Override
  public VerificationSelectPresenter get() {
    return provideVerficationPresenter(
        module,
        dataFactoryProvider.get(),
        authFactoryProvider.get(),
        contextProvider.get(),
        appSettingProvider.get());
  }

  public static PresenterModule_ProvideVerficationPresenterFactory create(
      PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    // Only stores the five references and checks none of them.
    return new PresenterModule_ProvideVerficationPresenterFactory(
        module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static VerificationSelectPresenter provideVerficationPresenter(
      PresenterModule module,
      DataSourceFactory dataFactory,
      AuthenticationFactory authFactory,
      Activity activity,
      AppSetting appSetting) {
    // Arguments keep the same positions the module method declares. A null return throws
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideVerficationPresenter(dataFactory, authFactory, activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
