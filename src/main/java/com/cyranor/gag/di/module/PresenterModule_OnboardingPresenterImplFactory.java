/*
 * Supplies OnboardingPresenter values to Dagger by calling
 * PresenterModule.onboardingPresenterImpl. The module and four providers are stored unchanged at
 * construction, and nothing is resolved until get(). Each get() pulls a DataSourceFactory, an
 * AuthenticationFactory, an Activity and an AppSetting from the providers, in that order. It
 * passes them to the static helper, which calls the module and refuses a null result.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.OnboardingPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_OnboardingPresenterImplFactory implements Factory<OnboardingPresenter> {
  private final PresenterModule module;

  /**
   * Provider of the DataSourceFactory, the first argument the module method receives.
   */
  private final Provider<DataSourceFactory> dataFactoryProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_OnboardingPresenterImplFactory(PresenterModule module,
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
  public OnboardingPresenter get() {
    // This class caches nothing, so repeated calls resolve the providers and call the module
    // method each time.
    return onboardingPresenterImpl(module, dataFactoryProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_OnboardingPresenterImplFactory create(PresenterModule module,
      Provider<DataSourceFactory> dataFactoryProvider,
      Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_OnboardingPresenterImplFactory(module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

  public static OnboardingPresenter onboardingPresenterImpl(PresenterModule instance,
      DataSourceFactory dataFactory, AuthenticationFactory authFactory, Activity context,
      AppSetting appSetting) {
    // A null presenter from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.onboardingPresenterImpl(dataFactory, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
