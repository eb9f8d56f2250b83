/*
 * Dagger factory for the intercepted GAGApi. Each get() asks clientProvider for an OkHttpClient
 * and passes it, together with the module, to the static provideApiService, which calls
 * CloudModule.provideApiService.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.data.cloud.GAGApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudModule_ProvideApiServiceFactory implements Factory<GAGApi> {
  private final CloudModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CloudModule_ProvideApiServiceFactory(
      CloudModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GAGApi get() {
    return provideApiService(module, clientProvider.get());
  }

  public static CloudModule_ProvideApiServiceFactory create(
      CloudModule module, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideApiServiceFactory(module, clientProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static GAGApi provideApiService(CloudModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
