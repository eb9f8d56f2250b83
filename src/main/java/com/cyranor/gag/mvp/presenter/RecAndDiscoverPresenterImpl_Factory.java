/*
 * Builds RecAndDiscoverPresenterImpl objects for the Dagger graph from three providers: the
 * activity, the authentication factory and the data source factory. The graph obtains the factory
 * through create, and each get call pulls fresh values from those providers and passes them to the
 * constructor in that order.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecAndDiscoverPresenterImpl_Factory implements Factory<RecAndDiscoverPresenterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<AuthenticationFactory> authFactoryProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  public RecAndDiscoverPresenterImpl_Factory(Provider<Activity> activityProvider,
      Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider) {
    this.activityProvider = activityProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public RecAndDiscoverPresenterImpl get() {
    // Every call reads all three providers again and builds a new presenter. Any sharing of
    // instances therefore comes from how the providers are scoped, not from this factory.
    return newInstance(activityProvider.get(), authFactoryProvider.get(), dataSourceFactoryProvider.get());
  }

  public static RecAndDiscoverPresenterImpl_Factory create(
      Provider<Activity> activityProvider, Provider<AuthenticationFactory> authFactoryProvider,
      Provider<DataSourceFactory> dataSourceFactoryProvider) {
    return new RecAndDiscoverPresenterImpl_Factory(activityProvider, authFactoryProvider, dataSourceFactoryProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. It skips the providers and
   * calls the constructor directly with the arguments in the same order.
   */
  public static RecAndDiscoverPresenterImpl newInstance(Activity activity, AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory) {
    return new RecAndDiscoverPresenterImpl(activity, authFactory, dataSourceFactory);
  }
}
