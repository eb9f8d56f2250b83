/*
 * Dagger factory for CloudDataSource. Each get() resolves a GAGApi from apiServiceProvider and
 * passes it to the static provideCloudDataSource, which delegates to CloudModule.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.cloud.GAGApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideCloudDataSourceFactory implements Factory<CloudDataSource> {
  private final CloudModule module;

  private final Provider<GAGApi> apiServiceProvider;

  public CloudModule_ProvideCloudDataSourceFactory(
      CloudModule module, Provider<GAGApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudDataSource get() {
    return provideCloudDataSource(module, apiServiceProvider.get());
  }

  public static CloudModule_ProvideCloudDataSourceFactory create(
      CloudModule module, Provider<GAGApi> apiServiceProvider) {
    return new CloudModule_ProvideCloudDataSourceFactory(module, apiServiceProvider);
  }

  public static CloudDataSource provideCloudDataSource(CloudModule module, GAGApi api) {
    return Preconditions.checkNotNull(
        module.provideCloudDataSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
