/*
 * Builds CloudDataSource objects for Dagger: get() pulls a GAGApi from the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.cyranor.gag.data.cloud;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudDataSource_Factory implements Factory<CloudDataSource> {
  private final Provider<GAGApi> mGagApiProvider;

  public CloudDataSource_Factory(Provider<GAGApi> mGagApiProvider) {
    this.mGagApiProvider = mGagApiProvider;
  }

  @Override
  public CloudDataSource get() {
    // The provider is read on every get(), not when the factory is built, so each call constructs
    // a new CloudDataSource around whatever GAGApi the provider yields at that moment.
    return newInstance(mGagApiProvider.get());
  }

  public static CloudDataSource_Factory create(Provider<GAGApi> mGagApiProvider) {
    return new CloudDataSource_Factory(mGagApiProvider);
  }

  public static CloudDataSource newInstance(GAGApi mGagApi) {
    return new CloudDataSource(mGagApi);
  }
}
