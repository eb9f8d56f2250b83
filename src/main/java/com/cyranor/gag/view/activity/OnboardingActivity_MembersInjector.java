/*
 * Fills OnboardingActivity's presenter field for Dagger. injectMembers asks the held Provider for
 * a presenter on every call and passes it to the static injectPresenter. injectPresenter does only
 * the plain field assignment and can also be called directly with a presenter the caller already
 * has.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.OnboardingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenterImpl> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingPresenterImpl> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance,
      OnboardingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
