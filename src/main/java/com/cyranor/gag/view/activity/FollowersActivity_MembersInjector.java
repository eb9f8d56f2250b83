/*
 * Dagger members injector that fills the presenter field of FollowersActivity from a provider. It
 * writes the field directly, which works because the field is package-private and both classes
 * share a package.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.FollowersActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersActivity_MembersInjector implements MembersInjector<FollowersActivity> {
  private final Provider<FollowersActivityPresenterImpl> presenterProvider;

  public FollowersActivity_MembersInjector(Provider<FollowersActivityPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowersActivity> create(
      Provider<FollowersActivityPresenterImpl> presenterProvider) {
    return new FollowersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowersActivity instance) {
    // Each call asks the provider for a presenter, so whether instances are shared depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowersActivity instance,
      FollowersActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
