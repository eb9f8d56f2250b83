/*
 * Dagger factory for AuthInterceptor. The constructor and create() only store the module and the
 * two providers, and nothing is resolved until get(). Each get() resolves the
 * AuthenticationFactory and GAGApplication providers, then passes both through the static
 * provideAuthInterceptor to CloudModule.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.util.AuthInterceptor;
import com.cyranor.gag.data.factory.AuthenticationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final CloudModule module;

  private final Provider<AuthenticationFactory> authenticationFactoryProvider;

  private final Provider<GAGApplication> applicationProvider;

  public CloudModule_ProvideAuthInterceptorFactory(
      CloudModule module,
      Provider<AuthenticationFactory> authenticationFactoryProvider,
      Provider<GAGApplication> applicationProvider) {
    this.module = module;
    this.authenticationFactoryProvider = authenticationFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The arguments are evaluated left to right, so the authentication factory provider is resolved
   * before the application provider.
   */
  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(
        module, authenticationFactoryProvider.get(), applicationProvider.get());
  }

  public static CloudModule_ProvideAuthInterceptorFactory create(
      CloudModule module,
      Provider<AuthenticationFactory> authenticationFactoryProvider,
      Provider<GAGApplication> applicationProvider) {
    return new CloudModule_ProvideAuthInterceptorFactory(
        module, authenticationFactoryProvider, applicationProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(
      CloudModule module, AuthenticationFactory factory, GAGApplication application) {
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(factory, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
