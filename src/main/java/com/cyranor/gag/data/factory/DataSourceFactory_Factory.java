/*
 * Supplies DataSourceFactory objects: get() takes a CloudDataSource from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.cyranor.gag.data.factory;

import com.cyranor.gag.data.cloud.CloudDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory_Factory implements Factory<DataSourceFactory> {
  private final Provider<CloudDataSource> cloudDataSourceProvider;

  public DataSourceFactory_Factory(Provider<CloudDataSource> cloudDataSourceProvider) {
    this.cloudDataSourceProvider = cloudDataSourceProvider;
  }

  @Override
  public DataSourceFactory get() {
    // If the provider is a CloudDataSource_Factory, each call here also builds a new
    // CloudDataSource, which pulls a GAGApi from that factory's own provider.
    return newInstance(cloudDataSourceProvider.get());
  }

  public static DataSourceFactory_Factory create(Provider<CloudDataSource> cloudDataSourceProvider) {
    return new DataSourceFactory_Factory(cloudDataSourceProvider);
  }

  public static DataSourceFactory newInstance(CloudDataSource cloudDataSource) {
    return new DataSourceFactory(cloudDataSource);
  }
}
