/*
 * Supplies AuthInterceptor objects to Dagger. The factory holds providers for
 * AuthenticationFactory and GAGApplication. get() resolves both each time it is called and passes
 * them to newInstance in the constructor's parameter order. create() is the static way to wrap the
 * two providers in a factory.
 */
package com.cyranor.gag.data.cloud.util;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthenticationFactory> authenticationFactoryProvider;

  private final Provider<GAGApplication> gagApplicationProvider;

  public AuthInterceptor_Factory(
          Provider<AuthenticationFactory> authenticationFactoryProvider,
          Provider<GAGApplication> gagApplicationProvider) {
    this.authenticationFactoryProvider = authenticationFactoryProvider;
    this.gagApplicationProvider = gagApplicationProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Every call constructs a separate AuthInterceptor, and each instance has its own refresh-mode
    // flag and lock object, so two instances do not coordinate token refreshes with each other.
    return newInstance(authenticationFactoryProvider.get(), gagApplicationProvider.get());
  }

  public static AuthInterceptor_Factory create(
          Provider<AuthenticationFactory> authenticationFactoryProvider,
          Provider<GAGApplication> gagApplicationProvider) {
    return new AuthInterceptor_Factory(authenticationFactoryProvider, gagApplicationProvider);
  }

  public static AuthInterceptor newInstance(
          AuthenticationFactory authenticationFactory, GAGApplication gagApplication) {
    return new AuthInterceptor(authenticationFactory, gagApplication);
  }
}
