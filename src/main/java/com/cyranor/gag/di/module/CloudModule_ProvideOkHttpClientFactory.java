/*
 * Dagger factory for the intercepted OkHttpClient. Each get() first resolves an AuthInterceptor
 * from its provider, then calls the static provideOkHttpClient, which builds the client through
 * CloudModule.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.data.cloud.util.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CloudModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public CloudModule_ProvideOkHttpClientFactory(
      CloudModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authInterceptorProvider.get());
  }

  public static CloudModule_ProvideOkHttpClientFactory create(
      CloudModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new CloudModule_ProvideOkHttpClientFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(CloudModule module, AuthInterceptor interceptor) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
