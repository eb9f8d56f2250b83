/*
 * Supplies RecAndDiscoverPresenterImpl through Dagger's Factory interface from an Activity, an
 * AuthenticationFactory and a DataSourceFactory; no AppSetting is involved. get resolves the three
 * providers and calls a static method that carries the same name as the presenter type. That
 * static method calls the module method of that name and rejects null.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.RecAndDiscoverPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RecAndDiscoverPresenterImplFactory
    implements Factory<RecAndDiscoverPresenterImpl> {
  private final PresenterModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  public PresenterModule_RecAndDiscoverPresenterImplFactory(
      PresenterModule module,
      Provider<Activity> activityProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  /**
   * The call below resolves to the static method in this class, not to a constructor, because it
   * has no new keyword. Providers are read left to right each time.
   */
  @Override
  public RecAndDiscoverPresenterImpl get() {
    return RecAndDiscoverPresenterImpl(
        module, activityProvider.get(), authFactoryProvider.get(), dataSourceFactoryProvider.get());
  }

  public static PresenterModule_RecAndDiscoverPresenterImplFactory
      create(
          PresenterModule module,
          Provider<Activity> activityProvider,
          Provider<AuthenticationFactory> authFactoryProvider,
          Provider<DataSourceFactory> dataSourceFactoryProvider) {
    return new PresenterModule_RecAndDiscoverPresenterImplFactory(
        module, activityProvider, authFactoryProvider, dataSourceFactoryProvider);
  }

  /**
   * The method name matches the returned type's name, which Java allows because methods and types
   * live in separate namespaces. It throws NullPointerException if the module returns null.
   */
  public static RecAndDiscoverPresenterImpl RecAndDiscoverPresenterImpl(
      PresenterModule module,
      Activity activity,
      AuthenticationFactory authFactory,
      DataSourceFactory dataSourceFactory) {
    return Preconditions.checkNotNull(
        module.RecAndDiscoverPresenterImpl(activity, authFactory, dataSourceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
