/*
 * Adapts AppModule.provideDataSourceFactory to Dagger's Provider contract. get() obtains a
 * CloudDataSource from its provider, hands it to the module and rejects a null result.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.factory.DataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactoryFactory
    implements Factory<DataSourceFactory> {
  private final AppModule module;

  /**
   * The module method wraps what this provider returns in a new DataSourceFactory.
   */
  private final Provider<CloudDataSource> cloudDataSourceProvider;

  public AppModule_ProvideDataSourceFactoryFactory(
      AppModule module, Provider<CloudDataSource> cloudDataSourceProvider) {
    this.module = module;
    this.cloudDataSourceProvider = cloudDataSourceProvider;
  }

  @Override
  public DataSourceFactory get() {
    // Every call builds a new DataSourceFactory, so a single shared instance depends on a caching
    // wrapper around this factory.
    return provideDataSourceFactory(module, cloudDataSourceProvider.get());
  }

  public static AppModule_ProvideDataSourceFactoryFactory create(
      AppModule module, Provider<CloudDataSource> cloudDataSourceProvider) {
    return new AppModule_ProvideDataSourceFactoryFactory(module, cloudDataSourceProvider);
  }

  public static DataSourceFactory provideDataSourceFactory(
      AppModule instance, CloudDataSource cloudDataSource) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDataSourceFactory(cloudDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
