/*
 * Dagger factory for the nonintercepted OkHttpClient. It has no dependencies, so it holds only the
 * module. Each get() builds a client through the static provideOkHttpClientNonIntercepted, which
 * throws NullPointerException if the module returns null.
 */
package com.cyranor.gag.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CloudModule_ProvideOkHttpClientNonInterceptedFactory
    implements Factory<OkHttpClient> {
  private final CloudModule module;

  public CloudModule_ProvideOkHttpClientNonInterceptedFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientNonIntercepted(module);
  }

  public static CloudModule_ProvideOkHttpClientNonInterceptedFactory create(CloudModule module) {
    return new CloudModule_ProvideOkHttpClientNonInterceptedFactory(module);
  }

  public static OkHttpClient provideOkHttpClientNonIntercepted(CloudModule module) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientNonIntercepted(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
