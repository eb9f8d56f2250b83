/*
 * Turns a PresenterModule and three providers into a source of InterestPresenter objects. get()
 * draws a DataSourceFactory, an Activity and an AppSetting from the providers and passes them to
 * the module's provideInterestPresenterImpl. It then checks that the result is not null. create is
 * a plain wrapper over the constructor. The static provide method does the same module call and
 * check for callers that already hold the dependencies. No field changes after construction.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.InterestPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideInterestPresenterImplFactory implements Factory<InterestPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideInterestPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public InterestPresenter get() {
    // The providers are read here on every call, so each presenter is built from whatever they
    // return at that moment.
    return provideInterestPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideInterestPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideInterestPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static InterestPresenter provideInterestPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // checkNotNull converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInterestPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
