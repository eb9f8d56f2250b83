/*
 * Dagger factory for the nonintercepted GAGApi. Each get() takes an OkHttpClient from
 * clientProvider and passes it, together with the module, to the static
 * provideApiServiceNonIntercepted. The constructor and create() only store these references.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.data.cloud.GAGApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudModule_ProvideApiServiceNonInterceptedFactory implements Factory<GAGApi> {
  private final CloudModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CloudModule_ProvideApiServiceNonInterceptedFactory(
      CloudModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GAGApi get() {
    return provideApiServiceNonIntercepted(module, clientProvider.get());
  }

  public static CloudModule_ProvideApiServiceNonInterceptedFactory create(
      CloudModule module, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideApiServiceNonInterceptedFactory(module, clientProvider);
  }

  public static GAGApi provideApiServiceNonIntercepted(CloudModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideApiServiceNonIntercepted(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
