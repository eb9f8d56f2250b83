/*
 * Supplies LiveFeedPresenter values to Dagger by delegating to
 * PresenterModule.LiveFeedPresenterImpl. It keeps the module plus providers for an
 * AuthenticationFactory, a DataSourceFactory, an AppSetting and an Activity, and resolves them
 * only when get() runs. The static LiveFeedPresenterImpl helper takes already resolved values in
 * that same order and enforces a non-null result.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.LiveFeedPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_LiveFeedPresenterImplFactory implements Factory<LiveFeedPresenter> {
  private final PresenterModule module;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  /**
   * Provider for the Activity handed to the presenter; it is resolved last in get().
   */
  private final Provider<Activity> activityProvider;

  public PresenterModule_LiveFeedPresenterImplFactory(PresenterModule module,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Activity> activityProvider) {
    this.module = module;
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.appSettingProvider = appSettingProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveFeedPresenter get() {
    // No caching: every call resolves the four providers again, left to right, and reaches the
    // module method anew.
    return LiveFeedPresenterImpl(module, authFactoryProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), activityProvider.get());
  }

  public static PresenterModule_LiveFeedPresenterImplFactory create(PresenterModule module,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Activity> activityProvider) {
    return new PresenterModule_LiveFeedPresenterImplFactory(module, authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, activityProvider);
  }

  public static LiveFeedPresenter LiveFeedPresenterImpl(PresenterModule instance,
      AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory,
      AppSetting appSetting, Activity activity) {
    // Returns the module's presenter unchanged, or throws NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(instance.LiveFeedPresenterImpl(authFactory, dataSourceFactory, appSetting, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
