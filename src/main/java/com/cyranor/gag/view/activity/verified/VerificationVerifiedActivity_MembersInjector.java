/*
 * Dagger calls injectMembers for each VerificationVerifiedActivity it injects. Each call asks the
 * provider for one presenter and stores it in the activity's field. Whether activities share that
 * presenter depends on the provider's scope alone.
 */
package com.cyranor.gag.view.activity.verified;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VerificationVerifiedActivity.presenter from a provider.
 */
public final class VerificationVerifiedActivity_MembersInjector implements MembersInjector<VerificationVerifiedActivity> {
  /**
   * Kept for the injector's whole life; get() runs once for every injected activity.
   */
  private final Provider<VerifiedPresenter> presenterProvider;

  public VerificationVerifiedActivity_MembersInjector(Provider<VerifiedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory used by the component; the injector it returns wraps this provider.
   */
  public static MembersInjector<VerificationVerifiedActivity> create(
      Provider<VerifiedPresenter> presenterProvider) {
    return new VerificationVerifiedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerificationVerifiedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to stay non-private.
   */
  public static void injectPresenter(VerificationVerifiedActivity instance,
      VerifiedPresenter presenter) {
    instance.presenter = presenter;
  }
}
