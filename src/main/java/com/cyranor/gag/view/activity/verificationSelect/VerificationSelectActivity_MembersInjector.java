/*
 * Dagger calls injectMembers for each VerificationSelectActivity it injects. Each call takes one
 * presenter from the provider and writes it into the activity's field. Whether two activities
 * share a presenter depends only on the provider's scope, not on this class.
 */
package com.cyranor.gag.view.activity.verificationSelect;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VerificationSelectActivity.presenter from a provider.
 */
public final class VerificationSelectActivity_MembersInjector implements MembersInjector<VerificationSelectActivity> {
  /**
   * Kept for the injector's whole life; get() is called once for every activity injected.
   */
  private final Provider<VerificationSelectPresenter> presenterProvider;

  public VerificationSelectActivity_MembersInjector(Provider<VerificationSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory the component uses; the result holds the same provider.
   */
  public static MembersInjector<VerificationSelectActivity> create(
      Provider<VerificationSelectPresenter> presenterProvider) {
    return new VerificationSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerificationSelectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to stay non-private.
   */
  public static void injectPresenter(VerificationSelectActivity instance,
      VerificationSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}
