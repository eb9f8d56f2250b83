/*
 * Supplies DiscoverListPresenter values to Dagger through
 * PresenterModule.DiscoverListPresenterImpl, which takes an AuthenticationFactory, a
 * DataSourceFactory, an AppSetting and an Activity in that order. The four providers are held
 * unchanged from construction. get() resolves each of them and forwards the results to the static
 * helper, which calls the module and rejects a null result.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_DiscoverListPresenterImplFactory implements Factory<DiscoverListPresenter> {
  private final PresenterModule module;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppSetting> appSettingProvider;

  private final Provider<Activity> activityProvider;

  public PresenterModule_DiscoverListPresenterImplFactory(PresenterModule module,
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
  public DiscoverListPresenter get() {
    // Each call asks all four providers again, in the order authentication factory, data source
    // factory, app setting, activity, and calls the module method again; this class keeps no
    // earlier result.
    return DiscoverListPresenterImpl(module, authFactoryProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), activityProvider.get());
  }

  /**
   * Static alternative to the constructor; storing the providers here resolves none of them.
   */
  public static PresenterModule_DiscoverListPresenterImplFactory create(PresenterModule module,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<AppSetting> appSettingProvider, Provider<Activity> activityProvider) {
    return new PresenterModule_DiscoverListPresenterImplFactory(module, authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, activityProvider);
  }

  public static DiscoverListPresenter DiscoverListPresenterImpl(PresenterModule instance,
      AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory,
      AppSetting appSetting, Activity activity) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.DiscoverListPresenterImpl(authFactory, dataSourceFactory, appSetting, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
