/*
 * Builds XperPointsPresenterImpl instances through Dagger's Factory interface by delegating to
 * PresenterModule.xperPointsPresenterImpl. The factory keeps providers for an
 * AuthenticationFactory, a DataSourceFactory, an AppSetting and an Activity, in the same order the
 * module method takes them. Nothing is resolved during construction. Each get reads all four
 * providers and calls the static xperPointsPresenterImpl, which performs the module call and
 * rejects a null result.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.XperPointsPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_XperPointsPresenterImplFactory
    implements Factory<XperPointsPresenterImpl> {
  private final PresenterModule module;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Activity> activityProvider;

  public PresenterModule_XperPointsPresenterImplFactory(
      PresenterModule module,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Reads the four providers afresh and in argument order on every invocation. For example,
   * calling get twice yields two module calls and two presenters, unless the module returns a
   * shared instance.
   */
  @Override
  public XperPointsPresenterImpl get() {
    return xperPointsPresenterImpl(
        module,
        authFactoryProvider.get(),
        dataSourceFactoryProvider.get(),
        appSettingProvider.get(),
        activityProvider.get());
  }

  public static PresenterModule_XperPointsPresenterImplFactory
      create(
          PresenterModule module,
          Provider<AuthenticationFactory> authFactoryProvider,
          Provider<DataSourceFactory> dataSourceFactoryProvider,
          Provider<AppSetting> appSettingProvider,
          Provider<Activity> activityProvider) {
    // Equivalent to the constructor and stores the references unchecked.
    return new PresenterModule_XperPointsPresenterImplFactory(
        module, authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, activityProvider);
  }

  public static XperPointsPresenterImpl xperPointsPresenterImpl(
      PresenterModule module,
      AuthenticationFactory authFactory,
      DataSourceFactory dataSourceFactory,
      AppSetting appSetting,
      Activity activity) {
    // The four values keep their positions. Because their types all differ, a reordering would not
    // compile, and a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.xperPointsPresenterImpl(authFactory, dataSourceFactory, appSetting, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
